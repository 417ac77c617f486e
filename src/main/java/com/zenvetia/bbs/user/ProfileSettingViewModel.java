/*
 * Backs the profile settings screen through data binding. It copies the stored profile from
 * UserPrefs into observable fields, routes taps to ViewLifecycle callbacks and logs four of them
 * with UserActionLogger. It also implements the UserInfoView setters, which write into those
 * fields. The presenter is created with this object as its view, and initData asks it to fetch the
 * system time. setSystemTime reduces that time to a year string in systemTime, and calcAge
 * subtracts the stored birth year from it. destroy drops both view and model, after which the
 * handlers that check them do nothing.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import app.user.UserInfoPresenter;
import app.user.UserInfoPresenterImpl;
import app.user.UserInfoView;
import app.user.ViewLifecycle;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProfileSettingViewModel implements IViewModel, UserInfoView {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = "ProfileSettingViewModel";
    /**
     * Starts true and is replaced with UserPrefs.isUserStatusFlag in initData.
     */
    public final ObservableBoolean isTeacher = new ObservableBoolean(true);
    public final ObservableField<String> avatar = new ObservableField<>("");
    public final ObservableField<String> nickName = new ObservableField<>("");
    public final ObservableField<String> realName = new ObservableField<>("");
    public final ObservableField<String> sex = new ObservableField<>();
    /**
     * 0 is also what calcAge stores when no birthday is saved or a year fails to parse.
     */
    public final ObservableInt age = new ObservableInt(0);
    public final ObservableField<String> district = new ObservableField<>("");
    public final ObservableField<String> signature = new ObservableField<>("");
    public final ObservableField<String> userMask = new ObservableField<>("");
    public final ObservableField<String> graduateAcademy = new ObservableField<>("");
    public final ObservableBoolean showGraduate = new ObservableBoolean(false);
    /**
     * Four-digit year from the device clock at construction; setSystemTime later overwrites it
     * with the year of the time it receives.
     */
    public String systemTime = longToStrng(String.valueOf(System.currentTimeMillis()));
    public ViewLifecycle view;
    public UserInfoPresenter model;
    private Context context;


    public ProfileSettingViewModel(ViewLifecycle view, Context context) {
        this.view = view;
        // The presenter gets this object as its UserInfoView and the caller's context, while the
        // field below keeps only the application context.
        model = new UserInfoPresenterImpl(this, context);
        this.context = context.getApplicationContext();
        // Must run last, because initData reads the context field and calls model, both assigned
        // above.
        initData();
    }

    /**
     * 把毫秒转化成日期
     */
    private static String longToStrng(String dateStr) {
        // When PatchProxy reports the call as supported, its result is returned instead of running
        // the body; every method in these classes starts with the same check.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dateStr}, null, changeQuickRedirect, true, 12176, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Input is epoch milliseconds as decimal text, trimmed first. Non-numeric text makes
        // Long.parseLong throw NumberFormatException to the caller, and neither the field
        // initializer nor setSystemTime catches it.
        Date dt = new Date(Long.parseLong(dateStr.trim()));//如果date是精确到毫秒的阿拉伯数字，就不用乘以1000
        // Only the year is kept, in the default time zone and locale, giving a four-digit string
        // that calcAge parses as an int.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String dateString = sdf.format(dt);
        new StringBuilder().append("dateString: ").append(dateString);
        return dateString;
    }

    /**
     * Binding adapter for the check attribute; it copies the bound boolean onto a SwitchButton.
     */
    @BindingAdapter({"bind:check"})
    public static void setChecked(SwitchButton switchButton, boolean isCheck) {
        if (PatchProxy.proxy(new Object[]{switchButton, new Byte(isCheck ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 12186, new Class[]{SwitchButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switchButton.setChecked(isCheck);
    }

    public void ageClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12181, new Class[0], Void.TYPE).isSupported || context == null || view == null) {
            return;
        }
        UserActionLogger.logActionWithCode(context, "age", "personal_data", -1);
        view.onStart2();
    }

    public void avatarClick() {
        // The tap is ignored when UserPrefs.isAppVerified returns true, so view.onLoad and the log
        // entry happen only otherwise.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12177, new Class[0], Void.TYPE).isSupported || view == null || context == null || UserPrefs.isAppVerified(context)) {
            return;
        }
        view.onLoad();
        UserActionLogger.logActionWithCode(context, "clickavatar", "personal_data", -1);
    }

    @Override
    public void calcAge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12188, new Class[0], Void.TYPE).isSupported || systemTime == null) {
            return;
        }
        String birthday = UserPrefs.getBirthday(context);
        if (TextUtils.isEmpty(birthday)) {
            age.set(0);
            return;
        }
        try {
            // The first four characters of the stored birthday are taken as the year. A birthday
            // starting 1990 with systemTime 2020 gives 30, and a birth year equal to or later than
            // the current year gives 0.
            int birthYear = Integer.parseInt(birthday.substring(0, 4));
            int currentYear = Integer.parseInt(systemTime);
            int age = (birthYear < currentYear) ? currentYear - birthYear : 0;
            this.age.set(age);
        } catch (NumberFormatException e) {
            // Either year failing to parse resets age to 0 rather than leaving an earlier value.
            e.printStackTrace();
            age.set(0);
        }
    }

    public void destroy() {
        // Clearing both makes the click handlers that test view or model for null return early
        // from now on.
        view = null;
        model = null;
    }

    public void districtClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12183, new Class[0], Void.TYPE).isSupported || view == null) {
            return;
        }
        view.onSelectProvince();
    }

    /**
     * 点击性别事件
     */
    public void genderClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12179, new Class[0], Void.TYPE).isSupported || view == null || context == null) {
            return;
        }
        view.onReset();
        UserActionLogger.logActionWithCode(context, "sex", "personal_data", -1);
    }

    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12175, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Every field is read fresh from UserPrefs, so calling initData again reloads the stored
        // profile.
        isTeacher.set(UserPrefs.isUserStatusFlag(context));
        avatar.set(UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(context)));
        nickName.set(UserPrefs.getNickName(context));
        realName.set(UserPrefs.getUserName(context));
        sex.set(UserPrefs.getSex(context));
        district.set(UserPrefs.getAddress(context));
        signature.set(UserPrefs.getSignature(context));
        userMask.set(UserPrefs.getUserMark(context));
        graduateAcademy.set(UserPrefs.getCollege(context));
        showGraduate.set(UserPrefs.isShowCollege(context));
        // systemTime keeps the device-clock year until setSystemTime is called.
        model.fetchSystemTime();
    }

    public void nicknameClick() {
        // Only model is checked here; destroy clears it together with view.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12178, new Class[0], Void.TYPE).isSupported || model == null) {
            return;
        }
        view.onFailure();
    }

    @Override
    public void setAge(int age) {
        if (PatchProxy.proxy(new Object[]{new Integer(age)}, this, changeQuickRedirect, false, 12182, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the given age directly, without recomputing it from the birthday.
        this.age.set(age);
    }

    @Override
    public void setDistrict(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12184, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        district.set(str);
    }

    @Override
    public void setGender(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 12180, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        sex.set(str);
    }

    @Override
    public void setSystemTime(String time) {
        if (PatchProxy.proxy(new Object[]{time}, this, changeQuickRedirect, false, 12187, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The incoming value is epoch milliseconds as text, and only its year is kept for calcAge.
        String systemSecond = longToStrng(time);
        systemTime = systemSecond;
    }

    public void signatureClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12185, new Class[0], Void.TYPE).isSupported || view == null) {
            return;
        }

        UserActionLogger.logActionWithCode(context, "personal_signature", "personal_data", -1);
        view.onRefresh();
    }
}
