/*
 * Contract for a screen that displays group members along with their user info, indexed in a
 * SparseArray.
 */
package app.group2;

import android.util.SparseArray;

import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.MvpView;

import java.util.List;

public interface GroupMemberView extends MvpView {
    void showMembers(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> sparseArray);
}
