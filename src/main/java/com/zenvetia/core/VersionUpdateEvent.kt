/*
 * Holds the server's upgrade description and runs the update check. getVersionCodeForNet sends the
 * user id, a fixed app id, the platform and the current version name. For a flag-1 reply it parses
 * the "data" field into a VersionUpdateEvent. Only an event whose upgradeFlag is true reaches
 * success; errors, empty replies, other flags and unflagged events all go to noUpdateCallback.
 * doUpdate then shows a VersionUpdateDialog for the chosen event when a context is present.
 */
package com.zenvetia.core

import android.content.Context
import app.net.callback.RawJSONObjectCallback
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.ui.VersionUpdateDialog
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import http.Http
import okhttp3.Call
import org.json.JSONObject

class VersionUpdateEvent {
    var installFileLink: String? = null
    var tipsMessage: String? = null
    var upgradeType: String? = null
    var upgradeFlag: Boolean = false
    var appStoreLink: String? = null
    var lastedVersionNumber: String? = null

    /**
     * Only the exact string "FORCE" counts as forced; null, "force" or any other value is treated
     * as an optional update.
     */
    fun isForceUpdate(): Boolean {
        return upgradeType == "FORCE"
    }

    companion object {

        /**
         * A null event counts as unflagged, so the caller falls back to noUpdateCallback instead
         * of passing null to success.
         */
        private fun hasUpgradeFlag(event: VersionUpdateEvent?): Boolean {
            return event?.upgradeFlag ?: false
        }

        @JvmStatic
        fun doUpdate(context: Context?, event: VersionUpdateEvent) {
            // With no context the dialog cannot be built, so the call silently does nothing.
            if (context == null) {
                return
            }
            VersionUpdateDialog(context, event).show()
        }

        /**
         * Asks the server for the latest version; [success] receives it when an upgrade is
         * flagged, otherwise [noUpdateCallback] is called.
         */
        @JvmStatic
        fun getVersionCodeForNet(
            context: Context?,
            success: (VersionUpdateEvent) -> Unit,
            noUpdateCallback: () -> Unit
        ) {
            Http.request()
                .url(HttpUrls.getBaseUrl() + "as/upgrade/version")
                .addIntParam("stuId", Integer.valueOf(AccountUtils.getUserId(context)))
                .addIntParam("appNameId", 2)
                .addParam("clientType", "Android")
                .addParam("curVersionNumber", DensityUtils.getAppVersionName())
                .build()
                .execute(object : RawJSONObjectCallback() {

                    // A failure is logged and reported as "no update", so callers always get a
                    // callback even when the request fails.
                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        e?.printStackTrace()
                        noUpdateCallback()
                    }

                    override fun onResponse(response: JSONObject?, id: Int) {
                        // A null or empty response, or a flag other than 1, is reported as
                        // "no update".
                        if (response == null || response.length() == 0) {
                            noUpdateCallback()
                            return
                        }
                        // optInt yields 0 when "flag" is missing or not numeric, which lands in
                        // the else branch.
                        when (response.optInt("flag")) {
                            1 -> {
                                val versionEvent = JsonUtils.fromJson(
                                    response.optString("data"),
                                    VersionUpdateEvent::class.java
                                )
                                // Even a successful reply only counts as an update when the parsed
                                // event has upgradeFlag set.
                                if (hasUpgradeFlag(versionEvent)) {
                                    success(versionEvent)
                                } else {
                                    noUpdateCallback()
                                }
                            }
                            else -> noUpdateCallback()
                        }
                    }
                })
        }
    }
}
