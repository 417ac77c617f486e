package im.contact;

import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;

import java.util.List;

/**
 * Holder for contact names, members and users keyed by int. The setters store the given references
 * and return this for chaining; the readers name them as the screens use them: getUsers the member rows,
 * getNames the user info by IM id, getMembers the index letters.
 */
public class ContactData {
    public static ChangeQuickRedirect changeQuickRedirect;
    List<String> names;
    List<ContactMember> members;
    SparseArray<UserInfoEntity> users;

    public List<String> getMembers() {
        return names;
    }

    public List<ContactMember> getUsers() {
        return members;
    }

    public SparseArray<UserInfoEntity> getNames() {
        return users;
    }

    public ContactData setNames(List<String> names) {
        this.names = names;
        return this;
    }

    public ContactData setMembers(List<ContactMember> members) {
        this.members = members;
        return this;
    }

    public ContactData setUsers(SparseArray<UserInfoEntity> users) {
        this.users = users;
        return this;
    }
}
