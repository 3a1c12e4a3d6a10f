/*
 * Truck options model whose getRouteSettings reads a DrivingOptions value from the model's bundle.
 */
package app.travel;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

import app.navigation.NavigatorZygote;

public final class TruckOptions extends OptionsModel {

    public final DrivingOptions getRouteSettings() {
        // The key is the class name followed by "KEY_TruckOptions", giving
        // "app.travel.TruckOptionsKEY_TruckOptions". The fallback DrivingOptions builder is
        // created through NavigatorZygote on every call, even when the key is present, because
        // Java evaluates the argument first.
        return asBundle().get(TruckOptions.class.getName().concat("KEY_TruckOptions"), ((DrivingOptionsBuilder) NavigatorZygote.getInstance(NavigatorZygote.appContext).createObject(DrivingOptionsBuilder.class)).options);
    }
}
