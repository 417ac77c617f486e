/*
 * Holds the settings for one guide entry: a highlight rectangle or view, an index, content given
 * as a drawable or a layout resource, a position, a style resource and four optional callbacks.
 * Instances come from create() with all defaults in place. setLayoutRes is the one mutator and
 * returns the same builder, so calls can be chained.
 */
package com.zenvetia.core.ui.view

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.LayoutRes

/**
 * The constructor is private, so code outside the class obtains instances through create(), which
 * leaves rect and view null and index at 0.
 */
class GuideBuilder private constructor(
    val rect: RectF? = null,
    val view: View? = null,
    val index: Int = 0,
) {

    // A layout resource replaces any drawable set before
    fun setLayoutRes(@LayoutRes layoutRes: Int): GuideBuilder {
        this.layoutRes = layoutRes
        this.drawable = null
        return this
    }

    var drawable: Drawable? = null
        private set
    /**
     * Has no initializer here; the init block sets it to -1, so every new builder starts at -1.
     */
    var position: Int
        private set
    /**
     * Zero means no layout resource has been set; setLayoutRes is the only place that changes it.
     */
    var layoutRes = 0
        private set
    var positionListener: ((Point?, RectF?, View?) -> Unit?)? = null
        private set
    var bindListener: ((View?, Any?) -> Unit?)? = null
        private set
    var drawListener: ((Canvas?, RectF, Paint?) -> Unit?)? = null
        private set
    var dataListener: ((Any?) -> Unit?)? = null
        private set
    var styleRes: Int = 0
        private set

    companion object {
        fun create(): GuideBuilder {
            return GuideBuilder()
        }
    }

    init {
        position = -1
    }
}
