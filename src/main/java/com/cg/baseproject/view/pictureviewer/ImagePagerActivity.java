/*
 * A full-screen image viewer started with a Serializable PictureConfig. A ViewPager shows each
 * entry of config.list through Glide, and tapping an image closes the screen. An optional
 * "n/total" counter follows the page selection. An optional save button fetches the current image
 * on a worker thread and writes it into the public pictures folder, through MediaStore on Android
 * Q and later or as a plain file that is then scanned on older versions.
 */
package com.cg.baseproject.view.pictureviewer;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Full-screen viewer of a list of images: swipe between them, tap to close. Shows "n/total" and
 * a save button when the PictureConfig asks for them.
 */
public class ImagePagerActivity extends Activity {

    /**
     * Intent extra key under which startActivity puts the config and onCreate reads it back.
     */
    private static final String EXTRA_CONFIG = "picture_config";

    private PictureConfig config;
    private ViewPager pager;
    private TextView numberView;

    public static void startActivity(Context context, PictureConfig config) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        intent.putExtra(EXTRA_CONFIG, config);
        // Starting an activity from a context that is not an Activity needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (PictureConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        // Everything after this point assumes a non-null config with at least one image, so the
        // screen closes at once otherwise.
        if (config == null || config.list.isEmpty()) {
            finish();
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        float density = getResources().getDisplayMetrics().density;
        // 16 dp in pixels, for example 48 px at density 3. It is doubled for the bottom offsets
        // and halved for the save button's vertical padding.
        int margin = (int) (16 * density);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(this);
        pager.setAdapter(new ImageAdapter());
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        numberView = new TextView(this);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(16);
        FrameLayout.LayoutParams numberParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        numberParams.bottomMargin = margin * 2;
        // The counter is always added, only hidden, so showNumber can update it unconditionally.
        numberView.setVisibility(config.isShowNumber ? View.VISIBLE : View.GONE);
        root.addView(numberView, numberParams);

        if (config.needDownload) {
            TextView save = new TextView(this);
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            save.setTextSize(15);
            save.setPadding(margin, margin / 2, margin, margin / 2);
            save.setBackgroundColor(0x66000000);
            save.setOnClickListener(v -> saveCurrent());
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.END);
            saveParams.bottomMargin = margin * 2;
            saveParams.rightMargin = margin;
            root.addView(save, saveParams);
        }
        setContentView(root);

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showNumber(position);
            }
        });
        // An out-of-range position falls back to the first image, for example position 5 with 3
        // images opens at 0.
        int start = config.position >= 0 && config.position < config.list.size() ? config.position : 0;
        pager.setCurrentItem(start, false);
        // Set directly, because moving to the page that is already current, such as 0, reports no
        // selection to the listener.
        showNumber(start);
    }

    private void showNumber(int position) {
        // For example, position 0 of 4 images reads "1/4".
        numberView.setText((position + 1) + "/" + config.list.size());
    }

    /**
     * Fetches the image shown (from Glide's cache when it is there) off the main thread and
     * copies it into the pictures folder, so it appears in the gallery.
     */
    private void saveCurrent() {
        // The URL is read on the main thread when the button is tapped, so the worker saves the
        // image that was shown at that moment.
        final String url = config.list.get(pager.getCurrentItem());
        final Context app = getApplicationContext();
        new Thread(() -> {
            String message;
            try {
                // Blocks the worker until Glide returns a local file for the URL. A cached copy is
                // used when there is one; otherwise it is downloaded.
                File source = Glide.with(app).asFile().load(url).submit().get();
                // The current time in milliseconds keeps repeated saves from sharing a name.
                String name = "IMG_" + System.currentTimeMillis() + ".jpg";
                message = save(app, source, name) ? "图片已保存" : "保存失败";
            } catch (Exception e) {
                message = "保存失败";
            }
            final String toast = message;
            // Toasts must be shown on the main thread.
            runOnUiThread(() -> Toast.makeText(app, toast, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private boolean save(Context context, File source, String name) throws IOException {
        // With no downloadPath the image goes straight into the pictures folder.
        String folder = config.downloadPath == null ? "" : config.downloadPath;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            // For example, downloadPath "demo" gives "Pictures/demo".
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // A null Uri means MediaStore refused the entry, and the save reports failure.
            if (uri == null) {
                return false;
            }
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null) {
                    return false;
                }
                copy(in, out);
            }
            return true;
        }
        // Before Android Q the file is written directly under the public pictures folder.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        // A folder that is missing and cannot be created fails the save.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File target = new File(dir, name);
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            copy(in, out);
        }
        // Without the scan, the gallery would not list the new file.
        MediaScannerConnection.scanFile(context, new String[]{target.getAbsolutePath()}, null, null);
        return true;
    }

    /**
     * Copies in 8 KB chunks until read returns -1. It closes neither stream; the callers'
     * try-with-resources blocks do that.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }

    /**
     * Each page is a single ImageView. That view is also the page's key object, which is why
     * isViewFromObject compares the two by identity.
     */
    private class ImageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return config.list.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> finish());
            RequestOptions options = new RequestOptions().fitCenter();
            // A placeHolder of 0 means none. Otherwise the same image is shown while loading and
            // when loading fails.
            if (config.placeHolder != 0) {
                options = options.placeholder(config.placeHolder).error(config.placeHolder);
            }
            // Tied to the activity, so Glide stops the request when the activity is destroyed.
            Glide.with(ImagePagerActivity.this).load(config.list.get(position)).apply(options).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes pages that have left the pager's kept range, so only a few ImageViews exist
            // at once.
            container.removeView((View) object);
        }
    }
}
