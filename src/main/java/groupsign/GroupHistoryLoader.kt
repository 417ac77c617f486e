package groupsign

import android.content.Context
import app.net.callback.JSONArrayCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.message.entity.GroupDataEntity
import com.zenvetia.message.entity.MessageItemWrapper
import com.zenvetia.message.im.common.IMHttpRequestUtils
import okhttp3.Call
import org.json.JSONArray

/**
 * Loads a group's data messages (rank and statistics cards) a page of 10 at a time from the group
 * history: message id 0 loads the newest page, any other id the page older than that message.
 */
class GroupHistoryLoader(private val view: GroupSignListView) : GroupCountCallback {

    override fun onCount(groupId: Int, unreadCount: Long) {
        val first = unreadCount == 0L
        IMHttpRequestUtils.reqGroupHistoryMsg(view as Context, groupId.toLong(), 10, 0, unreadCount,
            object : JSONArrayCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    view.hideProgress()
                    if (first) view.onRefresh()
                }

                override fun onResponse(response: JSONArray?, id: Int) {
                    view.hideProgress()
                    val list = JsonUtils.fromJsonList((response ?: JSONArray()).toString(),
                        object : TypeToken<MutableList<MessageItemWrapper<GroupDataEntity>>>() {}) ?: emptyList()
                    when {
                        first && list.isEmpty() -> view.showProgress()
                        first -> { view.showError(); view.showList(list) }
                        list.isEmpty() -> view.showEmpty()
                        else -> view.appendList(list)
                    }
                }
            })
    }
}
