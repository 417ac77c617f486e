/*
 * Turns the answer-card dialog into a right-docked side panel after the parent class has built its
 * content in onCreate, then hands the window to PipHelper.setFullscreen.
 */
package ac

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.PipHelper

class RightSideDialog(
    context: Context,
    theme: Int,
    list: List<AnswerCardEntity>?,
    listener: AnswerCardListener?
) : AnswerCardDialog(context, theme, list, listener) {
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The parent onCreate runs first, so the gravity, width and height set below are applied
        // last.
        super.onCreate(savedInstanceState)
        // Docked to the right edge, 375 wide and full height
        val layoutParams = window?.attributes
        window?.setGravity(Gravity.RIGHT)
        // The float pixel value returned for 375 dp is truncated by toInt.
        layoutParams?.width = DensityUtils.dpToPx(context, 375f).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what makes the window apply the changed width and
        // height.
        window?.attributes = layoutParams
        window?.let { PipHelper.setFullscreen(it, true) }
    }
}
