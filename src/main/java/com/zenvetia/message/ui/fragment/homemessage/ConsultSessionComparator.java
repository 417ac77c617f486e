/*
 * Orders consult sessions for a list: null entries sink to the end, refund chats rise above all
 * others, and sessions of the same refund kind are ordered newest first by the time string of
 * their attached message.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.content.Context;
import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;

import java.util.Comparator;

import app.router.ConsultType;

public class ConsultSessionComparator implements Comparator<ConsultSessionEntity> {

    private Context context;

    public ConsultSessionComparator(Context context) {
        this.context = context;
    }

    public int compare(ConsultSessionEntity o1, ConsultSessionEntity o2) {
        if (o1 == null && o2 == null) {
            return 0;
        } else if (o1 == null) {
            return 1;
        } else if (o2 == null) {
            return -1;
        }
        // True when both or neither are refunds, so only then does message time decide.
        if((o1.getChatType() == ConsultType.REFUND.ordinal()) == (o2.getChatType() == ConsultType.REFUND.ordinal())){
            return this.compareByContent(o1, o2);
        }else {
            // When exactly one is a refund and it is not o1, o2 is placed first.
            if(o1.getChatType() == ConsultType.REFUND.ordinal()){//退款在上
                return -1;
            }else{
                return 1;
            }
        }
    }

    private int compareByContent(ConsultSessionEntity session1, ConsultSessionEntity session2) {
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
        // Negating the string comparison gives descending order: "10:05" against "09:30" gives a
        // positive compareTo and so -1, putting the first session ahead. This matches chronology
        // only when time strings share one fixed-width format.
        return -1 * key1.compareTo(key2);
    }

    /**
     * A missing message or an empty time gives a key that compareByContent sorts last.
     */
    private String getSortKey(ConsultSessionEntity session) {
        if (!(session.getMessageEntity() == null)
                && !TextUtils.isEmpty(session.getMessageEntity().getMessageTime())) {
            return session.getMessageEntity().getMessageTime();
        }
        return "";
    }
}
