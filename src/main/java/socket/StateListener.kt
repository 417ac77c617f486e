/*
 * Receives connection state codes; SocketClient reports 1 and 2.
 */
package socket

interface StateListener {
    fun onStateChanged(state: Int)
}
