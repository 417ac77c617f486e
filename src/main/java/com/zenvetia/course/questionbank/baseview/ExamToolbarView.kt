/*
 * Renders the exam screen's top bar: back, answer-card, collection and settings buttons, a
 * progress bar and an elapsed-time display. Its layout is data-bound to the DayNightModel scoped
 * to the hosting ExamWorkActivity, so any view that asks that activity gets the same model
 * instance. Clicks are logged and forwarded to one ToolbarListener set through setTitleListener.
 * The host drives progress, the collection state and the timer through the public methods, and
 * getAnswerTime measures from the base that startTimer sets.
 */
package com.zenvetia.course.questionbank.baseview

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ExamToolBarViewBinding
import com.zenvetia.course.questionbank.ExamWorkActivity

class ExamToolbarView @JvmOverloads constructor(
	private val mContext: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : LinearLayout(mContext, attrs, defStyle) {

	companion object {
		// Robust hot-fix hook; a supported patch replaces the method body
		@JvmField
		var changeQuickRedirect: ChangeQuickRedirect? = null

	}

	/**
	 * Null until setTitleListener runs; handlers call it through ?. so earlier clicks only log
	 * and, for the card button, still clear its flag.
	 */
	private var titleListener: ToolbarListener? = null
	/**
	 * Assigned in setupViews during init; if a patch takes over setupViews it must assign this
	 * too, or every later access throws UninitializedPropertyAccessException.
	 */
	private lateinit var binding: ExamToolBarViewBinding
	val viewCache = mutableMapOf<Int, View>()

	init {
		setupViews()
	}

	private fun setupViews() {
		if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23230, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
			return
		}
		binding =
			ExamToolBarViewBinding.inflate(LayoutInflater.from(mContext), this, true).apply {
				// The context must be an ExamWorkActivity; any other context makes this cast throw
				// ClassCastException at construction.
				vModel =
					ViewModelProviders.of(mContext as ExamWorkActivity)[DayNightModel::class.java]
				// Using the activity as lifecycle owner lets bound observable values in the model
				// update the layout while the activity is alive.
				lifecycleOwner = mContext
			}
		binding.ivExamBack.setOnClickListener {
			if (PatchProxy.proxy(
					arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 23239,
					arrayOf<Class<*>>(ExamToolbarView::class.java, View::class.java), Void.TYPE
				).isSupported
			) {
				return@setOnClickListener
			}
			titleListener?.onBackClicked()
		}

		binding.ivExamCard.setOnClickListener {
			if (PatchProxy.proxy(
					arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 23240,
					arrayOf<Class<*>>(ExamToolbarView::class.java, View::class.java), Void.TYPE
				).isSupported
			) {
				return@setOnClickListener
			}
			// Acts only while the "ivExamCard" flag is set, and clears it before notifying, so
			// later clicks do nothing until something sets the flag again.
			if (UserPrefs.isMessageShown(context, "ivExamCard")) {
				UserPrefs.setMessageShown(context, "ivExamCard", false)
				UserActionLogger.logAction(mContext, "click_answertitle_card", "newexercise_page")
				titleListener?.onCardClicked()
			}
		}

		binding.ivExamCollection.setOnClickListener {
			if (PatchProxy.proxy(
					arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 23241,
					arrayOf<Class<*>>(ExamToolbarView::class.java, View::class.java), Void.TYPE
				).isSupported
			) {
				return@setOnClickListener
			}
			// The event name is chosen from the state before the click: not selected logs a
			// collect, selected logs a cancel.
			if (!binding.ivExamCollection.isSelected) {
				UserActionLogger.logAction(mContext, "click_collection_newex", "newexercise_page")
			} else {
				UserActionLogger.logAction(mContext, "click_cancle_coll_newez", "newexercise_page")
			}

			// Passes the requested new state but leaves isSelected unchanged; the host is expected
			// to confirm it through setFavChecked.
			titleListener?.onCollectionChanged(!binding.ivExamCollection.isSelected)
		}

		binding.ivExamSetting.setOnClickListener {
			if (PatchProxy.proxy(
					arrayOf<Any?>(this, it), null, changeQuickRedirect, true, 23242,
					arrayOf<Class<*>>(ExamToolbarView::class.java, View::class.java), Void.TYPE
				).isSupported
			) {
				return@setOnClickListener
			}
			UserActionLogger.logAction(mContext, "click_siton_newex", "newexercise_page")
			titleListener?.onSettingClicked()
		}
	}

	fun updateProgress(progress: Int, max: Int) {
		if (PatchProxy.proxy(
				arrayOf<Any>(progress, max), this, changeQuickRedirect, false, 23231,
				arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE
			).isSupported
		) {
			return
		}
		// Multiplying before dividing keeps integer precision, e.g. width 1080, progress 3, max 10
		// gives 3240 / 10 = 324 px; max must be non-zero or the division throws.
		val progressWidth = DensityUtils.getScreenWidth(mContext) * progress / max
		// Reassigning the same params object through the setter requests a new layout, which
		// mutating the width alone would not.
		binding.viewProgress.layoutParams = binding.viewProgress.layoutParams.also {
			it.width = progressWidth
		}
	}

	fun setFavChecked(checked: Boolean) {
		// The boolean argument is passed to the proxy as a byte, 1 for true and 0 for false.
		if (PatchProxy.proxy(
				arrayOf<Any>(if (checked) 1.toByte() else 0.toByte()), this, changeQuickRedirect, false, 23232,
				arrayOf<Class<*>>(java.lang.Boolean.TYPE), Void.TYPE
			).isSupported
		) {
			return
		}
		binding.ivExamCollection.isSelected = checked
	}

	fun setTitleListener(t: ToolbarListener) {
		if (PatchProxy.proxy(
				arrayOf<Any>(t), this, changeQuickRedirect, false, 23233,
				arrayOf<Class<*>>(ToolbarListener::class.java), Void.TYPE
			).isSupported
		) {
			return
		}
		this.titleListener = t
	}

	fun getAnswerTime(): Long {
		val result: PatchProxyResult = PatchProxy.proxy(
			arrayOf<Any>(), this, changeQuickRedirect, false, 23235,
			arrayOf<Class<*>>(), java.lang.Long.TYPE
		)
		if (result.isSupported) {
			// A patched body supplies the duration, unboxed here as a Long.
			return result.result as Long
		}
		val nowCount = SystemClock.elapsedRealtime()
		// Milliseconds on the elapsed-realtime clock since the base, e.g. now 50000 and base 20000
		// give 30000.
		return nowCount - binding.tvTime.base
	}

	fun startTimer() {
		if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23234, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
			return
		}
		binding.tvTime.visibility = View.VISIBLE
		// Resetting the base to now makes the display and getAnswerTime start again from zero on
		// every call.
		binding.tvTime.base = SystemClock.elapsedRealtime()
		binding.tvTime.start()
	}

	fun stopTimer() {
		if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 23236, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
			return
		}

		// This method does not reset the base, so getAnswerTime still measures from the last
		// startTimer.
		binding.tvTime.stop()
	}

	interface ToolbarListener {
		fun onBackClicked()
		fun onCardClicked()
		fun onSettingClicked()
		fun onCollectionChanged(checked: Boolean)
	}

}
