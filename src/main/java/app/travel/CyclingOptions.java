/*
 * Empty OptionsModel subtype that CyclingOptionsBuilder creates and returns.
 */
package app.travel;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

public final class CyclingOptions extends OptionsModel {

}
