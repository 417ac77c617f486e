/*
 * Handles the launch screen's routing and startup background work for a LaunchingActivity.
 * intentToActivity reads stored account flags and sends the user to the guide, sign-in or home
 * screen; on the home path, an ad picture set through setShowPic goes along when setFromAd(true)
 * was called, and both are then reset. registerLandingPage registers deep-link handlers that put
 * the incoming Uri in HomeActivity.sceneRestoreUri and report its "updata" query value; a failed
 * report is saved so reUploadMlinkData can send it again. updateDynamicIconCache downloads icon
 * configuration JSON once per day until one response arrives, stores it in preferences and
 * preloads its images through Fresco. Two of those images are written to files whose paths
 * getDynamicIconCache later copies into static fields.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import cn.veltelio.MLinkAPIFactory;
import cn.veltelio.mlink.MLinkCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.main.HomePageControlBarLayout;
import com.zenvetia.bbs.homefragment.HomepageHeaderView;
import com.zenvetia.core.greendao.entity.AdPicEntity;
import com.zenvetia.core.greendao.entity.DynamicIconCacheEntity;
import com.zenvetia.core.net.DeviceInfoHelper;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.service.AdpicGetService;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.L;
import com.zenvetia.core.utils.PreferenceUtil;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.router.messageservice.IMCallback;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter bound to a single activity. It keeps an ad-picture state that intentToActivity
 * consumes, plus network and preference helpers used during launch.
 */
public class LaunchingPresenter {
    /**
     * Activity used as Context for preferences, network calls and Fresco, and as the one that
     * starts and finishes screens; it is fixed for the presenter's lifetime.
     */
    private LaunchingActivity act;
    /**
     * Set by the caller through setFromAd; only goHomeActivity reads it, and closeAdTag clears it
     * after each home launch.
     */
    private boolean isFromAd = false;

    /**
     * Ad picture to pass to HomeActivity. It is attached only while isFromAd is also true, and it
     * is cleared together with that flag.
     */
    private AdPicEntity showPic = null;

    public LaunchingPresenter(LaunchingActivity act) {
        this.act = act;
    }

    /**
     * 根据本地缓存判断，跳转到合适的页面
     */
    public void intentToActivity() {
        // Only the guide and sign-in branches assign this; the logged-in branch returns before it
        // is used.
        Intent intent;
        //1.是否显示引导页
        if (!AccountUtils.getGuidePageStatus264(act)) {
            AccountUtils.saveGuidePageStatus264(act, true);
            intent = new Intent(act, GuidingActivity.class);
        }
        //2.判断是否需要登录
        else if (AccountUtils.getLoginStatus(act)) {
            //登录im
            Object service = ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
            if (service instanceof IMCallback){
                ((IMCallback)service).autoLogin();
            }
            //不需要登录
            goHomeActivity();
            return;
        }
        else {
            intent = new Intent(act, ZenvetiaSignInActivity.class);
        }
        // Copied into a final local so the anonymous Runnable can capture it.
        final Intent intent1 = intent;
        // On Android, runOnUiThread runs the Runnable at once if already on the UI thread and
        // posts it otherwise, so this method can be called from a background thread.
        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                act.startActivity(intent1);
                // Finishing the launch screen removes it from the back stack, so Back from the
                // next screen does not return here.
                act.finish();
            }
        });
    }

    public boolean isFromAd() {
        return isFromAd;
    }

    public void setFromAd(boolean fromAd) {
        isFromAd = fromAd;
    }

    public AdPicEntity getShowPic() {
        return showPic;
    }

    public void setShowPic(AdPicEntity showPic) {
        this.showPic = showPic;
    }

    /**
     * Opens HomeActivity, starts AdpicGetService, clears the ad state and finishes the launch
     * screen, in that order.
     */
    private void goHomeActivity() {
        Intent intent = new Intent(act, HomeActivity.class);
        // Both conditions must hold; a picture set without setFromAd(true), or the flag without a
        // picture, gives a plain home launch.
        if (isFromAd && showPic != null) {
            Bundle bundle = new Bundle();
            // Extra key "showPic" is what the receiving side must read; the entity goes in as
            // Serializable.
            bundle.putSerializable("showPic", showPic);
            intent.putExtras(bundle);
        }
        act.startActivity(intent);
        Intent service = new Intent(act, AdpicGetService.class);
        // If the service cannot be started because of a permission error, the error is printed and
        // the home launch still completes.
        try {
            act.startService(service);
        } catch (SecurityException se) {
            se.printStackTrace();
        }
        // Runs after startActivity has already captured the bundle, so clearing the fields does
        // not affect the extras that were sent.
        closeAdTag();
        act.finish();
    }

    /**
     * Resets the ad state so that a later goHomeActivity call from this presenter does not pass
     * the same picture again.
     */
    private void closeAdTag() {
        isFromAd = false;
        showPic = null;
    }

    /**
     * 获取游客visitorID
     */
    private void getVisitID() {
        // A visitor id is requested only when none is stored; after one is saved, further calls
        // make no request.
        final Context context = act;
        String visitid = AccountUtils.getVisitId(context);
        if (TextUtils.isEmpty(visitid)) {
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_VISITOR_MODE)
                    .addVersionInfo(context)
                    .build()
                    .execute(new JSONObjectCallback2() {

                        // Errors are ignored and nothing is stored, so the next call makes the
                        // request again.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            if (response != null) {
                                Log.i("LaunchingPresenter", "onCallBack: " + response.toString());
                                try {
                                    // The id is read as an int from "resultMessage"; if it is
                                    // missing or not numeric, JSONException is thrown and nothing
                                    // is saved.
                                    int visitorID = response.getInt("resultMessage");
                                    Log.i("LaunchingPresenter", "onCallBack visitorID: " + visitorID);
                                    AccountUtils.saveVisitId(context, String.valueOf(visitorID));
                                    // The same id is also set as the crash reporter's user id, as
                                    // a string.
                                    CrashReport.setUserId(String.valueOf(visitorID));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }
    //注册对应的魔窗跳转页面

    public void registerLandingPage() {
        // The default handler only logs the link; unlike the keyed handlers below, it neither sets
        // sceneRestoreUri nor uploads anything.
        MLinkAPIFactory.createAPI(act).registerDefault(new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute默认: " + "null");
                } else {
                    Log.i("wxbnb", "execute默认: " + universalLink.toString());
                }

            }
        });
        // Each keyed handler below follows the same steps: log the link, store it in the static
        // HomeActivity.sceneRestoreUri and report it. Because the field is shared, the last link
        // handled overwrites any earlier one.
        MLinkAPIFactory.createAPI(act).register("sdjg_webview", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute网页: " + "null");
                } else {
                    Log.i("wxbnb", "execute网页: " + universalLink.toString());
                }
                // A null link is stored as null as well, which clears any Uri left over from
                // before; uploadMlinkData then returns early.
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);
            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_postdetail", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute帖子: " + "null");
                } else {
                    Log.i("wxbnb", "execute帖子: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_topicdetail", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute话题: " + "null");
                } else {
                    Log.i("wxbnb", "execute话题: " + universalLink.toString());
                }

                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });

        // Same steps as the handlers above; only the key and the log label differ.
        MLinkAPIFactory.createAPI(act).register("sdjg_homepage", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute首页: " + "null");
                } else {
                    Log.i("wxbnb", "execute首页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_schoolvideo", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute学校视频: " + "null");
                } else {
                    Log.i("wxbnb", "execute学校视频: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_topiclist", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute话题列表: " + "null");
                } else {
                    Log.i("wxbnb", "execute话题列表: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_personalmedal", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute个人主页勋章: " + "null");
                } else {
                    Log.i("wxbnb", "execute个人主页勋章: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_personalhome", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute个人主页: " + "null");
                } else {
                    Log.i("wxbnb", "execute个人主页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_questiondetail", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute问题详情页: " + "null");
                } else {
                    Log.i("wxbnb", "execute问题详情页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);
            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_qalist", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute问答列表页: " + "null");
                } else {
                    Log.i("wxbnb", "execute问答列表页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_signin", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute签到页: " + "null");
                } else {
                    Log.i("wxbnb", "execute签到页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_sendpost", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute发帖页: " + "null");
                } else {
                    Log.i("wxbnb", "execute发帖页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        // Same store-and-report steps; the key and the log text are all that change.
        MLinkAPIFactory.createAPI(act).register("sdjg_coupon", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute优惠券页: " + "null");
                } else {
                    Log.i("wxbnb", "execute优惠券页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);
            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_coinmall", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "executeAcme元商城页: " + "null");
                } else {
                    Log.i("wxbnb", "executeAcme远商城页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_childplate", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute子板页: " + "null");
                } else {
                    Log.i("wxbnb", "execute子板页: " + universalLink.toString());
                }

                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_mainplate", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute主板页: " + "null");
                } else {
                    Log.i("wxbnb", "execute主板页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        // Same handler steps; from here to the end of this method, only the registration key and
        // the log label change.
        MLinkAPIFactory.createAPI(act).register("sdjg_coursevideo", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute课程播放页: " + "null");
                } else {
                    Log.i("wxbnb", "execute课程播放页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_jobcourse", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute职场课页: " + "null");
                } else {
                    Log.i("wxbnb", "execute职场课页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_schoollist", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute学校列表页: " + "null");
                } else {
                    Log.i("wxbnb", "execute学校列表页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_answerdetail", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute回答详情页: " + "null");
                } else {
                    Log.i("wxbnb", "execute回答详情页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
        MLinkAPIFactory.createAPI(act).register("sdjg_freecourse", new MLinkCallback() {
            @Override
            public void execute(Map<String, String> parameters, Uri universalLink, Context mContext) {
                if (universalLink == null) {
                    Log.i("wxbnb", "execute免费课播放页: " + "null");
                } else {
                    Log.i("wxbnb", "execute免费课播放页: " + universalLink.toString());
                }
                HomeActivity.sceneRestoreUri = universalLink;
                uploadMlinkData(universalLink);

            }
        });
    }

    /**
     * Reports a deep link's "updata" query value with the device id. On any failure the value is
     * saved under "aUpdata" and "aMlinkSuccess" is set to false, which reUploadMlinkData checks
     * later.
     */
    public void uploadMlinkData(final Uri uri) {
        // A null link means there is nothing to report, so no request is made and the stored retry
        // state is left as it is.
        if (uri == null) {
            return;
        }
        ZenvetiaOkHttp.post()
                .url("activity/mlink_upgrade/addAppPVUVRecord")
                .addVersionInfo(act)
                .putParams("updata", uri.getQueryParameter("updata"))
                .putParams("deviceId", DeviceInfoHelper.getDeviceId(act))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        PreferenceUtil util = PreferenceUtil.getInstance(act);
                        // getQueryParameter is called again on the captured Uri, so the value
                        // saved for retry is the same one that was sent.
                        util.saveString("aUpdata", uri.getQueryParameter("updata"));
                        util.saveBoolean("aMlinkSuccess", false);
                        L.i("wxbnb", "启动页上传失败error");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        // optInt returns 0 when "rs" is missing, so a reply without it counts as a
                        // failure, the same as any value other than 1.
                        int rs = response.optInt("rs");
                        if (rs != 1) {
                            PreferenceUtil util = PreferenceUtil.getInstance(act);
                            util.saveString("aUpdata", uri.getQueryParameter("updata"));
                            util.saveBoolean("aMlinkSuccess", false);
                            L.i("wxbnb", "启动页上传失败rs==0");
                        } else {
                            // Success only sets the flag to true; "aUpdata" keeps its old value,
                            // which reUploadMlinkData ignores while the flag is true.
                            PreferenceUtil.getInstance(act).saveBoolean("aMlinkSuccess", true);
                            L.i("wxbnb", "启动页上传成功");
                        }

                    }
                });
    }

    /**
     * Sends again the last failed report saved by uploadMlinkData, if there is one. The flag stays
     * false until the server answers with rs 1, so every call while it is false makes another
     * attempt.
     */
    public void reUploadMlinkData() {
        final PreferenceUtil util = PreferenceUtil.getInstance(act);
        // Defaults to true, so a device that has never stored a failure makes no request.
        boolean status = util.getBoolean("aMlinkSuccess", true);
        if (status == false) {
            ZenvetiaOkHttp.post()
                    .url("activity/mlink_upgrade/addAppPVUVRecord")
                    .addVersionInfo(act)
                    .putParams("updata", util.getString("aUpdata", null))
                    .putParams("deviceId", DeviceInfoHelper.getDeviceId(act))
                    .build()
                    .execute(new JSONObjectCallback2() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            util.saveBoolean("aMlinkSuccess", false);
                            L.i("wxbnb", "启动页重传失败error");
                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            int rs = response.optInt("rs");
                            if (rs != 1) {
                                util.saveBoolean("aMlinkSuccess", false);
                                L.i("wxbnb", "启动页重传失败rs==0");
                            } else {
                                util.saveBoolean("aMlinkSuccess", true);
                                L.i("wxbnb", "启动页重传成功");
                            }

                        }
                    });
        }
    }


    /**
     * Requests the icon configuration, stores its JSON under "dynamicIconList" and starts image
     * preloading. A per-date key such as "dynamicIconList" followed by the yyyy-MM-dd string marks
     * whether a response arrived that day.
     */
    public void updateDynamicIconCache() {

        // SimpleDateFormat uses the device's default time zone, so the date string, and with it
        // the once-per-day key, changes at local midnight.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Timestamp currentTimeStamp = new Timestamp(System.currentTimeMillis());
        final String nowTime = sdf.format(currentTimeStamp);
        // Written before isTodayFirst runs, so isTodayFirst compares against this same date and
        // returns false unless the day changes between the two format calls. In practice, the
        // per-date flag decides.
        PreferenceUtil.getInstance(act).saveString("lastRequestTime", nowTime);
        // Example: after a failed request the per-date flag is false, so the next launch that day
        // requests again; after any response it is true, and requests stop until the date string
        // changes.
        if (isTodayFirst() || !PreferenceUtil.getInstance(act).getBoolean("dynamicIconList" + nowTime, false)) {
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_GET_DYNAMIC_ICON)
                    .addVersionInfo(act)
                    .build()
                    .execute(new JSONObjectCallback() {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // Writing false leaves the condition above true, so a later call on
                            // the same day tries again.
                            PreferenceUtil.getInstance(act).saveBoolean("dynamicIconList" + nowTime, false);

                        }

                        @Override
                        public void onResponse(JSONObject response, int id) {
                            // Set before the null check, so even an empty response stops further
                            // requests for the day.
                            PreferenceUtil.getInstance(act).saveBoolean("dynamicIconList" + nowTime, true);
                            if (response == null) {
                                // Saving null here makes getDynamicIconCache return null and skips
                                // preloading.
                                PreferenceUtil.getInstance(act).saveString("dynamicIconList", null);
                            } else {
                                PreferenceUtil.getInstance(act).saveString("dynamicIconList", response.toString());
                                // Runs only after the new JSON is saved, because preDownloadPic
                                // reads it back from preferences and does not use the response
                                // object.
                                preDownloadPic();

                            }
                        }
                    });
        }
    }

    /**
     * True when the stored "lastRequestTime" differs from today's yyyy-MM-dd string; the
     * empty-string default makes a device with no stored value count as a first request.
     */
    private boolean isTodayFirst() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Timestamp currentTimeStamp = new Timestamp(System.currentTimeMillis());

        String lastRequestTime = PreferenceUtil.getInstance(act).getString("lastRequestTime", "");
        String nowTime = sdf.format(currentTimeStamp);

        if (!lastRequestTime.equals(nowTime)) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Copies the saved ask and post picture paths into HomePageControlBarLayout's static fields,
     * then parses the stored JSON and publishes the result to HomepageHeaderView's static field.
     */
    public DynamicIconCacheEntity getDynamicIconCache() {

        DynamicIconCacheEntity dynamicIconCacheEntity = null;
        // These two paths are copied even when no JSON is stored; they come from saveBitmap, or
        // are null after preDownloadPic cleared them.
        HomePageControlBarLayout.askPicPath = PreferenceUtil.getInstance(act).getString("askPicPath", null);
        HomePageControlBarLayout.postPicPath = PreferenceUtil.getInstance(act).getString("postPicPath", null);
        String json = PreferenceUtil.getInstance(act).getString("dynamicIconList", null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<DynamicIconCacheEntity>() {
            }.getType();
            // Any parse exception is swallowed and leaves the entity null, so bad JSON is treated
            // the same as no data.
            try {

                dynamicIconCacheEntity = gson.fromJson(json, type);
            } catch (Exception e) {

            }
            // Set only when JSON existed, so after a failed parse the static field becomes null,
            // but it is left unchanged when nothing is stored.
            HomepageHeaderView.dynamicIconCacheEntity = dynamicIconCacheEntity;
            return dynamicIconCacheEntity;
        }
        return null;
    }

    /**
     * Parses the stored icon JSON, preloads every icon for the listed button keys into Fresco, and
     * writes the "bar_ask" and "bar_post" images to files.
     */
    private void preDownloadPic() {
        DynamicIconCacheEntity dynamicIconCacheEntity = null;
        String json = PreferenceUtil.getInstance(act).getString("dynamicIconList", null);
        if (json != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<DynamicIconCacheEntity>() {
            }.getType();
            try {

                dynamicIconCacheEntity = gson.fromJson(json, type);
            } catch (Exception e) {

            }
            // A failed parse leaves the entity null, and then nothing is preloaded and no stored
            // path changes.
            if (dynamicIconCacheEntity != null) {
                // Each lookup returns the icon list of the first entry whose button key matches,
                // or null; saveImageFromUrls accepts null, so a key missing from the JSON is
                // simply skipped.
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> schoolAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_school");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> courseAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_course");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> tikuAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_tiku");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> lorvedorAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_lorvedor");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> jiangzuoAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_jiangzuo");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> questionAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "homepage_question");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myClassTeacherAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_class_teacher");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myCourseAim = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_course");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> tikuAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_tiku");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myTranscriptAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_transcript");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myRecently_watchedAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_recently_watched");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myDownloadAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_download");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myShangdeyuanAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_shangdeyuan");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myStoreAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_store");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myWelfareAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_welfare");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> myCouponAimUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "my_coupon");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> aimBarHomepageIconUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "bar_homepage");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> aimBarMessageIconUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "bar_message");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> aimBarSocialIconUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "bar_social");
                List<DynamicIconCacheEntity.ResultListBean.IconListBean> aimBarMyIconUrl = getPreDownloadAimIconUrl(dynamicIconCacheEntity, "bar_my");
                // These two keys are looked up through Utils.getAimIconUrl and give one URL string
                // each; they go to saveImageFromUrl with an index instead of through the list
                // path.
                String aimBarAsk = Utils.getAimIconUrl(dynamicIconCacheEntity, "bar_ask");
                String aimBarPost = Utils.getAimIconUrl(dynamicIconCacheEntity, "bar_post");
                //首页、我的页及底部栏图标预下载
                saveImageFromUrls(schoolAim);
                saveImageFromUrls(courseAim);
                saveImageFromUrls(tikuAim);
                saveImageFromUrls(lorvedorAim);
                saveImageFromUrls(jiangzuoAim);
                saveImageFromUrls(questionAim);
                saveImageFromUrls(myClassTeacherAim);
                saveImageFromUrls(myCourseAim);
                saveImageFromUrls(tikuAimUrl);
                saveImageFromUrls(myTranscriptAimUrl);
                saveImageFromUrls(myRecently_watchedAimUrl);
                saveImageFromUrls(myDownloadAimUrl);
                saveImageFromUrls(myShangdeyuanAimUrl);
                saveImageFromUrls(myStoreAimUrl);
                saveImageFromUrls(myWelfareAimUrl);
                saveImageFromUrls(myCouponAimUrl);
                saveImageFromUrls(aimBarHomepageIconUrl);
                saveImageFromUrls(aimBarMessageIconUrl);
                saveImageFromUrls(aimBarSocialIconUrl);
                saveImageFromUrls(aimBarMyIconUrl);

                //底部控制条提问，发帖图片预下载
                if (aimBarAsk != null) {
                    // Index 0 makes saveBitmap write 0.png and store its path as "askPicPath"; the
                    // path is saved only after the write succeeds.
                    saveImageFromUrl(aimBarAsk, act, 0);
                } else {
                    // With no URL for this key, the stored path is cleared, so getDynamicIconCache
                    // publishes null rather than an old file.
                    PreferenceUtil.getInstance(act).saveString("askPicPath", null);

                }
                if (aimBarPost != null) {
                    // Index 1 makes saveBitmap write 1.png and store its path as "postPicPath".
                    saveImageFromUrl(aimBarPost, act, 1);

                } else {
                    PreferenceUtil.getInstance(act).saveString("postPicPath", null);

                }


            }
        }
    }

    /**
     * Fetches and decodes one image through Fresco, then hands the bitmap to saveBitmap with the
     * index i. Failures are ignored and leave the stored path as it was.
     */
    private void saveImageFromUrl(String url, Context context, final int i) {
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, context);

        // CallerThreadExecutor runs the callback on the thread that delivers the result. Fresco's
        // BaseBitmapDataSubscriber bitmap is only valid during onNewResultImpl, so saveBitmap has
        // to run synchronously inside it.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                saveBitmap(bitmap, i);
            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // 不做处理
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Writes the bitmap as PNG to external storage and, only after a successful write, stores the
     * file path: index 0 under "askPicPath", any other index under "postPicPath".
     */
    private void saveBitmap(Bitmap bitmap, final int i) {
        // A recycled bitmap can no longer be compressed, so it is skipped, along with null.
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // A fixed folder at the root of external storage; mkdir creates just this one level, which
        // is enough because the root already exists.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Acme");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names depend only on the index, for example 0 gives 0.png. A later download overwrites
        // the same file, so at most two such files exist.
        String fileName = i + ".png";
        File file = new File(appDir, fileName);

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // For PNG the quality argument is ignored, because PNG compression is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            // Any index other than 0, not just 1, is stored as the post picture path.
            if (i == 0) {
                PreferenceUtil.getInstance(act).saveString("askPicPath", file.getAbsolutePath());
            } else {
                PreferenceUtil.getInstance(act).saveString("postPicPath", file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The finally block closes the stream on the IOException path too, where the close
            // inside try was never reached.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    /**
     * Preloads every icon in a list. A URL field holding a comma-separated pair is split, and each
     * of its first two parts is fetched. Example: "a.png,b.png" gives two requests, and a third
     * part would not be fetched.
     */
    private void saveImageFromUrls(List<DynamicIconCacheEntity.ResultListBean.IconListBean> list) {
        // Null and empty lists return at once; null comes from getPreDownloadAimIconUrl when the
        // key is not found.
        if (list == null || list.size() == 0) return;
        for (DynamicIconCacheEntity.ResultListBean.IconListBean bean : list) {
            String url = bean.getIconUrl();
            if (url.contains(",")) {
                String[] urls = url.split(",");
                saveImageFromUrl(urls[0]);
                saveImageFromUrl(urls[1]);
            } else {
                saveImageFromUrl(url);
            }

        }


    }

    /**
     * Fetches one image into the Fresco pipeline and discards the result; the only effect is
     * Fresco's own caching of the fetched image. Null and empty URLs are skipped.
     */
    private void saveImageFromUrl(String url) {
        if (url == null || url.equals("")) {
            return;
        }
        Uri uri = Uri.parse(url);
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(uri)
                .setProgressiveRenderingEnabled(true)
                .build();
        DataSource<CloseableReference<CloseableImage>>
                dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, act);

        dataSource.subscribe(new BaseBitmapDataSubscriber() {

            // Nothing is done with the bitmap here; unlike the indexed overload, this one writes
            // no file and changes no preference.
            @Override
            public void onNewResultImpl(Bitmap bitmap) {

            }

            @Override
            public void onFailureImpl(DataSource dataSource) {
                // 不做处理
            }
        }, CallerThreadExecutor.getInstance());
    }


    /**
     * Returns the icon list of the first entry whose button key equals buttonKey. Example: entries
     * keyed homepage_school and bar_my, looked up with "bar_my", give the second entry's list.
     * Returns null for a missing or empty result list, or when no key matches.
     */
    private List<DynamicIconCacheEntity.ResultListBean.IconListBean> getPreDownloadAimIconUrl(DynamicIconCacheEntity dynamicIconCacheEntity, String buttonKey) {
        List<DynamicIconCacheEntity.ResultListBean.IconListBean> iconList = null;
        List<DynamicIconCacheEntity.ResultListBean> allIconList = dynamicIconCacheEntity.getResultList();
        if (allIconList == null || allIconList.size() == 0) return null;
        for (DynamicIconCacheEntity.ResultListBean iconBean : allIconList) {
            // getButtonKey is the receiver of equals, so each entry in the result list needs a
            // non-null key.
            if (iconBean.getButtonKey().equals(buttonKey)) {
                iconList = iconBean.getIconList();
                return iconList;
            }

        }
        // Reached only when no entry matched, so iconList is still null here.
        return iconList;

    }
}
