/*
 * Start screen with two buttons: one opens PreviewActivity and the other opens PlaybackActivity.
 */
package com.sylanor.hkvideo.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sylanor.databinding.ActivityMainVideoBinding
import com.sylanor.hkvideo.ui.playback.PlaybackActivity
import com.sylanor.hkvideo.ui.preview.PreviewActivity

class MainActivity : AppCompatActivity() {

    /**
     * The binding is inflated and set as the content view on first access, which happens when
     * onCreate attaches the listeners, so the layout is shown without a separate setContentView
     * call.
     */
    private val viewBinding by lazy {
        ActivityMainVideoBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.previewButton.setOnClickListener {
            startActivity(Intent(this, PreviewActivity::class.java))
        }
        viewBinding.playbackButton.setOnClickListener {
            startActivity(Intent(this, PlaybackActivity::class.java))
        }

    }
}
