/*
 * Shows a dialog inviting the user to join a self-study group, with a cancel button and a join
 * button that opens a mini-program landing page. newInstance puts the isFree flag in the
 * arguments. onCreate applies the dialog theme, and onCreateView inflates the binding, reads
 * isFree, attaches the listeners, logs a show event and returns the root view. The binding is held
 * in a nullable field reached through getBinding and setBinding, and getBinding throws until
 * onCreateView has stored one. Every method except onDestroyView first consults PatchProxy.proxy
 * and skips its own body when the result is supported.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.R
import com.zenvetia.core.databinding.DialogFreeSelfstudyClassesBinding
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import router.AppRouter
import java.util.Properties

class FreeSelfStudyClassesDialog : DialogFragment() {

    @JvmField
    var binding: DialogFreeSelfstudyClassesBinding? = null

    /**
     * Chooses between the paid and unpaid landing page parameters; it stays false unless the
     * "isFree" argument says otherwise.
     */
    private var isFree = false

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        fun newInstance(isFree: Boolean): FreeSelfStudyClassesDialog {
            // The Boolean is passed to the proxy as a Byte, 1 for true and 0 for false, while the
            // declared parameter type stays the primitive boolean.
            val proxy: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>((if (isFree) 1 else 0).toByte()),
                this,
                changeQuickRedirect,
                false,
                15106,
                arrayOf<Class<*>?>(Boolean::class.javaPrimitiveType),
                FreeSelfStudyClassesDialog::class.java
            )
            if (proxy.isSupported) {
                return proxy.result as FreeSelfStudyClassesDialog
            }
            val dialog: FreeSelfStudyClassesDialog = FreeSelfStudyClassesDialog()
            // The key "isFree" must match the one that onCreateView reads.
            val bundle: Bundle = bundleOf(Pair("isFree", isFree))
            dialog.arguments = bundle
            return dialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState),
                this,
                changeQuickRedirect,
                false,
                15099,
                arrayOf<Class<*>?>(Bundle::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate after
        // the base call and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.advisorDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(inflater, container, savedInstanceState),
            this,
            changeQuickRedirect,
            false,
            15100,
            arrayOf<Class<*>?>(
                LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java
            ),
            View::class.java
        )
        if (proxy.isSupported) {
            return proxy.result as View?
        }
        // The binding must be stored before bindListeners runs, because bindListeners reaches the
        // buttons through getBinding, which throws while the field is null.
        setBinding(DialogFreeSelfstudyClassesBinding.inflate(LayoutInflater.from(activity)))
        // Missing arguments leave isFree at its current value, which is false on a fresh instance.
        arguments?.getBoolean("isFree", false)?.let {
            isFree = it
        }
        bindListeners()
        val properties: Properties = Properties()
        properties.setProperty("id", "2")
        var context: Context? = getContext()

        // Logs the show event each time the view is created, so a recreated view logs it again.
        UserActionLogger.logActionInternal(context, "group_toast_show", "study_page", "2")
        return getBinding().root
    }

    /**
     * Called once per onCreateView. Each listener runs its own PatchProxy check with a null
     * receiver, the static flag set and this dialog as first argument.
     */
    private fun bindListeners() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15101,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        /*关闭弹窗*/
        getBinding().cancel.setOnClickListener { v ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    15104,
                    arrayOf<Class<*>?>(FreeSelfStudyClassesDialog::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            dismiss()
        }
        /*点击加入*/
        getBinding().freeReceive.setOnClickListener { v ->
            if (PatchProxy.proxy(
                    arrayOf<Any?>(this, v),
                    null,
                    changeQuickRedirect,
                    true,
                    15105,
                    arrayOf<Class<*>?>(FreeSelfStudyClassesDialog::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return@setOnClickListener
            }
            val properties: Properties = Properties()
            properties.setProperty("id", "2")
            // The join click is logged before the context check, so it is recorded even when no
            // page is opened.
            UserActionLogger.logActionInternal(
                getContext(),
                "click_join_path",
                "study_page",
                "2"
            )
            // Without a context there is no user id to read, so nothing is launched; this listener
            // does not dismiss the dialog in either case.
            if (getContext() != null) {
                val pagePath: String
                // Example: for a free user with id 42, the path ends in
                // sourceCode=StudyPageUnPaid&userId=42&siteKey=StudyPageUnPaid&channelId=3, while
                // a paying user gets StudyPagePaid in both places.
                if (isFree) {
                    pagePath = "pages/appLanding/index?sourceCode=StudyPageUnPaid&userId=" + UserPrefs.getCurrentUserId(getContext()) + "&siteKey=StudyPageUnPaid&channelId=3"
                } else {
                    pagePath = "pages/appLanding/index?sourceCode=StudyPagePaid&userId=" + UserPrefs.getCurrentUserId(getContext()) + "&siteKey=StudyPagePaid&channelId=3"
                }
                val builder: StringBuilder = StringBuilder()
                builder.append("pagePath = ").append(pagePath)
                AppRouter.launchWechatApp("YOUR_MINI_PROGRAM_ID", pagePath)
            }

        }
    }

    fun getBinding(): DialogFreeSelfstudyClassesBinding {
        val proxy: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            15097,
            arrayOf<Class<*>?>(),
            DialogFreeSelfstudyClassesBinding::class.java
        )
        // A supported patch result is returned as is; otherwise a null field raises
        // UninitializedPropertyAccessException.
        return if (proxy.isSupported) {
            proxy.result as DialogFreeSelfstudyClassesBinding
        } else binding
            ?: throw UninitializedPropertyAccessException("lateinit property mViewBinding has not been initialized")
    }

    fun setBinding(binding: DialogFreeSelfstudyClassesBinding) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(binding),
                this,
                changeQuickRedirect,
                false,
                15098,
                arrayOf<Class<*>?>(DialogFreeSelfstudyClassesBinding::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        this.binding = binding
    }


    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun clearViewCache() {
        if (PatchProxy.proxy(
                arrayOf<Any?>(),
                this,
                changeQuickRedirect,
                false,
                15102,
                arrayOf<Class<*>?>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only viewCache is cleared here; the binding field keeps its last value.
        clearViewCache()
    }
}
