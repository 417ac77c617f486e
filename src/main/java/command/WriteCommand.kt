package command

/** Writes one line of text on SocketService's socket (command type 1). */
class WriteCommand(val text: String) : Command(1)
