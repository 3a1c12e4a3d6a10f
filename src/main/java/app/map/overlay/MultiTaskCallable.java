/*
 * Callable that switches on a task type fixed at construction. For types 0 to 6 it casts its
 * payload to tj; for any other type it casts it to OfflineDataInstaller. The engine branches read
 * tj.a(engine) first and return a fixed fallback when it is zero, so no native method is called
 * with that value. The installer branch unpacks an archive, checks the two extracted files, and
 * swaps them in for the current ones.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.ZipUtil;
import com.tencent.map.lib.models.GeoPoint;
import com.tencent.mapsdk.internal.lk;
import com.tencent.mapsdk.internal.ll;
import com.tencent.mapsdk.internal.ln;
import com.tencent.mapsdk.internal.lo;
import com.tencent.mapsdk.internal.tj;

import java.io.File;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {
    public final Object payload;

    public final int taskType;

    public MultiTaskCallable(int taskType, Object obj) {
        super();
        this.taskType = taskType;
        this.payload = obj;
    }

    // Types 0-6 query the map engine; any other type installs unpacked offline map data.
    @Override
    public final Object call() {
        switch (this.taskType) {
            case 0: {
                tj engine = (tj)this.payload;
                // Fallbacks when tj.a is zero: FALSE for types 0, 1 and 5, an empty string for 2,
                // -1 for 3, null for 4 and TRUE for 6.
                return tj.a(engine) == 0L ? Boolean.FALSE : Boolean.valueOf(tj.b(engine).nativeIsTileOverlayEnabled(tj.a(engine)));
            }
            case 1: {
                tj engine = (tj)this.payload;
                return tj.a(engine) != 0L ? Boolean.valueOf(tj.b(engine).nativeNeedRedraw(tj.a(engine))) : Boolean.FALSE;
            }
            case 2: {
                tj engine = (tj)this.payload;
                return tj.a(engine) == 0L ? "" : tj.b(engine).nativeGetEngineLogInfo(tj.a(engine));
            }
            case 3: {
                tj engine = (tj)this.payload;
                return 0L == tj.a(engine) ? Integer.valueOf(-1)
                        : Integer.valueOf(tj.b(engine).nativeGetIndoorCurrentFloorId(tj.a(engine)));
            }
            case 4: {
                tj engine = (tj)this.payload;
                GeoPoint point;
                if (0L == tj.a(engine)) {
                    point = null;
                } else {
                    // A new GeoPoint is passed to nativeGetCenterMapPoint, and that same object is
                    // returned.
                    point = new GeoPoint();
                    tj.b(engine).nativeGetCenterMapPoint(tj.a(engine), point);
                }
                return point;
            }
            case 5: {
                tj engine = (tj)this.payload;
                return tj.a(engine) == 0L ? Boolean.FALSE : Boolean.valueOf(tj.b(engine).nativeGetAndResetDirty(tj.a(engine)));
            }
            case 6: {
                tj engine = (tj)this.payload;
                return tj.a(engine) == 0L ? Boolean.TRUE : Boolean.valueOf(tj.b(engine).nativeIsMapDrawFinished(tj.a(engine)));
            }
            default: {
                OfflineDataInstaller installer = (OfflineDataInstaller)this.payload;
                OfflineDataInstaller.prepare(installer);
                // The file fields are read only after OfflineDataInstaller.prepare has returned.
                File rootFile = installer.rootFile;
                File productFile = installer.productFile;
                File unzippedRootFile = installer.unzippedRootFile;
                File unzippedProductFile = installer.unzippedProductFile;
                String unzipDir = installer.unzipDir;
                // ll.a receives the unzip directory before extraction starts.
                ll.a(unzipDir);
                try {
                    ZipUtil.upZipFile(installer.archiveFile, unzipDir);
                    lo.c(ln.TAG_OFFLINE_MAP, "\u89e3\u538b\u7f13\u5b58\u6587\u4ef6\u5230\u5f15\u64ce\u76ee\u5f55:[" + unzipDir + "]");
                }
                catch (Exception e) {
                    lo.d(ln.TAG_OFFLINE_MAP, "\u89e3\u538b\u7f13\u5b58\u6587\u4ef6\u5931\u8d25\uff01");
                    e.printStackTrace();
                    return Boolean.FALSE;
                }
                // Both extracted files must exist. If either is missing, the current files are
                // kept, and FALSE is returned after lo.d is given each file's exists flag.
                if (unzippedProductFile.exists() && unzippedRootFile.exists()) {
                    // Each existing target is passed to lk.b first. The extracted files are then
                    // passed to lk.b with the target's parent directory, product first and root
                    // second.
                    if (productFile.exists()) {
                        lk.b(productFile);
                    }
                    if (rootFile.exists()) {
                        lk.b(rootFile);
                    }
                    lk.b(unzippedProductFile, productFile.getParentFile());
                    lk.b(unzippedRootFile, rootFile.getParentFile());
                    lo.c(ln.TAG_OFFLINE_MAP, "\u62f7\u8d1d\u79bb\u7ebf\u6570\u636e\u6587\u4ef6\u5230\u5f15\u64ce\u6839\u76ee\u5f55\u5b8c\u6210");
                    return Boolean.TRUE;
                }
                lo.d(ln.TAG_OFFLINE_MAP, "\u89e3\u538b\u540e\u7684\u79bb\u7ebf\u6570\u636e\u6587\u4ef6\u4e0d\u5b58\u5728\uff0cPRODUCT.NDS:" + unzippedProductFile.exists() + ", ROOT.NDS:" + unzippedRootFile.exists());
                return Boolean.FALSE;
            }
        }
    }

}
