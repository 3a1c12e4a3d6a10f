/*
 * Declares the file component's view of the disk. It gives descriptors for any path plus fixed SDK
 * directories for logs, data, downloads, temp and the root, and current usage against a maximum
 * capacity. It also migrates files with a listener and hands out named FileSharePrefer stores.
 * FileDescOverflowPolicy decides per file, given the space left, whether it overflows and what
 * happens to it, and Options holds the component's keyed settings.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

import com.tencent.gaya.framework.Component;
import com.tencent.gaya.framework.interfaces.IKVOptions;
import com.tencent.gaya.framework.tools.KVMap;

import java.util.List;

public interface FileFinder extends Component {

    FileDesc asFileDesc(String path);

    FileDesc asDirectoryDesc(String path);

    FileDesc getSdkDirLog();

    FileDesc getSdkDirData();

    FileDesc getSdkDirDownload();

    FileDesc getSdkDirTemp();

    FileDesc getSdkDirRoot();

    long getCurrentUsage();

    long getMaxCapacity();

    void migrateFile(String fromPath, String toPath, MigrationListener listener);

    FileSharePrefer getFileSharePrefer(String name);

    /**
     * Decides which files are dropped once the space they take passes a limit.
     */
    interface FileDescOverflowPolicy {

        long maxCapacity();

        boolean hasOverflow(FileDesc.FileData fileData, long leftSpace);

        void onOverFlow(List<FileDesc.FileData> overflowList);

        void overflow(FileDesc.FileData fileData);
    }

    interface Options extends IKVOptions {

        enum Attribute implements KVMap.KVAttributes {
            DIR_NAME, USE_PRIVATE_DISK, AUTO_INDEX_FILES, OVERFLOW_POLICY, LOG_DUMP;

            @Override
            public String keyName() {
                // Keys look like FileFinder$Options$Attribute#DIR_NAME after the package name, so
                // they stay unique across the attribute enums.
                return Attribute.class.getName() + "#" + name();
            }
        }
    }
}
