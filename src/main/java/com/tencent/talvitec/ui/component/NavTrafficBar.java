/*
 * Draws a route's traffic as a bar inside a rounded border, with colored segments sized by
 * distance, a grey mask over the part already driven, and a car icon at the current position.
 * Navigation updates arrive through onNavDataInfoUpdate, updateNavDataInfo or updateRouteTraffic,
 * which fill the segment arrays and totalDistance in updateTraffic and derive
 * carHasPassedProportion from the remaining distance. onDraw reads that shared state to paint the
 * border, clip, segments, mask and car. The bar runs bottom-to-top when isVertical is true, and
 * left-to-right after a reserveLength lead otherwise. onMeasure either derives trafficWidth and
 * trafficHeight from exact sizes or reports a size built from them.
 */
package com.tencent.talvitec.ui.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import app.navigation.NavigatorZygote;

import com.alreza.dispatch.rider.R;

import navdata.DayNightMode;
import navdata.DriveNavRouteInfo;
import navdata.EnumUtils;
import navdata.NavDataInfo;
import navdata.NavDataBase;
import navmodel.TrafficItem;
import navdata.TrafficStatus;

import java.util.List;

import l6.NavMode;

import app.navigation.view.DayNightStatusListener;
import app.navigation.view.EnableableView;
import app.navigation.view.NavigationCallback;

public class NavTrafficBar extends EnableableView implements DayNightStatusListener,
    NavigationCallback {

  // 基本参数
  public int trafficWidth;
  public int trafficHeight;
  public int carIconWidth;
  public int carIconHeight;
  public Bitmap carBitmap;
  /**
   * Fraction of totalDistance already driven, from 0 to 1; set in onNavDataInfoUpdate and read by
   * drawCarHasArea and drawCarAndArea to place the mask edge and icon.
   */
  public double carHasPassedProportion; // 已经走过的比例
  public int strokeWith; // 边框粗细
  public int reserveLength; // 车头的长度
  public int rectRound; // 圆角

  private RectF rectF;
  private Paint roundRectPaint; // 画边框
  private Paint trafficBarPaint; // 画路况线
  private Paint carIconAreaPrint; // 车头走过的区域
  private Paint carIconPrint;
  private Path path;

  // 颜色
  private final boolean isStroke = true;
  private int smoothColor = 0xFF00CC66; // 畅通
  private int slowColor = 0xFFF5CC00;// 缓慢
  private int verySlowColor = 0xFFF24854;// 拥堵
  private int noneColor = 0xFF4E8CFF; // 未知
  private int jamColor = 0xFF992529;
  private int hasPassedColor = 0xFFC2C2C2; // 车走过的颜色

  public int reserveHeightLength; // 底部导航条(目的地)的高度
  /**
   * Parallel to trafficColorDistances; both are replaced together in updateTraffic, and onDraw
   * draws nothing while either is still null.
   */
  private int trafficColors[]; // 路况的状态码
  private int trafficColorDistances[]; // 路况颜色对应的段长，数组大小与颜色一致，对应每个颜色
  public boolean isVertical = true; // 是否竖向
  /**
   * Largest route length seen since the last reset, because updateTraffic only lowers it through
   * reset; offsetDistance is this value minus the current list's length.
   */
  private double totalDistance;
  // 车子和路况的共用参数
  public int strokeColor = 0xFFFFFFFF;

  // 车子的参数
  private double offsetDistance = 0; // 偏移距离，主要用于route_remaining
  private String lastOriginalRouteId = "";
  public boolean isCarIconAlignTopLine = false; // 车头是否对齐线
  private final boolean isDefaultCarIcon = true; // 车头是默认的icon

  /**
   * onDraw sets this for its duration, and onNavDataInfoUpdate skips its own invalidate while it
   * is true.
   */
  private boolean isDrawing = false; // 正在画，不刷新

  private NavMode mode = NavMode.Overview;
  private String mainRouteId = "";

  public NavTrafficBar(Context context) {
    this(context, null);
  }

  public NavTrafficBar(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NavTrafficBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /**
   * Rounds to the nearest pixel by adding 0.5 before truncating; at density 2.0, 1.98dp gives 3.96
   * + 0.5 = 4.46, which becomes 4.
   */
  public int dip2px(Context context, float dpValue) {
    DisplayMetrics metrics = context.getResources()
        .getDisplayMetrics();
    float densityRatio = metrics.density;
    return (int) (dpValue * densityRatio + 0.5f);

  }

  public void init(Context context) {
    // The zero checks keep sizes that are already set, and the size fields have no initializer, so
    // each is 0 here when called from the constructor.
    if (trafficWidth == 0) {
      trafficWidth = dip2px(context, 12);
    }
    if (trafficHeight == 0) {
      trafficHeight = dip2px(context, 350);
    }
    if (carIconWidth == 0) {
      carIconWidth = dip2px(context, 26);
    }
    if (carIconHeight == 0) {
      carIconHeight = dip2px(context, 26);
    }
    // Loads the car bitmap at its resource size; drawCarAndArea rescales it to carIconWidth by
    // carIconHeight on first draw.
    carBitmap = BitmapFactory.decodeResource(NavigatorZygote.appContext
        .getResources(), R.drawable.talvitec_ui_icon_traffic_bar_car);
    carHasPassedProportion = 0.0;
    strokeWith = dip2px(context, 1.98f); // 边框粗细
    rectRound = dip2px(context, 9);

    roundRectPaint = new Paint();
    roundRectPaint.setColor(strokeColor);
    roundRectPaint.setAntiAlias(true);

    rectF = new RectF();

    trafficBarPaint = new Paint();
    trafficBarPaint.setAntiAlias(true);
    trafficBarPaint.setStrokeCap(Paint.Cap.ROUND);

    carIconAreaPrint = new Paint();
    carIconAreaPrint.setAntiAlias(true);
    carIconAreaPrint.setColor(hasPassedColor);

    carIconPrint = new Paint();
    carIconPrint.setDither(true);
    carIconPrint.setFilterBitmap(true);
    carIconPrint.setAntiAlias(true);
  }

  // 转换大小
  private Bitmap conversionBitmap(Bitmap inBm, final int newWidth, final int newHeight) {
    int width = inBm.getWidth();
    int height = inBm.getHeight();
    float scaleWidth = ((float) newWidth) / width;
    float scaleHeight = ((float) newHeight) / height;
    Matrix matrix = new Matrix();
    matrix.postScale(scaleWidth, scaleHeight);
    Bitmap newBm = Bitmap.createBitmap(inBm, 0, 0, width, height, matrix, true);
    return newBm;
  }

  @Override
  public void onDayNightStatusChange(DayNightMode mode) {
    if (mode == DayNightMode.NIGHT) {
      strokeColor = 0xFF303F52;
    } else {
      strokeColor = 0xFFFFFFFF;
    }
    // drawRoundRect copies strokeColor into its paint on every draw, so this invalidate is enough
    // for the new color to show.
    invalidate();
  }

  /**
   * 设置路况和总长度
   */
  private void updateTraffic(List<TrafficItem> items) {
    if (items == null) {
      return;
    }
    int count = items.size();
    trafficColors = new int[count];
    trafficColorDistances = new int[count];

    int length = 0;
    for (int i = 0; i < count; i++) {
      TrafficItem item = items.get(i);
      // Looks up the item's status among TrafficStatus values with TRAFFIC_UNKNOWN passed as the
      // fallback, and stores that status's numeric code for getTrafficColorByCode.
      trafficColors[i] = ((TrafficStatus) EnumUtils.find(TrafficStatus.values(), item.trafficStatus,
          TrafficStatus.TRAFFIC_UNKNOWN)).code;
      trafficColorDistances[i] = item.distance;

      length += trafficColorDistances[i];
    }
    if (this.totalDistance == 0.0) { //初始状态
      this.totalDistance = length;
      offsetDistance = 0;
    } else if (this.totalDistance > length) {//小于的情况，说明路线已经发生了变化
      offsetDistance = totalDistance - length;
    } else { //大于的情况
      this.totalDistance = length;
      offsetDistance = 0;
    }
    invalidate();
  }

  /**
   * Maps the stored status codes 0 to 4 to the configurable colors; any other code draws white.
   */
  private int getTrafficColorByCode(int code) {
    switch (code) {
      case 0: // 畅通
        return smoothColor;

      case 1:// 缓行
        return slowColor;

      case 2:// 拥堵
        return verySlowColor;

      case 3:// 未知
        return noneColor;

      case 4:
        return jamColor;

      default:
        return Color.WHITE;
    }
  }

  @Override
  public void onDraw(Canvas canvas) { // 画出车头和路况的方法

    super.onDraw(canvas);
    if (trafficColors == null || trafficColorDistances == null) {
      return;
    }
    // The order is: full border in strokeColor, then a clip to the inner rounded rectangle so
    // segments and mask keep the rounded corners, then restore before the car so an icon wider
    // than the bar is not clipped.
    isDrawing = true;
    // 先画边框
    this.drawRoundRect(canvas);
    // 记录当前状态的画布 save 保存
    canvas.save();
    drawRoundRectByPath(canvas);
    // 画路况线
    this.drawAreaInNavigation(canvas);

    // 画车头走过的遮罩
    this.drawCarHasArea(canvas);
    //回到之前保存的状态画布restore
    canvas.restore();
    // 画车头
    drawCarAndArea(canvas);

    isDrawing = false;
  }

  /**
   * 画路况线
   */
  private void drawAreaInNavigation(Canvas canvas) {

    if (isVertical) {
      // Example: an offset of 200 out of 1000 on a 350px bar starts sumY at 70, so the first
      // segment ends 70px above the bottom.
      long sumY = Math.round(offsetDistance / totalDistance * trafficHeight);

      for (int i = 0; i < trafficColorDistances.length; i++) {

        // 四舍五入后的条目,
        long durationPrintHeight = Math.round(
            trafficColorDistances[i] * 1.0
                / totalDistance * trafficHeight);

        trafficBarPaint.setColor(getTrafficColorByCode(trafficColors[i]));
        // Segments stack upward from the bottom edge at trafficHeight + strokeWith. A 400-unit
        // segment (140px) with sumY 70 spans from 280 + strokeWith − 140 up to 280 + strokeWith.
        long startY = trafficHeight - sumY - durationPrintHeight + strokeWith;
        // Accumulated rounding or the offset can push a segment past the top; clamping to the
        // inner top edge turns it into a zero or shortened rectangle rather than drawing into the
        // border.
        if (startY < strokeWith) {
          startY = strokeWith;
        }
        long endY = trafficHeight + strokeWith - sumY;
        if (endY < strokeWith) {
          endY = strokeWith;
        }
        canvas.drawRect(strokeWith + getPaddingLeft(), startY + getPaddingTop(), (strokeWith
                + trafficWidth) + getPaddingLeft(),
            endY + getPaddingTop(), trafficBarPaint);
        sumY += durationPrintHeight;
      }
    } else {

      long sumX = Math.round(offsetDistance / totalDistance * trafficWidth);
      for (int i = 0; i < trafficColorDistances.length; i++) {
        long durationPrintWidth = Math.round(
            trafficColorDistances[i] * 1.0
                / totalDistance * trafficWidth);

        trafficBarPaint.setColor(getTrafficColorByCode(trafficColors[i]));
        // Horizontal segments run left to right after the reserveLength lead, and both ends are
        // clamped to the bar's right end at reserveLength + trafficWidth + strokeWith.
        long end = reserveLength + sumX + durationPrintWidth + strokeWith;
        if (end > reserveLength + trafficWidth + strokeWith) {
          end = reserveLength + trafficWidth + strokeWith;
        }

        long start = sumX + reserveLength + strokeWith;
        if (start > reserveLength + trafficWidth + strokeWith) {
          start = reserveLength + trafficWidth + strokeWith;
        }
        canvas.drawRect(start + getPaddingLeft(), strokeWith + getPaddingTop(),
            end + getPaddingLeft(), strokeWith + trafficHeight + getPaddingTop(), trafficBarPaint);
        sumX += durationPrintWidth;
      }
    }
  }

  /**
   * Places the icon's center on the mask edge along the bar and rescales carBitmap in place
   * whenever its size differs from carIconWidth by carIconHeight, so new icons or new sizes are
   * picked up on the next draw.
   */
  private void drawCarAndArea(Canvas canvas) {

    if (isVertical) {
      long x;
      long y;
      if (carIconWidth > trafficWidth) { // 车头宽度比路况宽，就画在正中央
        // Integer division centers the icon across the bar; when the icon is wider, x is less than
        // strokeWith, and it may be negative.
        x = strokeWith + (trafficWidth - carIconWidth) / 2;
        // The icon's vertical center sits at the fraction driven, measured up from the bottom. At
        // proportion 0.75 on a 350px bar that point is strokeWith + 87.5, and half the icon height
        // is subtracted from it.
        y = Math
            .round(
                strokeWith + trafficHeight * (1 - carHasPassedProportion) - carIconHeight / 2);
        if (carBitmap != null) {
          if (carBitmap.getHeight() != carIconHeight || carBitmap.getWidth() != carIconWidth) {
            carBitmap = conversionBitmap(carBitmap, carIconWidth, carIconHeight);
          }
          canvas.drawBitmap(carBitmap, x + getPaddingLeft(), y + getPaddingTop(), carIconPrint);
        }
      } else {
        x = strokeWith + (trafficWidth - carIconWidth) / 2;
        y = Math
            .round(
                strokeWith + trafficHeight * (1 - carHasPassedProportion) - carIconHeight / 2);

        if (carBitmap != null) {
          if (carBitmap.getHeight() != carIconHeight || carBitmap.getWidth() != carIconWidth) {
            carBitmap = conversionBitmap(carBitmap, carIconWidth, carIconHeight);
          }
          canvas.drawBitmap(carBitmap, x + getPaddingLeft(), y + getPaddingTop(), carIconPrint);
        }
      }
    } else {

      long y = strokeWith + (trafficHeight - carIconHeight) / 2;
      long x;
      // When isCarIconAlignTopLine is set, the icon's left edge rather than its center sits at the
      // driven position.
      if (isCarIconAlignTopLine) {
        x = Math
            .round(carHasPassedProportion * trafficWidth - reserveLength + reserveLength
                + strokeWith);
      } else {
        x = Math
            .round(carHasPassedProportion * trafficWidth - reserveLength + reserveLength
                + strokeWith - carIconWidth / 2);
      }

      if (carBitmap != null) {
        if (carBitmap.getHeight() != carIconHeight || carBitmap.getWidth() != carIconWidth) {
          carBitmap = conversionBitmap(carBitmap, carIconWidth, carIconHeight);
        }
        canvas.drawBitmap(carBitmap, x + getPaddingLeft(), y + getPaddingTop(), carIconPrint);
      }
    }
  }

  /**
   * Paints the driven part in hasPassedColor over the segments. The clip set in onDraw trims it to
   * the inner rounded rectangle.
   */
  private void drawCarHasArea(Canvas canvas) {

    if (isVertical) {
      // The vertical mask runs from the driven edge down through the reserveHeightLength area at
      // the bottom.
      canvas.drawRect(
          strokeWith + getPaddingLeft(),
          Math.round(strokeWith + trafficHeight * (1 - carHasPassedProportion) + getPaddingTop()),
          strokeWith + trafficWidth + getPaddingLeft(),
          strokeWith + trafficHeight + reserveHeightLength + getPaddingTop(), carIconAreaPrint);
    } else {
      // The horizontal mask always covers the reserveLength lead and then grows rightward by the
      // driven fraction of trafficWidth.
      canvas.drawRect(strokeWith + getPaddingLeft(),
          strokeWith + getPaddingTop(),
          Math.round(
              strokeWith + reserveLength + trafficWidth * carHasPassedProportion + getPaddingLeft()),
          strokeWith + trafficHeight + getPaddingTop(), carIconAreaPrint);
    }
  }

  /**
   * 画一个圆角矩形
   */
  private void drawRoundRect(Canvas canvas) {
    roundRectPaint.setColor(strokeColor);
    if (isVertical) {
      rectF.left = getPaddingLeft();
      rectF.top = getPaddingTop();
      rectF.right = 2 * strokeWith + trafficWidth + getPaddingLeft();
      rectF.bottom = 2 * strokeWith + trafficHeight + reserveHeightLength + getPaddingTop();
      canvas.drawRoundRect(rectF, rectRound, rectRound, roundRectPaint);
    } else {
      rectF.left = getPaddingLeft();
      rectF.top = getPaddingTop();
      rectF.right = 2 * strokeWith + trafficWidth + reserveLength + getPaddingLeft();
      rectF.bottom = 2 * strokeWith + trafficHeight + getPaddingTop();
      canvas.drawRoundRect(rectF, rectRound, rectRound, roundRectPaint);
    }
  }

  /**
   * 按边框内的圆角矩形裁剪画布
   */
  private void drawRoundRectByPath(Canvas canvas) {
    if (isVertical) {
      path = new Path();
      path.addRoundRect(
          new RectF(strokeWith + getPaddingLeft(), strokeWith + getPaddingTop(),
              trafficWidth + strokeWith + getPaddingLeft(),
              trafficHeight + strokeWith + reserveLength + getPaddingTop()),
          new float[]{rectRound, rectRound, rectRound, rectRound, rectRound, rectRound, rectRound,
              rectRound},
          Path.Direction.CW);

      canvas.clipPath(path);
    } else {
      path = new Path();
      path.addRoundRect(
          new RectF(strokeWith + getPaddingLeft(), strokeWith + getPaddingTop(),
              trafficWidth + strokeWith + reserveLength + getPaddingLeft(),
              trafficHeight + strokeWith + getPaddingTop()),
          new float[]{rectRound, rectRound, rectRound, rectRound, rectRound, rectRound, rectRound,
              rectRound},
          Path.Direction.CW);

      canvas.clipPath(path);
    }
  }

  @Override
  public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        if (isVertical) {
          trafficWidth = widthSize - 2 * strokeWith - getPaddingLeft() - getPaddingRight();
        } else {
          trafficWidth = widthSize
              - 2 * strokeWith - getPaddingLeft() - getPaddingRight() - reserveLength;
        }
        break;

      case MeasureSpec.UNSPECIFIED:
      case MeasureSpec.AT_MOST:
        if (isVertical) {
          widthSize = trafficWidth + 2 * strokeWith + getPaddingLeft() + getPaddingRight();
        } else {
          widthSize = trafficWidth + 2 * strokeWith + reserveLength + getPaddingLeft() + getPaddingRight();
        }
        break;
      default:
        break;
    }

    switch (heightMode) {
      case MeasureSpec.EXACTLY:
        if (isVertical) {
          trafficHeight =
              heightSize - 2 * strokeWith - getPaddingTop() - getPaddingBottom()
                  - reserveHeightLength;
        } else {
          trafficHeight = heightSize - 2 * strokeWith - getPaddingTop() - getPaddingBottom();
        }
        break;
      case MeasureSpec.UNSPECIFIED:
      case MeasureSpec.AT_MOST:
        if (isVertical) {
          heightSize = trafficHeight + 2 * strokeWith + getPaddingBottom() + getPaddingTop()
              + reserveHeightLength;
        } else {
          heightSize = trafficHeight + 2 * strokeWith + getPaddingBottom() + getPaddingTop();
        }
        break;
      default:
        break;
    }

    setMeasuredDimension(widthSize, heightSize);
  }

  /**
   * Clearing only totalDistance makes the next updateTraffic adopt the new list's sum with zero
   * offset; the segment arrays and proportion stay until replaced.
   */
  public void reset() {
    totalDistance = 0;
  }

  @Override
  public void onViewBound() {

  }

  @Override
  public void onViewUnBound() {

  }

  @Override
  public void onNavDataInfoUpdate(NavDataBase dataInfo) {
    if (dataInfo instanceof NavDataInfo) {
      NavDataInfo navDataInfo = (NavDataInfo) dataInfo;
      String mainRouteId = navDataInfo.mainRouteId;
      String originalRouteId = navDataInfo.originalRouteId;
      DriveNavRouteInfo routeInfo = navDataInfo.getRouteInfo();
      if (routeInfo == null) {
        return;
      }
      List<TrafficItem> trafficItems = routeInfo.trafficItems;
      if (this.totalDistance == 0.0) {
        reset();
        updateTraffic(trafficItems);
      } else if (!this.lastOriginalRouteId
          .equals(originalRouteId)) {//切换原始路线，需要清空totalDistance值
        reset();
        updateTraffic(trafficItems);
      } else if (!this.mainRouteId.equals(mainRouteId)) { //切换主路线
        if (mode == NavMode.Remaining) {
          reset();
        }
        updateTraffic(trafficItems);
      }
      // Both ids are stored after the comparisons, so the next update compares against this one.
      this.lastOriginalRouteId = originalRouteId;
      this.mainRouteId = mainRouteId;
      // The proportion is updated only while the total exceeds the remaining distance. A total of
      // 1000 with 250 remaining gives 0.75; a remaining value at or above the total leaves the
      // previous proportion.
      if (totalDistance != 0.0 && totalDistance > routeInfo.remainingDistance) {
        carHasPassedProportion = (totalDistance - routeInfo.remainingDistance) / totalDistance;

        if (!isDrawing) {
          invalidate();
        }
      }
    }
  }

  @Override
  public void onNavigationStartReal() {
  }

  @Override
  public void onNavigationStopReal() {
    // The segment arrays are left in place, so onDraw keeps drawing the old segments with the car
    // at the start until new traffic arrives.
    reset();
    this.carHasPassedProportion = 0.0d;
  }

  public void setCarIcon(Bitmap icon) {
    this.carBitmap = icon;
  }

  /**
   * Non-positive widths are ignored. The corner radius and square icon size follow the new border:
   * a border of 4 with a line of 12 gives rectRound 32 and a 28px icon, which is applied when the
   * bitmap is rescaled on the next draw.
   */
  public void setBorderWidth(int width) {
    if (width > 0) {
      this.strokeWith = width;
      rectRound = (strokeWith + trafficWidth) * 2;
      carIconWidth = carIconHeight = 4 * strokeWith + trafficWidth;
    }
  }

  public void setBorderColor(int color) {
    this.strokeColor = color;
  }

  /**
   * Same derived sizes as setBorderWidth; onMeasure replaces trafficWidth again whenever the width
   * spec is EXACTLY.
   */
  public void setLineWidth(int width) {
    if (width > 0) {
      this.trafficWidth = width;
      rectRound = (strokeWith + trafficWidth) * 2;
      carIconWidth = carIconHeight = 4 * strokeWith + trafficWidth;
    }
  }

  public void setTrafficColorOfSmooth(int color) {
    smoothColor = color;
  }

  public void setTrafficColorOfSlow(int color) {
    slowColor = color;
  }

  public void setTrafficColorOfVerySlow(int color) {
    verySlowColor = color;
  }

  public void setTrafficColorOfUnknown(int color) {
    noneColor = color;
  }

  public void setTrafficColorOfJam(int color) {
    jamColor = color;
  }

  /**
   * Unlike the other color setters, this one also updates the mask paint, because that paint's
   * color is only set here and in init.
   */
  public void setTrafficColorOfErase(int color) {
    hasPassedColor = color;
    carIconAreaPrint.setColor(hasPassedColor);
  }

  public void updateNavDataInfo(NavDataInfo navDataInfo) {
    this.onNavDataInfoUpdate(navDataInfo);
  }

  public void setMode(NavMode mode) {
    this.mode = mode;
  }

  /**
   * Only routes whose routeId equals the stored mainRouteId feed updateTraffic, so an update
   * before any NavDataInfo has set mainRouteId matches only routes whose id equals the empty
   * string.
   */
  public void updateRouteTraffic(List<DriveNavRouteInfo> routes) {
    for (DriveNavRouteInfo route : routes) {
      if (route.routeId.equals(mainRouteId)) {
        //说明是主路线，且需要通知路况更新
        updateTraffic(route.trafficItems);
      }
    }
  }
}
