/*
 * Stand-in for the FileCacheUtil library (dubu.github.com.filecacheutil), which the registry does
 * not serve: creates and opens named disk caches. Each cache is a directory
 * <java.io.tmpdir>/filecache/<name> (Android sets java.io.tmpdir to the app's cache dir before
 * Application.onCreate) holding the entries and a ".maxsize" file with its size limit, so a
 * cache created on one run is found again by has()/get() on the next.
 */
package dubu.github.com.filecacheutil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FileCacheFactory {
    static final String MAX_SIZE_FILE = ".maxsize";
    private static FileCacheFactory instance;

    private final File root;
    private final Map<String, FileCache> open = new HashMap<>();

    FileCacheFactory(File root) {
        this.root = root;
    }

    public static synchronized FileCacheFactory getInstance() {
        if (instance == null) {
            instance = new FileCacheFactory(new File(System.getProperty("java.io.tmpdir"), "filecache"));
        }
        return instance;
    }

    /** True if a cache with this name was created (on this or an earlier run). */
    public synchronized boolean has(String name) {
        return open.containsKey(name) || new File(dir(name), MAX_SIZE_FILE).isFile();
    }

    /** Creates the cache directory with the given size limit in bytes. */
    public synchronized void create(String name, long maxSizeBytes) throws IOException {
        if (has(name)) {
            throw new IllegalStateException("file cache already exists: " + name);
        }
        if (maxSizeBytes <= 0) {
            throw new IllegalArgumentException("cache size must be > 0");
        }
        File dir = dir(name);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, MAX_SIZE_FILE))) {
            out.write(Long.toString(maxSizeBytes).getBytes(StandardCharsets.US_ASCII));
        }
        open.put(name, new FileCache(dir, maxSizeBytes));
    }

    /** Opens a created cache; throws if there is none with this name. */
    public synchronized FileCache get(String name) throws IOException {
        FileCache cache = open.get(name);
        if (cache == null) {
            File dir = dir(name);
            File sizeFile = new File(dir, MAX_SIZE_FILE);
            if (!sizeFile.isFile()) {
                throw new IllegalStateException("no such file cache: " + name);
            }
            long max;
            try {
                max = Long.parseLong(new String(FileCache.readAll(sizeFile), StandardCharsets.US_ASCII).trim());
            } catch (NumberFormatException e) {
                throw new IOException("bad size file " + sizeFile, e);
            }
            cache = new FileCache(dir, max);
            open.put(name, cache);
        }
        return cache;
    }

    private File dir(String name) {
        if (name == null || name.isEmpty() || name.contains("/") || name.startsWith(".")) {
            throw new IllegalArgumentException("bad cache name: " + name);
        }
        return new File(root, name);
    }
}
