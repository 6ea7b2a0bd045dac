package com.sylanor.app.main.hkvideo

import android.app.Activity
import android.os.Bundle
import android.view.TextureView
import com.hikvision.hatomplayer.DefaultHatomPlayer
import com.hikvision.hatomplayer.HatomPlayer
import com.hikvision.hatomplayer.PlayConfig
import com.sylanor.R
import kotlin.concurrent.thread

class PreviewVideoActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preview_video)
    }
    override fun onResume() {
        super.onResume()
        val player: HatomPlayer = DefaultHatomPlayer()
        // The TextureView's surfaceTexture is null until its surface is available, so calling this
        // in onResume can pass null.
        player.setSurfaceTexture(findViewById<TextureView>(R.id.textureView).surfaceTexture)
        val config = PlayConfig()
        config.hardDecode = true
        config.privateData = true
        player.setPlayConfig(config)
        player.setDataSource("rtsp://203.0.113.1:554/openUrl/nvq44kU", null);
        player.setPlayStatusCallback { status, msg -> }
        // thread() already starts the new thread
        thread() {
            player.start();
        }
    }
}
