/*
 * Picks a NavigationMode from an optional Bundle and wraps it in a ChannelHolder, which build
 * returns on every call. The holder's delegate is also kept as modeOptions.
 */
package app.travel;

import android.os.Bundle;

import com.tencent.gaya.framework.interfaces.IBuilder;

import app.navigation.map.ChannelHolder;

import kotlin.collections.ArraysKt;
import navdata.NavigationMode;
import navdata.RoutePlanBase;

public final class RouteOptionsBuilder implements IBuilder {

    public final ChannelHolder options;
    public final RoutePlanBase modeOptions;

    public RouteOptionsBuilder(Bundle planArgs) {
        // Default used only when no Bundle is passed at all.
        NavigationMode mode = NavigationMode.TravelModeDriving;
        if (planArgs != null) {
            int integer = planArgs.getInt("travel_mode", 0);
            // A missing "travel_mode" key reads as 0, the first NavigationMode constant. A
            // negative or too large ordinal makes getOrNull return null rather than falling back
            // to driving, so ChannelHolder can receive null.
            mode = ArraysKt.getOrNull(NavigationMode.values(), integer);
        }
        options = new ChannelHolder(mode);
        // The same delegate object is exposed under the RoutePlanBase type. The cast fails if the
        // holder's delegate is of another type.
        modeOptions = (RoutePlanBase) options.delegate;
    }

    @Override
    public final Object build() {
        return options;
    }

}
