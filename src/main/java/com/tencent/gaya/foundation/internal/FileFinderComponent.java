/*
 * File-location component. onCreated reads directory and indexing options, builds a FileEventSink
 * rooted either at an existing custom directory or under a named default, and starts a
 * FileMigrator. Descriptor, usage and capacity queries then delegate to the sink, and migrations
 * go through the migrator. The Log, Data, Download and Temp folders hang off the root that
 * usePrivateDisk selects. Every method except getFileSharePrefer and collect expects onCreated to
 * have set fileStore and migrator.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.foundation.api.comps.tools.files.FileSharePrefer;
import com.tencent.gaya.foundation.api.comps.tools.files.MigrationListener;
import com.tencent.gaya.framework.BizOptions;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.SDKOptions;
import com.tencent.gaya.framework.StatelessComponent;
import com.tencent.gaya.framework.annotation.SDKCompRefer;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.util.List;


@SDKCompRefer(
        interfaceCls = SDKFileFinder.class,
        optionsClasses = FileFinderOptionsImpl.class
)
public class FileFinderComponent extends StatelessComponent implements SDKFileFinder {
    public FileMigrator migrator;
    public FileEventSink fileStore;
    /**
     * Chooses the sink's primary node (true) or secondary node (false) as the SDK root.
     */
    public boolean usePrivateDisk;


    @Override
    public void onCreated(SDKContext context) {
        super.onCreated(context);
        BizOptions options = context.getOptions();
        String dataRootDir = options.getStringValue(SDKOptions.GlobalOptions.Attribute.CUSTOM_ROOT_DIR);
        // Defaults to "sdk_" plus the business id, so id 5 gives "sdk_5".
        String rootDirName = options.getStringValue(FileFinder.Options.Attribute.DIR_NAME, "sdk_" + context.getBizId());
        usePrivateDisk = options.getBoolValue(FileFinder.Options.Attribute.USE_PRIVATE_DISK);
        // Indexing stays on unless the option is explicitly set to false.
        boolean autoIndex = options.getValue(FileFinder.Options.Attribute.AUTO_INDEX_FILES, boolean.class, true);
        FileFinder.FileDescOverflowPolicy overflowPolicy = options.getValue(FileFinder.Options.Attribute.OVERFLOW_POLICY, FileFinder.FileDescOverflowPolicy.class);


        // The custom root is used only when it is non-empty and already exists on disk; otherwise
        // the sink gets only the directory name.
        if (TextUtils.isEmpty(dataRootDir) || !FileUtil.exists(dataRootDir)) {
            fileStore = new FileEventSink(context, rootDirName, autoIndex);
        } else {
            fileStore = new FileEventSink(context, dataRootDir, rootDirName, autoIndex);
        }

        // Without this option the sink keeps its own default policy.
        if (overflowPolicy != null) {
            fileStore.setOverflowPolicy(overflowPolicy);
        }

        migrator = new FileMigrator(context);
        // Started here, before any migrateFile call can reach the migrator.
        migrator.start();
    }


    @Override
    public FileDesc asFileDesc(String path) {
        return fileStore.getFileRecord(path);
    }

    @Override
    public FileDesc asDirectoryDesc(String path) {
        return fileStore.getDirectoryNode(path);
    }

    @Override
    public FileDesc getSdkDirLog() {
        // Appends "Log" to whichever root getSdkDirRoot picks; the Data, Download and Temp getters
        // work the same way.
        return getSdkDirRoot().addPath("Log");
    }

    @Override
    public FileDesc getSdkDirData() {
        return getSdkDirRoot().addPath("Data");
    }

    @Override
    public FileDesc getSdkDirDownload() {
        return getSdkDirRoot().addPath("Download");
    }

    @Override
    public FileDesc getSdkDirTemp() {
        return getSdkDirRoot().addPath("Temp");
    }

    @Override
    public FileDesc getSdkDirRoot() {
        if (usePrivateDisk) {
            return fileStore.getPrimaryNode();
        }
        return fileStore.getSecondaryNode();
    }

    @Override
    public long getCurrentUsage() {
        return fileStore.getTotalLength();
    }

    @Override
    public long getMaxCapacity() {
        return fileStore.getCapacity();
    }

    @Override
    public void migrateFile(String fromPath, String toPath, MigrationListener listener) {
        // A null listener is replaced by the empty static collect, so the migrator always receives
        // a listener.
        if (listener == null) listener = FileFinderComponent::collect;
        migrator.migrate(fromPath, toPath, listener);
    }

    @Override
    public FileSharePrefer getFileSharePrefer(String name) {
        // Each call creates a new wrapper over the preferences file with this name, using the
        // component's context.
        return new SharedPrefStore(mContext, name);
    }

    public static void collect(List all, String path) {

    }
}
