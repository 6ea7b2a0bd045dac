package com.cg.baseproject.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers of the image upload (copy, zip, clean up) and of saving pictures.
 */
public class FileUtils {

    /**
     * Deletes a file, or a folder with everything in it. A missing path is left alone.
     */
    public static boolean deleteFile(String path) {
        return !StringUtils.isEmpty(path) && delete(new File(path));
    }

    private static boolean delete(File file) {
        if (!file.exists()) {
            return false;
        }
        // listFiles is null for a plain file, so one call serves files and folders. Children go
        // first because File.delete fails on a folder that is not empty.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A child that cannot be deleted is not reported; the folder's own delete then
                // fails and gives false.
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Writes bitmap as a JPEG to filePath, creating its folder. False for a null bitmap or a
     * failed write.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        if (bitmap == null || StringUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // A failed mkdirs shows up as the IOException below, which gives false.
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // compress's own result: false when the bitmap could not be encoded.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A path on the device rather than a web address.
     */
    public static boolean isLocalImg(String path) {
        return !StringUtils.isEmpty(path) && !path.startsWith("http://") && !path.startsWith("https://");
    }

    public static boolean copyFile(String fromPath, String toPath) {
        File to = new File(toPath);
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // If the source cannot be opened, the target is never created. A failure partway leaves a
        // partial target.
        try (InputStream in = new FileInputStream(fromPath); OutputStream out = new FileOutputStream(to)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Zips the files under folderPath (sub-folders kept as paths inside the archive) into zipPath.
     * A missing folder gives an empty archive.
     */
    public static void ZipFolder(String folderPath, String zipPath) throws IOException {
        File zip = new File(zipPath);
        File parent = zip.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Closing the stream writes the archive's end record, so an empty folder still gives a
        // valid archive.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            File folder = new File(folderPath);
            File[] children = folder.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Entry names are relative to folderPath: folder/a/b.jpg is stored as
                    // "a/b.jpg".
                    zip(child, child.getName(), out);
                }
            }
        }
    }

    private static void zip(File file, String name, ZipOutputStream out) throws IOException {
        // A null listFiles means a plain file. An empty sub-folder writes no entry, so it is not
        // in the archive.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Zip entry names always use "/", whatever the platform.
                zip(child, name + "/" + child.getName(), out);
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            copy(in, out);
        }
        out.closeEntry();
    }

    /**
     * The size in bytes; 0 for a missing file.
     */
    public static long getFileSize(File file) {
        // A folder also gives 0, because isFile is false for it.
        return file != null && file.isFile() ? file.length() : 0;
    }

    /**
     * Puts the uploaded addresses back in place of the local paths: uploadedPaths holds the
     * server addresses of the local images, comma separated, in the order of paths; web addresses
     * in paths are kept as they are.
     */
    public static List<String> dealHttpPath(String uploadedPaths, List<String> paths) {
        List<String> result = new ArrayList<>();
        // E.g. uploadedPaths "u1, u2" with paths [local1, web, local2] gives [u1, web, u2].
        String[] uploaded = StringUtils.isEmpty(uploadedPaths) ? new String[0] : uploadedPaths.split(",");
        int next = 0;
        if (paths != null) {
            for (String path : paths) {
                if (!isLocalImg(path)) {
                    result.add(path);
                } else if (next < uploaded.length) {
                    result.add(uploaded[next++].trim());
                }
            }
        }
        return result;
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        // 8 KB at a time. The streams are left open; the caller owns them.
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
