package app.router

import android.content.Context
import com.zenvetia.core.utils.VipStatusChecker

/**
 * The user's VIP / paying state, asked again after login, at start and after a payment
 * (VipStatusChecker stores both flags in UserPrefs).
 */
class VipStatusManager private constructor(private val context: Context) {

    /** Times the flags came back from the backend since start. */
    var refreshCount = 0
        private set

    fun refreshStatus() {
        VipStatusChecker.checkVip(context) { refreshCount++ }
    }

    companion object {
        @Volatile
        private var instance: VipStatusManager? = null

        @JvmStatic
        fun getInstance(context: Context): VipStatusManager =
            instance ?: synchronized(this) {
                instance ?: VipStatusManager(context.applicationContext).also { instance = it }
            }
    }
}
