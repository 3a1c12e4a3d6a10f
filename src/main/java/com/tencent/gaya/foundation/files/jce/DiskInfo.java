/*
 * Serializes the whole file index in Jce form: the totals first, then maps of FileInfo and
 * DirectoryInfo keyed by path. readFrom mirrors the tags of writeTo and, unlike DirectoryInfo,
 * turns absent maps into empty ones, so code holding a read index never meets a null map. toString
 * shows only the totals, which keeps log lines short for large indexes.
 */
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

/**
 * The file finder's index: counts, total length, and the indexed files and directories by path,
 * tagged 0 to 4.
 */
public final class DiskInfo extends JceStruct {

    /**
     * One-entry maps that show the Jce reader the key and value types for tags 3 and 4; they are
     * used only as read templates.
     */
    private static final Map<String, FileInfo> FILES_TEMPLATE = new HashMap<>();
    private static final Map<String, DirectoryInfo> DIRS_TEMPLATE = new HashMap<>();

    static {
        FILES_TEMPLATE.put("", new FileInfo());
        DIRS_TEMPLATE.put("", new DirectoryInfo());
    }

    public long dirCount = 0L;
    public long fileCount = 0L;
    public long totalLength = 0L;
    public Map<String, FileInfo> subfiles;
    public Map<String, DirectoryInfo> subDirs;

    public DiskInfo() {
    }

    /**
     * Keeps the given maps as they are, without copying them, so later changes to those maps show
     * up in this object.
     */
    public DiskInfo(long dirCount, long fileCount, long totalLength,
                    Map<String, FileInfo> subfiles, Map<String, DirectoryInfo> subDirs) {
        this.dirCount = dirCount;
        this.fileCount = fileCount;
        this.totalLength = totalLength;
        this.subfiles = subfiles;
        this.subDirs = subDirs;
    }

    public long getDirCount() {
        return dirCount;
    }

    public long getFileCount() {
        return fileCount;
    }

    public long getTotalLength() {
        return totalLength;
    }

    @Override
    public void writeTo(JceOutputStream out) {
        out.write(dirCount, 0);
        out.write(fileCount, 1);
        out.write(totalLength, 2);
        // A null map is left out of the output; readFrom then builds an empty map, so a null
        // written here reads back as empty.
        if (subfiles != null) {
            out.write(subfiles, 3);
        }
        if (subDirs != null) {
            out.write(subDirs, 4);
        }
    }

    /**
     * Maps missing from the data are read as empty maps.
     */
    @Override
    public void readFrom(JceInputStream in) {
        dirCount = in.read(dirCount, 0, false);
        fileCount = in.read(fileCount, 1, false);
        totalLength = in.read(totalLength, 2, false);
        Map<String, FileInfo> files = in.read(FILES_TEMPLATE, 3, false);
        subfiles = files == null ? new HashMap<String, FileInfo>() : files;
        Map<String, DirectoryInfo> dirs = in.read(DIRS_TEMPLATE, 4, false);
        subDirs = dirs == null ? new HashMap<String, DirectoryInfo>() : dirs;
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(dirCount, "dirCount");
        jd.display(fileCount, "fileCount");
        jd.display(totalLength, "totalLength");
        jd.display(subfiles, "subfiles");
        jd.display(subDirs, "subDirs");
    }

    @Override
    public String toString() {
        return "DiskInfo{dirs=" + dirCount + ", files=" + fileCount + ", length=" + totalLength + "}";
    }
}
