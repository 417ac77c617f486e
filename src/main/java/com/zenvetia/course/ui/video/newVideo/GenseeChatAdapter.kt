/*
 * Feeds an AdapterView with chat rows from entities, leaving out entries flagged as gift chats, so
 * that count, item lookup and binding all work on the same filtered sequence. getView reuses row
 * views through a ViewHolder stored as the view tag, and it hands each row to bindView, which
 * fills the name, message and gift fields. Each method except getItemId first asks PatchProxy
 * whether an installed patch handles the call; if one does, the patch's result is returned and the
 * method's own body is skipped.
 */
package com.zenvetia.course.ui.video.newVideo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.core.ui.view.MyTextViewEx

internal class GenseeChatAdapter(
    context: Context,
    private var isRichTextEnabled: Boolean
) :
    BaseAdapter() {
    /**
     * Can be replaced from outside; getCount and getItem treat a null list as empty.
     */
    var entities: ArrayList<GenseeChatEntity>? = ArrayList<GenseeChatEntity>()
    private val mInflater: LayoutInflater

    /**
     * Hot-patch hook passed to every PatchProxy.proxy call in this class.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        mInflater = LayoutInflater.from(context)
    }

    override fun getCount(): Int {
        var patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(),
            this,
            changeQuickRedirect,
            false,
            27717,
            arrayOf<Class<*>?>(),
            Int::class.java
        )
        // Counts only the non-gift entries and rebuilds the filtered list on each call. For
        // example, 5 entries that include 2 gift chats give 3, and a null list gives 0.
        return if (patchProxyResult.isSupported) {
            patchProxyResult.result as Int
        } else (
            entities?.filter { genseeChatEntity: GenseeChatEntity -> !genseeChatEntity.isGiftChat }?.size
                ?: 0
        )
    }

    override fun getItem(position: Int): Any? {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(position),
                this,
                changeQuickRedirect,
                false,
                27718,
                arrayOf<Class<*>?>(Int::class.java),
                Any::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result
        }
        // The position indexes the filtered list, so with the entries [chat, gift, chat], position
        // 1 returns the second plain chat.
        if (entities != null && entities!!.size >= 0 && position < entities!!.size) {
            val chatEntities =
                entities!!
                    .filter { genseeChatEntity: GenseeChatEntity -> !genseeChatEntity.isGiftChat }
            return chatEntities[position]
        }
        // A null entities list, or a position at or past the size of the unfiltered list, yields
        // null.
        return null
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val patchProxyResult =
            PatchProxy.proxy(
                arrayOf<Any?>(position, convertView, parent),
                this,
                changeQuickRedirect,
                false,
                27719,
                arrayOf<Class<*>?>(
                    Int::class.java,
                    View::class.java,
                    ViewGroup::class.java
                ),
                View::class.java
            )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as View
        }
        val entity = getItem(position) as GenseeChatEntity
        var conView = convertView
        // With no recycled row, a fresh one is inflated and its four views are looked up once.
        // They are kept in a ViewHolder tag so that later reuse skips findViewById.
        if (conView == null) {
            val holder = ViewHolder()
            conView = mInflater.inflate(LayoutIds.new_video_land_chat_adapter, null)
            holder.name = conView!!.findViewById<TextView>(ViewIds.new_float_video_land_chat_text_name)
            holder.content = conView!!.findViewById<MyTextViewEx>(ViewIds.new_float_video_land_chat_text_content)
            holder.gift = conView!!.findViewById<MyTextViewEx>(ViewIds.new_float_video_land_chat_gift_view)
            holder.giftNumber = conView!!.findViewById<TextView>(ViewIds.new_float_video_land_chat_gift_number)
            conView!!.setTag(holder)
            bindView(holder, entity)
        } else {
            // A recycled row already carries its ViewHolder, so only the data is rebound.
            bindView(conView!!.tag as ViewHolder, entity)
        }
        return conView!!
    }

    fun bindView(holder: ViewHolder, entity: GenseeChatEntity) {
        var patchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(holder, entity),
            this,
            changeQuickRedirect,
            false,
            27720,
            arrayOf<Class<*>?>(
                ViewHolder::class.java,
                GenseeChatEntity::class.java
            ),
            Void.TYPE
        )
        if (patchProxyResult.isSupported) {
            return
        }
        // Falls back to a fixed label when the sender name is null.
        holder.name!!.setText(if (entity.getmSendName() == null) "学员" else entity.getmSendName())
        if (entity.isGiftChat) {
            holder.content!!.setText("送给老师")
            holder.gift!!.setText(entity.giftContent)
            // Shows the count as X, then the number, then two spaces; for example, 3 becomes "X 3
            // ".
            holder.giftNumber!!.setText("X " + entity.giftNumber + "  ")
        } else {
            // Plain messages blank the gift fields, because a recycled row may still show an
            // earlier gift.
            holder.gift!!.setText("")
            holder.giftNumber!!.setText("")
            if (isRichTextEnabled) {
                // In rich mode, entity.rich is rendered through MyTextViewEx, with an empty string
                // used when it is null. Otherwise the raw msg is set as plain text.
                holder.content!!.setRichText(if (entity.rich != null) entity.rich else "")
            } else {

                holder.content!!.setText((entity.msg))
            }
        }
    }

    /**
     * Holds the row's four views; each field stays null until getView fills it from the inflated
     * layout.
     */
    inner class ViewHolder {
        var name: TextView? = null
        var content: MyTextViewEx? = null
        var gift: MyTextViewEx? = null
        var giftNumber: TextView? = null
    }
}
