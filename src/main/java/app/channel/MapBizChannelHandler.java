/*
 * Answers calls from the native map channel. On channel 0, type 1 reports a tapped route, which
 * becomes the navigator's main route, and type 0 asks for a bubble or marker image. For an image,
 * invoke picks a builder by bubble type and builds a Bitmap from an inflated layout, a cached
 * texture or an asset file. Most layout builders first lay the view out at its natural size. The
 * Bitmap is then packed into a JCNavMapDrawResource as premultiplied RGBA bytes, with an id taken
 * from the bubble cache's shared counter. Both paths read the MapBizWrapper given to the
 * constructor, and route clicks also change the static NavConfig.navState.
 */
package app.channel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreza.dispatch.rider.R;
import com.tencent.navix.core.NavigatorX;
import com.tencent.talvitec.core.common.jce.navcore.EventLevel;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapBackupBubbleDrawResourceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapCameraDrawResourceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawCamera;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawResource;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawSimpleResourceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapMarkerDrawResourceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapRouteRedLightCountdownResourceInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapRouteTrafficDrawResourceInfo;
import com.tencent.navix.core.jni.NativeChannel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.navigation.map.NavConfig;

import crypto.BubbleResourceCache;

import appcontext.AppContextHolder;
import navi.NavLog;
import log.FrameworkLog;
import navres.ResourceUtils;
import helpers.DayNightModeConverter;
import app.report.CoreReportForwarder;

/**
 * The callback object the native channel calls into. It keeps no state of its own beyond the
 * wrapper reference, so all shared state lives in the wrapper, the bubble cache and NavConfig.
 */
public final class MapBizChannelHandler implements NativeChannel.Callback {
    /**
     * Supplies the route-click dispatcher (callback) and the bubble cache (textures and id
     * counter); invoke reads both fields on every call.
     */
    public final MapBizWrapper bizWrapper;

    /**
     * The wrapper must be non-null, because invoke dereferences it before any other check.
     */
    public MapBizChannelHandler(MapBizWrapper bizWrapper) {
        this.bizWrapper = bizWrapper;
    }

    /**
     * The objArr layout depends on type. For type 1, objArr[0] is the route id String. For type 0,
     * objArr[0] is an Integer bubble type and objArr[1] is an info object whose class matches that
     * bubble type. Returns a filled draw resource for an image request that produced a bitmap, and
     * null in every other case.
     */
    @Override
    public final Object invoke(int channelId, int type, Object[] objArr) {
        // Only channel 0 is handled; any other channel id reaches the final return null.
        if (channelId == 0) {
            if (type != 0) {
                // Any type other than 0 or 1 returns null here, and a route click also needs a
                // registered callback.
                if (type != 1 || this.bizWrapper.callback == null) {
                    return null;
                }
                // The route id is logged as received, before the String cast below.
                Object obj = objArr[0];
                NavLog.logNative(EventLevel.Debug, "MapBizJNI _OnClickRoute: routeId=" + obj);
                MapBizWrapper mapBizWrapper = this.bizWrapper;
                MethodChannelDispatcher methodChannelDispatcher = mapBizWrapper.callback;
                String str = (String) obj;
                // The dispatcher's target must be a MapBizHandle, or this cast throws.
                MapBizHandle mapBizHandle = (MapBizHandle) methodChannelDispatcher.target;
                NavigatorX navigatorSession = mapBizHandle.navigator;
                // Without a navigator the main-route switch is skipped, but the routes check below
                // still runs.
                if (navigatorSession != null) {
                    // navState is 1 only while setMainRoute runs and is put back to 0 right after,
                    // so other readers of NavConfig normally see 0.
                    NavConfig.navState = 1;
                    NavigatorX navConfig = navigatorSession;
                    // A failing report only prints a stack trace and does not stop the route
                    // switch that follows.
                    try {
                        CoreReportForwarder.instance.logCore("Navigator", "setMainRoute " + str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Passes the clicked route id together with the navState value of 1 set above.
                    NavigatorX.j.setMainRoute(navConfig.g.a(), str, NavConfig.navState);
                    NavConfig.navState = 0;
                }
                // The framework log is flushed only when the handle holds at least one route.
                Iterator it = mapBizHandle.routes.iterator();
                if (it.hasNext()) {
                    it.next();
                    FrameworkLog.flush();
                }
                // Route clicks always return null to the native side, whether or not a navigator
                // was present.
                return null;
            }
            // Image requests need the bubble cache for textures and ids; without it nothing is
            // drawn.
            if (this.bizWrapper.bubbleCache == null) {
                return null;
            }
            // objArr[0] must be an Integer. A mismatched info class throws ClassCastException at
            // the cast in the chosen case.
            int bubble_type_ = ((Integer) objArr[0]).intValue();
            Object bubbleInfo = objArr[1];
            NavLog.logNative(EventLevel.Debug, "MapBizJNI _OnLoadResource: bubble_type_= " + bubble_type_);
            BubbleResourceCache bubbleCallback = this.bizWrapper.bubbleCache;
            // bitmap stays null when a case cannot build an image. Only the countdown case creates
            // the resource early, so that its anchor values survive the packing step.
            Bitmap bitmap = null;
            JCNavMapDrawResource jCNavMapDrawResource = null;
            // Handled bubble types are 1, 2, 3, 4/5, 11/24 and 21; any other type leaves bitmap
            // null and yields null.
            switch (bubble_type_) {
                case 1:
                    // Traffic bubble; a null info produces no bitmap.
                    JCNavMapRouteTrafficDrawResourceInfo info = (JCNavMapRouteTrafficDrawResourceInfo) bubbleInfo;
                    if (info != null) {
                        View inflate = View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_traffic_layout_left_top, null);
                        // Direction 1 swaps in the right-top layout; every other direction keeps
                        // the left-top layout inflated just above.
                        if (info.theSuper.bubble_direction_ == 1) {
                            inflate = View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_traffic_layout_right_top, null);
                        }
                        ((TextView) inflate.findViewById(R.id.talvitec_bubble_traffic_content)).setText(info.theSuper.text_content_);
                        int i = info.extra_type_;
                        // Extra types 27 to 30 use the two-line form: the outer background is
                        // cleared, the top line gets rounded red corners, and the second line
                        // shows light_text_. The light icon appears only for 27; for example, 28
                        // hides it.
                        if (i == 27 || i == 28 || i == 29 || i == 30) {
                            inflate.findViewById(R.id.talvitec_bubble_traffic_layout).setBackground(null);
                            inflate.findViewById(R.id.talvitec_bubble_traffic_l1).setBackgroundResource(R.drawable.talvitec_bg_bubble_tips_red_corners_top);
                            // The integer visibility values are Android's View constants: 0 is
                            // VISIBLE and 8 is GONE.
                            inflate.findViewById(R.id.talvitec_bubble_traffic_l2).setVisibility(0);
                            inflate.findViewById(R.id.talvitec_bubble_traffic_light_icon).setVisibility(i == 27 ? 0 : 8);
                            TextView textView = (TextView) inflate.findViewById(R.id.talvitec_bubble_traffic_l2_desc);
                            textView.setText(info.light_text_);
                        } else {
                            // All other extra types use a single red background on the outer
                            // layout and hide the second line.
                            inflate.findViewById(R.id.talvitec_bubble_traffic_layout).setBackgroundResource(R.drawable.talvitec_bg_bubble_tips_red);
                            inflate.findViewById(R.id.talvitec_bubble_traffic_l1).setBackground(null);
                            inflate.findViewById(R.id.talvitec_bubble_traffic_l2).setVisibility(8);
                        }
                        View viewById = inflate.findViewById(R.id.talvitec_bubble_traffic_layout);
                        View viewById2 = inflate.findViewById(R.id.talvitec_bubble_traffic_layout_shadow);
                        // makeMeasureSpec(0, 0) is size 0 in UNSPECIFIED mode, so the view
                        // measures to its content. layout then gives each child a real width.
                        // Without these two calls getWidth would return 0 and the shadow would get
                        // no width.
                        inflate.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
                        // The shadow's params must be FrameLayout.LayoutParams. Its width is
                        // copied from the laid-out background so the shadow spans the same width.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewById2.getLayoutParams();
                        layoutParams.width = viewById.getWidth();
                        viewById2.setLayoutParams(layoutParams);
                        bitmap = BubbleBitmaps.toBitmap(inflate);
                    }
                    break;
                case 2:
                    // Companion-route bubble showing time, distance and traffic-light differences;
                    // a null info produces no bitmap.
                    JCNavMapBackupBubbleDrawResourceInfo info2 = (JCNavMapBackupBubbleDrawResourceInfo) bubbleInfo;
                    if (info2 != null) {
                        int direction2 = info2.theSuper.bubble_direction_;
                        // Direction 0 picks left-top, 2 picks left-bottom and 3 picks
                        // right-bottom. Any other value, 1 included, picks right-top.
                        View inflate2 = direction2 != 0 ? direction2 != 2 ? direction2 != 3 ? View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_companion_route_layout_right_top, null) : View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_companion_route_layout_right_bottom, null) : View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_companion_route_layout_left_bottom, null) : View.inflate(AppContextHolder.INSTANCE.context, R.layout.talvitec_bubble_companion_route_layout_left_top, null);
                        View viewById3 = inflate2.findViewById(R.id.talvitec_bubble_companion_route_layout);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_time)).setText(info2.time_diff_);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_distance)).setText(info2.distance_diff_);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_traffic)).setText(info2.light_diff_);
                        // A white background and one resource colour are applied in code to all
                        // three texts, whatever the layout defines.
                        viewById3.setBackground(ResourceUtils.getDrawable(AppContextHolder.INSTANCE.context, R.drawable.talvitec_bg_bubble_tips_white));
                        int color = ResourceUtils.getColor(AppContextHolder.INSTANCE.context, R.color.talvitec_ui_companion_text_color);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_time)).setTextColor(color);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_distance)).setTextColor(color);
                        ((TextView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_traffic)).setTextColor(color);
                        ((ImageView) inflate2.findViewById(R.id.talvitec_bubble_companion_route_traffic_icon)).setImageDrawable(ResourceUtils.getDrawable(AppContextHolder.INSTANCE.context, R.drawable.talvitec_svg_bubble_icon_traffic_light_up));
                        // This case renders without the explicit measure and layout pass used by
                        // cases 1 and 3.
                        bitmap = BubbleBitmaps.toBitmap(inflate2);
                    }
                    break;
                case 3:
                    // Camera bubble; a null info or a null or empty camera list produces no
                    // bitmap.
                    JCNavMapCameraDrawResourceInfo info3 = (JCNavMapCameraDrawResourceInfo) bubbleInfo;
                    if (info3 != null && info3.cameras != null && !info3.cameras.isEmpty()) {
                        int direction3 = info3.theSuper.bubble_direction_;
                        // Directions 0 and 2 use the left layout, and 1 and 3 use the right
                        // layout. Any other direction leaves the view null and takes the
                        // single-icon branch below.
                        View inflate3 = direction3 != 0 ? direction3 != 1 ? direction3 != 2 ? direction3 != 3 ? null : LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_camera_layout_right, null) : LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_camera_layout_left, null) : LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_camera_layout_right, null) : LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_camera_layout_left, null);
                        if (inflate3 != null) {
                            View viewById4 = inflate3.findViewById(R.id.navi_eye_bubble_group);
                            View viewById5 = inflate3.findViewById(R.id.navi_eye_bubble_group_shadow);
                            ImageView imageView = (ImageView) inflate3.findViewById(R.id.navi_eye_bubble_icon_1);
                            ImageView imageView2 = (ImageView) inflate3.findViewById(R.id.navi_eye_bubble_icon_2);
                            TextView textView2 = (TextView) inflate3.findViewById(R.id.navi_eye_bubble_content_desc);
                            TextView textView3 = (TextView) inflate3.findViewById(R.id.navi_eye_bubble_content_distance);
                            List<JCNavMapDrawCamera> list = info3.cameras;
                            // With one camera the second icon is hidden. With three or more, the
                            // loop's i13 < 2 bound shows only the first two.
                            if (list.size() == 1) {
                                imageView2.setVisibility(8);
                            }
                            // Distance and text are read once and drive the three visibility
                            // checks below.
                            int i12 = info3.remain_distance;
                            String str4 = info3.theSuper.text_content_;
                            for (int i13 = 0; i13 < list.size() && i13 < 2; i13++) {
                                JCNavMapDrawCamera jCNavMapDrawCamera = list.get(i13);
                                if (i13 == 0) {
                                    imageView.setImageBitmap(BubbleBitmaps.cameraIcon(jCNavMapDrawCamera));
                                } else if (i13 == 1) {
                                    imageView2.setImageBitmap(BubbleBitmaps.cameraIcon(jCNavMapDrawCamera));
                                }
                            }
                            // The distance is shown as the integer followed by 米 only when
                            // positive; for example, 350 gives "350米". Zero or a negative value
                            // hides that text.
                            if (i12 > 0) {
                                textView3.setText(i12 + "米");
                            } else {
                                textView3.setVisibility(8);
                            }
                            // An empty or null text hides the description view instead of showing
                            // a blank line.
                            if (!TextUtils.isEmpty(str4)) {
                                textView2.setText(str4);
                            } else {
                                textView2.setVisibility(8);
                            }
                            // When both distance and text are missing, the whole content block is
                            // hidden and an icon-only background is used.
                            if (i12 <= 0 && TextUtils.isEmpty(str4)) {
                                inflate3.findViewById(R.id.navi_eye_bubble_content).setVisibility(8);
                                viewById4.setBackgroundResource(R.drawable.talvitec_bg_bubble_eye_icon_only);
                            }
                            // Same measure, layout and shadow sizing as the traffic bubble; the
                            // shadow needs the background's real width, which exists only after
                            // layout.
                            inflate3.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                            inflate3.layout(0, 0, inflate3.getMeasuredWidth(), inflate3.getMeasuredHeight());
                            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) viewById5.getLayoutParams();
                            layoutParams2.width = viewById4.getWidth();
                            viewById5.setLayoutParams(layoutParams2);
                            bitmap = BubbleBitmaps.toBitmap(inflate3);
                        } else if (!info3.cameras.isEmpty()) {
                            // No layout for this direction: draw only the first camera's icon
                            JCNavMapDrawCamera firstCamera = info3.cameras.get(0);
                            // Maps the first camera's type to an icon. Types 21 and 43 share the
                            // limited icon, and unlisted types fall to the default icon. The
                            // default pick for types 3 and 4 is then replaced on the next step.
                            int cameraType = firstCamera.type;
                            int iconRes;
                            switch (cameraType) {
                                case 1:
                                    iconRes = R.drawable.talvitec_icon_camera_red_light;
                                    break;
                                case 16:
                                    iconRes = R.drawable.talvitec_icon_camera_hov;
                                    break;
                                case 21:
                                case 43:
                                    iconRes = R.drawable.talvitec_icon_camera_limited;
                                    break;
                                case 23:
                                    iconRes = R.drawable.talvitec_icon_camera_illegal_blow;
                                    break;
                                case 54:
                                    iconRes = R.drawable.talvitec_icon_camera_illegal_change_lane;
                                    break;
                                case 31:
                                    iconRes = R.drawable.talvitec_icon_camera_forbidden_line;
                                    break;
                                case 32:
                                    iconRes = R.drawable.talvitec_icon_camera_forbidden_parking;
                                    break;
                                case 49:
                                    iconRes = R.drawable.talvitec_icon_camera_u_turn;
                                    break;
                                case 50:
                                    iconRes = R.drawable.talvitec_icon_camera_etc;
                                    break;
                                case 5:
                                    iconRes = R.drawable.talvitec_icon_camera_bus;
                                    break;
                                case 6:
                                    iconRes = R.drawable.talvitec_icon_camera_oneway;
                                    break;
                                case 7:
                                    iconRes = R.drawable.talvitec_icon_camera_emergency;
                                    break;
                                case 8:
                                    iconRes = R.drawable.talvitec_icon_camera_no_motor;
                                    break;
                                case 9:
                                    iconRes = R.drawable.talvitec_icon_camera_speed_test_start;
                                    break;
                                case 10:
                                    iconRes = R.drawable.talvitec_icon_camera_speed_test_end;
                                    break;
                                case 41:
                                    iconRes = R.drawable.talvitec_icon_camera_life_belt;
                                    break;
                                case 42:
                                    iconRes = R.drawable.talvitec_icon_camera_forbidden_call;
                                    break;
                                case 44:
                                    iconRes = R.drawable.talvitec_icon_camera_pedestrian_first;
                                    break;
                                default:
                                    iconRes = R.drawable.talvitec_icon_camera_default;
                                    break;
                            }
                            // Types 3 and 4 draw a speed-limit icon from limit_speed on the empty
                            // camera background. Every other type draws iconRes at BubbleBitmaps'
                            // icon size. For example, type 23 yields the illegal_blow drawable.
                            bitmap = cameraType != 3 && cameraType != 4 ? BubbleBitmaps.drawableBitmap(iconRes, BubbleBitmaps.iconWidth, BubbleBitmaps.iconHeight) : BubbleBitmaps.speedLimitIcon(firstCamera.limit_speed, R.drawable.talvitec_icon_camera_empty, false);
                        }
                    }
                    break;
                case 4:
                case 5:
                    // Cases 4 and 5 draw a texture keyed by the bubble text. Empty text returns
                    // null at once, skipping the packing step.
                    JCNavMapDrawSimpleResourceInfo info4 = (JCNavMapDrawSimpleResourceInfo) bubbleInfo;
                    if (TextUtils.isEmpty(info4.theSuper.text_content_)) {
                        return null;
                    }
                    try {
                        // The cache's textures field holds another BubbleResourceCache whose
                        // textures field is the texture set. The text is compared with four fixed
                        // keys in order, and the first match wins; equals against a null key is
                        // false. Any exception, such as a failed cast, is printed and leaves
                        // bitmap null.
                        BubbleTextureSet bubbleTextureSet = (BubbleTextureSet) ((BubbleResourceCache) bubbleCallback.textures).textures;
                        String str5 = info4.theSuper.text_content_;
                        if (str5.equals((String) bubbleTextureSet.key1)) {
                            bitmap = (Bitmap) bubbleTextureSet.bitmap1;
                        } else if (str5.equals((String) bubbleTextureSet.key2)) {
                            bitmap = (Bitmap) bubbleTextureSet.bitmap2;
                        } else if (str5.equals((String) bubbleTextureSet.key3)) {
                            bitmap = (Bitmap) bubbleTextureSet.bitmap3;
                        } else if (str5.equals((String) bubbleTextureSet.key4)) {
                            bitmap = (Bitmap) bubbleTextureSet.bitmap4;
                        }
                        Log.d("MapBizJNIWrapper", "MapBizJNIWrapper load route texture succ: " + info4.theSuper.text_content_);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    // With no cached match, the text is used as a file name under mapbiz/ in
                    // assets; for example, text "x.png" opens "mapbiz/x.png".
                    if (bitmap == null) {
                        Log.d("MapBizJNIWrapper", "MapBizJNIWrapper load default: " + info4.theSuper.text_content_);
                        InputStream open = null;
                        try {
                            open = AppContextHolder.INSTANCE.context.getResources().getAssets().open("mapbiz/" + info4.theSuper.text_content_);
                            // decodeStream returns null for undecodable data, leaving bitmap null.
                            // A missing asset throws and is printed. The finally block closes the
                            // stream either way.
                            bitmap = BitmapFactory.decodeStream(open);
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        } finally {
                            if (open != null) {
                                try {
                                    open.close();
                                } catch (IOException e4) {
                                    // close failures are ignored
                                }
                            }
                        }
                    }
                    break;
                case 11:
                case 24:
                    // Traffic-light countdown bubble; types 11 and 24 share this builder.
                    JCNavMapRouteRedLightCountdownResourceInfo tlInfo = (JCNavMapRouteRedLightCountdownResourceInfo) bubbleInfo;
                    // The info is logged as the text "null" when missing, so toString is never
                    // called on a null object.
                    Log.d("TrafficLightBubble", "TrafficLightCountdownTimerBubble: ".concat(tlInfo == null ? "null" : tlInfo.toString()));
                    Bitmap result = null;
                    if (tlInfo != null) {
                        String tlText = tlInfo.light_text;
                        boolean isEmpty = TextUtils.isEmpty(tlText);
                        // A bubble is built only when a light type is given (not -1) or text is
                        // present. Otherwise result stays null and the request returns null.
                        if (tlInfo.light_type != -1 || !isEmpty) {
                            // Style 1 builds the compact bubble. Any other style builds the
                            // standard bubble, which further needs a non-negative remaining time
                            // or text.
                            if (tlInfo.style == 1) {
                                int tlDirection = tlInfo.theSuper.bubble_direction_;
                                View compactBubble = null;
                                // Direction 0 picks left-top, 1 right-top, 2 left-bottom and 3
                                // right-bottom. Any other value leaves the view null, so no bitmap
                                // is made.
                                if (tlDirection != 0) {
                                    if (tlDirection != 1) {
                                        if (tlDirection != 2) {
                                            if (tlDirection == 3) {
                                                compactBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_small_layout_right_bottom, null);
                                            }
                                        } else {
                                            compactBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_small_layout_left_bottom, null);
                                        }
                                    } else {
                                        compactBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_small_layout_right_top, null);
                                    }
                                } else {
                                    compactBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_small_layout_left_top, null);
                                }
                                if (compactBubble != null) {
                                    ImageView bgImage = (ImageView) compactBubble.findViewById(R.id.navi_count_down_bubble_light_bg);
                                    // If the layout has no light background view, colouring is
                                    // skipped. Light type 1 is green, 2 is yellow, and any other
                                    // value, including 0 and -1, is red.
                                    if (bgImage != null) {
                                        int light_type = tlInfo.light_type;
                                        if (light_type == 1) {
                                            bgImage.setImageResource(R.drawable.talvitec_bubble_small_count_down_green);
                                        } else if (light_type == 2) {
                                            bgImage.setImageResource(R.drawable.talvitec_bubble_small_count_down_yellow);
                                        } else {
                                            bgImage.setImageResource(R.drawable.talvitec_bubble_small_count_down_red);
                                        }
                                    }
                                    // The time is clamped to 0..999 and split into digits. For
                                    // example, 57 gives 0, 5 and 7; 1234 clamps to 999 and gives
                                    // 9, 9 and 9; -5 clamps to 0.
                                    int cdTime = Math.min(Math.max(tlInfo.remain_time, 0), 999);
                                    int hundreds = (cdTime / 100) % 10;
                                    int tens = (cdTime / 10) % 10;
                                    int units = cdTime % 10;
                                    ImageView numHundreds = (ImageView) compactBubble.findViewById(R.id.navi_count_down_bubble_number_3);
                                    ImageView numTens = (ImageView) compactBubble.findViewById(R.id.navi_count_down_bubble_number_2);
                                    ImageView numUnits = (ImageView) compactBubble.findViewById(R.id.navi_count_down_bubble_number_1);
                                    numHundreds.setImageResource(BubbleBitmaps.digitDrawable(hundreds));
                                    numTens.setImageResource(BubbleBitmaps.digitDrawable(tens));
                                    numUnits.setImageResource(BubbleBitmaps.digitDrawable(units));
                                    // A negative time hides all digits, even though digit images
                                    // were set from the clamped 0. At 100 or more all three digits
                                    // show, at 10 or more tens and units show, and below that only
                                    // units show, so leading zeros never appear: 57 shows "57" and
                                    // 7 shows "7".
                                    if (tlInfo.remain_time < 0) {
                                        numHundreds.setVisibility(8);
                                        numTens.setVisibility(8);
                                        numUnits.setVisibility(8);
                                    } else if (cdTime >= 100) {
                                        numHundreds.setVisibility(0);
                                        numTens.setVisibility(0);
                                        numUnits.setVisibility(0);
                                    } else if (cdTime >= 10) {
                                        numHundreds.setVisibility(8);
                                        numTens.setVisibility(0);
                                        numUnits.setVisibility(0);
                                    } else {
                                        numHundreds.setVisibility(8);
                                        numTens.setVisibility(8);
                                        numUnits.setVisibility(0);
                                    }
                                    // The compact bubble is rendered without the measure and
                                    // shadow step used by the standard form.
                                    result = BubbleBitmaps.toBitmap(compactBubble);
                                }
                            } else if (tlInfo.remain_time >= 0 || !isEmpty) {
                                // The light's direction arrow comes from dir, while
                                // bubble_direction_ chooses the layout corner.
                                int tlDir = tlInfo.dir;
                                int standardDirection = tlInfo.theSuper.bubble_direction_;
                                View standardBubble = null;
                                // Same corner mapping as the compact layouts; an unknown value
                                // leaves the view null.
                                if (standardDirection != 0) {
                                    if (standardDirection != 1) {
                                        if (standardDirection != 2) {
                                            if (standardDirection == 3) {
                                                standardBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_layout_right_bottom, null);
                                            }
                                        } else {
                                            standardBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_layout_left_bottom, null);
                                        }
                                    } else {
                                        standardBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_layout_right_top, null);
                                    }
                                } else {
                                    standardBubble = LayoutInflater.from(AppContextHolder.INSTANCE.context).inflate(R.layout.talvitec_bubble_count_down_layout_left_top, null);
                                }
                                if (standardBubble != null) {
                                    // Same clamp and digit split as the compact bubble; only the
                                    // countdown branch below uses these digits.
                                    int cdTime2 = Math.min(Math.max(tlInfo.remain_time, 0), 999);
                                    int hundreds2 = (cdTime2 / 100) % 10;
                                    int tens2 = (cdTime2 / 10) % 10;
                                    int units2 = cdTime2 % 10;
                                    ImageView bNumHundreds = (ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_number_3);
                                    ImageView bNumTens = (ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_number_2);
                                    ImageView bNumUnits = (ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_number_1);
                                    TextView bTextPrefix = (TextView) standardBubble.findViewById(R.id.navi_count_down_bubble_text_prefix);
                                    TextView bTextSuffix = (TextView) standardBubble.findViewById(R.id.navi_count_down_bubble_text_suffix);
                                    TextView bTextMid = (TextView) standardBubble.findViewById(R.id.navi_count_down_bubble_text);
                                    View bLight = standardBubble.findViewById(R.id.navi_count_down_bubble_light_frame);
                                    ImageView bDirImg = (ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_dir);
                                    // Every digit and text view is hidden first, so each of the
                                    // three branches below only needs to turn on what it shows.
                                    bNumHundreds.setVisibility(8);
                                    bNumTens.setVisibility(8);
                                    bNumUnits.setVisibility(8);
                                    bTextPrefix.setVisibility(8);
                                    bTextSuffix.setVisibility(8);
                                    bTextMid.setVisibility(8);
                                    // waitStyle 0 means no keyword, 2 means the two-character
                                    // keyword and 3 means the three-character one. waitStartIdx2
                                    // is the position where the match begins.
                                    int waitStyle = 0;
                                    int waitStartIdx2 = 0;
                                    if (!isEmpty) {
                                        String waitLight = tlInfo.light_text;
                                        // The three-character keyword is searched first because it
                                        // starts with the two-character one. Searching the shorter
                                        // one first would always match and hide the longer form.
                                        int waitLight3Idx = BubbleBitmaps.indexOf(waitLight, "等待超");
                                        if (waitLight3Idx >= 0) {
                                            waitStartIdx2 = waitLight3Idx;
                                            waitStyle = 3;
                                        } else {
                                            int waitLight2Idx = BubbleBitmaps.indexOf(waitLight, "等待");
                                            if (waitLight2Idx >= 0) {
                                                waitStartIdx2 = waitLight2Idx;
                                                waitStyle = 2;
                                            }
                                        }
                                    }
                                    // Wait branch: the light frame and arrow are hidden, the
                                    // prefix shows the matched keyword, the suffix shows 轮, and
                                    // the digits show the parsed count.
                                    if (waitStyle == 2 || waitStyle == 3) {
                                        bLight.setVisibility(8);
                                        bDirImg.setVisibility(8);
                                        bTextPrefix.setText(waitStyle == 3 ? "等待超" : "等待");
                                        bTextPrefix.setVisibility(0);
                                        bTextSuffix.setText("轮");
                                        bTextSuffix.setVisibility(0);
                                        // The shown number is the round count that follows the
                                        // matched keyword, clamped to 0..999. It is split into digits the same way
                                        // as the countdown, with leading zeros hidden.
                                        int waitTurn = Math.min(Math.max(parseWaitTurn(tlInfo.light_text, waitStartIdx2 + (waitStyle == 3 ? 3 : 2)), 0), 999);
                                        // For example, if the two-character keyword is at index 0,
                                        // parsing starts at index 2. In text "等待 12轮" the space is
                                        // skipped and 12 is read, stopping at 轮, so tens and units
                                        // are shown.
                                        int hundreds3 = (waitTurn / 100) % 10;
                                        int tens3 = (waitTurn / 10) % 10;
                                        int units3 = waitTurn % 10;
                                        bNumHundreds.setImageResource(BubbleBitmaps.digitDrawable(hundreds3));
                                        bNumTens.setImageResource(BubbleBitmaps.digitDrawable(tens3));
                                        bNumUnits.setImageResource(BubbleBitmaps.digitDrawable(units3));
                                        // Only visible calls are needed here, since every digit
                                        // was hidden above.
                                        if (waitTurn >= 100) {
                                            bNumHundreds.setVisibility(0);
                                            bNumTens.setVisibility(0);
                                            bNumUnits.setVisibility(0);
                                        } else if (waitTurn >= 10) {
                                            bNumTens.setVisibility(0);
                                            bNumUnits.setVisibility(0);
                                        } else {
                                            bNumUnits.setVisibility(0);
                                        }
                                    } else if (!isEmpty) {
                                        bLight.setVisibility(0);
                                        int lightDirectionIcon = 0;
                                        // Dir values 0 to 4 map to straight, left, right, left
                                        // U-turn and right U-turn arrows. Any other value leaves
                                        // 0, and the arrow is hidden.
                                        if (tlDir == 0) {
                                            lightDirectionIcon = R.drawable.talvitec_icon_traffic_dir_straight;
                                        } else if (tlDir == 1) {
                                            lightDirectionIcon = R.drawable.talvitec_icon_traffic_dir_left;
                                        } else if (tlDir == 2) {
                                            lightDirectionIcon = R.drawable.talvitec_icon_traffic_dir_right;
                                        } else if (tlDir == 3) {
                                            lightDirectionIcon = R.drawable.talvitec_icon_traffic_dir_uturn_left;
                                        } else if (tlDir == 4) {
                                            lightDirectionIcon = R.drawable.talvitec_icon_traffic_dir_uturn_right;
                                        }
                                        if (lightDirectionIcon != 0) {
                                            bDirImg.setImageResource(lightDirectionIcon);
                                            bDirImg.setVisibility(0);
                                        } else {
                                            bDirImg.setVisibility(8);
                                        }
                                        standardBubble.findViewById(R.id.navi_count_down_bubble_light).setVisibility(0);
                                        bTextMid.setText(tlInfo.light_text);
                                        bTextMid.setVisibility(0);
                                    } else {
                                        bNumHundreds.setImageResource(BubbleBitmaps.digitDrawable(hundreds2));
                                        bNumTens.setImageResource(BubbleBitmaps.digitDrawable(tens2));
                                        bNumUnits.setImageResource(BubbleBitmaps.digitDrawable(units2));
                                        if (cdTime2 >= 100) {
                                            bNumHundreds.setVisibility(0);
                                            bNumTens.setVisibility(0);
                                            bNumUnits.setVisibility(0);
                                        } else if (cdTime2 >= 10) {
                                            bNumTens.setVisibility(0);
                                            bNumUnits.setVisibility(0);
                                        } else {
                                            bNumUnits.setVisibility(0);
                                        }
                                        bLight.setVisibility(0);
                                        // Same dir-to-arrow mapping as the text branch; an unknown
                                        // value hides the arrow.
                                        int turnDir = tlInfo.dir;
                                        int lightDirectionIcon2 = 0;
                                        if (turnDir == 0) {
                                            lightDirectionIcon2 = R.drawable.talvitec_icon_traffic_dir_straight;
                                        } else if (turnDir == 1) {
                                            lightDirectionIcon2 = R.drawable.talvitec_icon_traffic_dir_left;
                                        } else if (turnDir == 2) {
                                            lightDirectionIcon2 = R.drawable.talvitec_icon_traffic_dir_right;
                                        } else if (turnDir == 3) {
                                            lightDirectionIcon2 = R.drawable.talvitec_icon_traffic_dir_uturn_left;
                                        } else if (turnDir == 4) {
                                            lightDirectionIcon2 = R.drawable.talvitec_icon_traffic_dir_uturn_right;
                                        }
                                        if (lightDirectionIcon2 != 0) {
                                            bDirImg.setImageResource(lightDirectionIcon2);
                                            bDirImg.setVisibility(0);
                                        } else {
                                            bDirImg.setVisibility(8);
                                        }
                                        standardBubble.findViewById(R.id.navi_count_down_bubble_light).setVisibility(0);
                                    }
                                    // Light type 0 is red, 1 green and 2 yellow, set on both the
                                    // light image and the group background. Other values keep the
                                    // layout's own look. This differs from the compact bubble,
                                    // where any type other than 1 or 2 is red.
                                    int l_type = tlInfo.light_type;
                                    if (l_type == 0) {
                                        ((ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.talvitec_bubble_count_down_red);
                                        standardBubble.findViewById(R.id.navi_count_down_bubble_light_group).setBackgroundResource(R.drawable.talvitec_bg_bubble_traffic_red);
                                    } else if (l_type == 1) {
                                        ((ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.talvitec_bubble_count_down_green);
                                        standardBubble.findViewById(R.id.navi_count_down_bubble_light_group).setBackgroundResource(R.drawable.talvitec_bg_bubble_traffic_green);
                                    } else if (l_type == 2) {
                                        ((ImageView) standardBubble.findViewById(R.id.navi_count_down_bubble_light)).setImageResource(R.drawable.talvitec_bubble_count_down_yellow);
                                        standardBubble.findViewById(R.id.navi_count_down_bubble_light_group).setBackgroundResource(R.drawable.talvitec_bg_bubble_traffic_yellow);
                                    }
                                    // Shadow sizing is done after layout so the background has a
                                    // real width to copy, as in cases 1 and 3.
                                    View standardBg = standardBubble.findViewById(R.id.navi_count_down_bubble_light_group);
                                    View standardShadow = standardBubble.findViewById(R.id.navi_count_down_bubble_light_group_shadow);
                                    standardBubble.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
                                    standardBubble.layout(0, 0, standardBubble.getMeasuredWidth(), standardBubble.getMeasuredHeight());
                                    FrameLayout.LayoutParams shadowParams = (FrameLayout.LayoutParams) standardShadow.getLayoutParams();
                                    shadowParams.width = standardBg.getWidth();
                                    standardShadow.setLayoutParams(shadowParams);
                                    result = BubbleBitmaps.toBitmap(standardBubble);
                                }
                            }
                        }
                    }
                    // A built bubble is scaled to 80% with filtering; for example, 200x100 becomes
                    // 160x80.
                    if (result == null) {
                        bitmap = null;
                    } else {
                        int width5 = result.getWidth();
                        int height5 = result.getHeight();
                        Matrix matrix2 = new Matrix();
                        matrix2.postScale(0.8f, 0.8f);
                        bitmap = Bitmap.createBitmap(result, 0, 0, width5, height5, matrix2, true);
                    }
                    // Created here so the anchor (1, 1) is kept; the packing step reuses this
                    // object instead of making a new one. If bitmap is null, this object is never
                    // returned.
                    jCNavMapDrawResource = new JCNavMapDrawResource();
                    jCNavMapDrawResource.anchor_x_ = 1.0f;
                    jCNavMapDrawResource.anchor_y_ = 1.0f;
                    break;
                case 21:
                    // Marker image; only marker_type_ 5 produces a bitmap, and any other type or a
                    // null info yields null.
                    JCNavMapMarkerDrawResourceInfo markerInfo = (JCNavMapMarkerDrawResourceInfo) bubbleInfo;
                    if (markerInfo != null) {
                        View destView = null;
                        if (markerInfo.marker_type_ == 5) {
                            FrameLayout layout = new FrameLayout(AppContextHolder.INSTANCE.context);
                            ImageView icon = new ImageView(AppContextHolder.INSTANCE.context);
                            // applyDimension unit 1 is COMPLEX_UNIT_DIP, so the icon is 20dp
                            // square. At density 3.0 that is 60 pixels, and the int cast truncates
                            // any fraction.
                            icon.setLayoutParams(new FrameLayout.LayoutParams(
                                    (int) TypedValue.applyDimension(1, 20.0f, AppContextHolder.INSTANCE.context.getResources().getDisplayMetrics()),
                                    (int) TypedValue.applyDimension(1, 20.0f, AppContextHolder.INSTANCE.context.getResources().getDisplayMetrics())));
                            icon.setImageResource(R.drawable.talvitec_bubble_traffic);
                            layout.addView(icon);
                            destView = layout;
                        }
                        if (destView != null) {
                            bitmap = BubbleBitmaps.toBitmap(destView);
                        }
                    }
                    break;
                default:
                    break;
            }
            // A resource is returned only when a bitmap exists and PNG compression into memory
            // succeeds. The returned data is read with getPixels, so the compress result only
            // decides whether anything is returned.
            if (bitmap != null) {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, byteArrayOutputStream)) {
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    // One int per pixel; for example, 160x80 gives 12800 ints, and the byte buffer
                    // below gets 51200 bytes.
                    int i2 = width * height;
                    int[] iArr = new int[i2];
                    // getPixels with a stride of width fills the array row by row with ARGB ints.
                    bitmap.getPixels(iArr, 0, width, 0, 0, width, height);
                    if (jCNavMapDrawResource == null) {
                        jCNavMapDrawResource = new JCNavMapDrawResource();
                    }
                    // ARGB pixels to RGBA bytes with color premultiplied by alpha
                    byte[] bArr = new byte[i2 * 4];
                    // Byte offset into the output buffer, advanced by 4 for each pixel.
                    int i3 = 0;
                    for (int i4 = 0; i4 < i2; i4++) {
                        int i5 = iArr[i4];
                        // Alpha is the top byte, and d = alpha / 255 scales each colour channel,
                        // truncating toward zero. An opaque 0xFF336699 becomes 0x33, 0x66, 0x99,
                        // 0xFF, and a fully transparent pixel becomes four zero bytes. Values
                        // above 127 are stored as negative Java bytes with the same bits.
                        int i6 = (i5 >> 24) & 255;
                        double d = (i6 * 1.0d) / 255.0d;
                        bArr[i3] = (byte) (((i5 >> 16) & 255) * d);
                        bArr[i3 + 1] = (byte) (((i5 >> 8) & 255) * d);
                        bArr[i3 + 2] = (byte) (d * (i5 & 255));
                        bArr[i3 + 3] = (byte) i6;
                        i3 += 4;
                    }
                    // Width and height travel with the flat buffer, whose length is always width *
                    // height * 4.
                    jCNavMapDrawResource.data_ = bArr;
                    jCNavMapDrawResource.width_ = bitmap.getWidth();
                    jCNavMapDrawResource.height_ = bitmap.getHeight();
                    // getAndIncrement on the cache's shared AtomicLong gives each returned
                    // resource a distinct id, even across threads. idCounter must be an
                    // AtomicLong, or this cast throws.
                    jCNavMapDrawResource.id_ = ((AtomicLong) bubbleCallback.idCounter).getAndIncrement();
                    jCNavMapDrawResource.scale_ = BubbleBitmaps.scale;
                    return jCNavMapDrawResource;
                }
            }
        }
        // Reached for any other channel, for a failed image build or for a failed compression.
        return null;
    }

    /**
     * Reads the count after a wait keyword: skips spaces from start, then reads decimal digits
     * until a non-digit. Returns 0 if none are found, including when start is at or past the end.
     * For example, "1234" reads 1, 12, 123 and 1234, then stops because n is no longer below 1000;
     * the caller clamps 1234 to 999.
     */
    private static int parseWaitTurn(String text, int start) {
        int i = start;
        // Only the ASCII space is skipped; tabs or other blanks end the scan and give 0.
        while (i < text.length() && text.charAt(i) == ' ') {
            i++;
        }
        int n = 0;
        // The n < 1000 test keeps n at most 9999, so the multiply can never overflow an int
        // however many digits follow.
        while (i < text.length() && text.charAt(i) >= '0' && text.charAt(i) <= '9' && n < 1000) {
            n = n * 10 + (text.charAt(i) - '0');
            i++;
        }
        return n;
    }
}
