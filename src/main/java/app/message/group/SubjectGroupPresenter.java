/*
 * Loads the paged list of groups for one subject and sends join requests, reporting every outcome
 * to a SubjectGroupView. parseIntent must run first, because the list methods and getSubjectName
 * all dereference subject. refreshList and reloadList reset the paging state and bump listVersion.
 * loadNextPage captures listVersion, so a page reply that arrives after a reset is dropped. The
 * loading and noMoreData flags let loadNextPage keep only one next-page request in flight and stop
 * after an empty page.
 */
package app.message.group;

import android.content.Intent;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ui.learngroup.choose.SubjectModule;

import http.Http;

import app.net.callback.RawJSONObjectCallback;
import app.net.callback.JSONObjectCallback;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SubjectGroupPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives every result and supplies the Context used to read the user's preferences.
     */
    private SubjectGroupView view;
    private SubjectModule subject;
    /**
     * Last page loaded. A reset sets it to 1, and loadNextPage asks for pageNo + 1, advancing it
     * only when a current reply arrives.
     */
    private int pageNo;
    private int pageSize = 15;
    /**
     * True from the moment loadNextPage sends a request until a current reply or error for it
     * arrives.
     */
    private boolean loading = false;
    /**
     * Set when a next-page reply has no entries. Only the two reset methods clear it.
     */
    private boolean noMoreData = false;
    /**
     * Generation counter compared by next-page callbacks to tell current replies from stale ones.
     */
    private int listVersion = 0;

    public SubjectGroupPresenter(SubjectGroupView view) {
        this.view = view;
    }

    public void parseIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 37110, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // When the extra is absent, subject stays null and the view is told. The list and name
        // methods need a non-null subject.
        subject = intent.getParcelableExtra("subject");
        if (subject == null) {
            view.onSubjectMissing();
        }
    }

    public void refreshList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Starts over at page 1 and allows further pages again. A next-page request still in
        // flight is disregarded and the loading flag is cleared.
        pageNo = 1;
        noMoreData = false;
        loading = false;
        // Bumping the generation makes any next-page reply still pending compare unequal and
        // return without touching pageNo or loading.
        listVersion++;
        Http.newJsonBuilder().url(ApiUrls.SUBJECT_GROUP_LIST)
                .addParam("subjectId", subject.getSubjectId())
                .addParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", pageSize)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 37116, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (result == null) {
                            // A null body is handled like a failure: the empty state is shown and
                            // the list is cleared.
                            onError(null, null, id);
                            return;
                        }

                        JSONArray array = result.optJSONArray("resultList");
                        List<GroupInfo> groups = GroupInfo.listFromJson(array);
                        // Both branches still pass groups to showGroupList, so the view may
                        // receive null when the array was missing or empty.
                        if (groups == null || groups.size() == 0) {
                            view.showEmpty();
                        } else {
                            view.showListContent();
                        }
                        view.showGroupList(groups);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37117, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // After the base callback's handling, the screen is switched to the empty
                        // state with a null list.
                        super.onError(call, e, id);
                        view.showEmpty();
                        view.showGroupList(null);
                    }
                });
    }

    public void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37114, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Skip while a page is in flight or after the last page was reached
        if (noMoreData || loading) return;

        loading = true;
        // Captured for the stale check. For example, the request captures 3, then refreshList
        // bumps the counter to 4 before the reply arrives, so 3 != 4 and the reply is ignored.
        final int version = listVersion;
        Http.newJsonBuilder().url(ApiUrls.SUBJECT_GROUP_LIST)
                .addParam("subjectId", subject.getSubjectId())
                .addParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .addIntParam("pageNo", pageNo + 1)
                .addIntParam("pageSize", pageSize)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 37120, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (version != listVersion) return;
                        if (result == null) {
                            // Routes a null body through onError, which clears loading so the page
                            // can be retried.
                            onError(null, null, id);
                            return;
                        }

                        JSONArray array = result.optJSONArray("resultList");
                        // An empty page marks the end, so later calls return early until a reset.
                        // pageNo still advances below.
                        if (array == null || array.length() == 0) {
                            noMoreData = true;
                        } else {
                            List<GroupInfo> groups = GroupInfo.listFromJson(array);
                            view.appendGroups(groups);
                        }
                        // Runs for both empty and filled pages, after the stale check, so only the
                        // current generation advances.
                        pageNo++;
                        loading = false;
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37121, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                        // A stale error leaves loading alone, since the reset that made it stale
                        // already cleared the flag.
                        if (version != listVersion) return;
                        loading = false;
                    }
                });
    }

    /**
     * Applies the same reset as refreshList, but a null, empty or failed reply leaves whatever the
     * view already shows: those cases end in onError, which only does the base handling.
     */
    public void reloadList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37113, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        pageNo = 1;
        noMoreData = false;
        loading = false;
        listVersion++;
        Http.newJsonBuilder().url(ApiUrls.SUBJECT_GROUP_LIST)
                .addParam("subjectId", subject.getSubjectId())
                .addParam("userId", UserPrefs.getCurrentUserId(view.getContext()))
                .addIntParam("pageNo", pageNo)
                .addIntParam("pageSize", pageSize)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 37118, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (result == null) {
                            onError(null, null, id);
                            return;
                        }

                        JSONArray array = result.optJSONArray("resultList");
                        List<GroupInfo> groups = GroupInfo.listFromJson(array);
                        if (groups == null || groups.size() == 0) {
                            // An empty result is treated as a failure here instead of showing the
                            // empty state.
                            onError(null, null, id);
                        } else {
                            view.showListContent();
                            view.showGroupList(groups);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 37119, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                    }
                });
    }

    public String getSubjectName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37111, new Class[0], String.class);
        if (result.isSupported) {
            return ((String) result.result);
        }
        // TextUtils.isEmpty covers both null and "", so a subject without a name yields "".
        if (!TextUtils.isEmpty(subject.getSubjectName())) {
            return subject.getSubjectName();
        }
        return "";
    }

    /**
     * Sends the user's IM id, the group id and the nickname. Every outcome is reported with the
     * same groupInfo, so the view knows which group the result belongs to.
     */
    public void joinGroup(final GroupInfo groupInfo) {
        if (PatchProxy.proxy(new Object[]{groupInfo}, this, changeQuickRedirect, false, 37115, new Class[]{GroupInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.JOIN_GROUP)
                .addParam("imUserId", UserPrefs.getUserImIdString(view.getContext()))
                .addParam("groupId", groupInfo.getGroupId())
                .addParam("nickName", UserPrefs.getNickName(view.getContext()))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 37122, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            // A null body is reported with the same fixed failure message used for
                            // transport errors.
                            view.onJoinFailed(groupInfo, "加入学习小组失败，请稍后再试");
                            return;
                        }
                        // Only an rs value of "1" counts as joined. Any other value passes the
                        // server's rsdesp text on as the failure message.
                        if (response.optString("rs").equals("1")) view.onJoinSuccess(groupInfo);
                        else view.onJoinFailed(groupInfo, response.optString("rsdesp"));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        view.onJoinFailed(groupInfo, "加入学习小组失败，请稍后再试");
                    }
                });
    }

}
