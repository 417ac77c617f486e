/*
 * Renders a homework chat bubble from JSON content. It shows teachUnitName, and a tap opens the
 * paper through the router only when both paperCode and teachUnitId are usable.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.view.View
import android.widget.TextView
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.message.R
import org.json.JSONObject
import app.router.ZenvetiaRouter

class ConsultHomeworkHolderViewrv(view: View) : ConsultSendHolderViewrv(view) {
    override fun bindContent(entity: MessageEntity) {
        val text: TextView = contentView.findViewById(R.id.consult_homework_text)
        val extra = JSONObject(entity.content)
        text.text = extra.optString("teachUnitName")
        val paperCode: String = extra.optString("paperCode")
        val teachUnitId: Int = extra.optInt("teachUnitId")
        // optInt returns 0 for a missing or non-numeric field, so 0 counts as absent. For example,
        // {"paperCode":"A"} with no teachUnitId gives a bubble you cannot tap.
        if (paperCode.isNullOrEmpty() || teachUnitId == 0) {
            contentView.setOnClickListener(null)
            return
        }
        // Clearing the listener in the early return keeps a recycled holder from reusing a
        // previous message's target.
        contentView.setOnClickListener { openHomework(paperCode, teachUnitId, it) }
    }

    companion object {
        private fun openHomework(paperCode: String, teachUnitId: Int, view: View) {
            ZenvetiaRouter.openHomeworkByPaper(paperCode, teachUnitId)
        }
    }
}
