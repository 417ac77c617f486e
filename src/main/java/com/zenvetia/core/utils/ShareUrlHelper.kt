/*
 * Builds the share link for a forum post from the post id and the current user's id. Both methods
 * take the same path: the post URL from NetEnv plus the id, a param pair and a userid pair, all
 * passed to AppUtils2.generateH5Uri with fixed page-detail and short-url pairs. They differ only
 * in whether the id comes from a PostDetailEntity or an Int.
 */
package com.zenvetia.core.utils

import android.content.Context
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.PostDetailEntity
import com.zenvetia.core.net.NetEnv
import security.AesUtil

object ShareUrlHelper {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    /**
     * 构建帖子分享URL
     */
    fun buildPostShareUrl(context: Context, postDetailEntity: PostDetailEntity): String {
        val result = PatchProxy.proxy(arrayOf<Any>(context, postDetailEntity), this, changeQuickRedirect, false, 17274, arrayOf<Class<*>>(Context::class.java, PostDetailEntity::class.java), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        // For postMasterId 42 this is the forum post URL followed by "42", and param becomes
        // "param=42".
        val pathShareClient = NetEnv.getForumPostUrl() + postDetailEntity.postMasterId
        val param = "param=" + postDetailEntity.postMasterId
        var userid: String
        try {
            // The user id is encrypted with AesUtil.secondaryKeyBytes before it goes into the
            // link.
            userid = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(context), AesUtil.secondaryKeyBytes)
        } catch (e: Exception) {
            userid = "userid=" + UserPrefs.getCurrentUserId(context)
        }

        return AppUtils2.generateH5Uri(pathShareClient, param, "pagedetail=postdetail", userid, "shorturl=Acw9")
    }

    /**
     * Takes a nullable context, which is passed straight to UserPrefs.
     */
    fun buildPostShareUrlById(context: Context?, postId: Int): String {
        val result = PatchProxy.proxy(arrayOf<Any?>(context, Integer.valueOf(postId)), this, changeQuickRedirect, false, 17275, arrayOf<Class<*>>(Context::class.java, Integer.TYPE), String::class.java)
        if (result.isSupported) {
            return result.result as String
        }
        val pathShareClient = NetEnv.getForumPostUrl() + postId
        val param = "param=" + postId
        var userid: String
        try {
            userid = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(context), AesUtil.secondaryKeyBytes)
        } catch (e: Exception) {
            userid = "userid=" + UserPrefs.getCurrentUserId(context)
        }

        return AppUtils2.generateH5Uri(pathShareClient, param, "pagedetail=postdetail", userid, "shorturl=Acw9")
    }
}
