/*
 * Keeps an on-disk index of files and directories under its roots. The index holds counts, a total
 * length and per-path FileInfo and DirectoryInfo maps inside a DiskInfo that is JCE-serialized to
 * an index file. Events from dispatchEvent are mapped to create, delete and modify handlers that
 * update the maps, and those handlers ask the owner, when there is one, to check overflow. The
 * roots are either the owner's primary and secondary nodes or a single rootNode. rebuild rescans
 * the roots into rebuildInfo while the rebuilding flag redirects every mutator there, then moves
 * the result into diskInfo and saves it.
 */
package com.tencent.gaya.foundation.internal;

import android.util.Log;

import com.qq.taf.jce.JceInputStream;
import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.foundation.files.jce.DirectoryInfo;
import com.tencent.gaya.foundation.files.jce.DiskInfo;
import com.tencent.gaya.foundation.files.jce.FileInfo;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FileIndex {

    public final File indexFile;
    /**
     * The live index that the getters report from and that save persists.
     */
    public final DiskInfo diskInfo;
    // Temporary index filled while the whole index is rebuilt
    public final DiskInfo rebuildInfo;
    /**
     * Set only by the biz-id constructor; null with a rootNode, which also turns off logging and
     * overflow checks.
     */
    public FileEventSink owner;
    /**
     * While true, every add, update, delete and mount writes to rebuildInfo instead of diskInfo.
     */
    public boolean rebuilding;

    /**
     * Set only by the rootNode constructor; it scopes and resolves paths when there is no owner.
     */
    public DirectoryFileDesc rootNode;

    public FileIndex(DirectoryFileDesc rootNode, File indexFile) {
        // Without an index file the constructor logs an error and aborts by throwing.
        if (indexFile == null) {
            Log.e(CommonLogTags.FILE_EXPLORER.name(), "必须指定索引文件");
            throw null;
        }
        this.rootNode = rootNode;
        this.indexFile = indexFile;
        diskInfo = new DiskInfo(0, 0, 0, new HashMap<String, FileInfo>(),
                new HashMap<String, DirectoryInfo>());
        rebuildInfo = new DiskInfo(0, 0, 0, new HashMap<String, FileInfo>(),
                new HashMap<String, DirectoryInfo>());
        load();
    }

    public FileIndex(int bizId, FileEventSink owner) {
        this.owner = owner;
        // bizId 7 gives biz_7.file_explorer_index inside the internal files directory.
        indexFile = new File(owner.getInternalDir(),
                "biz_" + bizId + ".file_explorer_index");
        diskInfo = new DiskInfo(0, 0, 0, new HashMap<String, FileInfo>(),
                new HashMap<String, DirectoryInfo>());
        rebuildInfo = new DiskInfo(0, 0, 0, new HashMap<String, FileInfo>(),
                new HashMap<String, DirectoryInfo>());
        load();
    }

    public void dispatchEvent(FileEventListener.Event event, String path) {
        // If the listener's onEvent reports true, the event counts as handled and the switch is
        // skipped.
        if (eventListener.onEvent(event, path)) {
            return;
        }

        // Moves into a root count as creation, moves out and self-moves count as deletion, and a
        // finished write counts as modification; other events are ignored.
        switch (event) {
            case CREATE:
            case MOVED_TO:
                eventListener.onCreated(path);
                break;
            case MOVE_SELF:
            case DELETE:
            case DELETE_SELF:
            case MOVED_FROM:
                eventListener.onDeleted(path);
                break;
            case CLOSE_WRITE:
                eventListener.onModify(path);
                break;
        }
    }

    /**
     * Zeroes the counts and replaces both maps, leaving an empty index.
     */
    public void reset(DiskInfo dinfo) {
        dinfo.dirCount = 0;
        dinfo.fileCount = 0;
        dinfo.totalLength = 0;
        dinfo.subfiles = new HashMap<>();
        dinfo.subDirs = new HashMap<>();
    }

    public void mountRootDirectory(DirectoryFileDesc dir) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        if (di.subfiles == null) {
            diskInfo.subfiles = new HashMap<>();
        }
        if (di.subDirs == null) {
            diskInfo.subDirs = new HashMap<>();
        }
        DirectoryInfo dinfo = buildDirectoryInfo(dir);
        // A root already recorded under its path is left as is, so loading a saved index that
        // contains the root does not count it twice.
        DirectoryInfo di2 = di.subDirs.get(dir.toPath());
        if (di2 == null) {
            di.dirCount += 1;
            di.totalLength += dinfo.totalLength;
            di.subDirs.put(dir.toPath(), dinfo);
        }
        logChange("mountRootDirectoryOnDisk");
    }

    /**
     * Paths must be non-empty and exist on disk, and when a scope is set they must lie under the
     * owner's roots or the rootNode path.
     */
    public final boolean isIndexable(String path) {
        if (owner != null) {
            return !TextUtils.isEmpty(path) &&
                    FileUtil.exists(path) &&
                    (owner.isPrimaryPath(path) || owner.isSecondaryPath(path));
        } else if (rootNode != null) {
            return !TextUtils.isEmpty(path)
            && FileUtil.exists(path)
            && path.startsWith(rootNode.toPath());
        }
        return !TextUtils.isEmpty(path)
                && FileUtil.exists(path);
    }

    public long getTotalLength() {
        return diskInfo.getTotalLength();
    }

    public long getDirCount() {
        return diskInfo.getDirCount();
    }

    public long getFileCount() {
        return diskInfo.getFileCount();
    }

    public final DirectoryFileDesc resolveNode(String path) {
        if (owner != null) {
            return owner.getDirectoryNode(path);
        }
        // The root path itself maps to rootNode; any other path is added beneath it.
        return rootNode.toPath().equals(path) ? rootNode : rootNode.addPath(path);
    }

    public void addFile2(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        if (isIndexable(path)) {
            final File file = new File(path);
            final DirectoryFileDesc directory = resolveNode(file.getParent());

            FileInfo finfo = buildFileInfo(directory.addFile(file.getName()));
            FileInfo pinfo = di.subfiles.get(path);
            // A new path adds one file, while a known path only swaps its old length for the new
            // one; for example, 100 bytes rewritten to 150 raises the total by 50.
            if (pinfo == null) {
                di.fileCount += 1;
            } else {
                di.totalLength -= pinfo.length;
            }
            di.totalLength += finfo.length;
            di.subfiles.put(path, finfo);
            logChange("addFileIndex");
        }
    }

    public void addDirectory(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        if (isIndexable(path)) {
            final File file = new File(path);
            DirectoryFileDesc directory = resolveNode(file.getParent());
            DirectoryInfo dinfo = buildDirectoryInfo(directory.addPath(file.getName()));
            DirectoryInfo pinfo = di.subDirs.get(path);
            // Only a path not yet recorded raises dirCount; totalLength is not changed here.
            if (pinfo == null) {
                di.dirCount += 1;
            }
            di.subDirs.put(path, dinfo);
            logChange("addDirectoryIndex");
        }
    }

    public void deleteFile(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        FileInfo pinfo = di.subfiles.get(path);
        // An unknown path leaves the counts untouched.
        if (pinfo != null) {
            di.fileCount -= 1;
            di.subfiles.remove(path);
            di.totalLength -= pinfo.length;
        }
        logChange("deleteFileIndex");
    }

    public void updateFile(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        if (isIndexable(path)) {
            final File file = new File(path);
            final DirectoryFileDesc directory = resolveNode(file.getParent());
            FileInfo finfo = buildFileInfo(directory.addFile(file.getName()));
            FileInfo pinfo = di.subfiles.get(path);
            // Unlike addFile2, this never changes fileCount, even for a path not recorded before.
            if (pinfo != null) {
                di.totalLength -= pinfo.length;
            }
            di.totalLength += finfo.length;
            di.subfiles.put(path, finfo);
        }
        logChange("updateFileIndex:" + isIndexable(path));
    }

    public void deleteDirectory(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        DirectoryInfo pinfo = di.subDirs.get(path);
        // Nothing is removed unless the directory itself is recorded.
        if (pinfo != null) {
            di.dirCount -= 1;
            di.subDirs.remove(path);
            // Entries below the removed directory go with it.
            String prefix = path + File.separator;
            // The trailing separator keeps /a/b from removing /a/bc/x, while /a/b/x is removed and
            // its length subtracted.
            Iterator<Map.Entry<String, FileInfo>> it = di.subfiles.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, FileInfo> e = it.next();
                if (e.getKey().startsWith(prefix)) {
                    di.fileCount -= 1;
                    di.totalLength -= e.getValue().length;
                    it.remove();
                }
            }
            Iterator<String> dit = di.subDirs.keySet().iterator();
            while (dit.hasNext()) {
                if (dit.next().startsWith(prefix)) {
                    di.dirCount -= 1;
                    dit.remove();
                }
            }
        }
        logChange("deleteDirectoryIndex");
    }

    public void updateDirectory(String path) {
        DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        if (isIndexable(path)) {
            final File file = new File(path);
            DirectoryFileDesc directory = resolveNode(file.getParent());
            DirectoryInfo
                    pinfo = buildDirectoryInfo(directory.addPath(file.getName()));
            // Replaces the stored DirectoryInfo without touching dirCount or totalLength.
            di.subDirs.put(path, pinfo);
        }
        logChange("updateDirectoryIndex");
    }

    public final FileEventListener eventListener = new FileEventListener() {
        @Override
        public void onCreated(String path) {
            if (new File(path).isDirectory()) {
                addDirectory(path);
            } else {
                addFile2(path);
            }
            // Overflow is checked after indexing, so the index total already includes the new
            // file.
            if (getOwner() != null) {
                getOwner().checkOverflow(path);
            }
        }

        @Override
        public void onDeleted(String path) {
            // The path is already gone, so it cannot be tested as a file or a directory; both
            // removals are tried, and each ignores a path it has not recorded.
            deleteDirectory(path);
            deleteFile(path);
        }

        @Override
        public void onModify(String path) {
            if (new File(path).isDirectory()) {
                updateDirectory(path);
            } else {
                updateFile(path);
            }
            if (getOwner() != null) {
                getOwner().checkOverflow(path);
            }
        }
    };

    private FileEventSink getOwner() {
        return owner;
    }

    public final void logChange(String action) {
        // Logging happens only with an owner whose LOG_DUMP option is on.
        if (getOwner() == null || !getOwner().isLogDumpEnabled()) {
            return;
        }
        final DiskInfo di = rebuilding ? rebuildInfo : diskInfo;
        di.display(new StringBuilder(), 10);
        StringBuilder sb = new StringBuilder();
        sb.append(action)
                .append(" : ")
                .append(di);
        Log.i(CommonLogTags.FILE_EXPLORER.name(), sb.toString());
    }

    public void load() {
        // An existing but empty file leaves diskInfo zeroed; a missing file is created empty so
        // later saves have a target.
        if (indexFile.exists()) {
            final JceInputStream jce = new JceInputStream();
            final byte[] bytes = FileUtil.toBytes(indexFile);
            if (bytes.length > 0) {
                jce.setServerEncoding("utf-8");
                jce.wrap(bytes);
                diskInfo.readFrom(jce);
            }
        } else {
            FileUtil.createFile(indexFile);
        }
        // Both roots are mounted after reading, so each appears in subDirs even on first use.
        if (getOwner() != null) {
            mountRootDirectory(getOwner().getPrimaryNode());
            mountRootDirectory(getOwner().getSecondaryNode());
        }
    }

    public void rebuild() {
        // rebuildInfo starts empty, and the flag routes every mutator to it while the roots are
        // listed.
        reset(rebuildInfo);
        rebuilding = true;
        Streams.Callback<File> callback = new Streams.Callback<File>() {
            @Override
            public void callback(File file) {
                if (file.isFile()) {
                    addFile2(file.getAbsolutePath());
                } else {
                    addDirectory(file.getAbsolutePath());
                }
            }
        };

        if (owner != null) {
            FileUtil.list(new File(getOwner().getPrimaryNode().toPath()),
                    null, callback);
            FileUtil.list(new File(getOwner().getSecondaryNode().toPath()),
                    null, callback);
        }
        if (rootNode != null) {
            FileUtil.list(new File(rootNode.toPath()),
                    null, callback);
        }

        final JceInputStream jceInputStream = new JceInputStream();
        // diskInfo is final, so the rebuilt content is moved in by serializing rebuildInfo and
        // reading the bytes into the cleared diskInfo.
        jceInputStream.wrap(rebuildInfo.toByteArray("utf-8"));
        reset(diskInfo);
        diskInfo.readFrom(jceInputStream);
        save();
        // Until this point every mutator, including event handlers, still targets rebuildInfo.
        rebuilding = false;
    }

    public void save() {
        // The current index is first renamed to its name plus .bak; the backup is deleted after a
        // successful write or renamed back on failure, so a failed write keeps the previous index.
        File newFile = new File(indexFile.getParentFile(),
                indexFile.getName() + ".bak");
        FileUtil.rename(indexFile, newFile);
        if (FileUtil.write(indexFile, diskInfo.toByteArray("utf-8"))) {
            FileUtil.delete(newFile);
        } else {
            FileUtil.rename(newFile, indexFile);
        }
    }

    /**
     * The filter a directory's children are listed with in buildDirectoryInfo: every child is taken.
     */
    public static boolean acceptAll(File pathname) {
        return true;
    }

    /**
     * Recursively describes a directory: its own FileInfo, one FileInfo per direct child file and
     * one nested DirectoryInfo per child directory.
     */
    public final DirectoryInfo buildDirectoryInfo(
            DirectoryFileDesc directory) {
        DirectoryInfo dinfo = new DirectoryInfo();
        dinfo.info = buildDirectoryFileInfo(directory);
        File[] files = FileUtil.findFiles(
                directory.getFile(),
                pathname -> true);
        dinfo.subfiles = new ArrayList<>();
        dinfo.subDirs = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                dinfo.subfiles
                        .add(buildFileInfo(directory.addFile(file.getName())));
            } else if (file.isDirectory()) {
                dinfo.subDirs
                        .add(buildDirectoryInfo(
                                directory.addPath(file.getName())));
            }
        }
        // The counts cover direct children only; nested entries are counted inside their own
        // DirectoryInfo.
        dinfo.fileCount = dinfo.subfiles.size();
        dinfo.dirCount = dinfo.subDirs.size();
        // totalLength comes from the directory descriptor's own length, not from summing the
        // children.
        dinfo.totalLength = directory.getFileData()
                .length();
        return dinfo;
    }

    /**
     * Copies the descriptor's id, length, creation time and modification time into a FileInfo,
     * storing the id as path.
     */
    public final FileInfo buildDirectoryFileInfo(DirectoryFileDesc file) {
        DirectoryFileDesc.DirectoryFileData data = file.getFileData();
        FileInfo finfo = new FileInfo();
        finfo.path = data.id();
        finfo.length = data.length();
        finfo.createTime = data.createTime();
        finfo.modifyTime = data.lastModifyTime();
        return finfo;
    }

    /**
     * Same copy as buildDirectoryFileInfo, for a regular file's descriptor.
     */
    public final FileInfo buildFileInfo(FileDescImpl file) {
        FileDescImpl.FileDataImpl data = file.getFileData();
        FileInfo finfo = new FileInfo();
        finfo.path = data.id();
        finfo.length = data.length();
        finfo.createTime = data.createTime();
        finfo.modifyTime = data.lastModifyTime();
        return finfo;
    }
}
