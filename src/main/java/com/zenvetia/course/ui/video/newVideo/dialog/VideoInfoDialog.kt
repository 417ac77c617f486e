/*
 * Shows a centered dialog that lists title/content rows of video information in a RecyclerView,
 * with buttons to close it, copy every row to the clipboard, or open a network test page. onCreate
 * records the orientation, onCreateView inflates the binding and sizes the window, and
 * onViewCreated wires the list and the click handlers. The shown and isPortrait fields gate
 * showDialog: it shows nothing while the dialog is already up or the screen is in landscape.
 * dismissSafely clears the shown flag, and a rotation to landscape dismisses the dialog.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ClipboardUtils
import com.zenvetia.core.utils.ScreenUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.DialogVideoInfoLayoutBinding
import com.zenvetia.core.utils.DensityUtils
import app.resources.StyleRes2
import router.Router

class VideoInfoDialog(private val dataList: List<VideoInfoItemEntity>) : DialogFragment() {

    private val application = AppInfo.getInstance().application

    private lateinit var binding : DialogVideoInfoLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, StyleRes2.advisorDialogTheme)
        // This is the same portrait check that onConfigurationChanged makes later, written against
        // the raw orientation value.
        isPortrait = 1 == resources.configuration.orientation
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogVideoInfoLayoutBinding.inflate(inflater,container,false)

        setupWindow()
        return binding.root
    }

    private fun setupWindow() {
        // Both the window and its decor view are cleared, so the layout's own background is the
        // only visible backdrop.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.decorView?.setBackgroundColor(Color.TRANSPARENT)

        val lp = dialog?.window?.attributes
        lp?.apply {
            // The width is the screen width minus 74dp of margin. For example, a 1080px screen at
            // density 3 loses 222px, which gives an 858px-wide dialog.
            width = (ScreenUtils2.getScreenWidth(requireActivity()) - DensityUtils.dpToPx(requireActivity(), 74f).toInt())
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }

        // The edited attributes are assigned back so that the window applies the new size and
        // gravity.
        dialog?.window?.attributes = lp
        dialog?.setCanceledOnTouchOutside(false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRecyclerView()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.apply {
            rlvCloseVideoInfo.setOnClickListener {
                dismissSafely()
            }

            tvCopyVideoInfo.setOnClickListener {
                val sb = StringBuilder()
                for (entity in dataList) {
                    // Title and content are joined with no separator, and each row ends with CRLF,
                    // so two rows produce two lines of text.
                    sb.append(entity.title).append(entity.content).append("\r\n")
                }
                ClipboardUtils.copyToClipboard(sb.toString())
                ToastUtils2.showShortToast(AppInfo.getInstance().application,"复制成功")
            }

            tvTestVideoNet.setOnClickListener {
                Router.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", "https://ping.huatuo.qq.com")
                    .withBoolean("dontAppend", true)
                    .withString("title", "网络测试")
                    .navigation()
            }
        }
    }

    /**
     * The finally block resets shown even when dismiss() throws, so showDialog can show the dialog
     * again afterwards.
     */
    fun dismissSafely() {
        try {
            dismiss()
        } finally {
            shown = false
        }
    }


    fun initRecyclerView() {
        binding.rvVideoList.apply {
            layoutManager = LinearLayoutManager(application)
            adapter = VideoInfoDialogItemAdapter(application, dataList)
        }
    }

    /**
     * This is set only by showDialog after show() and cleared only by dismissSafely. It stops a
     * second show() while the dialog is up.
     */
    private var shown : Boolean = false
    private var isPortrait = true

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait counts as landscape here and closes the dialog
        // through dismissSafely, which keeps the shown flag consistent.
        isPortrait = (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation)
        if (!isPortrait) {
            dismissSafely()
        }
    }

    // The dialog is only shown once at a time and only in portrait orientation
    fun showDialog(activity: FragmentActivity?) {
        if (!shown) {
            if (isPortrait) {
                // A null activity reaches the !! operator and throws a NullPointerException before
                // shown is set.
                show(activity?.supportFragmentManager!!, "VideoInfoDialog")
                shown = true
            }
        }
    }


    val viewMap = mutableMapOf<Int, View>()

    fun clearViews() {
        viewMap.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map is emptied each time the view is destroyed, so it never holds views beyond a
        // single view lifetime.
        clearViews()
    }
}
