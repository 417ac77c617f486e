/*
 * Supplies a title picked at random from a fixed list of eight review-style comments, with no
 * icon.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.drawable.Drawable
import app.ui.TitleIconProvider
import java.util.Random

class RandomReviewComment : TitleIconProvider {

    private val comments = listOf("希望这次能一次性通过",
            "考过了，非常感谢", "小林老师讲的很好",
            "老师讲的很好很细致",
            "老师人漂亮课也讲的好",
            "买了，希望这次能过！",
            "视频讲的很好！",
            "初学者也很容易懂"
            )

    override fun getTitle() : CharSequence? {
        val nextInt = Random().nextInt(100)
        // A new Random draws 0 to 99 each call, and the modulo maps that onto the list, e.g. 53 %
        // 8 = 5.
        return comments[nextInt % comments.size]
    }

    override fun getIcon(): Drawable? {
        return null
    }
}
