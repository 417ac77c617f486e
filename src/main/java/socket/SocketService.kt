/*
 * Serialises socket work through a queue. start creates a fresh queue, queues a connect command
 * and runs a CommandRunner on a single-thread executor. The runner takes commands in order and
 * connects, writes or closes through the SocketClient. Because the queue is created in start,
 * enqueue must not be called before the first start. stop queues a close command behind anything
 * already pending, so earlier writes are still sent.
 */
package socket

import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import command.Command
import command.ConnectCommand
import command.WriteCommand

class SocketService {

    companion object {
        private val tag = SocketService::class.java.simpleName
    }

    private val socketClient = SocketClient()
    private val executor = Executors.newSingleThreadExecutor()
    private var running: Boolean = false
    private lateinit var commands: LinkedBlockingQueue<Command>

    private fun closeSocket() {
        socketClient.close()
    }

    fun addParser(parser: LineParser) {
        socketClient.addParser(parser)
    }

    fun enqueue(command: Command) {
        commands.offer(command)
    }

    fun isConnected(): Boolean {
        return socketClient.isConnected()
    }

    fun setListener(listener: StateListener) {
        socketClient.setListener(listener)
    }

    fun start(
        address: String,
        port: Int
    ) {
        if (running) return
        running = true
        // Each start gets a new queue; commands put on the old queue after its runner ends are
        // never run.
        commands = LinkedBlockingQueue()
        enqueue(
            ConnectCommand(
                address,
                port
            )
        )
        // The single-thread executor runs a new runner only after the previous one has returned.
        executor.submit(
            CommandRunner(
                commands
            )
        )
    }

    fun stop() {
        if (!running) return
        running = false
        enqueue(
            Command(
                2
            )
        )
    }

    // Executes queued commands one by one until a close command arrives or an error occurs
    inner class CommandRunner internal constructor(private val queue: LinkedBlockingQueue<Command>) :
        Runnable {
        override fun run() {
            var looping = true
            while (looping) {
                try {
                    val command = queue.take()
                    when (command.type) {
                        0 -> {
                            val connectCmd = command as ConnectCommand
                            socketClient.connect(
                                connectCmd.host,
                                connectCmd.port
                            )
                        }
                        1 -> {
                            val writeCmd = command as WriteCommand
                            // Each line ends in CRLF: a text of PING is sent as the six bytes PING
                            // followed by a carriage return and a line feed.
                            val text = writeCmd.text + "\r\n"
                            Log.d(
                                tag,
                                "write = $text"
                            )
                            socketClient.write(
                                text.toByteArray()
                            )
                        }
                        2 -> {
                            looping = false
                            closeSocket()
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    // Any failure ends the runner, including a command of the wrong class for its
                    // type or an interrupted take.
                    Log.e(
                        tag, "Error occured", e
                    )
                    looping = false
                }
            }
            // Commands still waiting behind the close are discarded.
            queue.clear()
        }
    }

}
