/*
 * Opens a picked picture, shows it fitted in a custom view, and lets the finger burn strokes into
 * a mutable copy of it. Saving writes that same copy as a JPEG in the cache directory. onCreate,
 * the view and save share this one bitmap: the view paints on it through its own Canvas, and save
 * compresses the same object.
 */
package com.sylanor.app.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.sylanor.R;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

/**
 * Draws on a picked picture: the finger leaves red strokes; "完成" saves the picture with its
 * strokes and hands its path back as "key_image_path".
 */
public class ImageDoodleActivity extends Activity {
    /**
     * The same key carries the source path in and the saved path out.
     */
    private static final String KEY_PATH = "key_image_path";

    private DoodleView doodleView;

    /** Opens the doodle screen on the first picture of a picker result (data). */
    public static void DoodleImage(Activity activity, Intent data, int requestCode) {
        List<String> paths = Matisse.obtainPathResult(data);
        // Only the first picked path is used. With none, nothing starts, so the caller gets no
        // result for requestCode.
        if (paths == null || paths.isEmpty()) {
            return;
        }
        Intent intent = new Intent(activity, ImageDoodleActivity.class);
        intent.putExtra(KEY_PATH, paths.get(0));
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_doodle);
        Bitmap picture = null;
        // A missing extra makes FileInputStream throw NullPointerException, which is caught like a
        // read error. Both cases leave picture null.
        try (FileInputStream in = new FileInputStream(getIntent().getStringExtra(KEY_PATH))) {
            picture = BitmapFactory.decodeStream(in);
        } catch (IOException | NullPointerException e) {
            e.printStackTrace();
        }
        if (picture == null) {
            // Finishing without setResult hands the caller RESULT_CANCELED.
            finish();
            return;
        }
        // A Canvas needs a mutable bitmap, and a decoded one may be immutable, so the strokes go
        // onto a mutable ARGB_8888 copy.
        doodleView = new DoodleView(this, picture.copy(Bitmap.Config.ARGB_8888, true));
        ((FrameLayout) findViewById(R.id.fl_doodle)).addView(doodleView);
        findViewById(R.id.tv_doodle_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.tv_doodle_done).setOnClickListener(v -> save());
    }

    private void save() {
        // Each save gets a new name from the current millisecond, so earlier saved pictures are
        // not overwritten.
        File file = new File(getCacheDir(), "doodle_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            doodleView.picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            // On a write error the screen stays open and no result is set.
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(KEY_PATH, file.getAbsolutePath()));
        finish();
    }

    /** The picture scaled into the view; strokes are drawn straight onto the picture. */
    private static class DoodleView extends View {
        final Bitmap picture;
        private final Canvas onPicture;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private Path path;
        /**
         * scale, left and top are set in each onDraw and read by onTouchEvent to map touches back.
         * Before the first draw they are 1, 0 and 0.
         */
        private float scale = 1f;
        private float left;
        private float top;

        DoodleView(Context context, Bitmap picture) {
            super(context);
            this.picture = picture;
            onPicture = new Canvas(picture);
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The width is in picture pixels: one 120th of the picture's width, but at least 4. A
            // 1200-pixel-wide picture gets 10, a 300-pixel one gets 4.
            paint.setStrokeWidth(Math.max(4f, picture.getWidth() / 120f));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Fit-centre: a 1000x500 picture in a 500x500 view gets scale 0.5, left 0 and top 125.
            scale = Math.min(getWidth() / (float) picture.getWidth(), getHeight() / (float) picture.getHeight());
            left = (getWidth() - picture.getWidth() * scale) / 2;
            top = (getHeight() - picture.getHeight() * scale) / 2;
            canvas.save();
            canvas.translate(left, top);
            canvas.scale(scale, scale);
            canvas.drawBitmap(picture, 0, 0, null);
            // The stroke in progress is drawn only on screen, over the picture; it is not yet in
            // the bitmap.
            if (path != null) {
                canvas.drawPath(path, paint);
            }
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // This inverts the drawing transform. With scale 0.5, left 0 and top 125, a touch at
            // (250, 250) lands on picture pixel (500, 250).
            float x = (event.getX() - left) / scale;
            float y = (event.getY() - top) / scale;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path = new Path();
                    path.moveTo(x, y);
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(x, y);
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(x, y);
                    // Lifting the finger burns the stroke into the bitmap. It stays after path is
                    // cleared, and it is what save writes.
                    onPicture.drawPath(path, paint);
                    path = null;
                    break;
                default:
                    // Other actions, such as a second finger's pointer events, are left unhandled.
                    return false;
            }
            invalidate();
            return true;
        }
    }
}
