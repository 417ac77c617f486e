/*
 * Shows a live-course card bound to a ViewModel with fixed teacher and course names. Entering the
 * class only shows a short toast and opens nothing.
 */
package com.zenvetia.course.home

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableField
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.ViewExpOnliveBinding

    class ExpOnliveView(context: Context): FrameLayout(context) {

        var binding: ViewExpOnliveBinding
        var vModel: ViewModel

        init {
            // Inflated without a parent, so layout params declared on the layout's root are not
            // applied when it is added here.
            binding = ViewExpOnliveBinding.inflate(LayoutInflater.from(context))
            addView(binding.root)

            vModel = ViewModel(context)
            binding.vmodel = vModel
        }

        class ViewModel(var context: Context?) : IViewModel {

            var teacherName = ObservableField<String>("李晓明")
            var courseName = ObservableField<String>("博远学历大讲堂")

            fun enterClass() {
                ToastUtils2.showShortToast(context,"进入课堂")
            }

        }
    }
