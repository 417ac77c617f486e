package app.router

import android.content.Context
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Routes of the replay page's ask entries: the free Q&A ask screen (/bbs/AskSendActivityV3), its
 * "params" map and, from the path's query, the text to ask.
 */
object AskPageRouter {

    val router = AskRoutes

    object AskRoutes {
        private const val ASK_SEND = "/bbs/AskSendActivityV3"

        /** The ask screen's path; a subject becomes the question's leading tag ("【subject】"). */
        fun getAskPath(subjectName: String?): String =
            if (subjectName.isNullOrEmpty()) ASK_SEND else ASK_SEND + "?askContent=" + Uri.encode("【$subjectName】")

        /** Opens the ask screen; from is passed on in its params ("from"). */
        fun openAskPage(context: Context, from: Int) {
            ARouter.getInstance().build(ASK_SEND)
                .withSerializable("params", hashMapOf("from" to from.toString()))
                .navigation(context)
        }
    }

    /** The path's route with params as the "params" extra and the path's query values as string extras. */
    fun buildPostcard(params: Map<String, String>, path: String): Postcard? {
        val uri = Uri.parse(path)
        val route = uri.path ?: return null
        val postcard = ARouter.getInstance().build(route).withSerializable("params", HashMap(params))
        for (key in uri.queryParameterNames) {
            postcard.withString(key, uri.getQueryParameter(key))
        }
        return postcard
    }
}
