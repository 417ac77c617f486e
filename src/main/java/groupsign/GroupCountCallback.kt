/*
 * Callback contract that reports an unread count for one group id.
 */
package groupsign

interface GroupCountCallback {
    fun onCount(groupId: Int, unreadCount: Long)
}
