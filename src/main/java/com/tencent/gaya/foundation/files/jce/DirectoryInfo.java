/*
 * Serializes one directory node of the file index in Jce form. It nests a FileInfo for itself and
 * for each of its files, and, recursively, further DirectoryInfo objects for its subdirectories.
 * writeTo and readFrom must use the same tags, and display prints the fields for debugging.
 */
package com.tencent.gaya.foundation.files.jce;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * One indexed directory: its own info, its files and subdirectories, counts and total length,
 * tagged 0 to 5.
 */
public final class DirectoryInfo extends JceStruct {

    /**
     * Single-element lists that tell the Jce reader which element type to build when it reads tags
     * 1 and 2.
     */
    private static final ArrayList<FileInfo> FILE_TEMPLATE = new ArrayList<>();
    private static final ArrayList<DirectoryInfo> DIR_TEMPLATE = new ArrayList<>();

    static {
        FILE_TEMPLATE.add(new FileInfo());
        DIR_TEMPLATE.add(new DirectoryInfo());
    }

    public FileInfo info;
    public ArrayList<FileInfo> subfiles;
    public ArrayList<DirectoryInfo> subDirs;
    public long fileCount = 0L;
    public long dirCount = 0L;
    public long totalLength = 0L;

    public DirectoryInfo() {
    }

    @Override
    public void writeTo(JceOutputStream out) {
        // Null objects and lists are skipped rather than written, which is why every tag is read
        // as optional.
        if (info != null) {
            out.write(info, 0);
        }
        if (subfiles != null) {
            out.write(subfiles, 1);
        }
        if (subDirs != null) {
            out.write(subDirs, 2);
        }
        out.write(fileCount, 3);
        out.write(dirCount, 4);
        out.write(totalLength, 5);
    }

    @Override
    public void readFrom(JceInputStream in) {
        // Each read passes a template, or the field's current value, to give the type. For the
        // counts, that current value is what comes back when the tag is absent, so on a fresh
        // object they stay 0.
        info = (FileInfo) in.read(new FileInfo(), 0, false);
        subfiles = in.read(FILE_TEMPLATE, 1, false);
        subDirs = in.read(DIR_TEMPLATE, 2, false);
        fileCount = in.read(fileCount, 3, false);
        dirCount = in.read(dirCount, 4, false);
        totalLength = in.read(totalLength, 5, false);
    }

    @Override
    public void display(StringBuilder sb, int level) {
        JceDisplayer jd = new JceDisplayer(sb, level);
        jd.display(info, "info");
        jd.display(subfiles, "subfiles");
        jd.display(subDirs, "subDirs");
        jd.display(fileCount, "fileCount");
        jd.display(dirCount, "dirCount");
        jd.display(totalLength, "totalLength");
    }
}
