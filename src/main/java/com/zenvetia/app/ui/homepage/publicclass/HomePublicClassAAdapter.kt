/*
 * Shows each public class as a fixed-width tile whose learner count keeps creeping upward while
 * the tile is on screen. The layout hands over showList, and the adapter creates a VH for each row
 * and calls bind. bind sizes the tile, seeds studyCount from the bean, starts a
 * TickingCountdownTimer and installs a click handler. The attach listener in VH cancels the timer
 * when the view detaches and restarts it on reattach. This keeps at most one timer per holder.
 * Every method first offers its arguments to PatchProxy.proxy and returns early when the result
 * reports isSupported.
 */
package com.zenvetia.app.ui.homepage.publicclass

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.app.databinding.ItemHomePublicClassABinding
import com.zenvetia.app.util.TickingCountdownTimer
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import homepage.publicclass.PublicClassViewModel
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.random.Random

/**
 * showList is kept as the caller's list object, so in-place edits by the owner show up here after
 * it calls notifyDataSetChanged.
 */
class HomePublicClassAAdapter(
    private val showList: List<PublicClassBean>,
    private val context: Context,
    private val viewModel: PublicClassViewModel,
) : RecyclerView.Adapter<HomePublicClassAAdapter.VH>() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Built once from the constructor context and reused by every onCreateViewHolder call.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)


    override fun onBindViewHolder(holder: VH, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position),
                this,
                changeQuickRedirect,
                false,
                2855,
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
            2853,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            VH::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as VH
        }
        // Inflated without a parent, so the root has no layout params yet; bind supplies them.
        val binding = ItemHomePublicClassABinding.inflate(inflater)
        return VH(binding, viewModel)
    }

    override fun getItemCount(): Int {
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(
            arrayOfNulls(0),
            this,
            changeQuickRedirect,
            false,
            2854,
            arrayOfNulls(0),
            Int::class.javaPrimitiveType
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }
        // Tracks whatever the owner currently has in showList, because the same list object is
        // shared.
        return showList.size
    }

    class VH(
        val binding: ItemHomePublicClassABinding,
        private val viewModel: PublicClassViewModel
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        /**
         * Splits the screen width minus 38 dp into three tiles; for example, a 1080 px screen
         * where 38 dp is 114 px gives (1080 - 114) / 3 = 322 px.
         */
        private val itemWidth: Int =
            ((DensityUtils.getScreenWidth(binding.root.context) - DensityUtils.dip2px(AppInfo.getInstance().application, 38f)) / 3).toInt()

        /**
         * Null before the first bind and after a detach; the attach listener uses that null to
         * decide whether to restart.
         */
        private var timer: TickingCountdownTimer? = null

        /**
         * Displayed count, separate from the bean, so ticks never modify bean.studyCount.
         */
        private var studyCount = 0

        /**
         * Remembered so a reattached view can restart counting for the bean it was last bound to.
         */
        private var boundBean: PublicClassBean? = null

        init {
            binding.listener = viewModel
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // A view that was detached and comes back resumes counting, because detaching
                    // nulled timer; studyCount keeps its current value, while the new timer length
                    // is computed from bean.studyCount again.
                    if (timer == null) {
                        boundBean?.let { startCountdown(it) }
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Stops ticks from updating a view that is off screen, and nulling lets the
                    // next attach start a fresh timer.
                    timer?.cancel()
                    timer = null
                }
            })
        }

        // Raises the shown learner count by a random step on every tick, capped at 1000000.
        private fun startCountdown(bean: PublicClassBean) {
            if (PatchProxy.proxy(
                    arrayOf(bean),
                    this,
                    changeQuickRedirect,
                    false,
                    2859,
                    arrayOf<Class<*>?>(PublicClassBean::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Rebinding a recycled holder cancels its old timer first, so two timers never write
            // to the same subtitle.
            timer?.cancel()
            // The first length is (1000000 - bean.studyCount) * 1000; for example, studyCount
            // 999400 gives 600000 with a 60000 interval.
            val countdown =
                TickingCountdownTimer(
                    AppInfo.getInstance().application,
                    ((1000000 - bean.studyCount).toLong()) * 1000,
                    60000L,
                    null
                )
            countdown.setTickListener(object : TickingCountdownTimer.OnTickListener {
                // millisUntilFinished is ignored, and the text depends only on the holder's
                // studyCount field.
                override fun onTick2(millisUntilFinished: Long) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(millisUntilFinished),
                            this,
                            changeQuickRedirect,
                            false,
                            2861,
                            arrayOf<Class<*>?>(Long::class.javaPrimitiveType),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    // nextInt(1, 11) yields 1 to 10 inclusive, so from 999995 a tick of 8 reaches
                    // 1000003 and is clamped to 1000000 below.
                    studyCount += Random.nextInt(1, 11)
                    if (studyCount > 1000000) {
                        studyCount = 1000000
                    }
                    // Shows the count followed by a fixed suffix and overwrites whatever the data
                    // binding put there on bind.
                    binding.subtitleText.setText(
                        "${studyCount}人已学习"
                    )
                }

                override fun onFinish() {
                }
            })
            countdown.start()
            timer = countdown
        }

        fun bind(bean: PublicClassBean, position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(bean, Integer.valueOf(position)),
                    this,
                    changeQuickRedirect,
                    false,
                    2858,
                    arrayOf<Class<*>?>(PublicClassBean::class.java, Integer.TYPE),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            binding.publicClass = bean
            binding.position = position
            // Resets the counter to the new bean's value, so a recycled holder does not carry over
            // the previous item's count.
            studyCount = bean.studyCount
            // Reuses existing RecyclerView params and changes only the width, or creates new ones
            // with wrap-content height when the root has none yet.
            val layoutParams =
                binding.root.layoutParams?.let { it as RecyclerView.LayoutParams }?.apply {
                    width = itemWidth
                } ?: RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.root.layoutParams = layoutParams
            // Set before startCountdown, so the attach listener always restarts with the bean
            // shown now.
            boundBean = bean
            startCountdown(bean)
            // Replaced on every bind, so the handler always refers to the bean and position of the
            // latest bind.
            itemView.setOnClickListener {
                // This check passes no receiver and uses the static form, handing the bean, the
                // holder, the position and the clicked view over as arguments.
                if (PatchProxy.proxy(
                        arrayOf(bean, this@VH, Integer.valueOf(position), it),
                        null,
                        changeQuickRedirect,
                        true,
                        2860,
                        arrayOf<Class<*>?>(
                            PublicClassBean::class.java,
                            VH::class.java,
                            Integer.TYPE,
                            View::class.java
                        ),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@setOnClickListener
                }
                // sourceType 1 is only reported to viewModel. sourceType 2 opens
                // /app/prideTroCourseActivity with recordId. Any other value ignores the click.
                if (bean.sourceType == 1) {
                    viewModel.trackFreeCourseClick(
                        bean.mainTitle, bean.itemNo, bean.h5Url, position
                    )
                    return@setOnClickListener
                }
                if (bean.sourceType == 2) {
                    ARouter.getInstance().build("/app/prideTroCourseActivity").withInt(
                        "intent_data_key", bean.recordId
                    ).withInt(
                        "intent_data_key2", 2
                    ).navigation()
                }
            }
        }
    }
}
