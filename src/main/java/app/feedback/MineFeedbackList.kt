/*
 * Loads the current user's feedback entries from the service and shows them as a vertical list in
 * the fragment, where each row opens the detail screen for its id. requestList sends the user id,
 * and the callback hands the body to handleListResponse, which refills the shared items list and
 * rebinds the view. Every failure path ends in showEmptyState, which clears the items and binds an
 * empty list. The failure paths are a network error, a null body, a flag other than "1", missing
 * data, an unparseable list and a JSON exception.
 */
package app.feedback

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.databinding.FragmentMineFeedbackBinding
import com.zenvetia.app.ui.screenshot.FeedBackItemEntity
import com.zenvetia.app.ui.screenshot.MineFeedBackAdapter
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackDetailsActivity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

class MineFeedbackList(private val context: Context, private var binding: FragmentMineFeedbackBinding) {

    /**
     * Shared by the adapter and the row click handler. It is cleared before each refill, so
     * repeated requests never stack duplicate rows.
     */
    private val items = ArrayList<FeedBackItemEntity>()

    // Gson type for parsing the feedback item list
    internal class FeedBackItemListToken : TypeToken<List<FeedBackItemEntity>>()

    fun requestList() {
        Http.newJsonBuilder()
                .url(NetEnv.asServiceUrl + "feedback/getUserList")
                .addParam("userId", UserPrefs.getCurrentUserId(context))
                .build()
                .execute(object : RawJSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, i: Int) {
                        showEmptyState()
                    }

                    override fun onResponse(response: JSONObject?, i: Int) {
                        if (response != null) {
                            handleListResponse(response)
                        } else {
                            showEmptyState()
                        }
                    }
                })
    }

    /**
     * Clearing before rebinding ensures that rows from an earlier successful load do not stay on
     * screen after a failed reload.
     */
    private fun showEmptyState() {
        items.clear()
        bindAdapter()
    }

    private fun handleListResponse(response: JSONObject) {
        try {
            val flag = response.optString("flag")
            if (flag == "1") {
                val json = response.optJSONArray("data")
                if (json != null) {
                    // The TypeToken subclass keeps the element type for the generic list
                    // conversion. A null result is treated as an empty list below.
                    val list = JsonUtils.fromJsonList(json.toString(), FeedBackItemListToken())
                    items.clear()
                    if (list != null) {
                        items.addAll(list)
                        bindAdapter()
                    } else {
                        showEmptyState()
                    }
                } else {
                    showEmptyState()
                }
            } else {
                showEmptyState()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            showEmptyState()
        }

    }


    /**
     * Creates a new layout manager and adapter on every call. This is the only place the items
     * list is attached to the view.
     */
    private fun bindAdapter() {
        val manager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = manager

        val adapter = MineFeedBackAdapter(context, items)
        // Looks up the item at click time, so the position maps to the entity in the current list.
        // That entity's id is then passed into the detail activity's intent.
        adapter.setOnItemClickListener { _, _, position -> context.startActivity(ScreenShotFeedBackDetailsActivity.createIntent(context, items[position].id)) }
        binding.recyclerView.adapter = adapter
    }
}
