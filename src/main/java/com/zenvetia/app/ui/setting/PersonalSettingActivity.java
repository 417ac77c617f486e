/*
 * Shows the signed-in user's profile and lets them edit it: nickname, sex, area, birthday and age,
 * signature, avatar and password, plus college visibility, constellation and hobby for teachers,
 * or coin balance and level for others. onCreate binds views, picks the role layout, fills fields
 * from UserUtils and only then attaches listeners. Taps go through onClick, which opens pickers,
 * dialogs or child screens; chosen values go to PersonalSettingPresenter, and public setters such
 * as setArea, setSex, setAge and setLevelInfo refresh the rows. A new avatar comes from the camera
 * (request 1) or from the gallery and then a forced crop. Both end in UploadAvatarActivity
 * (request 2), after which the avatar is reloaded.
 */
package com.zenvetia.app.ui.setting;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.zenvetia.app.R;
import app.dialog.LoadingDialog;
import app.picker.dialog.CityPickerDialog;
import app.picker.dialog.SinglePickerDialog;
import wheel.WheelAdapter;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.switchbutton.SwitchButton;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.bbs.user.UploadAvatarActivity;
import com.tencent.stat.StatService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;

public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener{

    /**
     * 过滤表情及符号字符
     */
    private static InputFilter emojiFilter = new InputFilter() {
        // Matches any character in one of the three listed ranges. find() looks anywhere in the
        // inserted text, not only at its start.
        Pattern emojiPattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Per the InputFilter contract, returning "" discards the whole inserted chunk and
            // returning null keeps it unchanged. Pasted text with one matching character is
            // therefore dropped entirely, ordinary letters included.
            if (emojiPattern.matcher(source).find()) {
                return "";
            }
            return null;
        }
    };
    /**
     * Wrapped in an array because TextView.setFilters takes InputFilter[]. All users share the
     * same stateless filter instance.
     */
    public static InputFilter[] emojiFilters = {emojiFilter};

    /**
     * Passed to GalleryFinal as the maximum number of photos that can be picked, so the avatar
     * gallery allows exactly one.
     */
    public final int defaultMode = 1;
    /**
     * Request codes handed to GalleryFinal and returned to PhotoResultCallback, separate from the
     * codes 1 to 4 that onActivityResult handles.
     */
    private final int REQUEST_CODE_GALLERY = 1001;
    private final int REQUEST_CODE_CROP = 1002;
    /**
     * Tags the camera permission request so onRequestPermissionsResult can tell it apart from
     * requests made by the base class.
     */
    private final int CAMERA_PERMISSION_REQUEST = 123;
    private RelativeLayout sexRow;
    private TextView sexText;
    private TextView nickNameText;
    private ImageView sexArrowImage;
    private RelativeLayout nickNameRow;
    private TextView areaText;
    private RelativeLayout areaRow;
    private RelativeLayout avatarRow;
    private TextView signatureText;
    private RelativeLayout signatureRow;
    private RelativeLayout ageRow;
    private SimpleDraweeView avatarView;
    private Context context;
    private PersonalSettingPresenter presenter;
    private TextView ageText;
    private TextView userNameText;
    private RelativeLayout currencyRow;
    private RelativeLayout levelRow;
    private TextView currencyText;                              //阳光币
    private TextView levelText;                                 //阳光等级
    private TextView gradeNameText;                             //阳光等级名
    private RelativeLayout changePwdRow;
    private LinearLayout teacherInfoLayout;                      //老师信息布局
    private TextView teacherMarkText;
    private TextView collegeText;
    private SwitchButton collegeSwitch;
    private RelativeLayout constellationRow;
    private RelativeLayout hobbyRow;
    private TextView teacherConstellationText;
    private TextView teacherHobbyText;
    /**
     * Last balance given to setLevelInfo; deductCurrency lowers it locally without re-reading the
     * server value.
     */
    private int currencyAmount;
    /**
     * Read once in applyRoleVisibility; it decides which rows loadUserInfo fills and which are
     * hidden.
     */
    private boolean isTeacher;

    /**
     * Filled only by AddressLoadTask from the address asset. While empty, tapping the age row
     * starts a load instead of opening the picker.
     */
    private ArrayList<Province> provinces = new ArrayList();
    /**
     * Current year as text, stored by setAgeInfo and used by showAddressPicker to turn a picked
     * birth year into an age. While null or empty, the computed age stays 0.
     */
    private String currentYear;
    /**
     * Given to GalleryFinal as the preselected list; nothing in this class adds to it.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();
    /**
     * Holds only the file name, relative to the external storage root; openCamera sets it and
     * onActivityResult case 1 rebuilds the full path from it.
     */
    private String cameraPhotoPath;
    /**
     * One callback instance serves both the gallery and crop steps, so the crop step can pass
     * activity.resultCallback back into GalleryFinal.
     */
    private PhotoResultCallback resultCallback = new PhotoResultCallback(this);
    private TextView titleText;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_personal_setting);
        // bindViews reads customActionBar, so it must run after super.onCreate.
        super.onCreate(savedInstanceState);
        context = this;
        bindViews();
        // The presenter must exist before applyRoleVisibility, whose student branch calls
        // presenter.getUserLevel.
        presenter = new PersonalSettingPresenter(this);
        applyRoleVisibility();
        presenter.calcAgeBySystemTime();
        // Listeners are attached after loadUserInfo has called collegeSwitch.setChecked. Because
        // of this, restoring the stored value does not call presenter.modifyShowCollege. Attaching
        // them earlier would send an update on every screen open.
        bindClickListeners();
    }

    /**
     * Hides the rows a teacher cannot edit, or for other users requests the level data and makes
     * sex editable. Only the non-teacher branch attaches the sex row listener, so for teachers
     * that row stays inert and its arrow is hidden.
     */
    private void applyRoleVisibility(){
        isTeacher = UserUtils.isTeacher(this);
        if(isTeacher){
            sexArrowImage.setVisibility(View.GONE);
            ageRow.setVisibility(View.GONE);
            areaRow.setVisibility(View.GONE);
            teacherInfoLayout.setVisibility(View.VISIBLE);
            levelRow.setVisibility(View.GONE);
        }else{
            presenter.getUserLevel();
            sexRow.setOnClickListener(this);
        }
        // Runs after isTeacher is set, because loadUserInfo branches on it to choose teacher
        // fields or the area.
        loadUserInfo();
    }

    /**
     * Keeps the year string for later age calculation and shows the age number as text, e.g. 25
     * becomes "25".
     */
    public void setAgeInfo(String str, int i) {
        currentYear = str;
        ageText.setText(String.valueOf(i));
    }

    /**
     * Attaches listeners for every row, including rows hidden for the current role, which cannot
     * be tapped while GONE. The switch listener sends each change straight to the presenter, with
     * no confirmation.
     */
    private void bindClickListeners(){
        nickNameRow.setOnClickListener(this);
        signatureRow.setOnClickListener(this);
        ageRow.setOnClickListener(this);
        areaRow.setOnClickListener(this);
        avatarRow.setOnClickListener(this);
        currencyRow.setOnClickListener(this);
        levelRow.setOnClickListener(this);
        changePwdRow.setOnClickListener(this);
        constellationRow.setOnClickListener(this);
        hobbyRow.setOnClickListener(this);
        collegeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("ykn", "onCheckedChanged: "+isChecked);
                presenter.modifyShowCollege(isChecked);
            }
        });
    }

    /**
     * Every view is looked up by id and cast. A layout whose id points at a different widget type
     * fails here with ClassCastException before any data is shown.
     */
    private void bindViews(){
        titleText = (TextView) customActionBar.findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.person_info_text));
        ageText = (TextView) findViewById(R.id.tv_user_age);
        sexText = (TextView) findViewById(R.id.tv_user_sex);
        nickNameText = (TextView) findViewById(R.id.tv_nick_name);
        userNameText = (TextView) findViewById(R.id.tv_user_name);
        areaText = (TextView) findViewById(R.id.tv_user_area);
        signatureText = (TextView) findViewById(R.id.tv_user_signature);
        sexRow = (RelativeLayout) findViewById(R.id.rl_user_sex);
        nickNameRow = (RelativeLayout) findViewById(R.id.rl_nick_name);
        avatarView = (SimpleDraweeView) findViewById(R.id.fragment_home_mine_iv_avatar);
        signatureRow = (RelativeLayout) findViewById(R.id.rl_person_signature);
        ageRow = (RelativeLayout) findViewById(R.id.rl_user_age);
        areaRow = (RelativeLayout) findViewById(R.id.rl_area);
        avatarRow = (RelativeLayout) findViewById(R.id.rl_user_avatar);
        changePwdRow = (RelativeLayout) findViewById(R.id.rl_changePwd);
        teacherInfoLayout = (LinearLayout) findViewById(R.id.ll_teacher_info);
        constellationRow = (RelativeLayout) findViewById(R.id.rl_teacher_constellation);
        hobbyRow = (RelativeLayout) findViewById(R.id.rl_teacher_hobby);
        teacherMarkText = (TextView) findViewById(R.id.tv_teacher_mark);
        collegeText = (TextView) findViewById(R.id.tv_teacher_college);
        collegeSwitch = (SwitchButton) findViewById(R.id.sb_show_college);
        teacherConstellationText = (TextView) findViewById(R.id.tv_teacher_constellation);
        teacherHobbyText = (TextView) findViewById(R.id.tv_teacher_hobby);
        sexArrowImage = (ImageView) findViewById(R.id.iv_arrow_user_sex);

        // Coin and level views are bound for every role; for teachers, levelRow is hidden later
        // instead.
        currencyRow = (RelativeLayout) findViewById(R.id.rl_zenvetia_currency);
        levelRow = (RelativeLayout) findViewById(R.id.rl_level);
        currencyText = (TextView) findViewById(R.id.tv_zenvetia_currency);
        levelText = (TextView) findViewById(R.id.tv_level);
        gradeNameText = (TextView) findViewById(R.id.tv_grade_name);
    }


    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        // When no one is signed in, all text rows keep their layout defaults, but loadAvatar still
        // runs and shows whatever UserUtils returns.
        if (UserUtils.isLogin(this)) {
            nickNameText.setText(UserUtils.getNickName(this));        //昵称
            userNameText.setText(UserUtils.getUserName(this));      //用户名

            String sex = UserUtils.getSex(this);                //性别
            // Only the exact string "FEMALE" maps to the woman label; null or empty gives a blank,
            // and any other value, unknown ones included, shows the man label.
            if("FEMALE".equals(sex)){
                sexText.setText(getString(R.string.option_menu_woman_text));
            }else if(TextUtils.isEmpty(sex)){
                sexText.setText("");
            } else{
                sexText.setText(getString(R.string.option_menu_man_text));
            }

            if(isTeacher){
                teacherMarkText.setText(UserUtils.getTeacherMark(this));
                collegeText.setText(UserUtils.getTeacherCollege(this));
                // Set before bindClickListeners attaches the switch listener, so restoring the
                // stored value does not send an update.
                collegeSwitch.setChecked(UserUtils.isShowCollege(this));
                teacherConstellationText.setText(UserUtils.getConstellation(this));
                teacherHobbyText.setText(UserUtils.getHobby(this));
            }else{
                areaText.setText(UserUtils.getArea(this));            //地区
            }
            signatureText.setText(UserUtils.getSignature(this));          //个性签名
        }

        loadAvatar();
    }

    /**
     * 加载用户头像
     */
    private void loadAvatar(){
        // Guards against a layout without the avatar view; every other view is used without such a
        // check.
        if(avatarView == null) return;
        //头像
        int avatarSize = (int) DensityUtils.dipToPx(this, 50.0F);//50dp, 圆形

        // A circle with a white overlay colour paints the corners outside the circle solid white
        // instead of clipping them. This only looks right on a white background.
        RoundingParams roundingParams = RoundingParams.asCircle();
        roundingParams.setOverlayColor(Color.parseColor("#ffffff"));
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                .setPlaceholderImage(ResourcesCompat.getDrawable(getResources(), R.drawable.fragment_home_account_drawable_avatar, null))
                .setRoundingParams(roundingParams)
                .build();

        // Resize options make the image decode at the 50dp target size instead of full resolution.
        // Progressive rendering lets progressive JPEGs appear while they load.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(UserUtils.toAvatarUri(UserUtils.getAvatarUrl(this)))
                .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                .setProgressiveRenderingEnabled(true)
                .build();

        DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).build();
        // The hierarchy is replaced before the controller so the placeholder and circle rounding
        // apply to the new request.
        avatarView.setHierarchy(hierarchy);
        avatarView.setController(controller);
    }


    /**
     * 扣除阳光币
     */
    public void deductCurrency(int price) {
        // Re-reads the nickname from stored user data, so a stored change shows together with the
        // reduced balance.
        nickNameText.setText(UserUtils.getNickName(this));
        // Clamps at zero: a balance of 30 with a price of 50 gives 0, and 100 with 30 gives 70.
        currencyAmount = currencyAmount - price < 0 ? 0 : currencyAmount - price;
        currencyText.setText(String.valueOf(currencyAmount));
    }

    @Override
    public void bindBackButton() {
        customActionBar.findViewById(R.id.actionbarButtonBack)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.rl_nick_name: // 修改昵称
                StatisticsUtils.recordAction(this, "clicknickname", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-alternickname");
                // The presenter decides whether and how the nickname may change;
                // showEditNicknameDialog takes the free-change count and the price.
                presenter.requestNicknameInfo();
                break;
            case R.id.rl_area: // 修改地区
                StatisticsUtils.recordAction(this, "districk", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-alterarea");
                // Type 0 makes showOptionPicker match the stored area as its default item and send
                // the choice to presenter.modifyAddress.
                showOptionPicker(getResources().getStringArray(R.array.provinces), 0);
                break;
            case R.id.rl_user_age: // 修改年龄
                StatisticsUtils.recordAction(this, "age", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-alterage");
                // The age picker reuses the two-level province and city picker. Preselection only
                // works once the list is loaded; otherwise AddressLoadTask loads it and opens the
                // picker itself.
                if (provinces.size() > 0) {
                    String time = UserUtils.getBirthday(this);
                    Province selectedProvince = new Province();
                    City selectedCity = new City();
                    String[] times = null;
                    if(time != null){
                        times = time.split("-");
                    }
                    // A stored birthday "1995-07-12" preselects the first-level item named "1995年"
                    // and the second-level item "07月". With fewer than two parts, the default
                    // entities are passed with no name.
                    if (times != null && times.length >= 2) {
                        selectedProvince.setAreaName(times[0] + "年");
                        selectedCity.setAreaName(times[1] + "月");
                    }

                    showAddressPicker(selectedProvince, selectedCity);
                } else {
                    new AddressLoadTask(this).execute(0);
                }
                break;
            case R.id.rl_user_avatar: // 修改头像
                StatisticsUtils.recordAction(this, "clickavatar", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-alterhead");
                new ActionSheetDialog.Builder(this).setTitle(getString(R.string.register_dialog_cancel))
                        .setItems(getString(R.string.dialog_menu_camera),
                                getString(R.string.dialog_menu_gallery))
                        .setListener(new ActionSheetDialog.ActionSheetListener(){
                            @Override
                            public void onItemClick(int position) {
                                // Position 0 is the first item, camera; any other position opens
                                // the gallery. From Android M on, the camera needs a runtime
                                // permission first.
                                if(position == 0){
                                    if(Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.M){
                                        requestCameraPermission();
                                    }else{
                                        //打开相机拍照
                                        openCamera();
                                    }
                                }else{
                                    openGallery();
                                }
                            }

                            @Override
                            public void onDismiss() {

                            }
                        }).build()
                        .show();
                break;
            case R.id.rl_person_signature: // 修改签名
                StatisticsUtils.recordAction(this, "personal_signature", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-altersignature");
                // Mode 0 of SignatureActivity edits the signature; request 3 makes
                // onActivityResult re-read the stored signature.
                intent = SignatureActivity.createIntent(this, 0);
                startActivityForResult(intent, 3);
                break;
            case R.id.rl_user_sex:      //修改性别
                StatisticsUtils.recordAction(this, "sex", "personal_data", -1);
                StatService.trackCustomEvent(this, "profile-altergender");
                new ActionSheetDialog.Builder(this).setTitle(getString(R.string.register_dialog_cancel))
                        .setItems(getString(R.string.option_menu_woman_text), getString(R.string.option_menu_man_text))
                        .setListener(new ActionSheetDialog.ActionSheetListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The position goes to the presenter as-is, so the item order,
                                // woman first and man second, defines its meaning.
                                presenter.modifySex(position);
                            }

                            @Override
                            public void onDismiss() {

                            }
                        })
                        .build()
                        .show();
                break;

            case R.id.rl_zenvetia_currency:
                StatisticsUtils.recordAction(this, "mapage_amount", "personal_data", -1);
                intent = ZenvetiaCoinActivity.createIntent(this);
                startActivity(intent);
                // Recorded after the coin screen starts; the stored page name is left for other
                // code to read.
                UserUtils.setCurrentPage(this,"zenvetia_coin_page");
                break;

            case R.id.rl_level:
                StatisticsUtils.recordAction(this, "level",  "personal_data",-1);
                intent = ZenvetiaLevelActivity.newIntent(this, UserUtils.getIntUserId(this));
                startActivity(intent);
                break;

            case R.id.rl_changePwd:
                StatisticsUtils.recordAction(this, "change_password",  "personal_data",-1);
                StatService.trackCustomEvent(this, "configure-alterpassward");
                intent = new Intent(this, ChangePassWordActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_teacher_constellation:
                // Type 1 makes the picker preselect the stored constellation and send the choice
                // to presenter.modifyConstellation.
                showOptionPicker(getResources().getStringArray(R.array.constellations), 1);
                break;
            case R.id.rl_teacher_hobby:
                // Mode 1 reuses SignatureActivity to edit the hobby; request 4 makes
                // onActivityResult re-read the stored hobby.
                intent = SignatureActivity.createIntent(this, 1);
                startActivityForResult(intent, 4);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the balance for deductCurrency and picks the badge and colour tier from the numeric
     * level code.
     */
    public void setLevelInfo(int rightCoins, String levelCode, String gradeName) {
        currencyAmount = rightCoins;
        currencyText.setText(String.valueOf(rightCoins));

        // A null code counts as 0, the lowest tier; any text that is not an integer throws
        // NumberFormatException here.
        int code = Integer.valueOf(levelCode == null ? "0" : levelCode);
        // Tiers are: 5 or below, negatives included, gives the primary badge; 6 to 10 gives the
        // middle badge; above 10 gives the senior one. For example "7" gets the middle badge and
        // colour level_02.
        if (code <= 5) {
            levelText.setBackgroundResource(R.drawable.primary_badge);
            gradeNameText.setTextColor(ContextCompat.getColor(this, R.color.level_01));
        } else if (code > 5 && code <= 10) {
            levelText.setBackgroundResource(R.drawable.middle_badge);
            gradeNameText.setTextColor(ContextCompat.getColor(this, R.color.level_02));
        } else {
            levelText.setBackgroundResource(R.drawable.senior_badge);
            gradeNameText.setTextColor(ContextCompat.getColor(this, R.color.level_03));
        }

        // The raw code string, not the parsed number, fills the format, so a null code is passed
        // to the string resource as null.
        levelText.setText(getString(R.string.mine_grade_code, levelCode));
        gradeNameText.setText(gradeName);
    }

    /**
     * 显示修改昵称的dialog
     *
     * @param modify 免费修改次数
     * @param paid   付费修改昵称所需要的费用
     */
    public void showEditNicknameDialog(int modify, int paid) {
        // The presenter answer can arrive after the user left the screen; showing a fragment then
        // would throw, so it returns early.
        if (isFinishing() || isDestroyed()) return;
        EditNicknameDialogFragment dialog = new EditNicknameDialogFragment();
        Bundle args = new Bundle();
        // Both counts go to EditNicknameDialogFragment under the keys "canChange" and "payAmount".
        args.putInt("canChange", modify);
        args.putInt("payAmount", paid);
        dialog.setArguments(args);
        // FragmentManager throws IllegalStateException when state is already saved; the catch
        // keeps that from crashing and just drops the dialog.
        try{
            dialog.show(getSupportFragmentManager(), "");
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 判断是否开启相机权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestCameraPermission(){
        // Already granted goes straight to the camera. Otherwise, when no rationale is due, which
        // covers the first request and "don't ask again", an explaining dialog is shown first and
        // its positive button makes the request.
        if(checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
            if (!shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)) {
                showPermissionDialog("你需要允许访问相机权限",new View.OnClickListener(){
                    @Override
                    public void onClick(View v) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_PERMISSION_REQUEST);
                    }
                });
            }else{
                requestPermissions(new String[]{Manifest.permission.CAMERA},CAMERA_PERMISSION_REQUEST);
            }
        }else{
            openCamera();
        }
    }

    /**
     * Only the positive button has a listener; the negative button just dismisses, and no request
     * is made.
     */
    private void showPermissionDialog(String message, View.OnClickListener listener){
        new BaseDialog.Builder(this)
                .setMessage(message)
                .setPositiveText("打开").setPositiveListener(listener)
                .setNegativeText("取消")
                .create()
                .show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode){
            case CAMERA_PERMISSION_REQUEST:
                // An empty result array, which the platform returns when the request is
                // interrupted, counts as a denial and shows the toast.
                if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    openCamera();
                }else{
                    ToastUtils.show(this,"CAMERA Denied");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * 打开照相机
     */
    private void openCamera(){
        // The camera app writes the full-size photo to the EXTRA_OUTPUT file instead of returning
        // a thumbnail in the result intent.
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The timestamp gives each capture its own file name, so an earlier photo is not
        // overwritten.
        cameraPhotoPath = buildCameraPhotoName();

        camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), cameraPhotoPath)));
        startActivityForResult(camera, 1);
    }

    /**
     * Produces e.g. "IMG_CAMERA_PHOTO" followed by the current millisecond count and ".jpg".
     */
    private String buildCameraPhotoName(){
        return "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
    }

    /**
     * GalleyFinal图片选择器
     */
    private void openGallery(){
        // GalleryFinal is set up again on every open because its global config is replaced by the
        // crop config in PhotoResultCallback.
        GalleryImageLoader imageLoader = new GalleryImageLoader(this);
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        functionConfigBuilder.setMutiSelectMaxSize(defaultMode);
        functionConfigBuilder.setEnableRotate(true);
        functionConfigBuilder.setRotateReplaceSource(true);
        functionConfigBuilder.setEnableCamera(true);
        functionConfigBuilder.setSelected(selectedPhotos);
        FunctionConfig functionConfig = functionConfigBuilder.build();

        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build();
        GalleryFinal.init(coreConfig);
        // The result comes back to resultCallback with REQUEST_CODE_GALLERY, not to
        // onActivityResult.
        GalleryFinal.openGalleryMuti(REQUEST_CODE_GALLERY, functionConfig, resultCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            // Camera result: the same path is rebuilt from cameraPhotoPath. The file goes on to
            // upload only if the camera really wrote it; cancelling or a missing file does
            // nothing.
            case 1:
                if(resultCode == RESULT_OK){
                    File avatarFile = new File(Environment.getExternalStorageDirectory() + "/" + cameraPhotoPath);
                    Log.e("file", "" + Uri.fromFile(avatarFile));

                    if(avatarFile.exists()){
                        Intent intent = new Intent(this, UploadAvatarActivity.class).putExtra("avatarUrl", avatarFile.getPath());
                        startActivityForResult(intent, 2);
                    }
                }

                break;
            // Upload result: any returned intent counts as success. The avatar cache is cleared so
            // the stored URL loads fresh instead of the old cached image.
            case 2:
                if(data != null){
                    Log.e("SETTING_IMG", data.getExtras().getString("avatarUrl"));
                    UserUtils.resetAvatarCache();
                    int avatarSize = (int) DensityUtils.dipToPx(this, 50.0F);//50dp, 圆形
                    Fresco.getImagePipeline();
                    Uri uri = UserUtils.toAvatarUri(UserUtils.getAvatarUrl(this));
                    RoundingParams roundingParams = RoundingParams.asCircle();
                    roundingParams.setOverlayColor(Color.parseColor("#ffffff"));
                    // Repeats loadAvatar's circle, placeholder and resize setup so the new avatar
                    // matches the first one.
                    GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                            .setPlaceholderImage(ResourcesCompat.getDrawable(getResources(), R.drawable.fragment_home_account_drawable_avatar, null))
                            .setRoundingParams(roundingParams)
                            .build();
                    ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                            .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                            .setProgressiveRenderingEnabled(true)
                            .build();
                    DraweeController controller = Fresco.newDraweeControllerBuilder().setImageRequest(imageRequest).build();
                    avatarView.setHierarchy(hierarchy);
                    avatarView.setController(controller);
                }
                break;
            // Signature and hobby rows re-read stored values whatever the result code, so a
            // cancelled edit just shows the old value again.
            case 3:
                signatureText.setText(UserUtils.getSignature(this));
                break;
            case 4:
                teacherHobbyText.setText(UserUtils.getHobby(this));
                break;
                default:
                    break;
        }
    }

    /**
     * 展示选择器
     */
    private void showOptionPicker(final String[] options, final int selectedType) {
        // Adapter over the given array; item text is the array entry at that index.
        WheelAdapter adapter = new WheelAdapter(this, R.layout.wheel_text) {
            @Override
            public int getItemsCount() {
                return options.length;
            }
            @Override
            public CharSequence getItemText(int index) {
                return options[index];
            }
        };

        int defaultItem;
        // Scans for the entry equal to the stored area (type 0) or stored constellation (type 1).
        // The stored value is fetched again on each pass.
        for (defaultItem = 0; defaultItem < options.length; defaultItem++) {
            if ((selectedType == 0 && options[defaultItem].equals(UserUtils.getArea(this)))
                    || (selectedType == 1 && options[defaultItem].equals(UserUtils.getConstellation(this)))) {
                break;
            }

        }

        SinglePickerDialog pickerDialog = new SinglePickerDialog(this, adapter, defaultItem, new SinglePickerDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelAdapter wheelView, int currentItem) {
                // The type chosen at open time decides which presenter method gets the picked
                // string.
                if (selectedType == 0) {
                    presenter.modifyAddress(options[currentItem]);
                }else if(selectedType == 1){
                    presenter.modifyConstellation(options[currentItem]);
                }
            }
        });
        pickerDialog.show();
    }


    /**
     * 修改地区完成回调
     */
    public void setArea(String address) {
        areaText.setText(address);
    }


    /**
     * Uses the same mapping as loadUserInfo: "FEMALE" shows the woman label, null or empty shows a
     * blank, and anything else shows the man label.
     */
    public void setSex(String sex) {
        if("FEMALE".equals(sex)){
            sexText.setText(getString(R.string.option_menu_woman_text));
        }else if(TextUtils.isEmpty(sex)) {
            sexText.setText("");
        }else{
            sexText.setText(getString(R.string.option_menu_man_text));
        }
    }

    public void setConstellation(String str){
        teacherConstellationText.setText(str);
    }


    /**
     * 展示选择器
     */
    private void showAddressPicker(Province selectedProvince, City selectedCity) {
        // No county is preselected; the listener turns the picked year and month labels into a
        // date prefix and an age.
        CityPickerDialog pickerDialog = new CityPickerDialog(this, provinces, selectedProvince, selectedCity, null,new CityPickerDialog.OnAreaSelectedListener() {
            @Override
            public void onAreaSelected(Province selectedProvince, City selectedCity, County selectedCounty) {
                String address = new StringBuilder().append(selectedProvince != null ? selectedProvince.getAreaName() : "").append(selectedCity != null ? selectedCity.getAreaName() : "").toString();

                // The year label is four digits followed by 年; replacing index 4 turns it into
                // those digits followed by "-".
                StringBuilder sb = new StringBuilder(selectedProvince.getAreaName());
                sb.replace(4, 5, "-");

                // A three-character month such as "07月" becomes "07-". A two-character one such as
                // "7月" first gets a 0 at the front, giving "07月", then also becomes "07-".
                StringBuilder cb = new StringBuilder(selectedCity.getAreaName());
                if(cb.length() == 3){
                    cb.replace(2, 3 , "-");
                }else if(!TextUtils.isEmpty(cb)){
                    cb.insert(0, 0).replace(2, 3 , "-");
                }

                int age = 0;
                // The first four characters are parsed as the birth year. When it is earlier than
                // currentYear, the age is the difference, e.g. 10 years earlier gives 10.
                // Otherwise, or without currentYear, it stays 0.
                int startAge = Integer.parseInt(selectedProvince.getAreaName().substring(0, 4));
                if(currentYear != null && !currentYear.isEmpty()){
                    int endAge = Integer.parseInt(currentYear);
                    age = startAge < endAge ? (endAge - startAge) : age;
                }

                // Sends the combined "YYYY-MM-" text with the age; setAge is the public setter
                // that shows an age.
                presenter.modifyAge(sb.append(cb), age);
            }
        });
        pickerDialog.show();
    }


    public void setAge(int age) {
        ageText.setText(age + "");
    }


    /**
     * 从assets读取地址数据
     */
    private class AddressLoadTask extends AsyncTask<Integer, Integer, Boolean> {
        /**
         * Loading dialog shown on the UI thread before the background read and dismissed in
         * applyLoadResult.
         */
        private Dialog dialog;
        /**
         * The context argument is not used; the dialog is tied to the enclosing activity.
         */
        public AddressLoadTask(Context context) {
            dialog = new LoadingDialog(PersonalSettingActivity.this, "请稍等...");
        }
        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected void onPostExecute(Boolean result) {
            applyLoadResult(result);
        }

        /**
         * Reads the asset as UTF-8 JSON and parses each array element into a Province with Gson.
         * Elements that fail to parse are skipped, so the list can be partial.
         */
        protected Boolean loadAddressData(Integer... params) {
            boolean resultCode = false;
            InputStream inputStream = null;
            try {
                inputStream = PersonalSettingActivity.this.getResources().getAssets().open("address.txt");
                String jsonString = StringUtils.readStream(inputStream, "UTF-8");
                JSONArray provincesJsonArray = new JSONArray(jsonString);
                Gson gson = new Gson();

                for (int i = 0; i < provincesJsonArray.length(); i++) {
                    try {
                        Province province = gson.fromJson(provincesJsonArray.getString(i), Province.class);
                        provinces.add(province);
                    } catch (Exception e1) {}
                }

                // True only if the asset was read and parsed as an array; applyLoadResult checks
                // the list size instead of this flag.
                resultCode = true;
            } catch (Exception e) {
            } finally {
                // Closing in finally releases the asset stream whether parsing succeeded or threw.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {}
                }
            }
            return resultCode;
        }

        @Override
        protected Boolean doInBackground(Integer... params) {
            // Runs off the UI thread; the parsed provinces are appended to the activity's list
            // here.
            return loadAddressData(params);
        }

        /**
         * Runs on the UI thread after loading. A non-empty list opens the picker preselected from
         * the birthday; an empty one shows a failure toast.
         */
        protected void applyLoadResult(Boolean result) {
            dialog.dismiss();
            if(provinces.size() > 0){
                String time = UserUtils.getBirthday(PersonalSettingActivity.this);
                Province selectedProvince = new Province();
                City selectedCity = new City();
                // Preselection is attempted only when the birthday contains "-"; a null value or
                // one without a dash opens the picker with nothing preselected.
                if(time != null && time.contains("-")){
                    String[] times = time.split("-");
                    selectedProvince.setAreaName(times[0] + "年");
                    selectedCity.setAreaName(times[1] + "月");
                }

                showAddressPicker(selectedProvince, selectedCity);
            } else {
                ToastUtils.show(PersonalSettingActivity.this, "数据初始化失败");
            }
        }
    }

    @Override
    public int getActionbarLayoutId() {
        return R.layout.custom_action_bar_sign_in_reset_pwd;
    }

    /**
     * Static, holding only a weak reference, so GalleryFinal keeping the callback does not keep a
     * finished activity alive; each call returns early once the activity is gone.
     */
    static class PhotoResultCallback implements GalleryFinal.OnHanlderResultCallback{

        private WeakReference<PersonalSettingActivity> activityRef;

        PhotoResultCallback(PersonalSettingActivity activity){
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean b) {
            // An empty or null pick ends the flow silently, without a toast.
            if(resultList == null || resultList.size() == 0)
                return;
            PersonalSettingActivity activity = activityRef.get();
            if(activity == null)
                return;

            // Only the first photo is used, matching the one-photo limit set through defaultMode.
            String imgPath = resultList.get(0).getPhotoPath();
            Log.e("imgPath", imgPath);
            // Gallery result: reopens GalleryFinal in forced-crop mode on the picked file with
            // REQUEST_CODE_CROP, so this same callback runs again with the cropped path.
            if(reqeustCode == activity.REQUEST_CODE_GALLERY){
                GalleryImageLoader imageLoader = new GalleryImageLoader(activity);
                FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
                functionConfigBuilder.setMutiSelectMaxSize(activity.defaultMode);
                functionConfigBuilder.setEnableRotate(true);
                functionConfigBuilder.setRotateReplaceSource(true);
                functionConfigBuilder.setEnableCamera(true);
                functionConfigBuilder.setSelected(activity.selectedPhotos);
                functionConfigBuilder.setHidenCropPreview(true);
                functionConfigBuilder.setForceCrop(true);
                functionConfigBuilder.setForceCropEdit(false);
                FunctionConfig functionConfig = functionConfigBuilder.build();
                CoreConfig coreConfig = new CoreConfig.Builder(activity, imageLoader, ThemeConfigHolder.getTheme())
                        .setFunctionConfig(functionConfig)
                        .setPauseOnScrollListener(null)
                        .setNoAnimcation(true)
                        .build();
                GalleryFinal.init(coreConfig);
                GalleryFinal.openCrop(activity.REQUEST_CODE_CROP, functionConfig, imgPath, activity.resultCallback);
            }else if(reqeustCode == activity.REQUEST_CODE_CROP){
                //调转到上传头像
                activity.startActivityForResult(new Intent(activity, UploadAvatarActivity.class).putExtra("avatarUrl", imgPath), 2);
            }
        }

        @Override
        public void onHanlderFailure(int i, String s) {
            PersonalSettingActivity activity = activityRef.get();
            if(activity == null)
                return;
            ToastUtils.show(activity, s);
        }
    }
}
