/*
 * Turns the question the user is viewing into a request for the free Q&A page. The question HTML
 * and the user's answer become plain text, the scroll view's content is drawn to a JPEG file, and
 * both go with the caller's params to the postcard built by Router. launchSolve is the only entry
 * point and runs text, snapshot and save in that order; the snapshot changes child backgrounds and
 * draws views, so it must run on the main thread after layout.
 */
package com.zenvetia.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import androidx.core.widget.NestedScrollView
import cn.finalteam.galleryfinal.model.PhotoInfo
import com.alibaba.android.arouter.facade.Postcard
import com.zenvetia.core.utils.ResString
import router.Router
import java.io.File
import java.io.FileOutputStream
import java.util.regex.Matcher
import java.util.regex.Pattern

object QuestionSolveHelper {
    /**
     * 发起题目求解，跳转自由问答
     */
    fun launchSolve(
        scrollView: NestedScrollView,
        innerHtml: String?,
        userAnswer: String?,
        params: HashMap<String, String>
    ) {
        val inputText = buildShareText(innerHtml, userAnswer)
        val imagePath = captureScrollView(scrollView)
        // The caller's map is modified in place, overwriting any existing values for these keys.
        params["sourceType"] = "DO_EXERCISES"
        params["index_tab"] = "题类求解"
        val info = PhotoInfo()
        info.setPhotoPath(imagePath)
        val photoList: MutableList<PhotoInfo> = mutableListOf(info)

        //自由问答answer&preview
        val mPostcard: Postcard? = Router
            .buildPostcard(params, inputText!!, photoList)
        // Nothing happens when Router returns no postcard.
        mPostcard?.navigation()
    }

    /**
     * 拼接用户浏览的文本信息
     */
    private fun buildShareText(innerHtml: String?, userAnswer: String?): String {
        // Result is the question, a blank line, then the answer; either part alone comes without
        // the separator, and both empty give "". E.g. "1+1=?" and "2" give "1+1=?\n\n2".
        var shareText = ""
        val questionText = if (!innerHtml.isNullOrEmpty()) htmlToPlainText(innerHtml).trim() else ""
        var answerText = ""
        if (!userAnswer.isNullOrEmpty()) {
            answerText = htmlToPlainText(userAnswer).trim()
        }
        val stringBuilder = StringBuilder(shareText)
        if (questionText.isNotEmpty()) {
            stringBuilder.append(questionText)
            shareText = stringBuilder.toString()
        }
        if (questionText.isNotEmpty() && answerText.isNotEmpty()) {
            stringBuilder.append("\n\n")
            shareText = stringBuilder.toString()
        }
        if (answerText.isNotEmpty()) {
            stringBuilder.append(answerText)
            shareText = stringBuilder.toString()
        }
        return shareText
    }

    /**
     * 处理图片（空格替换、图片消除）
     */
    private fun htmlToPlainText(html: String): String {
        var html = html
        //去掉 img 前的空格
        if (html.contains(" img")) {
            // Every " img" in the string loses its space, e.g. "< img" becomes "<img".
            html = html.replace(" img".toRegex(), "img")
        }
        val imgTags: List<String> = extractTagsByName(html, "img")
        if (!CollectionUtils2.isEmptyCollection(imgTags)) {
            //移除所有img标签 空白占位符填充保留
            for (img in imgTags) {
                // Tags carrying the blank placeholder marker become four non-breaking spaces so
                // the blank stays visible; other images are dropped.
                html = if (img.contains("__blank__placeholder")) {
                    html.replace(img, "&nbsp;&nbsp;&nbsp;&nbsp;")
                } else {
                    html.replace(img, "")
                }
            }
        }
        var cs = Html.fromHtml(html).toString()
        // Two trailing newlines, as fromHtml leaves after a closing paragraph, are removed.
        if (cs.endsWith("\n\n")) {
            cs = cs.substring(0, cs.length - 2)
        }
        return cs
    }

    /**
     * 获取 html 中指定 tag 的标签列表
     *
     * @param tagName br、img
     */
    private fun extractTagsByName(html: String?, tagName: String): List<String> {
        val tags: MutableList<String> = java.util.ArrayList()
        if (!TextUtils.isEmpty(html) && !TextUtils.isEmpty(tagName)) {
            // The name must be followed by whitespace and attribute text, so a bare "<img>" is not
            // matched; matching ignores case and collects whole tags such as "<IMG src=a.png>".
            val pattern: Pattern = Pattern.compile("<\\s*" + tagName + "\\s+([^>]+)\\s*>", Pattern.CASE_INSENSITIVE)
            val matcher: Matcher = pattern.matcher(html)
            while (matcher.find()) {
                val group: String = matcher.group()
                if (!TextUtils.isEmpty(group)) {
                    tags.add(group)
                }
            }
        }
        return tags
    }

    /**
     * 生成快照
     */
    private fun captureScrollView(scrollView: NestedScrollView?): String {
        if (scrollView == null) {
            return ""
        }
        var h = 0
        val childCount: Int = scrollView.getChildCount()
        // Summing child heights draws the full scrollable content, not just the visible window;
        // white backgrounds stop transparent areas turning black in RGB_565, which has no alpha.
        // With no children or zero width, createBitmap throws.
        for (i in 0 until childCount) {
            h += scrollView.getChildAt(i).height
            scrollView.getChildAt(i)
                .setBackgroundColor(Color.parseColor("#ffffff"))
        }
        val bm = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565)
        scrollView.draw(Canvas(bm))
        return saveBitmapToFile(scrollView.getContext(), bm)
    }

    /**
     * @param bitmap 需要保存的 bitmap
     * @return 保存的文件路径
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap): String {
        val storageDirectory: File = FileStorage.getInstance(context).getStorageDirectory()
        // Snapshots go into a subfolder named by a string resource; mkdir creates only that one
        // level.
        val file = File(storageDirectory, context.getString(ResString.core_zenvetia))
        if (!file.exists()) {
            file.mkdir()
        }
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val targetFile = File(file, fileName)
        try {
            FileOutputStream(targetFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The path is returned even if writing failed, so it may name a missing or partial file.
        return targetFile.path
    }
}
