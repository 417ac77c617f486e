/*
 * Backs the admission-ticket page in one of two modes chosen by the constructor's fromWhere. With
 * 0, it loads an existing ticket from the server so it can be viewed, edited or deleted. With 1,
 * it pre-fills a new ticket from the first package in the student info. Observable fields hold the
 * form, and callbacks registered at the end of the constructor hide a field's error tip and log a
 * user action when the user changes that field; the package callback keeps province and flags in
 * step with the chosen package. Confirming validates the form and posts it to ticketCheckSave,
 * whose result code closes the page, shows a dialog, or asks for a second check that resubmits
 * with a first-exam answer. Each method first offers its call to PatchProxy.proxy and returns that
 * result instead when the proxy reports the call as handled.
 */
package com.zenvetia.course.ui.transcript.vmodel;

import wheel.WheelAdapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import exam.score.ExamUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.AddressData;
import com.zenvetia.course.databinding.ActivityLayoutAdmissionTicketBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TscriptDialogFragment;

import http.Http;
import http.JsonBuilder;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.TitleModel;

import router.AppRouter;

import app.picker.dialog.SinglePickerDialog;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

/**
 * Extends TitleModel, whose title field gets the page heading for each mode in the constructor.
 */
public class AdmissionTicketAddViewModel extends TitleModel {

    /**
     * Passed to every PatchProxy.proxy call in this class's own methods. Each anonymous class
     * below declares its own field of the same name for its methods' calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Used for the password EditText, the toolbar back button, and the four error-tip views.
     * Validation shows those tips and the field callbacks hide them.
     */
    ActivityLayoutAdmissionTicketBinding binding;
    /**
     * Host activity, used for dialogs, the fragment manager, the loading indicator, toasts,
     * user-action logging and finishing the page.
     */
    private AdmissionTicketActivity context;
    /**
     * Source of the package list behind every lookup by name or id and behind the package picker.
     * When it is null, the constructor stops before any mode is set up.
     */
    private StuInfoEntity stuInfoEntity;
    /**
     * Key for all by-name package lookups. Changing it through set fires the package callback,
     * which reloads the flags and province.
     */
    public ObservableField<String> packageName  = new ObservableField<>();
    /**
     * Converted to an id by AddressData.getProvinceId only when the form is submitted.
     */
    public ObservableField<String> provinceName = new ObservableField<>();
    public ObservableField<String> userName     = new ObservableField<>();
    public ObservableField<String> ticketId     = new ObservableField<>();
    /**
     * Sent with every request and left out of the body when it is 0. A value of -1 makes
     * queryTicketCheckSave send nothing. In add mode it follows the selected package; in edit mode
     * it keeps the constructor's value.
     */
    public ObservableInt ordDetailId            = new ObservableInt();
    public ObservableField<String> certNo       = new ObservableField<>();
    /**
     * Sent to ticketCheckSave only when non-empty.
     */
    public ObservableField<String> pwd          = new ObservableField<>();
    /**
     * Number of packages in add mode. Set to 1 once an edit-mode ticket has loaded.
     */
    public ObservableInt packageListSize        = new ObservableInt(0);
    /**
     * False in edit mode (fromWhere 0) and true in add mode.
     */
    public ObservableBoolean isAddType          = new ObservableBoolean(true);
    /**
     * These three lists are filled together by ExamUtils.collectTickets, in add mode only.
     */
    public ObservableArrayList<Integer> packageIdList   = new ObservableArrayList<>();
    public ObservableArrayList<Integer> ordDetailIdList = new ObservableArrayList<>();
    public ObservableArrayList<String> ticketIdList     = new ObservableArrayList<>();
    /**
     * Turned true when ticketCheckSave answers rs -1. After that, onConfirmDoubleCheck resubmits
     * with a first-exam answer.
     */
    public ObservableBoolean isDoubleCheck = new ObservableBoolean(false);
    /**
     * Toggled by onPwdVisibleCheck; true means the password is shown as plain text.
     */
    public ObservableBoolean isPwdShowing  = new ObservableBoolean(false);
    /**
     * When 1, validation requires a ticket id and may check its length against the package. Starts
     * at 1 and is replaced from the package data.
     */
    public ObservableInt ticketIdFlag      = new ObservableInt(1);
    /**
     * When 1, validation requires a password. Starts at 1 and is replaced from the package data.
     */
    public ObservableInt pwdFlag           = new ObservableInt(1);
    public ObservableInt status            = new ObservableInt();
    /**
     * Mode from the constructor: 0 for edit, 1 for add. It picks the log event names, decides
     * whether the package callback updates ordDetailId, and decides whether oldTicketId is sent.
     */
    private int tokenFrom;
    /**
     * Package id the edit page was opened with. Delete uses it instead of the currently selected
     * package. Stays 0 in add mode.
     */
    private int checkPackageId;
    /**
     * Ticket id the edit page was opened with. Delete uses it, and save sends it as oldTicketId
     * once the user has changed the ticket id. Null in add mode.
     */
    private String checkTicketId;
    /**
     * True while a ticket-info response is being applied, so field callbacks neither hide tips nor
     * log user actions.
     */
    private boolean applyingTicketInfo;

    /**
     * Sets up edit mode for fromWhere 0 or add mode for 1. Any other value skips both branches, so
     * no title is set here, but it still installs the password masking and the listeners.
     */
    public AdmissionTicketAddViewModel(AdmissionTicketActivity ctx,
                                       ActivityLayoutAdmissionTicketBinding bind,
                                       StuInfoEntity stuInfoEntity,
                                       int fromWhere,
                                       String ticketId,
                                       int packageId,
                                       int ordDetailId) {
        this.context     = ctx;
        this.stuInfoEntity = stuInfoEntity;
        binding          = bind;
        // With no student info, only the three references above are kept. No mode, masking or
        // listeners are set up, so later field changes run no callbacks.
        if (stuInfoEntity == null) {
            Log.e("G_C", "AdmissionTicketAddViewModel: stuInfoEntity==null");
            return;
        }
        this.tokenFrom = fromWhere;
        // Edit mode: the flags and title are set right away, while the field values arrive later
        // from the server.
        if (fromWhere == 0) {
            // 查看并修改个人信息
            isAddType.set(false);
            this.checkPackageId  = packageId;
            this.checkTicketId   = ticketId;
            this.ordDetailId.set(ordDetailId);
            // The request is asynchronous, so handleTicketInfoResponse fills the form after the
            // flags, masking and listeners below are already in place.
            queryTicketInfo(ticketId, packageId, ordDetailId);

            // flags[0] is the ticket-id flag and flags[1] the password flag for the opened
            // package. A null result keeps both at their default of 1.
            int[] flags = ExamUtils.getPackageFlags(stuInfoEntity, packageId);
            if (flags != null) {
                this.ticketIdFlag.set(flags[0]);
                this.pwdFlag.set(flags[1]);
            }
            this.title.set("个人信息");
        } else if (fromWhere == 1) {
            // 添加准考证
            isAddType.set(true);
            // Fills the package-id, order-detail-id and ticket-id lists from the student info in
            // one call.
            ExamUtils.collectTickets(stuInfoEntity, this.packageIdList,
                    this.ordDetailIdList, this.ticketIdList);
            List<StuInfoEntity.PackageEntity> packageList = stuInfoEntity.getPackageList();
            int size = packageList.size();
            packageListSize.set(size);
            // The first package seeds the form, matching the picker's initial position 0. A null
            // first entry leaves package, province, flags and ordDetailId at their defaults.
            if (size > 0 && packageList.get(0) != null) {
                this.packageName.set(packageList.get(0).getPackageName());
                this.provinceName.set(packageList.get(0).getProvinceName());
                this.ticketIdFlag.set(packageList.get(0).getTicketIdFlag());
                this.pwdFlag.set(packageList.get(0).getPwdFlag());
                this.ordDetailId.set(packageList.get(0).getOrdDetailId());
            }
            // In add mode, name and certificate number come from the student info rather than from
            // a ticket.
            this.userName.set(this.stuInfoEntity.getUserName());
            this.certNo.set(this.stuInfoEntity.getCertNo());
            this.title.set("添加准考证");
        }

        // The password starts masked, matching isPwdShowing's initial false.
        this.binding.passwordEditTscript.setTransformationMethod(
                PasswordTransformationMethod.getInstance());
        // Called last so that the values set above do not fire the callbacks, which would hide
        // tips and log user actions for changes the user never made.
        registerListener();
    }

    /**
     * 检查输入框参数合法
     *
     * @return true表示输入合法 false反之
     */
    private boolean checkSubmitParamLegal() {
        // Checks the fields in a fixed order: name, ticket id, certificate number, then password.
        // It stops at the first failure, so at most one tip appears per call. For example, with
        // both the name and the certificate number empty, only the name tip is shown. A tip stays
        // visible until its field changes and the field's callback hides it.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25755, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        } else if (TextUtils.isEmpty(this.userName.get())) {
            this.binding.tipsUsername.setVisibility(View.VISIBLE);
            this.binding.tipsUsername.setText("请填写姓名。");
            return false;
        } else if (!ExamUtils.isChineseName(this.userName.get())) {
            this.binding.tipsUsername.setVisibility(View.VISIBLE);
            this.binding.tipsUsername.setText("请输入正确的名字。");
            return false;
        } else if (this.ticketIdFlag.get() == 1 && TextUtils.isEmpty(this.ticketId.get())) {
            this.binding.tipsTicketId.setVisibility(View.VISIBLE);
            this.binding.tipsTicketId.setText("请填写准考证号。");
            return false;
        } else if (this.ticketIdFlag.get() == 1
                && getTicketLengthByPackageName(this.packageName.get()) != 0
                && getTicketLengthByPackageName(this.packageName.get()) != 1
                && getTicketLengthByPackageName(this.packageName.get()) != -1
                && this.ticketId.get().length() != getTicketLengthByPackageName(this.packageName.get())) {
            this.binding.tipsTicketId.setVisibility(View.VISIBLE);
            this.binding.tipsTicketId.setText("准考证号码输入错误，请重新输入。");
            return false;
        } else if (TextUtils.isEmpty(this.certNo.get())) {
            this.binding.tipsCertNo.setVisibility(View.VISIBLE);
            this.binding.tipsCertNo.setText("请填写身份证号。");
            return false;
        } else if (!ExamUtils.isValidIdNumber(this.certNo.get())) {
            this.binding.tipsCertNo.setVisibility(View.VISIBLE);
            this.binding.tipsCertNo.setText("身份证号码输入错误，请重新输入。");
            return false;
        } else if (this.pwdFlag.get() == 1 && TextUtils.isEmpty(this.pwd.get())) {
            this.binding.tipsPassword.setVisibility(View.VISIBLE);
            this.binding.tipsPassword.setText("请输入密码。");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs validation and, only if it passes, converts the province and package names to ids and
     * hands the whole form to queryTicketCheckSave. onConfirm passes checkFlag 1 in add mode and 0
     * in edit mode, with firstExam -1 in both. firstExam reaches the request only when checkFlag
     * is 0.
     */
    private void confirmClick(int checkFlag, int firstExam, boolean isEdit) {
        if (PatchProxy.proxy(new Object[]{new Integer(checkFlag), new Integer(firstExam), new Byte(isEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25751, new Class[]{Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else if (checkSubmitParamLegal()) {
            queryTicketCheckSave(AddressData.getProvinceId(this.provinceName.get()),
                    getPackageIdByName(this.packageName.get()),
                    this.ordDetailId.get(),
                    checkFlag,
                    firstExam,
                    this.ticketId.get(),
                    this.pwd.get(),
                    this.certNo.get(),
                    this.userName.get(),
                    isEdit);
        }
    }

    /**
     * Follows up an rs -1 answer by showing the result dialog. The user's answer resubmits with
     * checkFlag 0 and firstExam 1 for "has scores", or firstExam 0 for "no scores". It reads the
     * current form directly without re-running checkSubmitParamLegal. isEdit is false here, so
     * success shows the service dialog rather than the edit toast.
     */
    private void doubleCheckConfirm() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25745, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            AdmissionTicketActivity admissionTicketActivity = this.context;
            // Logged once when the dialog opens; each answer below logs its own event before
            // resubmitting.
            UserActionLogger.logActionInternal(admissionTicketActivity, "add_confirm", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
            TscriptDialogFragment inst = TscriptDialogFragment.newInstance("add_ticketId_result", false);
            inst.show(this.context.getSupportFragmentManager(), "");
            inst.setScoreChoiceListener(new TscriptDialogFragment.ScoreChoiceListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onHasScoresClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25763, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                    UserActionLogger.logActionInternal(admissionTicketActivity, "choose_yes", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                    AdmissionTicketAddViewModel.this.queryTicketCheckSave(AddressData.getProvinceId(AdmissionTicketAddViewModel.this.provinceName.get()),
                            AdmissionTicketAddViewModel.this.getPackageIdByName(AdmissionTicketAddViewModel.this.packageName.get()),
                            AdmissionTicketAddViewModel.this.ordDetailId.get(),
                            0,
                            1,
                            AdmissionTicketAddViewModel.this.ticketId.get(),
                            AdmissionTicketAddViewModel.this.pwd.get(),
                            AdmissionTicketAddViewModel.this.certNo.get(),
                            AdmissionTicketAddViewModel.this.userName.get(),
                            false);
                }

                @Override
                public void onNoScoresClick() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25764, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                    UserActionLogger.logActionInternal(admissionTicketActivity, "choose_no", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                    AdmissionTicketAddViewModel.this.queryTicketCheckSave(AddressData.getProvinceId(AdmissionTicketAddViewModel.this.provinceName.get()),
                            AdmissionTicketAddViewModel.this.getPackageIdByName(AdmissionTicketAddViewModel.this.packageName.get()),
                            AdmissionTicketAddViewModel.this.ordDetailId.get(),
                            0,
                            0,
                            AdmissionTicketAddViewModel.this.ticketId.get(),
                            AdmissionTicketAddViewModel.this.pwd.get(),
                            AdmissionTicketAddViewModel.this.certNo.get(),
                            AdmissionTicketAddViewModel.this.userName.get(),
                            false);
                }
            });
        }
    }

    /**
     * Finishes the activity and opens the transcript through AppRouter 1500 ms after the call,
     * from a new Timer's thread. The toast or dialog shown just before therefore stays up while
     * the page is still open. Both a successful save and a successful delete end here.
     */
    private void finishPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25743, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            new Timer().schedule(new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25784, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // The activity is finished before the transcript is opened.
                    AdmissionTicketAddViewModel.this.context.finish();
                    AppRouter.openTranscript();
                }
            }, 1500);
        }
    }

    /**
     * Builds the certificate-number listener. On a user edit it hides the certificate tip and logs
     * person_cerno in edit mode or add_cerno otherwise. While applyingTicketInfo is set it does
     * nothing, so values filled from the server neither hide tips nor count as user actions.
     */
    private Observable.OnPropertyChangedCallback getCertNoChangedCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25737, new Class[0], Observable.OnPropertyChangedCallback.class);
        if (result.isSupported) {
            return (Observable.OnPropertyChangedCallback) result.result;
        } else {
            return new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 25773, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (AdmissionTicketAddViewModel.this.applyingTicketInfo) {
                        return;
                    }
                    AdmissionTicketAddViewModel.this.binding.tipsCertNo.setVisibility(View.GONE);
                    if (AdmissionTicketAddViewModel.this.tokenFrom == 0) {
                        AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity, "person_cerno", "personalpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity));
                    } else {
                        AdmissionTicketActivity admissionTicketActivity2 = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity2, "add_cerno", "addnewpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity2));
                    }
                }
            };
        }
    }

    /**
     * Builds the package listener, which copies the password flag, province and ticket-id flag of
     * the package whose name matches the new value. Unlike the field callbacks, it ignores
     * applyingTicketInfo and logs nothing, so it also runs when handleTicketInfoResponse sets the
     * package name. A name that matches no package leaves every field as it was.
     */
    private Observable.OnPropertyChangedCallback getPackageChangedCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25739, new Class[0], Observable.OnPropertyChangedCallback.class);
        if (result.isSupported) {
            return (Observable.OnPropertyChangedCallback) result.result;
        } else {
            return new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 25775, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    String name = AdmissionTicketAddViewModel.this.packageName.get();
                    StuInfoEntity.PackageEntity entity = ExamUtils.findPackage(AdmissionTicketAddViewModel.this.stuInfoEntity, name);
                    if (entity == null) return;
                    AdmissionTicketAddViewModel.this.pwdFlag.set(entity.getPwdFlag());
                    AdmissionTicketAddViewModel.this.provinceName.set(entity.getProvinceName());

                    AdmissionTicketAddViewModel.this.ticketIdFlag.set(entity.getTicketIdFlag());

                    // Only add mode takes the package's ordDetailId. Edit mode keeps the id the
                    // ticket was opened with, which delete also sends.
                    if (AdmissionTicketAddViewModel.this.tokenFrom == 1) {
                        AdmissionTicketAddViewModel.this.ordDetailId.set(entity.getOrdDetailId());
                    }
                }
            };
        }
    }

    /**
     * Searches the package list in order for the first entry whose name equals name, so with
     * duplicate names the first one wins. Returns -1 for a null name, missing student info, an
     * empty list or no match. A -1 here makes queryTicketCheckSave skip the request.
     */
    private int getPackageIdByName(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 25746, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            StuInfoEntity stuInfoEntity2 = this.stuInfoEntity;
            if (stuInfoEntity2 == null) {
                return -1;
            }
            List<StuInfoEntity.PackageEntity> list = stuInfoEntity2.getPackageList();
            if (!(name == null || list == null || list.size() == 0)) {
                for (StuInfoEntity.PackageEntity entity : list) {
                    if (!(entity == null || !name.equals(entity.getPackageName()))) {
                        return entity.getPackageId();
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Reverse of getPackageIdByName: returns the name of the first package whose id matches, or an
     * empty string when none does. handleTicketInfoResponse uses it to show the package the edit
     * page was opened with.
     */
    private String getPackageNameById(int packageId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(packageId)}, this, changeQuickRedirect, false, 25747, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StuInfoEntity stuInfoEntity2 = this.stuInfoEntity;
            if (stuInfoEntity2 == null) {
                return "";
            }
            List<StuInfoEntity.PackageEntity> list = stuInfoEntity2.getPackageList();
            if (!(list == null || list.size() == 0)) {
                for (StuInfoEntity.PackageEntity entity : list) {
                    if (!(entity == null || packageId != entity.getPackageId())) {
                        return entity.getPackageName();
                    }
                }
            }
            return "";
        }
    }

    /**
     * Returns the province of the first package with this name, or an empty string when the name
     * is null or unmatched. The package picker uses it after a selection.
     */
    private String getProvinceNameByPackageName(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 25748, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else {
            StuInfoEntity stuInfoEntity2 = this.stuInfoEntity;
            if (stuInfoEntity2 == null) {
                return "";
            }
            List<StuInfoEntity.PackageEntity> list = stuInfoEntity2.getPackageList();
            if (!(name == null || list == null || list.size() == 0)) {
                for (StuInfoEntity.PackageEntity entity : list) {
                    if (!(entity == null || !name.equals(entity.getPackageName()))) {
                        return entity.getProvinceName();
                    }
                }
            }
            return "";
        }
    }

    /**
     * Same guard and logging pattern as the certificate callback, applied to the password field.
     * It hides the password tip and logs person_password in edit mode or add_password otherwise.
     */
    private Observable.OnPropertyChangedCallback getPwdChangedCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25738, new Class[0], Observable.OnPropertyChangedCallback.class);
        if (result.isSupported) {
            return (Observable.OnPropertyChangedCallback) result.result;
        } else {
            return new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 25774, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (AdmissionTicketAddViewModel.this.applyingTicketInfo) {
                        return;
                    }
                    AdmissionTicketAddViewModel.this.binding.tipsPassword.setVisibility(View.GONE);
                    if (AdmissionTicketAddViewModel.this.tokenFrom == 0) {
                        AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity, "person_password", "personalpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity));
                    } else {
                        AdmissionTicketActivity admissionTicketActivity2 = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity2, "add_password", "addnewpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity2));
                    }
                }
            };
        }
    }

    /**
     * Same guard and logging pattern as the certificate callback, applied to the ticket id. It
     * hides the ticket-id tip and logs person_ticketnum in edit mode or add_ticketnum otherwise.
     */
    private Observable.OnPropertyChangedCallback getTicketIdChangedCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25736, new Class[0], Observable.OnPropertyChangedCallback.class);
        if (result.isSupported) {
            return (Observable.OnPropertyChangedCallback) result.result;
        } else {
            return new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 25772, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (AdmissionTicketAddViewModel.this.applyingTicketInfo) {
                        return;
                    }
                    AdmissionTicketAddViewModel.this.binding.tipsTicketId.setVisibility(View.GONE);
                    if (AdmissionTicketAddViewModel.this.tokenFrom == 0) {
                        AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity, "person_ticketnum", "personalpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity));
                    } else {
                        AdmissionTicketActivity admissionTicketActivity2 = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity2, "add_ticketnum", "addnewpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity2));
                    }
                }
            };
        }
    }

    /**
     * Returns the required ticket-id length of the first package with this name. Returns -1 for a
     * null name, missing student info, an empty list or no match. checkSubmitParamLegal treats -1,
     * 0 and 1 all as "no length rule".
     */
    private int getTicketLengthByPackageName(String name) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name}, this, changeQuickRedirect, false, 25749, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            StuInfoEntity stuInfoEntity2 = this.stuInfoEntity;
            if (stuInfoEntity2 == null) {
                return -1;
            }
            List<StuInfoEntity.PackageEntity> list = stuInfoEntity2.getPackageList();
            if (!(name == null || list == null || list.size() == 0)) {
                for (StuInfoEntity.PackageEntity entity : list) {
                    if (!(entity == null || !name.equals(entity.getPackageName()))) {
                        return entity.getTicketIdLength();
                    }
                }
            }
            return -1;
        }
    }

    /**
     * Same guard and logging pattern as the certificate callback, applied to the name. It hides
     * the name tip and logs person_name in edit mode or add_name otherwise.
     */
    private Observable.OnPropertyChangedCallback getUsernameChangedCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25735, new Class[0], Observable.OnPropertyChangedCallback.class);
        if (result.isSupported) {
            return (Observable.OnPropertyChangedCallback) result.result;
        } else {
            return new Observable.OnPropertyChangedCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 25771, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (AdmissionTicketAddViewModel.this.applyingTicketInfo) {
                        return;
                    }
                    AdmissionTicketAddViewModel.this.binding.tipsUsername.setVisibility(View.GONE);
                    if (AdmissionTicketAddViewModel.this.tokenFrom == 0) {
                        AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity, "person_name", "personalpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity));
                    } else {
                        AdmissionTicketActivity admissionTicketActivity2 = AdmissionTicketAddViewModel.this.context;
                        UserActionLogger.logActionInternal(admissionTicketActivity2, "add_name", "addnewpage",
                                UserPrefs.getCurrentUserId(admissionTicketActivity2));
                    }
                }
            };
        }
    }

    /**
     * Fills the edit form from the getTicketInfo response, turning any missing key into an empty
     * string. For example, an absent userName leaves the name empty, and the next confirm then
     * fails validation with the name tip.
     */
    private void handleTicketInfoResponse(JSONObject response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 25741, new Class[]{JSONObject.class}, Void.TYPE).isSupported) return;
        // Raised before any set, so the four field callbacks return at once. The package callback
        // does not check it and still runs.
        this.applyingTicketInfo = true;
        // The package name must go first. Its callback writes the package's province, and the
        // response's provinceName on the next line then replaces it. In the other order, the
        // package's province would stay on screen.
        this.packageName.set(getPackageNameById(this.checkPackageId));
        this.provinceName.set(response.optString("provinceName", ""));
        this.ticketId.set(response.optString("ticketId", ""));
        this.pwd.set(response.optString("pwd", ""));
        this.certNo.set(response.optString("certNo", ""));
        this.userName.set(response.optString("userName", ""));
        // The text fields are filled now, so their write-back runs while the flag is still set.
        this.binding.executePendingBindings();
        this.applyingTicketInfo = false;
        // Set after the flag is cleared; no callback is registered on this field here.
        this.packageListSize.set(1);
    }

    /**
     * Posts delTicket with the user id, package id and ticket id, adding ordDetailId only when it
     * is non-zero. rs 1 shows a success message and closes the page through finishPage, rs 0 shows
     * a failure toast, and any other rs shows nothing. The loading indicator is shown in onBefore
     * and hidden in onAfter.
     */
    private void queryDeleteTicket(int packageId, String ticketId2, int ordDetailId) {
        if (PatchProxy.proxy(new Object[]{new Integer(packageId), ticketId2, new Integer(ordDetailId)}, this, changeQuickRedirect, false, 25744, new Class[]{Integer.TYPE, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("queryDeleteTicket: 学员准考证删除 packageId =");
            sb.append(packageId);
            sb.append(" ticketId=");
            sb.append(ticketId2);
            sb.append(" ordDetailId =");
            sb.append(ordDetailId);
            JsonBuilder builder = Http.newJsonBuilder().url(NetEnv.getFeedbackExamUrl() + "info/app/delTicket").putJsonInt("id", UserPrefs.getUserId(this.context)).putJsonInt("packageId", packageId).putJson("ticketId", ticketId2);
            if (ordDetailId != 0) {
                builder.putJsonInt("ordDetailId", ordDetailId);
            }
            builder.build().execute(new RawJSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onBefore(Request request, int id) {
                    if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 25761, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onBefore(request, id);
                    AdmissionTicketAddViewModel.this.context.showLoading();
                }

                // Network failure shows the no-network toast. The loading indicator is still hidden by onAfter.
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils2.showShortToast(AdmissionTicketAddViewModel.this.context, AdmissionTicketAddViewModel.this.context.getString(StringRes2.no_network_tips));
                }

                @Override
                public void onAfter(int id) {
                    if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 25762, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAfter(id);
                    AdmissionTicketAddViewModel.this.context.hideLoading();
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25760, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    int rs = response.optInt("rs");
                    // Only rs 1 leads to finishPage; after a failure the page stays open, so the
                    // user can try again.
                    if (rs == 1) {
                        ToastUtils2.showSuccessMessage(AdmissionTicketAddViewModel.this.context, "删除成功");
                        AdmissionTicketAddViewModel.this.finishPage();
                    } else if (rs == 0) {
                        ToastUtils2.showLottieToast(AdmissionTicketAddViewModel.this.context, RawRes2.json_error, "删除失败，稍后再试一次吧");
                    }
                }
            });
        }
    }

    /**
     * Saves a new ticket or an edited one. If provinceId, packageId or ordDetailId is -1, it
     * returns without a request or a message. An unmatched province or package name therefore
     * makes the confirm button do nothing visible.
     */
    private void queryTicketCheckSave(int provinceId, int packageId, int ordDetailId, int checkFlag, int firstExam, String ticketId, String pwd2, String certNo2, String userName2, boolean isEdit) {
        if (PatchProxy.proxy(new Object[]{new Integer(provinceId), new Integer(packageId), new Integer(ordDetailId), new Integer(checkFlag), new Integer(firstExam), ticketId, pwd2, certNo2, userName2, new Byte(isEdit ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 25742, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("queryTicketCheckSave: 存储或者添加准考证 packageId =");
            sb.append(packageId);
            sb.append(" ticketId=");
            sb.append(ticketId);
            sb.append(" ordDetailId =");
            sb.append(ordDetailId);
            if (provinceId != -1 && packageId != -1 && ordDetailId != -1) {
                // Always sent: user id, province, package, checkFlag, ticket id, name and
                // certificate number.
                JsonBuilder builder = Http.newJsonBuilder().url(NetEnv.getFeedbackExamUrl() + "info/app/ticketCheckSave").putJsonInt("id", UserPrefs.getUserId(this.context)).putJsonInt("provinceId", provinceId).putJsonInt("packageId", packageId).putJsonInt("checkFlag", checkFlag).putJson("ticketId", ticketId).putJson("userName", userName2).putJson("certNo", certNo2);
                // 0 stands for no order detail id, so the key is left out, as in the other two
                // requests.
                if (ordDetailId != 0) {
                    builder.putJsonInt("ordDetailId", ordDetailId);
                }
                // An empty or null password is left out entirely rather than sent as an empty
                // string.
                if (!TextUtils.isEmpty(pwd2)) {
                    builder.putJson("pwd", pwd2);
                }
                // firstExam is sent only when checkFlag is 0. That covers the edit path (firstExam
                // -1) and the two double-check answers (1 or 0). The first add submit uses
                // checkFlag 1 and leaves it out.
                if (checkFlag == 0) {
                    builder.putJsonInt("firstExam", firstExam);
                }
                // oldTicketId is sent only in edit mode and only when the ticket id has changed.
                // For example, a page opened with ticket A1 and saved as B2 sends ticketId B2 and
                // oldTicketId A1. Saved unchanged as A1, no oldTicketId is sent.
                if (!(this.checkTicketId == null || this.checkTicketId.equals(ticketId) || this.tokenFrom != 0)) {
                    builder.putJson("oldTicketId", this.checkTicketId);
                }

                builder.build().execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 25783, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onAfter(id);
                        AdmissionTicketAddViewModel.this.context.hideLoading();
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 25782, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        super.onBefore(request, id);
                        AdmissionTicketAddViewModel.this.context.showLoading();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25780, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // onAfter hides the loading indicator too; after that, the no-network
                        // toast is shown.
                        AdmissionTicketAddViewModel.this.context.hideLoading();
                        ToastUtils2.showShortToast(AdmissionTicketAddViewModel.this.context, AdmissionTicketAddViewModel.this.context.getString(StringRes2.no_network_tips));
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25781, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        int rs = response.optInt("rs");
                        // rs 1 means saved. The edit path shows a toast and the add path shows the
                        // service dialog with true; both then close the page 1.5 s later.
                        if (rs == 1) {
                            if (isEdit) {
                                ToastUtils2.showSuccessMessage(AdmissionTicketAddViewModel.this.context, "修改成功");
                            } else {
                                TscriptDialogFragment.newInstance("choose_service", true).show(AdmissionTicketAddViewModel.this.context.getSupportFragmentManager(), "");
                            }
                            AdmissionTicketAddViewModel.this.finishPage();
                        } else if (rs == -1) {
                            AdmissionTicketAddViewModel.this.isDoubleCheck.set(true);
                        } else if (rs == 0) {
                            TscriptDialogFragment.newInstance("choose_service", false).show(AdmissionTicketAddViewModel.this.context.getSupportFragmentManager(), "");
                        } else if (rs == -2) {
                            ToastUtils2.showLottieToast(AdmissionTicketAddViewModel.this.context, RawRes2.json_error, "该准考证已被他人绑定，无法添加");
                        }
                    }
                });
            }
        }
    }

    /**
     * Requests getTicketInfo for the ticket the edit page was opened with and passes any non-null
     * response to handleTicketInfoResponse. The loading indicator covers the request through
     * onBefore and onAfter. Errors go to the base callback's onError, with no message of its own.
     */
    private void queryTicketInfo(String ticketId, int packageId, int ordDetailId) {
        if (PatchProxy.proxy(new Object[]{ticketId, new Integer(packageId), new Integer(ordDetailId)}, this, changeQuickRedirect, false, 25740, new Class[]{String.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("queryTicketInfo: 学员准考证信息查询 packageId =");
            sb.append(packageId);
            sb.append(" ticketId=");
            sb.append(ticketId);
            sb.append(" ordDetailId =");
            sb.append(ordDetailId);
            // Never true when called from the constructor, which has already returned on null
            // student info.
            if (this.stuInfoEntity == null) {
                return;
            }
            // ordDetailId is added below only when non-zero, matching the save and delete
            // requests.
            final JsonBuilder builder = Http.newJsonBuilder().url(NetEnv.getFeedbackExamUrl() + "exam/app/getTicketInfo").putJsonInt("packageId", packageId).putJsonInt("id", UserPrefs.getUserId(this.context)).putJson("ticketId", ticketId);
            if (ordDetailId != 0) {
                builder.putJsonInt("ordDetailId", ordDetailId);
            }
            builder.build().execute(new JSONObjectCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onBefore(Request request, int id) {
                    if (PatchProxy.proxy(new Object[]{request, new Integer(id)}, this, changeQuickRedirect, false, 25778, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onBefore(request, id);
                    AdmissionTicketAddViewModel.this.context.showLoading();
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 25777, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onError(call, e, id);
                }

                @Override
                public void onAfter(int id) {
                    if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 25779, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    super.onAfter(id);
                    AdmissionTicketAddViewModel.this.context.hideLoading();
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 25776, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("queryTicketInfo: ");
                    sb.append(response);
                    if (response != null) {
                        AdmissionTicketAddViewModel.this.handleTicketInfoResponse(response);
                    }
                }
            });
        }
    }

    /**
     * Attaches one callback to each of the four text fields, plus the package callback, and routes
     * the toolbar back button to the activity's onBackPressed. The constructor calls it once. Each
     * further call would add another full set of callbacks, doubling the tip hiding and logging.
     */
    private void registerListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25734, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            this.userName.addOnPropertyChangedCallback(getUsernameChangedCallback());
            this.ticketId.addOnPropertyChangedCallback(getTicketIdChangedCallback());
            this.certNo.addOnPropertyChangedCallback(getCertNoChangedCallback());
            this.pwd.addOnPropertyChangedCallback(getPwdChangedCallback());
            this.packageName.addOnPropertyChangedCallback(getPackageChangedCallback());
            this.binding.toolbarTscript.commonWhiteButtonBack.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25759, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    AdmissionTicketAddViewModel.this.context.onBackPressed();
                }
            });
        }
    }

    /**
     * Binding adapter for the headerImage attribute that picks a header drawable from the package
     * name's prefix. Names starting with 北京, 上海 or 江苏 show their own drawable. Any other name
     * hides the view, though the 北京 drawable is still set on it. A null name leaves the view
     * untouched.
     */
    @BindingAdapter({"headerImage"})
    public static void setHeaderImage(ImageView imageView, String packageName2) {
        if (PatchProxy.proxy(new Object[]{imageView, packageName2}, null, changeQuickRedirect, true, 25758, new Class[]{ImageView.class, String.class}, Void.TYPE).isSupported || packageName2 == null) {
            return;
        } else {
            int resId = DrawableRes2.area_bj_tscript;
            if (packageName2.startsWith("北京")) {
                imageView.setVisibility(View.VISIBLE);
            } else if (packageName2.startsWith("上海")) {
                resId = DrawableRes2.area_sh_tscript;
                imageView.setVisibility(View.VISIBLE);
            } else if (packageName2.startsWith("江苏")) {
                resId = DrawableRes2.area_js_tscript;
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            imageView.setImageResource(resId);
        }
    }

    /**
     * Click handler for the confirm button, which logs the click first in either mode. Edit mode
     * asks for confirmation and submits with checkFlag 0 and isEdit true only from the positive
     * button. Add mode submits at once with checkFlag 1.
     */
    public void onConfirm(View view) {
        //用户流程确认
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25750, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.tokenFrom == 0) {
            AdmissionTicketActivity admissionTicketActivity = this.context;
            UserActionLogger.logActionInternal(admissionTicketActivity, "person_confirm", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
            new AlertDialog.Builder(this.context).setMessage("确定修改您的准考证信息？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 25766, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                    UserActionLogger.logActionInternal(admissionTicketActivity, "person_confirmno", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                    dialog.dismiss();
                }
            }).setPositiveButton("确认修改", new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 25765, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                    UserActionLogger.logActionInternal(admissionTicketActivity, "person_confirmyes", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                    AdmissionTicketAddViewModel.this.confirmClick(0, -1, true);
                }
            }).show();
        } else {
            AdmissionTicketActivity admissionTicketActivity2 = this.context;
            UserActionLogger.logActionInternal(admissionTicketActivity2, "add_submit", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity2));
            confirmClick(1, -1, false);
        }
    }

    /**
     * Click handler for the second-check step offered after an rs -1 answer.
     */
    public void onConfirmDoubleCheck(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25753, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        doubleCheckConfirm();
    }

    /**
     * Asks before deleting, logging the tap and each answer. The positive button deletes the
     * ticket the page was opened with (checkPackageId and checkTicketId), not the values being
     * edited. It sends the current ordDetailId, which edit mode never changes.
     */
    public void onDeleteClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25752, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AdmissionTicketActivity admissionTicketActivity = this.context;
        UserActionLogger.logActionInternal(admissionTicketActivity, "person_delete", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
        new AlertDialog.Builder(this.context).setMessage("确认删除准考证？将会同时删除此准考证成绩单。").setPositiveButton("确认删除", new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 25768, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                AdmissionTicketAddViewModel.this.queryDeleteTicket(AdmissionTicketAddViewModel.this.checkPackageId, AdmissionTicketAddViewModel.this.checkTicketId, AdmissionTicketAddViewModel.this.ordDetailId.get());
                AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                UserActionLogger.logActionInternal(admissionTicketActivity, "person_deleteyes", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 25767, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                AdmissionTicketActivity admissionTicketActivity = AdmissionTicketAddViewModel.this.context;
                UserActionLogger.logActionInternal(admissionTicketActivity, "person_deleteno", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Opens a wheel picker over the package names, starting at position 0, and logs the tap under
     * the current mode's event name. A null entry leaves a null name at its index. A null or empty
     * list opens nothing and logs nothing.
     */
    public void onPackageSelected(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25757, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        List<StuInfoEntity.PackageEntity> list = this.stuInfoEntity.getPackageList();
        if (list != null && list.size() != 0) {
            final String[] names = new String[list.size()];
            for (int index = 0; index < list.size(); index++) {
                StuInfoEntity.PackageEntity entity = list.get(index);
                if (entity != null) {
                    names[index] = entity.getPackageName();
                }
            }
            // names is captured by the adapter and the listener, so the picker shows the list as
            // it was when opened.
            WheelAdapter packageAdapter = new WheelAdapter(this.context, LayoutIds.wheel_text) {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public int getItemsCount() {
                    return names.length;
                }

                @Override
                public CharSequence getItemText(int index) {
                    return names[index];
                }
            };
            new SinglePickerDialog(this.context, packageAdapter, 0, new SinglePickerDialog.OnItemSelectedListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onItemSelected(WheelAdapter wheelAdapter, int position) {
                    if (PatchProxy.proxy(new Object[]{wheelAdapter, new Integer(position)}, this, changeQuickRedirect, false, 25770, new Class[]{WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Setting the name fires the package callback, which updates the flags and
                    // province. The next line then sets the province again through the same
                    // by-name lookup.
                    AdmissionTicketAddViewModel.this.packageName.set(names[position]);
                    AdmissionTicketAddViewModel.this.provinceName.set(AdmissionTicketAddViewModel.this.getProvinceNameByPackageName(names[position]));
                }
            }).show();
            if (this.tokenFrom == 0) {
                AdmissionTicketActivity admissionTicketActivity = this.context;
                UserActionLogger.logActionInternal(admissionTicketActivity, "person_testtype", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
                return;
            }
            AdmissionTicketActivity admissionTicketActivity2 = this.context;
            UserActionLogger.logActionInternal(admissionTicketActivity2, "add_testtype", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity2));
        }
    }

    /**
     * Picks a province from the fixed AddressData.provinceNames list, independent of the package,
     * and logs the tap. A later package change overwrites the choice through the package callback.
     * The name becomes an id only at submit time, and an id of -1 there cancels the save.
     */
    public void onProvinceSelected(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25756, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        final String[] provinces = AddressData.provinceNames;
        WheelAdapter provinceAdapter = new WheelAdapter(this.context, LayoutIds.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public int getItemsCount() {
                return provinces.length;
            }

            @Override
            public CharSequence getItemText(int index) {
                return provinces[index];
            }
        };
        new SinglePickerDialog(this.context, provinceAdapter, 0, new SinglePickerDialog.OnItemSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onItemSelected(WheelAdapter wheelAdapter, int position) {
                if (PatchProxy.proxy(new Object[]{wheelAdapter, new Integer(position)}, this, changeQuickRedirect, false, 25769, new Class[]{WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                AdmissionTicketAddViewModel.this.provinceName.set(provinces[position]);
            }
        }).show();
        if (this.tokenFrom == 0) {
            AdmissionTicketActivity admissionTicketActivity = this.context;
            UserActionLogger.logActionInternal(admissionTicketActivity, "person_province", "personalpage", UserPrefs.getCurrentUserId(admissionTicketActivity));
            return;
        }
        AdmissionTicketActivity admissionTicketActivity2 = this.context;
        UserActionLogger.logActionInternal(admissionTicketActivity2, "add_province", "addnewpage", UserPrefs.getCurrentUserId(admissionTicketActivity2));
    }

    /**
     * Toggles between masked and plain password display. The caret position is read before the
     * transformation method is swapped and put back afterwards, so the cursor stays where the user
     * left it either way.
     */
    public void onPwdVisibleCheck(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 25754, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ObservableBoolean observableBoolean = this.isPwdShowing;
        observableBoolean.set(!observableBoolean.get());
        EditText editText = this.binding.passwordEditTscript;
        int pos = editText.getSelectionEnd();
        if (this.isPwdShowing.get()) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            editText.setSelection(pos);
            return;
        }
        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        editText.setSelection(pos);
    }
}
