/*
 * Shows the gifts of one pay-gift entity in a screen that slides up when opened through start()
 * and slides down when it finishes. onCreate installs the data-bound layout, reads the entity from
 * the "gift" extra and hands it to the layout. It then builds one card per gift of the first
 * threshold and wires both buttons to finish(). After layout, it also records the scroll root's
 * vertical position in headerY.
 */
package com.zenvetia.mall.mall

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.res3.AnimResources
import app.res3.LayoutIds
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.ActivityGiftShowBinding
import com.zenvetia.mall.databinding.ItemGiftShowCardBinding
import com.zenvetia.mall.entity.activity.PayGiftActivityEntity

class GiftShowActivity : BaseActivity() {
    private lateinit var binding: ActivityGiftShowBinding
    private var payGiftEntity: PayGiftActivityEntity? = null
    private lateinit var inflater: LayoutInflater

    private var headerY: Float = 0F

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_gift_show)
        super.onCreate(savedInstanceState)
        inflater = LayoutInflater.from(this)

        // The extra can be absent, leaving payGiftEntity null; bindGiftCards covers that by hiding
        // the gift container.
        payGiftEntity = intent.getParcelableExtra<PayGiftActivityEntity>("gift")
        binding.setPayGiftActivity(payGiftEntity)

        bindGiftCards(payGiftEntity)
        bindListeners()
    }

    /**
     * Only thresholdInfo[0] is read. A null entity, an empty threshold list or an empty first gift
     * list hides the container instead of drawing cards.
     */
    private fun bindGiftCards(payGiftEntity: PayGiftActivityEntity?) {
        if (payGiftEntity == null
            || CollectionUtils2.isEmptyCollection(payGiftEntity.thresholdInfo)
            || CollectionUtils2.isEmptyCollection(payGiftEntity.thresholdInfo[0].giftList)) {
            binding.includeGiftShow.layoutGift.visibility = View.GONE
            return
        }
        // Clears earlier cards so that a repeated call does not stack duplicates.
        binding.includeGiftShow.layoutGift.removeAllViews()
        val list = payGiftEntity.thresholdInfo[0].giftList
        // cards alternate between the selected and unselected style
        var selected = true
        (0 until list.size).forEach {
            // Inflated with attachToRoot false and added explicitly below, so each card gets the
            // container's layout params without being attached twice.
            val itemBinding = ItemGiftShowCardBinding.inflate(inflater, binding.includeGiftShow.layoutGift, false)
            itemBinding.setGift(list[it])
            // With three gifts the styles run selected, unselected, selected.
            itemBinding.setSelected(selected)
            selected = !selected
            binding.includeGiftShow.layoutGift.addView(itemBinding.root)
        }
    }

    private fun bindListeners() {
        // Posting defers the read until the scroll root has been laid out, so y holds its measured
        // position rather than 0.
        binding.includeGiftShow.scrollRoot.post { saveHeaderY(this) }
        binding.closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onBackClicked(this@GiftShowActivity, v)
            }
        })

        binding.okButton.setOnClickListener {
            onBottomCloseClicked(this, it)
        }
    }

    /**
     * Every finish, whether from the close button, the ok button or elsewhere, plays the
     * slide-down exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AnimResources.none, AnimResources.slide_down_out)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, payGiftActivityEntity: PayGiftActivityEntity) {
            val intent = Intent()
            intent.setClass(context, GiftShowActivity::class.java)
            intent.putExtra("gift", payGiftActivityEntity)
            context.startActivity(intent)

            (context as? Activity)?.overridePendingTransition(AnimResources.slide_up_in, AnimResources.none)
        }

        /**
         * Companion functions have no instance, so the activity is passed in and its members are
         * reached through with or run.
         */
        private fun saveHeaderY(activity: GiftShowActivity) = with(activity) {
            headerY = binding.includeGiftShow.scrollRoot.y
        }

        private fun onBackClicked(activity: GiftShowActivity, view: View) = with(activity) {
            finish()
        }

        private fun onBottomCloseClicked(activity: GiftShowActivity, view: View) = activity.run {
            finish()
        }
    }
}
