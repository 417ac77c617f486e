/*
 * Sends the item requests of the card detail screen and reports results back to the
 * CardDetailActivity given to the constructor. Every request is a JSON call carrying channelCode,
 * the stored userId, osVersion as "Android-" plus the API level, and appVersion. The two list
 * calls hand non-empty product arrays to onProductsLoaded. The exchange, consume and cancel calls
 * read an rs field: rs 1 calls the matching activity success method, and any other value shows the
 * server text from rsdesp as a toast. No state besides the activity is kept between calls.
 */
package com.zenvetia.app.ui.setting;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProductListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;
import http.Http;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemApiClient {

    /**
     * Robust patch hook for this class's own methods; each anonymous callback below declares a
     * separate one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Receives all results and serves as the Context for userId, app version, strings and toasts;
     * set once in the constructor.
     */
    private CardDetailActivity activity;

    public ItemApiClient(CardDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the products of categoryId from LIST_MORE_PRODUCT and passes the parsed list to
     * activity.onProductsLoaded.
     */
    public void getListMoreProduct(int categoryId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(categoryId)}, this, changeQuickRedirect,
                false, 5795, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // userId and appVersion are read when the request is built, and osVersion is the numeric
        // API level, e.g. "Android-30".
        Http.newJsonBuilder()
                .url(ApiUrls.LIST_MORE_PRODUCT)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addParam("osVersion", "Android-"+ android.os.Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(activity))
                .addIntParam("categoryId", categoryId)
                .build()
                .execute(new JSONArrayCallback() {
                    // Patch hook belonging to this anonymous callback, separate from the one on
                    // ItemApiClient.
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5801, new Class[]{Call.class,
                                        Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Failures get only the base callback's default handling; no toast is
                        // shown and the activity is not called.
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5800, new Class[]{JSONArray.class,
                                        Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty array ends here, so onProductsLoaded is never called
                        // with an empty list and the activity is not notified.
                        if (response != null && response.length() != 0) {
                            // parseJSONArray converts the response into entities, and that list
                            // goes to the activity unchanged.
                            ArrayList<ProductListEntity> products = ProductListEntity.parseJSONArray(response);
                            activity.onProductsLoaded(products);
                        }
                    }
                });
    }

    /**
     * Same request parameters and handling as getListMoreProduct, but against LIST_MORE_MY_ITEMS.
     * Results of both go to the same onProductsLoaded callback.
     */
    public void getListMoreMyItems(int categoryId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(categoryId)}, this, changeQuickRedirect,
                false, 5799, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.LIST_MORE_MY_ITEMS)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addParam("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(activity))
                .addIntParam("categoryId", categoryId)
                .build()
                .execute(new JSONArrayCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5809, new Class[]{Call.class,
                                        Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(JSONArray response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5808, new Class[]{JSONArray.class,
                                        Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response != null && response.length() != 0) {
                            ArrayList<ProductListEntity> products = ProductListEntity.parseJSONArray(response);
                            activity.onProductsLoaded(products);
                        }
                    }
                });
    }

    /**
     * Requests an exchange of count units of prodId at prodFee. On success, the server's myItemId
     * and this call's prodName go to onExchangeSuccess.
     */
    public void exchangeItem(int prodId, String prodName, int prodFee, int count) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(prodId), prodName, Integer.valueOf
                (prodFee), Integer.valueOf(count)}, this, changeQuickRedirect, false, 5796,
                new Class[]{Integer.TYPE, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // prodName and prodFee are sent exactly as the caller passed them, next to prodId and
        // count.
        Http.newJsonBuilder()
                .url(ApiUrls.EXCHANGE_ITEM)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addIntParam("prodId", prodId)
                .addParam("prodName", prodName)
                .addIntParam("prodFee", prodFee)
                .addIntParam("count", count)
                .addParam("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5802, new Class[]{Call.class,
                                        Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any failure reported to onError shows the generic exchange-failed text,
                        // never a server message.
                        ToastUtils2.showShortToast(activity, activity.getString(R.string
                                .usercenter_commodity_exchange_fail));
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5803, new Class[]{JSONObject.class,
                                        Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A null body is ignored with no user feedback.
                        if (response == null) {
                            return;
                        }

                        try {
                            // getInt throws JSONException when rs is missing or cannot be read as
                            // an int, which ends in the catch below.
                            int rs = response.getInt("rs");
                            if (rs == 1) {
                                // resultMessage.myItemId is the id passed on as the new item. A
                                // missing key throws before onExchangeSuccess runs, so the
                                // activity is not told.
                                JSONObject result = response.getJSONObject("resultMessage");
                                int itemId = result.getInt("myItemId");
                                // prodName comes from this method's argument, not from the
                                // response.
                                activity.onExchangeSuccess(itemId, prodName);
                            }else {
                                // Any rs other than 1 counts as failure and rsdesp is shown
                                // verbatim. If rsdesp is absent, getString throws and nothing is
                                // shown.
                                String rsdesp = response.getString("rsdesp");
                                ToastUtils2.showShortToast(activity, rsdesp);
                            }
                        } catch (JSONException e) {
                            // JSON errors are only printed, so a malformed reply changes nothing
                            // on screen.
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Reports the owned item myItemId as used through USER_CONSUME_ITEM; success calls
     * onUseSuccess.
     */
    public void consumeItem(int itemId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(itemId)}, this,
                changeQuickRedirect, false, 5797, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.USER_CONSUME_ITEM)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addIntParam("myItemId", itemId)
                .addParam("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5804, new Class[]{Call.class,
                                        Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure shows a fixed string resource rather than a server
                        // message.
                        ToastUtils2.showShortToastById(activity, R.string.usercenter_use_faile);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5805, new Class[]{JSONObject.class,
                                        Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }

                        try {
                            // rs 1 means success. Other values show rsdesp, and a missing rs or
                            // rsdesp ends in the catch with nothing shown.
                            int rs = response.getInt("rs");
                            if(rs == 1) {
                                activity.onUseSuccess();
                            }else {
                                String rsdesp = response.getString("rsdesp");
                                ToastUtils2.showShortToast(activity, rsdesp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * Sends myItemId to USER_CANCEL_USE_ITEM. Success calls onCancelUseSuccess, and other replies
     * get the same rs and rsdesp handling as consumeItem.
     */
    public void cancelUseItem(int itemId) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(itemId)}, this,
                changeQuickRedirect, false, 5798, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.USER_CANCEL_USE_ITEM)
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addIntParam("myItemId", itemId)
                .addParam("osVersion", "Android-" + android.os.Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils2.getAppVersion(activity))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5806, new Class[]{Call.class,
                                        Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failure shows the fixed cancel-failed text.
                        ToastUtils2.showShortToastById(activity, R.string
                                .usercenter_cancel_use_faile);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this,
                                changeQuickRedirect, false, 5807, new Class[]{JSONObject.class,
                                        Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }

                        try {
                            // Same rs rule as the other item calls: only 1 reaches the activity.
                            int rs = response.getInt("rs");
                            if(rs == 1) {
                                activity.onCancelUseSuccess();
                            }else {
                                String rsdesp = response.getString("rsdesp");
                                ToastUtils2.showShortToast(activity, rsdesp);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }


}
