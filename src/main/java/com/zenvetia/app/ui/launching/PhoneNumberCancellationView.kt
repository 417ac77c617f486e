/*
 * A ConstraintLayout whose JvmOverloads constructors allow creation from code or from XML
 * inflation; onFinishInflate adds nothing beyond the superclass call.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class PhoneNumberCancellationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
    }
}
