/*
 * Two-level logging contract that LogManager implements and fans messages out to.
 */
package live

interface Logger2 {

    fun debug(msg: String)

    fun error(msg: String)
}
