/*
 * Implements HandleClick with callbacks that do nothing, except toPostDetail, which opens the post
 * detail screen through BbsNavigator. The class is open, so a subclass can override the empty
 * handlers it needs and keep the navigation.
 */
package bbs.presenter

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.HandleClick
import com.zenvetia.core.greendao.entity.AlbumTag
import com.zenvetia.core.greendao.entity.PostDetailEntity
import app.router.BbsNavigator

open class PostClickHandler : HandleClick {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null // HOT FIX ROBUST.
    }

    override fun onShareClick(entity: PostDetailEntity?) {

    }

    override fun onAlbumClick(entity: AlbumTag?) {

    }

    override fun onUpClick(itemDataIndex: Int) {

    }

    override fun toCardDetail(bookId: Int, itemidInt: Int) {

    }

    override fun toPostDetail(postId: Int) {
        // Robust patch hook: when an installed patch supports this method, the patch runs in its
        // place and the navigation below is skipped.
        if (PatchProxy.proxy(arrayOf(postId), this, changeQuickRedirect, false, 12496, arrayOf(Int::class.java), Void.TYPE).isSupported) {
            return
        }
        BbsNavigator.openPostDetail(postId)
    }

    override fun toSection(forumId: Int, itemDataIndex: Int) {

    }

    override fun toUser(Uid: Int) {

    }

    override fun toWebView(title: String?, url: String?) {

    }

    override fun onPostDelete(entity: PostDetailEntity?) {

    }

    override fun praisePost(entity: PostDetailEntity?) {

    }

}
