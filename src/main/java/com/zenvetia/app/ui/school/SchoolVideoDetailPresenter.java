/*
 * Backs the school video detail screen. It loads the video's details and a list of recommended
 * schools, and sends like or unlike and sign-up requests. It also offers helpers to check for
 * Wi-Fi, open the dialer and show the dialog after sign-up. Each request posts the user id and
 * version details and reports back through the activity's showDetail, showRecommends, setPraising,
 * togglePraise or onSignUpSuccess methods. After a failed like request, the presenter calls
 * togglePraise, and after every like outcome it clears the praising flag.
 */
package com.zenvetia.app.ui.school;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.VideoDetailEntity;
import com.zenvetia.core.greendao.entity.VideoRecommendEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import android.util.Log;
import com.zenvetia.core.utils.T;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolVideoDetailPresenter {
    private SchoolVideoDetailActivity act;

    public SchoolVideoDetailPresenter(SchoolVideoDetailActivity act){
        this.act = act;
    }
    //判断是否是WiFi连接
    public boolean isWifi(Context mContext) {
        // Returns true only when an active network exists and its type is Wi-Fi. With no active
        // network, getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null
                && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public void dialPhone(String phoneNum){
        // Null or empty numbers are ignored. ACTION_DIAL only opens the dialer with the number
        // filled in and does not place the call itself.
        if (phoneNum == null || TextUtils.isEmpty(phoneNum)) return;
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        act.startActivity(intent);
    }

    //根据videoId获取对应的视频数据
    public void getVideoInfo(int videoId ,String lonlat){
        // lonlat is sent as given. Gson maps the whole response onto VideoDetailEntity, which goes
        // to showDetail. A null response skips the screen update.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_INFO)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("videoId", videoId)
                .putParams("lonLat",lonlat)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (response != null) {
                            VideoDetailEntity videoDetailEntity = new Gson().fromJson(response.toString(),VideoDetailEntity.class);
                            Log.i("school_video","rankListData:" + videoDetailEntity.toString());
                            act.showDetail(videoDetailEntity);
                        }
                    }
                });
    }
    //是否点赞
    public void praiseByVideoId(int id,int isPraise){
        // For rs 0, it shows a failure message and calls togglePraise. For rs 1, it shows the
        // server's rsdesp text. Any other rs only clears the praising flag. A transport error also
        // calls togglePraise and shows a network-failure message.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_PRAISE_BY_VIDEOID)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("videoId",id)
                .putParams("isPraise",isPraise)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        act.setPraising(false);
                        act.togglePraise();
                        T.showShort(act,"网络连接失败");
                    }
                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // The flag is cleared before any branch, so it is reset even for a null
                        // response or an unexpected rs.
                        act.setPraising(false);
                        if (response != null){
                            int rs = response.optInt("rs");
                            if (rs == 0) {
                                T.showShort(act,"点赞或取消点赞失败");
                                act.togglePraise();
                            }else if (rs == 1){
                                T.showShort(act,response.optString("rsdesp"));
                            }
                        }
                    }
                });
    }
    ///获取推荐学校列表
    public void getRecommendVideoList(String lonLat,int videoId,int videoType) {
        // coordinateType 1 is always sent with lonLat. VideoRecommendEntity.parseJsonArray turns
        // the array into entities, and the whole list goes to showRecommends.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_RECOMMEND)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("lonLat", lonLat)
                .putParams("coordinateType",1)
                .putParams("videoId",videoId)
                .putParams("videoType",videoType)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(JSONArray response, int i) {
                        if (response != null) {
                            List<VideoRecommendEntity> videoRecommendEntityList = VideoRecommendEntity.parseJsonArray(response);
                            act.showRecommends(videoRecommendEntityList);
                        }
                    }
                });
    }
    //报名
    public void joinIn() {
        // Only the user id and version info are sent. No video or school id is part of this form.
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_JOININ)
                .putParams("userId",AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(act, "报名失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (response != null) {
                            try {
                                // getInt throws if rs is missing. That case is only printed, with
                                // neither a failure toast nor success. Any rs other than 0 or 1
                                // also gives no feedback.
                                int rs = response.getInt("rs");
                                if (rs == 0) {
                                    Toast.makeText(act, "报名失败", Toast.LENGTH_SHORT).show();
                                }else if (rs == 1){
                                    act.onSignUpSuccess();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }
    //报名之后需要加载的dialog
    private AlertDialog mDialog = null;
    /**
     * A non-null dialog argument is reused as is. With null, a new dialog is built from the
     * layout, and its confirm button dismisses whatever mDialog holds when tapped. mDialog is
     * overwritten on every call. context must be a SchoolVideoDetailActivity because of the casts.
     */
    public void showDialog(Context context,AlertDialog dialog){
        mDialog = dialog;
        if (mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View layout = ((SchoolVideoDetailActivity)context).getLayoutInflater().inflate(R.layout.activity_academy_video_dialog, null);
            builder.setView(layout);
            TextView tvConfirm = (TextView) layout.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            mDialog = builder.create();
        }
        // Showing is skipped for a finishing activity, but the window background and width below
        // are still applied.
        if (!act.isFinishing())
            mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.activity_academy_video_dialog_back);
        }
        WindowManager m = ((SchoolVideoDetailActivity)context).getWindowManager();
        Display d = m.getDefaultDisplay();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // The width is the display width in pixels minus 250. For example, a 1080-pixel
            // display gives 830.
            p.width = (d.getWidth() - 250);
            window.setAttributes(p);
        }

    }
}
