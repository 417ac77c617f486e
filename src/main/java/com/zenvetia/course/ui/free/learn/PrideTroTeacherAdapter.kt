/*
 * Shows one round teacher avatar per series course in a RecyclerView and marks the item at
 * selectedPosition with a larger avatar and a thicker border in a different colour. The adapter
 * owns the course list, the selected index, and pixel sizes worked out once from dp values.
 * TeacherViewHolder.bind reads the first teacher's avatar, restyles the Fresco rounding and the
 * view size, then loads the image at that size. Taps go to the context as a PrideTroView, and the
 * selection changes only through setSelectedPosition. Each method first defers to PatchProxy and
 * skips its body when a patch handles the call.
 */
package com.zenvetia.course.ui.free.learn

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ItemPrideTroVideoTeacherBinding
import com.zenvetia.course.entity.SeriesCoursesEntity
import app.pridetro.PrideTroView
import app.resources.LayoutIds

class PrideTroTeacherAdapter(
    private val context: Context,
    private var courses: List<SeriesCoursesEntity>?
) : BaseRecyclerAdapter<PrideTroTeacherAdapter.TeacherViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Starts at 0, so the first avatar is drawn as selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    /**
     * The selected avatar is 53dp and the others are 40dp, with borders of 3dp and 2dp. The sizes
     * are truncated to whole pixels for layout, while the border widths stay Float for
     * RoundingParams.
     */
    private val largeAvatarSize = DensityUtils.dpToPx(context, 53f).toInt()    // 选中大尺寸
    private val smallAvatarSize = DensityUtils.dpToPx(context, 40f).toInt()    // 未选中小尺寸
    private val selectedBorderWidth = DensityUtils.dpToPx(context, 3f)
    private val normalBorderWidth = DensityUtils.dpToPx(context, 2f)

    // 提前获取监听对象
    private var listener = context as? PrideTroView

    override fun _getItemCount(): Int {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 25275,
            arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        // A null course list reports zero items.
        return courses?.size ?: 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(viewGroup, viewType), this, changeQuickRedirect, false, 25276,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        val inflate = inflater.inflate(LayoutIds.item_free_learn_video_teacher, viewGroup, false)
        return TeacherViewHolder(inflate)
    }

    override fun _onBindViewHolder(holder: TeacherViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 25277,
                arrayOf<Class<*>?>(TeacherViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // bind takes only the position and reads the course from the adapter's own list.
        holder?.bind(position)
    }

    fun setSelectedPosition(position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(position), this, changeQuickRedirect, false, 25278,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Every row is rebound, so the old and the new selection both redraw with the right size
        // and border.
        this.selectedPosition = position
        this.notifyDataSetChanged()
    }

    inner class TeacherViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding: ItemPrideTroVideoTeacherBinding = ItemPrideTroVideoTeacherBinding.bind(itemView)

        fun bind(position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(position), this, changeQuickRedirect, false, 25279,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // 1. 安全获取头像 URL
            val avatarUrl = courses?.get(position)?.teachers?.firstOrNull()?.avatar ?: ""
            // 2. 设置边框
            var roundingParams = binding.ivTeacherAvatar.hierarchy.roundingParams
            // Rounding params already on the hierarchy are reused, and a circular set is created
            // only when none is present.
            if (roundingParams == null) {
                roundingParams = com.facebook.drawee.generic.RoundingParams.asCircle()
            }
            roundingParams.let {
                it.setRoundAsCircle(true)
                it.setBorderWidth(if (selectedPosition == position) selectedBorderWidth else normalBorderWidth)
                it.setBorderColor(if (selectedPosition == position) Color.parseColor("#FFC608") else Color.parseColor("#50FFFFFF"))
                // Padding equal to the border width keeps the image inside the border ring; both
                // grow by 1dp on the selected item.
                it.setPadding(if (selectedPosition == position) selectedBorderWidth else normalBorderWidth)
            }
            binding.ivTeacherAvatar.hierarchy.roundingParams = roundingParams
            // 3. 选中/未选中大小
            val avatarSize = if (selectedPosition == position) largeAvatarSize else smallAvatarSize
            // The view's layout params are resized and assigned back, so the new size starts a
            // layout pass.
            val layoutParams = binding.ivTeacherAvatar.layoutParams
            layoutParams.width = avatarSize
            layoutParams.height = avatarSize
            binding.ivTeacherAvatar.layoutParams = layoutParams
            // 4. 构造 ImageRequest
            val request = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(avatarUrl))
                .setResizeOptions(com.facebook.imagepipeline.common.ResizeOptions.forSquareSize(avatarSize))
                .setProgressiveRenderingEnabled(true)
                .build()
            // 5. 构造 Controller
            val controller = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                .setOldController(binding.ivTeacherAvatar.controller)
                .setImageRequest(request)
                .build()
            // The request decodes at avatarSize pixels square to match the displayed size, and
            // passing the old controller lets Fresco reuse it when the row is recycled.
            binding.ivTeacherAvatar.controller = controller
            // 6. 点击事件
            binding.ivTeacherAvatar.setOnClickListener {
                // The position is the one captured at this bind; because setSelectedPosition
                // rebinds every row, it stays current after each selection change.
                onAvatarClick(this@PrideTroTeacherAdapter, position, it)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Takes the adapter explicitly, so code in the companion can reach that adapter's
         * listener.
         */
        private fun onAvatarClick(prideTroTeacherAdapter: PrideTroTeacherAdapter, position: Int, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(prideTroTeacherAdapter, position, view), null, changeQuickRedirect, true, 25280,
                    arrayOf<Class<*>?>(PrideTroTeacherAdapter::class.java, Int::class.javaPrimitiveType, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // If the context does not implement PrideTroView, listener is null and the tap does
            // nothing. The tap never changes selectedPosition itself.
            prideTroTeacherAdapter.listener?.showLikeState(position)
        }
    }
}
