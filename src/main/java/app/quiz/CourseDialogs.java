/*
 * Shows a dialog saying a purchased course is past its service period and has moved to the premium
 * platform, and formats second counts as MM:SS. The dialog's "go" button encrypts the current user
 * id, the course id, a Unix time in seconds and a random long with the same AES key bytes. It
 * joins them into a URL and routes to a web activity with it.
 */
package app.quiz;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.UserPrefs;

import java.util.Random;

import security.AesUtil;
import router.Router;

/**
 * 课程精品过期提示 Dialog 公共类
 * 提供"您购买的XX已过服务期，课程已移至【精品课】平台" 弹窗
 */
public class CourseDialogs {

    /**
     * 显示精品课过期提示弹窗
     * 点击按钮后以加密参数打开精品课 WebView
     *
     * @param context       上下文
     * @param courseName    课程名称
     * @param courseId      课程ID
     */
    public static void showExpiredDialog(Context context, String courseName, String courseId) {
        // A null or empty course name falls back to the generic word for course.
        String displayName = TextUtils.isEmpty(courseName) ? "课程" : courseName;
        new CommonDialog.Builder(context)
                .setMessage("您购买的" + displayName + "已过服务期，课程已移至【精品课】平台，点击前往观看")
                .setPositiveText("我知道了")
                .setNegativeText("前往")
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            String userID = UserPrefs.getCurrentUserId(context);
                            byte[] key2 = AesUtil.secondaryKeyBytes;
                            String uid = AesUtil.encrypt(userID, key2);
                            String cid = AesUtil.encrypt(courseId, key2);
                            String time = AesUtil.encrypt(Long.toString(System.currentTimeMillis() / 1000L), key2);
                            String r = AesUtil.encrypt(Long.toString(new Random().nextLong()), key2);
                            // The URL is the token base URL followed by uid,cid,time joined with
                            // commas, then an r query parameter; dontAppend is passed as true with
                            // it.
                            String token = NetEnv.getGemTokenUrl() + uid + "," + cid + "," + time + "&r=" + r;
                            Router.getInstance().build("/app/ZenvetiaWebActivity")
                                    .withString("url", token)
                                    .withBoolean("dontAppend", true)
                                    .withString("title", "精品课")
                                    .navigation();
                        } catch (Exception e) {
                            // A failure while reading the user id, encrypting or routing is only
                            // logged, so no navigation happens.
                            e.printStackTrace();
                        }
                    }
                })
                .create()
                .show();
    }

    /**
     * 格式化秒数为 MM:SS 字符串
     */
    public static String formatDuration(int seconds) {
        if (seconds <= 0) return "00:00";
        StringBuilder sb = new StringBuilder();
        // Minutes are not capped at 59 or split into hours: 125 gives "02:05" and 6000 gives
        // "100:00"; zero or negative input returns "00:00".
        int min = seconds / 60;
        int sec = seconds % 60;
        if (min < 10) sb.append("0");
        sb.append(min).append(":");
        if (sec < 10) sb.append("0");
        sb.append(sec);
        return sb.toString();
    }
}
