/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer-java), which the registry does not
 * serve: the playing core. It plays the url (a local path or a stream android.media.MediaPlayer
 * supports) on a TextureView in the layout's "surface_container" view, moves through the
 * CURRENT_STATE_* states through setStateAndUi and tells the VideoAllCallBack. The SurfaceTexture
 * is kept across detaching (e.g. going fullscreen), so playback goes on.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.Debuger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GSYVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    private static final Set<GSYVideoView> LIVE = Collections.newSetFromMap(new WeakHashMap<>());

    protected int mCurrentState = -1;
    protected String mUrl;
    protected String mTitle;
    protected VideoAllCallBack mVideoAllCallBack;
    protected ViewGroup mTextureViewContainer;

    private MediaPlayer mediaPlayer;
    private TextureView textureView;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private boolean prepared;
    private boolean pausedByLifecycle;

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** The layout of the player; it should hold a ViewGroup with the id "surface_container". */
    public abstract int getLayoutId();

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }
        View container = findViewByName("surface_container");
        if (container instanceof ViewGroup) {
            mTextureViewContainer = (ViewGroup) container;
        } else {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // subclasses show the state once their own views are found
        mCurrentState = CURRENT_STATE_NORMAL;
    }

    /** Finds a view of the layout by its id's resource name (the layout belongs to the app). */
    protected View findViewByName(String name) {
        return findByName(this, name);
    }

    private View findByName(View view, String name) {
        if (view.getId() != View.NO_ID && view != this) {
            try {
                if (name.equals(getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (Resources.NotFoundException ignored) {
                // an id made in code
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByName(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * cacheWithPlay is ignored here; in the library it caches the stream while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        releaseMediaPlayer();
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Records the state; subclasses update their views and call super first. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    /** Starts playing the url from the beginning. */
    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            return;
        }
        releaseMediaPlayer();
        LIVE.add(this);
        addTextureView();
        // Each view gets its own MediaPlayer, so several views can play at once here; the library
        // plays through one shared manager, where starting a video stops the one before.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> {
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            Debuger.printfLog("play error " + what + "/" + extra + " for " + mUrl);
            onError();
            return true;
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mp.isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE);
            }
            return false;
        });
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(mUrl));
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            setStateAndUi(CURRENT_STATE_PREPAREING);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Debuger.printfLog("cannot open " + mUrl + ": " + e);
            onError();
        }
    }

    private void onError() {
        releaseMediaPlayer();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
        }
    }

    private void addTextureView() {
        if (textureView != null && textureView.getParent() == mTextureViewContainer) {
            return;
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        if (surfaceTexture != null) {
            textureView.setSurfaceTexture(surfaceTexture);
        }
        mTextureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Pauses when playing, resumes when paused, starts over when ended or not started. */
    protected void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            pause();
        } else if (mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null && prepared) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            startPlayLogic();
        }
    }

    private void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            pausedByLifecycle = true;
            pause();
        }
    }

    public void onVideoResume() {
        if (pausedByLifecycle && mCurrentState == CURRENT_STATE_PAUSE && mediaPlayer != null && prepared) {
            mediaPlayer.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        pausedByLifecycle = false;
    }

    /** Position in ms, 0 when nothing is playing. */
    public long getCurrentPositionWhenPlaying() {
        return mediaPlayer != null && prepared ? mediaPlayer.getCurrentPosition() : 0;
    }

    /** Length in ms, 0 when unknown. */
    public long getDuration() {
        return mediaPlayer != null && prepared ? Math.max(0, mediaPlayer.getDuration()) : 0;
    }

    public void seekTo(long position) {
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) position);
        }
    }

    /** Stops playing, frees the media player and its surface, back to CURRENT_STATE_NORMAL. */
    public void release() {
        releaseMediaPlayer();
        if (textureView != null && textureView.getParent() != null) {
            ((ViewGroup) textureView.getParent()).removeView(textureView);
        }
        textureView = null;
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        LIVE.remove(this);
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.setOnErrorListener(null);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        pausedByLifecycle = false;
    }

    public static void releaseAll() {
        for (GSYVideoView view : new ArrayList<>(LIVE)) {
            view.release();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture st, int width, int height) {
        if (surfaceTexture == null) {
            surfaceTexture = st;
            surface = new Surface(st);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture st, int width, int height) {
    }

    /** Keeps the texture (returns false) while the player is in use, so it survives re-attaching. */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
        return surfaceTexture == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture st) {
    }
}
