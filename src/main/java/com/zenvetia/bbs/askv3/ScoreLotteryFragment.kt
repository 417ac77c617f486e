/*
 * Runs a slot-style lottery animation for the score exchange screen, driven by an activity-scoped
 * ScoreExchangeViewModel that the adapter and footer also use. onCreateView inflates the binding,
 * and onViewCreated then fetches the view model and watches its drawn flag. When drawn turns true,
 * startLottery runs an eight-second eased integer animation, and each frame value is reduced
 * modulo 8 into pendingIntegral. One second after the animation ends, lotteryStatus is posted
 * true. Most methods first offer the call to Robust's PatchProxy and return early when it reports
 * the call as supported.
 */
package com.zenvetia.bbs.askv3

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.databinding.FragmentScoreLotteryBinding
import kotlin.random.Random
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.ln

class ScoreLotteryFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated then gives it the view model.
     */
    private lateinit var binding: FragmentScoreLotteryBinding
    /**
     * Scoped to the activity, so it outlives this fragment's view. It is assigned in onViewCreated
     * before the drawn callback that starts any lottery is registered.
     */
    private lateinit var viewModel: ScoreExchangeViewModel
    /**
     * Kept so onDestroyView can unregister the same instance from drawn.
     */
    private var drawnCallback: Observable.OnPropertyChangedCallback? = null

    companion object {

        /**
         * Robust patch redirect passed to every PatchProxy.proxy call in this class, including
         * those in the anonymous listeners.
         */
        @JvmStatic
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Update-listener body: it takes the animator's current Int modulo 8, so the highlighted
         * slot cycles 0 to 7 as the value climbs. For example, 52 lands on 4 and 55 lands on 7.
         * The cast to Int holds because startLottery builds the animator with ofInt.
         */
        @JvmStatic
        private fun updateSlotIndex(several: ScoreLotteryFragment, animator: ValueAnimator) {
            // When the proxy reports the call as supported, the patched version has already run,
            // so the body is skipped.
            if (PatchProxy.proxy(arrayOf(several, animator), null, changeQuickRedirect, true, 7596, arrayOf(ScoreLotteryFragment::class.java, ValueAnimator::class.java), Void.TYPE).isSupported) {
                return
            }
            Log.e("doAnimation", animator.animatedValue.toString())
            several.viewModel.pendingIntegral.set((animator.animatedValue as Int) % 8)
        }

        /**
         * Interpolator from elapsed fraction to progress. Outside the open ranges (0.1287, 0.5)
         * and (0.5, 0.8132) it uses a cosine ease, with an exponential curve in the first range
         * and a logarithmic one in the second. Traced: 0 gives cos(π)/2+0.5 = 0, 1 gives
         * cos(2π)/2+0.5 = 1, 0.25 gives exp(-3.75)/0.151-0.0446 ≈ 0.111, and 0.75 gives
         * ln(0.2946*0.151)/5+1.5 ≈ 0.878. Exactly 0.5 falls to the cosine branch and yields 0.5.
         */
        @JvmStatic
        private fun lotteryEase(value: Float): Float {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOf(value), null, changeQuickRedirect, true, 7597, arrayOf(Float::class.java), Float::class.javaPrimitiveType)
            if (result.isSupported) {
                return result.result as Float;
            }
            return when {
                value > 0.1287 && value < 0.5 -> (exp(5 * (value - 1.0)) / 0.151 - 0.0446).toFloat()
                value > 0.5 && value < 0.8132 -> (ln((value - 0.4554) * 0.151) / 5 + 1.5).toFloat()
                else -> {
                    (cos((value + 1) * Math.PI) / 2f).toFloat() + 0.5f
                }
            }
        }
    }

    /**
     * A coin flip picks the stop slot. The animator counts from 0 to 52 or from 0 to 55 over 8000
     * ms, and after updateSlotIndex takes the value modulo 8 it ends on slot 4 or slot 7.
     * lotteryEase shapes how fast the values pass through the intermediate slots.
     */
    fun startLottery() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 7595, arrayOf(), Void.TYPE).isSupported) {
            return
        }
        // Seeded from the clock on each call, so two calls in the same millisecond flip the same
        // way.
        val soon = Random(System.currentTimeMillis()).nextBoolean()
        val mXValueAnimator = ValueAnimator.ofInt(0, if (soon) 52 else 55);
        mXValueAnimator.duration = 8000;
        mXValueAnimator.addUpdateListener { updateSlotIndex(this@ScoreLotteryFragment, it) }
        mXValueAnimator.interpolator = TimeInterpolator { v -> lotteryEase(v) }
        mXValueAnimator.addListener(object : Animator.AnimatorListener {

            // Repeat and start need no work beyond the patch hook.
            override fun onAnimationRepeat(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 7601, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 7599, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Waits one second after the last frame before reporting completion, so the final
                // slot stays visible. Handler() binds to the looper of the thread delivering
                // onAnimationEnd.
                Handler().postDelayed(object : Runnable {

                    override fun run() {
                        if (PatchProxy.proxy(arrayOf(this@ScoreLotteryFragment), null, changeQuickRedirect, true, 7602, arrayOf(ScoreLotteryFragment::class.java), Void.TYPE).isSupported) {
                            return
                        }
                        this@ScoreLotteryFragment.viewModel.lotteryStatus.postValue(true)
                    }
                }, 1000L)


            }

            // Android's Animator.cancel() also calls onAnimationEnd afterwards, so a cancelled
            // lottery still posts lotteryStatus true.
            override fun onAnimationCancel(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 7600, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
            }

            override fun onAnimationStart(animation: Animator) {
                if (PatchProxy.proxy(arrayOf(animation), this, changeQuickRedirect, false, 7598, arrayOf(Animator::class.java), Void.TYPE).isSupported) {
                    return
                }
            }
        })
        mXValueAnimator.start();
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf(inflater, container, savedInstanceState), this, changeQuickRedirect, false, 7593, arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Bundle::class.java), View::class.java)
        if (result.isSupported) {
            return result.result as View;
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentScoreLotteryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(view, savedInstanceState), this, changeQuickRedirect, false, 7594, arrayOf(View::class.java, Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        // requireActivity() scopes the model to the host activity, so the adapter and footer,
        // which pass the same activity to ViewModelProvider, get this same instance.
        viewModel = ViewModelProvider(requireActivity()).get(ScoreExchangeViewModel::class.java)
        binding.viewModel = viewModel
        drawnCallback = object : Observable.OnPropertyChangedCallback() {

            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf(sender, propertyId), this, changeQuickRedirect, false, 7603, arrayOf(Observable::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                // Fires on any change to drawn but starts a lottery only when the new value is
                // true, so resetting drawn to false does nothing.
                if (viewModel.drawn.get()) {
                    this@ScoreLotteryFragment.startLottery()
                }
            }
        }
        viewModel.drawn.addOnPropertyChangedCallback(drawnCallback!!)
    }

    override fun onDestroyView() {
        // drawn lives on the activity-scoped model; without this removal, a later change would
        // still start animations from a fragment whose view is gone.
        drawnCallback?.let { viewModel.drawn.removeOnPropertyChangedCallback(it) }
        drawnCallback = null
        super.onDestroyView()
    }
}
