/*
 * Shows a paged list of common questions for one category. start() puts the category id into the
 * launching Intent, and onCreate binds the layout, builds the view model and adapter, then adds
 * the divider, the data observer and the scroll listener before copying the category id into the
 * view model. Data comes back through vmodel.hasData: when the view model sets it true, the
 * observer refreshes the adapter and clears the flag, while the scroll listener asks the view
 * model for more questions as the user nears the end. Each method first asks PatchProxy.proxy
 * whether a replacement body is supported and, if so, skips its own code.
 */
package com.zenvetia.mall.question

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityCommonQlistBinding

class CommonQuestionListActivity : BaseActivity() {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Opens the list from any Context; the id travels as the "categoryId" extra, which
         * initCategoryId reads back.
         */
        fun start(context: Context, categoryId: Int) {
            if (!PatchProxy.proxy(arrayOf(context, categoryId), this, changeQuickRedirect, false, 33309, arrayOf(Context::class.java, Int::class.java), Void.TYPE).isSupported) {
                val intent = Intent(context, CommonQuestionListActivity::class.java)
                intent.putExtra("categoryId", categoryId)
                context.startActivity(intent)
            }
        }
    }

    lateinit var binding: ActivityCommonQlistBinding
    lateinit var vmodel: CommonQlistVmodel
    lateinit var adapter: CommonQlistAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 33301, arrayOf(Bundle::class.java), Void.TYPE).isSupported) return
        // The content view is bound before super.onCreate, so binding is already set when
        // BaseActivity's onCreate runs.
        val dataBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_common_qlist)
        binding = dataBinding as ActivityCommonQlistBinding
        super.onCreate(savedInstanceState)
        vmodel = CommonQlistVmodel(this)
        adapter = CommonQlistAdapter(this, vmodel)
        setActionBarTitle("常见问题")

        binding.list.setAdapter(adapter)
        initItemDecoration()
        initObservers()
        // Called after initObservers, so the hasData callback is already attached when the
        // category id reaches the view model.
        initCategoryId()
    }

    private fun initItemDecoration() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33302, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // Dividers are 0.5dp thick, inset 11dp on both sides, and not drawn after the last item.
        val decoration = SimpleItemDecoration.Builder()
                .dividerSize(DensityUtils.dpToPx(this, 0.5f).toInt())
                .drawLast(false)
                .color(resources.getColor(R.color.color_value_f6f6f6))
                .marginEnd(DensityUtils.dpToPx(this, 11f).toInt())
                .marginStart(DensityUtils.dpToPx(this, 11f).toInt())
                .build()
        binding.list.refreshableView?.addItemDecoration(decoration)
    }

    private fun initObservers() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33303, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        vmodel.hasData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(sender, propertyId), this, changeQuickRedirect, false, 33310, arrayOf(Observable::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) return
                // Setting the flag back to false fires this callback again, but the get() check
                // makes that second call do nothing, so the reset never causes a second refresh.
                if (vmodel.hasData.get()) {
                    adapter.notifyDataSetChanged()
                    vmodel.hasData.set(false)
                }
            }

        })
        initScrollListener()
    }

    private fun initScrollListener() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33304, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        val that = this
        binding.list.addScrollListener { view, firstVisibleItem, visibleItemCount, totalItemCount, lastItem ->
            if (PatchProxy.proxy(arrayOf(that, view, firstVisibleItem, visibleItemCount, totalItemCount, lastItem), null, changeQuickRedirect, true, 33308, arrayOf(CommonQuestionListActivity::class.java, PostRecyclerView::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java), Void.TYPE).isSupported) return@addScrollListener
            val bAdapter = view.refreshableView.adapter as BaseRecyclerAdapter<*>
            // Paging is skipped while a load is running or when the list holds only header and
            // footer rows; with one header and one footer, a totalItemCount of 2 stops here.
            val isBottom = that.vmodel.loading.get() || totalItemCount <= bAdapter.headerCount + bAdapter.footerCount
            if (isBottom) return@addScrollListener
            // load the next page once fewer than 3 items remain below the visible ones
            val hasMore = totalItemCount - firstVisibleItem - visibleItemCount < 3
            if (hasMore) {
                that.vmodel.loadQuestions()
            }
        }
    }

    private fun initCategoryId() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 33305, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) return
        // A missing extra falls back to 0.
        val categoryId = intent.getIntExtra("categoryId", 0)
        vmodel.categoryId.set(categoryId)
    }

}
