/*
 * Stand-in for the FileCacheUtil library (dubu.github.com.filecacheutil), which the registry does
 * not serve: one named disk cache. Entries are files in the cache directory (key -> "e_" +
 * URL-encoded key); when the total size goes over the limit, the least recently used entries (by file
 * modification time, refreshed on read) are deleted.
 */
package dubu.github.com.filecacheutil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Comparator;

public class FileCache {
    private final File dir;
    private final long maxSizeBytes;

    FileCache(File dir, long maxSizeBytes) {
        this.dir = dir;
        this.maxSizeBytes = maxSizeBytes;
    }

    public synchronized boolean has(String key) {
        return file(key).isFile();
    }

    /** Stores the data under key (replacing any earlier entry), then trims the cache. */
    public synchronized void put(String key, byte[] data) throws IOException {
        File target = file(key);
        File tmp = new File(dir, "t_" + target.getName().substring(2));
        try (OutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("cannot write " + target);
        }
        trim();
    }

    /** The stored data, or null if there is no entry for key. */
    public synchronized byte[] get(String key) throws IOException {
        File f = file(key);
        if (!f.isFile()) {
            return null;
        }
        f.setLastModified(System.currentTimeMillis());
        return readAll(f);
    }

    public synchronized boolean remove(String key) {
        return file(key).delete();
    }

    private void trim() {
        File[] files = entries();
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        if (total <= maxSizeBytes) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(a.lastModified(), b.lastModified());
            }
        });
        for (int i = 0; i < files.length && total > maxSizeBytes; i++) {
            long len = files[i].length();
            if (files[i].delete()) {
                total -= len;
            }
        }
    }

    private File[] entries() {
        File[] files = dir.listFiles();
        if (files == null) {
            return new File[0];
        }
        int n = 0;
        for (File f : files) {
            if (f.isFile() && f.getName().startsWith("e_")) {
                files[n++] = f;
            }
        }
        return Arrays.copyOf(files, n);
    }

    private File file(String key) {
        try {
            return new File(dir, "e_" + URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    static byte[] readAll(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) Math.min(f.length(), Integer.MAX_VALUE));
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
