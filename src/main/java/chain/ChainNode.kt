/*
 * One step of a chain; it must report completion through the callback it is given.
 */
package chain

interface ChainNode {
    fun process(callback: ChainCallback)
}
