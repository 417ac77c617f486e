/*
 * Finds the user's region and loads free courses for it into a HomeFreeCourseFragment.
 * handleLocation reverse-geocodes a Location through the AMap REST service and gives the
 * fragment's setCityName the province name, or 北京市 when any step yields nothing. loadFreeCourses
 * turns a name into a numeric region id from an embedded province table, logs the choice, and
 * requests that region's courses for the current user. The fragment is then told to show content,
 * an empty view or data. Both methods return at once, and their results arrive later in
 * asynchronous callbacks that write only to the fragment.
 */
package app.location;

import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.homefreecourse.HomeFreeCourseFragment;
import com.zenvetia.core.greendao.entity.CityInfoEntity;
import com.zenvetia.core.greendao.entity.HomeFreeCourseEntiy;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONArrayCallback;
import app.net.callback.RawJSONObjectCallback;

import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class FreeCourseRegionLoader {
    /**
     * Robust hot-patch hook: each public method and callback first asks PatchProxy, and when a
     * patch reports the call as supported, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private HomeFreeCourseFragment fragment;

    public FreeCourseRegionLoader(Context context, HomeFreeCourseFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void handleLocation(Location location) {
        if (!PatchProxy.proxy(new Object[]{location}, this, changeQuickRedirect, false, 10301, new Class[]{Location.class}, Void.TYPE).isSupported) {
            // With no Location there is nothing to geocode, so the default city is set without a
            // network request.
            if (location == null) {
                this.fragment.setCityName("北京市");
                return;
            }
            // Reverse-geocode the position to a province name; any failure falls back to Beijing
            Http.newPostBuilder().url("https://restapi.amap.com/v3/geocode/regeo?output=json&location=" + location.getLongitude() + "," + location.getLatitude() + "&key=YOUR_AMAP_KEY").build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int i) {
                    // A transport or parsing failure reported by the HTTP layer also falls back to
                    // 北京市, so the fragment gets a city name on failure as well as on success.
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 10303, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        FreeCourseRegionLoader.this.fragment.setCityName("北京市");
                    }
                }

                @Override
                public void onResponse(JSONObject response, int i) {
                    JSONObject addressComponent;
                    if (!PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 10304, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        new StringBuilder().append("onResponse: ").append(response.toString());
                        // optInt yields 0 when status is absent, so only an explicit status of 1
                        // counts as a successful lookup.
                        if (response.optInt("status") == 1) {
                            JSONObject regeocode = response.optJSONObject("regeocode");
                            // If regeocode is missing, the assignment inside the condition never
                            // runs, and the default city is used either way.
                            if (regeocode == null || (addressComponent = regeocode.optJSONObject("addressComponent")) == null) {
                                FreeCourseRegionLoader.this.fragment.setCityName("北京市");
                                return;
                            }
                            // optString returns an empty string for a missing key, so the check
                            // below covers both an absent and a blank province.
                            String province = addressComponent.optString("province");
                            if (province == null || province.equals("")) {
                                FreeCourseRegionLoader.this.fragment.setCityName("北京市");
                            } else {
                                // The full name, such as 广东省, is passed unchanged; loadFreeCourses
                                // matches names by their first two characters only.
                                FreeCourseRegionLoader.this.fragment.setCityName(province);
                            }
                        } else {
                            FreeCourseRegionLoader.this.fragment.setCityName("北京市");
                        }
                    }
                }
            });
        }
    }

    public void loadFreeCourses(String cityName) {
        if (!PatchProxy.proxy(new Object[]{cityName}, this, changeQuickRedirect, false, 10302, new Class[]{String.class}, Void.TYPE).isSupported) {
            // Province table grouped by initial letter; each entry pairs a name with the numeric
            // id sent below as regionId. It is parsed afresh on every call.
            String cityJson = "{\"datas\":[{\"alifName\":\"A\",\"addressList\":[{\"id\":10,\"name\":\"安徽省\"}]},{\"alifName\":\"B\",\"addressList\":[{\"id\":4,\"name\":\"北京市\"}]},{\"alifName\":\"C\",\"addressList\":[{\"id\":30,\"name\":\"重庆市\"}]},{\"alifName\":\"F\",\"addressList\":[{\"id\":26,\"name\":\"福建省\"}]},{\"alifName\":\"G\",\"addressList\":[{\"id\":13,\"name\":\"广东省\"},{\"id\":14,\"name\":\"广西壮族自治区\"},{\"id\":25,\"name\":\"甘肃省\"},{\"id\":28,\"name\":\"贵州省\"}]},{\"alifName\":\"H\",\"addressList\":[{\"id\":18,\"name\":\"河北省\"},{\"id\":19,\"name\":\"河南省\"},{\"id\":21,\"name\":\"海南省\"},{\"id\":22,\"name\":\"湖北省\"},{\"id\":23,\"name\":\"湖南省\"},{\"id\":34,\"name\":\"黑龙江省\"}]},{\"alifName\":\"J\",\"addressList\":[{\"id\":6,\"name\":\"吉林省\"},{\"id\":16,\"name\":\"江苏省\"},{\"id\":17,\"name\":\"江西省\"}]},{\"alifName\":\"L\",\"addressList\":[{\"id\":29,\"name\":\"辽宁省\"}]},{\"alifName\":\"N\",\"addressList\":[{\"id\":3,\"name\":\"内蒙古自治区\"},{\"id\":9,\"name\":\"宁夏回族自治区\"}]},{\"alifName\":\"Q\",\"addressList\":[{\"id\":32,\"name\":\"青海省\"}]},{\"alifName\":\"S\",\"addressList\":[{\"id\":1,\"name\":\"上海市\"},{\"id\":7,\"name\":\"四川省\"},{\"id\":11,\"name\":\"山东省\"},{\"id\":12,\"name\":\"山西省\"},{\"id\":31,\"name\":\"陕西省\"}]},{\"alifName\":\"T\",\"addressList\":[{\"id\":8,\"name\":\"天津市\"}]},{\"alifName\":\"X\",\"addressList\":[{\"id\":15,\"name\":\"新疆维吾尔自治区\"}]},{\"alifName\":\"Y\",\"addressList\":[{\"id\":2,\"name\":\"云南省\"}]},{\"alifName\":\"Z\",\"addressList\":[{\"id\":20,\"name\":\"浙江省\"}]}]}";
            List<CityInfoEntity.DatasBean> datas = new Gson().fromJson(cityJson, CityInfoEntity.class).getDatas();
            // Match the region by the first two characters of the name
            String prefix = (cityName == null || cityName.length() <= 2) ? "北京" : cityName.substring(0, 2);
            // 0 means "not found" because no table id is 0. Example: 广西壮族自治区 gives the prefix 广西,
            // which matches the entry with id 14; null or a name of two characters or fewer uses
            // 北京.
            int id = 0;
            // The scan does not stop at a match, so if several names contain the prefix, the last
            // one in table order wins.
            for (int i = 0; i < datas.size(); i++) {
                for (int i2 = 0; i2 < datas.get(i).getAddressList().size(); i2++) {
                    if (datas.get(i).getAddressList().get(i2).getName().contains(prefix)) {
                        id = datas.get(i).getAddressList().get(i2).getId();
                    }
                }
            }
            // No match: fall back to Beijing
            if (id == 0) {
                // 4 is the table's id for 北京市, the same default city that handleLocation uses.
                id = 4;
            }
            // The region choice is logged as a user action, with the resolved id as its code,
            // before the request is sent.
            UserActionLogger.logActionWithCode(this.context, "click_diyu", "diyu_free", id);
            // A final copy of id lets the anonymous callback capture it and pass it back with the
            // course list.
            final int regionId = id;
            Http.newJsonBuilder().url(BbsApiUrls.FREE_COURSE_BY_REGION_URL).addParam("regionId", regionId).addParam("userId", UserPrefs.getUserId(this.context)).withContext(this.context).build().execute(new JSONArrayCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onError(Call call, Exception e, int i) {
                    // A failed request switches to the empty view and shows a short toast.
                    if (!PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 10306, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        FreeCourseRegionLoader.this.fragment.showEmptyView();
                        ToastUtils2.showShortToast(FreeCourseRegionLoader.this.context, "似乎已与互联网断开连接");
                    }
                }

                @Override
                public void onResponse(JSONArray array, int i) {
                    if (!PatchProxy.proxy(new Object[]{array, new Integer(i)}, this, changeQuickRedirect, false, 10305, new Class[]{JSONArray.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        // Null and empty arrays both skip showContent, so the fragment is not
                        // handed an empty list.
                        if (array == null || array.length() == 0) {
                            FreeCourseRegionLoader.this.fragment.showEmptyView();
                            return;
                        }
                        FreeCourseRegionLoader.this.fragment.showContent();
                        new StringBuilder().append("onResponse: ").append(array.toString());
                        // The TypeToken subclass keeps the generic element type for Gson; the list
                        // goes to the fragment with the region id it was requested for.
                        FreeCourseRegionLoader.this.fragment.setCourseData((List) new Gson().fromJson(array.toString(), new TypeToken<List<HomeFreeCourseEntiy>>() {
                        }.getType()), regionId);
                    }
                }
            });
        }
    }
}
