/*
 * Declares what a group screen must render: group details, the member list with per-member user
 * info, the viewer's role and the owner, plus session, unread count, notice, page info and title.
 * Because it extends MvpView, each method is a display hook the implementing view supplies.
 */
package app.group;

import android.app.Dialog;
import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.message.entity.GroupPageInfoEntity;

import java.util.List;

public interface GroupView extends MvpView {
    void showGroupInfo(GroupEntity entity);

    /**
     * membersInfo is a SparseArray holding UserInfoEntity values by int key beside the member
     * list; role and owner are passed with the list so the view can render them together.
     */
    void showGroupMembers(List<GroupMemberEntity> members,
                          SparseArray<UserInfoEntity> membersInfo,
                          int role,
                          GroupMemberEntity owner);

    void setInviteEnabled(boolean enabled);

    void showEmptyState();

    void attachDialog(Dialog dialog);

    void removeDialog(Dialog dialog);

    /**
     * Refreshes a single member together with a role, rather than resending the whole list through
     * showGroupMembers.
     */
    void updateMemberItem(GroupMemberEntity member, int role);

    void showSession(SessionEntity session);

    void setUnreadCount(int unreadCount);

    void showGroupNotice(String notice);

    void showGroupPage(GroupPageInfoEntity entity);

    void showGroupTitle(String title);
}
