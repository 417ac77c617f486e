/*
 * Signals that a chain node has finished, letting the chain advance.
 */
package chain

interface ChainCallback {
    fun onDone()
}
