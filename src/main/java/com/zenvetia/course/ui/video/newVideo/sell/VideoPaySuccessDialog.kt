/*
 * Shows a small, fixed-size dialog after a deposit payment, with a title, and reports show and
 * close events with the order number attached. newInstance stores the title and number in the
 * arguments Bundle, and onCreateView reads them back into fields before it inflates the binding.
 * onViewCreated and trackEvent rely on those fields and on binding, so they must run after
 * onCreateView. onStart sizes the window each time the fragment starts, and the close button
 * reports an event and then dismisses the dialog.
 */
package com.zenvetia.course.ui.video.newVideo.sell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.databinding.DialogVideoPaySuccessBinding
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity
import app.resources.StyleRes2

/**
 * 视频详情页支付结果回调对话框
 */
class VideoPaySuccessDialog : DialogFragment() {
  private lateinit var binding: DialogVideoPaySuccessBinding
  /**
   * This default is used when no argument is given or the stored value is null; onCreateView
   * repeats the same literal.
   */
  private var title: String = "订金支付成功"
  /**
   * Sent as depositid with every tracked event; it stays "0" when newInstance got a null number.
   */
  private var orderNumber: String = "0"

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A null title or number is stored as null in the Bundle and replaced by the defaults when
     * onCreateView reads it.
     */
    fun newInstance(title: String?, number: String?): DialogFragment {
      val result = PatchProxy.proxy(arrayOf<Any?>(title, number), this, changeQuickRedirect, false, 28708, arrayOf(
          String::class.java, String::class.java), DialogFragment::class.java)
      if (result.isSupported) return result.result as DialogFragment

      val fragment = VideoPaySuccessDialog()

      val bundle = Bundle()
      bundle.putString("title", title)
      bundle.putString("orderNumber", number)
      fragment.arguments = bundle
      return fragment
    }
  }

  /**
   * 跟踪事件
   */
  private fun trackEvent(event: String) {
    if (PatchProxy.proxy(arrayOf<Any>(event), this, changeQuickRedirect, false, 28704, arrayOf(String::class.java), Void.TYPE).isSupported) return

    // Outside NewVideoOnliveActivity the report falls back to an empty parameter map and an empty
    // page name, so the event is still sent.
    val activity = activity as? NewVideoOnliveActivity
    val params = activity?.getReportParams() ?: linkedMapOf()
    params["depositid"] = orderNumber
    StatisticsUtils2.reportEvent(event, activity?.getPageName() ?: "", params)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 28700, arrayOf(
          Bundle::class.java), Void.TYPE).isSupported) return

    super.onCreate(savedInstanceState)
    // setStyle only takes effect before the dialog is created, which is why it is called here in
    // onCreate.
    setStyle(STYLE_NO_TITLE, StyleRes2.DialogActivity)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val result = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 28702, arrayOf(
          LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
    if (result.isSupported) return result.result as View

    // Arguments are read here rather than in onCreate, which still sets title and orderNumber
    // before onViewCreated uses them.
    arguments?.let {
      title = it.getString("title") ?: "订金支付成功"
      orderNumber = it.getString("orderNumber") ?: "0"
    }

    binding = DialogVideoPaySuccessBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    if (PatchProxy.proxy(
          emptyArray<Any>(), this, changeQuickRedirect, false, 28701, emptyArray(),
          Void.TYPE
        ).isSupported
    ) {
      return
    }

    super.onStart()

    dialog?.window?.let {
      // Clears the default window background so that only the inflated layout is drawn.
      it.setBackgroundDrawableResource(android.R.color.transparent)
      val attr = it.attributes
      // Sizes are given in dp and passed through DensityUtils, then truncated to whole pixels by
      // toInt().
      attr?.width = DensityUtils.dpToPx(activity, 250f).toInt()
      attr?.height = DensityUtils.dpToPx(activity, 197.5f).toInt()
      it.attributes = attr
    }
    dialog?.setCanceledOnTouchOutside(true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 28703, arrayOf(
          View::class.java, Bundle::class.java), Void.TYPE).isSupported) return

    super.onViewCreated(view, savedInstanceState)
    binding.tvTitle.text = title
    binding.closeBtn.setOnClickListener {
      trackEvent("p_deposit_paid_close")
      // dismissAllowingStateLoss avoids the exception that dismiss throws once the host state has
      // been saved.
      dismissAllowingStateLoss()
    }
    // The show event is reported each time the view is created, so a recreated view reports it
    // again.
    trackEvent("p_deposit_paid_show")
  }

  val viewCache: MutableMap<Int?, View?> = mutableMapOf()

  fun clearViewCache() {
    if (PatchProxy.proxy(emptyArray<Any>(), this, changeQuickRedirect, false, 28705, emptyArray(), Void.TYPE).isSupported) return

    viewCache.clear()
  }

  /**
   * Unlike the other overrides, this one has no PatchProxy check, and it empties viewCache after
   * the view is torn down.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    clearViewCache()
  }
}
