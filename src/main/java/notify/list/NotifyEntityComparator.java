/*
 * Sorts notification entities for display: nulls go last, and entries with unread messages go
 * before those without. Unread ones are ordered newest first by last send time, and message type
 * decides ties and the order among read ones.
 */
package notify.list;

import com.zenvetia.core.greendao.dao.NotifyEntity;

import java.util.Comparator;

/**
 * 消息列表排序
 * 排序规则
 * 1. 有未读消息的会话排在前面，按最近消息发送时间降序排列，时间相同时按消息类型排序
 * 2. 无未读消息的会话排在有未读消息之后，按消息类型排序
 */
public class NotifyEntityComparator implements Comparator<NotifyEntity> {

    //消息时间降序
    private int compareByTime(NotifyEntity lhs, NotifyEntity rhs) {
        if (lhs.getLastMessageSendTime() > rhs.getLastMessageSendTime()) {
            return -1;
        } else if (lhs.getLastMessageSendTime() < rhs.getLastMessageSendTime()) {
            return 1;
        } else {
            // Equal send times fall through to the type order.
            return compareByType(lhs, rhs);
        }
    }


    //消息类型排序：类型 6 在前，其次类型 3
    private int compareByType(NotifyEntity left, NotifyEntity right) {
        // Example: types 6 and 3 give -1, types 3 and 6 give 1 through the second check, and types
        // 3 and 1 give -1.
        if (left.getMessageType() == 6) {
            return -1;
        }
        if (right.getMessageType() == 6) {
            return 1;
        }
        if (left.getMessageType() == 3) {
            return -1;
        }
        if (right.getMessageType() == 3) {
            return 1;
        }
        return 0;
    }

    @Override
    public int compare(NotifyEntity lhs, NotifyEntity rhs) {
        // Null entries sort after any non-null entry.
        if (lhs == null && rhs == null) return 0;
        if (lhs == null) return 1;
        if (rhs == null) return -1;
        //有未读消息的会话排在前面
        if (lhs.getUnReadnum() > 0 && rhs.getUnReadnum() > 0) {
            return compareByTime(lhs, rhs);
        } else if (lhs.getUnReadnum() > 0) {
            return -1;
        } else if (rhs.getUnReadnum() > 0) {
            return 1;
        } else {
            return compareByType(lhs, rhs);
        }
    }
}
