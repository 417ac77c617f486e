/*
 * Exposes a Messenger as an IInterface backed by the Messenger's own binder.
 */
package app.ipc

import android.os.IBinder
import android.os.IInterface
import android.os.Messenger

class MessengerWrapper(val messenger: Messenger): IInterface {

    override fun asBinder(): IBinder {
        return messenger.binder
    }
}
