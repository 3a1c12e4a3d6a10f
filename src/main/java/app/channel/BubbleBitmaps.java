/*
 * Turns views, drawables and speed limits into ARGB_8888 bitmaps for the map. Fixed icons are 32
 * dp square, drawn from resources through the context that AppContextHolder holds. Speed cameras
 * get their limit painted over an empty frame; other cameras get a drawable chosen by their type.
 * Countdown digits map onto ten drawables.
 */
package app.channel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.core.common.jce.navcore.JCNavMapDrawCamera;

import appcontext.AppContextHolder;
import navres.ResourceUtils;

/**
 * Bitmap helpers of the map bubbles: a laid-out view or a camera icon as a bitmap, the countdown
 * digit art, and the scale the bubbles are handed to the map with.
 */
public final class BubbleBitmaps {
    /**
     * The density comes from Resources.getSystem() and is read once, when the class loads, not per
     * activity.
     */
    private static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    /** The bubbles are drawn at the screen's density. */
    public static final float scale = DENSITY;
    /**
     * The cast truncates. For example, density 3.0 gives 96 px and density 2.75 gives 88 px.
     */
    public static final int iconWidth = (int) (32 * DENSITY);
    public static final int iconHeight = (int) (32 * DENSITY);
    /**
     * Indexed by the digit itself, from 0 to 9.
     */
    private static final int[] DIGITS = {
            R.drawable.talvitec_bubble_number_0, R.drawable.talvitec_bubble_number_1,
            R.drawable.talvitec_bubble_number_2, R.drawable.talvitec_bubble_number_3,
            R.drawable.talvitec_bubble_number_4, R.drawable.talvitec_bubble_number_5,
            R.drawable.talvitec_bubble_number_6, R.drawable.talvitec_bubble_number_7,
            R.drawable.talvitec_bubble_number_8, R.drawable.talvitec_bubble_number_9};

    private BubbleBitmaps() {
    }

    /** Draws the view at its measured size (it is measured and laid out first if it has no size); null when empty. */
    public static Bitmap toBitmap(View view) {
        // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so a view with no size picks its own
        // wanted size. A view that already has a size is drawn as it is.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // A view that still measures zero in either dimension returns null, since createBitmap
        // rejects a zero size.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The icon of a camera: speed cameras (types 3 and 4) show their limit, the others their type's icon. */
    public static Bitmap cameraIcon(JCNavMapDrawCamera camera) {
        // Types 3 and 4 draw the camera's limit_speed on the empty camera frame in the small text
        // size.
        if (camera.type == 3 || camera.type == 4) {
            return speedLimitIcon(camera.limit_speed, R.drawable.talvitec_icon_camera_empty, true);
        }
        return drawableBitmap(cameraIconRes(camera.type), iconWidth, iconHeight);
    }

    /** The speed limit written on the frame drawable; small writes it for the icon inside a bubble. */
    public static Bitmap speedLimitIcon(int limitSpeed, int frameRes, boolean small) {
        Bitmap bitmap = drawableBitmap(frameRes, iconWidth, iconHeight);
        // A limit of 0 or below returns the bare frame with no text.
        if (limitSpeed <= 0) {
            return bitmap;
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextAlign(Paint.Align.CENTER);
        // The text is 40% of the icon height when small and 50% otherwise. For example, a 96 px
        // icon gives 38.4 px or 48 px.
        paint.setTextSize(iconHeight * (small ? 0.4f : 0.5f));
        // The ascent is negative and the descent positive, so subtracting their mean from the
        // centre line centres the glyphs vertically.
        float baseline = iconHeight / 2f - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(String.valueOf(limitSpeed), iconWidth / 2f, baseline, paint);
        return bitmap;
    }

    /** The art of one countdown digit (0 to 9). */
    public static int digitDrawable(int digit) {
        // floorMod keeps the index within 0 to 9 for any input. For example, 12 gives 2 and -1
        // gives 9.
        return DIGITS[Math.floorMod(digit, 10)];
    }

    /** Where part starts in text, or -1 when text is null or lacks it. */
    public static int indexOf(String text, String part) {
        return text == null ? -1 : text.indexOf(part);
    }

    private static int cameraIconRes(int type) {
        // Types 21 and 43 share one icon, and any type not listed gets the default icon.
        switch (type) {
            case 1:
                return R.drawable.talvitec_icon_camera_red_light;
            case 5:
                return R.drawable.talvitec_icon_camera_bus;
            case 6:
                return R.drawable.talvitec_icon_camera_oneway;
            case 7:
                return R.drawable.talvitec_icon_camera_emergency;
            case 8:
                return R.drawable.talvitec_icon_camera_no_motor;
            case 9:
                return R.drawable.talvitec_icon_camera_speed_test_start;
            case 10:
                return R.drawable.talvitec_icon_camera_speed_test_end;
            case 16:
                return R.drawable.talvitec_icon_camera_hov;
            case 21:
            case 43:
                return R.drawable.talvitec_icon_camera_limited;
            case 23:
                return R.drawable.talvitec_icon_camera_illegal_blow;
            case 31:
                return R.drawable.talvitec_icon_camera_forbidden_line;
            case 32:
                return R.drawable.talvitec_icon_camera_forbidden_parking;
            case 41:
                return R.drawable.talvitec_icon_camera_life_belt;
            case 42:
                return R.drawable.talvitec_icon_camera_forbidden_call;
            case 44:
                return R.drawable.talvitec_icon_camera_pedestrian_first;
            case 49:
                return R.drawable.talvitec_icon_camera_u_turn;
            case 50:
                return R.drawable.talvitec_icon_camera_etc;
            case 54:
                return R.drawable.talvitec_icon_camera_illegal_change_lane;
            default:
                return R.drawable.talvitec_icon_camera_default;
        }
    }

    public static Bitmap drawableBitmap(int res, int width, int height) {
        // The bitmap is made before the drawable is looked up, so a missing drawable yields a
        // transparent bitmap of the requested size rather than null.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Drawable drawable = ResourceUtils.getDrawable(AppContextHolder.INSTANCE.context, res);
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
