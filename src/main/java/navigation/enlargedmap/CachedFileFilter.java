/*
 * Matches the cache file the controller is showing: true only while enlargedMapShown is set and
 * the entry's id equals cachedFile's absolute path.
 */
package navigation.enlargedmap;

import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.framework.tools.Streams;

public final class CachedFileFilter implements Streams.FindFilter {

    public final CacheOverflowPolicy policy;

    public CachedFileFilter(CacheOverflowPolicy policy) {
        this.policy = policy;
    }

    @Override
    public boolean find(Object o) {
        FileDesc.FileData fileData = (FileDesc.FileData) o;
        EnlargedMapController controller = this.policy.controller;
        // enlargedMapShown is checked first, and it is only true after cachedFile has been
        // assigned, so cachedFile is never dereferenced while null.
        return controller.enlargedMapShown && fileData.id().equals(controller.cachedFile.getAbsolutePath());
    }
}
