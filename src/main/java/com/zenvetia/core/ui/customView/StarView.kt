/*
 * StarView is a row of five star images whose pixel size, spacing and solid/hollow drawables come
 * from StarView XML attributes, with 16dp stars and 7dp gaps as fallbacks. The init block reads
 * the attributes first and then inflates the layout and sizes each star, so the fields are set
 * before any ImageView uses them. After construction, setScore shows the first score stars as
 * solid and the rest as hollow. Each method first asks PatchProxy.proxy and returns without
 * running its body when the result isSupported.
 */
package com.zenvetia.core.ui.customView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import app.router.LayoutRes2
import app.router.ResStyleables
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.databinding.StarViewBinding
import com.zenvetia.core.utils.DensityUtils

class StarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,

) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Each method passes this shared field to PatchProxy.proxy before doing its own work.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var binding: StarViewBinding
    private lateinit var contentView: View

    /**
     * Holds star1 to star5 in that order; the index drives both the margin rule in initViews and
     * the solid/hollow split in setScore.
     */
    private lateinit var starViews: Array<ImageView>

    @DrawableRes
    private var starSolid = 0

    @DrawableRes
    private var starHollow = 0
    /**
     * Pixel sizes written by loadAttributes and read once by initViews.
     */
    private var starWidth = 0
    private var starHeight = 0
    private var starPadding = 0

    /**
     * Property initializers run in declaration order, so these fallbacks exist before the init
     * block below passes them to getDimensionPixelSize; the dp values are converted to pixels and
     * truncated to Int.
     */
    private val defaultPadding = DensityUtils.dpToPx(context, 7f).toInt()
    private val defaultStarSize = DensityUtils.dpToPx(context, 16f).toInt()

    init {
        loadAttributes(attrs, defStyleAttr)
        initViews()
    }

    private fun loadAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        if (PatchProxy.proxy(
                arrayOf(
                    attrs, defStyleAttr
                ), this, changeQuickRedirect, false, 15835,
                arrayOf(AttributeSet::class.java, Int::class.java), Void.TYPE
            ).isSupported
        ) return
        // Without an AttributeSet nothing is read and the five fields keep their initial 0.
        attrs?.let {
            with(context.obtainStyledAttributes(attrs, ResStyleables.StarView, defStyleAttr, 0)) {
                // A missing drawable attribute yields resource id 0.
                starSolid = getResourceId(
                    ResStyleables.StarView_starSolid,
                    0
                )
                starHollow = getResourceId(
                    ResStyleables.StarView_starHollow,
                    0
                )
                starWidth = getDimensionPixelSize(
                    ResStyleables.StarView_starWidth,
                    defaultStarSize
                )
                starHeight = getDimensionPixelSize(
                    ResStyleables.StarView_starHeight,
                    defaultStarSize
                )
                starPadding = getDimensionPixelSize(
                    ResStyleables.StarView_starPadding,
                    defaultPadding
                )

                // Recycled only after every value has been read from the TypedArray.
                recycle()
            }
        }
    }

    private fun initViews() {
        if (PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 15836, arrayOf(),
                Void.TYPE).isSupported
        ) return
        // With attachToRoot true, inflate returns this view; the binding takes the layout's own
        // root (a LinearLayout holding the stars), its child.
        LayoutInflater.from(context).inflate(LayoutRes2.star_view, this, true)
        contentView = getChildAt(0)
        binding = StarViewBinding.bind(contentView)
        starViews = arrayOf(
            binding.star1,
            binding.star2,
            binding.star3,
            binding.star4,
            binding.star5,
        )

        starViews.forEachIndexed { index, imageView ->
            with(imageView.layoutParams as LinearLayout.LayoutParams) {
                width = starWidth
                height = starHeight

                // Only stars after the first get a left margin, so the padding appears between
                // stars: with the defaults the row measures 5 × 16dp + 4 × 7dp = 108dp.
                if (index > 0) {
                    setMargins(
                        starPadding,
                        0,
                        0,
                        0
                    )
                }

                // Assigning the params back makes the ImageView request a new layout with the
                // changed size.
                imageView.layoutParams = this

            }
        }
    }

    /**
     * For score 3, indices 0 to 2 get starSolid and indices 3 and 4 get starHollow; a score of 0
     * or less makes every star hollow and 5 or more makes every star solid.
     */
    fun setScore(score: Int) {
        if (PatchProxy.proxy(arrayOf(score), this, changeQuickRedirect, false, 15837,
                arrayOf(Int::class.java), Void.TYPE).isSupported
        ) return
        starViews.forEachIndexed { index, imageView ->
            if (index < score) {
                imageView.setImageResource(starSolid)
            } else {
                imageView.setImageResource(starHollow)
            }
        }
    }
}
