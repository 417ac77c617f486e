package com.zenvetia.core.utils;

import java.io.File;

/**
 * Finds package resource files already on disk (in the download folder) and formats their size.
 * findFilePath leaves the size of the file it found in lastFoundFileSize (0 when none).
 */
public class DownloadFileUtils {

    public static long lastFoundFileSize;

    public static File[] getStorageDirs() {
        return new File[]{new File(DensityUtils.getDownloadDir())};
    }

    public static String findFilePath(File[] dirs, String fileName) {
        lastFoundFileSize = 0;
        if (dirs == null || fileName == null) {
            return null;
        }
        for (File dir : dirs) {
            File file = new File(dir, fileName);
            if (file.isFile()) {
                lastFoundFileSize = file.length();
                return file.getAbsolutePath();
            }
        }
        return null;
    }

    public static String getDownloadDirPath() {
        return DensityUtils.getDownloadDir() + File.separator;
    }

    public static String formatFileSize(long size) {
        return DensityUtils.formatFileSize(size);
    }
}
