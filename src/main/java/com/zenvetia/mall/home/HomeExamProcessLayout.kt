/*
 * A header view that inflates the exam-process layout into itself; once attachFragment runs, it
 * wires a horizontal list to a HomeExamProcessViewModel. The view model is scoped to the
 * fragment's activity, so views in that activity share one instance, and the factory runs only
 * when none exists yet. Remind messages from the view model appear as a dialog through the
 * activity's fragment manager. attachFragment must be called before viewModel or adapter is read.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.databinding.LayoutHomeExamProcessBinding

class HomeExamProcessLayout(context: Context, attrs: AttributeSet?) : HeaderViewImpl(context, attrs) {

    override fun bindHeader() {
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding: LayoutHomeExamProcessBinding = LayoutHomeExamProcessBinding
            .inflate(inflater, this, true)
    /**
     * Converted once to pixels and truncated; for example, at density 2.0 this gives 30 px.
     */
    private val itemMargin = DensityUtils.dpToPx(context, 15F).toInt()
    private lateinit var viewModel: HomeExamProcessViewModel
    private lateinit var adapter: ExamProcessAdapter
    fun attachFragment(fragment: Fragment) {
        // Lets LiveData used in the layout's binding expressions update with the fragment's
        // lifecycle.
        binding.lifecycleOwner = fragment
        viewModel = ViewModelProvider(fragment.requireActivity(), object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return HomeExamProcessViewModel(context) as T
                    }
                }).get(HomeExamProcessViewModel::class.java)
        adapter = ExamProcessAdapter(context, viewModel)
        binding.setViewModel(viewModel)
        // The view's context is cast to LifecycleOwner, so it must be a lifecycle-owning activity;
        // the observer then follows the activity's lifecycle, not the fragment's.
        viewModel.getRemindMessage().observe(context as LifecycleOwner, Observer<String> {
            showRemindDialog(this, it)
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Leading margin before the first item, trailing margin after every item
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // With three items, item 0 gets margins on both sides and items 1 and 2 only on
                // the right, so every gap is one margin wide.
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.left = itemMargin
                }
                outRect.right = itemMargin
            }
        })
    }

    companion object {

        /**
         * Passes the text under the "content" key and needs layout.context to be an
         * AppCompatActivity to reach its supportFragmentManager; the tag names the shown dialog in
         * that manager.
         */
        private fun showRemindDialog(layout: HomeExamProcessLayout, s: String) {
            val dialog = HomeSubscribeRemindSuccessDialog()
            val bundle = Bundle()
            bundle.putString("content", s)
            dialog.arguments = bundle
            dialog.show(
                    (layout.context as AppCompatActivity).supportFragmentManager,
                    "HomeSubscribeRemindSuccessDialog")
        }
    }
}
