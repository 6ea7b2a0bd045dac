/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: the player with controls. It finds its views in the layout by id name ("start", "title",
 * "back", "fullscreen", "progress", "current", "total", "thumb", "loading", "bottom_progressbar",
 * "lock_screen", "layout_top", "layout_bottom"), any of which may be missing: the start button
 * plays/pauses, the seek bar and time texts follow and move the position, the thumb shows before
 * playing, the loading view while preparing or buffering, the lock button locks the controls.
 * Fullscreen moves the player into the activity's content frame and back. Swipe gestures
 * (setIsTouchWiget) and automatic rotation on entering fullscreen (setRotateViewAuto, setLockLand,
 * setAutoFullWithSize) are not part of the stand-in: those settings are accepted with no effect.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.Locale;

import moe.codeest.enviews.ENPlayView;

import stubsupport.Contexts;

public class StandardGSYVideoPlayer extends GSYVideoView {
    private static final long PROGRESS_INTERVAL_MS = 500;

    // no field initialisers here: init() runs from the base constructor, before they would
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected SeekBar mProgressBar;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected ViewGroup mThumbImageViewLayout;
    protected View mLoadingProgressBar;
    protected ProgressBar mBottomProgressBar;
    protected ImageView mLockScreen;
    protected View mTopContainer;
    protected View mBottomContainer;

    private Runnable progressTask;
    private boolean locked;
    private LockClickListener lockClickListener;
    private boolean fullscreen;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;
    private OrientationUtils orientationUtils;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No layout of its own: subclasses name theirs. */
    @Override
    public int getLayoutId() {
        // Returns no layout, so this class used as it stands inflates nothing and finds none of
        // its controls; the library's StandardGSYVideoPlayer brings its own standard layout with
        // them.
        return 0;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mStartButton = findViewByName("start");
        mTitleTextView = typed(findViewByName("title"), TextView.class);
        mBackButton = typed(findViewByName("back"), ImageView.class);
        mFullscreenButton = typed(findViewByName("fullscreen"), ImageView.class);
        mProgressBar = typed(findViewByName("progress"), SeekBar.class);
        mCurrentTimeTextView = typed(findViewByName("current"), TextView.class);
        mTotalTimeTextView = typed(findViewByName("total"), TextView.class);
        mThumbImageViewLayout = typed(findViewByName("thumb"), ViewGroup.class);
        mLoadingProgressBar = findViewByName("loading");
        mBottomProgressBar = typed(findViewByName("bottom_progressbar"), ProgressBar.class);
        mLockScreen = typed(findViewByName("lock_screen"), ImageView.class);
        mTopContainer = findViewByName("layout_top");
        mBottomContainer = findViewByName("layout_bottom");

        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context); // callers may set it visible or gone
        }
        if (mStartButton != null) {
            mStartButton.setOnClickListener(v -> clickStartIcon());
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(v -> {
                if (fullscreen) {
                    onBackFullscreen();
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(v -> {
                if (fullscreen) {
                    onBackFullscreen();
                }
            });
        }
        if (mLockScreen != null) {
            mLockScreen.setOnClickListener(v -> {
                locked = !locked;
                showControls(!locked);
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    stopProgress();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    seekTo(getDuration() * seekBar.getProgress() / 100);
                    if (getCurrentState() == CURRENT_STATE_PLAYING) {
                        startProgress();
                    }
                }
            });
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private static <T> T typed(View view, Class<T> type) {
        return type.isInstance(view) ? type.cast(view) : null;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean ok = super.setUp(url, cacheWithPlay, title);
        mTitleTextView.setText(title);
        return ok;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_ERROR
                    ? VISIBLE : INVISIBLE);
        }
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_PLAYING_BUFFERING_START ? VISIBLE : INVISIBLE);
        }
        if (mStartButton instanceof ENPlayView) {
            if (state == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
        if (state == CURRENT_STATE_PLAYING) {
            startProgress();
        } else {
            stopProgress();
            if (state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_AUTO_COMPLETE) {
                showProgress(state == CURRENT_STATE_AUTO_COMPLETE ? 100 : 0);
            }
        }
    }

    private void startProgress() {
        if (progressTask == null) {
            progressTask = new Runnable() {
                @Override
                public void run() {
                    long duration = getDuration();
                    showProgress(duration > 0 ? (int) (getCurrentPositionWhenPlaying() * 100 / duration) : 0);
                    postDelayed(this, PROGRESS_INTERVAL_MS);
                }
            };
        }
        removeCallbacks(progressTask);
        post(progressTask);
    }

    private void stopProgress() {
        if (progressTask != null) {
            removeCallbacks(progressTask);
        }
    }

    private void showProgress(int percent) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(percent);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(percent);
        }
        long duration = getDuration();
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(formatTime(percent >= 100 ? duration : getCurrentPositionWhenPlaying()));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(formatTime(duration));
        }
    }

    private static String formatTime(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    private void showControls(boolean show) {
        int visibility = show ? VISIBLE : INVISIBLE;
        if (mTopContainer != null) {
            mTopContainer.setVisibility(visibility);
        }
        if (mBottomContainer != null) {
            mBottomContainer.setVisibility(visibility);
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(visibility);
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** Puts view (e.g. an ImageView with the first frame) in the thumb area shown before playing. */
    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null || view == null) {
            return;
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    /**
     * Empty in this stub; in the library this turns on or off the swipe gestures over the player
     * that change brightness, volume and position.
     */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /**
     * Empty in this stub; in the library this lets the player turn with the device's rotation.
     */
    public void setRotateViewAuto(boolean rotateViewAuto) {
    }

    /**
     * Empty in this stub; in the library this holds the screen in landscape as soon as fullscreen
     * starts.
     */
    public void setLockLand(boolean lockLand) {
    }

    /**
     * Empty in this stub; in the library this picks the fullscreen orientation from the video's
     * size, so tall videos stay upright.
     */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /** Called by OrientationUtils, which turns the screen back upright when fullscreen ends. */
    public void setOrientationUtils(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /**
     * Moves the player over the whole activity; statusBar hides the status bar too. actionBar is
     * taken as given: the activity's content frame lies below no action bar of the platform's.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // This stub moves this same view into the content frame and returns it, while the library
        // builds a second player of the same class in the window and returns that one.
        Activity activity = Contexts.activityOf(context);
        if (fullscreen || activity == null || getParent() == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        normalParent = (ViewGroup) getParent();
        normalIndex = normalParent.indexOfChild(this);
        normalParams = getLayoutParams();
        normalParent.removeView(this);
        content.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullscreen = true;
        return this;
    }

    /** Puts the player back where it was before fullscreen. */
    public void onBackFullscreen() {
        if (!fullscreen) {
            return;
        }
        Activity activity = Contexts.activityOf(getContext());
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        fullscreen = false;
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }
}
