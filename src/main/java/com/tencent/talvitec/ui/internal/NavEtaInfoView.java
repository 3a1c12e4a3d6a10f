/*
 * Shows a remaining-distance line and a second line with either an arrival time or a waypoint
 * label. Both are built as styled spans with bold numbers and units and an optional traffic-light
 * icon. The scene passed to setScene picks the inflated layout. Only the OTHERS scene reacts to
 * navigation data and theme changes, through updateEta, and it caches the last distance, minutes
 * and light count so a theme change can redraw them. updateEtaWithTrafficLight serves the other
 * scenes and takes its width from the caller. Both update paths shrink the text size in steps of 2
 * until the measured text fits, using buildDistanceText, applySpaceSpans and applyUnitStyle.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;

import navdata.DayNightMode;
import navdata.DriveNavRouteInfo;
import navdata.NavDataInfo;
import navdata.NavDataBase;
import navdata.NonMotorNavData;
import navdata.NonMotorNavRouteItem;

import app.navigation.map.NavigationUtils;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.EnableableLinearLayout;
import app.navigation.view.FixedWidthSpan;
import app.navigation.view.NavigationCallback;
import app.navigation.view.WaypointType;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import navres.ResourceUtils;

public class NavEtaInfoView extends EnableableLinearLayout implements NavigationCallback, DayNightStatusListener {

    public WaypointType scene;

    public TextView distanceView;
    public TextView timeView;

    public int etaDistance;
    public int etaMinutes;
    public int trafficLightCount;

    public NavEtaInfoView(Context context) {
        super(context);
        setScene(WaypointType.OTHERS);
    }

    /**
     * The only constructor that can choose the destination or waypoint layouts; every other
     * constructor uses OTHERS.
     */
    public NavEtaInfoView(Context context, WaypointType waypointType) {
        super(context);
        setScene(waypointType);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScene(WaypointType.OTHERS);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScene(WaypointType.OTHERS);
    }

    public NavEtaInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setScene(WaypointType.OTHERS);
    }

    public final void setScene(WaypointType waypointType) {
        this.scene = waypointType;
        // OTHERS inflates the standard layout and DESTINATION its own, while every other type
        // shares the waypoint layout. The two TextViews are then looked up in whichever layout was
        // inflated.
        if (waypointType == WaypointType.OTHERS) {
            LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_view_eta_info, this, true);
        } else if (waypointType == WaypointType.DESTINATION) {
            LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_view_eta_info_scroll_dest, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_view_eta_info_scroll_waypoint, this, true);
        }

        // 获取剩余距离和到达时间的TextView
        distanceView = findViewById(R.id.talvitec_ui_bottom_distance);
        timeView = findViewById(R.id.talvitec_ui_bottom_time);
    }

    /**
     * The cached distance, minutes and light count are kept; only the visible text is blanked.
     */
    public final void clearText() {
        if (distanceView != null) {
            distanceView.setText("");
        }
        if (timeView != null) {
            timeView.setText("");
        }
    }

    @Override
    public final void onViewBound() {
    }

    @Override
    public final void onViewUnBound() {
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode status) {
        // Only OTHERS redraws here. It rebuilds the spans from the cached values, icon drawable
        // included, and then resets both text colors.
        if (scene == WaypointType.OTHERS) {
            updateEta(etaDistance, etaMinutes, trafficLightCount);
            distanceView.setTextColor(getResources().getColor(ResourceUtils.getThemedColorId(getContext(),R.color.talvitec_ui_color_bottom_view_text_main)));
            timeView.setTextColor(getResources().getColor(ResourceUtils.getThemedColorId(getContext(),R.color.talvitec_ui_color_bottom_view_text_sub)));
        }
    }

    @Override
    public final void onNavDataInfoUpdate(NavDataBase navData) {
        // Drive data passes its light count, while non-motor data passes -1, which never shows a
        // light. Other scenes ignore updates here.
        if (scene == WaypointType.OTHERS) {
            if (navData instanceof NavDataInfo) {
                DriveNavRouteInfo info = ((NavDataInfo) navData).getRouteInfo();
                if (info != null) {
                    updateEta(info.remainingDistance, info.remainingTime, info.trafficLightCount);
                }
            } else if (navData instanceof NonMotorNavData) {
                NonMotorNavRouteItem item = ((NonMotorNavData) navData).getRouteItem();
                if (item != null) {
                    updateEta(item.remainingDistance, item.remainingTime, -1);
                }
            }
        }
    }

    /**
     * Caches the three values, then fits the distance text to this view's width minus 20dp. Before
     * the first layout getWidth() is 0, so the target is negative and the loop below shrinks the
     * text to its smallest size.
     */
    public final void updateEta(int distance, int minutes, int trafficLight) {
        etaDistance = distance;
        etaMinutes = minutes;
        trafficLightCount = trafficLight;
        // 显示剩余距离
        String distanceText = NavigationUtils.formatDistance(distance);

        // 显示剩余时间
        String durationText = NavigationUtils.formatDuration(minutes);
        String text = String.format(Locale.getDefault(), "%s %s", distanceText, durationText);
        // A positive light count appends a space plus 灯 and the count. The 灯 character is later
        // replaced by the icon, and the count is styled like a unit.
        if(trafficLight > 0){
            text = String.format(Locale.getDefault(), "%s %s 灯%s", distanceText, durationText, String.valueOf(trafficLight));
        }
        // 动态调整字体大小以适应布局
        int layoutWidth = getWidth() - NavigationUtils.dpToPx(20);
        int maxSpWidth = 24;
        int maxDWidth = 24;
        distanceView.setTextSize(maxDWidth);
        SpannableString distanceSpannableString = buildDistanceText(maxSpWidth, maxDWidth, text);
        applySpaceSpans(distanceSpannableString, NavigationUtils.dpToPx(6));
        // 测量文本宽度
        Paint paint = distanceView.getPaint();
        float textWidth = paint.measureText(distanceSpannableString, 0, distanceSpannableString.length());

        // 如果文本宽度超过布局宽度，减小字体大小
        while (textWidth >= layoutWidth) {
            // Sizes start at 24 and drop by 2 while the text is still too wide and the size is at
            // least 16. That gives 24, 22, 20, 18, 16 and then 14, so 14 is the smallest size
            // reached.
            if (maxSpWidth >= 16) {
                maxSpWidth -= 2;
                maxDWidth -= 2;
                distanceView.setTextSize(maxSpWidth);
                distanceSpannableString = buildDistanceText(maxSpWidth, maxDWidth, text);
                paint = distanceView.getPaint();
                textWidth = paint.measureText(distanceSpannableString, 0, distanceSpannableString.length());
            } else {
                break;
            }
        }
        // 处理红绿灯图标
        if (trafficLight > 0) {
            // 使用ImageSpan显示红绿灯图标
            Drawable trafficLightIcon = ResourceUtils.getSvgDrawable(getContext(),R.drawable.talvitec_svg_icon_traffic_light_up);
            // 按图标原始尺寸设置边界
            trafficLightIcon.setBounds(0, 0, trafficLightIcon.getIntrinsicWidth(), trafficLightIcon.getIntrinsicHeight());
            ImageSpan trafficLightSpan = new ImageSpan(trafficLightIcon, ImageSpan.ALIGN_BASELINE);

            // 查找文本中红绿灯图标的位置并替换为图标
            int trafficLightTextIndex = text.indexOf("灯");
            // indexOf finds the first 灯, so the icon covers that one character and the digits
            // after it get the unit size.
            distanceSpannableString.setSpan(trafficLightSpan, trafficLightTextIndex, trafficLightTextIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyUnitStyle(distanceSpannableString, trafficLightTextIndex + 1, text.length(), maxDWidth);
        }
        distanceView.setText(distanceSpannableString);
        // 计算并显示预计到达时间
        long durationMillis = minutes * 60000L;
        // Minutes are converted with a long multiply, so a value like 35,792 minutes
        // (2,147,520,000 ms, past Integer.MAX_VALUE) does not overflow. The sum with the current
        // time then goes to formatArrivalTime.
        SpannableString timeSpannableString =
                buildArrivalText(formatArrivalTime(System.currentTimeMillis() + durationMillis));
        timeView.setText(timeSpannableString);
    }

    /**
     * Unlike updateEta, this method sets the colors itself, uses the caller's width and shows the
     * light only within bounds. The second line depends on the scene.
     */
    public final void updateEtaWithTrafficLight(int distance, int minutes, int trafficLight, int width) {
        distanceView.setTextColor(getResources().getColor(ResourceUtils.getThemedColorId(getContext(),R.color.talvitec_ui_color_bottom_view_text_main)));
        timeView.setTextColor(getResources().getColor(ResourceUtils.getThemedColorId(getContext(),R.color.talvitec_ui_color_bottom_view_text_sub)));
        etaDistance = distance;
        etaMinutes = minutes;
        trafficLightCount = trafficLight;
        // 显示剩余距离
        String distanceText = NavigationUtils.formatDistance(distance);

        // 显示剩余时间
        String durationText = NavigationUtils.formatDuration(etaMinutes);
        // A light is shown only for 1 to 99 lights, a distance below 100000 and fewer than 10
        // whole hours. etaMinutes / 60 is integer division, so 599 minutes passes and 600 does
        // not.
        String text = String.format(Locale.getDefault(), "%s %s 灯%s", distanceText, durationText, String.valueOf(trafficLight));
        // 信号灯数量、距离或时间超出范围时不显示信号灯
        if(trafficLight > 0
                && trafficLight < 100
                && etaDistance < 100_000
                && (etaMinutes/60) < 10){
            text = String.format(Locale.getDefault(), "%s %s 灯%s", distanceText, durationText, String.valueOf(trafficLight));
        }else{
            text = String.format(Locale.getDefault(), "%s %s", distanceText, durationText);
        }
        // 动态调整字体大小以适应布局
        int layoutWidth = width - NavigationUtils.dpToPx(20);
        int maxSpWidth = 24;
        int maxDWidth = 24;
        distanceView.setTextSize(maxDWidth);
        SpannableString distanceSpannableString = buildDistanceText(maxSpWidth, maxDWidth, text);
        applySpaceSpans(distanceSpannableString, NavigationUtils.dpToPx(6));
        // 测量文本宽度
        Paint paint = distanceView.getPaint();
        float textWidth = paint.measureText(distanceSpannableString, 0, distanceSpannableString.length());

        // 如果文本宽度超过布局宽度，减小字体大小
        while (textWidth >= layoutWidth) {
            if (maxSpWidth >= 16) {
                maxSpWidth -= 2;
                maxDWidth -= 2;
                distanceView.setTextSize(maxSpWidth);
                distanceSpannableString = buildDistanceText(maxSpWidth, maxDWidth, text);
                paint = distanceView.getPaint();
                textWidth = paint.measureText(distanceSpannableString, 0, distanceSpannableString.length());
            } else {
                break;
            }
        }
        // 处理红绿灯图标
        if (text.contains("灯")) {
            // 使用ImageSpan显示红绿灯图标
            Drawable trafficLightIcon = ResourceUtils.getSvgDrawable(getContext(),R.drawable.talvitec_svg_icon_traffic_light_up);
            // 按图标原始尺寸设置边界
            trafficLightIcon.setBounds(0, 0, trafficLightIcon.getIntrinsicWidth(), trafficLightIcon.getIntrinsicHeight());
            ImageSpan trafficLightSpan = new ImageSpan(trafficLightIcon, ImageSpan.ALIGN_BASELINE);

            // 查找文本中红绿灯图标的位置并替换为图标
            int trafficLightTextIndex = text.indexOf("灯");
            distanceSpannableString.setSpan(trafficLightSpan, trafficLightTextIndex, trafficLightTextIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            applyUnitStyle(distanceSpannableString, trafficLightTextIndex + 1, text.length(), maxDWidth);
        }
        distanceView.setText(distanceSpannableString);


        SpannableString timeSpannableString;
        // Waypoint rows show a fixed label instead of an arrival time, styled over its whole
        // length: 7 characters for the multi-waypoint text and 5 for the single one.
        if (scene == WaypointType.MULTI_WAYPOINT) {
            timeSpannableString = new SpannableString("距离最近途径点");
            applyUnitStyle(timeSpannableString, 0, 7, 16);
        } else if (scene == WaypointType.SINGLE_WAYPOINT) {
            timeSpannableString = new SpannableString("距离途径点");
            applyUnitStyle(timeSpannableString, 0, 5, 16);
        } else {
            // 计算并显示预计到达时间
            long durationMillis = etaMinutes * 60000L;
            timeSpannableString = buildArrivalText(formatArrivalTime(System.currentTimeMillis() + durationMillis));
        }

        timeView.setText(timeSpannableString);
    }

    /**
     * Splits the text into alternating number and unit spans, with numbers at maxSpWidth and units
     * at maxDWidth. For '12公里 25分钟', spIndex is 2, dIndex 4 and minIndex 7, giving spans [0,2)
     * number, [2,4) unit, [4,7) number with its space, and [7,9) unit. The text must contain 公里 or
     * 米; otherwise spIndex is -1 and setSpan rejects the range.
     */
    public static SpannableString buildDistanceText(int maxSpWidth, int maxDWidth, String text) {
        SpannableString spannableString = new SpannableString(text);
        int spIndex = text.indexOf(text.contains("公里") ? "公里" : "米");
        int dIndex = text.contains("公里") ? spIndex + 2 : spIndex + 1;
        int hIndex = -1;
        if (text.contains("小时")) {
            hIndex = text.indexOf("小时");
        }
        int hEndIndex = hIndex != -1 ? hIndex + 2 : -1;
        int minIndex = -1;
        if (text.contains("分")) {
            minIndex = text.indexOf("分");
        }

        applyUnitStyle(spannableString, 0, spIndex, maxSpWidth);
        applyUnitStyle(spannableString, spIndex, dIndex, maxDWidth);
        if (text.contains("小时")) {
            applyUnitStyle(spannableString, dIndex, hIndex, maxSpWidth);
            applyUnitStyle(spannableString, hIndex, hIndex + 2, maxDWidth);
        }
        if (text.contains("分")) {
            // The minute number starts after the hour unit when there is one, otherwise right
            // after the distance unit. The final unit span runs to the end of the text, so any
            // traffic-light suffix also starts at unit size.
            applyUnitStyle(spannableString, hIndex != -1 ? hEndIndex : dIndex, minIndex, maxSpWidth);
            applyUnitStyle(spannableString, minIndex, text.length(), maxDWidth);
        }
        return spannableString;
    }

    /**
     * Every part is 16dp bold; the three spans split the text at 预计 and 到达, and spaces get a fixed
     * width. For '预计 9:05 到达' the spans cover [0,2), [2,8) and [8,10).
     */
    public static SpannableString buildArrivalText(String arrivalTime) {
        int space = NavigationUtils.dpToPx(6);
        SpannableString timeSpannableString =
                new SpannableString(arrivalTime);
        applySpaceSpans(timeSpannableString, space);
        applyUnitStyle(timeSpannableString, 0, arrivalTime.indexOf("预计") + 2, 16);
        applyUnitStyle(timeSpannableString, arrivalTime.indexOf("预计") + 2,
                arrivalTime.indexOf("到达"), 16);
        applyUnitStyle(timeSpannableString, arrivalTime.indexOf("到达"), arrivalTime.length(), 16);
        return timeSpannableString;
    }

    /**
     * Uses the local 24-hour clock. Minutes below 10 get a leading zero and the hour is not
     * padded, e.g. "预计 9:05 到达".
     */
    public static String formatArrivalTime(long l) {
        // The hour and minute are read in the device's default time zone through
        // Calendar.getInstance().
        Date date = new Date(l);
        Calendar instance = Calendar.getInstance();
        instance.setTime(date);
        int minute = instance.get(Calendar.MINUTE);
        String formatTime;
        if (minute < 10) {
            formatTime = kotlin.text.StringsKt.padStart(String.valueOf(minute), 2, '0');
        } else {
            formatTime = minute + "";
        }
        return String.format("预计 %1$s 到达",
                instance.get(Calendar.HOUR_OF_DAY) + ":" + formatTime);
    }

    /**
     * Every ASCII space gets a FixedWidthSpan of spaceWidth pixels; the callers pass 6dp converted
     * to pixels.
     */
    public static void applySpaceSpans(SpannableString spannableString, int spaceWidth) {
        for (int i = 0; i < spannableString.length(); i++) {
            if (spannableString.charAt(i) == ' ') {
                spannableString.setSpan(new FixedWidthSpan(spaceWidth), i, i + 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * AbsoluteSizeSpan with dip set to true reads size as dp, unlike setTextSize, which takes sp.
     * Each call also bolds the same end-exclusive range.
     */
    public static void applyUnitStyle(SpannableString spannable, int start, int end, int size) {
        spannable.setSpan(new AbsoluteSizeSpan(size, true), start, end
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Start and stop only blank both lines. The cached values are kept for the next theme redraw.
     */
    @Override
    public final void onNavigationStartReal() {
        clearText();
    }

    @Override
    public final void onNavigationStopReal() {
        clearText();
    }
}
