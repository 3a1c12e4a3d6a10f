/*
 * Sets up two storage roots, each optionally narrowed by baseDir, and wraps them in primary and
 * secondary nodes. The first root is the external files directory, or a given existing external
 * path, and the second is the app's internal files directory. Paths that start with the primary
 * node's path go to that node and all others go to the secondary node. An optional per-biz
 * FileIndex receives dispatched file events. Setting an overflow policy schedules an index rebuild
 * and applies the policy to both nodes, and checkOverflow then tests single files against the
 * space left.
 */
package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.api.comps.tools.files.FileDesc;
import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.files.FileFinder;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.util.List;

public class FileEventSink {
    public final File primaryDir, secondaryDir;
    public final File externalDir, internalDir;
    public final boolean indexEnabled;
    public final DirectoryFileDesc primaryNode, secondaryNode;
    public FileFinder.FileDescOverflowPolicy overflowPolicy;
    public final SDKContext context;
    public long capacity;
    /**
     * Null when indexing is disabled; each user checks for null first, then does nothing or
     * returns 0.
     */
    public FileIndex index;

    public FileEventSink(SDKContext context, String baseDir, boolean indexEnabled) {
        this(context, null, baseDir, indexEnabled);
    }

    public FileEventSink(SDKContext context, String externalDir, String baseDir,
                         boolean indexEnabled) {
        this.context = context;
        this.internalDir = context.getContext().getFilesDir();
        // An empty or nonexistent external path falls back to the app's external files directory.
        if (TextUtils.isEmpty(externalDir) ||
                !FileUtil.exists(externalDir)) {
            this.externalDir = context.getContext().getExternalFilesDir(null);
        } else {
            this.externalDir = new File(externalDir);
        }
        this.indexEnabled = indexEnabled;
        context.getOptions().isDebug();
        // With baseDir "logs" the roots become externalDir/logs and internalDir/logs; an empty
        // baseDir uses the two directories directly.
        if (!TextUtils.isEmpty(baseDir)) {
            primaryDir = new File(this.externalDir, baseDir);
            secondaryDir = new File(this.internalDir, baseDir);
        } else {
            primaryDir = this.externalDir;
            secondaryDir = this.internalDir;
        }

        primaryNode = new DirectoryFileDesc(this,
                primaryDir, secondaryDir, "", true);

        secondaryNode = new DirectoryFileDesc(this,
                primaryDir,
                secondaryDir,
                "", false);

        // The index is created last because its constructor loads the saved index and mounts both
        // nodes through this object's getters, so they must already be assigned.
        if (indexEnabled) {
            index = new FileIndex(context.getBizId(), this);
        }
    }

    public long getCapacity() {
        return capacity;
    }

    public boolean isLogDumpEnabled() {
        return context.getOptions()
                .getBoolValue(FileFinder.Options.Attribute.LOG_DUMP);
    }

    public File getInternalDir() {
        return internalDir;
    }

    public File getExternalDir() {
        return externalDir;
    }

    public DirectoryFileDesc getPrimaryNode() {
        return primaryNode;
    }

    public DirectoryFileDesc getSecondaryNode() {
        return secondaryNode;
    }

    /**
     * Any path not starting with the primary node's path, including an empty one, resolves against
     * the secondary node.
     */
    public DirectoryFileDesc getDirectoryNode(String path) {
        DirectoryFileDesc node = getSecondaryNode();
        if (isPrimaryPath(path)) {
            node = getPrimaryNode();
        }
        return node.addPath(path);
    }

    public FileDescImpl getFileRecord(String path) {
        DirectoryFileDesc node = getSecondaryNode();
        if (isPrimaryPath(path)) {
            node = getPrimaryNode();
        }
        return node.addFile(path);
    }

    public FileFinder.FileDescOverflowPolicy getOverflowPolicy() {
        return overflowPolicy;
    }

    public void checkOverflow(String path) {
        enforceOverflow(overflowPolicy, path);
    }

    /**
     * Returns early for a null policy or a path that is not an existing regular file, so
     * directories never trigger overflow.
     */
    public void enforceOverflow(FileFinder.FileDescOverflowPolicy policy, String path) {
        if (policy == null) {
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return;
        }
        FileDescImpl.FileDataImpl fileData = getDirectoryNode(file.getParent())
                .addFile(file.getName()).getFileData();
        // This local shadows the field: it is the byte total currently recorded by the index, or 0
        // without an index.
        long capacity = 0;
        if (index != null) {
            capacity = index.getTotalLength();
        }

        // The remaining space is clamped at zero: maxCapacity 100 with 130 recorded gives -30,
        // which is passed on as 0.
        long leftSpace = policy.maxCapacity() - capacity;
        if (policy.hasOverflow(fileData,
                leftSpace >= 0 ? leftSpace : 0)) {
            policy.overflow(fileData);
        }
    }

    /**
     * A null policy is ignored and any earlier one is kept; the rebuild and policy application run
     * later on the scheduled worker.
     */
    public void setOverflowPolicy(FileFinder.FileDescOverflowPolicy policy) {
        if (policy == null) {
            return;
        }
        this.overflowPolicy = policy;
        this.capacity = policy.maxCapacity();
        context.getComponent(SDKJobs.class).newJob(() -> applyOverflowPolicy(policy))
                .postTo(JobWorker.Type.Scheduled);
    }

    public long getTotalLength() {
        if (index != null) {
            return index.getTotalLength();
        }
        return 0;
    }

    public boolean isIndexEnabled() {
        return indexEnabled;
    }

    private void applyOverflowPolicy(FileFinder.FileDescOverflowPolicy policy) {
        if (index != null) {
            // The index is rebuilt before the nodes apply the policy, so its totals reflect the
            // files currently on disk.
            index.rebuild();
        }
        getSecondaryNode().setOverflow(policy);
        getPrimaryNode().setOverflow(policy);
    }

    public void dispatchEvent(FileEventListener.Event event, String path) {
        if (index != null) {
            index.dispatchEvent(event, path);
        }
    }

    public boolean isPrimaryPath(String path) {
        return !TextUtils.isEmpty(path) &&
                path.startsWith(primaryNode.toPath());
    }

    public boolean isSecondaryPath(String path) {
        return !TextUtils.isEmpty(path) &&
                path.startsWith(secondaryNode.toPath());
    }

    /**
     * Hands each entry to the policy in list order; a null list is ignored, but the policy must
     * not be null.
     */
    public static void overflowAll(FileFinder.FileDescOverflowPolicy policy,
                                   List<FileDesc.FileData> files) {
        if (files == null) return;
        for (int i = 0; i < files.size(); ++i) {
            FileDesc.FileData fd = files.get(i);
            policy.overflow(fd);
        }
    }
}
