/*
 * Orders chat messages by their messageTime string, so that a message with no time (null entity or
 * empty time) sorts after every message that has one. Two such timeless messages compare as equal.
 * Before any of this, the Robust patch hook in compare may supply the answer instead.
 */
package com.zenvetia.message.im.common;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.MessageEntity;

import java.util.Comparator;

public class MessageEntityComparator implements Comparator<MessageEntity> {
    /**
     * Robust patch redirect read by PatchProxy.proxy; while it is unset the normal comparison
     * runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int compare(MessageEntity addMessageEntity, MessageEntity updateMessageEntity) {
        // If an installed patch supports this method, its boxed Integer is returned and none of
        // the checks below run.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{addMessageEntity, updateMessageEntity}, this, changeQuickRedirect, false, 34327, new Class[]{MessageEntity.class, MessageEntity.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (addMessageEntity == null && updateMessageEntity == null) {
            return 0;
        } else {
            // A missing or empty time on the first argument sorts it later (returns 1), unless the
            // second is also timeless, in which case they tie.
            if (addMessageEntity == null || TextUtils.isEmpty(addMessageEntity.getMessageTime())) {
                return (updateMessageEntity == null || TextUtils.isEmpty(updateMessageEntity.getMessageTime())) ? 0 : 1;
            }
            if (updateMessageEntity == null || TextUtils.isEmpty(updateMessageEntity.getMessageTime())) {
                return -1;
            }
            if (TextUtils.isEmpty(addMessageEntity.getMessageTime()) && TextUtils.isEmpty(updateMessageEntity.getMessageTime())) {
                return 0;
            }
            // Plain lexicographic String comparison, so order follows the text layout produced for
            // messageTime, not a parsed date.
            return addMessageEntity.getMessageTime().compareTo(updateMessageEntity.getMessageTime());
        }
    }
}
