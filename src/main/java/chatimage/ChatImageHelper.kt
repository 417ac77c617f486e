package chatimage

import android.net.Uri
import app.res2.DrawableRes2
import com.facebook.common.util.UriUtil
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.message.im.common.IMDBHelper

/** Avatar of an IM user from the stored user info; the default avatar when none is stored. */
class ChatImageHelper {
    fun loadAvatar(view: SimpleDraweeView, imId: Int) {
        val url = IMDBHelper.getUserInfoFromDB(view.context, imId.toLong())?.avatarUrl
        view.setImageURI(if (url.isNullOrEmpty()) UriUtil.getUriForResourceId(DrawableRes2.im_button_avatar_default) else Uri.parse(url))
    }
}
