package view

import android.view.View

/**
 * False removes the view from layout, freeing its space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * False hides the view but keeps its space in layout.
 */
fun View.setInvisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * The same as view.setVisible(visible), in the call form some callers use.
 */
@JvmName("setViewVisible")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)
