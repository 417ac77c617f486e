package com.zenvetia.message.ui.activity

import android.os.Bundle
import android.view.View
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.message.databinding.ActivityFullScreenPlayerBinding
import com.zenvetia.message.view.FullScreenPlayerView

@Route(path = "/message/FullScreenPlayerActivity")
class FullScreenPlayerActivity : BaseActivity() {
    @Autowired
    @JvmField
    var url: String? = null

    @Autowired
    @JvmField
    var title:String? = null

    private lateinit var binding: ActivityFullScreenPlayerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFullScreenPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.playerView.fullscreenButton.visibility = View.GONE
        // With no url nothing is loaded and no close listener is set, so only the back image
        // closes the screen.
        url?.let {
            binding.playerView.setUp(it, "", 0)
            binding.playerView.startButton.performClick()
            // The end of playback also finishes the activity, so the user never sees an empty
            // player page.
            binding.playerView.listener = object : FullScreenPlayerView.CompletionListener {
                override fun onCompletion() {
                    finish()
                }
            }
        }

        binding.titleTv.text = title
        binding.backImg.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy(), while the activity is still being torn down.
        Jzvd.releaseAllVideos()
        super.onDestroy()
    }
}
