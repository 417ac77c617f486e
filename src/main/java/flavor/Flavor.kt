package flavor

import com.zenvetia.core.utils.AppInfo

/**
 * The build flavor the Application hands to CoreModuleManager ("flavor" -> AppInfo.channel).
 */
object Flavor {
    @JvmStatic
    fun isPostgraduate(): Boolean = AppInfo.getInstance().channel == "postgraduate"
}
