/*
 * Builds address-book sections for a contacts view: one section of groups read from the local
 * database, and one section of followed users fetched from the server page by page. Each section
 * is an AddrBookEntity whose SparseArray holds one list keyed by its ContactType ordinal. The
 * sections reach the attached view through showContacts, showSearchResults or showContactsPage.
 * loadFriendPage keeps its page cursor in currentPage and totalPages, so one presenter instance
 * serves one paging run in sequence, and callers follow its progress through a ListLoadListener.
 * Every call to the view is wrapped so that a detached view only prints a stack trace.
 */
package com.zenvetia.message.ui.addrbook;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;

import app.dao.DaoSession;

import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.AddrBookEntity;
import com.zenvetia.message.entity.ContactType;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import http.Http;

import contact.ContactsView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AddrBookPresenter<V extends ContactsView> extends BasePresenter<V> {
    private Context context;
    /**
     * Page count last reported by the server; it stays 0 until the first response, which lets the
     * first loadFriendPage call through the guard.
     */
    private int totalPages;
    private DaoSession daoSession;
    private boolean isGroupsLoaded = false;

    /**
     * entries collects sections for showSearchResults and is cleared by refreshContacts;
     * pendingEntries is never cleared and only grows through addGroupEntries with load true.
     */
    List<AddrBookEntity> entries = new ArrayList<>();
    List<AddrBookEntity> pendingEntries = new ArrayList<>();

    /**
     * Callbacks of loadFriendPage; on the final page, onLastPage fires before onSuccess for that
     * same response.
     */
    public interface ListLoadListener {
        void onLoadStart();

        void onSuccess(List<MyfriendEntity> list);

        void onError();

        void onLastPage();
    }

    public AddrBookPresenter(Context context) {
        this.context = context;
        daoSession = DaoUtil.getDaoSession(context);
    }

    /**
     * Rebuilds entries from the groups in the DAO session. With no session or no stored groups,
     * the group section still appears with an empty list and the groups are requested from the IM
     * manager.
     */
    public void refreshContacts() {
        List<GroupEntity> groups = new ArrayList<>();
        if (daoSession != null) {
            groups = daoSession.getGroupEntityDao().loadAll();
        }

        entries.clear();
        addGroupEntries(groups, false);
        if (CollectionUtils.isEmpty(groups)) {
            SimpleImManager.getInstance().requestMyGroups(null);
        }
        try {
            checkViewAttached();
            getView().showSearchResults(entries);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadAllContacts() {
        loadLocalGroups();
        loadFriends();
    }

    /**
     * Wraps groups in a group section and appends it to entries; with load true it also queues the
     * section in pendingEntries and pushes the whole queue to showContactsPage with the current
     * isGroupsLoaded flag.
     */
    private void addGroupEntries(List<GroupEntity> groups, boolean load) {
        AddrBookEntity<GroupEntity> addrBookEntity = new AddrBookEntity<>();
        addrBookEntity.setHeaderType(ContactType.GROUP);
        addrBookEntity.setHeaderName("群");
        SparseArray<List<GroupEntity>> contactsList = new SparseArray<>();
        contactsList.put(ContactType.GROUP.ordinal(), groups);
        addrBookEntity.setContactsList(contactsList);
        entries.add(addrBookEntity);
        if (load) {
            try {
                pendingEntries.add(addrBookEntity);
                checkViewAttached();
                getView().showContactsPage(pendingEntries, isGroupsLoaded);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads groups through IMDBHelper and sends a one-section list to showContacts without
     * touching the entries field; a null result becomes an empty list so the section is still
     * shown.
     */
    private void loadLocalGroups() {
        List<GroupEntity> groups = IMDBHelper.getAvailableGroupsFromDB(context);
        List<AddrBookEntity> entries = new ArrayList<>();

        if (groups == null) {
            groups = new ArrayList<>();
        }
        AddrBookEntity<GroupEntity> addrBookEntity = new AddrBookEntity<>();
        addrBookEntity.setHeaderType(ContactType.GROUP);
        addrBookEntity.setHeaderName("群");
        SparseArray<List<GroupEntity>> contactsList = new SparseArray<>();
        contactsList.put(ContactType.GROUP.ordinal(), groups);
        addrBookEntity.setContactsList(contactsList);
        entries.add(addrBookEntity);
        try {
            checkViewAttached();
            getView().showContacts(entries);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadFriends() {
        loadFriendPage(100, friendCallback);
    }

    /**
     * Used by loadAllContacts; each successful page is shown as its own followed-users section,
     * with a null list replaced by an empty one, while start, error and last-page events are
     * ignored.
     */
    private ListLoadListener friendCallback = new ListLoadListener() {
        @Override
        public void onLoadStart() {

        }

        @Override
        public void onSuccess(List<MyfriendEntity> list) {
            List<AddrBookEntity> entries = new ArrayList<>();
            AddrBookEntity<MyfriendEntity> entry = new AddrBookEntity<>();
            entry.setHeaderType(ContactType.FRIEND);
            entry.setHeaderName("我的关注");
            SparseArray<List<MyfriendEntity>> contactsList = new SparseArray<>();
            if (list == null) {
                contactsList.put(ContactType.FRIEND.ordinal(), new ArrayList<MyfriendEntity>());
            } else {
                contactsList.put(ContactType.FRIEND.ordinal(), list);
            }

            entry.setContactsList(contactsList);
            entries.add(entry);

            try {
                checkViewAttached();
                getView().showContacts(entries);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError() {

        }

        @Override
        public void onLastPage() {

        }
    };

    private int currentPage = 0;

    /**
     * Requests the next page of followed users and reports the outcome through listener; a null
     * listener makes the call do nothing.
     */
    public void loadFriendPage(int pageSize, final ListLoadListener listener) {

        if (listener == null) {
            return;
        }
        // Nothing more to load once the last known page was reached
        if (currentPage != 0 && currentPage >= totalPages)
            return;

        listener.onLoadStart();

        // pageNo is pre-incremented, so the first request asks for page 1; on a failed request or
        // an unreadable body, currentPage is moved back so that the next call asks for the same
        // page again.
        Http.newJsonBuilder().url(ApiUrls.FOLLOWING_LIST)
                .putParam("userId", UserPrefs.getUserId(context))
                .putParam("pageSize", pageSize)
                .putParam("pageNo", ++currentPage)
                .header("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .header("appVersion", DensityUtils.getAppVersionName(context))
                .header("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        listener.onError();
                        --currentPage;
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response == null || response.length() == 0)
                            return;

                        // The server's page index and count replace the local values. For example,
                        // pageIndex 3 with pageCount 3 triggers onLastPage, and the next
                        // loadFriendPage call then returns at the guard without calling
                        // onLoadStart.
                        currentPage = response.optInt("pageIndex");
                        totalPages = response.optInt("pageCount");

                        if (currentPage >= totalPages)
                            listener.onLastPage();
                        // A body without resultList is logged and reported through onError.
                        try {
                            listener.onSuccess(MyfriendEntity.parseJSONArray(response.getJSONArray("resultList")));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            --currentPage;
                            listener.onError();
                        }
                    }
                });
    }
}
