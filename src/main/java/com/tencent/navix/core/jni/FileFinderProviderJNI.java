/*
 * Exposes the SDK's working directories as static methods that return plain path strings or a
 * directory listing. Each base getter resolves the SDKFileFinder component from the shared
 * NavigatorContext. The directory-type methods take an int code (0, 1 or 2), append the matching
 * subdirectory name to the data directory, and create that directory; one of them also lists its
 * contents into Jce structs. Exceptions are caught and printed rather than thrown, and the outer
 * handlers also send them to ExceptionReporter and return an empty string or null.
 */
package com.tencent.navix.core.jni;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.navix.core.NavigatorContext;
import com.tencent.talvitec.core.common.jce.navcore.DirectoryInfo;
import com.tencent.talvitec.core.common.jce.navcore.DirectoryName;
import com.tencent.talvitec.core.common.jce.navcore.FileInfo;

import java.io.File;
import java.util.ArrayList;

import report.ExceptionReporter;

public class FileFinderProviderJNI {
    /**
     * Any exception along the context and component lookup chain is reported and yields "" instead
     * of propagating to the caller.
     */
    public static String InvokeGetDataDir() {
        try {
            return NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).getSdkDirData().toPath();
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetDataDir");
            return "";
        }
    }

    public static String InvokeGetDirectory(int directoryType) {
        String dirPath = "";
        try {
            // Code 0 maps to EnlargeMap, 1 to JunctionStyle and 2 to RefluxFiles under the data
            // directory; any other code leaves dirPath empty, so the method returns "".
            if (directoryType == 0) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.EnlargeMap;
            } else if (directoryType == 1) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.JunctionStyle;
            } else if (directoryType == 2) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.RefluxFiles;
            }
            File dir = new File(dirPath);
            // Asks FileUtil to create the directory before the path is returned.
            FileUtil.createDir(dir);
            return dirPath;
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetDirectory");
            return "";
        }
    }

    /**
     * Uses the same code-to-subdirectory mapping as InvokeGetDirectory, but returns a
     * DirectoryInfo that describes the directory and its immediate children.
     */
    public static JceStruct InvokeGetDirectoryInfo(int directoryType) {
        try {
            String dirPath = "";
            if (directoryType == 0) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.EnlargeMap;
            }
            if (directoryType == 1) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.JunctionStyle;
            }
            if (directoryType == 2) {
                dirPath = InvokeGetDataDir() + "/" + DirectoryName.RefluxFiles;
            }
            // An unknown code leaves dirPath empty, so the method returns null before touching the
            // file system.
            if (TextUtils.isEmpty(dirPath)) {
                return null;
            }
            File dir = new File(dirPath);
            FileUtil.createDir(dir);
            DirectoryInfo directoryInfo = new DirectoryInfo();
            directoryInfo.path = dirPath;
            // getName() returns the last path segment, which is the subdirectory name appended
            // above.
            directoryInfo.name = dir.getName();
            directoryInfo.sub_files = new ArrayList<>();
            try {
                // Lists only direct children, not recursively; listFiles returns null when the
                // path is not a readable directory, and in that case sub_files stays empty.
                File[] files = dir.listFiles();
                if (files != null) {
                    for (File f : files) {
                        FileInfo fileInfo = new FileInfo();
                        fileInfo.is_dir = f.isDirectory();
                        fileInfo.path = f.getAbsolutePath();
                        fileInfo.is_hidden = f.isHidden();
                        fileInfo.name = f.getName();
                        // File.length() gives the byte size of a regular file; for directory
                        // entries its value is unspecified, so is_dir tells callers which case
                        // applies.
                        fileInfo.length = f.length();
                        directoryInfo.sub_files.add(fileInfo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return directoryInfo;
        } catch (Exception e2) {
            e2.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e2, "FileFinderProviderJNI#InvokeGetDirectoryInfo");
            return null;
        }
    }

    /**
     * Follows the same lookup-and-fallback pattern as InvokeGetDataDir, but for the download
     * directory; the log, root and temp getters below differ only in the directory they request.
     */
    public static String InvokeGetDownloadDir() {
        try {
            return NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).getSdkDirDownload().toPath();
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetDownloadDir");
            return "";
        }
    }

    public static String InvokeGetLogDir() {
        try {
            return NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).getSdkDirLog().toPath();
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetLogDir");
            return "";
        }
    }

    public static String InvokeGetRootDir() {
        try {
            return NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).getSdkDirRoot().toPath();
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetRootDir");
            return "";
        }
    }

    public static String InvokeGetTempDir() {
        try {
            return NavigatorContext.share().getBizContext().getComponent(SDKFileFinder.class).getSdkDirTemp().toPath();
        } catch (Exception e) {
            e.printStackTrace();
            ExceptionReporter.getInstance().report(Thread.currentThread(), e, "FileFinderProviderJNI#InvokeGetTempDir");
            return "";
        }
    }
}
