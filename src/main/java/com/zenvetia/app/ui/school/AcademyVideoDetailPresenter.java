/*
 * Backs the video detail screen. It checks connectivity, loads a video's details and its
 * recommendation list, signs the user up, likes or unlikes a video, and shows a notice dialog.
 * Every request is a POST carrying the user id and version info. Results are pushed back into the
 * activity given at construction through its bind, set, hide and toggle methods. The dialog field
 * persists between showDialog calls so the confirm button can dismiss whichever dialog is current.
 */
package com.zenvetia.app.ui.school;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import com.zenvetia.core.utils.T;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcademyVideoDetailPresenter {

    private AcademyVideoDetailActivity act;
    private AlertDialog mDialog=null;

    public AcademyVideoDetailPresenter(AcademyVideoDetailActivity act) {
        this.act = act;
    }

    /**
     * 是否是Wifi网络
     */
    public boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // True only when the currently active network is Wi-Fi; having no active network gives
        // false.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    public boolean checkNetworkConnection(Context context) {
        final ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        final android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Checks whether the Wi-Fi and mobile networks are available, not which one is active, so
        // either being available is enough.
        if ((wifi != null && wifi.isAvailable()) || (mobile != null && mobile.isAvailable())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断手机网络是否可用
     */
    public boolean isMobile(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (mNetworkInfo != null) {
            // Reports whether mobile data is available, not whether it is the connection in use.
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

    /**
     * 获取视频详情
     */
    public void getVideoInfo(int videoId, String latLng) {
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_INFO)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("videoId", videoId)
                .putParams("lonLat", latLng)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (result != null) {
                            // Gson maps the whole response object onto the detail entity by field
                            // name. A null body skips the bind, and failures reach only the base
                            // callback.
                            VideoDetailEntity videoDetailEntity = new Gson().fromJson(result.toString(), VideoDetailEntity.class);
                            act.bindVideoDetail(videoDetailEntity);
                        }
                    }
                });

    }

    /**
     * 推荐视频列表
     */
    public void getRecommendVideoList(String lonlat,int videoId,int videoType) {
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_RECOMMEND)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("lonLat", lonlat)
                .putParams("coordinateType", 1)//经度纬度定位
                .putParams("videoId", videoId)
                .putParams("videoType", videoType)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONArray result, int id) {
                        if (result != null) {
                            // The array is converted by the entity's own parser and handed to the
                            // activity. A null array leaves the current list unchanged.
                            List<VideoRecommendEntity> videoRecommendEntityList = VideoRecommendEntity.parseJsonArray(result);
                            act.setRecommendVideos(videoRecommendEntityList);
                        }
                    }
                });
    }

    /**
     * 显示提示对话框
     */
    public void showDialog(Context context, AlertDialog dialog) {
        // A non-null dialog passed in is reused as is. Only a null one causes a new dialog to be
        // built from the layout, and that requires the context to be the detail activity because
        // of the casts below.
        this.mDialog = dialog;
        if (this.mDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            View layout = ((AcademyVideoDetailActivity) context).getLayoutInflater().inflate(R.layout.activity_academy_video_dialog, null);
            builder.setView(layout);
            TextView tvConfirm= (TextView) layout.findViewById(R.id.tv_confirm);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refers to the field rather than a local; the field is assigned just below,
                    // before any click can happen.
                    mDialog.dismiss();
                }
            });
            this.mDialog = builder.create();
        }
        // Showing is skipped for a finishing activity, but the window background and width are
        // still applied.
        if (!act.isFinishing()) {
            this.mDialog.show();
        }
        Window window=this.mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.activity_academy_video_dialog_back);
        }
        // 设置dialog宽度
        WindowManager m = ((AcademyVideoDetailActivity) context).getWindowManager();
        Display d = m.getDefaultDisplay();
        if (window != null) {
            WindowManager.LayoutParams p = window.getAttributes();
            // Width is the display width minus 250 pixels, so a 1080-pixel display gives 830; the
            // attributes are set after show.
            p.width = d.getWidth()-250;
            window.setAttributes(p);
        }
    }

    /**
     * 报名
     */
    public void joinIn(){
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_SCHOOL_VIDEO_JOININ)
                .putParams("userId",AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(act, "报名失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        if (result != null) {
                            try {
                                int rs=result.getInt("rs");
                                // An rs of 0 shows a failure toast and 1 hides the join button;
                                // any other value is ignored.
                                if(rs==0){
                                    Toast.makeText(act, "报名失败", Toast.LENGTH_SHORT).show();
                                }else if(rs==1){
                                    act.hideJoinButton();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 点赞或取消后台
     */
    public void praiseByVideoId(int videoId,int isPraise){
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_PRAISE_BY_VIDEOID)
                .putParams("userId", AccountUtils.getUserId(act))
                .addVersionInfo(act)
                .putParams("videoId", videoId)
                .putParams("isPraise", isPraise)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The in-progress flag is cleared on every outcome. A network failure also
                        // flips the like state once more and shows a toast.
                        act.setPraising(false);
                        act.togglePraiseState();
                        T.showShort(act, "网络连接失败");
                    }

                    @Override
                    public void onResponse(JSONObject result, int id) {
                        act.setPraising(false);
                        if (result != null) {
                            // optInt yields 0 for a missing rs, so a body without it is treated as
                            // a failure. On success, the server's rsdesp text is shown.
                            int rs = result.optInt("rs");
                            if (rs == 0) {
                                T.showShort(act, "点赞或取消点赞失败");
                                act.togglePraiseState();
                            } else if (rs == 1){
                                T.showShort(act,result.optString("rsdesp"));
                            }
                        }
                    }
                });
    }

}
