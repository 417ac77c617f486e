package abtest

import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.SharedPrefsHelper

/**
 * A/B groups of the app. The group is the stored "ab_test_key" (cleared with the account by
 * UserPrefs.clearAbTestKey); without one the user is in group "A".
 */
object ABTestManager {
    @JvmStatic
    fun fetchTeacherStrategy(callback: (String) -> Unit) {
        val key = SharedPrefsHelper.getInstance(AppInfo.getInstance().application).getString("ab_test_key", "")
        callback(if (key.isNullOrEmpty()) "A" else key)
    }
}
