/*
 * Callbacks the group chat presenter uses to push group results to the screen, on top of the
 * general chat view.
 */
package groupchat;

import app.base.ChatView;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.List;

public interface GroupChatView extends ChatView {

    void showMembers(List<GroupMemberEntity> data, SparseArray<UserInfoEntity> dictionary);

    void showGroupInfoFailed();

    void showMembersFailed();

    void showHistoryLoading();

    void showSessionInfo(String sessionName, String sessionIcon);

    void showAnnouncement(GroupBulletinEntity announcementEntity);

    /**
     * GroupChatPresenter passes type 1 for the current member and 2 for the group, with that
     * entity's ban flag.
     */
    void onForbiddenStatus(int type, int isBaned);
}
