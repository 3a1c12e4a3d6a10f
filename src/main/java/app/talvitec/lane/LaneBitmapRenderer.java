/*
 * Draws a row of lane icons into one bitmap. createLaneBitmap loads a day or night PNG asset for
 * each lane, then draws them side by side in equal-width slots on a transparent ARGB_8888 canvas.
 * It adds thin translucent dividers between slots and a vertical gradient behind recommended
 * lanes. It returns null for an empty list, or when allocation or drawing throws; a lane whose
 * icon fails to load keeps its slot but gets no icon.
 */
package app.talvitec.lane;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;

import com.tencent.navix.core.NavigatorContext;

import app.navigation.map.NavigationUtils;

import navdata.LaneItemInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

public abstract class LaneBitmapRenderer {
    /**
     * Space in pixels, 4 dp, left clear above and below each divider line.
     */
    public static final int verticalInset;
    /**
     * Shared across calls; createLaneBitmap sets its color on every call to match day or night
     * mode.
     */
    public static final Paint dividerPaint;
    public static final Paint bitmapPaint;

    static {
        // The dp values are converted to pixels once, when the class loads.
        verticalInset = NavigationUtils.dpToPx(4.0F);
        float strokeWidth = NavigationUtils.dpToPx(0.5F);
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(strokeWidth);
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
    }

    /**
     * The result is lanes.size() * laneWidth wide and height tall. For example, 3 lanes at 60 px
     * give a bitmap 180 wide, with slots starting at x 0, 60 and 120.
     */
    public static Bitmap createLaneBitmap(ArrayList lanes, int laneWidth, int height, boolean nightMode) {
        // An empty list returns null before any asset is opened, so callers must handle null.
        if (lanes.isEmpty()) {
            return null;
        } else {
            Bitmap[] laneBitmaps = new Bitmap[lanes.size()];

            int index;
            for(index = 0; index < lanes.size(); ++index) {
                String iconName = ((LaneItemInfo)lanes.get(index)).laneName;
                Locale.getDefault();
                // The asset path is built from the lane's laneName, and night mode switches from
                // the day folder to the night folder.
                String path = "com/tencent/navix/lane/day/talvitec_ui_lane_" + iconName + ".png";
                if (nightMode) {
                    Locale.getDefault();
                    path = "com/tencent/navix/lane/night/talvitec_ui_lane_" + iconName + ".png";
                }

                InputStream stream = null;

                try {
                    // A missing or unreadable asset throws IOException and leaves this slot null.
                    // The lane's divider and highlight are still drawn, but it gets no icon.
                    stream = NavigatorContext.share().getApplicationContext().getResources().getAssets().open(path);
                    laneBitmaps[index] = BitmapFactory.decodeStream(stream);
                } catch (IOException e) {
                    e.printStackTrace();
                    laneBitmaps[index] = null;
                } finally {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

            Paint paint = dividerPaint;
            // laneBitmaps is sized from lanes, so this check passes whenever lanes is not empty.
            if (laneBitmaps.length >= 1 && laneBitmaps.length == lanes.size()) {
                try {
                    // An OutOfMemoryError here, or any Exception while drawing, returns null
                    // instead of being thrown to the caller.
                    Bitmap bitmap = Bitmap.createBitmap(laneBitmaps.length * laneWidth, height, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    // The canvas is first filled with fully transparent color, so areas with
                    // nothing drawn stay see-through.
                    canvas.drawColor(0);
                    // Alpha 0x33 over white at night or black by day, about 20% opacity.
                    paint.setColor(Color.parseColor(nightMode ? "#33FFFFFF" : "#33000000"));

                    for(index = 0; index < laneBitmaps.length; ++index) {
                        // Dividers go on the left edge of every slot except the first, so n lanes
                        // get n-1 lines. With 60 px slots they sit at x 60 and 120 and run from
                        // verticalInset to height - verticalInset.
                        if (index != 0) {
                            canvas.drawLine((float)(index * laneWidth), (float)verticalInset, (float)(index * laneWidth), (float)(height - verticalInset), paint);
                        }

                        int[] colors;
                        float[] positions;
                        if (((LaneItemInfo)lanes.get(index)).recommend) {
                            // The gradient runs from top to bottom, with alpha 00 at both ends and
                            // FF at the middle. The highlight is therefore solid at half height
                            // and fades out toward the top and bottom.
                            positions = new float[]{0.0F, 0.5F, 1.0F};
                            colors = new int[]{Color.parseColor("#007EEDF6"), Color.parseColor("#FF7EEDF6"), Color.parseColor("#007EEDF6")};
                            int[] gradientColors = colors;
                            if (nightMode) {
                                gradientColors = new int[]{Color.parseColor("#001C6A70"), Color.parseColor("#FF1C6A70"), Color.parseColor("#001C6A70")};
                            }

                            Paint highlightPaint = new Paint();
                            // CLAMP holds the end colors outside 0..height. Each recommended lane
                            // gets its own Paint and shader.
                            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float)height, gradientColors, positions, Shader.TileMode.CLAMP);
                            highlightPaint.setDither(true);
                            highlightPaint.setShader(gradient);
                            canvas.drawRect(new Rect(index * laneWidth, 0, (index + 1) * laneWidth, height), highlightPaint);
                        }

                        // The icon is drawn after the highlight so it sits on top, and because the
                        // source rect is null the whole icon is scaled into the slot rectangle.
                        if (laneBitmaps[index] != null) {
                            canvas.drawBitmap(laneBitmaps[index], null, new Rect(index * laneWidth, 0, (index + 1) * laneWidth, height), bitmapPaint);
                        }
                    }

                    canvas.save();
                    canvas.restore();
                    return bitmap;
                } catch (OutOfMemoryError e) {
                    return null;
                } catch (Exception e) {
                    return null;
                }
            } else {
                return null;
            }
        }
    }
}
