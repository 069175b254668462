/*
 * Measures and clears the app's cache directories: always the internal cache, and the external
 * cache only when external storage reports mounted. getTotalCacheSize sums file lengths
 * recursively with getFolderSize and turns the byte count into a readable string with formatSize.
 * clearCache deletes the same directories depth-first and, on the mounted branch only, also
 * deletes two WebView databases by name.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存
 */
public class CacheUtils {

        /**
         * 清除app缓存
         */
        public static void clearCache(Context context) {
            // The cache directory itself is passed, and deleteRecursive ends by deleting its
            // argument, so the directory is removed along with its contents.
            deleteRecursive(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                deleteRecursive(context.getExternalCacheDir());
                //清除Webview的缓存
                context.deleteDatabase("webview.db");
                context.deleteDatabase("webviewCache.db");
            }
        }

        /**
         * 递归删除
         */
        private static boolean deleteRecursive(File fileOrDirectory) {
            // Children go before their parent because File.delete fails on a non-empty directory.
            // The first child that cannot be deleted stops the walk and returns false, so the
            // parent and any later siblings are left in place.
            if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
                String[] children = fileOrDirectory.list();
                for (int i = 0; i < children.length; i++) {
                    boolean success = deleteRecursive(new File(fileOrDirectory, children[i]));
                    if (!success) {
                        return false;
                    }
                }
            }
            return fileOrDirectory.delete();
        }

        /**
         * 获取文件夹的大小
         */
        public static long getFolderSize(File file) throws Exception {
            // Directories recurse and files add their length in bytes. An exception inside is
            // caught and printed, and the sum reached so far is still returned.
            long size = 0;
            try {
                File[] fileList = file.listFiles();
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return size;
        }

        /**
         * 转换文件大小
         */
        public static String formatSize(long size) {
            // Fractional kilobytes are kept: 1536 bytes gives 1.5.
            double kiloByte = size / 1024.0;
            if (kiloByte < 1) {
                // Below 1024 bytes the size is shown in bytes.
                return size + "B";
            }
            // Each step divides by 1024 and the first unit below 1 picks the branch. For example,
            // 1,572,864 bytes gives kiloByte 1536 and megaByte 1.5, so the MB branch is taken.
            double megaByte = kiloByte / 1024;
            if (megaByte < 1) {
                // The value goes through CommonUtils2.formatDecimal, then is rounded half-up with
                // BigDecimal. KB and MB keep one decimal place, while GB and TB keep two.
                BigDecimal result1 = new BigDecimal(CommonUtils2.formatDecimal(kiloByte));
                return result1.setScale(1, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "KB";
            }
            double gigaByte = megaByte / 1024;
            if (gigaByte < 1) {
                BigDecimal result2 = new BigDecimal(CommonUtils2.formatDecimal(megaByte));
                return result2.setScale(1, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "MB";
            }
            double teraByte = gigaByte / 1024;
            if (teraByte < 1) {
                BigDecimal result3 = new BigDecimal(CommonUtils2.formatDecimal(gigaByte));
                return result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                        .toPlainString() + "GB";
            }
            // Anything of 1024 GB or more is shown in TB, since there is no larger unit.
            BigDecimal result4 = new BigDecimal(CommonUtils2.formatDecimal(teraByte));
            return result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }

        /**
         * 获取缓存大小
         */
        public static String getTotalCacheSize(Context context) {
            long cacheSize = 0;
            try {
                // A failure here is printed and whatever size was gathered is still formatted.
                // When nothing was counted the result is "0B".
                cacheSize = getFolderSize(context.getCacheDir());
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    cacheSize += getFolderSize(context.getExternalCacheDir());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return formatSize(cacheSize);
        }

}
