/*
 * Unpacks a zip archive into a folder, entry by entry, and recreates the archive's folders. Before
 * anything is written, each entry's resolved path is checked to lie inside the target folder.
 */
package com.cg.baseproject.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a zip archive into a folder.
 */
public class ZipDecompressingUtil {

    /**
     * Extracts every entry of zipPath below outDir, keeping the archive's folders. Entries that
     * would land outside outDir are refused.
     */
    public static void decompressing(String zipPath, String outDir) throws IOException {
        File target = new File(outDir);
        target.mkdirs();
        // The trailing separator makes the prefix test below match only paths inside the folder,
        // so a sibling such as "out2" does not pass for "out".
        String targetPath = target.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File file = new File(target, entry.getName());
                // Canonical paths resolve ".." and links, so a name like "../x" that escapes the
                // folder fails here and stops the whole extraction with an IOException.
                if (!file.getCanonicalPath().startsWith(targetPath)) {
                    throw new IOException("zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                File parent = file.getParentFile();
                // Entries can come before the entries for their folders, or without them, so
                // parents are created on demand.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    // Reading from in yields only the current entry's bytes, because
                    // ZipInputStream ends each entry at its boundary.
                    FileUtils.copy(in, out);
                }
            }
        }
    }
}
