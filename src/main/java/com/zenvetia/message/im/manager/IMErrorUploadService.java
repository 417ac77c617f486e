/*
 * Finds stored user rows whose user id or IM id is zero and reports them to the feedback endpoint.
 * onHandleIntent runs on the IntentService worker thread. For the upload action it checks a flag
 * in the IM shared preferences, builds a JSON list through extrErrorUserInfo and
 * getErrorUserInfoFromDB, and posts it with uploadErrorImidInfo. The success callback sets the
 * flag, so later intents send nothing while it stays true. The static upload methods can also be
 * called directly with other error types.
 */
package com.zenvetia.message.im.manager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import app.dao.DaoSession;

import com.google.gson.JsonArray;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.UserInfoEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class IMErrorUploadService extends IntentService {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String TAG = IMErrorUploadService.class.getName();
    public static final String UPLOAD_ERROR_IMID_ACTION = "com.zenvetia.message.im.manager.UPLOAD_ERROR_IMID_ACTION";
    /**
     * Cap on rows in one report; rows past index 299 of the query result are left out.
     */
    public static final int UPLOAD_ERROR_IMID_MAX_COUNT = 300;
    // 上报的错误类型
    public static final int UPLOAD_ERROR_IMID_MY_FIRST = -19;
    public static final int UPLOAD_ERROR_IMID_MY_SECOND = -23;
    public static final int UPLOAD_ERROR_IMID_IN_DB = -21;
    /**
     * Flag stored as true after a report gets a response; onHandleIntent skips all work while it
     * is true.
     */
    public static final String KEY_UPLOAD_USER_ERROR_IMID = "userErrorImid";//imuid "-" imid "-" username 每条以逗号分隔.
    public static final String LINE = "-";

    public IMErrorUploadService() {
        super("IMErrorUploadService");
    }

    /**
     * Sends one asynchronous request carrying the current user id, the error type as businessId,
     * the device maker and model, the SDK level, the app version, and imidInfo embedded in the
     * describe text. callBack may be null. When given, it runs only if onResponse is reached, and
     * the response text is not inspected. If onError is reached instead, the callback is not
     * invoked, so the caller's follow-up step does not happen.
     */
    public static void uploadErrorImidInfo(final Context context, int errorType, final String imidInfo, final UploadErrorResult callBack) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(errorType), imidInfo, callBack}, null, changeQuickRedirect, true, 34500, new Class[]{Context.class, Integer.TYPE, String.class, UploadErrorResult.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url("mobile_uc/problem_back/problemBack.action").addParam("userId", UserPrefs.getCurrentUserId(context)).addIntParam("businessType", 3).addIntParam("businessId", errorType).addParam("describe", "验 重新获得有效imid  \\(" + imidInfo + ")").addParam("problemCategory", "Android 获取IMID不正确").addParam("devices", Build.MANUFACTURER + " " + Build.MODEL).addParam("osVersion", "android-" + Build.VERSION.SDK_INT).addParam("appVersion", DensityUtils.getAppVersion(context)).addParam("fileName", "").addParam("fileUrl", "").addIntParam("isAutoUpload", 1).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 34502, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                } else {
                    new StringBuilder().append("postPraise onError: ").append(e.getMessage());
                }
            }

            @Override
            public void onResponse(String response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 34503, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                } else if (callBack != null) {
                    callBack.success();
                }
            }
        });
    }

    /**
     * Converts the id to decimal text, for example 42 becomes "42", and delegates to the String
     * overload.
     */
    public static void uploadErrorImidInfo(Context context, int errorType, int id, UploadErrorResult callBack) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(errorType), new Integer(id), callBack}, null, changeQuickRedirect, true, 34499, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, UploadErrorResult.class}, Void.TYPE).isSupported) {
            return;
        } else {
            uploadErrorImidInfo(context, errorType, String.valueOf(id), callBack);
        }
    }

    /**
     * Returns the user rows where UserImId equals 0 or UserId equals 0; either condition alone is
     * enough. Returns null when no DAO session is available or the query throws, so callers must
     * handle null as well as an empty list.
     */
    public List<UserInfoEntity> getErrorUserInfoFromDB() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34498, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        } else {
            DaoSession daoSession = DaoUtil.getDaoSession(this);
            if (daoSession == null) {
                return null;
            } else {
                try {
                    return daoSession.getUserInfoEntityDao().queryBuilder().whereOr(UserInfoEntityDao.Properties.UserImId.eq(0), UserInfoEntityDao.Properties.UserId.eq(0)).list();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 34496, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        } else if (intent != null) {
            if (UPLOAD_ERROR_IMID_ACTION.equals(intent.getAction())) {
                try {
                    // When the flag is already true, nothing is queried or sent.
                    if (!SimpleImManager.getInstance().getIMSharePreference().getBoolean(KEY_UPLOAD_USER_ERROR_IMID, false)) {
                        String errorInfo = this.extrErrorUserInfo();
                        // An empty string means no bad rows were found. No request is made and the
                        // flag stays false, so the next intent checks again.
                        if (!TextUtils.isEmpty(errorInfo)) {
                            uploadErrorImidInfo(this, UPLOAD_ERROR_IMID_IN_DB, errorInfo, new UploadErrorResult() {
                                @Override
                                public void success() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34501, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    } else {
                                        SimpleImManager.getInstance().getIMSharePreference().edit().putBoolean(IMErrorUploadService.KEY_UPLOAD_USER_ERROR_IMID, true).apply();
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    // Exceptions from preference access, row formatting or request setup are
                    // printed and swallowed, leaving the flag unset.
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Turns up to 300 bad rows into a JSON array of "userId-imId-userName" strings. For rows (12,
     * 0, "ann") and (0, 57, "bob") it returns ["12-0-ann","0-57-bob"]. It returns "" when the
     * query yields no rows.
     */
    private String extrErrorUserInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 34497, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            List<UserInfoEntity> errorUserInfoList = this.getErrorUserInfoFromDB();
            if (CollectionUtils2.isEmptyCollection(errorUserInfoList)) {
                return "";
            } else {
                JsonArray array = new JsonArray();
                StringBuffer sb = new StringBuffer();

                for(int i = 0; i < errorUserInfoList.size() && i < UPLOAD_ERROR_IMID_MAX_COUNT; ++i) {
                    UserInfoEntity entity = errorUserInfoList.get(i);
                    sb.append(entity.getUserId());
                    sb.append("-");
                    sb.append(entity.getUserImId());
                    sb.append("-");
                    sb.append(entity.getUserName());
                    array.add(sb.toString());
                    // The buffer is reused, so clearing it stops one row's text from being
                    // prefixed to the next.
                    sb.setLength(0);
                }

                return array.size() == 0 ? "" : array.toString();
            }
        }
    }

    /**
     * Completion hook for uploadErrorImidInfo; success is called from the request's onResponse.
     */
    public interface UploadErrorResult {
        void success();
    }
}
