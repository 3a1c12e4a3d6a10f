/*
 * Describes a file or directory path. addFile and addPath derive child descriptors, while getFile
 * and getFileData expose it on disk with its id, length, times and bytes. writeTo writes or
 * appends bytes, and listeners and an overflow policy can be attached to it.
 */
package com.tencent.gaya.foundation.api.comps.tools.files;

import java.io.File;

/**
 * A file or directory under the SDK's roots, created on disk when it is first used.
 */
public interface FileDesc {

    String toPath();

    FileDesc addFile(String name);

    FileDesc addPath(String name);

    boolean isPrivate();

    boolean isDir();

    boolean isFile();

    File getFile();

    FileDesc newFileDesc(boolean isPrivate);

    FileData getFileData();

    void registerFileEvent(FileEventListener listener);

    void unregisterFileEvent(FileEventListener listener);

    void setOverflow(FileFinder.FileDescOverflowPolicy policy);

    boolean writeTo(byte[] bytes, boolean append);

    void delete();

    interface FileData {

        String id();

        long length();

        long createTime();

        long lastModifyTime();

        byte[] toBytes();
    }
}
