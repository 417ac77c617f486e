/*
 * Sends a gold-coin reward for a course to the server and reports the outcome as toasts.
 * sendRewardCoin builds a signed request from the user id read at construction plus the caller's
 * teacher, course and amount values. Its callback maps the server's "rs" code to an error toast,
 * an optional success toast, or silence. Every message goes through showToast, which runs on the
 * Activity's UI thread and is dropped once that Activity is finishing or destroyed.
 */
package ac;

import android.app.Activity;
import android.text.TextUtils;

import cn.finalteam.galleryfinal.utils.MD5Coder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.net.callback.RawJSONObjectCallback;

import http.Http;

import okhttp3.Call;

import org.json.JSONObject;

public class RewardCoinSender {

    /**
     * Robust redirect hook that PatchProxy checks at the top of each method; the normal body runs
     * whenever the proxy result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Read once in the constructor, so a later change of the stored user id is not seen by this
     * instance.
     */
    private int userId;
    private Activity activity;
    private RewardDialog callback;

    public RewardCoinSender(Activity activity, RewardDialog callback) {
        this.activity = activity;
        userId = UserPrefs.getUserId(activity);
        this.callback = callback;
    }

    public void showToast(final String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 21446, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A finishing or destroyed Activity can't host a toast, so the message is dropped instead.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the network
        // callbacks below can call this from any thread.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21449, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(activity, message);
            }
        });
    }

    public void sendRewardCoin(final int teacherId, final int courseId, String courseName, String type, String relId,
                               final float goldAmount, final boolean needToastSuccess) {
        if (PatchProxy.proxy(new Object[]{new Integer(teacherId), new Integer(courseId), courseName, type, relId, new Float(goldAmount), new Byte(needToastSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 21445, new Class[]{Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, Float.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String channelSource = "CS_APP_ANDROID";
        String userIdStr = String.valueOf(userId);
        // The cast truncates toward zero: 2.9f gives "2" and 0.5f gives "0", while the request
        // body still carries the unrounded float through putFloatParams.
        String goldAmountStr = String.valueOf((int) goldAmount);
        String keyString = channelSource + "YOUR_SIGN_SALT";
        // Hash input order is user id, truncated amount, the literal word channelSource, then the
        // channel value and salt; e.g. user 42 and 2.9f give "42" + "2" + "channelSource" +
        // keyString.
        String encryptString = userIdStr + goldAmountStr + "channelSource" + keyString;
        // The hashed string replaces the plain one and is what goes out as encryptStr.
        encryptString = MD5Coder.getMD5Code(encryptString);

        Http.newJsonBuilder().url("mobile_um/score_system/courseRewardGoldCoin").putIntParams("userId", userId).putIntParams("teacherId", teacherId)
                .putIntParams("courseId", courseId).putParams("courseName", courseName).putParams("type", type)
                .putParams("relId", relId).putFloatParams("goldAmount", goldAmount).putParams("channelSource", channelSource)
                .putParams("encryptStr", encryptString).build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 21447, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Transport failures show the same generic try-again toast as an "rs" of
                        // "0".
                        showToast("好像出了点问题，请稍后再试~");
                    }

                    @Override
                    public void onResponse(JSONObject json, int id) {
                        if (PatchProxy.proxy(new Object[]{json, new Integer(id)}, this, changeQuickRedirect, false, 21448, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null body is handled like a network failure.
                        if (json == null) {
                            showToast("好像出了点问题，请稍后再试~");
                            return;
                        }

                        String resultCode = json.optString("rs");
                        // optString returns "" when "rs" is missing, so a missing code and "0"
                        // both show the generic error; any value other than "0" or "1" shows
                        // nothing.
                        if (TextUtils.isEmpty(resultCode) || resultCode.equals("0")) {
                            showToast("好像出了点问题，请稍后再试~");
                        } else if (resultCode.equals("1")) {
                            // Success is silent unless the caller asked for the toast.
                            if (needToastSuccess) {
                                showToast("打赏成功，感谢您对老师的支持！");
                            }
                        }
                    }
                });
    }
}
