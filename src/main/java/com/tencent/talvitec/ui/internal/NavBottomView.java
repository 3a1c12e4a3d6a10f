/*
 * Lays out the navigation bottom bar: exit, settings and continue buttons, an exit-confirm group,
 * a recommendation view and a traffic bar, plus one info area chosen by navScene during
 * construction. In the Drive scene the info area is a RecyclerView. Its rows, a destination row
 * and at most one waypoint row, are built in onNavDataInfoUpdate. Any other scene uses a single
 * NavEtaInfoView instead. onSettingChanged swaps the continue button with the info area, and in
 * Drive it arms or cancels a delayed main-thread task through scheduleAutoHide and cancelAutoHide,
 * which share hideHandler, hideRunnable and autoHideScheduled. Stopping navigation cancels that
 * task and empties the list, and detaching from the window cancels it too.
 */
package com.tencent.talvitec.ui.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.push.oldagoo.a_2;
import com.alreza.dispatch.rider.R;
import com.tencent.talvitec.ui.internal.view.HorizontalTrafficBar;

import navdata.DayNightMode;
import navdata.DriveNavRouteInfo;
import navdata.NavDataInfo;
import navdata.NavDataBase;
import navdata.RouteWaypoint;

import styleable.StyleableAttrs;

import app.navui.NavMode;

import app.navigation.map.IndexedCallback;
import app.navigation.map.NavigationUtils;

import app.navigation.view.ConsumeTouchListener;
import app.navigation.view.DayNightStatusListener;
import app.navigation.view.EnableableFrameLayout;
import app.navigation.view.NavBottomActionCallback;
import app.navigation.view.NavBottomViewClickListener;
import app.navigation.view.NavigationCallback;
import app.navigation.view.SettingChangeListener;
import app.navigation.view.TopOffsetItemDecoration;
import app.navigation.view.WaypointAdapter;
import app.navigation.view.WaypointInfo;
import app.navigation.view.WaypointType;

import navres.ResourceUtils;

import java.util.ArrayList;
import java.util.List;


public class NavBottomView extends EnableableFrameLayout implements DayNightStatusListener, SettingChangeListener, NavigationCallback {
    public final TextView exitCancelView;
    public final TextView exitConfirmView;
    public NavBottomActionCallback actionCallback;
    // 常态按钮区
    public final View normalGroup;
    // 比如信息区等
    public final View bgGroup;
    // 退出状态按钮区
    public final View exitGroup;
    public final SimpleConfigurableImageView exitButton;
    public final SimpleConfigurableImageView settingButton;
    // 途经点信息列表，用于驾车模式，途经点、目的地距离信息
    public RecyclerView infoAreaRecycler;
    /**
     * infoAreaRecycler and infoAdapter are set only in the Drive scene, and etaInfoView only in
     * the others. Each use below is guarded by a navScene check or a null check, so the unset one
     * is never touched.
     */
    public WaypointAdapter infoAdapter;
    // 距离、时间、红绿灯
    public NavEtaInfoView etaInfoView;
    public final NavRecommendView recommendView;

    public final TextView continueConfirmView;
    public final HorizontalTrafficBar trafficBar;
    /**
     * Stays Drive unless XML attributes supply another value. No method in this class changes it
     * after the constructor, so the Drive-or-not branch taken at construction holds for the view's
     * lifetime.
     */
    public NavMode navScene = NavMode.Drive;

    /**
     * Value written back to the adapter's selectedIndex when navigation stops.
     */
    public static final int DEFAULT_VALUE = 0;
    
    // 用于延迟隐藏信息区的Handler和Runnable
    public Handler hideHandler;
    public a_2 hideRunnable;
    private static final int HIDE_DELAY_MS = 10000; // 10秒 = 10000毫秒
    
    // 标记是否已设置自动隐藏
    public boolean autoHideScheduled = false;

    public NavBottomView(Context context) {
        this(context, null);
    }

    public NavBottomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavBottomView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.NAV_BOTTOM_VIEW);
            // Attribute index 0 is read as a NavMode ordinal with default 0. A value outside the
            // enum's range makes the array lookup throw ArrayIndexOutOfBoundsException.
            navScene = NavMode.values()[a.getInt(0, 0)];
            a.recycle();
        }
        // Inflated with attachToRoot true, so the layout's views become children of this frame.
        // Every findViewById below depends on this running first.
        LayoutInflater.from(getContext()).inflate(R.layout.talvitec_ui_navigation_bottom, this, true);
        exitButton = findViewById(R.id.talvitec_ui_bottom_exit);
        settingButton = findViewById(R.id.talvitec_ui_bottom_setting);

        normalGroup = findViewById(R.id.talvitec_ui_bottom_normal_group);
        exitGroup = findViewById(R.id.talvitec_ui_bottom_exit_group);
        exitConfirmView = findViewById(R.id.talvitec_ui_bottom_exit_confirm);
        exitCancelView = findViewById(R.id.talvitec_ui_bottom_exit_cancel);
        recommendView = (NavRecommendView) findViewById(R.id.talvitec_ui_recommend_view);
        recommendView.setViewVisibility(GONE);
        recommendView.setActionCallback(new IndexedCallback(14, this));

        continueConfirmView = findViewById(R.id.talvitec_ui_bottom_continue_confirm);

        // Only one info area is wired: Drive gets the waypoint list, every other scene gets the
        // ETA view, and the other field is left null.
        if (navScene == NavMode.Drive) {
            infoAreaRecycler = findViewById(R.id.talvitec_ui_bottom_info_area_recycler);
            infoAreaRecycler.setVisibility(VISIBLE);
            // 添加触摸事件消费监听器
            infoAreaRecycler.setOnTouchListener(new ConsumeTouchListener());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            // 设置布局管理器

            layoutManager.setOrientation(RecyclerView.VERTICAL);
            infoAreaRecycler.setLayoutManager(layoutManager);
            // The adapter starts with no items. The first onNavDataInfoUpdate fills it and starts
            // the delayed task.
            infoAdapter = new WaypointAdapter(getContext());
            infoAreaRecycler.setAdapter(infoAdapter);

            // 禁用默认动画
            infoAreaRecycler.setItemAnimator(null);
            // The 12dp top spacing is converted to pixels and truncated to an int before the
            // decoration is built.
            int topOffsetPx = (int) NavigationUtils.dpToPxFloat(getContext(), 12f);
            infoAreaRecycler.addItemDecoration(new TopOffsetItemDecoration(topOffsetPx));
        } else {
            etaInfoView = findViewById(R.id.talvitec_ui_bottom_info_area);
            etaInfoView.setVisibility(VISIBLE);
        }
        bgGroup = findViewById(R.id.talvitec_ui_bottom_bg_group);
        trafficBar = findViewById(R.id.talvitec_ui_bottom_horizontal_traffic_bar);

        // All three buttons use the same listener class, told apart only by the index passed along
        // with this view.
        exitButton.setOnClickListener(new NavBottomViewClickListener(this, 0));
        settingButton.setOnClickListener(new NavBottomViewClickListener(this, 1));
        continueConfirmView.setOnClickListener(new NavBottomViewClickListener(this, 2));


        // 该控件不响应点击
        setOnClickListener(null);

    }


    public void setActionCallback(NavBottomActionCallback callback) {
        this.actionCallback = callback;
    }

    @Override
    public final void onViewBound() {
    }

    @Override
    public final void onViewUnBound() {
    }

    @Override
    public final void onSettingChanged(@NonNull navdata.NavMode mode, boolean settingVisible) {
        // The continue button and the info area always take opposite visibilities: settingVisible
        // true shows the info area and hides continue, and false does the reverse.
        continueConfirmView.setVisibility((settingVisible) ? GONE : VISIBLE);

        // The mode argument is not consulted here; only the scene fixed at construction picks
        // which info area is toggled.
        if (navScene == NavMode.Drive) {
            //驾车步态
            infoAreaRecycler.setVisibility((settingVisible) ? VISIBLE : GONE);
            if (settingVisible) {
                // 当信息区恢复显示时，启动10秒后隐藏的倒计时
                scheduleAutoHide();
            } else {
                // 取消倒计时
                cancelAutoHide();
            }
        } else {
            etaInfoView.setViewVisibility((settingVisible) ? VISIBLE : GONE);
        }
    }

    // 调度10秒后自动隐藏信息区
    public final void scheduleAutoHide() {
        // 先取消之前的倒计时
        cancelAutoHide();

        // 标记已设置自动隐藏
        autoHideScheduled = true;

        // 初始化Handler和Runnable（如果尚未初始化）
        if (hideHandler == null) {
            // Created once and bound to the main looper, so the delayed task always runs on the UI
            // thread, whichever thread calls this.
            hideHandler = new Handler(Looper.getMainLooper());
        }

        if (hideRunnable == null) {
            // The same instance is kept and reused so that removeCallbacks in cancelAutoHide
            // matches the one that was posted. The cancel at the top of this method keeps repeated
            // calls from stacking several pending posts.
            hideRunnable = new a_2(7, this);
        }

        // 10秒后执行隐藏操作
        hideHandler.postDelayed(hideRunnable, HIDE_DELAY_MS);
    }

    // 取消自动隐藏倒计时
    public final void cancelAutoHide() {
        autoHideScheduled = false;
        // Both may still be null when cancel runs before any schedule, for example on a first
        // hidden setting or on detach, so the removal is skipped then.
        if (hideHandler != null && hideRunnable != null) {
            hideHandler.removeCallbacks(hideRunnable);
        }
    }

    @Override
    public final void onDayNightStatusChange(DayNightMode status) {

        // 更新常态组的背景
        int normalGroupBgResId = ResourceUtils.getThemedDrawableId(getContext(), R.drawable.nav_bottom_info_bg);
        // Themed resource ids are looked up on every change rather than cached, so each switch
        // picks up the drawable for the current mode. Both groups use the same base drawable.
        normalGroup.setBackgroundResource(normalGroupBgResId);

        // 更新退出组的背景
        int exitGroupBgResId = ResourceUtils.getThemedDrawableId(getContext(), R.drawable.nav_bottom_info_bg);
        exitGroup.setBackgroundResource(exitGroupBgResId);

        // 更新退出按钮的图标
        Drawable exitIcon = ResourceUtils.getSvgDrawable(getContext(), R.drawable.talvitec_svg_icon_exit);
        exitButton.setImageDrawable(exitIcon);

        // 更新设置按钮的图标
        Drawable settingIcon = ResourceUtils.getSvgDrawable(getContext(), R.drawable.talvitec_svg_icon_setting);
        settingButton.setImageDrawable(settingIcon);

        // 更新exitCancelView的文字颜色
        int exitCancelTextColor = getResources().getColor(ResourceUtils.getThemedColorId(getContext(), R.color.talvitec_ui_color_bottom_view_text_main));
        exitCancelView.setTextColor(exitCancelTextColor);

        // 更新continueConfirmView的文字颜色
        int continueConfirmTextColor = getResources().getColor(ResourceUtils.getThemedColorId(getContext(), R.color.talvitec_ui_color_bottom_view_text_continue));
        continueConfirmView.setTextColor(continueConfirmTextColor);

        if (infoAdapter != null) {
            // Null outside Drive. In Drive this rebinds every existing row after the theme switch.
            infoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除所有延迟任务
        if (navScene == NavMode.Drive) {
            // Only the Drive scene ever schedules the task, so only Drive needs the pending post
            // removed before the view leaves the window.
            cancelAutoHide();
        }
    }


    @Override
    public final void onNavDataInfoUpdate(NavDataBase navData) {
        // Any other data type is ignored, and the list is left as it is.
        if (!(navData instanceof NavDataInfo)) {
            return;
        }

        NavDataInfo navDataInfo = (NavDataInfo) navData;
        DriveNavRouteInfo info = navDataInfo.getRouteInfo();

        if (info != null) {
            List<WaypointInfo> infoList = new ArrayList<>();
            // The destination row is always first. Its fields take, in order, the remaining
            // distance, remaining time and traffic-light count from the route info.
            WaypointInfo destInfo = new WaypointInfo();
            destInfo.sequence = info.remainingDistance;
            destInfo.distanceMeters = info.remainingTime;
            destInfo.durationSeconds = info.trafficLightCount;
            destInfo.type = WaypointType.DESTINATION;
            infoList.add(destInfo);
            List<RouteWaypoint> waypointList = navDataInfo.waypoints;
            int waypointNum = waypointList.size();
            // Because of the break, only the first non-null waypoint becomes a row, yet its type
            // uses the full list size, nulls included. For example, three waypoints give
            // [DESTINATION, MULTI_WAYPOINT], one gives [DESTINATION, SINGLE_WAYPOINT], and none
            // gives [DESTINATION].
            for (RouteWaypoint itemInfo : waypointList) {
                if (itemInfo == null) {
                    continue;
                }
                WaypointInfo item = new WaypointInfo();
                item.sequence = itemInfo.distance;
                item.distanceMeters = itemInfo.time;
                item.durationSeconds = itemInfo.trafficLightCount;
                item.type = waypointNum > 1 ? WaypointType.MULTI_WAYPOINT : WaypointType.SINGLE_WAYPOINT;
                infoList.add(item);
                break;
            }
            // Checked after the list is built. Outside Drive the adapter is null, so the update
            // ends here.
            if (infoAdapter == null) {
                return;
            }
            infoAdapter.pendingIndex = infoAreaRecycler.getWidth();

            // Only filling an empty adapter starts the delayed task; later updates never restart
            // it.
            if (infoAdapter.items.size() == 0) {
                //空列表
                infoAdapter.items.clear();
                infoAdapter.items.addAll(infoList);
                infoAdapter.notifyDataSetChanged();
                // 首次填充数据时设置10秒后隐藏的倒计时
                scheduleAutoHide();
                return;
            }

            List<WaypointInfo> srcList = infoAdapter.items;
            WaypointAdapter notifyHelper = infoAdapter;
            // infoList holds one or two rows, so the sizes differ when the last waypoint drops out
            // (2 to 1) or one appears (1 to 2). In that case the list is rebuilt.
            if (infoList.size() != srcList.size()) {
                // size 不一致时完全重建列表
                infoAdapter.items.clear();
                infoAdapter.items.addAll(infoList);
                notifyHelper.notifyDataSetChanged();
            } else {
                // With equal sizes the existing WaypointInfo objects are overwritten field by
                // field, so the adapter keeps the same item instances.
                for (int i = 0; i < srcList.size(); i++) {
                    infoList.size();
                    WaypointInfo itemTarget = srcList.get(i);
                    WaypointInfo itemSource = infoList.get(i);
                    itemTarget.sequence = itemSource.sequence;
                    itemTarget.distanceMeters = itemSource.distanceMeters;
                    itemTarget.durationSeconds = itemSource.durationSeconds;
                    itemTarget.type = itemSource.type;
                }

                // Every row is refreshed, since every item was updated.
                notifyHelper.notifyItemRangeChanged(0, srcList.size());
            }
            
            // 如果检测到途径点消失(size变为1)，则停止自动隐藏倒计时
            if (infoList.size() == 1) {
                // 当列表大小为1时，表示只有目的地，所有途径点都已经通过
                cancelAutoHide();
            }
        }
    }


    @Override
    public final void onNavigationStartReal() {

    }

    @Override
    public final void onNavigationStopReal() {
        // Only Drive has a list to reset; other scenes do nothing here.
        if (navScene == NavMode.Drive) {
            // 停止导航时取消自动隐藏倒计时
            cancelAutoHide();
            
            if (infoAdapter != null) {
                // After this reset the adapter is empty, so the next data update takes the
                // first-fill path and arms the delayed task again.
                infoAdapter.selectedIndex = DEFAULT_VALUE;
                infoAdapter.items.clear();
                infoAdapter.notifyDataSetChanged();
                if (infoAreaRecycler != null) {
                    // Clearing the pool drops recycled row views, so none built for the previous
                    // route are reused.
                    infoAreaRecycler.getRecycledViewPool().clear();
                }
            }
        }
    }

}
