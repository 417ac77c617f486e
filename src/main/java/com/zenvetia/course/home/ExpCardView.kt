/*
 * Builds a card that inflates ViewExpCardBinding, binds it to a nested ViewModel and adds the
 * layout as its only child. The nested ViewModel's intentExp logs a click event with the current
 * user id and then opens PrideTroVideoActivity from the card's context.
 */
package com.zenvetia.course.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ViewExpCardBinding
import com.zenvetia.course.ui.free.learn.PrideTroVideoActivity

class ExpCardView
 constructor(context: Context) : FrameLayout(context) {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var binding: ViewExpCardBinding

    var vModel: ViewModel

 init {
     // Inflated with attachToRoot false, so the addView below is what actually puts the layout
     // into this frame.
     binding = ViewExpCardBinding.inflate(LayoutInflater.from(context), this, false)
     vModel = ViewModel(context)
     binding.vmodel = vModel
     addView(binding.root)
 }




    // One instance is made per card in init and assigned to the binding's vmodel variable, which
    // is how the layout reaches intentExp.
    class ViewModel(private val context: Context) : IViewModel {

     companion object{
         @JvmField
         var changeQuickRedirect: ChangeQuickRedirect? = null
     }

        fun intentExp() {
            if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 21183, arrayOfNulls<Class<*>>(
                    0
                ), Void.TYPE).isSupported) {
                return
            }
            AnalyticsSender.sendLogActionInternal(context, "Click_order", "newhomepage", UserPrefs.getCurrentUserId(context))
            context.startActivity(Intent(context, PrideTroVideoActivity::class.java))
        }
    }
}
