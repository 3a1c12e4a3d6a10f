/*
 * Speed readout that inflates a layout holding a speed text and a unit text. On each navigation
 * data update while enabled, it shows itself and writes the speed, shrinking the text for speeds
 * above 99. It hides when navigation stops and shows again on the next update.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;

import navdata.NavDataBase;
import navdata.NonMotorNavData;

import app.navigation.view.EnableableFrameLayout;
import app.navigation.view.NavigationCallback;

/**
 * Speed readout for non-motor navigation; incoming info is cast to NonMotorNavData, so any other
 * NavDataBase type throws.
 */
public class NavSpeedViewNonMotor extends EnableableFrameLayout implements NavigationCallback {

    public final TextView speedText;
    public final boolean showNumericSpeed = true;

    public NavSpeedViewNonMotor(Context context) {
        this(context, null);
    }

    public NavSpeedViewNonMotor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavSpeedViewNonMotor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context).inflate(R.layout.nav_speed_view_non_motor, this);
        speedText = rootView.findViewById(R.id.real_speed);
        TextView unitText = rootView.findViewById(R.id.speed_unit);
    }

    @Override
    public final void onViewUnBound() {
    }

    @Override
    public final void onViewBound() {

    }

    @Override
    public final void onNavDataInfoUpdate(NavDataBase info) {
        // When the inherited enabled flag is false, updates are dropped and the visibility is left
        // unchanged.
        if (!enabled) {
            return;
        }
        // Visibility is set on every update, so a view hidden by onNavigationStopReal reappears
        // with the first new data.
        setViewVisibility(View.VISIBLE);
        NonMotorNavData speedInfo = (NonMotorNavData) info;
        int realSpeed = speedInfo.speed;
        if (speedText != null) {
            String realStr;
            int textSize;
            if (showNumericSpeed) {
                realStr = "" + realSpeed;
                // Example: 100 becomes "100" at the 24 dimension, while 99 and any negative value
                // stay at 32.
                if (realSpeed > 99) {
                    textSize = getResources().getDimensionPixelSize(R.dimen.text_size_24);
                } else {
                    textSize = getResources().getDimensionPixelSize(R.dimen.text_size_32);
                }
            } else {
                textSize = getResources().getDimensionPixelSize(R.dimen.text_size_32);
                realStr = "--";
            }
            // getDimensionPixelSize already returns pixels. Passing COMPLEX_UNIT_PX keeps
            // setTextSize from scaling the value a second time as sp.
            speedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            speedText.setText(realStr);
        }
    }

    @Override
    public final void onNavigationStartReal() {

    }

    @Override
    public final void onNavigationStopReal() {
        // Only hides the view. The last speed text stays set until the next update.
        setViewVisibility(View.GONE);
    }
}
