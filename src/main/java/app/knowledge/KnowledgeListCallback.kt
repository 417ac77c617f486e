/*
 * Declares onProgress, a single callback that takes a Float item position.
 */
package app.knowledge

interface KnowledgeListCallback {
    fun onProgress(itemPosition: Float)
}
