/*
 * Sends the card-detail screen's network requests and feeds the results back to the
 * CardDetailActivity passed in. Each public method posts form parameters through ZenvetiaOkHttp to
 * one NetConstant endpoint. Every request carries channelCode, the current user id and the OS and
 * app versions, plus its own fields. The two list requests parse a JSON array into
 * ProductListEntity items for act.handleResultList. The exchange, consume and cancel requests read
 * an rs status code, then either call a success method on the activity or toast the server's
 * rsdesp text. The only state is the activity reference.
 */
package com.zenvetia.app.ui.setting;

import android.os.Build;
import android.util.Log;

import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONArrayCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.Utils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailPresenter {

    private static final String TAG = CardDetailPresenter.class.getSimpleName();

    /**
     * Serves as the Android context for user id, app version and toasts, and as the target of
     * every result callback. It is never null-checked, so the constructor must be given a live
     * activity.
     */
    private CardDetailActivity act;

    public CardDetailPresenter(CardDetailActivity act) {
        this.act = act;
    }

    /**
     * Fetches the product list for one category. Only a non-empty array reaches the activity, so
     * an empty or null reply leaves the current list untouched rather than clearing it.
     */
    public void getListMoreProduct(int categoryId) {
        // The osVersion value joins a prefix with the API level, for example Android-29 on API
        // level 29.
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_LIST_MORE_PRODUCT)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("categoryId", categoryId)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getListMoreProduct: " + response);
                        if(response != null && response.length() != 0) {
                            List<ProductListEntity> productList = ProductListEntity.parseJSONArray(response);
                            act.handleResultList(productList);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors go only to the base callback's handling, and the activity is not
                        // notified. The item actions below show a toast instead.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Exchanges count units of product prodId. prodName is final because the success callback
     * reuses it for the dialog. prodFee is sent as given, with no check here.
     */
    public void exchangeItem(int prodId, final String prodName, int prodFee, int count){
        ZenvetiaOkHttp.post().url(NetConstant.NET_CONVERT_ITEM)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("prodId", prodId)
                .putParams("prodName", prodName)
                .putParams("prodFee", prodFee)
                .putParams("count", count)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A transport failure shows a fixed failure toast; refusals returned by
                        // the server are handled in onResponse instead.
                        T.showShort(act, "商品兑换失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "exchangeItem: " + response);
                        if(response != null) {
                            try {
                                // An rs of 1 means success. resultMessage.myItemId, the id of the
                                // newly owned item, is then handed to the dialog together with the
                                // product name. Any other rs shows the server's rsdesp text.
                                if(response.getInt("rs") == 1) {
                                    JSONObject rm = response.getJSONObject("resultMessage");
                                    int myItemId = rm.getInt("myItemId");
                                    act.showExchangeSuccessDialog(myItemId, prodName);
                                } else {
                                    String rsdesp = response.getString("rsdesp");
                                    T.showShort(act, rsdesp);
                                }
                            } catch (JSONException e) {
                                // A missing rs, resultMessage, myItemId or rsdesp key lands here
                                // and is only printed, so the user sees no feedback in that case.
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Marks owned item myItemId as in use and follows the same response contract as exchangeItem.
     * On rs 1 the activity's useSuccess updates the screen; otherwise rsdesp is toasted.
     */
    public void userConsumeItem(int myItemId){
        ZenvetiaOkHttp.post().url(NetConstant.NET_USER_CONSUME_ITEM)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("myItemId", myItemId)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(act, "商品使用失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "userConsumeItem: " + response);
                        if(response != null) {
                            try {
                                if(response.getInt("rs") == 1) {
                                    act.useSuccess();
                                } else {
                                    String rsdesp = response.getString("rsdesp");
                                    T.showShort(act, rsdesp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Reverses userConsumeItem for the same myItemId, calling cancelUseSuccess on rs 1 and
     * toasting rsdesp otherwise.
     */
    public void userCancelUseItem(int myItemId){
        ZenvetiaOkHttp.post().url(NetConstant.NET_USER_CANCEL_USE_ITEM)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("myItemId", myItemId)
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(act, "商品取消使用失败");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "userCancelUseItem: " + response);
                        if(response != null) {
                            try {
                                if(response.getInt("rs") == 1) {
                                    act.cancelUseSuccess();
                                } else {
                                    String rsdesp = response.getString("rsdesp");
                                    T.showShort(act, rsdesp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getListMoreProduct, but against the user's own items endpoint. Both feed
     * handleResultList, so the activity receives owned items and catalogue products through one
     * method and one ProductListEntity parser.
     */
    public void getListMoreMyItems(int categoryId) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_GET_LIST_MORE_MY_ITEMS)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("userId", AccountUtils.getIntUserId(act))
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParams("appVersion", Utils.getAppVersionName(act))
                .putParams("categoryId", categoryId)
                .build()
                .execute(new JSONArrayCallback() {
                    @Override
                    public void onResponse(JSONArray response, int id) {
                        Log.i(TAG, "getListMoreMyItems: " + response);
                        if(response != null && response.length() != 0) {
                            List<ProductListEntity> productList = ProductListEntity.parseJSONArray(response);
                            act.handleResultList(productList);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
