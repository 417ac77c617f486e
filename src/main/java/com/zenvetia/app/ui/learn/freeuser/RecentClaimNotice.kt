/*
 * Builds time-stamped notice text from five time phrases plus the count, ending it with a purchase
 * or claim suffix chosen by mode, with no icon.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.graphics.drawable.Drawable
import app.ui.TitleIconProvider
import java.util.Random

class RecentClaimNotice(count: Int, private val mode: Int) : TitleIconProvider {

    private val phrases = mutableListOf("1分钟前有", "3分钟前有",
            "5分钟前有", "10分钟前有", "1小时前有")

    init {
        // Appends the count as a sixth phrase, so it can be picked like any time phrase.
        phrases.add(count.toString())
    }

    // mode 1 shows purchase notices, any other mode shows claim notices
    override fun getTitle(): CharSequence? {
        // The draw of 0 to 99 mod 6 picks an index, e.g. 47 % 6 = 5 selects the count text.
        val nextInt = Random().nextInt(100)
        return  if(mode == 1) {
            "${phrases[nextInt % phrases.size]}人购买"
        } else {
            "${phrases[nextInt % phrases.size]}人领取"
        }
    }

    override fun getIcon(): Drawable? {
        return null
    }
}
