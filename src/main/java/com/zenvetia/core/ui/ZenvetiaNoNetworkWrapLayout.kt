/*
 * Shows a no-network state with a picture, a tip and a refresh button, inflated into this
 * LinearLayout. Each constructor runs initView, which inflates the layout, binds the four child
 * views and registers this view as the button's click listener. A click is forwarded to the
 * refresh listener set through setOnRefreshListener, and with no listener set the click does
 * nothing. The remaining setters change the button's visibility, the picture, the tip text and the
 * background color of the inflated root.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import app.router.IdRes2
import app.router.LayoutRes2

class ZenvetiaNoNetworkWrapLayout : LinearLayout, View.OnClickListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This is the inflated root child, distinct from this wrapper; background color changes go to
     * it.
     */
    private lateinit var rootView: LinearLayout
    private lateinit var ivPicture: ImageView
    private lateinit var tvTips: TextView
    private lateinit var button: Button
    /**
     * Typed with ZenvetiaNoNetworkLayout's listener interface, so both layouts take the same
     * callback.
     */
    private var refreshListener: ZenvetiaNoNetworkLayout.OnRefreshListener ? = null
    constructor(context: Context) : super(context) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }
    private fun initView(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 15444, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        // Inflation must come first, because bindClickListener uses the button that inflateViews
        // looks up.
        inflateViews(context)
        bindClickListener()
    }
    private fun inflateViews(context: Context) {
        if (PatchProxy.proxy(arrayOf<Any?>(context), this, changeQuickRedirect, false, 15445, arrayOf<Class<*>?>(Context::class.java), Void.TYPE).isSupported) {
            return
        }
        // attachToRoot set to true adds the inflated views under this wrapper.
        LayoutInflater.from(context).inflate(LayoutRes2.no_network_wrap, this, true)
        rootView = findViewById(IdRes2.root_view)
        ivPicture = findViewById(IdRes2.iv_no_network_picture)
        tvTips = findViewById(IdRes2.tv_no_network_tips)
        button = findViewById(IdRes2.btn_no_network_refresh)
    }
    private fun bindClickListener() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 15446, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        button.setOnClickListener(this)
    }
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 15451, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
            return
        }
        // When the listener is null, the click is ignored.
        refreshListener?.onRefresh()
    }

    fun setButtonVisible(v: Boolean) {
        /**
         * 是否显示刷新按钮
         */
        if (PatchProxy.proxy(arrayOf<Any?>(v), this, changeQuickRedirect, false, 15449, arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // GONE removes the button from layout so the remaining views close the space, and VISIBLE
        // restores it.
        if (v) {
            button.visibility = View.VISIBLE
        } else {
            button.visibility = View.GONE
        }
    }

    fun setNoNetworkPicture(resid: Int) {
        /**
         * 设置图片资源
         */
        if (PatchProxy.proxy(arrayOf<Any?>(resid), this, changeQuickRedirect, false, 15447, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        ivPicture.setImageResource(resid)
    }

    fun setNoNetworkTips(s: String?) {
        /**
         * 设置提示文字
         */
        if (PatchProxy.proxy(arrayOf<Any?>(s), this, changeQuickRedirect, false, 15448, arrayOf<Class<*>?>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        tvTips.text = s
    }

    /**
     * setBackgroundColor reads the argument as an ARGB color, so pass a color value rather than a
     * color resource id. Because its parameter is an Int, this method does not override
     * View.setBackground, which takes a Drawable.
     */
    fun setBackground(resid: Int) {
        /**
         * 设置背景颜色
         */
        if (PatchProxy.proxy(arrayOf<Any?>(resid), this, changeQuickRedirect, false, 15450, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        rootView.setBackgroundColor(resid)
    }

    /**
     * Passing null clears the listener. Unlike the other methods, this one has no patch check.
     */
    fun setOnRefreshListener(onRefreshListener : ZenvetiaNoNetworkLayout.OnRefreshListener ?) {
        this.refreshListener = onRefreshListener
    }
}
