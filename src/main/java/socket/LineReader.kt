/*
 * Reads UTF-8 lines from a buffered source on its own thread and gives each line to every parser
 * in list order. Reading ends at end of stream or on an IOException, and either case is reported
 * once to the error listener unless stop() was called first. The source is closed when the loop
 * ends.
 */
package socket

import android.util.Log
import java.io.IOException
import okio.BufferedSource

class LineReader internal constructor(
    private val source: BufferedSource,
    private val parsers: List<LineParser>,
    private var listener: ErrorListener?
) : Runnable {

    companion object {
        private val tag = LineReader::class.java.simpleName
    }

    /**
     * Volatile because stop() runs on a different thread from run().
     */
    @Volatile
    private var stopped = false

    interface ErrorListener {
        fun onError(e: IOException)
    }

    // Errors after stop() are expected and not reported
    private fun notifyError(e: IOException) {
        if (stopped) return

        Log.e(
            tag, "Stream Closed", e
        )
        listener?.onError(e)
    }

    /**
     * Closing the source makes a blocked read fail, which ends the loop without reporting an
     * error.
     */
    fun stop() {
        stopped = true
        closeQuietly(source)
    }

    override fun run() {
        var looping = true
        while (looping) {
            try {
                val line: String? = source.readUtf8Line()

                Log.d(
                    tag,
                    "read = $line"
                )

                if (line != null) {
                    for (parser in parsers) {
                        parser.parse(line)
                    }
                } else {
                    looping = false
                    val e =
                        IOException(
                            "Remote Socket Closed"
                        )
                    notifyError(e)
                }
            } catch (e: IOException) {
                Log.e(tag, "IOException", e)
                looping = false
                notifyError(e)
            }
        }

        closeQuietly(source)
    }
}
