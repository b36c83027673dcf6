/*
 * Static entry points that return SDK directory paths as strings and directory listings as JCE
 * structs. Each path getter asks OpenSDK business context 1 for its SDKFileFinder component and
 * converts one of its directories to a path string. InvokeGetDirectoryInfo builds a sub-path under
 * the data or log directory from a numeric type, creates it and lists its direct children;
 * InvokeGetDirectory returns just that path.
 */
package com.tencent.opensdk.filefinder;

import com.qq.taf.jce.JceStruct;
import com.tencent.gaya.foundation.api.comps.tools.SDKFileFinder;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.TextUtils;
import com.tencent.mapsdk.internal.sh;
import com.tencent.opensdk.jce.tx_opensdk_protocol.DirectoryInfo;
import com.tencent.opensdk.jce.tx_opensdk_protocol.FileInfo;

import java.io.File;
import java.util.ArrayList;

public class FileFinderProviderJNI {


    public static String InvokeGetDataDir() {
        return OpenSDK
                .withBiz(1)
                .getBizContext()
                .getComponent(SDKFileFinder.class)
                .getSdkDirData()
                .toPath();
    }

    public static String InvokeGetDirectory(int type) {
        // Yields "" rather than null for an unknown type, since InvokeGetDirectoryInfo then
        // returns null, which fails the instanceof check.
        JceStruct jceStruct = InvokeGetDirectoryInfo(type);
        if (jceStruct instanceof DirectoryInfo) {
            return ((DirectoryInfo) jceStruct).getPath();
        }
        return "";
    }

    public static String InvokeGetDownloadDir() {
        return OpenSDK
                .withBiz(1)
                .getBizContext()
                .getComponent(SDKFileFinder.class)
                .getSdkDirDownload()
                .toPath();
    }

    public static String InvokeGetLogDir() {
        return OpenSDK
                .withBiz(1)
                .getBizContext()
                .getComponent(SDKFileFinder.class)
                .getSdkDirLog()
                .toPath();
    }

    public static String InvokeGetRootDir() {
        return OpenSDK
                .withBiz(1)
                .getBizContext()
                .getComponent(SDKFileFinder.class)
                .getSdkDirRoot()
                .toPath();
    }

    public static String InvokeGetTempDir() {
        return OpenSDK
                .withBiz(1)
                .getBizContext()
                .getComponent(SDKFileFinder.class)
                .getSdkDirTemp()
                .toPath();
    }


    public static JceStruct InvokeGetDirectoryInfo(int type) {


        String path = "";
        // Types 0 to 2 resolve under the data directory and types 3 and 4 under the log directory;
        // any other type leaves path empty, so null is returned below.
        if (type == 0) {
            path = InvokeGetDataDir() + "/" + sh.b;
        } else if (type == 1) {
            path = InvokeGetDataDir() + "/" + sh.d;
        } else if (type == 2) {
            path = InvokeGetDataDir() + "/" + sh.f;
        } else if (type == 3) {
            path = InvokeGetLogDir() + "/" + sh.h;
        } else if (type == 4) {
            path = InvokeGetLogDir() + "/" + sh.j;
        }

        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File targetFile = new File(path);
        FileUtil.createDir(targetFile);

        DirectoryInfo info = new DirectoryInfo();
        info.path = path;
        info.name = targetFile.getName();
        info.sub_files = new ArrayList<>();
        // Lists only direct children, not their contents; File.listFiles returns null when the
        // path is not a directory or cannot be read, and sub_files then stays an empty list.
        File[] subFiles = targetFile.listFiles();
        if (subFiles != null) {
            for (File file : subFiles) {
                FileInfo fileInfo = new FileInfo();
                fileInfo.is_dir = file.isDirectory();
                fileInfo.path = file.getAbsolutePath();
                fileInfo.is_hidden = file.isHidden();
                fileInfo.name = file.getName();
                fileInfo.length = file.length();
                info.sub_files.add(fileInfo);
            }
        }

        return info;
    }
}
