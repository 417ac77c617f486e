/*
 * A ConstraintLayout that shows the summed applicant count of the free study list as tagged digits
 * above a horizontal, round-clipped avatar list. It shares a HomeKoViewModel with its host
 * activity and listens to freeStudyList, so each change recomputes the count and restarts the
 * avatar list through a posted call.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.Observable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.view.AutoPollRecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.adapter.FreeAvatarItemDecoration
import com.zenvetia.mall.adapter.HomeFreeCourseAutoRVAdapter
import com.zenvetia.mall.databinding.ViewHomeRecommendCountBinding
import com.zenvetia.mall.ko.HomeKoViewModel
import textspan.TagSpan

class ViewHomeRegisterCount constructor(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs) {

    private val binding: ViewHomeRecommendCountBinding =
        ViewHomeRecommendCountBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The cast needs an AppCompatActivity context, otherwise it throws; the provider reuses the
     * activity's stored HomeKoViewModel, so the factory only runs when none exists yet.
     */
    private val viewModel: HomeKoViewModel =
        ViewModelProvider(context as AppCompatActivity, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return HomeKoViewModel(context) as T
            }

        })[HomeKoViewModel::class.java]

    init {
        setupList()
        updateCount()
        viewModel.freeStudyList.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                updateCount()
                // Handler() binds to the looper of the thread running the callback, so start()
                // runs in a later message rather than inside the change notification.
                Handler().post {
                    binding.peoplePicRecycler.start()
                }
            }

        })
    }

    private fun setupList() {
        binding.peoplePicRecycler.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                val rect = Rect()
                // Only the size of the visible rect is used; at 300px width and density 2 the
                // outline spans x 4 to 296, rounded by 15dp.
                view!!.getGlobalVisibleRect(rect)
                val leftMargin = DensityUtils.dp2px(context, 2f).toInt()
                val topMargin = 0
                val rightMargin = leftMargin
                val bottomMargin = 0
                val selfRect = Rect(
                    leftMargin,
                    topMargin,
                    rect.right - rect.left - rightMargin,
                    rect.bottom - rect.top - bottomMargin
                )
                outline?.setRoundRect(selfRect, DensityUtils.dp2px(context, 15f))
            }

        }
        // The outline only clips the avatars when this flag is set.
        binding.peoplePicRecycler.clipToOutline = true
        binding.peoplePicRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.peoplePicRecycler.adapter = HomeFreeCourseAutoRVAdapter()
        // negative spacing lets the avatars overlap
        binding.peoplePicRecycler.addItemDecoration(FreeAvatarItemDecoration(-AutoPollRecyclerView.getItemSpacing()))
    }

    private fun updateCount() {
        // A null list yields 0.
        val fLsCount = viewModel.freeStudyList.get()?.map { it.totalApplyNumber }?.sum() ?: 0
        val builder = SpannableStringBuilder("${fLsCount}人")
        // Each digit gets its own tag span while the trailing unit character stays plain; a count
        // of 125 gets spans on ranges 0-1, 1-2 and 2-3.
        fLsCount.toString().forEachIndexed { index, _ ->
            builder.setSpan(getSpan(), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.alreadyTitle.text = builder
    }

    /**
     * A new span per digit is needed because setting the same span object again on a Spannable
     * moves it instead of adding a second one.
     */
    private fun getSpan(): TagSpan {
        return TagSpan(
            context, Color.WHITE,

            Color.parseColor("#FF231B"), 12f, 2f, 2f, 0f, 0f, 2f, 0f, 2f
        )
    }

}
