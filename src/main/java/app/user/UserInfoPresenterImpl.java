/*
 * Sends profile edits as POSTs to one user-management endpoint and, when a response arrives,
 * copies the new value into UserPrefs and the view. Each modify method builds a JSONObjectCallback
 * that captures its argument, then sends userId plus the edited field. The birthday, district and
 * gender requests send the other profile fields as null; the academy request sends only userId and
 * showAcademy. Callbacks read the context and view fields when the response arrives, so after
 * destroy nulls them, storage and view updates are skipped. fetchSystemTime asks the server for
 * its time for the view's age calculation, guarded by the loading flag.
 */
package app.user;

import android.content.Context;

import app.net.callback.JSONObjectCallback;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenterImpl implements UserInfoPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final static String TAG = "m";
    /**
     * Nulled by destroy. Callbacks re-read it at response time.
     */
    private Context context;
    private UserInfoView view;
    /**
     * Set in onBefore and onResponse and cleared only in onError. Once a request has started,
     * fetchSystemTime does nothing further until a request fails.
     */
    private boolean loading = false;

    public UserInfoPresenterImpl(UserInfoView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void modifyBirthday(final StringBuilder birthday, final int age) {
        // A null context means the presenter was destroyed. The method then returns before reading
        // the user id from it.
        if (PatchProxy.proxy(new Object[]{birthday, new Integer(age)}, this, changeQuickRedirect, false, 12165, new Class[]{StringBuilder.class, Integer.TYPE}, Void.TYPE).isSupported || this.context == null) {
            return;
        }
        // On response, stores the birthday text and passes the age argument to the view; neither
        // value is parsed from the response.
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12172, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Checked again at response time because destroy may have run while the request
                // was in flight.
                if (context != null) {
                    // The StringBuilder is read again here. The stored text matches what was sent
                    // only if the caller has not changed it since the request.
                    UserPrefs.setBirthday(context, birthday.toString());
                }
                if (view != null) {
                    view.setAge(age);
                }
            }
        };
        // Fields that are not being edited go as null; birthday goes as its string form at call
        // time.
        Http.newPostBuilder()
                .url("mobile_um/userManage/userInfoManage.action")
                .putParam("userId", UserPrefs.getUserId(context))
                .putParam("nickName",null)
                .putParam("sex",null)
                .putParam("birthday",birthday.toString())
                .putParam("signature",null)
                .putParam("address",null).build().execute(callback);
    }

    @Override
    public void modifyDistrict(final String district) {
        if (PatchProxy.proxy(new Object[]{district}, this, changeQuickRedirect, false, 12166, new Class[]{String.class}, Void.TYPE).isSupported || this.context == null) {
            return;
        }

        JSONObjectCallback callback = new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12173, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (context != null) {
                    // The same district string is saved under both the district and address
                    // preferences.
                    UserPrefs.setDistrict(context,district);
                    UserPrefs.setAddress(context,district);
                }
                if (view != null) {
                    view.setDistrict(district);
                }
            }
        };

        // Same endpoint and field set as modifyBirthday, with only address carrying a value.
        Http.newPostBuilder()
                .url("mobile_um/userManage/userInfoManage.action")
                .putParam("userId", UserPrefs.getUserId(context))
                .putParam("nickName",null)
                .putParam("sex",null)
                .putParam("birthday",null)
                .putParam("signature",null)
                .putParam("address",district).build().execute(callback);
    }

    @Override
    public void modifyGender(final String gender) {
        if (PatchProxy.proxy(new Object[]{gender}, this, changeQuickRedirect, false, 12164, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12171, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String tag = TAG;
                new StringBuilder().append("onCallBack: ").append(response);
                // The stored gender is the response's sex field, or an empty string when that
                // field is absent, rather than the gender argument.
                String data = response.optString("sex", "");
                if (context != null) {
                    UserPrefs.setGender(context, data);
                }
                if (view != null) {
                    // The view gets the value read back from UserPrefs, which is what was just
                    // saved.
                    view.setGender(UserPrefs.getGender(context));
                }
            }
        };
        // putUserId(context) supplies the user id, instead of the explicit UserPrefs.getUserId
        // parameter used by the other methods.
        Http.newPostBuilder()
                .url("mobile_um/userManage/userInfoManage.action")
                .putUserId(context)
                .putParam("nickName", null)
                .putParam("sex", gender)
                .putParam("birthday", null)
                .putParam("signature", null)
                .putParam("address", null).build().execute(callback);
    }

    @Override
    public void modifyShowAcademy(final boolean showAcademy) {
        if (PatchProxy.proxy(new Object[]{new Byte(showAcademy?(byte)1:(byte)0)}, this, changeQuickRedirect, false, 12167, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported || this.context == null) {
            return;
        }
        JSONObjectCallback callback = new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12174, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String tag = TAG;
                new StringBuilder().append("modifyShowCollege onResponse: ").append(response);
                // Uses the outer instance's context explicitly. After destroy the preference is
                // left unchanged.
                if (UserInfoPresenterImpl.this.context == null) {
                    return;
                }
                // Saves the requested flag, not a value taken from the response.
                UserPrefs.setShowAcademy(UserInfoPresenterImpl.this.context, showAcademy);
            }
        };


        // Sends the flag as 1 for true and 0 for false; the other profile fields are left out of
        // this request entirely.
        Http.newPostBuilder()
                .url("mobile_um/userManage/userInfoManage.action")
                .putParam("userId", UserPrefs.getUserId(context))
                .putParam("showAcademy", showAcademy?1:0).build().execute(callback);
    }

    @Override
    public void destroy() {
        // After this, pending callbacks skip their preference and view updates, and
        // modifyBirthday, modifyDistrict and modifyShowAcademy return early.
        context = null;
        view = null;
    }

    /**
     * 读取系统时间以计算年龄
     */
    @Override
    public void fetchSystemTime() {
        // A request that has already started, whether still running or finished successfully,
        // makes this call return without sending another.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12163, new Class[0], Void.TYPE).isSupported || loading) {
            return;
        }

        JSONObjectCallback callback = new JSONObjectCallback() {

            @Override
            public void onBefore(Request request, int id) {
                if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 12168, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onBefore(request, id);
                // Marks the request as in flight before it is sent, so repeated calls are ignored.
                loading = true;
                if (view != null) {
                    // The view computes the age once here, before the server time is known, and
                    // again in onResponse.
                    view.calcAge();
                }

            }

            @Override
            public void onResponse(JSONObject response, int id) {
                // A null response or a destroyed view ends handling here.
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12169, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || response == null || view == null) {
                    return;
                }

                loading = true;

                try {
                    // getString throws JSONException when sysTime is absent. The exception is
                    // printed and the view keeps its previous time.
                    String time = response.getString("sysTime");
                    view.setSystemTime(time);
                    // The time is passed as the raw string; the view does the age arithmetic with
                    // it.
                    view.calcAge();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 12170, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                // Clearing loading here is what lets fetchSystemTime send a new request after a
                // failure.
                loading = false;
            }
        };

        // Uses the JSON builder and a different endpoint from the profile updates.
        Http.newJsonBuilder().url("mobile_uc/my_lesson/getSysTime.action").build().execute(callback);
    }


}
