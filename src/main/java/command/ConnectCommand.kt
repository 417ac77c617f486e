package command

/** Connects SocketService's socket to host:port (command type 0). */
class ConnectCommand(val host: String, val port: Int) : Command(0)
