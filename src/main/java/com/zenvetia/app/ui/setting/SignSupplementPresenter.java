/*
 * Sends the network requests for the sign-in settings screen and routes each reply back to the
 * SignSupplementActivity that created the presenter. exchangeCommodity redeems a product.
 * getProductDetailById loads one product and hands the parsed entity to the activity.
 * checkCanSupplementSign asks whether a missed day can be made up: if so it opens the supplement
 * screen, and otherwise it falls through to the private signIn. Each of the four requests carries
 * the current user id read from UserPrefs. The callbacks keep no state of their own and act only
 * through the held activity.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SignSupplementPresenter {

    /**
     * Set by casting the constructor's Context, so the presenter must be created with a
     * SignSupplementActivity. All toasts, dialogs and screen starts go through it.
     */
    private SignSupplementActivity activity;

    public SignSupplementPresenter(Context context) {
        // A Context of any other type makes this cast throw ClassCastException at construction
        // time.
        activity = (SignSupplementActivity) context;
    }

    /**
     * Robust patch slot shared by all instances. When a patch fills it, PatchProxy.proxy can run
     * patched code in place of the method bodies below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Posts a redemption for count units of prodId, together with the user id, a fixed channel
     * code, the OS API level and the app version. categoryType is not sent; it only decides which
     * success feedback the reply shows.
     */
    public void exchangeCommodity(final int prodId, final String prodName, final int count, final int prodFee, final String categoryType) {
        // If the patch proxy reports the call as handled, the original body is skipped. The same
        // guard opens most methods and callbacks here.
        if (PatchProxy.proxy(new Object[]{prodId, prodName, count, prodFee, categoryType}, this, changeQuickRedirect, false, 6109, new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        String userId = UserPrefs.getCurrentUserId(activity);

        Http.newJsonBuilder()
                .url(ApiUrls.EXCHANGE_COMMODITY_URL)
                .addParam("userId", userId)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("prodId", prodId)
                .addParam("prodName", prodName)
                .addIntParam("count", count)
                .addIntParam("prodFee", prodFee)
                .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", DensityUtils.getAppVersionName(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 6114, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body ends handling silently, with no toast.
                        if (object == null) {
                            return;
                        }
                        try {
                            // rs is the result code. 1 means success, and 0 carries a server
                            // message in rsdesp. Any other value gives no feedback at all. A
                            // missing rs or rsdesp throws JSONException, which is only printed.
                            int result = object.getInt("rs");
                            if (result == 1) {
                                // A SIGN_CARD redemption opens the activity's success dialog. Any
                                // other category, including null, since equals on null is false,
                                // only gets a short toast.
                                if ("SIGN_CARD".equals(categoryType)) {
                                    activity.showExchangeSuccessDialog();
                                } else {
                                    ToastUtils2.showToast(activity, "兑换成功");
                                }
                            }
                            if (result == 0) {
                                String msg = object.getString("rsdesp");
                                ToastUtils2.showToast(activity, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6113, new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // Only transport failures reach this toast. Server-side rejections arrive
                        // through onResponse with rs 0 instead.
                        ToastUtils2.showToast(activity, "商品兑换失败");
                    }
                });
    }

    /**
     * Asks the server whether the user can make up a missed sign-in. A yes opens
     * TodaySignCardActivity in supplement mode with the reported streak length; any other answer
     * signs in for today directly.
     */
    public void checkCanSupplementSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/score_system/canReplenishSignIn")
                .addParams("userId", UserPrefs.getCurrentUserId(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                      public static ChangeQuickRedirect changeQuickRedirect;

                      @Override
                      public void onResponse(JSONObject object, int id) {
                          if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 6119, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                              return;
                          }
                          try {
                              // Only rs 1 reads resultMessage.seriesDays. If that object or field
                              // is missing, or rs itself is absent, the JSONException is printed
                              // and neither path runs.
                              if (object.getInt("rs") == 1) {
                                  int seriesDays = object.getJSONObject("resultMessage").getInt("seriesDays");
                                  activity.startActivity(
                                      TodaySignCardActivity.createSupplementIntent(activity, true, seriesDays));
                              } else {
                                  // Any rs other than 1, including 0, falls through to a normal
                                  // sign-in, so the user is still signed in for today when no
                                  // make-up is possible.
                                  signIn();
                              }
                          } catch (JSONException e) {
                              e.printStackTrace();
                          }
                      }

                      @Override
                      public void onError(Call call, Exception e, int id) {
                          if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6118, new Class[]{Call.class, Exception.class, Integer.TYPE},
                                  Void.TYPE).isSupported) {
                              return;
                          }
                          ToastUtils2.showToast(activity,"网络连接失败");
                      }
                  }
                );
    }

    /**
     * Loads one product's details, sending the same client identification fields as
     * exchangeCommodity. The reply is parsed by Gson into ProductListEntity and passed to
     * activity.bindProduct.
     */
    public void getProductDetailById(int prodId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(prodId)}, this, changeQuickRedirect, false, 6110, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.PRODUCT_DETAIL_URL)
                .addParams("userId", UserPrefs.getCurrentUserId(activity))
                .addParams("prodId", String.valueOf(prodId))
                .addParams("channelCode", "CS_APP_ANDROID")
                .addParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addParams("appVersion", DensityUtils.getAppVersionName(activity))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 6115, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                          if (object == null) {
                              return;
                          }
                          // The whole response object is mapped, not a nested field, so
                          // ProductListEntity has to mirror the top-level reply.
                          ProductListEntity entity = new Gson().fromJson(object.toString(), ProductListEntity.class);
                          activity.bindProduct(entity);
                    }
                });
    }


    /**
     * Signs the user in for today. encryptStr is DensityUtils.encrypt applied to the user id, the
     * channel code and NetEnv's sign key, joined with no separators and in that order.
     * SignTodayDialog.signIn builds the same string in the same order.
     */
    private void signIn() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String userId = UserPrefs.getCurrentUserId(activity);
        final String encryptStr = DensityUtils.encrypt(userId + "CS_APP_ANDROID" + NetEnv.getSignKey());
        Http.newJsonBuilder()
                .url("mobile_um/score_system/signIn")
                .addParams("userId",userId)
                .addParams("channelSource","CS_APP_ANDROID")
                .addParams("encryptStr",encryptStr)
                .build()
                .execute(new StringCallback() {
                     public static ChangeQuickRedirect changeQuickRedirect;

                     @Override
                     public void onResponse(String response, int id) {
                         if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6117, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                             return;
                         }
                         try {
                             JSONObject object = new JSONObject(response);
                             // On success, a non-empty remark is toasted and TodaySignCardActivity
                             // is opened with its dialog flag set to false. If resultMessage is
                             // not an object or has no remark, the inner catch shows the
                             // activity's need-sign dialog instead.
                             if (object.getInt("rs") == 1) {
                                 try {
                                     JSONObject resultMsg = object.getJSONObject("resultMessage");
                                     String signMessage = resultMsg.getString("remark");
                                     if (!signMessage.isEmpty()) {
                                         ToastUtils2.showToast(activity, signMessage);
                                     }
                                     activity.startActivity(TodaySignCardActivity.createIntentWithDialog(activity, false));
                                 } catch (JSONException e) {
                                     activity.showNeedSignDialog();
                                 }
                             } else {
                                 // Any rs other than 1 gets the same failure toast as a network
                                 // error or a parse error.
                                 ToastUtils2.showToast(activity, "签到失败了~");
                             }
                         } catch (JSONException e) {
                             e.printStackTrace();
                             ToastUtils2.showToast(activity, "签到失败了~");
                         }
                     }

                     @Override
                     public void onError(Call call, Exception e, int id) {
                         if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6116, new Class[]{Call.class, Exception.class, Integer.TYPE},
                                 Void.TYPE).isSupported) {
                             return;
                         }
                         ToastUtils2.showToast(activity, "签到失败了~");
                     }
                });

    }
}
