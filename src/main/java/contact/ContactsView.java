/*
 * Callbacks a contacts presenter uses to push data to its screen: full and paged contact lists,
 * search results, a single teacher, group or friend entry, a count, and an empty state.
 */
package contact;

import com.zenvetia.core.greendao.dao.TeacherEntity;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.message.entity.AddrBookEntity;

import java.util.List;

public interface ContactsView extends MvpView{
    void showContacts(List<AddrBookEntity> contactsList);
    void showSearchResults(List<AddrBookEntity> searchResults);
    @Deprecated
    void showFriend(MyfriendEntity entity);
    void showTeacher(TeacherEntity entity);
    void showGroup(GroupEntity entity);
    void showContactsPage(List<AddrBookEntity> contactsList, boolean morePage);
    void showCount(int count);
    void showEmpty();
}
