/*
 * Orders chat sessions for the message list and, while doing so, marks some sessions as fixed on
 * top by writing to them. Active newly-class groups come first, but only while the user status
 * flag is off, then sessions marked ON_TOP, then the rest. Nulls go last, and each tier is ordered
 * newest first by a time string. Group type and status come from a database lookup on every
 * comparison, so a long sort repeats those reads many times.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.im.common.IMDBHelper;

import java.util.Comparator;

public class SessionComparator implements Comparator<SessionEntity> {


    private Context context;

    public SessionComparator(Context context) {
        this.context = context;
    }

    public int compare(SessionEntity o1, SessionEntity o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return 1;
        } else if (o2 == null) {
            return -1;
        }
        int gt1 = getGroupType(o1);
        int gt2 = getGroupType(o2);
        // When both are active newly-class groups, both are flagged FIXED_ON_TOP and their times
        // decide, so this flag is set as a side effect of sorting.
        if (gt1 == GroupPageType.NEWLY_CLASS_GROUP.getType()
                && gt2 == GroupPageType.NEWLY_CLASS_GROUP.getType()
                && isGroupActive(o1) && isGroupActive(o2)
                && !UserPrefs.isUserStatusFlag(context)) {
            o1.setOnTop(TopStatus.FIXED_ON_TOP);
            o2.setOnTop(TopStatus.FIXED_ON_TOP);
            return this.compareByContent(o1, o2);
        }
        if (gt1 == GroupPageType.NEWLY_CLASS_GROUP.getType()
                && isGroupActive(o1) && !UserPrefs.isUserStatusFlag(context)) {
            o1.setOnTop(TopStatus.FIXED_ON_TOP);
            return -1;
        }

        if (gt2 == GroupPageType.NEWLY_CLASS_GROUP.getType()
                && isGroupActive(o2) && !UserPrefs.isUserStatusFlag(context)) {
            o2.setOnTop(TopStatus.FIXED_ON_TOP);
            return 1;
        }

        // Equal top status, including two plain sessions, falls back to time order.
        if (o1.getOnTop() == o2.getOnTop()) {
            return this.compareByContent(o1, o2);
        }
        if (o1.getOnTop() == TopStatus.ON_TOP) {
            return -1;
        }
        if (o2.getOnTop() == TopStatus.ON_TOP) {
            return 1;
        }
        // Reached when top statuses differ and neither is ON_TOP, such as a FIXED_ON_TOP left from
        // an earlier sort against a plain session; time decides.
        return this.compareByContent(o1, o2);

    }

    private int compareByContent(SessionEntity session1, SessionEntity session2) {
        String key1 = getSortKey(session1);
        String key2 = getSortKey(session2);
        if (TextUtils.isEmpty(key1) && TextUtils.isEmpty(key2)) {
            return 0;
        }
        if (TextUtils.isEmpty(key1)) {
            return 1;
        }
        if (TextUtils.isEmpty(key2)) {
            return -1;
        }
        return -1 * key1.compareTo(key2);
    }

    /**
     * Picks the later of update time and last message time by string order: update "b" with last
     * "a" gives "b". An empty update time yields the last message time as is, which may itself be
     * empty and then sorts last.
     */
    private String getSortKey(SessionEntity session) {
        if (!TextUtils.isEmpty(session.getUpdateTime())) {
            if (TextUtils.isEmpty(session.getLastMessageTime())
                    || session.getUpdateTime().compareTo(session.getLastMessageTime()) >= 0) {
                return session.getUpdateTime();
            }
            return session.getLastMessageTime();
        }
        return session.getLastMessageTime();
    }


    private GroupEntity getGroupEntity(SessionEntity session){
        return IMDBHelper.getSingleGroupFromDB(context, session.getSessionId());
    }

    private int getGroupType (SessionEntity sessionEntity){
        GroupEntity groupEntity = getGroupEntity(sessionEntity);
        if (groupEntity == null){
            return 0;
        }else{
            return groupEntity.getGroupType();
        }
    }

    private boolean isGroupActive(SessionEntity   sessionEntity){
        GroupEntity groupEntity = getGroupEntity(sessionEntity);
        if(groupEntity == null){
            return  false;
        } else {
            // A group counts as inactive when its status or its dismiss flag equals 2, and a
            // session with no stored group is inactive.
            return !(groupEntity.getGroupStatus() == 2 || groupEntity.getIsDismissGroup() == 2);
        }
    }

}
