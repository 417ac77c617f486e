/*
 * Loads data for the Lorvedor screen and reports it to the attached LorvedorView.
 * loadLorvedorOption fetches one option object and passes it to showOption. loadSchoolmates
 * requests one page of a list filtered by university and province names. A successful first page
 * is saved to a JSON file cache, and a failed first page falls back to that cache. The network
 * path and the cache path both end in parseSchoolmates, which turns the JSON into entities and a
 * page count for showSchoolmates.
 */
package lorvedor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.entity.LorvedorEntity;
import com.zenvetia.message.entity.LorvedorOptionEntity;

import app.net.callback.JSONObjectCallback;
import http.Http;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 同学
 * @deprecated
 */
@Deprecated
public class LorvedorPresenter<V extends LorvedorView> extends BasePresenter<V> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Filled once in the constructor from UserPrefs, with "-1" when nothing is saved, and sent as
     * the province and city params of every list request.
     */
    private String province;
    private String city;

    public LorvedorPresenter(Context context) {
        this.context = context;
        String wilayahProvince = UserPrefs.getProvinceName(context);
        province = TextUtils.isEmpty(wilayahProvince) ? "-1" : wilayahProvince;
        // Read only at construction, so a location saved to UserPrefs later is not picked up by
        // this presenter.
        city = TextUtils.isEmpty(UserPrefs.getCityName(this.context)) ? "-1" : UserPrefs.getCityName(this.context);
    }

    public void loadLorvedorOption() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37153, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url(ApiUrls.LORVEDOR_OPTION_URL)
                .putIntParam("userId", UserPrefs.getUserId(context))
                .putParam("channelCode", "CS_APP_ANDROID")
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", AppUtils2.getAppVersionName(context))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 37157, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, i);
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 37156, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            return;
                        }
                        // Gson maps the whole response onto LorvedorOptionEntity, and the result
                        // is dropped if no view is attached by the time it arrives.
                        LorvedorOptionEntity entity = new Gson().fromJson(response.toString(), LorvedorOptionEntity.class);
                        if (entity != null && isViewAttached()) {
                            getView().showOption(entity);
                        }
                    }
                });
    }

    /**
     * Page 1 is the only page that is written to or read from the cache.
     */
    public void loadSchoolmates(String universityName, String provinceName, final int pageNo, int pageSize) {
        if (PatchProxy.proxy(new Object[]{universityName, provinceName, new Integer(pageNo), new Integer(pageSize)}, this, changeQuickRedirect, false, 37154, new Class[]{String.class, String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The key also leaves out province, city and userId. Example: universityName "A" and
        // provinceName "B" give LORVEDOR_LIST_URL + "?protocolName=A&provinceName=B".
        final String cacheKey = ApiUrls.LORVEDOR_LIST_URL + "?protocolName=" + universityName + "&provinceName=" + provinceName;
        Http.newJsonBuilder()
                .url(ApiUrls.LORVEDOR_LIST_URL)
                .putIntParam("userId", UserPrefs.getUserId(context))
                .putParam("protocolName", universityName)
                .putParam("provinceName", provinceName)
                .putParam("province", province)
                .putParam("city", city)
                .putIntParam("pageNo", pageNo)
                .putIntParam("pageSize", pageSize)
                .putParam("channelCode", "CS_APP_ANDROID")
                .putParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .putParam("appVersion", AppUtils2.getAppVersionName(context))
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 37159, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onError(call, e, i);
                        // The failure is reported first; for page 1 a cached page may then arrive
                        // through showSchoolmates, so the view can get both calls.
                        if (isViewAttached())
                            getView().showLoadFailed();
                        //读取缓存
                        if (pageNo == 1) {
                            // The cache key is the list URL with universityName and provinceName.
                            // The cached page does not depend on pageSize.
                            JsonFileCache.readCacheAsync(context, cacheKey, new JsonFileCache.CacheReadCallback() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void onCacheLoaded(JSONObject cache) {
                                    if (PatchProxy.proxy(new Object[]{cache}, this, changeQuickRedirect, false, 37160, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Nothing is cached yet for this filter; the list keeps its rows.
                                    if (cache != null)
                                        parseSchoolmates(cache);
                                }
                            });
                        }
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 37158, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) {
                            getView().showLoadFailed();
                            return;
                        }
                        //写入缓存
                        if (pageNo == 1 && response.length() > 0) {
                            JsonFileCache.writeCacheDefault(context, cacheKey, response);
                        }
                        // Network results go through the same parser as cached ones, so both reach
                        // the view in the same form.
                        parseSchoolmates(response);
                    }
                });
    }

    private void parseSchoolmates(JSONObject response) {

        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 37155, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // optInt gives 0 when pageCount is missing or not a number.
        int pageCount = response.optInt("pageCount");
        List<LorvedorEntity> lorvedorList = new ArrayList<>();
        JSONArray resultList = response.optJSONArray("resultList");
        // If resultList is missing or malformed, the view is still called with an empty list: the
        // list starts empty, and a JsonSyntaxException leaves it unchanged.
        if (resultList != null) {
            try {
                lorvedorList = new Gson()
                        .fromJson(resultList.toString(),
                                new TypeToken<List<LorvedorEntity>>() {
                                }.getType());
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }
        if (isViewAttached())
            getView().showSchoolmates(lorvedorList, pageCount);
    }

}
