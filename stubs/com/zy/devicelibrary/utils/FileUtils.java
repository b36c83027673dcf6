// Stand-in for the outside device-info library (not served): a small working replacement. The
// device id is a random UUID written once to a file in the app's storage and read back after.
package com.zy.devicelibrary.utils;

import android.app.Application;

import com.zy.devicelibrary.UtilsApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class FileUtils {
    /** The device id; empty before UtilsApp.init or when the file can't be read or written. */
    public static synchronized String getSDDeviceTxt() {
        Application app = UtilsApp.getApp();
        if (app == null) return "";
        File dir = app.getExternalFilesDir(null);
        File file = new File(dir != null ? dir : app.getFilesDir(), "device.txt");
        try {
            if (file.exists()) {
                byte[] bytes = new byte[(int) file.length()];
                try (FileInputStream in = new FileInputStream(file)) {
                    int n = in.read(bytes);
                    String id = n > 0 ? new String(bytes, 0, n, StandardCharsets.UTF_8).trim() : "";
                    if (!id.isEmpty()) return id;
                }
            }
            String id = UUID.randomUUID().toString();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(id.getBytes(StandardCharsets.UTF_8));
            }
            return id;
        } catch (IOException e) {
            return "";
        }
    }
}
