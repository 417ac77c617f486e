package helper;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;

/**
 * Implemented by a chat screen that reacts to a long press on a member's avatar in the message list
 * (the group chat puts "@name " into the input).
 */
public interface ChatEventListener {
    void onMemberAvatarLongClick(GroupMemberEntity member);
}
