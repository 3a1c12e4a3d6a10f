/*
 * Leaves maxCapacity to subclasses. A file overflows once the space left is zero or less, and
 * handling an overflow deletes it, while the batch callback does nothing.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.io.File;
import java.util.List;

/**
 * An overflow policy that deletes files once no space is left under its capacity.
 */
public abstract class SimpleOverflowPolicy implements FileFinder.FileDescOverflowPolicy {

    @Override
    public boolean hasOverflow(FileDesc.FileData fileData, long leftSpace) {
        // E.g. leftSpace 0 or -5 overflows, 1 does not.
        return leftSpace <= 0;
    }

    @Override
    public void onOverFlow(List<FileDesc.FileData> overflowList) {
    }

    @Override
    public void overflow(FileDesc.FileData fileData) {
        // fileData.id() is taken as a path; directories are skipped and the result of delete is
        // ignored.
        File file = new File(fileData.id());
        if (file.isFile()) {
            file.delete();
        }
    }
}
