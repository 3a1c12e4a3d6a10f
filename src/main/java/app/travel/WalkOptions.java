/*
 * Empty OptionsModel subtype that both WalkOptionsBuilder and BikeOptionsBuilder create and
 * return.
 */
package app.travel;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

public final class WalkOptions extends OptionsModel {

}
