/*
 * Binds a list of PublicClassBean items into ItemHomePublicClassBinding rows, with the view model
 * as the click listener of each row. The owner assigns showList through its setter and must call
 * the notify methods itself, because the setter only stores the list. onCreateViewHolder builds a
 * VH with the shared view model, and onBindViewHolder hands it the bean and position. As in the
 * other adapter, each method first offers its arguments to PatchProxy.proxy and returns early when
 * the result reports isSupported.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.databinding.ItemHomePublicClassBinding
import homepage.publicclass.PublicClassViewModel

class HomePublicClassAdapter(
    private val context: Context,
    private val viewModel: PublicClassViewModel,
    private val displayCount: Int = 5
) : RecyclerView.Adapter<HomePublicClassAdapter.VH>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Replaced as a whole by the owner; getItemCount and onBindViewHolder read whichever list was
     * assigned last.
     */
    var showList: ArrayList<PublicClassBean> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    2872,
                    arrayOf<Class<*>?>(ArrayList::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }


    override fun onBindViewHolder(holder: VH, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                2875,
                arrayOf<Class<*>?>(VH::class.java, Int::class.javaPrimitiveType),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        holder.bind(showList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(parent, viewType),
            this,
            changeQuickRedirect,
            false,
            2873,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            VH::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as VH
        }
        // Inflated without a parent, so the root gets no layout params from the parent here.
        val binding = ItemHomePublicClassBinding.inflate(inflater)
        return VH(binding, viewModel, displayCount)
    }

    override fun getItemCount(): Int {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            2874,
            arrayOfNulls(0),
            Int::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Zero until the owner assigns a non-empty list.
        return showList.size
    }

    class VH(
        private val binding: ItemHomePublicClassBinding,
        private val viewModel: PublicClassViewModel,
        displayCount: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        init {
            // Set once per holder, because the listener does not depend on which bean is bound.
            binding.setListener(viewModel)
        }

        fun bind(bean: PublicClassBean, position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(bean, Integer.valueOf(position)),
                    this,
                    changeQuickRedirect,
                    false,
                    2878,
                    arrayOf<Class<*>?>(PublicClassBean::class.java, Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only pushes bean and position into the binding; the layout expressions decide what
            // is shown.
            binding.setPublicClass(bean)
            binding.setPosition(position)
        }
    }
}
