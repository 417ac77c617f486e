package com.zenvetia.app.ui.homepage.banner

import com.bumptech.glide.Glide
import com.youth.banner.holder.BannerImageHolder

/**
 * Pages of the home banner: each url is loaded into its page's image.
 */
class BannerImageAdapter(urls: List<String>) : com.youth.banner.adapter.BannerImageAdapter<String>(urls) {

    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        Glide.with(holder.itemView).load(data).into(holder.imageView)
    }
}
