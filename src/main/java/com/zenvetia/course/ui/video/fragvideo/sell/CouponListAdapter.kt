/*
 * Shows a list of coupon cards in a RecyclerView, built from CouponListEntity items. The adapter
 * inflates one item layout per row, and each ViewHolder reads its entity by position from the
 * adapter's shared couponList when it is bound. A card's colors depend on whether the coupon has
 * been joined, and its unit label depends on the coupon type. Tapping a row passes that entity to
 * the optional GoodsCouponListener. setCouponList replaces the data and redraws every row, and a
 * null list shows no rows.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.NumberFormats
import com.zenvetia.course.R
import com.zenvetia.course.databinding.LayoutVideoCouponItemBinding
import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity

class CouponListAdapter(
    private val context: Context,
    private var couponList: List<CouponListEntity>?,
    private var listener: GoodsCouponListener?
) : BaseRecyclerAdapter<CouponListAdapter.ViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * Picked by position modulo the list size, with each entry paired by index with
     * cardMainColors; init fills both lists with two entries, so rows alternate between the red
     * and blue styles.
     */
    private val cardBackgrounds: ArrayList<Int>
    /**
     * Holds resolved color ints rather than resource ids, because setTextColor takes the color
     * value itself.
     */
    private val cardMainColors: ArrayList<Int>
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: LayoutVideoCouponItemBinding
        private fun onCouponClick(adapter: CouponListAdapter, entity: CouponListEntity, view: View?) {
            adapter.listener?.onCouponSelected(entity)
        }

        @SuppressLint("SetTextI18n")
        fun bindData(i: Int) {
            if (couponList == null) return
            val entity = couponList!![i]
            val adapter = this@CouponListAdapter
            // Unjoined coupons take the palette cycled by position, so position 3 gives 3 % 2 = 1,
            // the blue background and its matching color. Joined coupons use the grey background
            // and grey text instead.
            if (!entity.isJoined) {
                binding.couponCard.setBackgroundResource(
                    adapter.cardBackgrounds[i % adapter.cardBackgrounds.size]
                )
                binding.tvCoin.setTextColor(
                    adapter.cardMainColors[i % adapter.cardMainColors.size]
                )
                binding.tvReceiveCoupon.setTextColor(
                    adapter.cardMainColors[i % adapter.cardMainColors.size]
                )
                binding.tvReceiveCoupon.setText(
                    adapter.context.getString(R.string.no_receive_coupon_text)
                )
            } else {
                binding.couponCard.setBackgroundResource(R.drawable.coupon_grey_bg)
                binding.tvCoin.setTextColor(
                    ContextCompat.getColor(adapter.context, R.color.color_value_b5b5b5)
                )
                binding.tvReceiveCoupon.setTextColor(
                    ContextCompat.getColor(adapter.context, R.color.color_value_333333)
                )
                binding.tvReceiveCoupon.setText(
                    adapter.context.getString(R.string.receive_coupon_text)
                )
            }
            // Only "VOUCHER" shows tvCoin. Any other type, including a null baseActivityDetail,
            // shows tvZhe instead.
            if (entity.baseActivityDetail?.couponType == "VOUCHER") {
                binding.tvCoin.visibility = View.VISIBLE
                binding.tvZhe.visibility = View.GONE
            } else {
                binding.tvZhe.visibility = View.VISIBLE
                binding.tvCoin.visibility = View.GONE
            }
            // A missing detail or value is shown as the formatted 0.0.
            binding.tvPrice.text = NumberFormats.formatter
                .toPlainAmount(entity.baseActivityDetail?.couponValue ?: 0.0)
            binding.tvCouponName.text = entity.activityName
            // Joins the start and end dates with "-". A missing time becomes an empty side, so the
            // row still shows the separator.
            binding.tvValidity.text = adapter.formatDate(entity.baseActivityDetail?.validStartTime)
                .toString() + "-" + adapter.formatDate(entity.baseActivityDetail?.validEndTime)
            // The listener is set again on every bind, so a recycled row reports the entity it
            // currently shows.
            itemView.setOnClickListener { view -> onCouponClick(adapter, entity, view) }
        }

        init {
            binding = LayoutVideoCouponItemBinding.bind(view)
        }
    }

    init {
        inflater = LayoutInflater.from(context)
        cardBackgrounds = ArrayList()
        cardBackgrounds.add(R.drawable.coupon_red_bg)
        cardBackgrounds.add(R.drawable.coupon_blue_bg)
        cardMainColors = ArrayList()
        cardMainColors.add(ContextCompat.getColor(context, R.color.color_value_ff7767))
        cardMainColors.add(ContextCompat.getColor(context, R.color.color_value_4381ff))
    }

    // Keeps only the date part before the first space and uses dots as separators.
    private fun formatDate(s: String?): String {
        // Null or empty input returns "". Input without a space is kept whole, with its dashes
        // turned into dots.
        return if (s == null || s.length == 0) "" else s.split(" ").toTypedArray()[0]
            .replace("-", ".")
    }

    public override fun _getItemCount(): Int {
        // A null list reports zero rows, so bindData is never asked for a row that does not exist.
        return couponList?.size?:0
    }

    public override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.layout_video_coupon_item, viewGroup, false)
        return ViewHolder(itemView)
    }

    public override fun _onBindViewHolder(viewHolder: ViewHolder?, i: Int) {
        if (viewHolder != null) {
            viewHolder.bindData(i)
        }
    }

    fun setCouponList(list: List<CouponListEntity>) {
        couponList = list
        // Without a diff, every visible row is rebound against the new list.
        notifyDataSetChanged()
    }
}
