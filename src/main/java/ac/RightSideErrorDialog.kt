/*
 * Overrides the exam error dialog's window setup: when layoutMode is 1 it becomes a right-docked,
 * full-height panel sized like RightSideDialog. layoutMode is both kept here and passed on to
 * NewExamErrorDialog.
 */
package ac

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.PipHelper
import com.zenvetia.course.newExamlibrary.NewExamErrorDialog

class RightSideErrorDialog(
    context: Context,
    theme: Int,
    mFailPosition: Int,
    cancelable: Boolean,
    errorType: Int,
    private val layoutMode: Int
) : NewExamErrorDialog(context, theme, mFailPosition, cancelable, errorType, layoutMode) {
    override fun setupWindow() {
        // If the window has no attributes, neither the right-docked layout nor the parent setup
        // runs.
        if (window!!.attributes == null) return
        // Layout mode 1 docks the dialog to the right edge; other modes use the default layout
        if (layoutMode == 1) {
            val attrs = window!!.attributes
            window!!.setGravity(Gravity.RIGHT)
            attrs?.width = DensityUtils.dpToPx(context, 375f).toInt()
            attrs?.height = ViewGroup.LayoutParams.MATCH_PARENT
            window!!.attributes = attrs
            PipHelper.setFullscreen(window!!, true)
        } else {
            super.setupWindow()
        }
    }
}
