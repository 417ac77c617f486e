/*
 * Owns one TCP connection. connect opens the socket with a 5000 ms timeout, wraps it in buffered
 * streams and hands the source to a LineReader on a single background thread, while write sends
 * bytes through the sink. The listener gets state 1 after a successful connect and state 2
 * whenever connecting, writing or the reader fails. The reader calls onError on its own thread,
 * which shuts down the socket side; close() instead stops the reader first, so no error is
 * reported.
 */
package socket

import android.net.TrafficStats
import android.util.Log
import java.io.Closeable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.Executors
import okio.BufferedSink
import okio.BufferedSource
import okio.buffer
import okio.sink
import okio.source

class SocketClient : Closeable, LineReader.ErrorListener {

    companion object {
        private val tag = SocketClient::class.java.simpleName
    }

    private var listener: StateListener? = null
    private var connected: Boolean = false
    private val parsers = ArrayList<LineParser>()
    private val executor = Executors.newSingleThreadExecutor()
    private lateinit var rawSocket: Socket
    private var source: BufferedSource? = null
    private var sink: BufferedSink? = null
    private lateinit var reader: LineReader

    /**
     * Called from the reader thread; the reader closes the source itself after this method
     * returns.
     */
    override fun onError(e: IOException) {
        Log.e(tag, "IOException", e)
        connected = false
        closeQuietly(sink)
        closeQuietly(rawSocket)
        listener?.onStateChanged(2)
    }

    fun addParser(parser: LineParser) {
        parsers.add(parser)
    }

    override fun close() {
        // Does nothing when not connected, and never notifies the listener.
        if (!connected) return
        connected = false
        reader.stop()
        closeQuietly(sink)
        closeQuietly(rawSocket)
    }

    fun connect(
        address: String,
        port: Int
    ) {
        if (connected) return
        try {
            rawSocket = Socket()
            TrafficStats.tagSocket(rawSocket)
            rawSocket.connect(
                InetSocketAddress(address, port),
                5000
            )
            sink = rawSocket.sink().buffer()
            source = rawSocket.source().buffer()
            connected = true
            listener?.onStateChanged(
                1
            )
            // Incoming lines are read and dispatched on a separate thread
            reader = LineReader(
                source!!,
                parsers,
                this
            )
            executor.submit(reader)
        } catch (e: IOException) {
            Log.e(tag, "Connect Occured IOException", e)
            closeQuietly(sink)
            closeQuietly(source)
            listener?.onStateChanged(
                2
            )
        } catch (e: SecurityException) {
            Log.e(tag, "Connect Occured SecurityException", e)
            closeQuietly(sink)
            closeQuietly(source)
            listener?.onStateChanged(
                2
            )
        } finally {
            // Runs on both success and failure, so the socket is untagged either way.
            TrafficStats.untagSocket(rawSocket)
        }
    }

    fun isConnected(): Boolean {
        return connected
    }

    fun setListener(listener: StateListener) {
        this.listener = listener
    }

    fun write(data: ByteArray) {
        // Silently drops data when not connected. A write failure reports state 2 but leaves
        // connected set.
        if (!connected) return
        try {
            sink?.write(data)
            sink?.flush()
        } catch (e: IOException) {
            Log.e(tag, "IOException", e)
            listener?.onStateChanged(
                2
            )
        }
    }
}
