/*
 * Fetches the data for a class-detail screen through four separate HTTP requests and hands each
 * result to the hosting ClassDetailActivity. Each load method builds a request from the stored
 * itemNo (plus regionId for the class type), adds common params and headers, and executes it with
 * a callback. Each callback parses the JSON with Gson and calls one show or hide method on the
 * activity. The methods share only the constructor fields, so they can be called in any order, and
 * their results reach the activity in whatever order the responses arrive. Every method first asks
 * Robust's PatchProxy whether a patch replaces it, and returns early if one does.
 */
package classdetail;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.ClassDetailProductBriefEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.entity.activity.ActivityResultEntity;
import com.zenvetia.mall.mall.classdetail.ClassDetailActivity;

import app.http.GsonObjectCallback;
import app.http.JsonObjectCallback;
import app.http.RequestBuilderFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ClassDetailLoader {
    /**
     * Robust's redirect for this class. PatchProxy.proxy reads it at the top of each method to
     * decide whether a patch runs instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the same object as context, cast once in the constructor, so every callback can
     * reach the screen's show and hide methods.
     */
    private ClassDetailActivity activity;
    private Context context;
    /**
     * Sent as "itemNo" to three endpoints and as "skuId" to the activity query.
     */
    private String itemNo;
    private int regionId;

    public ClassDetailLoader(Context context, String itemNo, int regionId) {
        this.context = context;
        // The context must be a ClassDetailActivity; any other Context makes this cast throw
        // ClassCastException.
        this.activity = (ClassDetailActivity) context;
        this.itemNo = itemNo;
        this.regionId = regionId;
    }

    public void loadItemDetail() {
        // When isSupported is true the patched code has already handled the call, so the request
        // is not sent.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32614, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/product/api/item/detail/redis/get").addParam("itemNo", this.itemNo).addCommonParams().addHeaders().build().execute(new JsonObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int i) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 32619, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A null response or a missing "itemResult" object leaves the screen as it is; no
                // hide method is called on this path.
                if (response != null) {
                    JSONObject itemResult = response.optJSONObject("itemResult");
                    if (itemResult != null) {
                        // Any exception thrown while parsing or inside showClassDetail is caught
                        // here and dropped.
                        try {
                            ClassDetailActivity detailActivity = ClassDetailLoader.this.activity;
                            detailActivity.showClassDetail(new Gson().fromJson(itemResult.toString(), ClassDetailEntity.class));
                        } catch (Exception e) {
                        }
                    }
                }
            }
        });
    }

    public void loadClassType() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32616, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the other requests, this one also sends regionId.
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/product/api/item/class/type/info").addParam("itemNo", this.itemNo).addParam("regionId", this.regionId).addCommonParams().addHeaders().build().execute(new JsonObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int i) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 32621, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Every failure path hides the detail sections: a null response, a missing
                // "classTypeResult", a null Gson result or an exception. Only a parsed entity
                // reaches showBrief.
                if (response == null) {
                    ClassDetailLoader.this.activity.hideDetailSections();
                    return;
                }
                JSONObject classTypeResult = response.optJSONObject("classTypeResult");
                if (classTypeResult == null) {
                    ClassDetailLoader.this.activity.hideDetailSections();
                    return;
                }
                // A parse exception also hides the detail sections.
                try {
                    ClassDetailProductBriefEntity classDetailProductBriefEntity = new Gson().fromJson(classTypeResult.toString(), ClassDetailProductBriefEntity.class);
                    if (classDetailProductBriefEntity == null) {
                        ClassDetailLoader.this.activity.hideDetailSections();
                    } else {
                        ClassDetailLoader.this.activity.showBrief(classDetailProductBriefEntity);
                    }
                } catch (Exception e) {
                    ClassDetailLoader.this.activity.hideDetailSections();
                }
            }
        });
    }

    public void loadInsurance() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32615, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The price parameter is sent as the literal -1.
        RequestBuilderFactory.apiBuilder().setUrl(NetEnv.getApiUrl() + "/product/api/insurance/item/info").addParam("itemNo", this.itemNo).addParam("price", -1).addCommonParams().addHeaders().build().execute(new JsonObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(JSONObject response, int i) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 32620, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // showInsurance is called only when "insuranceRelativeInfo" and its
                // "insuranceShowInfoList" array are both present; otherwise nothing is shown or
                // hidden.
                if (response != null) {
                    JSONObject relativeInfo = response.optJSONObject("insuranceRelativeInfo");
                    if (relativeInfo != null) {
                        JSONArray showInfoList = relativeInfo.optJSONArray("insuranceShowInfoList");
                        if (showInfoList != null) {
                            // The anonymous TypeToken subclass keeps the generic type
                            // List<InsuranceShowInfo>, which a plain Class object cannot express
                            // because of erasure. Without it, Gson could not build
                            // InsuranceShowInfo elements.
                            Type listType = new TypeToken<List<InsuranceShowInfo>>() {
                            }.getType();
                            // This Gson call sits outside any try block in this method.
                            ClassDetailLoader.this.activity.showInsurance((List) new Gson().fromJson(showInfoList.toString(), listType));
                        }
                    }
                }
            }
        });
    }

    public void loadActivities() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32617, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The callback receives the response already typed as ActivityResultEntity, and the result
        // goes on to handleActivityResult.
        GsonObjectCallback<ActivityResultEntity> callback = new GsonObjectCallback<ActivityResultEntity>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onResponse(ActivityResultEntity activityResultEntity, int i) {
                if (PatchProxy.proxy(new Object[]{activityResultEntity, new Integer(i)}, this, changeQuickRedirect, false, 32622, new Class[]{ActivityResultEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ClassDetailLoader.this.handleActivityResult(activityResultEntity);
            }
        };
        // activityType is sent as a JSON array built from a one-element list holding 7.
        ArrayList arrayList = new ArrayList();
        arrayList.add(7);
        // The base URL and the path are passed separately to setUrlPath here, not concatenated as
        // in the other requests.
        RequestBuilderFactory.apiBuilder().setUrlPath(NetEnv.getApiUrl(), "/promotion/api/external/activity/querySkuActivityList").addParam("skuId", this.itemNo).addParam("activityType", JsonUtils.listToJson(arrayList)).addParam("channelCode", "example_app_android").addCommonParams().addHeaders().build().execute(callback);
    }

    private void handleActivityResult(ActivityResultEntity activityResultEntity) {
        if (PatchProxy.proxy(new Object[]{activityResultEntity}, this, changeQuickRedirect, false, 32618, new Class[]{ActivityResultEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The gift entry is hidden when the entity is null, when its recommend-activity ids are
        // null, or when CollectionUtils2 reports the pay-gift list empty. Otherwise the gift
        // chosen by pickRecommendGift is shown.
        if (activityResultEntity == null || activityResultEntity.getRecommendActivityIds() == null || CollectionUtils2.isEmptyCollection(activityResultEntity.getPayGiftActivity())) {
            this.activity.hideGiftEntry();
        } else {
            this.activity.showGift(activityResultEntity.pickRecommendGift());
        }
    }

    public boolean isWifi() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32613, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // "connectivity" is Context.CONNECTIVITY_SERVICE. With no active network the result is false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService("connectivity")).getActiveNetworkInfo();
        // Only an active network of type TYPE_WIFI counts; mobile or any other type returns false.
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }
}
