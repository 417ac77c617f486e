/*
 * Receives each text line read from the socket, without its line terminator.
 */
package socket

interface LineParser {
    fun parse(line: String)
}
