/*
 * Shows a knowledge list in a side dialog 375 dp wide and full height, anchored to the end edge,
 * as either a RecyclerView list or an empty view. onCreate inflates the binding, then sizes the
 * window, picks the list or empty state, wires the back button and finally passes the initial
 * selected position to the adapter. The adapter exists only when the list is shown, so the
 * selection step has to run after updateContentView. The constructor's context is cast to
 * KnowledgeListCallback and handed to the adapter as its listener.
 */
package app.knowledge

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources.StyleRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.DialogKnowledgeListBinding
import com.zenvetia.course.entity.KnowledgeLisEntity
import com.zenvetia.course.ui.video.newVideo.knowledge.KnowledgeListAdapter

class KnowledgeListDialog(context: Context, @StyleRes theme: Int,
                          private val knowledgeList: List<KnowledgeLisEntity>?,
                          private val listType: Int,
                          private val selectedPosition: Int) : Dialog(context, theme) {
    /**
     * Set in onCreate; any method that touches binding before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogKnowledgeListBinding

    private var adapter: KnowledgeListAdapter? = null

    /**
     * Uses the constructor's context parameter, not Dialog.getContext(); null when that context
     * does not implement KnowledgeListCallback.
     */
    private val listener = context as? KnowledgeListCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // When PatchProxy reports the call as supported, the method returns here and none of its
        // own body runs; the other methods use the same guard.
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 28577, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        binding = DialogKnowledgeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow()
        updateContentView()
        bindListeners()
        // With listType 2, or with an empty list, adapter stays null and this call has no effect.
        setSelectedPosition(selectedPosition)
    }

    fun setupWindow() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28578, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        val params = window?.attributes
        window?.setWindowAnimations(StyleRes2.rightInRightOut)
        window?.setGravity(Gravity.END)
        params?.apply {
            // The fixed 375 dp width is converted to pixels for this device; assigning attributes
            // back to the window applies the changed width and height.
            width = DensityUtils.dpToPx(context, 375f).toInt()
            height = WindowManager.LayoutParams.MATCH_PARENT
            window?.attributes = this
        }

    }

    fun updateContentView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28579, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        // Example: listType 3 with four entries shows the list, while listType 2, or a list
        // CollectionUtils2 counts as empty, shows the empty view.
        if ((listType == 1 || listType == 3) &&
            !CollectionUtils2.isEmptyCollection(knowledgeList)) {
            showList()
            initAdapter()
        } else {
            showEmptyView()
        }

    }

    fun bindListeners() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28580, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        binding.ivBack.setOnClickListener { cancel() }
    }

    fun initAdapter() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28581, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        binding.rvKnowledgeList.layoutManager = LinearLayoutManager(context)
        adapter = KnowledgeListAdapter(context, knowledgeList, listener)
        binding.rvKnowledgeList.adapter = adapter
    }

    fun setSelectedPosition(position: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(Integer.valueOf(position)), this, changeQuickRedirect, false, 28582, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        adapter?.setSelectedPosition(position)
    }

    private fun showList() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28583, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        binding.rvKnowledgeList.visibility = View.VISIBLE
        binding.rlEmpty.visibility = View.GONE
    }

    private fun showEmptyView() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 28584, arrayOfNulls<Class<*>?>(0), Void.TYPE).isSupported) {
            return
        }
        binding.rvKnowledgeList.visibility = View.GONE
        binding.rlEmpty.visibility = View.VISIBLE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
