/*
 * Provides a home-screen entry that opens the full free-course list. The view inflates its binding
 * and gives it a ViewModel whose intentWholeCourse logs the click and then starts
 * FreeCourseListActivity from the stored context.
 */
package com.zenvetia.course.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvetia.core.IViewModel
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ViewExpMoreBinding
import com.zenvetia.course.ui.free.FreeCourseListActivity

    class ExpMoreView(context: Context) : FrameLayout(context) {

        var binding: ViewExpMoreBinding
        var vModel: ViewModel

        init {
            binding = ViewExpMoreBinding.inflate(LayoutInflater.from(context), this, false)
            addView(binding.root)

            vModel = ViewModel(context)
            binding.vmodel = vModel
        }

        class ViewModel(var context: Context?) : IViewModel {

            fun intentWholeCourse() {
                UserActionLogger.logActionInternal(context, "Click_alllessons","newhomepage", UserPrefs.getCurrentUserId(context))
                // Nothing is started when context is null, although the click has already been
                // logged above.
                context?.startActivity(Intent(context, FreeCourseListActivity::class.java))
            }
        }
    }
