/*
 * Eviction policy for the enlarged-map cache directory: it caps the directory at 10 MiB, keeps the
 * file currently on screen out of cleanup, and deletes evicted files from disk. It reads the
 * shared controller's live show state through CachedFileFilter.
 */
package navigation.enlargedmap;

import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.Streams;

import java.io.File;
import java.util.List;

public final class CacheOverflowPolicy implements FileFinder.FileDescOverflowPolicy {

    public final EnlargedMapController controller;

    public CacheOverflowPolicy(EnlargedMapController controller) {
        this.controller = controller;
    }

    @Override
    public boolean hasOverflow(FileDesc.FileData file, long deltaSize) {
        // A file counts as overflow unless deltaSize exceeds its length and it was modified within
        // 14 days (1,209,600,000 ms). For example, a 2 KB file touched 3 days ago with deltaSize 5
        // KB is kept, while the same file touched 20 days ago overflows.
        boolean overflow = true;
        if (deltaSize > file.length()) {
            long mtime = file.lastModifyTime();
            long now = System.currentTimeMillis();
            long day14 = 14*24*3600*1000L;
            // 超过两周没有使用的文件 算overflow
            if (day14 > Math.abs(now - mtime)) {
                overflow = false;
            }
        }
        return overflow;
    }

    @Override
    public long maxCapacity() {
        // 放大图最多缓存10M
        return 10*1024*1024;
    }

    @Override
    public void onOverFlow(List fileList) {
        // 当前正在使用的文件不参与溢出清理
        FileDesc.FileData find = (FileDesc.FileData) Streams.singleWhere(fileList, new CachedFileFilter(this));
        // The null check covers the case where no listed file matches, such as when no map is
        // shown.
        if (find != null) {
            fileList.remove(find);
        }
    }

    @Override
    public void overflow(FileDesc.FileData file) {
        // The file id is used as its absolute path, the same form CachedFileFilter compares
        // against.
        FileUtil.delete(new File(file.id()));
    }
}
