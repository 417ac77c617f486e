/*
 * ImageView extensions that forward to ImageLoader2, choosing between network loading with
 * placeholders, GIF loading and plain drawable loading.
 */
package view

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageLoader2
import app.router.DrawableResources

/**
 * ImageView 扩展函数
 */
fun ImageView.loadImage(
    url: String,
    @DrawableRes placeholder: Int = DrawableResources.icon_live_teacher_student_default,
    @DrawableRes error: Int = DrawableResources.icon_live_teacher_student_default,
) {
    ImageLoader2.loadImageWithPlaceholder(
        context,
        url,
        this,
        placeholder,
        error)
}

fun ImageView.loadResourceImage(
    @DrawableRes id: Int,
) {
    // Resource ids go through loadGif here, unlike loadLocalResourceImage, which uses
    // loadDrawable.
    ImageLoader2.loadGif(context, id, this)
}

fun ImageView.loadLocalResourceImage(
    @DrawableRes id: Int,
) {
    ImageLoader2.loadDrawable(context, id, this)
}

fun ImageView.loadImageOrResource(
    url: String?,
    @DrawableRes id: Int? = DrawableResources.mine_ads_item_placeholder,
) {
    // Only non-empty strings starting with http, including https ones, load remotely; a path such
    // as /a.png, or null, falls back to the drawable id.
    if (!url.isNullOrEmpty() && url.startsWith("http")) {
        ImageLoader2.loadImage(context, url, this)
    } else {
        ImageLoader2.loadDrawable(context, id, this)
    }
}
