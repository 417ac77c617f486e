package factory;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.DateTimeUtils;
import com.zenvetia.message.im.manager.SimpleImManager;

/**
 * Builds a message the user is about to send to peerId: from the user's own IM id, stamped now,
 * with one time-based id as both message id and local id (the sender matches the server's reply to
 * it by the local id). The callers set the content, types and send status.
 */
public class MessageFactory {

    public static MessageEntity create(Context context, long peerId) {
        MessageEntity message = new MessageEntity();
        long now = System.currentTimeMillis();
        int id = DateTimeUtils.getTimeBasedId(now);
        message.setMessageId(id);
        message.setLocalId(id);
        message.setMessageTime(DateTimeUtils.formatDateTimeMillis(now));
        message.setFromImId(SimpleImManager.getInstance().getMyImId());
        message.setToImId((int) peerId);
        return message;
    }

    /** The consult chats' name for the same message. */
    public static MessageEntity createMessage(Context context, long peerId) {
        return create(context, peerId);
    }
}
