/*
 * Drives a group-details screen: it reads the group and its session from the local IM database,
 * fetches members through AtMemberLoadTask or a page-info HTTP request, and hands results to the
 * attached GroupView. Both member paths end in filterDisplayMembers, which splits the owner off
 * into ownerMember and trims the rest for display, so members and ownerMember are shared state
 * rewritten by each result. loadGroupFromDB fills the group field, which setGroupDisturb2 and
 * updateDisturbStatus require and the page-info callback uses for caching, so it should run before
 * them. Other methods send one-off requests (nickname, portrait, follow, join, quit, dismiss, pin)
 * through SimpleImManager or Http and report to the view or by toast. Every method first lets
 * PatchProxy handle the call through changeQuickRedirect and skips its own body when the proxy
 * reports it supported.
 */
package app.group;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.zenvetia.core.utils.JsonUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.conver.TopStatus;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.GroupPageInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.model.GroupDescriptionModel;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import app.net.callback.JavaBeanCallback;
import app.net.callback.RawJSONObjectCallback;
import app.user.role.Role;
import chatimage.AtMemberLoadTask;
import http.Http;
import http.JsonBuilder;
import im.contact.ContactData;
import im.contact.ContactMember;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * V is bound to GroupView so getView() exposes the screen callbacks used below; most callbacks
 * check getView() for null first, so a result that arrives with no view attached is dropped.
 */
public class GroupInfoPresenter<V extends GroupView> extends BasePresenter<V> {

    /**
     * Used for database reads and writes, preferences, screen metrics and toasts, and held for the
     * presenter's whole lifetime.
     */
    private Context context;
    /**
     * 群id
     */
    private int groupId;
    /**
     * 群信息
     */
    private GroupEntity group;
    /**
     * 成员列表,不包含群主
     */
    private ArrayList<GroupMemberEntity> members = new ArrayList<>();

    /**
     * Only stores its arguments; nothing loads until a load or request method is called, and
     * groupId fixes the group that the parameterless methods act on.
     */
    public GroupInfoPresenter(Context context, int groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    /**
     * Receives the result of the task started by loadGroupInfo. It unwraps each ContactMember into
     * its GroupMemberEntity, counts all users (owner included) as the total, and passes the
     * trimmed display list plus the name map from ContactData to the view.
     */
    private AtMemberLoadTask.AtMemberCallback membersCallback = new AtMemberLoadTask.AtMemberCallback() {
        @Override
        public void onResult(ContactData data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 35749, new Class[]{ContactData.class}, Void.TYPE).isSupported) {
                return;
            }

            // A null result is ignored, leaving the view and the members field as they were.
            if (data == null) {
                return;
            }

            List<GroupMemberEntity> list = new ArrayList<>();
            int memberTotalCount = 0;
            // A null or empty user list leaves the list empty and the total at zero, and the view
            // still receives an empty display list.
            if (!CollectionUtils2.isEmptyCollection(data.getUsers())) {
                memberTotalCount = data.getUsers().size();
                for (ContactMember contactMember : data.getUsers()) {
                    list.add(contactMember.getMember());
                }
            }
            SparseArray<UserInfoEntity> imIdInfoMap = data.getNames();
            if (getView() != null) {
                // Arguments are evaluated left to right, so filterDisplayMembers runs before
                // ownerMember is read, and the owner passed is the one found in this very list.
                getView().showGroupMembers(filterDisplayMembers(list), imIdInfoMap, memberTotalCount, ownerMember);
            }
        }
    };

    /***
     * 过滤群成员显示，并返回显示的群成员列表
     */
    private List<GroupMemberEntity> filterDisplayMembers(List<GroupMemberEntity> entities) {
        // When PatchProxy handles the call, its result is cast and returned as the display list in
        // place of the code below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 35747, new Class[]{List.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<GroupMemberEntity>) proxyResult.result;
        }
        // members is refilled from the input on each call, so it holds only the latest result set,
        // never an accumulation of earlier ones.
        members.clear();
        members.addAll(entities);
        if (!CollectionUtils2.isEmptyCollection(members)) {
            // Only the first member whose role equals Role.OWN is removed; if no owner is present,
            // ownerMember keeps whatever an earlier call set, initially null.
            for (int i = 0; i < members.size(); i++) {
                if (members.get(i).getGroupRole() == Role.OWN.getRole()) {
                    ownerMember = members.get(i);
                    // 分离群主
                    members.remove(i);
                    // Leaving the loop right after the removal also keeps it from reading indexes
                    // that shifted down by one.
                    break;
                }
            }
        }
        // 先将默认的显示个数计算出来，最多只显示4个群成员
        int maxCount = (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 130.0F)) / DensityUtils.dp2px(context, 50.0F)) + 1;
        // The width left after a 130dp margin is divided by 50dp per avatar, truncated, plus one,
        // then capped at four. For example, 1080px at 3x density gives (1080 - 390) / 150 = 4.6,
        // truncated to 4, plus 1 is 5, capped to 4; 480px at 2x gives (480 - 260) / 100 = 2.2, so
        // 3.
        if (maxCount > 4) {
            maxCount = 4;
        }

        // The result is either members itself or a subList view of its first maxCount entries;
        // neither is a copy, so it tracks later changes to members.
        List<GroupMemberEntity> displayMembers = members;
        // A list no longer than maxCount, empty included, is returned whole.
        if (!CollectionUtils2.isEmptyCollection(members) && members.size() > maxCount) {
            displayMembers = members.subList(0, maxCount);
        }
        new StringBuilder().append("displayMembers = ").append(displayMembers.size());
        return displayMembers;
    }

    public void loadGroupFromDB() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35730, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Reads the group synchronously and keeps it in the group field for later calls, even when
        // no view is attached to show it.
        group = IMDBHelper.getSingleGroupFromDB(context, groupId);
        if (getView() != null && group != null) {
            getView().showGroupInfo(group);
        } else if (getView() != null && group == null) {
            // A group missing from the database switches the view to its empty state instead of
            // showing stale info.
            getView().showEmptyState();
        }
    }

    public void loadGroupInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35731, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The member load runs as a task for this presenter's groupId; its result arrives later
        // through membersCallback rather than as a return value.
        AtMemberLoadTask task = new AtMemberLoadTask(context, true, membersCallback);
        task.execute(groupId);
    }


    /**
     * 更新群成员名字
     */
    public void updateMemberNickName2(@NonNull GroupMemberEntity entity, String newName) {
        if (PatchProxy.proxy(new Object[]{entity, newName}, this, changeQuickRedirect, false, 35737, new Class[]{GroupMemberEntity.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The member is identified by its own IM id and group id, not by this presenter's groupId.
        // Success hands the view the updated entity with the fixed code -100; failure hands it
        // null with the error code, so the view must cope with a null entity.
        SimpleImManager.getInstance().updateMemberNickName(entity.getUserImId(), entity.getGroupId(), newName, new SimpleImManager.UpdateMemberNickCallback() {
            @Override
            public void onUpdateNickSuccess(GroupMemberEntity groupMemberEntity) {
                if (PatchProxy.proxy(new Object[]{groupMemberEntity}, this, changeQuickRedirect, false, 35762, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().updateMemberItem(groupMemberEntity, -100);
                }
            }

            @Override
            public void onUpdateNickFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 35763, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().updateMemberItem(null, errorCode);
                }
            }
        });
    }

    public void updateGroupPortrait(final String groupPortrait) {
        if (PatchProxy.proxy(new Object[]{groupPortrait}, this, changeQuickRedirect, false, 35742, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        new StringBuilder().append("修改群信息 groupId = ").append(groupId);
        new StringBuilder().append("修改群信息 groupPortrait = ").append(groupPortrait);
        new StringBuilder().append("修改群信息 imUserId = ").append(UserPrefs.getUserImIdString(context));
        // The body always carries the user's IM id and this presenter's groupId.
        JsonBuilder builder = Http.newJsonBuilder().url(ApiUrls.UPDATE_GROUP_PORTRAIT);
        builder.putJson("imUserId", UserPrefs.getUserImIdString(context));
        builder.putInt("groupId", groupId);

        // A null or empty portrait is left out of the body instead of being sent as an empty
        // value.
        if (!TextUtils.isEmpty(groupPortrait)) {
            builder.putJson("groupPortrait", groupPortrait);
        }

        builder.build().execute(new RawJSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 35768, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (response == null) {
                    return;
                }

                // optInt yields 0 when rs is missing or not a number, so only an explicit 1
                // updates the view; any other value, a null body or a network error leaves the
                // view unchanged.
                int rs = response.optInt("rs");
                if (rs == 1) {
                    if (getView() != null) {
                        getView().showGroupNotice(groupPortrait);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35769, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

            }
        });
    }

    public void setGroupDisturb2(int type) {
        if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 35732, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Nothing is sent until loadGroupFromDB has found the group. Both outcomes are ignored
        // below, so the view gets no feedback either way.
        if (group == null) {
            return;
        }

        SimpleImManager.getInstance().setGroupDisturb(groupId, type, new SimpleImManager.SetGroupDisturbCallback() {
            @Override
            public void onSetSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35754, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onSetFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 35755, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
            }
        });
    }

    /**
     * 退出群
     */
    public void quitGroup2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35734, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sends the current user's nickname and an empty string; the view's invite control is
        // enabled on success and disabled on failure.
        SimpleImManager.getInstance().quitGroup(groupId, UserPrefs.getNickName(context), "", new SimpleImManager.QuitGroupCallback() {
            @Override
            public void onQuitSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35756, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().setInviteEnabled(true);
                }
            }

            @Override
            public void onQuitFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 35757, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().setInviteEnabled(false);
                }
            }
        });
    }

    /**
     * Owner split off by the latest filterDisplayMembers call; null until a list containing an
     * owner has been filtered, and passed to the view separately from the display list.
     */
    private GroupMemberEntity ownerMember = null;

    public void updateDisturbStatus(int isOnlyShow) {
        if (PatchProxy.proxy(new Object[]{isOnlyShow}, this, changeQuickRedirect, false, 35733, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Works only on local data and needs the group loaded first: it stores the flag on the
        // group, saves it, then zeros the stored unread count of this group's session when one
        // exists.
        if (group == null) {
            return;
        }

        group.setOnlyShowTeacher(isOnlyShow);
        IMDBHelper.saveGroupInfo(context, group);

        SessionEntity sessionEntity = IMDBHelper.getSessionFromDB(context, groupId);
        if (sessionEntity != null) {
            sessionEntity.setUnreadCount(0);
        }
        IMDBHelper.saveSession(context, sessionEntity);
    }

    /**
     * 解散群
     */
    public void dismissGroup2(int groupId, Dialog dialog) {
        if (PatchProxy.proxy(new Object[]{groupId, dialog}, this, changeQuickRedirect, false, 35735, new Class[]{Integer.TYPE, Dialog.class}, Void.TYPE).isSupported) {
            return;
        }

        // groupId here is the parameter and may differ from the presenter's own; the dismiss is
        // sent with the current user's IM id and an empty string, and the dialog goes to
        // attachDialog on success or removeDialog on failure.
        SimpleImManager.getInstance().dismissGroup(groupId, SimpleImManager.getInstance().getMyImId(), "", new SimpleImManager.DismissGroupCallback() {
            @Override
            public void onGroupDismissSuccess() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35758, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().attachDialog(dialog);
                }
            }

            @Override
            public void onGroupDismissFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 35759, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (getView() != null) {
                    getView().removeDialog(dialog);
                }
            }
        });
    }

    private JavaBeanCallback createPageInfoCallback() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35745, new Class[0], JavaBeanCallback.class);
        if (proxyResult.isSupported) {
            return (JavaBeanCallback) proxyResult.result;
        }
        // A fresh callback is built for each request, and both requestGroupInfo and
        // requestGroupPageInfo use it, so both endpoints update the page, the cached remark and
        // the members the same way.
        return new JavaBeanCallback<GroupPageInfoEntity>() {

            @Override
            public void onResponse(GroupPageInfoEntity result, int id) {
                if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 35750, new Class[]{GroupPageInfoEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // A null body is dropped without touching the view, the cache or the members.
                if (result == null) {
                    return;
                }
                new StringBuilder().append("群主页 result : ").append(result.toString());
                if (getView() != null) {
                    getView().showGroupPage(result);
                    // The whole page result is cached as JSON in the group's remark and saved, but
                    // only when a view is attached and the group was loaded; onError reads this
                    // cache back.
                    if (group != null) {
                        group.setRemark(JsonUtils.toJson2(result));
                        IMDBHelper.saveGroupInfo(context, group);
                    }
                }


                try {
                    // The member list is turned back into JSON text so handleMemberResponse can
                    // parse it like a raw server array. This runs even with no view attached, so
                    // the database is still updated; if the text is not a valid array, only the
                    // stack trace is printed and the members step is skipped.
                    JSONArray jsonArray = new JSONArray(JsonUtils.toJson2(result.getMemberList()));
                    handleMemberResponse(jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35751, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // After the superclass handler runs, the page falls back to the remark cached by
                // an earlier success.
                super.onError(call, e, id);
                new StringBuilder().append("群主页 error ").append(e.getMessage());

                if (group != null) {
                    String remark = group.getRemark();
                    if (!TextUtils.isEmpty(remark)) {
                        new StringBuilder().append("群主页 error pageInfo = ").append(remark);
                        GroupPageInfoEntity pageInfo = JsonUtils.jsonToBean(remark, GroupPageInfoEntity.class);
                        if (getView() != null) {
                            getView().showGroupPage(pageInfo);
                        }
                        return;
                    }
                }


                // With no loaded group or an empty remark, an empty GroupPageInfoEntity is shown
                // so the page still renders.
                GroupPageInfoEntity cache = new GroupPageInfoEntity();
                if (getView() != null) {
                    getView().showGroupPage(cache);
                }
            }
        };
    }

    private void handleMemberResponse(JSONArray jsonArray) {
        if (PatchProxy.proxy(new Object[]{jsonArray}, this, changeQuickRedirect, false, 35746, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }

        if (jsonArray == null) {
            return;
        }

        // Entities are parsed for this presenter's groupId; a null array or an empty parse result
        // stops here, leaving database and view untouched.
        final List<GroupMemberEntity> memberEntities = SimpleImManager.getInstance().parseMemberResp(groupId, jsonArray);
        if (CollectionUtils.isEmpty(memberEntities)) {
            return;
        }

        //检测角色是否标记正确
        SimpleImManager.getInstance().checkMyIdentity(groupId, memberEntities);
        //更新数据库
        IMDBHelper.saveMembers(context, memberEntities);
        //获取成员名字
        SparseArray<UserInfoEntity> nameMap = IMDBHelper.getUserInfoByMembers(context, memberEntities);
        // Unlike the task path, names come from the database after the save, and the total counts
        // every parsed member, owner included.
        if (getView() != null) {
            getView().showGroupMembers(filterDisplayMembers(memberEntities), nameMap, memberEntities.size(), ownerMember);
        }
    }

    public void loadSession() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35740, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The stored session is shown only if one exists; getView() is called here without a null
        // check, so an attached view is a precondition.
        SessionEntity sessionEntity = IMDBHelper.getSessionFromDB(context, groupId);
        if (sessionEntity != null) {
            getView().showSession(sessionEntity);
        }
    }

    public void requestGroupDescription(int groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 35739, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // The parameter groupId, not the field, is used both for the request and for checking the
        // reply, so a description for any other group is ignored.
        SimpleImManager.getInstance().requestGroupDescription(groupId, new SimpleImManager.RequestGroupDescriptionCallback() {
            @Override
            public void onGetGroupDescriptionSuccess(GroupDescriptionModel descriptionModel) {
                if (PatchProxy.proxy(new Object[]{descriptionModel}, this, changeQuickRedirect, false, 35766, new Class[]{GroupDescriptionModel.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (descriptionModel == null) {
                    return;
                }
                try {
                    if (descriptionModel.getGroupId() == groupId) {
                        // If checkViewAttached throws MvpViewNotAttachedException, the title
                        // update is skipped and only the stack trace is printed.
                        checkViewAttached();
                        getView().showGroupTitle(descriptionModel.getGroupDescription());
                    }
                } catch (MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onGetGroupDescriptionFailed(int errorCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{errorCode, errorMsg}, this, changeQuickRedirect, false, 35767, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }

                // A failure is only logged; the view is not told.
                Log.e("alex-gd","requestGroupDesc error: "+errorMsg);
            }
        });
    }

    public void changeFollowStatus(GroupPageInfoEntity info, int userId, int status) {
        if (PatchProxy.proxy(new Object[]{info, userId, status}, this, changeQuickRedirect, false, 35738, new Class[]{GroupPageInfoEntity.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Sends the follow change for userId on behalf of the logged-in user. status goes out as
        // attentFlag and, on success, also decides the toast and the new isConcern value set on
        // info, which is changed in place and not sent to the view.
        Http.newJsonBuilder().url(ApiUrls.FOLLOW_USER)
                .putInt("userId", UserPrefs.getUserId(context))
                .putInt("attentUserId", userId)
                .putInt("attentFlag", status)
                .putJson("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putJson("appVersion", DensityUtils.getAppVersionName())
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35764, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("cancelFollow error: ").append(e.getMessage());
                        // Any network error shows the same generic failure toast.
                        ToastUtils2.showShortToast(context, "操作失败");

                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (PatchProxy.proxy(new Object[]{result, new Integer(id)}, this, changeQuickRedirect, false, 35765, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("cancelFollow: ").append(result);
                        // An empty object has no keys and is dropped like null; otherwise getInt
                        // throws when rs is missing, landing in the catch and its parse-error
                        // toast.
                        if (result == null || result.length() == 0) return;
                        try {
                            int resultStatus = result.getInt("rs");
                            // rs 1 with status 1 marks info as followed; any other status counts
                            // as unfollow and sets 0. rs 0 shows rsdesp if non-empty, and a
                            // missing rsdesp throws into the catch; any other rs shows a
                            // data-error toast.
                            if (resultStatus == 1) {
                                if (status == 1) {
                                    ToastUtils2.showShortToast(context, "关注成功");
                                    info.setIsConcern(1);
                                } else {
                                    ToastUtils2.showShortToast(context, "取消关注");
                                    info.setIsConcern(0);
                                }

                            } else if (resultStatus == 0) {
                                String error = result.getString("rsdesp");
                                if (!TextUtils.isEmpty(error)) {
                                    ToastUtils2.showShortToast(context, error);
                                }
                            } else {
                                ToastUtils2.showShortToast(context, "数据错误！");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showShortToast(context, "解析错误！");
                        }
                    }
                });
    }

    public void requestGroupInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35743, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Sends camelCase keys to GROUP_INFO, while requestGroupPageInfo sends snake_case keys
        // plus platform fields to GROUP_PAGE_INFO; both end in the same page-info callback.
        Http.newJsonBuilder().url(ApiUrls.GROUP_INFO)
                .putInt("userId", UserPrefs.getUserId(context))
                .putInt("imUserId", SimpleImManager.getInstance().getMyImId())
                .putInt("groupId", groupId)
                .putJson("appVersion", DensityUtils.getAppVersionName())
                .build()
                .execute(createPageInfoCallback());
    }

    public void requestGroupPageInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35744, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Http.newJsonBuilder().url(ApiUrls.GROUP_PAGE_INFO)
                .putInt("user_id", UserPrefs.getUserId(context))
                .putInt("im_user_id", SimpleImManager.getInstance().getMyImId())
                .putInt("group_id", groupId)
                .putJson("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putJson("appVersion", DensityUtils.getAppVersionName())
                .putJson("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(createPageInfoCallback());
    }

    /**
     * 置顶聊天
     */
    public void setGroupOnTop(TopStatus toggle) {
        if (PatchProxy.proxy(new Object[]{toggle}, this, changeQuickRedirect, false, 35741, new Class[]{TopStatus.class}, Void.TYPE).isSupported) {
            return;
        }

        // No callback is passed, so the pin result is never reported back to the view.
        SimpleImManager.getInstance().updateGroupOnTopStatus(groupId, toggle, null);
    }

    /**
     * 加入群的接口
     */
    public void joinGroup(final int groupId) {
        if (PatchProxy.proxy(new Object[]{groupId}, this, changeQuickRedirect, false, 35748, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        new StringBuilder().append("groupId = ").append(groupId);
        new StringBuilder().append("imUserId = ").append(UserPrefs.getUserImIdString(context));
        new StringBuilder().append("nickName = ").append(UserPrefs.getNickName(context));
        // The callback reads the final parameter groupId, not the field. rs 1 passes that id to
        // the view's setUnreadCount; any other rs, a missing one read as 0 included, shows the
        // server's rsdesp, which optString returns as empty when absent. Network errors only build
        // a message.
        Http.newJsonBuilder().url(ApiUrls.JOIN_GROUP)
                .putJson("imUserId", UserPrefs.getUserImIdString(context))
                .putInt("groupId", groupId)
                .putJson("nickName", UserPrefs.getNickName(context))
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 35752, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (response == null) {
                            return;
                        }

                        int rs = response.optInt("rs");
                        if (rs == 1) {
                            if (getView() != null) {
                                ((GroupView) getView()).setUnreadCount(groupId);
                            }
                        } else {
                            ToastUtils2.showShortToast(context, response.optString("rsdesp"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35753, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("加入群 e = ").append(e);
                    }
                });
    }

    /**
     * 解散群的接口
     */
    public void dissolveGroup(final int groupId, Dialog dialog) {
        if (PatchProxy.proxy(new Object[]{groupId, dialog}, this, changeQuickRedirect, false, 35736, new Class[]{Integer.TYPE, Dialog.class}, Void.TYPE).isSupported) {
            return;
        }

        new StringBuilder().append("groupId = ").append(groupId);
        new StringBuilder().append("imUserId = ").append(UserPrefs.getUserImIdString(context));
        // Same request shape and reply handling as joinGroup but against DISMISS_GROUP and without
        // a nickname; dismissGroup2 instead goes through SimpleImManager and reports through the
        // dialog.
        Http.newJsonBuilder().url(ApiUrls.DISMISS_GROUP)
                .putJson("imUserId", UserPrefs.getUserImIdString(context))
                .putInt("groupId", groupId)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 35760, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        if (response == null) {
                            return;
                        }

                        int rs = response.optInt("rs");
                        if (rs == 1) {
                            if (getView() != null) {
                                ((GroupView) getView()).setUnreadCount(groupId);
                            }
                        } else {
                            ToastUtils2.showShortToast(context, response.optString("rsdesp"));
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 35761, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        new StringBuilder().append("解散群 e = ").append(e);

                    }
                });
    }

    /**
     * Static, so one value covers all instances; it is the redirect passed to every PatchProxy
     * check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

}
