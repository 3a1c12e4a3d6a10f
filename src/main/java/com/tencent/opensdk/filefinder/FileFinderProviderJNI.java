/*
 * Resolves SDK directory paths by asking the SDKFileFinder component of business context 1 for its
 * data, download, log, root and temp directories. InvokeGetDirectory and InvokeGetDirectoryInfo
 * map a location code from 0 to 4 onto a subdirectory. Codes 0 to 2 go under the data directory
 * and codes 3 and 4 under the log directory. Each creates that subdirectory and returns either its
 * path or a DirectoryInfo2 listing its direct children. The methods keep no state, so every call
 * looks the component up again.
 */
package com.tencent.opensdk.filefinder;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.mapsdk.internal.uh;

import java.io.File;
import java.util.ArrayList;

import app.opensdk.protocol.DirectoryInfo2;
import app.opensdk.protocol.FileInfo2;

public class FileFinderProviderJNI {
    public FileFinderProviderJNI() {
    }

    /**
     * Each directory getter walks the same chain, OpenSDK.withBiz(1), then the biz context, then
     * the SDKFileFinder component, and converts the result with toPath().
     */
    public static String InvokeGetDataDir() {
        String sdkDataDir = OpenSDK.withBiz(1).getBizContext().getComponent(SDKFileFinder.class).getSdkDirData().toPath();
        return sdkDataDir;
    }

    /**
     * For example, location 3 yields InvokeGetLogDir() + "/" + uh.h. Any code outside 0 to 4
     * leaves realPath empty and returns "". An exception from the lookup or from createDir is
     * printed and also gives "".
     */
    public static String InvokeGetDirectory(int location) {
        try {
            String realPath = "";
            if (location == 0) {
                String dirPath = "/" + uh.b;
                realPath = InvokeGetDataDir() + dirPath;
            } else if (location == 1) {
                String dirPath = "/" + uh.d;
                realPath = InvokeGetDataDir() + dirPath;
            } else if (location == 2) {
                String dirPath = "/" + uh.f;
                realPath = InvokeGetDataDir() + dirPath;
            } else if (location == 3) {
                String dirPath = "/" + uh.h;
                realPath = InvokeGetLogDir() + dirPath;
            } else if (location == 4) {
                String dirPath = "/" + uh.j;
                realPath = InvokeGetLogDir() + dirPath;
            }

            if (TextUtils.isEmpty(realPath)) {
                return "";
            }
            final File targetFold = new File(realPath);
            FileUtil.createDir(targetFold);
            return realPath;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Uses the same location mapping as InvokeGetDirectory but has no try/catch, so lookup or
     * createDir exceptions reach the caller. An unknown code returns null instead of "".
     */
    public static JceStruct InvokeGetDirectoryInfo(int location) {
        String realPath = "";
        if (location == 0) {
            String dirPath = "/" + uh.b;
            realPath = InvokeGetDataDir() + dirPath;
        } else if (location == 1) {
            String dirPath = "/" + uh.d;
            realPath = InvokeGetDataDir() + dirPath;
        } else if (location == 2) {
            String dirPath = "/" + uh.f;
            realPath = InvokeGetDataDir() + dirPath;
        } else if (location == 3) {
            String dirPath = "/" + uh.h;
            realPath = InvokeGetLogDir() + dirPath;
        } else if (location == 4) {
            String dirPath = "/" + uh.j;
            realPath = InvokeGetLogDir() + dirPath;
        }

        if (TextUtils.isEmpty(realPath)) {
            return null;
        }
        final File targetFold = new File(realPath);
        FileUtil.createDir(targetFold);

        // These empty defaults are overwritten just below, once the directory is known.
        DirectoryInfo2 fileInfo = new DirectoryInfo2();
        fileInfo.path = "";
        fileInfo.name = "";
        fileInfo.subFiles = null;

        fileInfo.path = realPath;
        fileInfo.name = targetFold.getName();
        fileInfo.subFiles = new ArrayList<>();
        // listFiles returns null when the path is not a readable directory; subFiles then stays an
        // empty list rather than null. Only direct children are listed, with no recursion.
        final File[] subFiles = targetFold.listFiles();
        if (subFiles != null) {
            for (File subFile : subFiles) {
                FileInfo2 subInfo = new FileInfo2();
                subInfo.isDir = subFile.isDirectory();
                subInfo.path = subFile.getAbsolutePath();
                subInfo.isHidden = subFile.isHidden();
                subInfo.name = subFile.getName();
                subInfo.length = subFile.length();
                fileInfo.subFiles.add(subInfo);
            }
        }
        return fileInfo;
    }

    public static String InvokeGetDownloadDir() {
        String sdkDownloadDir = OpenSDK.withBiz(1).getBizContext().getComponent(SDKFileFinder.class).getSdkDirDownload().toPath();
        return sdkDownloadDir;
    }

    public static String InvokeGetLogDir() {
        String sdkLogDir = OpenSDK.withBiz(1).getBizContext().getComponent(SDKFileFinder.class).getSdkDirLog().toPath();
        return sdkLogDir;
    }

    public static String InvokeGetRootDir() {
        String sdkRootDir = OpenSDK.withBiz(1).getBizContext().getComponent(SDKFileFinder.class).getSdkDirRoot().toPath();
        return sdkRootDir;
    }

    public static String InvokeGetTempDir() {
        String sdkTempDir = OpenSDK.withBiz(1).getBizContext().getComponent(SDKFileFinder.class).getSdkDirTemp().toPath();
        return sdkTempDir;
    }
}
