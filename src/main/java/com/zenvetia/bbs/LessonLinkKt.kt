/*
 * Opens lesson web pages behind a login check and reports a click event; openLessonPage calls
 * openUrl first, then reports whether or not the page actually opened.
 */
package com.zenvetia.bbs

import android.content.Context
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.UserPrefs
import org.json.JSONException
import org.json.JSONObject
import app.router.WebActivityBuilder

fun openLessonPage(
    context: Context, title: String,
    listNumber: Int, h5Url: String, position: Int
) {
    openUrl(context, h5Url)
    val param =
        BuryingPointParam("homeGoodLesson", "home", "goodLesson", "首页-精选好课")
    val extObj = JSONObject()
    try {
        extObj.put("lessonName", title)
        extObj.put("listNumber", position)
        extObj.put("url", h5Url)
    } catch (e: JSONException) {
        // A failed put aborts with an unchecked exception, so no event is reported.
        throw RuntimeException(e)
    }
    param.extJson = extObj.toString()
    BuryingPointReporter.report(param)
}

fun openUrl(context: Context, targetUrl: String) {
    // Logged-out users get the login dialog and no navigation, and the target URL is not passed to
    // the dialog.
    if (UserPrefs.isLoggedIn(context)) {
        WebActivityBuilder().setUrl(targetUrl).navigate()
    } else {
        LoginPrompt.showLoginDialog(context)
    }
}

// Whole values are printed without a fractional part
fun Float.formatFloat(): String {
    // toInt truncates, so 2.5f becomes 2.0f, which differs and prints "2.5", while 3.0f prints
    // "3".
    return if (this.toInt().toFloat() == this) {
        this.toInt().toString()
    } else {
        this.toString()
    }
}
