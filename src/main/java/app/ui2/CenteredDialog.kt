/*
 * A dialog that shows a given view centred in its window. It refuses to show or dismiss while its
 * context is an Activity that is finishing or destroyed. Both overrides first defer to PatchProxy.
 */
package app.ui2

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleRes
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CenteredDialog(
    private val context: Context,
    private val layout: View,
    @StyleRes private val themeResId: Int) : Dialog(context, themeResId) {

  /**
   * Content is set first, then the window attributes are read, changed to centre gravity and
   * assigned back so the window applies them.
   */
  init {
    setContentView(layout)
    val dialogWindow = window
    val attributes = dialogWindow?.attributes
    attributes?.gravity = Gravity.CENTER
    dialogWindow?.attributes = attributes
  }

  override fun dismiss() {
    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33454,
            arrayOf<Class<*>>(), Void.TYPE).isSupported) {
      return
    }
    // Dismissing only while the dialog is showing makes repeated dismiss calls do nothing.
    if (context != null && isShowing) {
      if (context is Activity) {
        if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
          return
        }
      }
      super.dismiss()
    }
  }

  override fun show() {
    if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 33455,
            arrayOf<Class<*>>(), Void.TYPE).isSupported) {
      return
    }
    if (context == null) {
      return
    }
    if (context is Activity) {
      if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
        return
      }
    }
    super.show()
  }

  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
  }
}
