/*
 * Binds one course row in a RecyclerView list and keeps the row's countdown and scrolling notices
 * in step with the item it currently shows. bind is the single entry point: it clears state left
 * by an earlier item, fills the titles and cover through loadCover, restarts both marquees, then
 * picks one of two layouts from classType. Rows whose classType is not 1 may start a
 * CountDownTimer that rewrites the time text each second and hides the row when it ends. The timer
 * is held in countDownTimer so the next bind can cancel it. A click opens the course screen only
 * for a logged-in user.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemPrideTroVipBinding
import com.zenvetia.app.entity.CourseItemEntity
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs

class MyViewHolder(private val binding: ItemPrideTroVipBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The four review entries are built once per holder and reused on every bind, unlike the claim
     * notices, which are rebuilt from each item.
     */
    private val reviewComments = listOf(
            RandomReviewComment(),
            RandomReviewComment(),
            RandomReviewComment(),
            RandomReviewComment()
    )

    /**
     * There is only one timer per holder, and bind cancels and clears it first, so at most one
     * countdown writes to this row's views.
     */
    private var countDownTimer: CountDownTimer? = null

    fun bind(context: Context, courseItemEntity: CourseItemEntity, isTop: Boolean, deadTime: Int) {
        // The listener captures this bind's item, so a recycled row opens the course it now shows.
        binding.rootLayout.setOnClickListener { onItemClick(context, courseItemEntity, it) }
        // This is restored on each bind because a holder reused after the deadTime == 0 branch or
        // after a finished countdown would still be GONE.
        binding.rootLayout.visibility = View.VISIBLE
        // Without this, a timer started for this holder's previous item would keep updating tvTime
        // and could hide the row when it ends.
        countDownTimer?.cancel()
        countDownTimer = null
        binding.tvMainTitle.text = courseItemEntity.mainTitle
        binding.tvSubTitle.text = courseItemEntity.viceTitle
        val coverMapUrl = courseItemEntity.coverMapUrl
        loadCover(coverMapUrl, binding.imgCover)

        // These are built from the current item's baseNum and classType, so the notices change
        // with each bind.
        val recentClaimNotices = listOf(
                RecentClaimNotice(courseItemEntity.baseNum, courseItemEntity.classType),
                RecentClaimNotice(courseItemEntity.baseNum, courseItemEntity.classType)
        )
        // Both marquees are stopped before restarting so the new lists replace whatever the
        // recycled row was flipping.
        binding.marqueeView1.stopFlipping()
        binding.marqueeView.stopFlipping()
        binding.marqueeView1.startWithDefaultAnimations(reviewComments)
        binding.marqueeView.startWithDefaultAnimations(recentClaimNotices)
        // classType 1 shows the priced layout with tags, video area, discount and price; every
        // other value shows the free layout with either the VIP view or a countdown.
        if (courseItemEntity.classType == 1) {
            binding.prideTroVipView.visibility = View.GONE
            binding.prideTroNotVipLayout.visibility = View.GONE
            binding.freeTagView.visibility = View.GONE
            binding.tag1View.visibility = View.GONE
            binding.tag2View.visibility = View.GONE
            // Each tag view stays GONE unless its tag is non-null and non-empty.
            courseItemEntity.tag1?.takeIf { it.isNotEmpty() }?.let {
                binding.tag1View.visibility = View.VISIBLE
                binding.tag1View.text = courseItemEntity.tag1
            }
            courseItemEntity.tag2?.takeIf { it.isNotEmpty() }?.let {
                binding.tag2View.visibility = View.VISIBLE
                binding.tag2View.text = courseItemEntity.tag2
            }
            binding.videoLayout.visibility = View.VISIBLE
            if (courseItemEntity.discount!=null && courseItemEntity.discount!!.isNotEmpty()) {
                // A discount of "8" shows as "8折".
                binding.discountView.text = "${courseItemEntity.discount}折"
                binding.discountView.visibility = View.VISIBLE
            } else {
                binding.discountView.visibility = View.GONE
            }
            // Through formatPrice, a price of 99.0 shows as "¥99" and 99.5 shows as "¥99.5".
            binding.sellingPriceView.text = "¥${formatPrice(courseItemEntity.sellingPrice)}"
        } else {
            binding.tag1View.visibility = View.GONE
            binding.tag2View.visibility = View.GONE
            binding.videoLayout.visibility = View.GONE
            binding.freeTagView.visibility = View.VISIBLE
            // isTop rows show the VIP view and start no countdown.
            if (isTop) {
                binding.prideTroVipView.visibility = View.VISIBLE
                binding.prideTroNotVipLayout.visibility = View.GONE
            } else {
                // With no time left the whole row is hidden; the return comes after the marquees
                // have already been started.
                if (deadTime == 0) {
                    binding.rootLayout.visibility = View.GONE
                    return
                }
                binding.prideTroVipView.visibility = View.GONE
                binding.prideTroNotVipLayout.visibility = View.VISIBLE
                if (countDownTimer == null) {
                    // Any earlier timer was cancelled at the start of bind, so each bind starts
                    // a countdown from this deadTime. deadTime is in seconds; the Long
                    // multiply avoids Int overflow, so 3600 becomes 3,600,000 ms, ticking each
                    // second.
                    countDownTimer = object : CountDownTimer((deadTime * 1_000L), 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // millisUntilFinished is cut to whole seconds before formatting, so
                            // 3,725,400 ms shows as 01:02:05.
                            binding.tvTime.text = formatDuration(millisUntilFinished / 1000)
                        }

                        override fun onFinish() {
                            // When the countdown runs out, the row hides itself, just as a
                            // deadTime of 0 does on bind.
                            binding.rootLayout.visibility = View.GONE
                            cancel()
                        }

                    }
                    countDownTimer!!.start()
                }
            }
        }

    }

    /**
     * Despite the parameter name, this receives seconds. For 3725 it gives h 1, m (3725 % 3600) /
     * 60 = 2 and s 5, so "01:02:05"; hours are not capped at 24.
     */
    private fun formatDuration(millisUntilFinished: Long): String {
        val h = millisUntilFinished / 3600
        val m = (millisUntilFinished % 3600) / 60
        val s = millisUntilFinished % 60
        return String.format("%02d:%02d:%02d", h, m, s)
    }

    private fun onItemClick(context: Context, courseItemEntity: CourseItemEntity, it: View) {
        // A user who is not logged in gets the login dialog and no navigation.
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context)
            return
        }
        // The course id and classType are passed as Int extras under these two keys.
        ARouter.getInstance().build("/app/prideTroCourseActivity")
                .withInt("intent_data_key", courseItemEntity.id)
                .withInt("intent_data_key2", courseItemEntity.classType)
                .navigation()
    }

    /**
     * It uses the application context rather than a view's, so Glide ties the request to the
     * application lifecycle instead of the hosting screen.
     */
    private fun loadCover(url: String, target: ImageView) {
        val context = AppInfo.getInstance().application
        // Any URL containing "gif" anywhere skips the rounded-corner transform and dontAnimate.
        // Both branches share the loading placeholder and error image and skip the disk cache.
        if (url.contains("gif")) {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions()
                            .placeholder(R.drawable.img_boutique_loading)
                            .error(R.drawable.img_boutique_loading)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(target)
        } else {
            Glide.with(context)
                    .load(url)
                    .apply(RequestOptions
                            .bitmapTransform(RoundedCorners(DensityUtils.dp2px(context, 9f).toInt()))
                            .placeholder(R.drawable.img_boutique_loading)
                            .error(R.drawable.img_boutique_loading)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(target)
        }
    }

    /**
     * Whole values drop the ".0", so 12.0 gives "12"; other values keep Float.toString, so 12.5
     * gives "12.5".
     */
    private fun formatPrice(sellingPrice: Float): String {
        val price = sellingPrice.toInt()
        return if (sellingPrice == price.toFloat()) {
            price.toString()
        } else {
            sellingPrice.toString()
        }
    }


}
