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
