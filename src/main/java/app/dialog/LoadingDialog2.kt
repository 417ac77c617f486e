/*
 * Shows a full-screen, centered loading dialog whose layout holds an animation. onCreate inflates
 * the binding and then sizes the window, so the binding exists only after the dialog has first
 * been created. show and dismiss both do nothing when the dialog is already in the wanted state.
 * They also do nothing when the context is an Activity that is finishing or destroyed.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import app.router.ColorRes2
import app.router.StyleIds
import com.zenvetia.core.databinding.LoadingLoginLayoutBinding

class LoadingDialog2(mContext: Context) : Dialog(mContext, StyleIds.loadingLoginTheme) {
    private lateinit var binding: LoadingLoginLayoutBinding
    private var context: Context = mContext

    private fun setupWindow() {
        val dialogWindow = window
        if (dialogWindow == null) {
            return
        }
        dialogWindow.setGravity(Gravity.CENTER)
        // Sets the transparent color resource as the window background so that only the inflated
        // layout is visible.
        window?.setBackgroundDrawable(context.resources.getDrawable(ColorRes2.transparent))
        val lp = dialogWindow.attributes
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = lp
        //点击外部不可取消
        setCanceledOnTouchOutside(false)
    }

    override fun dismiss() {
        if (!this.isShowing) {
            return
        }
        if (context is Activity) {
            if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
                return
            }
        }
        super.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LoadingLoginLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
    }

    /**
     * The animation restarts on every focus change, whether focus is gained or lost, because
     * hasFocus is never checked. This relies on onCreate having already set binding.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        //开启动画
        binding.loadingAnimation.playAnimation()
    }

    override fun show() {
        if (isShowing) {
            return
        }
        if (context is Activity) {
            if ((context as Activity).isFinishing || (context as Activity).isDestroyed) {
                return
            }
        }
        super.show()
    }
}
