/*
 * Loads and updates the data behind a user profile screen and reports each result back to the
 * UserProfileActivity held in act. Every public method sends one POST request through
 * ZenvetiaOkHttp, and its callback parses the JSON reply and calls a matching method on act. Only
 * two pieces of state are shared between calls: the paging counters used by getMyDynamics, and the
 * follow listener that addFollow and cancelFollow report to. attachView or setOnFollowListener
 * must run before a follow action, or its outcome reaches nobody. Most requests send client info,
 * some as explicit osVersion, appVersion and channelCode parameters and others through
 * addVersionInfo(act).
 */
package com.zenvetia.bbs.user;

import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.ImpressionListEntity;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.greendao.entity.TeacherGiftEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.Utils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each callback calls act directly, so the activity given to the constructor receives every
 * result, loading state and footer change from these requests.
 */
public class UserProfilePresenter {
    /**
     * Used as the log tag for every Log.i call in the callbacks below.
     */
    private static final String TAG = UserProfilePresenter.class.getSimpleName();

    private UserProfileActivity act;

    /**
     * pageNo is the page last requested or confirmed by the server, with 0 meaning nothing has
     * been loaded yet, and pageCount is the total the server last reported. pageSize stays fixed
     * at 10 items per request.
     */
    private int pageNo = 0, pageSize = 10, pageCount = 0;

    /**
     * Stays null until setOnFollowListener or attachView runs. Every use is null-checked, so
     * follow results are simply dropped while it is unset.
     */
    private OnFollow followListener;

    /**
     * Stores the activity. No request is sent until a load method is called.
     */
    public UserProfilePresenter(UserProfileActivity act) {
        this.act = act;
    }

    /**
     * 加载个人动态
     */
    public void getMyDynamics(int otherUserId) {
        // After the first page, stop once the known page count is reached. For example, pageCount
        // 3 and pageNo 3 returns without a request, while pageNo 0 always requests. If an earlier
        // reply had no pageCount, it stays 0, so after page 1 no further pages are fetched.
        if(pageNo !=0 && pageCount <= pageNo)return;
        // pageNo is pre-incremented while the parameters are built, so during the request it
        // already names the page being fetched. onError steps it back if the call fails.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_MY_DYNAMICS)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("personalUserId", otherUserId)
                .putParams("pageSize", pageSize)
                .putParams("pageNo", ++pageNo)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    // Runs once the reply has been parsed into a JSONObject. Paging state is
                    // updated first, then the footer, then the list.
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getMyDynamics onResponse: " + response);
                        // A null or empty reply returns early. pageNo stays at the incremented
                        // value and the footer is not changed.
                        if(response == null || response.length()==0)return;
                        try {
                            // The server's pageIndex replaces the local counter. If the key is
                            // missing, the value incremented before the request is kept.
                            pageNo = response.getInt("pageIndex");
                        } catch (JSONException ignored) {
                        }
                        try {
                            // A missing pageCount leaves the previous total in place, which may
                            // still be 0 from construction.
                            pageCount = response.getInt("pageCount");
                        } catch (JSONException ignored) {
                        }
                        // With pageIndex 2 and pageCount 2 the footer shows the end state. With
                        // pageIndex 1 of 2 it shows the loading footer, so the next scroll asks
                        // for page 2.
                        if(pageNo >= pageCount) act.showFooterEnd();
                        else act.showLoadingFooter();

                        // Each element of resultList is turned into a MyDynamicEntity, and the
                        // page is handed to the activity to append or display.
                        try {
                            JSONArray resultList = response.getJSONArray("resultList");
                            List<MyDynamicEntity> list = MyDynamicEntity.parseJSONArray(resultList);
                            Log.i(TAG, "resultList size: " + list.size());
                            act.onDynamicsLoaded(list);
                        } catch (JSONException e) {
                            // A reply without a usable resultList goes through the same onError
                            // path as a network failure, with a null call and -99999 as the id.
                            // The footer therefore switches to retry and pageNo is rolled back.
                            onError(null, e ,-99999);
                        }
                    }

                    // Handles both transport failures and the parse failure above.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getMyDynamics onError: " + e.getMessage());
                        // Offers a retry in the footer, so the user can ask for the same page
                        // again.
                        act.showFooterRetry();
                        // Undoes the pre-increment, so the next call requests the same page again.
                        // For example, a failed request for page 3 leaves pageNo at 2, and the
                        // retry sends 3.
                        pageNo--;
                    }
                });
    }

    /**
     * 赞
     */
    public void postPraise(int postMasterId, int isPraise, int userId) {
        // Unlike the other methods, userId comes from the caller rather than from AccountUtils.
        // The reply is read as a plain description string through ZenvetiaRsDespCallback.
        ZenvetiaOkHttp.post().url(NetConstant.NET_BBS_PRAISE_BY_MASTER_ID)
                .putParams("postMasterId", postMasterId)
                .putParams("userId", userId)
                .putParams("isPraise", isPraise)
                .addVersionInfo(act)
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    // Failure is only logged. The screen gets no feedback and no state is
                    // reverted.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "postPraise onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Any non-empty reply text is shown to the user as-is in a short toast.
                        if (response == null || response.length() < 1)return;
                        Toast.makeText(act, response, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * 回答点赞
     */
    public void faqPraise(int answerId, int isPraise) {
        // Sends the current user's id from AccountUtils. The reply is handled by
        // JSONObjectCallback2, not by the JSONObjectCallback used for data loads.
        ZenvetiaOkHttp.post().url(NetConstant.QUESTION_PRAISEANSWER)
                .putParams("answerId", answerId)
                .putParams("isPraise", isPraise)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    // Failure is only logged. Any like state already shown on screen is left as it
                    // is.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "faqPraise onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "faqPraise onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // Only rs equal to 0 produces visible feedback, a short toast with
                            // rsdesp. Any other rs value, or a missing key, shows nothing.
                            int rs = response.getInt("rs");
                            if (rs == 0) {
                                String rsdesp = response.getString("rsdesp");
                                T.showShort(act, rsdesp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 动态点赞
     */
    public void dynamicPraise(int otherUserId, int relId, int relType, int praiseFlag) {
        // bePraiseUserId is the profile owner, relId and relType identify the liked item, and
        // praiseFlag is passed through unchanged.
        ZenvetiaOkHttp.post().url(NetConstant.NET_DYNAMIC_PRAISE)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("bePraiseUserId", otherUserId)
                .putParams("relId", relId)
                .putParams("relType", relType)
                .putParams("praiseFlag", praiseFlag)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    // Failure is only logged and no state is reverted.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "dynamicPraise onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "dynamicPraise onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // The same rule as faqPraise applies: rsdesp is shown only when rs is
                            // 0.
                            int rs = response.getInt("rs");
                            if (rs == 0) {
                                String rsdesp = response.getString("rsdesp");
                                T.showShort(act, rsdesp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 查询用户的角色
     */
    public void queryUserIdentity(int userId) {
        // Shows the loading state before the request. Both callbacks hide it again, so it cannot
        // stay visible after either outcome.
        act.showLoading();
        // Sends only userId, with no client-info parameters.
        ZenvetiaOkHttp.post().url("mobile_uc/teacher/queryIsTeacherOrVipByUserId.action")
                .putParams("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Loading is hidden and content revealed before the reply is checked. An
                        // empty or unparsable reply therefore still shows the content, just
                        // without a user type.
                        act.hideLoading();
                        act.showContent();
                        Log.i(TAG, "queryUserIdentity: " + response);
                        if (response == null || response.length() < 1)return;
                        try {
                            // The isTeacher value is passed as the first argument and identity as
                            // the second. If either key is missing, the JSONException skips
                            // onUserTypeLoaded entirely.
                            int isVip = response.getInt("isTeacher");
                            int identity = response.getInt("identity");
                            act.onUserTypeLoaded(isVip, identity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        act.hideLoading();
                        Log.i(TAG, "queryUserIdentity onError: " + e.getMessage());
                        // On a network failure the no-network state replaces the content view,
                        // unlike every other method here, which leaves the view alone on error.
                        act.showNoNetwork();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(int userId) {
        // Sends only userId, with no client-info parameters.
        ZenvetiaOkHttp.post().url("mobile_um/userManage/getPersonalInfo")
                .putParams("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "getUserInfo onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getUserInfo------>" + response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // The profile fields sit inside a nested userInfo object. If it is
                            // missing, onPersonDetailLoaded is not called.
                            JSONObject userInfo = response.getJSONObject("userInfo");
                            PersonDetailEntity entity = PersonDetailEntity.parseJSONObject(userInfo);
                            act.onPersonDetailLoaded(entity);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取用户标签
     */
    public void getUserMark(int userId) {
        // Asks for the same user's mark list, sending the client-info parameters explicitly.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_USER_MARK_LIST)
                .putParams("userId", userId)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.i(TAG, "getUserMark onError: "+e.getMessage());
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getUserMark------>" + response);
                        if(response == null || response.length()==0)return;
                        // Unlike getUserInfo, the whole reply is parsed as a PersonDetailEntity
                        // with no nested object. The same entity type therefore carries the mark
                        // data to onUserMarkLoaded.
                        PersonDetailEntity entity = PersonDetailEntity.parseJSONObject(response);
                        act.onUserMarkLoaded(entity);
                    }
                });
    }

    /**
     * 获取成长数据
     */
    public void getUserRankInfo(int userId) {
        // Loads the three growth counts shown in the profile header.
        ZenvetiaOkHttp.post().url("mobile_um/personal_homepage/getUserRankInfo")
                .putParams("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getUserRankInfo: " + response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // All three counts must be present in rankInfo. If any key is missing,
                            // the catch below shows zeros for all three instead of partial values.
                            JSONObject object = response.getJSONObject("rankInfo");
                            int attendTime = object.getInt("attendTime");
                            int questionCount = object.getInt("questionCount");
                            int postAmount = object.getInt("postAmount");
                            act.updateHeaderStats(attendTime, questionCount, postAmount);
                        } catch (JSONException e) {
                            // Zeros are shown on a parse failure or a network error. A null or
                            // empty reply returns earlier and leaves the header untouched.
                            act.updateHeaderStats(0,0,0);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getUserRankInfo onError: "+e.getMessage());
                        // Network failure falls back to the same zero header as a parse failure.
                        act.updateHeaderStats(0,0,0);
                    }
                });
    }

    /**
     * 获取用户徽章列表
     */
    public void getUserMedalList(int userId) {
        // Loads the medal list for the given user.
        ZenvetiaOkHttp.post().url("mobile_um/personal_homepage/getUserMedalList")
                .putParams("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getUserMedalList: " + response);
                        if (response == null || response.length() == 0)return;
                        try {
                            JSONArray jsonArray = response.getJSONArray("medalList");
                            // The anonymous TypeToken subclass captures the generic
                            // List<MineMedalEntity> type, so Gson can map each array element to a
                            // MineMedalEntity.
                            List<MineMedalEntity> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<MineMedalEntity>>() {
                            }.getType());
                            act.onMedalsLoaded(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failure is only logged, so the medal area keeps whatever it showed before.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getUserMedalList onError: "+e.getMessage());
                    }
                });
    }

    /**
     * 获取用户相册
     */
    public void getListPictures(int userId) {
        // personalUserId is the profile being viewed. The viewer's id comes from
        // AccountUtils.getUserId here, not getIntUserId as elsewhere. The reply is a top-level
        // JSON array.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_USER_LIST_PICTURES)
                .putParams("personalUserId", userId)
                .putParams("userId", AccountUtils.getUserId(act))
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getListPictures: " + response);
                        // A null or empty array reports null rather than an empty list, so
                        // onAlbumsLoaded must treat null as "no albums".
                        if (response == null || response.length() == 0){
                            act.onAlbumsLoaded(null);
                        }else {
                            List<HomeAlbumListEntity> list = new Gson().fromJson(response.toString(), new TypeToken<List<HomeAlbumListEntity>>() {
                            }.getType());
                            act.onAlbumsLoaded(list);
                        }
                    }

                    // Unlike the empty case, a failure does not call onAlbumsLoaded at all.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getListPictures onError: "+e.getMessage());
                    }
                });
    }

    /**
     * 检查是否关注用户
     */
    public void checkUserAttent(int otherUserId) {
        // Asks for the relation between the current user (userId) and the profile owner
        // (peerUserId).
        ZenvetiaOkHttp.post().url(NetConstant.NET_CHECK_USER_ATTENT)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("peerUserId", otherUserId)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "checkUserAttent onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // The relation code is passed through unchanged. If it is missing, the
                            // follow state is not updated.
                            int relation = response.getInt("relation");
                            act.onFollowStatusLoaded(relation);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "checkUserAttent onError: "+e.getMessage());
                    }
                });
    }

    /**
     * 关注
     */
    public void addFollow(int otherUserId) {
        // Follow and unfollow use the same endpoint, told apart only by attentFlag: 1 here and 0
        // in cancelFollow.
        ZenvetiaOkHttp.post().url(NetConstant.NET_USER_ATTENT)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("attentUserId", otherUserId)
                .putParams("attentFlag", 1)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure is reported with flag 1, which attachView turns into
                        // the follow-failed message.
                        if(followListener!=null)followListener.onFailed(1);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "addFollow: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            int rs = response.getInt("rs");
                            // Success here is rs equal to 1, unlike the praise calls, which react
                            // to 0. The new relation is read from the nested resultMessage object.
                            if (rs == 1) {
                                JSONObject resultMessage = response.getJSONObject("resultMessage");
                                int relation = resultMessage.getInt("relation");
                                if(followListener!=null)followListener.onAddSuccess(relation);
                            }else {
                                if(followListener!=null)followListener.onFailed(1);
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged. The listener hears neither success
                            // nor failure, so the screen gets no follow outcome.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取消关注
     */
    public void cancelFollow(int otherUserId) {
        // attentFlag 0 asks the server to remove the follow relation that addFollow creates.
        ZenvetiaOkHttp.post().url(NetConstant.NET_USER_ATTENT)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("attentUserId", otherUserId)
                .putParams("attentFlag", 0)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("channelCode","CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Flag 0 selects the unfollow-failed message in attachView.
                        if(followListener!=null)followListener.onFailed(0);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "cancelFollow: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            int rs = response.getInt("rs");
                            // rs equal to 1 means success. No relation is read back, so the
                            // listener just learns the follow is gone.
                            if (rs == 1) {
                                if(followListener!=null)followListener.onCancelSuccess();
                            }else {
                                if(followListener!=null)followListener.onFailed(0);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取老师的个人影响力
     */
    public void getTeacherRankInfo(int userId) {
        // Sends the profile user as teacherId and reads three teacher statistics.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_ALL_COUNT)
                .putParams("teacherId", userId)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getTeacherAllCount onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            // impreScore is read as a string, so it reaches updateTeacherStats in
                            // whatever text form the server sent.
                            String impreScore = response.getString("impreScore");
                            int praiseCount = response.getInt("likesCount");
                            int fansCount = response.getInt("fansCount");
                            act.updateTeacherStats(impreScore,praiseCount,fansCount);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key resets all three values to "0", 0 and 0, the same
                            // fallback used on network failure.
                            act.updateTeacherStats("0",0,0);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getTeacherAllCount onError: "+e.getMessage());
                        act.updateTeacherStats("0",0,0);
                    }
                });
    }

    /**
     * 收到的礼物
     */
    public void getGiftByUserId(int userId) {
        // Loads the gifts received by the given user.
        ZenvetiaOkHttp.post().url("mobile_um/gift_system/getGiftByUserId")
                .putParams("userId", userId)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getGiftByUserId onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        try {
                            JSONArray jsonArray = response.getJSONArray("giftList");
                            // As with medals, the TypeToken carries the generic list type so Gson
                            // maps each element of giftList to a TeacherGiftEntity.
                            List<TeacherGiftEntity> list = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<TeacherGiftEntity>>(){}.getType());
                            act.onTeacherGiftsLoaded(list);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failure is only logged and the gift area is left unchanged.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getGiftByUserId onError: "+e.getMessage());
                    }
                });
    }

    /**
     * 获取印象列表
     */
    public void getImpressionList(int teacherId) {
        // Always requests page 1 with 3 items, only enough for a preview. No paging state is kept
        // for impressions.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_IMPRESSION_LIST)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("pageNo", 1)
                .putParams("pageSize", 3)
                .putParams("teacherId", teacherId)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "getImpressionList onResponse: "+response);
                        if (response == null || response.length() == 0)return;
                        // Gson maps the whole reply onto ImpressionListEntity. A reply without
                        // resultList leaves that field null, and the null is passed on to
                        // onImpressionsLoaded.
                        ImpressionListEntity entity = new Gson().fromJson(response.toString(), ImpressionListEntity.class);
                        List<ImpressionListEntity.ResultListEntity> resultList = entity.getResultList();
                        act.onImpressionsLoaded(resultList);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "getImpressionList onError: "+e.getMessage());
                    }
                });
    }

    /**
     * 申请底部操作条
     */
    public void requestControlBar(int teacherId, int identity) {
        // userMark is the viewer's own identity from AccountUtils. teacherMark is the identity the
        // caller passes for the profile owner. The server combines both to decide the bottom bar.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_CONTROL_BAR)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("userMark", AccountUtils.getUserIdentity(act))
                .putParams("teacherId", teacherId)
                .putParams("teacherMark", identity)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "requestControlBar onResponse: " + response);
                        if(response == null || response.length()==0)return;
                        try {
                            // relation and hasImpression are required. If either is missing,
                            // onImpressionStatusLoaded is not called.
                            int relation = response.getInt("relation");
                            int hasImpression = response.getInt("hasImpression");
                            // impressionId and chatType are optional and default to 0 when the
                            // reply leaves them out.
                            int impressionId = 0;
                            if(response.has("impressionId")) impressionId = response.getInt("impressionId");
                            int chatType = 0;
                            if(response.has("chatType")) chatType = response.getInt("chatType");
                            act.onImpressionStatusLoaded(relation, hasImpression, impressionId, chatType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failure is only logged, so the control bar stays in its previous state.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "requestControlBar onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Reports follow and unfollow outcomes to the screen: success with the new relation, or a
     * message when the server refuses (flag 1 follow, 0 unfollow).
     */
    public void attachView(final FollowActionListener view) {
        // Wraps the view in an OnFollow adapter and replaces any listener set earlier. Only the
        // most recently attached view hears follow results.
        setOnFollowListener(new OnFollow() {
            @Override
            public void onAddSuccess(int relation) {
                view.onFollowSuccess(relation);
            }

            @Override
            public void onCancelSuccess() {
                view.onUnfollowSuccess();
            }

            @Override
            public void onFailed(int flag) {
                // flag 1 picks the add-failed string, and any other value picks the cancel-failed
                // string. For example, a cancelFollow error passes 0 and shows
                // cancel_follow_failed.
                view.showMessage(act.getString(flag == 1 ? R.string.add_follow_failed : R.string.cancel_follow_failed));
            }
        });
    }

    /**
     * 获取咨询老师的印象（主页只显示前3条）
     */
    public void loadCounselorImpressions(int teacherId, String teacherEmail) {
        // Same preview size as getImpressionList: page 1 of 3 items, with the teacher's email sent
        // alongside the id.
        ZenvetiaOkHttp.post().url(ApiUrls.COUNSELOR_IMPRESSION_LIST)
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("pageNo", 1)
                .putParams("pageSize", 3)
                .putParams("teacherId", teacherId)
                .putParams("teacherEmail", teacherEmail)
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "loadCounselorImpressions onResponse: " + response);
                        if (response == null || response.length() == 0) return;
                        // optJSONArray does not throw when resultList is absent, unlike
                        // getJSONArray. The lookup itself never fails, and whatever it returns is
                        // handed to CounselorImpressionEntity.parseJSONArray.
                        act.onCounselorImpressionsLoaded(CounselorImpressionEntity.parseJSONArray(response.optJSONArray("resultList")));
                    }

                    // Failure is only logged, so no counselor impressions are shown.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Log.i(TAG, "loadCounselorImpressions onError: " + e.getMessage());
                    }
                });
    }

    /**
     * Replaces the current listener. Passing null stops follow outcomes from being reported,
     * because every call site checks for null.
     */
    public void setOnFollowListener(OnFollow followListener) {
        this.followListener = followListener;
    }


}
