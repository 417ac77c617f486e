package command

/**
 * A request queued on socket.SocketService: type 0 connects, 1 writes a line, 2 closes.
 */
open class Command(val type: Int)
