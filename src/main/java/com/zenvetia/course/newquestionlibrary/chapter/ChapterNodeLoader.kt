/*
 * Loads the last-level chapter nodes under one first-level node and flattens them into a single
 * list for display. Each second-level node becomes a SectionTag header, followed by its NodeEntity
 * items. The context must be a ChapterNewActivity, because request errors go to its onFailed.
 * success runs only when the response has a non-empty "secondLevelNodeList"; a missing or empty
 * array returns with no callback at all.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import app.net.callback.JSONObjectCallback
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.course.entity.NodeEntity
import http.Http
import okhttp3.Call
import org.json.JSONObject

object ChapterNodeLoader {

    @JvmStatic
    fun loadChapterNodes(stuentId: Int, firstLevelNodeId: Int, context: Context, success: (List<Any?>) -> Unit) {
        // The cast runs before the request, so a context of any other type throws
        // ClassCastException at once rather than in the error callback.
        val activity = context as ChapterNewActivity
        Http.newJsonBuilder().url(HttpUrls.getTikuBaseUrl() + "tiku/chapterExerciseV3/getSubjectLastLevelNodes")
                .addIntParam("studentId", stuentId)
                .addIntParam("firstLevelNodeId", firstLevelNodeId)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onResponse(response: JSONObject, id: Int) {
                        val secondLevelNodeList = response.optJSONArray("secondLevelNodeList")
                                ?: return

                        // An empty list calls neither success nor onFailed, so the caller gets no
                        // signal either way.
                        if (secondLevelNodeList.length() == 0) return
                        val itemList = mutableListOf<Any>()

                        (0 until secondLevelNodeList.length()).forEach {
                            val item = secondLevelNodeList.optJSONObject(it)

                            // 二级章节名称
                            val sectionName = item.optString("secondLevelNodeSequence") + "：" +
                                    item.optString("secondLevelNodeName")

                            // The header goes in before its children; for example, sequence "1"
                            // and name "Basics" give the tag "1：Basics", followed by that
                            // section's nodes.
                            itemList.add(SectionTag(sectionName))

                            // The same section name is handed to the parser together with this
                            // section's node array.
                            val sectionChapters = NodeEntity.parseJSONArray(sectionName, item.optJSONArray("lastLevelNodeList"))
                            itemList.addAll(sectionChapters)
                        }

                        success.invoke(itemList)
                    }

                    override fun onError(call: Call, e: Exception, id: Int) {
                        super.onError(call, e, id)
                        // The base error handling runs first, then the activity is told that
                        // loading failed.
                        activity.onFailed()
                    }
                })
    }
}
