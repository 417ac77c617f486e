/*
 * Binds home-feed entries of type DataStreamClassItem into four RecyclerView holder kinds: single
 * and double boutique course cards, a banner and a public-class card. Each holder's bind loads an
 * image through ImageLoader2, fills titles and tag rows, restarts two marquee views fed with
 * TitleIconProvider objects that pick random text, and sets a click listener. Each click goes to a
 * private companion onClick that reports a BuryingPointParam through BuryingPointReporter and
 * opens a page or URL; the public-class card instead branches on sourceType. The holders are
 * nested, not inner, classes, so none of them can reach the outer class's context.
 */
package com.zenvetia.bbs

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenvetia.bbs.databinding.ItemBannerBinding
import com.zenvetia.bbs.databinding.ItemBoutiqueDoubleBinding
import com.zenvetia.bbs.databinding.ItemBoutiqueSingleBinding
import com.zenvetia.bbs.databinding.ItemPublicClassBinding
import com.zenvetia.bbs.entity.DataStreamClassItem
import com.zenvetia.bbs.entity.ItemBean
import com.zenvetia.core.IViewModel
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import app.ui.TitleIconProvider
import org.json.JSONObject
import router.Router

class HomeDataStreamViewModel(
    private val context: Context,
):IViewModel{
    /**
     * Both loaders choose options by whether the URL ends with "gif". The check is case-sensitive
     * and looks only at the last three characters, so a URL ending in "GIF", or with a query
     * string after ".gif", takes the else branch. Every branch uses the same drawable for
     * placeholder and error, and disables Glide's disk cache, so each load fetches the image
     * again.
     */
    object ImageLoader2 {
        fun loadBanner(context: Context, url: String, imageView: ImageView) {
            // dontAnimate, which in Glide makes animated resources decode as a static image, is
            // applied only in the non-gif branch, so GIF URLs keep their animation.
            val options = if (url.endsWith("gif")) {
                // The corner radius is 10 dp converted to pixels and truncated by toInt.
                RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(context, 10f).toInt()))
                    .placeholder(DrawableRes2.img_boutique_loading)
                    .error(DrawableRes2.img_boutique_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            } else {
                RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(context, 10f).toInt()))
                    .placeholder(DrawableRes2.img_boutique_loading)
                    .error(DrawableRes2.img_boutique_loading)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            // The result of transform is not assigned, so this relies on Glide's RequestOptions
            // changing the object in place. It replaces the single RoundedCorners from either
            // branch with center-crop followed by the same 10 dp rounding, so banners are cropped
            // to fill before their corners are rounded.
            options.transform(MultiTransformation(CenterCrop(), RoundedCorners(DensityUtils.dp2px(context, 10f).toInt())))
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        }

        /**
         * Unlike loadBanner, GIF covers get no transformation at all, so no rounded corners.
         * Non-GIF covers are rounded by 9 dp without a center-crop.
         */
        fun loadCover(context: Context, url: String, imageView: ImageView) {
            val options = if (url.endsWith("gif")) {
                RequestOptions()
                    .placeholder(DrawableRes2.img_boutique_loading)
                    .error(DrawableRes2.img_boutique_loading)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            } else {
                RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dp2px(context, 9f).toInt()))
                    .placeholder(DrawableRes2.img_boutique_loading)
                    .error(DrawableRes2.img_boutique_loading)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
            }
            Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView)
        }
    }

    /**
     * Supplies marquee text from a fixed list of eight comment strings and no icon.
     */
    class CommentTextProvider : TitleIconProvider {
        private val comments = listOf(
            "希望这次能一次性通过",
            "考过了，非常感谢",
            "小王老师讲的很好",
            "老师讲的很好很细致",
            "老师人漂亮课也讲的好",
            "买了，希望这次能过！",
            "视频讲的很好！",
            "初学者也很容易懂"
        )

        override fun getTitle(): CharSequence {
            // The list is never empty, so random() on its index range cannot throw. Each call
            // picks independently, so repeated calls can return the same string.
            val randomIndex = comments.indices.random()
            return comments[randomIndex]
        }

        override fun getIcon(): Drawable? = null
    }

    /**
     * The text list is fixed when the object is built. With purchased true there are six strings
     * and the last embeds buyerCount; with false there are five "claimed" strings and buyerCount
     * is not used.
     */
    class PurchaseTextProvider(private val buyerCount:String, private val purchased: Boolean = true) : TitleIconProvider {

        /**
         * For example, buyerCount "120" yields "120 人购买", with a space before the unit because of
         * the template.
         */
        private val texts: List<String> = if (purchased) {
            mutableListOf(
                "1分钟前有人购买",
                "3分钟前有人购买",
                "5分钟前有人购买",
                "10分钟前有人购买",
                "1小时前有人购买",
                "$buyerCount 人购买",
            )
        } else {
            mutableListOf(
                "1分钟前有人领取",
                "3分钟前有人领取",
                "5分钟前有人领取",
                "10分钟前有人领取",
                "1小时前有人领取",
            )
        }

        override fun getTitle(): CharSequence {
            // This draws from 6 indices when purchased is true and from 5 when it is false.
            val randomIndex = texts.indices.random()
            return texts[randomIndex]
        }

        override fun getIcon(): Drawable? = null
    }

    /**
     * A card showing one course with at most one price row, a purchase marquee and a comment
     * marquee.
     */
    class BoutiqueHolder(private val binding: ItemBoutiqueSingleBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is read by the companion onClick through holder.context. It is the same view's
         * context that bind reads locally, because binding.root is passed to the ViewHolder as
         * itemView.
         */
        private val context = binding.root.context

        fun bind(item: DataStreamClassItem, i: Int) {
            val context = itemView.context

            ImageLoader2.loadCover(context, item.coverUrl, binding.imgCover)
            binding.tvMainTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle

            bindItems(item.itemList)

            binding.tag1.apply {
                text = item.tag
                visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.tag2.apply {
                text = item.tag2
                visibility = if (item.tag2.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            // This must run after tag1 and tag2 are set, because it reads the visibilities just
            // assigned. The container hides only when both tags are empty; for example, a null tag
            // with a non-empty tag2 keeps the container visible with only tag2 shown.
            if (binding.tag1.visibility == View.GONE && binding.tag2.visibility == View.GONE) {
                binding.tag.visibility = View.GONE
            } else {
                binding.tag.visibility = View.VISIBLE
            }

            // Holders are recycled, so the marquee may still be flipping the previous item's
            // providers; stopping first avoids starting a second run on top of it.
            binding.marqueeView1.stopFlipping()
            // All three providers are built from the same studyCount but pick their text
            // independently.
            binding.marqueeView1.startWithDefaultAnimations(
                listOf(
                    PurchaseTextProvider(item.studyCount),
                    PurchaseTextProvider(item.studyCount),
                    PurchaseTextProvider(item.studyCount),
                )
            )

            binding.marqueeView.stopFlipping()
            binding.marqueeView.startWithDefaultAnimations(
                listOf(
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                )
            )
            // The listener is replaced on every bind and captures this item and the bind-time
            // position i. If the row moves without being rebound, i keeps the old value.
            itemView.setOnClickListener {
                onClick(item, this, i)
            }
        }

        /**
         * Only the first ItemBean is shown. sell is hidden first, so with a null or empty list
         * it stays GONE.
         */
        private fun bindItems(list: List<ItemBean>?) {
            binding.sell.visibility = View.GONE
            list?.firstOrNull()?.let { bindItem(it) }
        }

        private fun bindItem(bean: ItemBean) {
            binding.sell.visibility = View.VISIBLE
            // The discount is printed as it stands, followed by the unit character. The price is
            // prefixed with the yuan sign.
            binding.discountTv.text = "${bean.discount}折"
            binding.priceTv.text = "¥" + bean.sellingPrice.formatFloat()
        }

        companion object {
            /**
             * The event is reported before navigation, so a click records the title even if the
             * page fails to open.
             */
            private fun onClick(item: DataStreamClassItem, holder: BoutiqueHolder, i: Int) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "V7首页信息流-精品好课",
                        "V7首页信息流-精品好课",
                        item.title,
                        "V7首页信息流-精品好课"
                    )
                )
                // A null jumpLink is passed as an empty string, and the position is passed through
                // unchanged.
                openLessonPage(
                    holder.context,
                    item.title,
                    item.id,
                    item.skipParam.jumpLink ?: "",
                    i
                )
            }
        }

    }

    /**
     * Same flow as BoutiqueHolder; only the price area differs, with two rows that also show item
     * names.
     */
    class BoutiqueDoubleHolder(private val binding: ItemBoutiqueDoubleBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: DataStreamClassItem, i: Int) {
            val context = itemView.context

            ImageLoader2.loadCover(context, item.coverUrl, binding.imgCover)
            binding.tvMainTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle

            bindItems(item.itemList)

            binding.tag1.apply {
                text = item.tag
                visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.tag2.apply {
                text = item.tag2
                visibility = if (item.tag2.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            if (binding.tag1.visibility == View.GONE && binding.tag2.visibility == View.GONE) {
                binding.tag.visibility = View.GONE
            } else {
                binding.tag.visibility = View.VISIBLE
            }

            // Stopped before restarting for the same recycling reason as in the single card.
            binding.marqueeView1.stopFlipping()
            binding.marqueeView1.startWithDefaultAnimations(
                listOf(
                    PurchaseTextProvider(item.studyCount),
                    PurchaseTextProvider(item.studyCount),
                    PurchaseTextProvider(item.studyCount),
                )
            )

            binding.marqueeView.stopFlipping()
            binding.marqueeView.startWithDefaultAnimations(
                listOf(
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                )
            )

            itemView.setOnClickListener {
                onClick(item, this, i)
            }
        }

        /**
         * Shows at most two ItemBeans, and any beyond the second are ignored. As in the single
         * holder, p1 and p2 are hidden first, so with fewer items the unused rows stay GONE.
         */
        private fun bindItems(list: List<ItemBean>?) {
            binding.p1.visibility = View.GONE
            binding.p2.visibility = View.GONE
            list?.let {
                if (it.isNotEmpty()) {
                    bindFirstItem(it[0])
                }
                if (it.size > 1) {
                    bindSecondItem(it[1])
                }
            }
        }

        /**
         * Unlike the single card, each row also shows the bean's itemName.
         */
        private fun bindFirstItem(bean: ItemBean) {
            binding.p1.visibility = View.VISIBLE
            binding.discount1.text = "${bean.discount}折"
            binding.sellingPrice1.text = "¥" + bean.sellingPrice.formatFloat()
            binding.itemName1.text = bean.itemName
        }

        private fun bindSecondItem(bean: ItemBean) {
            binding.p2.visibility = View.VISIBLE
            binding.discount2.text = "${bean.discount}折"
            binding.sellingPrice2.text = "¥" + bean.sellingPrice.formatFloat()
            binding.itemName2.text = bean.itemName
        }

        companion object {
            private fun onClick(item: DataStreamClassItem, holder: BoutiqueDoubleHolder, i: Int) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "V7首页信息流-精品好课",
                        "V7首页信息流-精品好课",
                        item.title,
                        "V7首页信息流-精品好课"
                    )
                )
                openLessonPage(
                    holder.context,
                    item.title,
                    item.id,
                    item.skipParam.jumpLink ?: "",
                    i
                )
            }
        }

    }

    /**
     * The banner shows only an image, with no text or marquee, and its click ignores the position
     * i.
     */
    class BannerHolder(private val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataStreamClassItem, i: Int) {
            val context = itemView.context

            // Uses bannerUrl and loadBanner, not coverUrl, so banners get center-crop plus 10 dp
            // corners.
            ImageLoader2.loadBanner(context, item.bannerUrl, binding.img)
            itemView.setOnClickListener {
                onClick(item, this)
            }
        }

        companion object {
            private fun onClick(item: DataStreamClassItem, holder: BannerHolder) {
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "V7首页信息流-banner",
                        "V7首页信息流-banner",
                        item.title, "V7首页信息流-banner"
                    )
                )
                val context = holder.itemView.context
                // The event is reported first, then item.jumpLink is opened with the holder's
                // context.
                openUrl(context, item.jumpLink)
            }
        }
    }

    /**
     * A free-course card. It has no price rows, and its purchase marquee uses the "claimed" texts,
     * so studyCount never appears.
     */
    class PublicClassHolder(private val binding: ItemPublicClassBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: DataStreamClassItem, i: Int) {
            val context = itemView.context

            ImageLoader2.loadCover(context, item.coverUrl, binding.imgCover)
            binding.tvMainTitle.text = item.title
            binding.tvSubTitle.text = item.subTitle
            binding.tag1.apply {
                text = item.tag
                visibility = if (item.tag.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            binding.tag2.apply {
                text = item.tag2
                visibility = if (item.tag2.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            if (binding.tag1.visibility == View.GONE && binding.tag2.visibility == View.GONE) {
                binding.tag.visibility = View.GONE
            } else {
                binding.tag.visibility = View.VISIBLE
            }

            binding.marqueeView1.stopFlipping()
            binding.marqueeView1.startWithDefaultAnimations(
                listOf(
                    PurchaseTextProvider(item.studyCount,false),
                    PurchaseTextProvider(item.studyCount,false),
                    PurchaseTextProvider(item.studyCount,false),
                )
            )

            binding.marqueeView.stopFlipping()
            binding.marqueeView.startWithDefaultAnimations(
                listOf(
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                    CommentTextProvider(),
                )
            )

            itemView.setOnClickListener {
                onClick(item, this)
            }
        }

        companion object {
            private fun onClick(item: DataStreamClassItem, holder: PublicClassHolder) {
                // Any sourceType other than 1 or 2 makes the click do nothing. The type 2 branch
                // reports no event.
                when(item.sourceType) {
                    1 -> { // 打开 H5 链接
                        // itemNo is passed as gdtClickId and sequence as listNumber.
                        holder.trackFreeCourse(item.title, item.itemNo, item.h5Url, item.sequence)
                    }
                    2 -> { // 打开免费课程页
                        // Navigates to the free-course path with the item id under
                        // "intent_data_key" and the constant 2 under "intent_data_key2".
                        Router.getInstance()
                            .build("/app/prideTroCourseActivity")
                            .withInt(
                                    "intent_data_key",
                                    item.id
                            )
                            .withInt(
                                    "intent_data_key2",
                                    2
                            )
                            .navigation()
                    }
                }
            }
        }

        /**
         * A null or empty URL shows a toast and returns before anything is opened or reported.
         * Otherwise the URL is opened before the event is built, so the report does not delay
         * navigation.
         */
        private fun trackFreeCourse(nodeName: String?, gdtClickId: String?, sourceUrl: String?, listNumber: Int) {
            if (sourceUrl == null || sourceUrl.isEmpty()) {
                ToastUtils2.showShortToast(context, "公开课参数错误")
                return
            }

            openUrl(context, sourceUrl)

            val version = UserPrefs.getVersionFlag(context)
            // Version flags 1 and 2 report the feed-style event, with nodeName in three of the
            // four slots. Every other value, including an unset flag, takes the else branch.
            if (version == 1 || version == 2) {
                val param = BuryingPointParam(nodeName, "V7首页信息流-免费公开课", nodeName, nodeName)
                BuryingPointReporter.reportBuryingPoint(param)
            } else {
                val param = BuryingPointParam("homeFreeCourseClick", "home", "freeCourse", "首页-免费公开课点击")
                // With org.json, putting a null value removes the key, so a null nodeName omits
                // courseName. For example, sequence 3 and URL u give
                // {"courseName":…,"listNumber":3,"url":u}.
                val extJson = JSONObject()
                extJson.put("courseName", nodeName)
                extJson.put("listNumber", listNumber)
                extJson.put("url", sourceUrl)
                param.extJson = extJson.toString()
                BuryingPointReporter.reportBuryingPoint(param)
            }
        }
    }
}
