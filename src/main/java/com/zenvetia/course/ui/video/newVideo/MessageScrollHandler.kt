/*
 * Sends a chat message through the activity's live manager, then scrolls the chat list to its last
 * item.
 */
package com.zenvetia.course.ui.video.newVideo

class MessageScrollHandler(private val activity: ZenvetiaLiveProPlayActivity) : (String) -> Unit {
    fun onMessageReceived(message: String) {
        activity.liveManager?.sendMessage(message)
        activity.binding.chatListRv.scrollToPosition(activity.chatAdapter.data.size - 1)
    }
    override fun invoke(p1: String) {
        onMessageReceived(p1)
    }
}
