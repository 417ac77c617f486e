/*
 * Loads group members for the attached view: loadMembers reads the members, already sorted, from
 * the local IM database for the configured type, looks up user info for exactly those members, and
 * hands both to GroupMemberView.showMembers. It needs a view attached first, since the result of
 * getView() is cast and used directly.
 */
package app.group2;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.message.im.common.IMDBHelper;

import java.util.ArrayList;

public class GroupMemberPresenter<V extends GroupMemberView> extends BasePresenter<V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private int type;

    public GroupMemberPresenter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public void loadMembers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 36002, new Class[0], void.class).isSupported) {
            return;
        }
        ArrayList<GroupMemberEntity> sortedMemFromDB = (ArrayList) IMDBHelper.getSortedMemFromDB(this.context, this.type);
        ((GroupMemberView) getView()).showMembers(sortedMemFromDB, IMDBHelper.getUserInfoByMembers(this.context, sortedMemFromDB));
    }
}
