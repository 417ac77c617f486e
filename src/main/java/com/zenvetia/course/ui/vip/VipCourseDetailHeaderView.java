/*
 * Builds the header of a VIP course detail screen from the headview_vip_course_detail layout and
 * fills it through calls made by its host. bindReport shows the score and a pass-rate hint, and
 * stores the order detail id, subject id and subject name that the study-report click listener
 * later reads to route to the report page. setGotoClassVisible and setConsultVisible show or hide
 * two entry buttons: one opens a web page whose query carries AES-encrypted user, course and time
 * values, and the other opens a consult page in a WeChat mini program. Each method first returns
 * early when PatchProxy reports the call as supported.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.course.databinding.HeadviewVipCourseDetailBinding;

import java.net.URLEncoder;
import java.security.SecureRandom;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import router.Router;
import security.AesUtil;

public class VipCourseDetailHeaderView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private HeadviewVipCourseDetailBinding binding;
    /**
     * Stays 0 until bindReport runs, and the report click only navigates once this and subjectId
     * are both non-zero.
     */
    private long orderDetailId;
    private int subjectId;
    private String subjectName;

    public VipCourseDetailHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public VipCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The binding must exist before the init calls, since each of them reaches views through it.
     * The view is inflated with no parent and only attached by addView at the end.
     */
    public VipCourseDetailHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(LayoutIds.headview_vip_course_detail, null);
        binding = DataBindingUtil.bind(view);
        initScoreBold();
        initReportClick();
        initLayout();
        addView(view);
    }

    private void initLayout() {
    }

    /**
     * Makes the score-label text bold through its Paint, not through a typeface.
     */
    private void initScoreBold() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28913, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 将文本加黑
        binding.tvScoreGetVipCourseDetail.getPaint().setFakeBoldText(true);
    }

    private void initReportClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28912, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every click is logged, even when no report data has been bound yet and nothing else
        // happens.
        binding.vStudyReport.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28920, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                UserActionLogger.logAction(context, "Click_result", "subject_details");
                if (orderDetailId != 0 && subjectId != 0) {
                    // orderDetailId is a long but is narrowed to int for the route extra.
                    Router.getInstance().build("/course/ReportDetailActivity")
                            .withInt("ordDetailId", (int) orderDetailId)
                            .withInt("subjectId", subjectId)
                            .withString("subjectName", subjectName)
                            .navigation();
                }
            }
        });
    }

    /**
     * Both strings must be non-null numeric text: totalFraction is parsed as a float when it ends
     * in ".0", and testPassRate is parsed as an integer in every call.
     */
    public void bindReport(String testPassRate, String totalFraction, long orderDetailId,
                           String subjectName, int subjectId) {
        if (PatchProxy.proxy(new Object[]{testPassRate, totalFraction, new Long(orderDetailId),
                subjectName, new Integer(subjectId)}, this, changeQuickRedirect, false, 28916,
                new Class[]{String.class, String.class, Long.TYPE, String.class,
                        Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.subjectId = subjectId;
        this.orderDetailId = orderDetailId;
        this.subjectName = subjectName;
        // Drops a trailing ".0" by parsing and truncating, so "85.0" shows as "85", while "85.5"
        // is shown unchanged.
        if (totalFraction.endsWith(".0")) {
            binding.tvScoreVipCourseDetail.setText(
                    "" + (int) Float.parseFloat(totalFraction));
        } else {
            binding.tvScoreVipCourseDetail.setText("" + totalFraction);
        }
        // Starts empty and gains one HTML hint string, with the left and right arrow images put in
        // as img tags.
        String s = "";
        // A pass rate of exactly 0 selects the encouraging hint and the "bad" background. Any
        // other value, such as "60", selects the praise hint and the "good" background.
        if (Integer.valueOf(testPassRate) == 0) {
            // The img src holds the drawable resource id as decimal text, which the ImageGetter
            // below turns back into a resource.
            s += "<img src='" + DrawableRes2.arraw_left + "'>建议你现在多出勤课程，多完成练习，开始提升吧!<img src='" + DrawableRes2.arraw_right + "'>";
            binding.tvHintVipCourseDetail.setText(Html.fromHtml(s, new Html.ImageGetter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Drawable getDrawable(String source) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 28921, new Class[]{String.class},
                            Drawable.class);
                    if (result.isSupported) {
                        return (Drawable) result.result;
                    }

                    // Reverses the src encoding: the decimal id text is parsed back to an int
                    // resource id.
                    int id = Integer.parseInt(source);
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), id, null);
                    // Html gives an inline image no size of its own, so the drawable is given
                    // bounds equal to its intrinsic size before it is returned.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());

                    return drawable;
                }
            }, null));
            binding.ivBacGoodVipCourseDetail.setImageResource(DrawableRes2.iv_bac_bad_vip_course_detail);


        } else {
            // Same arrow framing as the zero-rate case, plus a red "[学习报告]" span that points the
            // user to the report button.
            s += "<img src='" + DrawableRes2.arraw_left + "'>你的学习很出色，可查看<font color='#ff0000'>[学习报告]</font>，继续保持哦<img src='" + DrawableRes2.arraw_right + "'>";
            binding.tvHintVipCourseDetail.setText(Html.fromHtml(s, new Html.ImageGetter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public Drawable getDrawable(String source) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 28922,
                            new Class[]{String.class}, Drawable.class);
                    if (result.isSupported) {
                        return (Drawable) result.result;
                    }
                    int id = Integer.parseInt(source);
                    Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), id, null);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    return drawable;
                }
            }, null));
            binding.ivBacGoodVipCourseDetail.setImageResource(DrawableRes2.iv_bac_good_vip_course_detail);

        }
    }

    public void setData(String packageName) {
        if (PatchProxy.proxy(new Object[]{packageName}, this, changeQuickRedirect, false, 28914, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The bold flag is set on every call, before the text, just as initScoreBold does for the
        // score label.
        binding.tvCoursePackageName.getPaint().setFakeBoldText(true);
        binding.tvCoursePackageName.setText(packageName);
    }

    /**
     * Only status 1 shows the button. The click listener captures this call's courseId and names,
     * so a later call with new values replaces it.
     */
    public void setGotoClassVisible(int status, String courseId, String sname, String catalogName) {
        if (PatchProxy.proxy(new Object[]{status, courseId, sname, catalogName}, this, changeQuickRedirect, false, 28915, new Class[]{Integer.TYPE, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (1 == status) {
            binding.gotoHtmlClass.setVisibility(VISIBLE);
            binding.gotoHtmlClass.setOnClickListener((v) -> openPackageHtml(courseId, sname, catalogName, v));
        } else {
            binding.gotoHtmlClass.setVisibility(GONE);
        }
    }

    private void openPackageHtml(String courseId, String sname, String catalogName, View view) {
        if (PatchProxy.proxy(new Object[]{courseId, sname, catalogName, view}, this, changeQuickRedirect, false, 28918, new Class[]{String.class, String.class, String.class, View.class}, Void.TYPE).isSupported) {
            return;
        }

        try {
            // The user id, course id and timestamp are each encrypted with the same AesUtil.KEY
            // before they are put in the URL.
            String userId = UserPrefs.getCurrentUserId(context) ;

            byte[] b = AesUtil.KEY;
            userId = AesUtil.encrypt(userId, b);
            String encryptedCourseId = AesUtil.encrypt(courseId, b);
            // The timestamp is in whole seconds. For example, 1700000000123 ms becomes
            // "1700000000" before encryption.
            long currentTime = System.currentTimeMillis() / 1000;
            String ts = AesUtil.encrypt(String.valueOf(currentTime), b);
            // A fresh random long is encrypted and sent as r, so two clicks within the same second
            // still build different URLs.
            String r = AesUtil.encrypt(String.valueOf(new SecureRandom().nextLong()), b);
            // The two names are URL encoded; the other values go as they are, as on the other gem
            // pages. The token is the encrypted user id, course id and timestamp, joined by commas
            // in that order.
            String url = NetEnv.getGemSubjectUrl()
                    + "sname=" + URLEncoder.encode(String.valueOf(sname), "UTF-8")
                    + "&pname=" + URLEncoder.encode(String.valueOf(catalogName), "UTF-8")
                    + "&packageId=" + courseId
                    + "&token=" + userId
                    + "," + encryptedCourseId
                    + "," + ts + "&r=" + r
                    + "&type=package";
            // dontAppend is set to true, so the web activity is given this URL as it is.
            Router.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withBoolean("dontAppend", true)
                    .withString("title", "精品课")
                    .navigation();
        } catch (Exception e) {
            // Any failure, whether in encryption, encoding or routing, is only printed, and no
            // page opens.
            e.printStackTrace();
        }

    }

    /**
     * When visible is false the button is hidden and no listener is set. When it is true the
     * button is shown and gets the consult click.
     */
    public void setConsultVisible(Boolean visible) {
        if (PatchProxy.proxy(new Object[]{visible}, this, changeQuickRedirect, false, 28911, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!visible) {
            binding.consult.setVisibility(GONE);
            return;
        }
        binding.consult.setVisibility(VISIBLE);

        binding.consult.setOnClickListener((v)->openConsultQrcode(v));
    }

    /**
     * 点击咨询
     */
    private void openConsultQrcode(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 28919, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Opens a fixed consult-QR-code page path in the mini program. Its query names the
        // channel, and the last argument is left empty.
        WechatMiniProgramHelper.launchWebInMiniProgram(context,
                "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_200@MELSANOR_APP",
                "");
    }
}
