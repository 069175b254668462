/*
 * Static helpers that recreate an empty file at a path and copy a file into a directory, creating
 * missing directories on the way.
 */
package com.fendeza.ddyj.glide;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 类的作用  图片文件的创建和复制
 */
public class FileUtil {

    /**
     * 删除同名旧文件后新建空文件，父目录不存在时一并创建
     */
    public static void createFileByDeleteOldFile(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            // The result of delete is ignored; if the delete fails, createNewFile below finds the
            // old file and leaves it as it is.
            file.delete();
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            // Failure is only printed; the method returns nothing, so callers cannot tell whether
            // the file exists.
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 把source复制为dirPath目录下的fileName，成功返回true
     */
    public static boolean copyFile(File source, String dirPath, String fileName) {
        File dir = new File(dirPath);
        // Returns false only when the directory is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // Both streams close automatically, and an existing file named fileName is overwritten.
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            byte[] buffer = new byte[4096];
            int len;
            // Copies in 4096-byte chunks; a 10000-byte file takes reads of 4096, 4096 and 1808
            // bytes before read returns -1.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
