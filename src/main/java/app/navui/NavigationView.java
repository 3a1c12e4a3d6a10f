/*
 * An abstract ConstraintLayout base for the navigation view that also serves as a NavigatorLayer
 * by returning itself from getView. It owns two observer registries and two listener lists for
 * other code to fill, and it keeps an optional map operator. Subclasses supply the UI, map vision
 * and margin configuration through the abstract getters and setters.
 */
package app.navui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.navigation.view.SettingChangeListener;

import com.alreza.dispatch.rider.RideNavigationActivity;

import navconfig.NavMapVisionConfig;
import navconfig.UIComponentConfig;
import navconfig.ViewMarginConfig;

import events.ObserverRegistry;

import java.util.ArrayList;

import map.navigator.NavigatorMapOperator;

import layer.NavigatorLayer;

/**
 * 导航视图的抽象类，由适配器类的 {@link NavigationViewImpl} 实现
 *
 */
public abstract class NavigationView extends ConstraintLayout implements NavigatorLayer {
    public final ObserverRegistry firstListeners = new ObserverRegistry();
    public final ObserverRegistry secondListeners = new ObserverRegistry();
    public final ArrayList<SettingChangeListener> navListeners = new ArrayList<>();
    /**
     * Unlike navListeners this list is raw, so its element types are not checked at compile time.
     */
    public final ArrayList routeListeners = new ArrayList<>();
    /**
     * The constructor does not set this, so it stays null until a caller assigns it.
     */
    public NavigatorMapOperator mapOperator;
    public NavigationView(@NonNull RideNavigationActivity context) {
        // Null attributes and a zero default style mean the view is built in code rather than from
        // XML attributes.
        super(context, null, 0);
    }

    @Override
    public View getView() {
        return this;
    }

    public abstract UIComponentConfig getUIComponentConfig();

    public abstract NavMapVisionConfig getNavMapVisionConfig();

    public abstract void setUIComponentConfig(UIComponentConfig config);

    public abstract void setNavMapVisionConfig(NavMapVisionConfig config);

    public abstract void setViewMarginConfig(ViewMarginConfig config);
}
