/*
 * Gates the navigation core's show and hide events for the enlarged map before they reach
 * registered page callbacks. Construction copies style assets into InvokeGetDirectory(1) and
 * installs CacheOverflowPolicy on InvokeGetDirectory(0), the directory that shows read cached
 * files from. onStart sets navigating, and onStop and onPause clear it. A show needs that flag,
 * the enable option, at least one callback and a non-empty cached file; it then sets
 * enlargedMapShown, which a hide needs and then clears. The overflow policy reads enlargedMapShown
 * and cachedFile to spare the file on screen.
 */
package navigation.enlargedmap;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.tools.MD5Tool;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError;
import com.tencent.talvitec.core.common.jce.navcore.LogEvent;
import com.tencent.talvitec.core.jni.StartFailureListener;
import com.tencent.navix.core.jni.FileFinderProviderJNI;
import com.tencent.navix.core.jni.DispatchCallback;

import java.io.File;

import app.navigation.map.NavigationUtils;
import events.ObserverRegistry;
import navi.NavLog;
import util.AssetCopier;

public final class EnlargedMapController implements StartFailureListener, EnlargedMapObserver {

    /**
     * Read only by onShowEnlargedMap; only the lifecycle callbacks below change it.
     */
    public boolean navigating;
    public boolean enlargedMapShown;
    /**
     * Assigned on every show that passes the early checks, even when the file then proves invalid.
     */
    public File cachedFile;
    public final NavMapOptionsModel options;
    /**
     * Page callbacks; an empty registry makes both show and hide return early without changing
     * state.
     */
    public final ObserverRegistry callbacks = new ObserverRegistry();

    public EnlargedMapController(NavMapOptionsModel options) {
        this.options = options;
        CacheOverflowPolicy overflowPolicy = new CacheOverflowPolicy(this);
        String stlyePath = options.bundle.get(NavMapOptions.STYLE_PATH_KEY, "");
        // The style path defaults to "" when unset, and the copy result is only logged, so a
        // failed copy does not stop construction.
        boolean copyAssets = AssetCopier.copyAssets(NavigatorContext.share().getApplicationContext(), stlyePath, FileFinderProviderJNI.InvokeGetDirectory(1));
        NavLog.info("拷贝JunctionStyle " + stlyePath + " 资源到目录 " + FileFinderProviderJNI.InvokeGetDirectory(1) + " : " + copyAssets, LogEvent.NavMapManager);
        NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).asDirectoryDesc(FileFinderProviderJNI.InvokeGetDirectory(0)).setOverflow(overflowPolicy);
    }

    @Override
    public void onHideEnlargedMap(JCNavEnlargedMapInfo jcNavEnlargedMapInfo) {
        NavLog.info("OnHideEnlargedMap : " + jcNavEnlargedMapInfo.pattern_url_, LogEvent.EnlargedMap);

        if (!this.options.bundle.get(NavMapOptions.ENABLE_KEY, true)) {
            NavLog.warn("导航关闭放大图显示", LogEvent.EnlargedMap);
            return;
        }

        // 当前没有放大图，不需要隐藏
        if (!this.enlargedMapShown) {
            NavLog.warn("当前没有放大图，不需要隐藏", LogEvent.EnlargedMap);
            return;
        }

        // 没有注册页面回调，不需要隐藏
        if (this.callbacks.items.size() == 0) {
            NavLog.warn("没有注册页面回调，不需要隐藏", LogEvent.EnlargedMap);
            return;
        }

        // enlargedMapShown is cleared only after dispatch; any early return above leaves it true.
        this.callbacks.dispatch(NavigationUtils.class, new DispatchCallback(21));
        this.enlargedMapShown = false;
    }

    @Override
    public void onShowEnlargedMap(JCNavEnlargedMapInfo jcNavEnlargedMapInfo) {
        NavLog.info("OnShowEnlargedMap : " + jcNavEnlargedMapInfo.pattern_url_, LogEvent.EnlargedMap);

        if (!options.bundle.get(NavMapOptions.ENABLE_KEY, true)) {
            NavLog.warn("导航关闭放大图显示", LogEvent.EnlargedMap);
            return;
        }

        // 导航未开始，不显示放大图
        if (!navigating) {
            NavLog.warn("导航未开始，不显示放大图", LogEvent.EnlargedMap);
            return;
        }

        // 没有注册页面回调，不需要显示
        if (this.callbacks.items.size() == 0) {
            NavLog.warn("没有注册页面回调，不显示放大图", LogEvent.EnlargedMap);
            return;
        }

        String url = jcNavEnlargedMapInfo.pattern_url_;
        // 缓存不存在或者文件无效
        cachedFile = new File(FileFinderProviderJNI.InvokeGetDirectory(0) + "/" + MD5Tool.md5(url));
        if (!cachedFile.exists() || !cachedFile.isFile() || cachedFile.length() <= 0) {
            NavLog.warn("缓存不存在或文件无效", LogEvent.EnlargedMap);
            return;
        }
        callbacks.dispatch(NavigationUtils.class, new DispatchCallback(22));
        // Set only after a valid file has been dispatched, which keeps that file out of eviction.
        enlargedMapShown = true;
    }

    @Override
    public void onStart() {
        this.navigating = true;
        NavLog.info("OnDidStartNavigation", LogEvent.EnlargedMap);
    }

    @Override
    public void onStop() {
        this.navigating = false;
        NavLog.info("OnDidStopNavigation", LogEvent.EnlargedMap);
    }

    @Override
    public void onPause() {
        // Arrival clears navigating as well, so show events are ignored until the next onStart.
        this.navigating = false;
        NavLog.info("OnWillArriveDestination", LogEvent.EnlargedMap);
    }

    /**
     * Start failures leave all state unchanged.
     */
    @Override
    public void onStartNavigationFailed(String mode, JCStartNavigationFailError error) {

    }
}
