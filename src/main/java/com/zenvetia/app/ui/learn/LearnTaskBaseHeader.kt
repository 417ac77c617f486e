/*
 * Abstract FrameLayout base whose one- and two-argument constructors pass null attributes and a
 * zero default style to the three-argument one.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class LearnTaskBaseHeader<T> : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
