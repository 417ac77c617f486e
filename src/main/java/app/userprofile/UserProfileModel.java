/*
 * Fetches the data for a user's profile page over HTTP and turns each JSON reply into a plain
 * value for the caller's Callback2: a parsed PersonDetailEntity, an int pair, a single int, or an
 * array of strings. Every method builds a request with its own parameters, runs it with execute,
 * and forwards transport errors to callback.onError. Several requests read the current account's
 * id and identity through AccountUtils with the stored context each time they are called, so they
 * always use whichever account is signed in at that moment.
 */
package app.userprofile;

import android.content.Context;
import android.os.Build;

import com.zenvetia.core.greendao.entity.PersonDetailEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppUtils;

import app.net.callback.JSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileModel implements PersonDetailApi{
    /**
     * Set once in the constructor and used for account lookups, the app version name and the
     * requests' context attachment.
     */
    private Context context;

    public UserProfileModel(Context context) {
        // Keeping the application context, not the one passed in, stops this model from holding on
        // to a short-lived component such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadPersonDetail(int userId, final Callback2<PersonDetailEntity> callback){
        // Success requires a userInfo object that PersonDetailEntity.parseJSONObject accepts. An
        // empty reply object becomes an error, and a missing or non-object userInfo throws
        // JSONException, which is printed and then forwarded to onError.
        Http.newJsonBuilder()
                .url("mobile_um/userManage/getPersonalInfo")
                .putInt("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response calls neither onSuccess nor onError.
                        if(response != null) {
                            if (response.length() == 0){
                                callback.onError(new Exception("userInfo为空"));
                            }else{
                                try {
                                    // getJSONObject throws rather than returning null, so a reply
                                    // without userInfo ends in the catch block below.
                                    JSONObject jsonObject = response.getJSONObject("userInfo");
                                    PersonDetailEntity entity = PersonDetailEntity.parseJSONObject(jsonObject);
                                    callback.onSuccess(entity);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    callback.onError(e);
                                }
                            }
                        }
                    }
                });
    }


    // 根据用户id查询是否是老师或vip
    @Override
    public void loadPersonIds(int userId, final Callback2<int[]> callback){
        // Yields a two-element array {isTeacher, identity}, each 0 when its key is absent or not
        // numeric. For example, {"isTeacher":1} gives [1, 0]. A null or empty reply calls neither
        // callback method.
        Http.newJsonBuilder()
                .url("mobile_uc/teacher/queryIsTeacherOrVipByUserId.action")
                .putInt("userId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(response != null) {
                            if (response.length() < 1){

                            }else{
                                // mUserId holds the isTeacher value, not a user id.
                                int mUserId = response.optInt("isTeacher");
                                int identityId =  response.optInt("identity");
                                int[] ids = new int[]{mUserId,identityId};
                                callback.onSuccess(ids);
                            }
                        }
                    }
                });
    }


    // 查询与老师的关注关系及聊天类型
    @Override
    public void loadIdsByType(int peerUserId, int relation, final Callback2<int[]> callback){

        // Sends the current account's id and identity mark, the peer's id, and the passed relation
        // as teacherMark.
        Http.newJsonBuilder()
                .url(NetConstant.QUERY_CHAT_RELATION)
                .putInt("userId", AccountUtils.getIntUserId(context))
                .putInt("userMark", AccountUtils.getUserIdentity(context))
                .putInt("teacherId", peerUserId)
                .putInt("teacherMark", relation)
                .attachContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The base JSONObjectCallback handles the error first, and only then is
                        // the caller told.
                        super.onError(call, e, id);

                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        int chatType = response.optInt("chatType");
                        int followerCount = response.optInt("relation");
                        // The order is {relation, chatType}, the reverse of the order the keys are
                        // read. For example, {"chatType":2,"relation":1} gives [1, 2]. The
                        // presenter reads index 0 as the follow relation and index 1 as the chat
                        // type.
                        int[] ids = new int[]{followerCount, chatType};
                        callback.onSuccess(ids);
                    }
                });
    }


    // 查询当前用户与对方的关注关系
    @Override
    public void loadCount(int takenUserId, final Callback2<Integer> callback){
        // Asks for the follow relation between the current account and takenUserId, sending client
        // details with it. The relation int is passed to onSuccess.
        Http.newJsonBuilder()
                .url(NetConstant.NET_CHECK_USER_ATTENT)
                .putInt("userId", AccountUtils.getIntUserId(context))
                .putInt("peerUserId", takenUserId)
                .putString("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putString("appVersion", AppUtils.getVersionName(context))
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // Despite its name, followerCount holds the relation value, which is 0
                        // when the key is missing.
                        int followerCount = response.optInt("relation");
                        callback.onSuccess(followerCount);
                    }
                });
    }

    // 关注或取消关注用户，返回新的关注关系
    @Override
    public void loadCountByType(int takenUserId,int relation, final Callback2<Integer> callback){
        // Sends relation as attentFlag to follow or unfollow takenUserId. The relation in the
        // reply is the state after the change. Unlike loadCount, onError here does not call
        // super.onError.
        Http.newJsonBuilder()
                .url(NetConstant.NET_USER_ATTENT)
                .putInt("userId", AccountUtils.getIntUserId(context))
                .putInt("attentUserId", takenUserId)
                .putInt("attentFlag", relation)
                .putString("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putString("appVersion", AppUtils.getVersionName(context))
                .putString("channelCode", "CS_APP_ANDROID")
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A missing relation key gives 0, which the presenter treats as not
                        // followed.
                        int followerCount = response.optInt("relation");
                        callback.onSuccess(followerCount);
                    }
                });
    }


    //获取老师的点赞，解惑人气，印象分
    @Override
    public void loadNames(int teacherId, String teacherEmail, int teacherMark,
                          final Callback2<String[]> callback) {
        // On success, passes the strings {likesCount, fansCount, impreScore}. The counts default
        // to 0 and impreScore defaults to "0". For example, {"likesCount":5,"impreScore":"4.8"}
        // gives ["5", "0", "4.8"]. A null or empty reply calls neither callback method.
        Http.newJsonBuilder()
                .url(NetConstant.QUERY_TEACHER_SCORE)
                .putInt("teacherId", teacherId)
                .putString("teacherEmail", teacherEmail)
                .putInt("teacherMark", teacherMark)
                .attachContext(this.context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            if (response.length() != 0) {
                                String impreScore = response.optString("impreScore", "0");
                                int likedCount = response.optInt("likesCount");
                                // repliedCount is read from the fansCount key.
                                int repliedCount = response.optInt("fansCount");

                                String[] strs = {likedCount+"", repliedCount+"", impreScore};
                                callback.onSuccess(strs);
                            }
                        }
                    }
                });
    }

    //学员签到天数，所获勋章，发帖，提问
    @Override
    public void loadTags(int userId, final Callback2<String[]> callback) {
        // On success, passes the strings {attendTime, questionCount, postAmount, medalCount}, each
        // 0 when its key is missing. For example, rankInfo {"attendTime":3,"medalCount":2} gives
        // ["3", "0", "0", "2"].
        Http.newJsonBuilder()
                .url("mobile_um/personal_homepage/getUserRankInfo")
                .withContext(context)
                .putInt("personalUserId", userId)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);

                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // optJSONObject returns null when rankInfo is missing or not an object,
                        // and that case is reported through onError.
                        JSONObject rankInfo = response.optJSONObject("rankInfo");
                        if(rankInfo != null){
                            int attendTime =   rankInfo.optInt("attendTime");
                            int questionCount =   rankInfo.optInt("questionCount");
                            int postAmount = rankInfo.optInt("postAmount");
                            int medelCount = rankInfo.optInt("medalCount");
                            String[] strs = {attendTime+"",questionCount+"",postAmount+"",medelCount+""};
                            callback.onSuccess(strs);

                        }else{
                            callback.onError(new Exception("rankInfo为空"));
                        }
                    }
                });
    }
}
