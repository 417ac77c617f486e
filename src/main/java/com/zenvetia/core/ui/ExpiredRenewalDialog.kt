/*
 * Shows a dialog telling the user that a purchased course package's service period has ended. It
 * offers a close button, a link to the course schedule and a renewal action. newInstance stores
 * the package in the arguments under "data". initViews reads it back, wires the three click
 * handlers and fills the message text, reaching views through findCachedView, which looks each id
 * up in the fragment's view once and keeps the result in viewCache until onDestroyView empties it.
 * Every method except onDestroyView first hands its arguments to PatchProxy.proxy with the shared
 * changeQuickRedirect and its own number, and skips its own body when the result reports
 * isSupported.
 */
package com.zenvetia.core.ui

import android.app.Dialog
import android.graphics.Paint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.R
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.ui.base.BaseDialogFragment
import router.AppRouter
import app.router.WebActivityBuilder

class ExpiredRenewalDialog : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_expired_renewal

    /**
     * Set only in initViews from the "data" argument; it stays null when there are no arguments or
     * no parcelable under that key, so the text and renewal code read it through safe calls.
     */
    private var coursePackage: CoursePackageEntityNew? = null

    /**
     * Maps a view id to the view found for it, filled lazily by findCachedView. It is emptied in
     * onDestroyView so that views from a destroyed view hierarchy are not handed out again after
     * the view is recreated.
     */
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun isEventBusEnabled(): Boolean {
        return false
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }

    override fun initViews(savedInstanceState: Bundle?, view: View?) {
        // Passes the arguments, parameter types and return type to PatchProxy.proxy; when the
        // result is supported, all setup below is skipped, which leaves coursePackage null and no
        // listeners attached.
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState, view),
                this,
                changeQuickRedirect,
                false,
                15082,
                arrayOf<Class<*>?>(Bundle::class.java, View::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The package must be read before bindContent runs, because both the message text and the
        // renewal link come from it.
        coursePackage = arguments?.getParcelable<CoursePackageEntityNew>("data")
        setClickListeners()
        bindContent()
    }

    /**
     * Attaches one listener per button; each listener comes from its own factory, so each one runs
     * its own PatchProxy check at click time rather than when it is attached.
     */
    private fun setClickListeners() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15084,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        (findCachedView(R.id.iv_close) as ImageView).setOnClickListener(onCloseClick())
        (findCachedView(R.id.tv_look_course) as TextView).setOnClickListener(onLookCourseClick())
        (findCachedView(R.id.tv_renewal) as TextView).setOnClickListener(onRenewalClick())
    }

    /**
     * The listener checks are made with a null receiver, the static flag set and this dialog as
     * first argument, unlike the instance-method checks that pass this as receiver.
     */
    private fun onCloseClick(): View.OnClickListener {
        return View.OnClickListener { v ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    15088,
                    arrayOf<Class<*>?>(ExpiredRenewalDialog::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            dismiss()
        }
    }

    private fun onLookCourseClick(): View.OnClickListener {
        return View.OnClickListener { v ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    15089,
                    arrayOf<Class<*>?>(ExpiredRenewalDialog::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            // Navigation runs first, and the dialog closes afterwards on the same click.
            AppRouter.openCourseSchedule()
            dismiss()
        }
    }

    private fun onRenewalClick(): View.OnClickListener {
        return View.OnClickListener { v ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    15090,
                    arrayOf<Class<*>?>(ExpiredRenewalDialog::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@OnClickListener
            }
            // The renewal page address comes from renewalInfo.renewLink; when the package, its
            // renewal info or the link is missing, an empty string is passed instead.
            WebActivityBuilder()
                .setUrl(coursePackage?.renewalInfo?.renewLink ?: "")
                .navigate()
            dismiss()
        }
    }

    /**
     * Builds the message by splicing the package name between a fixed opening and a fixed sentence
     * saying that the service period is over and that live classes and one-to-one answering are no
     * longer available.
     */
    private fun bindContent() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15083,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        (findCachedView(R.id.tv_content) as TextView).text =
            "您购买的" + coursePackage?.name + "已过服务期，过服后将无法观看直播，无法享受班主任一对一专享答疑等服务。"
        val tvLookCourse = findCachedView(R.id.tv_look_course) as TextView
        // Assigning flags replaces all of the paint's existing flags with exactly these two: an
        // underline that marks the text as a link, and anti-aliasing, which the assignment would
        // otherwise drop.
        tvLookCourse.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
    }

    override fun onResume() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15085,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The base class runs first, and the window is then resized and centred again on every
        // resume.
        super.onResume()
        val dialog: Dialog? = this.dialog
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // Wrap-content in both directions sizes the window to its layout, and CENTER
                // places it mid-screen; both calls are skipped when the dialog or its window is
                // null.
                window.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
                window.setGravity(Gravity.CENTER)
            }
        }
    }

    fun clearViewCache() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15086,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewCache.clear()
    }

    /**
     * Checks viewCache first; on a miss it searches the fragment's view and caches only a non-null
     * hit, so an id that is not in the layout is searched again on every call. It returns null
     * when the fragment has no view.
     */
    fun findCachedView(id: Int): View? {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(id),
            this,
            changeQuickRedirect,
            false,
            15087,
            arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
            View::class.java
        )
        if (proxy.isSupported) {
            // A supported patch result supplies the returned view directly, bypassing the cache.
            return proxy.result as View?
        }
        var cachedView: View? = viewCache[id]
        if (cachedView == null) {
            val fragmentView = view ?: return null
            cachedView = fragmentView.findViewById<View>(id)
            if (cachedView != null) {
                viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This method is not routed through PatchProxy; the cache is cleared after the base class
        // has torn down the view.
        clearViewCache()
    }

    companion object {
        /**
         * A single field for the whole class, passed to every PatchProxy call here, including the
         * listener checks and newInstance.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The key "data" used here must match the key that initViews reads.
         */
        fun newInstance(data: CoursePackageEntityNew): ExpiredRenewalDialog {
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(data),
                this,
                changeQuickRedirect,
                false,
                15091,
                arrayOf<Class<*>?>(CoursePackageEntityNew::class.java),
                ExpiredRenewalDialog::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as ExpiredRenewalDialog
            }
            val dialog = ExpiredRenewalDialog()
            val args = Bundle()
            args.putParcelable("data", data)
            // Setting the class loader lets the Bundle unmarshal the custom Parcelable type when
            // it is read back.
            args.setClassLoader(CoursePackageEntityNew::class.java.classLoader)
            dialog.arguments = args
            return dialog
        }
    }
}
