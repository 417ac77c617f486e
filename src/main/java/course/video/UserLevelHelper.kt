/*
 * Turns user numbers into display values: it caps counts, picks a level badge background and icon,
 * converts a level into a delay in seconds, and maps a score to a level.
 */
package course.video

import android.widget.TextView
import app.resources.DrawableRes

object UserLevelHelper {

    /**
     * Null becomes 0, and anything at or above 999999 is clamped to 999999. Negative values pass
     * through unchanged.
     */
    fun toDisplayCount(integer: Int?): Int {
        return if (integer != null) {
            if (integer >= 999999) 999999 else integer
        } else {
            0
        }
    }

    /**
     * Levels up to 9 get the diamond icon and 10 to 99 the start icon, both on the same
     * background. Level 100 and up gets the king background with the left icon cleared. A null
     * view is skipped.
     */
    fun setUserLevelBackground(view: TextView?, level: Int) {
        if (level <= 9) {
            view?.setBackgroundResource(
                DrawableRes.user_level_bg
            )
            view?.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.user_level_icon_diamond,
                    0,
                    0,
                    0
            )
        } else if (level <= 99) {
            view?.setBackgroundResource(
                DrawableRes.user_level_bg
            )
            view?.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableRes.user_level_icon_start,
                    0,
                    0,
                    0
            )
        } else {
            view?.setBackgroundResource(
                DrawableRes.icon_user_level_king
            )
            view?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Level 1 and below gives 30, and the steps rise to 900 at level 10. After that each level
     * adds 300, so level 12 gives 900 + 2 × 300 = 1500.
     */
    fun getDelaySeconds(level: Int): Int {
        return if (level <= 1) {
            30
        } else if (level <= 2) {
            60
        } else if (level <= 3) {
            120
        } else if (level <= 4) {
            180
        } else if (level <= 5) {
            300
        } else if (level <= 6) {
            420
        } else if (level <= 7) {
            540
        } else if (level <= 8) {
            660
        } else if (level <= 9) {
            780
        } else if (level <= 10) {
            900
        } else {
            900 + (level - 10) * 300
        }
    }

    /**
     * Thresholds are checked in order, so the first bound the score falls below wins. From 20 up
     * to 465 the level is 6 plus score/5 truncated, so 37.4 gives 6 + 7 = 13. A score of 465 or
     * more gives 100.
     */
    fun levelFromScore(score: Double): Int = when {
        score < 0.5f -> {
            0
        }
        score < 1.0f -> {
            1
        }
        score < 2.0f -> {
            2
        }
        score < 3.0f -> {
            3
        }
        score < 5.0f -> {
            4
        }
        score < 7.0f -> {
            5
        }
        score < 9.0f -> {
            6
        }
        score < 11.0f -> {
            7
        }
        score < 13.0f -> {
            8
        }
        score < 15.0f -> {
            9
        }
        score < 20.0f -> {
            10
        }
        score < 120.0f + 345.0f  -> {
            6 + (score / 5).toInt()
        }
        else -> {
            100
        }
    }
}
