// Stand-in for the OAID helper over the MSA device-identifier SDK (not served): this device has
// no OAID provider, so every request answers an error and the app keeps its other device ids.
package oaid

import android.content.Context

object OaidHelper {
    @JvmStatic
    fun requestOaid(context: Context, callback: OaidCallback) {
        callback.onError(UnsupportedOperationException("no OAID provider on this device"))
    }
}
