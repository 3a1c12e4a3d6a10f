/*
 * Describes the guidance state of one walking or riding route, and finds the icon for the next
 * turn at runtime by looking up a drawable resource by name.
 */
package navdata;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import appcontext.AppContextHolder;

/**
 * Guidance for one riding or walking route.
 */
public class NonMotorNavRouteItem {
    public String routeId;
    public int remainingDistance;                   // 剩余距离，单位米
    public int remainingTime;                       // 剩余时间，单位分钟
    public int nextIntersectionType;                // 下一路口转向类型
    public String currentRoadName;                  // 当前道路名
    public String nextRoadName;                     // 下一道路名
    public int nextIntersectionRemainingDistance;   // 距下一路口的距离
    public NonMotorRouteInfo routeInfo;             // 路线
    public int actionKind;
    public String action;
    public String auxiliaryScene;
    public int nextFacilityType;                    // 下一设施类型
    public boolean specialPoi;
    public String nextRoadNameOrigin;
    // The guidance panel reads these; the navigation core's route struct carries none of them, so
    // they keep their defaults until it reports them.
    public int roadType;                            // 道路类型 (101-106: 天桥、地下通道、人行横道、台阶、绿道、内部道路)
    public String landmark;                         // 路口地标
    public boolean passed;                          // 是否途经

    /**
     * The turn icon of the next intersection, the drawable "talvitec_svg_turn_icon_" followed by
     * the intersection type; null before the navigator has set the app context, or when no such
     * drawable exists.
     */
    public Bitmap getIcon() {
        // The context comes from a shared holder instead of a parameter, so an icon is only found
        // after that holder has been filled.
        Context context = AppContextHolder.INSTANCE.context;
        if (context == null) {
            return null;
        }
        // The name is built from the type: nextIntersectionType 12 looks up the drawable
        // "talvitec_svg_turn_icon_12" in the app's package, and getIdentifier returns 0 when no
        // resource has that name.
        int resId = context.getResources().getIdentifier("talvitec_svg_turn_icon_" + nextIntersectionType,
                "drawable", context.getPackageName());
        // Each call decodes a new bitmap, so repeated calls return separate bitmaps and repeat the
        // decoding work.
        return resId == 0 ? null : BitmapFactory.decodeResource(context.getResources(), resId);
    }

    @Override
    public String toString() {
        // Only the id, remaining distance and time, next turn type, next road name and distance to
        // the turn are printed; the other fields are left out.
        return "NonMotorNavRouteItem{routeId='" + routeId + "', remainingDistance=" + remainingDistance
                + ", remainingTime=" + remainingTime + ", nextIntersectionType=" + nextIntersectionType
                + ", nextRoadName='" + nextRoadName + "', nextIntersectionRemainingDistance=" + nextIntersectionRemainingDistance + "}";
    }
}
