/*
 * Renders the walking or cycling guidance card by turning each NonMotorNavData update into styled
 * text, icons and group visibilities. The navigation host drives it through the NavigationCallback
 * methods. onNavDataInfoUpdate picks one of four layouts: facility, straight-ahead, turn, or a
 * generic guide line. It composes text with the build* helpers and switches groups through
 * setGroupVisibility. Start and stop call resetViews to clear content. While
 * cachedVisibility.pending is set, data updates are dropped until restoreVisibility puts back the
 * saved visibilities and clears the flag. The background is a bitmap whose four corners are
 * clipped to cornerRadius.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;

import navi.NavLog;
import navi.NaviFonts;

import navdata.NavDataBase;
import navdata.NonMotorNavData;
import navdata.NonMotorNavRouteItem;
import navdata.GpsStatusChange;
import com.tencent.talvitec.core.common.jce.navcore.GpsChangeStatus;

import styleable.StyleableAttrs;

import app.navui.NavMode;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.navigation.map.NavigationUtils;

import app.scoring.TextHelper;

import app.navigation.view.EnableableConstraintLayout;
import app.navigation.view.NavigationCallback;
import app.navigation.view.SavedVisibility;

import android.text.style.TypefaceSpan;

import navres.ResourceUtils;

/**
 * 非机动车（步行/骑行）导航信息视图
 */
public class NavNonMotorInfoView extends EnableableConstraintLayout implements NavigationCallback {
    public final ImageView normalBgView;
    public final ImageView nextTurnIcon;
    public final TextView guideText;
    public final TextView nextRoadText;
    public final View nextRoadGroup;
    public final LinearLayout topGroup;
    public final TextView topText;
    public final LinearLayout bottomGroup;
    public final TextView bottomText;
    public final ImageView bottomIcon;
    public final LinearLayout facilityGroup;
    public final TextView facilityTopText;
    public final TextView facilityBottomText;
    public final TextView centerText;
    public final TextView statusText;
    public final View statusProgress;
    public final NavStatusView statusView;
    /**
     * Decides the distance label, "步行" for Walk and "骑行" otherwise, and is forwarded to
     * statusView. It starts as Ride and may be replaced by the styled attribute or setScene.
     */
    public NavMode scene;
    /**
     * Equals 20dp in pixels; updateBackground uses it for all four corner radii.
     */
    public final float cornerRadius;

    public NavNonMotorInfoView(Context context) {
        this(context, null);
    }

    public NavNonMotorInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavNonMotorInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.enabled = true;
        this.actualVisibility = 0;
        this.scene = NavMode.Ride;
        // cornerRadius must be set before updateBackground runs at the end of this constructor,
        // since the background is clipped with it.
        this.cornerRadius = NavigationUtils.dpToPxFloat(getContext(), 20f);
        if (attrs != null) {
            TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.NAV_INFO, defStyleAttr, 0);
            // Reads index 0 of the NAV_INFO attribute array with a default of 1, then uses it as a
            // NavMode ordinal. A value outside the enum's range throws
            // ArrayIndexOutOfBoundsException.
            int scene = arr.getInt(0, 1);
            this.scene = NavMode.values()[scene];
            arr.recycle();
        }
        // Inflates into this view, so every findViewById below resolves against the inflated
        // layout. Only statusView is null-checked here and in later methods.
        LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_navigation_info_non_motor, this);
        normalBgView = findViewById(R.id.talvitec_info_view_normal_bg);
        nextTurnIcon = findViewById(R.id.talvitec_ui_info_next_turn);
        guideText = findViewById(R.id.talvitec_ui_info_guide);
        nextRoadText = findViewById(R.id.talvitec_ui_info_next_road);
        nextRoadGroup = findViewById(R.id.talvitec_ui_info_next_road_group);
        topGroup = findViewById(R.id.talvitec_ui_non_motor_info_top_group);
        topText = findViewById(R.id.talvitec_ui_non_motor_info_top_text);
        bottomGroup = findViewById(R.id.talvitec_ui_non_motor_info_bottom_group);
        bottomText = findViewById(R.id.talvitec_ui_non_motor_info_bottom_text);
        bottomIcon = findViewById(R.id.talvitec_ui_non_motor_info_bottom_icon);
        facilityGroup = findViewById(R.id.talvitec_ui_non_motor_info_facility_group);
        facilityTopText = findViewById(R.id.talvitec_ui_non_motor_info_facility_top);
        facilityBottomText = findViewById(R.id.talvitec_ui_non_motor_info_facility_bottom);
        centerText = findViewById(R.id.talvitec_ui_non_motor_info_center_text);
        statusText = findViewById(R.id.talvitec_ui_info_status);
        statusProgress = findViewById(R.id.talvitec_ui_info_status_progress);
        statusView = findViewById(R.id.talvitec_ui_info_status_view);
        if (statusView != null) {
            statusView.setScene(scene);
            statusView.setGuardianIds(null);
        }
        updateBackground();
    }

    /**
     * A null scene is ignored, so the previous scene and the status view's scene stay as they
     * were.
     */
    public void setScene(NavMode scene) {
        if (scene != null) {
            this.scene = scene;
            if (statusView != null) {
                statusView.setScene(scene);
            }
        }
    }

    /**
     * The weak-signal guardian id is shown only while the GPS signal is weak (short or long
     * term); a null state or any other status clears it.
     */
    public void setStatus(GpsStatusChange state) {
        if (statusView == null) return;
        if (state == null) {
            statusView.setGuardianIds(null);
            return;
        }
        int settingType = state.getStatus();
        switch (settingType) {
            case GpsChangeStatus._ShortTermGPSWeak:
            case GpsChangeStatus._LongTermGPSWeak:
                // singletonList gives an immutable one-element list, and the id is passed on as
                // written.
                List<String> ids = Collections.singletonList("1_330");
                statusView.setGuardianIds(ids);
                break;
            default:
                statusView.setGuardianIds(null);
                break;
        }
    }

    /**
     * Treats the literal "无名路" the same as an empty name. If no usable name remains, it falls back
     * to the road-type label for types 101..106, else "当前道路". Example: (null, 103) gives "人行横道";
     * ("无名路", 50) gives "当前道路".
     */
    public static String resolveRoadName(String raw, int roadType) {
        String name = "无名路".equals(raw) ? "" : raw;
        if (!TextUtils.isEmpty(name)) return name;
        if (roadType >= 101 && roadType <= 106) return getRoadTypeName(roadType);
        return "当前道路";
    }

    /**
     * Anchor 3 puts a 5dp top margin on top and clears bottom's margin. Anchor 2 puts a 5dp bottom
     * margin on bottom and clears top's. Any other anchor, such as 1, zeroes both. Both views must
     * have MarginLayoutParams or the cast throws.
     */
    public static void applyMargins(View top, View bottom, int anchor) {
        if (top == null || bottom == null) return;
        int dp5 = NavigationUtils.dpToPx(5f);
        ViewGroup.MarginLayoutParams topLp = (ViewGroup.MarginLayoutParams) top.getLayoutParams();
        int newTopMargin = (anchor == 3) ? dp5 : 0;
        // setLayoutParams is called only when the margin actually changes, so repeated updates
        // with the same anchor do not request a layout.
        if (topLp.topMargin != newTopMargin) {
            topLp.topMargin = newTopMargin;
            top.setLayoutParams(topLp);
        }
        ViewGroup.MarginLayoutParams botLp = (ViewGroup.MarginLayoutParams) bottom.getLayoutParams();
        int newBotMargin = (anchor == 2) ? dp5 : 0;
        if (botLp.bottomMargin != newBotMargin) {
            botLp.bottomMargin = newBotMargin;
            bottom.setLayoutParams(botLp);
        }
    }

    /**
     * Labels for facility/road types 101..106. Any other value yields an empty string, which
     * callers treat as no name.
     */
    public static String getRoadTypeName(int type) {
        switch (type) {
            case 101: return "天桥";
            case 102: return "地下通道";
            case 103: return "人行横道";
            case 104: return "台阶";
            case 105: return "绿道";
            case 106: return "内部道路";
            default: return "";
        }
    }

    /**
     * Offsets 0..2 cover the whole two-character string, so the single size and colour apply to
     * all of it.
     */
    public final SpannableString buildNowText() {
        SpannableString span = new SpannableString("现在");
        int size28 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_28);
        span.setSpan(new AbsoluteSizeSpan(size28), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Builds value, unit and action, with the number large and in the navigation font. Distances
     * of 1000 or more switch to kilometres with one decimal. Negative distances show as 0.
     * Example: 1500 and "左转" give "1.5" + "公里后" + "左转", with valEnd 3 and unitEnd 6.
     */
    public final SpannableString buildDistanceText(int distance, String action) {
        boolean isKm = distance >= 1000;
        String value = isKm
                ? String.format(Locale.getDefault(), "%.1f", distance / 1000f)
                : String.valueOf(Math.max(distance, 0));
        String unit = isKm ? "公里后" : "米后";
        String safeAction = TextUtils.isEmpty(action) ? "" : action;
        // Span offsets assume TextJoiner.join concatenates with no separator; valEnd and unitEnd are
        // counted from the plain lengths.
        String full = TextHelper.TextJoiner.join(value, unit, safeAction);
        int valEnd = value.length();
        int unitEnd = valEnd + unit.length();
        SpannableString span = new SpannableString(full);
        int size18 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18);
        int size38 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_38);
        // value
        span.setSpan(new AbsoluteSizeSpan(size38), 0, valEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Typeface typeface = NaviFonts.loadNaviFont(getContext());
        if (typeface != null) {
            span.setSpan(new TypefaceSpan(typeface), 0, valEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, valEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // unit
        span.setSpan(new AbsoluteSizeSpan(size18), valEnd, unitEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), valEnd, unitEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // action
        if (!safeAction.isEmpty()) {
            span.setSpan(new AbsoluteSizeSpan(size18), unitEnd, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), unitEnd, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Order is mode, value, unit: mode is small, the value is large in the navigation font, and
     * the unit is small in #99FFFFFF. mode must be non-null because its length is read directly.
     * Example: (2500, "步行") gives "步行2.5公里", with modeEnd 2 and valueEnd 5.
     */
    public final SpannableString buildDistanceLabelText(int distance, String mode) {
        boolean isKm = distance >= 1000;
        String value = isKm
                ? String.format(Locale.getDefault(), "%.1f", distance / 1000f)
                : String.valueOf(Math.max(distance, 0));
        String unit = isKm ? "公里" : "米";
        String full = TextHelper.TextJoiner.join(mode, value, unit);
        int modeEnd = mode.length();
        int valueEnd = modeEnd + value.length();
        SpannableString span = new SpannableString(full);
        int size18 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18);
        int size38 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_38);
        span.setSpan(new AbsoluteSizeSpan(size18), 0, modeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, modeEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size38), modeEnd, valueEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Typeface typeface = NaviFonts.loadNaviFont(getContext());
        if (typeface != null) {
            span.setSpan(new TypefaceSpan(typeface), modeEnd, valueEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), modeEnd, valueEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size18), valueEnd, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), valueEnd, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The one-character prefix "沿" takes the #99FFFFFF colour at offsets 0..1, and the name after
     * it is white. A null or empty name leaves only the prefix.
     */
    public final SpannableString buildAlongRoadText(String roadName) {
        String safeName = TextUtils.isEmpty(roadName) ? "" : roadName;
        String full = TextHelper.TextJoiner.join("沿", safeName);
        SpannableString span = new SpannableString(full);
        int size18 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18);
        span.setSpan(new AbsoluteSizeSpan(size18), 0, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!safeName.isEmpty()) {
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 1, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /**
     * Colours the parts white, #99FFFFFF, white. Null parts become empty and get no colour span,
     * so the offsets of the parts that follow shift down. Example: ("", "进入", "绿道") colours 0..2
     * dim and 2..4 white.
     */
    public final SpannableString buildThreePartText(String p1, String p2, String p3) {
        String a = TextUtils.isEmpty(p1) ? "" : p1;
        String b = TextUtils.isEmpty(p2) ? "" : p2;
        String c = TextUtils.isEmpty(p3) ? "" : p3;
        String full = TextHelper.TextJoiner.join(a, b, c);
        SpannableString span = new SpannableString(full);
        int size18 = getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18);
        span.setSpan(new AbsoluteSizeSpan(size18), 0, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        int aEnd = a.length();
        int bEnd = aEnd + b.length();
        if (!a.isEmpty())
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), 0, aEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!b.isEmpty())
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#99FFFFFF")), aEnd, bEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (!c.isEmpty())
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFFFF")), bEnd, full.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The background is forced visible on every call. nextTurnIcon, bottomIcon and the status
     * views are not touched here, so each branch of the caller sets those itself.
     */
    public final void setGroupVisibility(int guide, int nextRoad, int top, int bottom, int facility, int center) {
        normalBgView.setVisibility(View.VISIBLE);
        guideText.setVisibility(guide);
        nextRoadGroup.setVisibility(nextRoad);
        topGroup.setVisibility(top);
        bottomGroup.setVisibility(bottom);
        facilityGroup.setVisibility(facility);
        centerText.setVisibility(center);
    }

    @Override
    public final void onViewBound() {
    }

    @Override
    public final void onViewUnBound() {
    }

    @Override
    public final void onNavDataInfoUpdate(NavDataBase navDataInfo) {
        // While a visibility snapshot is pending, updates are ignored so they cannot overwrite the
        // saved state before restoreVisibility runs.
        if (cachedVisibility.pending) return;
        if (!(navDataInfo instanceof NonMotorNavData)) return;
        NonMotorNavRouteItem routeItem = ((NonMotorNavData) navDataInfo).getRouteItem();
        if (routeItem == null) return;
        int linkIcon = routeItem.nextFacilityType;
        int linkType = routeItem.roadType;
        String linkName = routeItem.currentRoadName;
        int distance = routeItem.nextIntersectionRemainingDistance;
        int iconId = routeItem.nextIntersectionType;
        ImageView iconView = nextTurnIcon;
        // Facility types 101..106 take priority over the intersection type. The facility group
        // shows "沿" plus the facility label over a mode and distance line.
        if (linkIcon >= 101 && linkIcon <= 106) {
            setGroupVisibility(View.GONE, View.GONE,
                    View.GONE, View.GONE, View.VISIBLE, View.GONE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(routeItem.getIcon());
            String facName = getRoadTypeName(linkIcon);
            SpannableString alongText = buildAlongRoadText(facName);
            TextView facTopView = facilityTopText;
            facTopView.setText(alongText);
            String distTitle = (scene == NavMode.Walk) ? "步行" : "骑行";
            // The distance is clamped to at least 0 before formatting; buildDistanceLabelText
            // clamps again only in the metre case.
            SpannableString distText = buildDistanceLabelText(Math.max(distance, 0), distTitle);
            TextView facBottomView = facilityBottomText;
            facBottomView.setText(distText);
            // Anchor 3 adds the 5dp top margin to the facility top line and removes any bottom
            // margin on the facility bottom line.
            applyMargins(facTopView, facBottomView, 3);
        } else if (iconId == 1) {
            setGroupVisibility(View.GONE, View.GONE,
                    View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(ResourceUtils.drawableToBitmap(
                    getContext().getDrawable(R.drawable.talvitec_svg_turn_icon_1)));
            SpannableString alongText = buildAlongRoadText(resolveRoadName(linkName, linkType));
            topText.setText(alongText);
            SpannableString distText = buildDistanceLabelText(distance, "直行");
            bottomText.setText(distText);
            bottomIcon.setVisibility(View.GONE);
            applyMargins(topGroup, bottomGroup, 3);
        } else if (iconId == 2) {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageBitmap(routeItem.getIcon());
            String navCurrData = routeItem.action;
            String navCurrDataSafe = TextUtils.isEmpty(navCurrData) ? "" : navCurrData;
            String nextName = routeItem.nextRoadName;
            String landmark = routeItem.landmark;
            boolean passed = routeItem.passed;
            // Under 15 m the distance text is replaced by "现在".
            boolean near = distance < 15;
            boolean noName = TextUtils.isEmpty(nextName) || "无名路".equals(nextName);
            // Types 101..104 are handled as dedicated facilities and 105/106 separately. Each
            // group gets its own bottom wording and icon.
            boolean dedicated = linkType >= 101 && linkType <= 104;
            boolean alleyOrInternal = linkType == 105 || linkType == 106;
            // The centre-only layout is used only when the next road has no name, the road type is
            // in neither group, and the point has not been passed.
            if (noName && !dedicated && !alleyOrInternal && !passed) {
                int normalCenterText = View.GONE;
                setGroupVisibility(normalCenterText, normalCenterText,
                        normalCenterText, normalCenterText, normalCenterText, View.VISIBLE);
                TextView centerTextView = centerText;
                if (near) {
                    centerTextView.setText(buildNowText());
                } else {
                    centerTextView.setText(buildDistanceText(distance, navCurrDataSafe));
                }
            } else {
                int normalCenterText = View.GONE;
                setGroupVisibility(normalCenterText, normalCenterText,
                        View.VISIBLE, View.VISIBLE, normalCenterText, normalCenterText);
                // The margin anchor follows the top text. Passed and far cases use anchor 2, which
                // adds a bottom margin. The "现在" case uses anchor 1, which removes both margins.
                if (passed) {
                    topText.setText(buildDistanceText(distance, ""));
                    applyMargins(topGroup, bottomGroup, 2);
                } else if (near) {
                    topText.setText(buildNowText());
                    applyMargins(topGroup, bottomGroup, 1);
                } else {
                    topText.setText(buildDistanceText(distance, navCurrDataSafe));
                    applyMargins(topGroup, bottomGroup, 2);
                }
                SpannableString bgiText;
                String landmarkSafe = TextUtils.isEmpty(landmark) ? "" : landmark;
                if (passed) {
                    // After passing, an unnamed next road falls back to the current road's
                    // resolved name.
                    String targetName = noName ? resolveRoadName(linkName, linkType) : nextName;
                    bgiText = buildThreePartText(landmarkSafe, "经过", targetName);
                    bottomText.setText(bgiText);
                    bottomIcon.setVisibility(View.GONE);
                } else if (dedicated) {
                    bgiText = buildThreePartText(landmarkSafe, "进入", getRoadTypeName(linkType));
                    bottomText.setText(bgiText);
                    // Builds a drawable name from the type, such as 103 giving
                    // "talvitec_svg_turn_icon_103". getIdentifier returns 0 when no such drawable
                    // exists, and the icon is then hidden.
                    int roadTypeRes = getResources().getIdentifier(
                            TextHelper.TextJoiner.join("talvitec_svg_turn_icon_", String.valueOf(linkType)),
                            "drawable",
                            getContext().getPackageName());
                    if (roadTypeRes != 0) {
                        bottomIcon.setVisibility(View.VISIBLE);
                        bottomIcon.setImageResource(roadTypeRes);
                    } else {
                        bottomIcon.setVisibility(GONE);
                    }
                } else if (alleyOrInternal) {
                    // For an unnamed road the label follows the type: 105 gives "绿道" and 106 gives
                    // "内部道路".
                    String alleyEntrance = noName
                            ? (linkType == 105 ? "绿道" : "内部道路")
                            : nextName;
                    bgiText = buildThreePartText(landmarkSafe, "进入", alleyEntrance);
                    bottomText.setText(bgiText);
                    int aliasRes = getResources().getIdentifier(
                            TextHelper.TextJoiner.join("talvitec_svg_turn_icon_", String.valueOf(linkType)),
                            "drawable",
                            getContext().getPackageName());
                    if (aliasRes != 0) {
                        bottomIcon.setVisibility(View.VISIBLE);
                        bottomIcon.setImageResource(aliasRes);
                    } else {
                        bottomIcon.setVisibility(GONE);
                    }
                } else {
                    // This branch runs only when noName is false, so nextName here is non-empty.
                    // The value "目的地" switches the verb to "到达".
                    String actionText = "目的地".equals(nextName) ? "到达" : "进入";
                    bgiText = buildThreePartText(landmarkSafe, actionText, nextName);
                    bottomText.setText(bgiText);
                    bottomIcon.setVisibility(GONE);
                }
            }
        } else {
            // The fallback guide line covers intersection types other than 1 and 2. It shows a
            // single sized string with the next road name below it.
            int normalGuideText = View.VISIBLE;
            setGroupVisibility(normalGuideText, normalGuideText,
                    View.GONE, View.GONE, View.GONE, View.GONE);
            nextTurnIcon.setVisibility(View.VISIBLE);
            nextTurnIcon.setImageBitmap(routeItem.getIcon());
            String nextRoadName = routeItem.nextRoadName;
            String specialTextGuideText;
            int numLength;
            // Only distances strictly above 1000 use kilometres, so 1000 shows as "1000米 进入".
            // numLength marks where the large number ends. Example: 1500 gives "1.5公里 进入" with
            // numLength 3.
            if (distance > 1000) {
                if ("目的地".equals(nextRoadName)) {
                    specialTextGuideText = String.format(java.util.Locale.getDefault(), "%.1f公里 到达", distance / 1000f);
                } else {
                    specialTextGuideText = String.format(java.util.Locale.getDefault(), "%.1f公里 进入", distance / 1000f);
                }
                numLength = specialTextGuideText.indexOf("公里");
            } else if (distance <= 0) {
                if ("目的地".equals(nextRoadName)) {
                    specialTextGuideText = "现在 到达";
                } else {
                    specialTextGuideText = "现在 进入";
                }
                // At zero or negative distance, the first two characters "现在" take the large size.
                numLength = 2;
            } else {
                if ("目的地".equals(nextRoadName)) {
                    specialTextGuideText = String.format(java.util.Locale.getDefault(), "%d米 到达", distance);
                } else {
                    specialTextGuideText = String.format(java.util.Locale.getDefault(), "%d米 进入", distance);
                }
                numLength = specialTextGuideText.indexOf("米");
            }
            SpannableString guideTextSpan = new SpannableString(specialTextGuideText);
            guideTextSpan.setSpan(
                    new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_38)),
                    0,
                    numLength,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            guideTextSpan.setSpan(
                    new AbsoluteSizeSpan(getContext().getResources().getDimensionPixelSize(R.dimen.text_size_18)),
                    numLength,
                    specialTextGuideText.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            );
            guideText.setText(guideTextSpan);
            nextRoadText.setText(nextRoadName);
        }
    }

    @Override
    public final void onNavigationStartReal() {
        // Clears old content first. If a snapshot is pending, the saved visibilities are restored
        // and pending is cleared, so later updates are applied again.
        resetViews();
        if (cachedVisibility.pending) restoreVisibility();
    }

    @Override
    public final void onNavigationStopReal() {
        // Only content is cleared on stop; the group visibilities keep their last values.
        resetViews();
    }

    /**
     * Field initializers run before the constructor body, so this exists before any callback. It
     * holds the saved visibilities and the pending flag that gates onNavDataInfoUpdate.
     */
    public final SavedVisibility cachedVisibility = new SavedVisibility();

    /**
     * Reapplies the saved visibility of each group and the turn icon, always hides the status text
     * and progress, then clears pending. Clearing it last lets the next data update go through.
     */
    public final void restoreVisibility() {
        guideText.setVisibility(cachedVisibility.guideVisibility);
        nextRoadGroup.setVisibility(cachedVisibility.nextRoadGroupVisibility);
        topGroup.setVisibility(cachedVisibility.topGroupVisibility);
        bottomGroup.setVisibility(cachedVisibility.bottomGroupVisibility);
        facilityGroup.setVisibility(cachedVisibility.facilityGroupVisibility);
        centerText.setVisibility(cachedVisibility.centerTextVisibility);
        nextTurnIcon.setVisibility(cachedVisibility.nextTurnIconVisibility);
        statusText.setVisibility(View.GONE);
        statusProgress.setVisibility(View.GONE);
        cachedVisibility.pending = false;
    }

    /**
     * Empties texts and the turn bitmap, hides the bottom icon and status views, and clears
     * guardian ids. Visibilities set by setGroupVisibility are left alone. It also rebuilds the
     * background, which reloads and re-clips the bitmap on every call.
     */
    public final void resetViews() {
        guideText.setText("");
        nextRoadText.setText("");
        nextTurnIcon.setImageBitmap(null);
        topText.setText("");
        bottomText.setText("");
        bottomIcon.setVisibility(View.GONE);
        facilityTopText.setText("");
        facilityBottomText.setText("");
        centerText.setText("");
        statusText.setVisibility(View.GONE);
        statusProgress.setVisibility(View.GONE);
        if (statusView != null) statusView.setGuardianIds(null);
        updateBackground();
    }

    /**
     * Draws a rounded-rectangle mask into a bitmap the size of the source, then draws the source
     * with SRC_IN. Pixels are kept only inside the mask, which gives cornerRadius on every corner.
     * If loading fails, the background is set to null but the view is still made visible.
     */
    public final void updateBackground() {
        Context context = getContext();
        float corners = cornerRadius;
        Bitmap source = ResourceUtils.loadBitmap(context, R.drawable.talvitec_info_view_normal_bg);
        boolean ok = source != null;
        BitmapDrawable d = null;
        if (ok) {
            float c = corners;
            // addRoundRect reads eight values as x/y radius pairs for each of the four corners, so
            // every corner gets the same radius.
            float[] radii = new float[]{c, c, c, c, c, c, c, c};
            Bitmap.Config cfg = Bitmap.Config.ARGB_4444;
            try {
                int w = source.getWidth();
                int h = source.getHeight();
                Bitmap paint = Bitmap.createBitmap(w, h, cfg);
                Canvas canvas = new Canvas(paint);
                Paint p = new Paint();
                Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
                Rect dst = new Rect(0, 0, source.getWidth(), source.getHeight());
                RectF rectF = new RectF(dst);
                p.setAntiAlias(true);
                // Clearing to fully transparent first matters because SRC_IN keeps source pixels
                // only where this canvas already has alpha, which means only inside the drawn
                // path.
                canvas.drawARGB(0, 0, 0, 0);
                p.setColor(-16777216);
                Path path = new Path();
                path.addRoundRect(rectF, radii, Path.Direction.CW);
                canvas.drawPath(path, p);
                p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                // Source and destination rectangles are both the full bitmap bounds, so the image
                // is copied 1:1 with no scaling.
                canvas.drawBitmap(source, dst, rect, p);
                // The clipped bitmap replaces the source only when every step succeeded. After a
                // caught error, source still holds the loaded bitmap.
                source = paint;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (Exception ex) {
                NavLog.error("navisdk", ex);
            }
            // 圆角处理失败时退回使用原图
            d = new BitmapDrawable(context.getResources(), source);
        }
        ImageView bgView = normalBgView;
        bgView.setBackground(d);
        bgView.setVisibility(View.VISIBLE);
    }
}
