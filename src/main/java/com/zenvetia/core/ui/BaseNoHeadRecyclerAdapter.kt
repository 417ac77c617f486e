/*
 * Base RecyclerView adapter that keeps its items in its own ArrayList and reports that list's size
 * as the item count. setItems, addItems and clearItems change the list without notifying
 * RecyclerView, so callers must call the notify methods themselves afterwards. Subclasses supply
 * the view holders and binding, and read items through getItem or getItems.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class BaseNoHeadRecyclerAdapter<T, Q : RecyclerView.ViewHolder> : RecyclerView.Adapter<Q> {

    private var items = ArrayList<T>()
    private val context: Context
    private val inflater: LayoutInflater
    /**
     * Taken from the context when that context implements OnItemActionListener; otherwise it stays
     * null.
     */
    private var listener: OnItemActionListener? = null

    constructor(context: Context) {
        this.context = context
        inflater = LayoutInflater.from(context)
        if (context is OnItemActionListener) {
            listener = context
        }
    }


    open fun setItems(items: List<T>) {
        if (PatchProxy.proxy(arrayOf<Any>(items), this, changeQuickRedirect, false, 15039, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        // Copies the elements into the owned list, so later edits to the caller's list do not show
        // up here.
        this.items.clear()
        this.items.addAll(items)
    }

    fun addItems(items: List<T>) {
        if (PatchProxy.proxy(arrayOf<Any>(items), this, changeQuickRedirect, false, 15040, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.items.addAll(items)
    }

    fun clearItems() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15041, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        this.items.clear()
    }

    /**
     * The index is used as given; one outside 0 until itemCount throws instead of returning null.
     */
    open fun getItem(position: Int): T? {
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any>(Integer.valueOf(position)), this, changeQuickRedirect, false, 15043, arrayOf<Class<*>>(Int::class.java), Any::class.java)
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as T
        } else {
            items.get(position)
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it also skip any notification.
     */
    fun getItems(): ArrayList<T> {
        return this.items
    }

    fun getListener(): OnItemActionListener? {
        return this.listener
    }

    override fun getItemCount(): Int {
        val patchProxyResult = PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 15042, emptyArray<Class<*>>(), Integer.TYPE)

        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else {
            this.items.size
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
