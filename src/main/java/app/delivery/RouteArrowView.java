/*
 * Draws a fork icon scaled to the view: a vertical stem that splits into two curved branches, each
 * ending in an arrowhead. The stroke paint is built once with colorPrimaryOrange, a 2 dp width and
 * round caps and joins, while onDraw rebuilds the path on every draw.
 */
package app.delivery;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.alreza.dispatch.rider.RideNavigationActivity;

/** 绘制由一根竖线向上分成左右两支箭头的图标。 */
public final class RouteArrowView extends View {
    public final Paint arrowPaint;

    public RouteArrowView(RideNavigationActivity activity) {
        super(activity);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(RideNavigationActivity.colorPrimaryOrange);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(activity.dpToPx(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        this.arrowPaint = paint;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = (float) getWidth();
        float h = (float) getHeight();
        Path path = new Path();
        // Points are fractions of the size, so on a 100 by 100 view the stem runs from (50, 80) up
        // to (50, 53) and the left branch ends at (29, 27).
        path.moveTo(0.5f * w, 0.80f * h);
        path.lineTo(0.5f * w, 0.53f * h);
        path.cubicTo(0.5f * w, 0.42f * h, 0.29f * w, 0.46f * h, 0.29f * w, 0.27f * h);
        path.moveTo(0.20f * w, 0.36f * h);
        path.lineTo(0.29f * w, 0.27f * h);
        path.lineTo(0.38f * w, 0.36f * h);
        path.moveTo(0.5f * w, 0.53f * h);
        path.cubicTo(0.5f * w, 0.42f * h, 0.71f * w, 0.46f * h, 0.71f * w, 0.27f * h);
        path.moveTo(0.62f * w, 0.36f * h);
        path.lineTo(0.71f * w, 0.27f * h);
        path.lineTo(0.80f * w, 0.36f * h);
        canvas.drawPath(path, this.arrowPaint);
    }
}
