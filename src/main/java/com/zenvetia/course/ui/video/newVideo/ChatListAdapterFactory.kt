/*
 * Supplies a new chat list adapter over an empty list each time it is invoked.
 */
package com.zenvetia.course.ui.video.newVideo

object ChatListAdapterFactory: () -> ZenvetiaLiveProChatListAdapter {
    override fun invoke(): ZenvetiaLiveProChatListAdapter {
        return ZenvetiaLiveProChatListAdapter(ArrayList())
    }
}
