/*
 * Renders a chat bubble for a ceremony invitation whose content is a JSON object. It shows a
 * formatted invitation line with the userName field, and a tap opens skipUrl in the web activity
 * when one is present.
 */
package com.zenvetia.message.ui.chat.groupchat.holder.newholder

import android.view.View
import android.widget.TextView
import com.zenvetia.core.greendao.imentity.MessageEntity
import com.zenvetia.message.R
import org.json.JSONObject
import app.router.WebActivityBuilder

class CeremonyInvHolderViewrv(view: View) : ConsultSendHolderViewrv(view) {


    override fun bindContent(entity: MessageEntity) {
        val text: TextView = contentView.findViewById(R.id.consult_ceremony_invitation_text)
        // Content that is not a JSON object makes the JSONObject constructor throw JSONException,
        // which is not caught here.
        val extra = JSONObject(entity.content)
        text.text = mContext.getString(
            R.string.consult_ceremony_invitation_someone,
            extra.optString("userName")
        )
        val url: String = extra.optString("skipUrl")
        // The old listener is cleared because holders are reused, so a bubble without a URL must
        // not keep an earlier bubble's click target.
        if (url.isNullOrEmpty()) {
            contentView.setOnClickListener(null)
            return
        }
        contentView.setOnClickListener { openUrl(url, it) }
    }

    companion object {
        private fun openUrl(url: String, view: View) {
            WebActivityBuilder()
                .setUrl(url)
                .navigate()
        }
    }
}
