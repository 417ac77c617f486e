/*
 * Loads images into ImageView targets through Glide, from URL strings or resource ids, with
 * variants for animated GIFs and rounded corners. Every request is bound to the application
 * context, so it follows the application lifecycle rather than a screen's. Most methods share one
 * options object for placeholder, error drawable and priority, while loadImageWithPlaceholder
 * takes both drawables from the caller.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import app.router.DrawableResources
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object ImageLoader2 {

    /**
     * Built once and reused by each call that applies it; the same drawable shows while loading
     * and after a failure, and these requests get high priority.
     */
    private val placeholderOptions = RequestOptions().apply {
        placeholder(DrawableResources.mine_ads_item_placeholder)
        error(DrawableResources.mine_ads_item_placeholder)
        priority(Priority.HIGH)
    }

    @JvmStatic
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context.applicationContext)
            .load(url)
            .apply(placeholderOptions)
            .into(imageView)
    }

    fun loadImageWithPlaceholder(
        context: Context,
        url: String?,
        imageView: ImageView?,
        placeholderRes: Int,
        errorRes: Int
    ) {
        // dontAnimate shows the loaded image without a transition.
        Glide.with(context.applicationContext)
            .load(url)
            .dontAnimate()
            .placeholder(placeholderRes)
            .error(errorRes)
            .into(imageView!!)
    }

    fun loadGif(context: Context, gifUrl: Int?, imageView: ImageView?) {
        Glide.with(context.applicationContext)
            .asGif()
            .load(gifUrl)
            .apply(placeholderOptions)
            .into(imageView!!)
    }

    fun loadDrawable(context: Context, drawableRes: Int?, imageView: ImageView?) {
        Glide.with(context.applicationContext)
            .load(drawableRes)
            .apply(placeholderOptions)
            .into(imageView!!)
    }

    fun loadImageWithTransform(context: Context, url: String?, imageView: ImageView?, radius: Int) {
        // Corners are rounded by radius pixels with zero margin, so radius 16 gives 16-pixel
        // corners.
        Glide.with(context.applicationContext)
            .load(url)
            .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(radius, 0)))
            .apply(placeholderOptions)
            .into(imageView!!)
    }
}
