/*
 * Supplies avatar images for a list that never ends. getItemCount reports Int.MAX_VALUE, and each
 * position picks a URL from a fixed companion list of 38 entries by remainder, so the images
 * repeat in the same order. Each row is a PrideTroAvatarHolder, and binding passes the chosen URL
 * to its bindAvatar method. The same companion list is also passed to the base class constructor,
 * so every instance of this adapter shares one list.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.ViewGroup
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter

/**
 * avatarUrls can be used in the superclass constructor call because the companion object is
 * initialized with the class, before any instance is built.
 */
class PrideTroVTAvatarAdapter : BaseNoHeadRecyclerAdapter<String, PrideTroAvatarHolder>(avatarUrls) {
    /**
     * 创建组件
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrideTroAvatarHolder {
        // Each holder is built from the parent alone. The URL is set later, in onBindViewHolder.
        return PrideTroAvatarHolder(parent)
    }

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(viewHolder: PrideTroAvatarHolder, position: Int) {
        // The remainder maps any position onto the list. For example, position 40 gives 40 % 38 =
        // 2, the third URL. The modulo requires the list to be non-empty.
        viewHolder.bindAvatar(avatarUrls[position % avatarUrls.size])
    }

    companion object {
        /**
         * arrayListOf returns a mutable list, but nothing shown here changes it. Its size sets the
         * cycle length used in onBindViewHolder.
         */
        private val avatarUrls = arrayListOf(
            "http://static.edu.example//user_center/newUserImagePath/2457711/2457711.jpg",
            "http://static.edu.example/user_center/newUserImagePath/69/69.jpg",
            "http://static.edu.example//user_center/newUserImagePath/2813393/2813393.jpg",
            "http://static.edu.example/user_center/newUserImagePath/70/70.jpg",
            "http://static.edu.example//user_center/newUserImagePath/2927840/2927840.jpg",
            "http://static.edu.example/user_center/newUserImagePath/72/72.jpg",
            "http://static.edu.example//user_center/newUserImagePath/2889917/2889917.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3005931/3005931.jpg",
            "http://static.edu.example/user_center/newUserImagePath/74/74.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3015510/3015510.jpg",
            "http://static.edu.example/user_center/newUserImagePath/112/112.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3025123/3025123.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3025666/3025666.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3027141/3027141.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3028199/3028199.jpg",
            "http://static.edu.example/user_center/newUserImagePath/134/134.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3030036/3030036.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3032150/3032150.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3032401/3032401.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3064077/3064077.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3069049/3069049.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3074043/3074043.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3077043/3077043.jpg",
            "http://static.edu.example/user_center/newUserImagePath/129/129.jpg",
            "http://static.edu.example/user_center/newUserImagePath/137/137.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3078991/3078991.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3079439/3079439.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3084814/3084814.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3085287/3085287.jpg",
            "http://static.edu.example/user_center/newUserImagePath/141/141.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3088111/3088111.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3095945/3095945.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3097864/3097864.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3103388/3103388.jpg",
            "http://static.edu.example//user_center/newUserImagePath/3106332/3106332.jpg",
            "http://static.edu.example/user_center/newUserImagePath/144/144.jpg",
            "http://static.edu.example/user_center/newUserImagePath/76/76.jpg",
            "http://static.edu.example/user_center/newUserImagePath/155/155.jpg"
        )
    }

    // 头像列表循环展示，数量不设上限
    override fun getItemCount(): Int {
        // Reports the largest Int so scrolling never reaches an end. The remainder in
        // onBindViewHolder keeps every position inside the 38 URLs.
        return Int.MAX_VALUE
    }
}
