/*
 * Loads the data for the gift dialog and sends gifts. The constructor reads the user id and at
 * once requests the gift list and the coin balance, so the dialog must be ready for callbacks when
 * the presenter is built. Results go back through the dialog's setGiftList, setEmptyLayout and
 * setBalance. sendGiftAddScoreRecord posts a negative score record for a gift and on success calls
 * onLiveGiftShow with the item passed in. Both score requests carry an MD5 signature built from
 * the user id, the channel code and NetEnv's key.
 */
package com.zenvetia.course.ui.video.gift;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.course.entity.VideoGiftEntity;

import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

public class VideoOnliveGiftPresenter {
    private VideoOnliveGiftDialog dialog;
    private Activity act;
    /**
     * Read once in the constructor and used by every request, so a later change of account is not
     * picked up.
     */
    private int userId;
    public VideoOnliveGiftPresenter(VideoOnliveGiftDialog dialog, Activity act) {
        this.dialog = dialog;
        this.act = act;
        this.userId = AccountUtils.getIntUserId(this.act);
        getGiftListForService();
        getZenvetiaCoinForService();
    }

    public void getGiftListForService(){
        AccountUtils.getIntUserId(act);
        // Requests only the first page of ten gifts.
        ZenvetiaOkHttp.post()
                .url("mobile_um/gift_system/getGiftList")
                .putParams("userId", userId)
                .putParams("pageNo", 1)
                .putParams("pageSize", 10)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("osVersion", "android-"+ Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // A null response, a list that does not parse and a network error all end
                        // in the empty layout.
                        if(response == null) {
                            dialog.setEmptyLayout(true);
                            return;
                        }
                        Log.e("VideoDebug", "gift : " + response.toString());
                        List<VideoGiftEntity> videoGiftEntity = VideoGiftEntity.parseJsonArray(response);
                        if(videoGiftEntity == null) {
                            dialog.setEmptyLayout(true);
                            return;
                        }
                        dialog.setGiftList(videoGiftEntity);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        dialog.setEmptyLayout(true);
                    }
                });

    }
    public void getZenvetiaCoinForService(){
        // The signed text is the user id, the channel code and the key joined as strings, e.g.
        // user 42 signs "42CS_APP_ANDROID" followed by the key.
        String md5User = Utils.stringMD5(userId + "CS_APP_ANDROID" + NetEnv.getMd5key());
        ZenvetiaOkHttp.post()
                .url("mobile_um/score_system/getUserCurrentZenvetiaAmount")
                .putParams("userId", userId)
                .putParams("encryptStr", md5User)
                .putParams("osVersion", "android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if(response != null){
                            // A reply without zenvetiaAmount sets the balance to 0; a null reply
                            // leaves it unchanged.
                            int zenvetiaCoin = response.optInt("zenvetiaAmount", 0);
                            dialog.setBalance(zenvetiaCoin);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * progressItem is final so the anonymous callback can read it; zenvetiaCoin is the cost and is
     * sent negated as zenvetiaAmount.
     */
    public void sendGiftAddScoreRecord(int teachUnitId, int zenvetiaCoin, final int progressItem, int courseId, String courseName, String mobile, int giftId, int giftValue, int giftCount){
        // The empty string makes the concatenation textual from the start: user 42 spending 10
        // signs "42-10CS_APP_ANDROID" plus the key, whereas without it 42 + -10 would first add to
        // 32.
        String md5User = Utils.stringMD5(userId + "" + (-zenvetiaCoin) + "CS_APP_ANDROID" + NetEnv.getMd5key());
        ZenvetiaOkHttp.post()
                .url("mobile_um/score_system/addScoreRecordForQAndA")
                .putParams("userId", userId)
                .putParams("relId", teachUnitId)
                .putParams("ruleCode", "COURSE_USEGIFT")
                .putParams("zenvetiaAmount", -zenvetiaCoin)
                .putParams("channelSource", "CS_APP_ANDROID")
                .putParams("courseId", courseId)
                .putParams("courseName", courseName)
                .putParams("mobile", mobile)
                .putParams("giftId", giftId)
                .putParams("giftValue", giftValue)
                .putParams("giftCount", giftCount)
                .putParams("encryptStr", md5User)
                .putParams("source", 0)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The toast and onLiveGiftShow run only for a non-null response with a
                        // dialog set.
                        if(response != null && dialog != null){
                            Toast.makeText(act, "赠送成功", Toast.LENGTH_SHORT).show();
                            dialog.onLiveGiftShow(progressItem);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        Toast.makeText(act, "赠送失败，您的学币已返回给您", Toast.LENGTH_SHORT).show();
                        dialog.updateBalance(0, false);
                    }
                });
    }
}
