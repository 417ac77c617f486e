/*
 * Holds an optional BarrageView and forwards visibility, pause and resume calls to it; each call
 * does nothing while no view is held.
 */
package barrage

import com.zenvetia.core.ui.barrage.BarrageView

object BarrageController {

    private var barrage: BarrageView? = null

    fun setBarrageVisibility(visibility: Int) {
        barrage?.setVisibility(visibility)
    }


    private val presetMessages = arrayOf(
            "又去哪里玩了？我也要去！带我去～",
            "景色还不错啊[棒棒哒]",
            "小姐姐真好看～，",
            "门票多少啊？[么么哒]",
            "厉害啦！[做鬼脸]",
            "你很棒棒哦~",
            "嘻嘻嘻嘻",
            "美呀美呀美呀",
            "醉呀醉呀醉呀",
            "兄弟抱一下~",
            "迷惑的求偶步伐")

    fun isPaused(): Boolean {
        return barrage?.isPause ?: false
    }

    fun pause() {
        barrage?.pause()
    }

    fun resume() {
        // Resume is forwarded only when the view reports paused; with no view, isPaused yields
        // false.
        if (isPaused()) {
            barrage?.resume()
        }
    }
}
