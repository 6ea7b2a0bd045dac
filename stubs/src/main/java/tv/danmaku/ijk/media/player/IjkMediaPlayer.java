/*
 * Stand-in for ijkplayer (tv.danmaku.ijk.media.player), which the registry does not serve and which
 * needs native libraries: only its log level names. The GSYVideoPlayer stand-in plays with
 * android.media.MediaPlayer.
 */
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {
    public static final int IJK_LOG_DEFAULT = 1;
    public static final int IJK_LOG_SILENT = 8;

    /**
     * Unlike ijkplayer's, this cannot be created.
     */
    private IjkMediaPlayer() {
    }
}
