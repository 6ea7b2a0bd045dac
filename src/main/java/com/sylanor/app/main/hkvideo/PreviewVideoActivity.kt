/*
 * Plays a live RTSP camera stream on a TextureView through HatomPlayer. Each onResume builds and
 * configures a new player, and play starts it once both the player and the surface exist,
 * whichever comes last. onPause stops the player and drops it, so the next resume starts fresh.
 */
package com.sylanor.app.main.hkvideo

import android.app.Activity
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.TextureView
import com.hikvision.hatomplayer.DefaultHatomPlayer
import com.hikvision.hatomplayer.HatomPlayer
import com.hikvision.hatomplayer.PlayConfig
import com.sylanor.R
import kotlin.concurrent.thread

class PreviewVideoActivity : Activity(), TextureView.SurfaceTextureListener {

    /** The player of this visit to the screen: made in onResume, stopped in onPause. */
    private var player: HatomPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
        findViewById<TextureView>(R.id.textureView).surfaceTextureListener = this
    }
    override fun onResume() {
        super.onResume()
        val player: HatomPlayer = DefaultHatomPlayer()
        this.player = player
        val config = PlayConfig()
        config.hardDecode = true
        config.privateData = true
        player.setPlayConfig(config)
        player.setDataSource("rtsp://203.0.113.1:554/openUrl/nvq44kU", null);
        player.setPlayStatusCallback { status, msg -> }
        // The TextureView's surfaceTexture is null until its surface is available: the player then
        // starts from onSurfaceTextureAvailable.
        findViewById<TextureView>(R.id.textureView).surfaceTexture?.let { play(it) }
    }

    private fun play(surface: SurfaceTexture) {
        // The surface can arrive while the screen is paused, when no player exists; play then
        // returns and does nothing.
        val player = player ?: return
        player.setSurfaceTexture(surface)
        // thread() already starts the new thread
        thread() {
            // start runs on a background thread, not on the UI thread.
            player.start();
        }
    }

    override fun onPause() {
        super.onPause()
        player?.stop()
        player = null
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = play(surface)

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    /**
     * Returning true tells the TextureView to release the SurfaceTexture itself.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture) = true

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
}
