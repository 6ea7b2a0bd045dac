/*
 * Stand-in for Luban (the PictureSelector fork io.github.lucksiege:compress), which the registry
 * does not serve: image compression. launch() works off the main thread: each source (a File, a
 * path String or a Uri) not larger than ignoreBy KB, or that is no still image (GIFs too), is passed
 * on unchanged (a Uri as a copy in the target directory); the others are decoded with a power-of-two
 * sample size that brings the long side down to about 1920 px, turned upright by their EXIF
 * orientation and written as JPEG (PNG if it has transparency) into the target directory (the
 * cache's "luban_disk_cache" when none is set). A result larger than its source gives the source.
 */
package top.zibin.luban;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the loaded sources one after another on one new thread, and posts the listener's
 * onStart and its per-index onSuccess or onError calls to the main thread; its sample-size step
 * differs from the real Luban, as noted below.
 */
public final class Luban {
    private static final int MAX_LONG_SIDE = 1920;
    private static final int JPEG_QUALITY = 60;

    private final Context context;
    private final List<Object> sources = new ArrayList<>();
    private int ignoreByKb = 100;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context.getApplicationContext();
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        sources.add(file);
        return this;
    }

    public Luban load(String path) {
        sources.add(new File(path));
        return this;
    }

    public Luban load(Uri uri) {
        sources.add("file".equals(uri.getScheme()) && uri.getPath() != null ? new File(uri.getPath()) : uri);
        return this;
    }

    /** Loads each item of the list: Files, path Strings or Uris. */
    public <T> Luban load(List<T> list) {
        for (T item : list) {
            if (item instanceof File) {
                load((File) item);
            } else if (item instanceof String) {
                load((String) item);
            } else if (item instanceof Uri) {
                load((Uri) item);
            } else {
                throw new IllegalArgumentException("cannot compress " + item);
            }
        }
        return this;
    }

    /** Sources of at most this many KB are not compressed. */
    public Luban ignoreBy(int kb) {
        this.ignoreByKb = kb;
        return this;
    }

    public Luban setTargetDir(String dir) {
        this.targetDir = dir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<Object> jobs = new ArrayList<>(sources);
        if (listener != null) {
            main.post(listener::onStart);
        }
        new Thread(() -> {
            for (int i = 0; i < jobs.size(); i++) {
                final int index = i;
                try {
                    final File result = compress(jobs.get(i), i);
                    if (listener != null) {
                        main.post(() -> listener.onSuccess(index, result));
                    }
                } catch (final Exception | OutOfMemoryError e) {
                    if (listener != null) {
                        main.post(() -> listener.onError(index, e));
                    }
                }
            }
        }, "Luban").start();
    }

    private File compress(Object source, int index) throws IOException {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String stamp = System.currentTimeMillis() + "_" + index;
        long length = lengthOf(source);

        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(source)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        boolean stillImage = bounds.outWidth > 0 && bounds.outHeight > 0 && !"image/gif".equals(bounds.outMimeType);
        if (!stillImage || (length >= 0 && length <= ignoreByKb * 1024L)) {
            return passOn(source, new File(dir, stamp + extensionOf(bounds.outMimeType)));
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Unlike the real Luban, whose step follows a table keyed on the ratio of the sides, this
        // one doubles until the long side fits. A 4000×3000 photo gets inSampleSize 4 here (4000,
        // then 2000, then 1000 px), but 2 there, since its long side is under 4990.
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_LONG_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int degrees = rotationOf(source);
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (rotated != bitmap) {
                bitmap.recycle();
                bitmap = rotated;
            }
        }
        boolean png = bitmap.hasAlpha();
        File out = new File(dir, stamp + (png ? ".png" : ".jpg"));
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        if (source instanceof File && length >= 0 && out.length() >= length) {
            out.delete();
            return (File) source;
        }
        return out;
    }

    private InputStream open(Object source) throws IOException {
        if (source instanceof File) {
            return new FileInputStream((File) source);
        }
        InputStream in = context.getContentResolver().openInputStream((Uri) source);
        if (in == null) {
            throw new IOException("cannot open " + source);
        }
        return in;
    }

    /** Size in bytes, -1 when unknown. */
    private long lengthOf(Object source) {
        if (source instanceof File) {
            return ((File) source).length();
        }
        try (AssetFileDescriptor fd = context.getContentResolver().openAssetFileDescriptor((Uri) source, "r")) {
            return fd == null ? -1 : fd.getLength();
        } catch (IOException | RuntimeException e) {
            return -1;
        }
    }

    /** A File is passed on as it is; a Uri's content is copied to target. */
    private File passOn(Object source, File target) throws IOException {
        if (source instanceof File) {
            return (File) source;
        }
        try (InputStream in = open(source); OutputStream os = new FileOutputStream(target)) {
            byte[] buf = new byte[64 * 1024];
            int n;
            while ((n = in.read(buf)) > 0) {
                os.write(buf, 0, n);
            }
        }
        return target;
    }

    private int rotationOf(Object source) {
        try {
            ExifInterface exif;
            if (source instanceof File) {
                exif = new ExifInterface(((File) source).getAbsolutePath());
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try (InputStream in = open(source)) {
                    exif = new ExifInterface(in);
                }
            } else {
                return 0;
            }
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private static String extensionOf(String mimeType) {
        if (mimeType == null) {
            return "";
        }
        int slash = mimeType.indexOf('/');
        return slash < 0 ? "" : "." + mimeType.substring(slash + 1);
    }
}
