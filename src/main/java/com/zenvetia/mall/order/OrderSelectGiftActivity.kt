/*
 * Lets the user pick gifts for one threshold of a PayGiftActivityEntity, then returns that
 * threshold to the caller. createIntent packs the entity and threshold under the keys onCreate
 * reads back. onCreate builds an OrderSelectGiftViewModel through a factory, binds it, and renders
 * currentThreshold.giftList as rows. Selection state lives in each GiftEntity's selected flag and
 * in the view model's selectedCount. Both back buttons end in onBackPressed. It finishes with
 * RESULT_OK and the threshold only when the selection rule holds; otherwise it shows a toast and
 * keeps the screen open.
 */
package com.zenvetia.mall.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.mall.R
import com.zenvetia.mall.databinding.ActivityOrderSelectgiftBinding
import com.zenvetia.mall.databinding.ItemOrderSelectgiftBinding
import com.zenvetia.mall.entity.activity.GiftEntity
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity
import com.zenvetia.mall.entity.activity.ThresholdEntity

class OrderSelectGiftActivity : BaseActivity() {
    /**
     * All three lateinit fields are assigned in onCreate, so touching them before onCreate runs
     * throws.
     */
    private lateinit var binding: ActivityOrderSelectgiftBinding
    private lateinit var vmodel: OrderSelectGiftViewModel
    /**
     * Read from the intent and sent back as the result extra. Its giftList is what renderGifts
     * draws, so selected flags set on those gifts travel back inside it.
     */
    private lateinit var currentThreshold: ThresholdEntity

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The keys payGift and currentThreshold must match the getParcelableExtra calls in
         * onCreate, or those reads return null and the !! there throws.
         */
        fun createIntent(
            context: Context,
            payGift: PayGiftActivityEntity,
            currentThreshold: ThresholdEntity
        ): Intent? {
            val result = PatchProxy.proxy(
                arrayOf<Any?>(context, payGift, currentThreshold),
                this,
                changeQuickRedirect,
                false,
                33076,
                arrayOf<Class<*>?>(
                    Context::class.java,
                    PayGiftActivityEntity::class.java,
                    ThresholdEntity::class.java
                ),
                Intent::class.java
            )
            if (result.isSupported) {
                return result.result as Intent
            }
            // When the proxy is not supported, a new explicit Intent is built with both objects
            // attached as extras.
            return Intent().apply {
                setClass(context, OrderSelectGiftActivity::class.java)
                putExtra("payGift", payGift)
                putExtra("currentThreshold", currentThreshold)
            }
        }

        /**
         * Both back clicks route through onBackPressed, so the selection check runs whichever
         * button the user taps.
         */
        @JvmStatic
        private fun onActionBarBackClick(activity: OrderSelectGiftActivity, view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    33072,
                    arrayOf<Class<*>?>(OrderSelectGiftActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.onBackPressed()
        }

        @JvmStatic
        private fun onBottomBackClick(activity: OrderSelectGiftActivity, view: View) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    33073,
                    arrayOf<Class<*>?>(OrderSelectGiftActivity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            activity.onBackPressed()
        }

        @JvmStatic
        private fun onActivityDescClick(
            activity: OrderSelectGiftActivity,
            payGift: PayGiftActivityEntity?,
            view: View
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(activity, payGift, view),
                    null,
                    changeQuickRedirect,
                    true,
                    33074,
                    arrayOf<Class<*>?>(
                        OrderSelectGiftActivity::class.java,
                        PayGiftActivityEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Requires a non-null payGift and shows its activityDesc in ActivityDescDialog on the
            // activity's fragment manager.
            ActivityDescDialog.showDialog(activity.supportFragmentManager, payGift!!.activityDesc)
        }
    }

    /**
     * For presentType 0 every gift is forced to selected. In every case selectedCount is reset to
     * zero and then raised once per selected gift. An empty or null list only clears the container
     * and the count.
     */
    private fun renderGifts(gifts: ArrayList<GiftEntity>) {
        if (PatchProxy.proxy(arrayOf(gifts), this, changeQuickRedirect, false, 33068, arrayOf(
                ArrayList::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.container.removeAllViews()
        // Each set on selectedCount notifies the view model's listener, so canConfirm is
        // recomputed as the count is rebuilt in the loop below.
        vmodel.selectedCount.set(0)
        if (CollectionUtils2.isEmptyCollection(gifts)) {
            return
        }
        // 相邻条目交替使用不同背景
        var lightBackground = true
        for (gift in gifts) {
            // Inflated with attachToRoot false and added at the end of the loop body, so row order
            // follows the gifts list.
            val itemBinding = ItemOrderSelectgiftBinding.inflate(LayoutInflater.from(this), binding.container, false)
            if (vmodel.payGift.presentType == 0) {
                gift.selected = true
            }
            if (gift.selected) {
                vmodel.selectedCount.set(vmodel.selectedCount.get() + 1)
            }
            itemBinding.setViewModel(vmodel)
            itemBinding.setGiftEntity(gift)
            // setSelected receives the background toggle, not the gift's selection. Three gifts
            // get true, false and true.
            itemBinding.setSelected(lightBackground)
            lightBackground = !lightBackground
            binding.container.addView(itemBinding.root)
        }
    }

    /**
     * Applies the same rule as the view model's canConfirm: presentType 0, or a count equal to
     * presentRandomSelectNum. Example with presentRandomSelectNum 2: count 2 finishes with
     * RESULT_OK, count 0 shows a "please choose a gift" toast, and count 1 shows a "selection does
     * not meet the condition" toast. Neither toast branch calls finish or super, so the screen
     * stays open.
     */
    override fun onBackPressed() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 33069, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        val data = Intent()
        val selectCount = vmodel.selectedCount.get()
        // For presentType 0, no count check is made, because renderGifts has already marked every
        // gift selected.
        if(vmodel.payGift.presentType == 0) {
            data.putExtra("currentThreshold", currentThreshold)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else if(selectCount == vmodel.payGift.presentRandomSelectNum) {
            data.putExtra("currentThreshold", currentThreshold)
            setResult(Activity.RESULT_OK, data)
            finish()
        } else if (selectCount == 0) {
            ToastUtils2.showShortToast(this, "请选择赠品")
        } else {
            ToastUtils2.showShortToast(this, "您选择的赠品不满⾜条件，请确认")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false,
                33067, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // setContentView creates the binding before super.onCreate runs. The action bar back
        // button is then found by id in that content.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_selectgift)
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.actionbarButtonBack).setOnClickListener {
            onActionBarBackClick(this, it)
        }
        val payGift = intent.getParcelableExtra<PayGiftActivityEntity>("payGift")
        // The !! makes a missing currentThreshold extra throw here.
        currentThreshold = intent.getParcelableExtra<ThresholdEntity>("currentThreshold")!!
        // A custom factory is needed because the view model's constructor takes the activity and
        // payGift. ViewModelProviders returns the instance already stored for this activity if
        // there is one, so the factory runs only when none exists.
        vmodel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val result = PatchProxy.proxy(arrayOf<Any?>(modelClass),
                        this, changeQuickRedirect, false, 33077, arrayOf<Class<*>?>(
                        Class::class.java), ViewModel::class.java)
                if (result.isSupported) {
                    return result.result as T
                }
                // payGift!! throws if the intent lacked the payGift extra.
                return OrderSelectGiftViewModel(this@OrderSelectGiftActivity, payGift!!) as T
            }
        })[OrderSelectGiftViewModel::class.java]
        binding.setViewModel(vmodel)
        binding.setPayGift(payGift)
        binding.setThreshold(currentThreshold)
        // Rendering must follow view model creation, because renderGifts reads vmodel.payGift and
        // writes vmodel.selectedCount.
        renderGifts(currentThreshold.giftList)
        binding.confirmButton.setOnClickListener { onBottomBackClick(this, it) }
        // The image opens the activity description dialog for the same payGift.
        binding.imageView.setOnClickListener {
            onActivityDescClick(this, payGift, it)
        }
    }
}
