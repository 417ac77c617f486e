/*
 * Loads a group's members on a background thread and hands them to a callback on the main thread,
 * grouped for an indexed sticky list. doInBackground reads the members from the local database
 * using the first execute argument and the includeSelf flag. It looks up their user records, wraps
 * each member in a ContactMember, and lets the sorter fill the list of index letters.
 * onPostExecute passes the resulting ContactData on only when a result exists, so an empty group
 * or a lost context produces no callback.
 */
package chatimage;

import android.content.Context;
import android.os.AsyncTask;
import android.util.SparseArray;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.widget.stickylist.IndexDataConfig;
import com.zenvetia.message.widget.stickylist.StickyListSorter;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import im.contact.ContactData;
import im.contact.ContactMember;

public class AtMemberLoadTask extends AsyncTask<Integer, Integer, ContactData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held weakly so that this task alone does not keep the Context reachable while it waits to
     * run.
     */
    private WeakReference<Context> contextRef;
    private boolean includeSelf;
    private AtMemberCallback callback;
    private IndexDataConfig stickyHelper;

    public interface AtMemberCallback {
        void onResult(ContactData data);
    }

    public AtMemberLoadTask(Context context, boolean includeSelf, AtMemberCallback callback) {
        contextRef = new WeakReference<>(context);
        this.includeSelf = includeSelf;
        stickyHelper = new StickyListSorter(context);
        this.callback = callback;
    }

    @Override
    public ContactData doInBackground(Integer... integers) {
        // Each method first offers its call to PatchProxy; when the result reports isSupported,
        // that result is returned and the body below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{integers}, this, changeQuickRedirect, false, 37205, new Class[]{Integer[].class}, ContactData.class);
        if (result.isSupported) {
            return (ContactData) result.result;
        }
        if (contextRef.get() == null) {
            return null;
        }
        // execute must be given at least one argument; with none, reading integers[0] throws
        // ArrayIndexOutOfBoundsException.
        List<GroupMemberEntity> members = IMDBHelper.getAtGroupMemFromDB(contextRef.get(), integers[0], includeSelf);
        if (CollectionUtils.isEmpty(members)) {
            return null;
        }
        SparseArray<UserInfoEntity> users = IMDBHelper.getUserInfoByMembers(contextRef.get(), members);
        // A null lookup result is replaced by an empty SparseArray, so the returned ContactData
        // always carries a non-null users collection.
        if (users == null) {
            users = new SparseArray<>();
        }
        List<ContactMember> items = new ArrayList<>();
        for (GroupMemberEntity member : members) {
            items.add(new ContactMember().setMember(member));
        }

        stickyHelper.setItems(items);
        // Starts empty and is filled only by setData with the index letters for the items.
        ArrayList<String> letters = new ArrayList<>();
        stickyHelper.setData(items, letters);

        return new ContactData().setMembers(items).setUsers(users).setNames(letters);
    }

    @Override
    public void onPostExecute(ContactData contactData) {
        if (PatchProxy.proxy(new Object[]{contactData}, this, changeQuickRedirect, false, 37206, new Class[]{ContactData.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onPostExecute(contactData);
        // A null result skips the callback, so callers get no signal for an empty group or a
        // collected context.
        if (contactData != null && callback != null) {
            callback.onResult(contactData);
        }
    }

    @Override
    public void onPreExecute() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPreExecute();
    }
}
