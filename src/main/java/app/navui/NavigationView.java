package app.navui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.view.SettingChangeListener;

import com.alreza.dispatch.rider.RideNavigationActivity;

import config.NavMapVisionConfig;
import config.UiComponentConfig;
import config.ViewMarginConfig;

import events.NetworkExecutor;

import java.util.ArrayList;

import map.MapOperator;

import ui.NavView;

/**
 * 导航视图的抽象类，由适配器类的 {@link NavigationViewImpl} 实现
 *
 */
public abstract class NavigationView extends ConstraintLayout implements NavView {
    public final NetworkExecutor firstListeners = new NetworkExecutor();
    public final NetworkExecutor secondListeners = new NetworkExecutor();
    public final ArrayList<SettingChangeListener> navListeners = new ArrayList<>();
    /**
     * Holds listeners that NavViewTask notifies when the navigation mode changes.
     */
    public final ArrayList routeListeners = new ArrayList<>();
    public MapOperator mapOperator;
    public NavigationView(@NonNull RideNavigationActivity context) {
        // No attribute set and default style 0, so XML attributes are not applied.
        super(context, null, 0);
    }

    @Override
    public View getView() {
        return this;
    }

    public abstract UiComponentConfig getUIComponentConfig();

    public abstract NavMapVisionConfig getNavMapVisionConfig();

    public abstract void setUIComponentConfig(UiComponentConfig config);

    public abstract void setNavMapVisionConfig(NavMapVisionConfig config);

    public abstract void setViewMarginConfig(ViewMarginConfig config);
}
