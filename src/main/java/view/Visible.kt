package view

import android.view.View

/** true = VISIBLE, false = GONE. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) = setVisible(value)
