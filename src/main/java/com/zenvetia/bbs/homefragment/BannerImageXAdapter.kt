/*
 * Feeds a banner with one image per URL string. Each page inflates the banner item layout into an
 * ImageHolder, and binding loads that page's URL into the holder's image view through Glide.
 */
package com.zenvetia.bbs.homefragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenvetia.bbs.R
import com.youth.banner.adapter.BannerAdapter

class BannerImageXAdapter(imageUrls: MutableList<String>) :
    BannerAdapter<String, BannerImageXAdapter.ImageHolder>(imageUrls) {

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)

    }

    //通过layoutinflater adapter 将布局文件和viewholder绑定
     override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // Passing the parent with attachToRoot false gives the item the parent's layout params but
        // leaves attaching to the banner.
        val inflater =LayoutInflater.from(parent!!.context).inflate(R.layout.home_page_banner_item,parent,false)

        return ImageHolder(inflater)

    }


    override fun onBindView(holder: ImageHolder?, data: String?, position: Int, size: Int) {


        Glide.with(holder!!.itemView)
            .load(data)
            .into(holder.imageView);
    }


}
