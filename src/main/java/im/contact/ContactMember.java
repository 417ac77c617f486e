/*
 * StickyItem subclass that carries one GroupMemberEntity; setMember stores the given reference and
 * returns this, so a row can be built and filled in one expression.
 */
package im.contact;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.widget.stickylist.StickyItem;

public class ContactMember extends StickyItem {
    public static ChangeQuickRedirect changeQuickRedirect;

    private GroupMemberEntity member;
    public GroupMemberEntity getMember() {
        return member;
    }

    public ContactMember setMember(GroupMemberEntity member) {
        this.member = member;
        return this;
    }
}
