/*
 * Runs a list of nodes strictly one after another: each node starts only when the node before it
 * calls onDone on the callback it was given. addNode appends to the shared list and returns the
 * chain so calls can be chained. start runs the first node, and each callback then hands control
 * to runAfter, which finds the finished node's position and starts the next one. Every method
 * first asks the patch proxy hook, and when the hook reports the call as handled, the method skips
 * its own body.
 */
package chain

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class NodeChain {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * The list is read again at every step, so nodes added before a callback fires are still
     * reached.
     */
    private val nodes = mutableListOf<ChainNode>()

    // Runs the node following the given one; its callback continues the chain
    private fun runAfter(node: ChainNode) {
        if (PatchProxy.proxy(
                arrayOf<Any>(node),
                this,
                changeQuickRedirect,
                false,
                5302,
                arrayOf<Class<*>>(ChainNode::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The position comes from the first equal entry, so a node added twice resumes from its
        // first slot. With nodes A, B and C, finishing C gives index 2, and a size of 3 ends the
        // chain.
        val index = nodes.indexOfFirst { it == node }
        if (nodes.size <= index + 1) return

        val next = nodes[index + 1]
        // If a node never calls onDone, the chain stops at that node.
        next.process(object : ChainCallback {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onDone() {
                if (PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        5304,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                runAfter(nodes[index + 1])
            }
        })
    }

    fun addNode(node: ChainNode): NodeChain {
        val patchResult = PatchProxy.proxy(
            arrayOf<Any>(node),
            this,
            changeQuickRedirect,
            false,
            5301,
            arrayOf<Class<*>>(ChainNode::class.java),
            NodeChain::class.java
        )
        if (patchResult.isSupported) {
            return patchResult.result as NodeChain
        }
        nodes.add(node)
        return this
    }

    fun start() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                5303,
                arrayOf<Class<*>>(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (nodes.isEmpty())
            return
        nodes[0].process(object : ChainCallback {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun onDone() {
                if (PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        5305,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return
                }
                runAfter(nodes[0])
            }
        })
    }
}
