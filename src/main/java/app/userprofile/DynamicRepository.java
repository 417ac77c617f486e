/*
 * Fetches pages of a user's dynamics and posts praise flags through the app's Http builder,
 * parsing JSON responses into entities. Each request sends the current user's id from UserPrefs
 * plus OS version, app version and channel code. The instance keeps a page cursor that starts at 1
 * and is moved past the page index of every successful response, so consecutive loadDynamics calls
 * walk forward through the pages. Results and errors go back through ListCallback or Callback2 on
 * whatever thread the Http layer calls JSONObjectCallback.
 */
package app.userprofile;

import android.content.Context;
import android.os.Build;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.JSONObjectCallback;
import http.Http;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class DynamicRepository implements DynamicModel
{
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private Context context;

    /**
     * Page to request next; starts at 1 and is set to pageIndex + 1 after each non-empty response.
     * Nothing in this class sets it back, so a new instance is the only way to start again from
     * page 1.
     */
    private int pageNo = 1;

    public DynamicRepository(Context context)
    {
        // Keeps the application context instead of the one passed in, so the repository does not
        // hold a reference to a shorter-lived context such as an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void loadDynamics(final int userId, final int homeType, final ListCallback<List<MyDynamicEntity>> callback)
    {

        if ( PatchProxy.proxy( new Object[]
        { userId, homeType, callback }, this, changeQuickRedirect, false, 12351, new Class[]
        { Integer.TYPE, Integer.TYPE, ListCallback.class }, Void.TYPE ).isSupported )
        {
            return;
        }

        // userId is the signed-in user read from UserPrefs, while personalUserId is the profile
        // owner passed in; pages are 10 items each, and osVersion is built from the SDK level, for
        // example "Android-30" on API 30.
        Http.newJsonBuilder().url(ApiUrls.PERSONAL_DYNAMICS_URL).addIntParam("userId", UserPrefs.getUserId(context))
                .addIntParam("personalUserId", userId).addIntParam("pageSize", 10).addIntParam("pageNo", pageNo)
                .addStringParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addStringParam("appVersion", DensityUtils.getAppVersionName(context))
                .addStringParam("channelCode", "CS_APP_ANDROID").addIntParam("homeType", homeType)
                .build().execute(new JSONObjectCallback()
                {

                    @Override
                    public void onResponse(JSONObject response, int id)
                    {
                        if ( PatchProxy.proxy( new Object[]
                        { response, id }, this, changeQuickRedirect, false, 12353, new Class[]
                        { JSONObject.class, Integer.TYPE }, Void.TYPE ).isSupported )
                        {
                            return;
                        }

                        // A null or key-less response returns without calling back, so the caller
                        // gets neither a result nor an error and pageNo stays unchanged.
                        if ((response == null) || (response.length() == 0))
                        {
                            return;
                        }

                        JSONArray array = response.optJSONArray("resultList");
                        int pageIndex = response.optInt("pageIndex");
                        // optInt yields 0 for a missing key, so a response without both fields has
                        // pageIndex 0 >= pageCount 0 and is treated as the last page.
                        int pageCount = response.optInt("pageCount");
                        // true once the last page has been reached
                        boolean hasNext = pageIndex >= pageCount;

                        List<MyDynamicEntity> dynamics = MyDynamicEntity.parseJSONArray(array);
                        callback.onResult(dynamics, hasNext);
                        // Example: a response with pageIndex 2 sets pageNo to 3 for the next call,
                        // whatever pageNo was requested.
                        pageNo = pageIndex + 1;

                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if ( PatchProxy.proxy( new Object[]
                        { call, e, new Integer( id ) }, this, changeQuickRedirect, false, 12354, new Class[]
                        { Call.class, Exception.class, Integer.TYPE }, Void.TYPE ).isSupported )
                        {
                            return;
                        }

                        super.onError( call, e, id );
                        // The presenter receives only the exception; the call and id stay here.
                        callback.onError( e );
                    }

                });
    }

    @Override
    public void postPraise(final int rankId, final int isPraise, final Callback2<Integer> callback2)
    {

        if ( PatchProxy.proxy( new Object[]
        { rankId, isPraise, callback2 }, this, changeQuickRedirect, false, 12352, new Class[]
        { Integer.TYPE, Integer.TYPE, Callback2.class }, Void.TYPE ).isSupported )
        {
            return;
        }

        // The rank id is sent as the server's answerId parameter, alongside the praise value and
        // the current user's id.
        Http.newJsonBuilder().url(ApiUrls.PRAISE_ANSWER_URL).addIntParam("answerId", rankId)
                .addIntParam("isPraise", isPraise).addIntParam("userId", UserPrefs.getUserId(context))
                .addStringParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addStringParam("appVersion", DensityUtils.getAppVersionName(context))
                .addStringParam("channelCode", "CS_APP_ANDROID").build()
                .execute(new JSONObjectCallback()
                {

                    @Override
                    public void onResponse(JSONObject response, int id)
                    {
                        if ( PatchProxy.proxy( new Object[]
                        { response, id }, this, changeQuickRedirect, false, 12356, new Class[]
                        { JSONObject.class, Integer.TYPE }, Void.TYPE ).isSupported )
                        {
                            return;
                        }

                        // Reports 0 for any response without reading its body, so the caller
                        // learns only that a response arrived.
                        callback2.onSuccess( 0 );
                    }

                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        if ( PatchProxy.proxy( new Object[]
                        { call, e, new Integer( id ) }, this, changeQuickRedirect, false, 12355, new Class[]
                        { Call.class, Exception.class, Integer.TYPE }, Void.TYPE ).isSupported )
                        {
                            return;
                        }

                        callback2.onError( e );
                    }
                });
    }

}
