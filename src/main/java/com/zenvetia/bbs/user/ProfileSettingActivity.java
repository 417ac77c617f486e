/*
 * Profile settings screen that lets the user change signature, nickname, province, birthday,
 * gender, a graduate-visibility switch and avatar, passing each choice to the presenter taken from
 * the view model. The view model drives the screen through the ViewLifecycle callbacks implemented
 * here; each callback opens a picker or dialog, and that dialog's listener calls a presenter
 * modify method. Data is reloaded in every onStart. The birthday picker needs a list parsed from
 * an asset on a background task before its first use. The avatar flow chains camera or gallery, an
 * edit step for camera shots, a forced square crop and then an upload screen, with request codes
 * 1, 1001 and 1002 sending each result to the next step.
 */
package com.zenvetia.bbs.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.zenvetia.bbs.databinding.ActivityProfileSettingBinding;
import com.zenvetia.bbs.DimenIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.StringUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import app.picker.dialog.CityPickerDialog;
import app.picker.dialog.SinglePickerDialog;
import wheel.WheelAdapter;
import permissions.dispatcher.PermissionRequest;
import app.user.UserInfoPresenter;
import app.user.ViewLifecycle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * The route path lets the router library open this screen by path rather than by class reference.
 */
@Route(path = "/bbs/personalsettingactivity")
public class ProfileSettingActivity extends BaseActivity implements ViewLifecycle {

    /**
     * Data-binding handle for the layout. It is set in onCreate and cleared in onDestroy, so
     * listeners that fire after destruction would see null.
     */
    private ActivityProfileSettingBinding binding;
    /**
     * Owns the presenter and the observable fields, such as showGraduate, nickName and systemTime,
     * that the layout and the pickers read.
     */
    private ProfileSettingViewModel viewModel;

    /**
     * Entries parsed from the address asset by LoadAddressTask and handed to the birthday picker.
     * An empty list is the signal that parsing must run first.
     */
    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * Target of the last camera capture. It is kept as a field so onActivityResult can find the
     * image after the camera app returns.
     */
    private File cameraFile;

    /**
     * Same object as viewModel.model. Every user edit on this screen ends in one of its modify
     * calls.
     */
    public UserInfoPresenter presenter;

    private final int permissionRequestCode = 123;
    /**
     * Must stay 1, because onActivityResult compares against the literal 1 rather than this field.
     */
    public final int cameraRequestCode = 1;
    /**
     * Used both for gallery picks and for the return from app settings; onActivityResult and
     * GalleryResultHandler tell these apart by where the result arrives.
     */
    private final int galleryRequestCode = 1001;
    private final int cropRequestCode = 1002;

    private List<PhotoInfo> selectedPhotos = new ArrayList<PhotoInfo>();
    /**
     * A single handler shared by every GalleryFinal call here, so the request code it receives
     * decides the next step.
     */
    private GalleryResultHandler galleryCallback = new GalleryResultHandler(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is bound before the base class onCreate runs.
        binding = DataBindingUtil.setContentView(this, LayoutIds.activity_profile_setting);
        super.onCreate(savedInstanceState);

        // The activity is passed twice: once as the context and once as the ViewLifecycle whose
        // callbacks the view model invokes.
        viewModel = new ProfileSettingViewModel(this, this);
        presenter = viewModel.model;
        binding.setVmodel(viewModel);
        setActionBarTitle("个人资料");

        // Verified users get no arrow on the row, as a hint that it cannot be changed.
        if (UserPrefs.isAppVerified(this)) {
            binding.arrow.setVisibility(View.GONE);
        }
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view model and the presenter are torn down before the references are dropped, so
        // their own cleanup runs while they are still reachable.
        viewModel.destroy();
        presenter.destroy();
        viewModel = null;
        presenter = null;
        binding = null;
        // Nulling the list makes a LoadAddressTask still running in the background skip its adds,
        // thanks to its null check.
        provinces = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so changes made in SignatureActivity or
        // UploadAvatarActivity show up after they finish.
        viewModel.initData();
    }

    private void bindListeners() {
        // Keeps the switch in step with the view model's value whenever that value changes.
        viewModel.showGraduate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // setChecked fires the checked-change listener below when the state actually
                // changes, so a data-driven update also reaches modifyShowAcademy.
                binding.switchButton.setChecked(viewModel.showGraduate.get());
            }
        });

        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                presenter.modifyShowAcademy(isChecked);
            }
        });
    }

    /*===================== 修改签名 =====================*/
    @Override
    public void onRefresh() {
        // Opens the signature editor with request code 3. onActivityResult has no branch for 3, so
        // the refresh comes from onStart.
        Intent intent = new Intent(this, SignatureActivity.class);
        startActivityForResult(intent, 3);
    }

    @Override
    public void onFailure() {
        // The fragment transaction is skipped once the activity is closing. Show is also wrapped
        // in a try, so a state-loss exception only gets logged.
        if (!isFinishing() && !isDestroyed()) {
            EditNicknameDialogFragment nicknameDialog = new EditNicknameDialogFragment();
            // The dialog receives the observable nickname field so it can edit it in place.
            nicknameDialog.setNicknameField(viewModel.nickName);
            try {
                nicknameDialog.show(getSupportFragmentManager(), "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /*===================== 设置省份 =====================*/
    @Override
    public void onSelectProvince() {
        // This is a fixed list of 32 display names, and the exact string chosen is sent to the
        // presenter.
        final List<String> provinceNames = new ArrayList<>();
        provinceNames.add("安徽");
        provinceNames.add("北京");
        provinceNames.add("重庆");
        provinceNames.add("福建");
        provinceNames.add("广东-广深");
        provinceNames.add("广东-其他");
        provinceNames.add("广西");
        provinceNames.add("贵州");
        provinceNames.add("海南");
        provinceNames.add("河北");
        provinceNames.add("河南");
        provinceNames.add("黑龙江");
        provinceNames.add("湖北");
        provinceNames.add("湖南");
        provinceNames.add("吉林");
        provinceNames.add("江苏");
        provinceNames.add("江西");
        provinceNames.add("辽宁");
        provinceNames.add("内蒙古");
        provinceNames.add("宁夏");
        provinceNames.add("青海");
        provinceNames.add("山西");
        provinceNames.add("陕西");
        provinceNames.add("上海");
        provinceNames.add("山东");
        provinceNames.add("四川");
        provinceNames.add("天津");
        provinceNames.add("西藏");
        provinceNames.add("新疆");
        provinceNames.add("云南");
        provinceNames.add("浙江");
        provinceNames.add("港澳台");

        WheelAdapter adapter = new WheelAdapter(this, LayoutIds.wheel_text) {
            @Override
            public int getItemsCount() {
                return provinceNames.size();
            }

            @Override
            public CharSequence getItemText(int index) {
                return provinceNames.get(index);
            }
        };

        // 定位到当前已保存的省份
        int selectedIndex = 0;
        // A linear search for the saved name, reading preferences on each step. If no entry
        // matches, the index ends at the list size, 32.
        while (selectedIndex < provinceNames.size()
                && !provinceNames.get(selectedIndex).equals(UserPrefs.getProvince(this))) {
            selectedIndex++;
        }

        SinglePickerDialog.OnItemSelectedListener listener = new SinglePickerDialog
                .OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelAdapter wheelAdapter, int index) {
                // The display name, for example 广东-广深, is passed as is to modifyDistrict.
                presenter.modifyDistrict(provinceNames.get(index));
            }
        };

        new SinglePickerDialog(this, adapter, selectedIndex, listener).show();
    }

    /*===================== 设置生日 =====================*/
    @Override
    public void onStart2() {
        // On first use the list is empty, so parsing runs asynchronously and
        // LoadAddressTask.onPostExecute opens the picker itself. Later calls open it right away.
        if (CollectionUtils2.isEmptyCollection(provinces)) {
            new LoadAddressTask(this).execute(0);
        } else {
            String birthday = UserPrefs.getBirthday(ProfileSettingActivity.this);
            Province province = new Province();
            City city = new City();
            String[] birthdays = null;
            // A stored birthday "Y-M-D" is split into year and month, and each gets a suffix to
            // match the picker's area names, such as 年 and 月, so the wheel can preselect them. The
            // day part is ignored.
            if (birthday != null) {
                birthdays = birthday.split("-");
            }

            if (birthdays != null && birthdays.length >= 2) {
                province.setAreaName(birthdays[0] + "年");
                city.setAreaName(birthdays[1] + "月");
            }
            showBirthdayPicker(province, city);
        }
    }

    /**
     * Reuses the three-level area picker for year and month. The county level is passed as null,
     * and the day is always fixed to 01.
     */
    private void showBirthdayPicker(Province province, City city) {
        CityPickerDialog.OnAreaSelectedListener listener = new CityPickerDialog
                .OnAreaSelectedListener() {

            @Override
            public void onAreaSelected(Province p, City c, County d) {
                // The builders are changed in place, so the appended result below carries the
                // edits; pArea and cArea only hold copies of them.
                StringBuilder year = new StringBuilder(p.getAreaName());
                StringBuilder month = new StringBuilder(c.getAreaName());
                StringBuilder day = new StringBuilder("01");

                String pArea = p.getAreaName();
                String cArea = c.getAreaName();
                // Replaces the character after the four-digit year, expected to be 年, with a dash,
                // so YYYY年 becomes YYYY-.
                pArea = year.replace(4, 5, "-").toString();
                // Month names are padded to two digits: 12月 (length 3) becomes 12-, and 5月 (length
                // 2) first gets a leading 0 through insert(0, 0), giving 05月, then becomes 05-.
                if (month.length() == 3) {
                    cArea = month.replace(2, 3, "-").toString();
                } else if (!TextUtils.isEmpty(cArea)) {
                    cArea = month.insert(0, 0).replace(2, 3, "-").toString();
                }

                // Reads the year from the unchanged area name. Integer.parseInt throws
                // NumberFormatException if the first four characters are not digits.
                int selectYear = Integer.parseInt(p.getAreaName().substring(0, 4));
                int age = 0;

                // Age stays 0 when the server year is missing or the chosen year is not earlier
                // than it. Otherwise it is the year difference, so a year 30 below systemTime
                // gives 30.
                if (!TextUtils.isEmpty(viewModel.systemTime)) {
                    int systemYear = Integer.parseInt(viewModel.systemTime);
                    if (selectYear < systemYear) {
                        age = systemYear - selectYear;
                    }
                }

                // Sends a string shaped like YYYY-MM-01 together with the computed age.
                presenter.modifyBirthday(year.append(month).append(day), age);
            }

        };

        // 弹窗选择地区
        CityPickerDialog cityPickerDialog = new CityPickerDialog(
                this, provinces, province,
                city, null, listener);
        // province and city only set the initial wheel position; an empty Province or City leaves
        // that position up to the dialog.
        cityPickerDialog.show();
    }

    /**
     * An inner class, so it writes straight into the activity's provinces field and calls
     * showBirthdayPicker once it finishes.
     */
    public class LoadAddressTask extends AsyncTask<Integer, Integer, Boolean> {
        Dialog progressDialog;

        public LoadAddressTask(Context context) {
            // The progress dialog is created on the calling thread, before execute, so
            // onPreExecute only has to show it.
            progressDialog = DensityUtils.createProgressDialog(context, "请稍等...", true, 0);
        }

        @Override
        public void onPreExecute() {
            progressDialog.show();
        }

        @Override
        public Boolean doInBackground(Integer... params) {
            //初始化城市列表，从文件中读取json数据
            InputStream inputStream = null;
            try {
                // The asset holds a JSON array, and each element is deserialized into a Province
                // with Gson.
                inputStream = getResources().getAssets().open("address.txt");
                String jsonString = StringUtils.readStream(inputStream, "UTF-8");
                JSONArray jsonArray = new JSONArray(jsonString);
                Gson gson = new Gson();
                for (int i=0; i<jsonArray.length(); i++){
                    // The check stops adds after onDestroy has nulled the list, while parsing
                    // keeps running.
                    if (provinces != null) {
                        provinces.add(gson.fromJson(jsonArray.optString(i), Province.class));
                    }
                }
                return true;
            } catch (Exception e) {
            } finally {
                if (inputStream != null){
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            return false;
        }

        @Override
        public void onPostExecute(Boolean result) {
            // The Boolean result is not consulted; success is judged only by whether the list
            // ended up non-empty.
            progressDialog.dismiss();
            if (CollectionUtils2.isEmptyCollection(provinces)) {
                ToastUtils2.showShortToast(ProfileSettingActivity.this, "数据初始化失败");
            } else {
                String birthday = UserPrefs.getBirthday(ProfileSettingActivity.this);
                Province province = new Province();
                City city = new City();
                // Same preselection as in onStart2, but it only checks that the string contains a
                // dash before indexing the second part.
                if (birthday != null && birthday.contains("-")) {
                    String[] birthdays = birthday.split("-");
                    province.setAreaName(birthdays[0] + "年");
                    city.setAreaName(birthdays[1] + "月");
                }
                showBirthdayPicker(province, city);
            }
        }
    }

    /*===================== 设置性别 =====================*/
    @Override
    public void onReset() {
        ActionSheetDialog.ActionSheetListener listener = new ActionSheetDialog
                .ActionSheetListener() {
            @Override
            public void onItemClick(int position) {
                // Position 0 maps to FEMALE and any other position to MALE, matching the item
                // order woman, man below.
                presenter.modifyGender(position == 0 ? "FEMALE" : "MALE");
            }

            @Override
            public void onDismiss() {
                // nothing to do
            }
        };

        new ActionSheetDialog.Builder(this)
                .setTitle(getString(StringRes2.register_dialog_cancel))
                .setItems(getString(StringRes2.option_menu_woman_text),
                        getString(StringRes2.option_menu_man_text))
                .setDismissOnItemClick(true)
                .setListener(listener)
                .build().show();
    }

    /*===================== 设置头像 =====================*/
    @Override
    public void onLoad() {
        // 顶部显示权限说明弹窗
        Dialog dialog = new Dialog(this);
        // An explanation panel for the permission, pinned to the top of the screen, 110 px down,
        // while the action sheet is open. It only shows when the dialog has a window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutIds.dialog_permission_info);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.TOP;
            lp.y = 110;
            window.setAttributes(lp);

            // 处理填充
            int padding = getResources().getDimensionPixelSize(DimenIds.dimen5);
            window.getDecorView().setPadding(padding, 0, padding, 0);
            // A plain white decor background with side padding makes the panel look like a banner,
            // not a dialog box.
            window.getDecorView().setBackgroundColor(getResources().getColor(android.R.color.white));
            dialog.show();
        }

        // 弹窗监听
        final ActionSheetDialog.ActionSheetListener listener = new ActionSheetDialog
                .ActionSheetListener() {
            // Both an item click and a dismiss close the explanation panel, so it never outlives
            // the sheet.
            @Override
            public void onItemClick(int position) {
                dialog.dismiss();
                // Item 0 is the camera; anything else opens the gallery.
                if (position == 0) {
                    takePhotoWithCamera();
                } else {
                    pickPhotoFromGallery();
                }
            }

            @Override
            public void onDismiss() {
                dialog.dismiss();
            }
        };

        new ActionSheetDialog.Builder(this)
                .setTitle(getString(StringRes2.register_dialog_cancel))
                .setItems(getString(StringRes2.dialog_menu_camera),
                        getString(StringRes2.dialog_menu_gallery))
                .setListener(listener)
                .build().show();
    }

    public void takePhotoWithCamera() {
        // The permission helper decides whether the capture starts at once or a rationale dialog
        // appears first.
        AvatarPermissions.requestCameraPermission(this);
    }

    void startCameraCapture() {
        // The entry point once the camera permission is available; the actual capture happens in
        // openCamera.
        openCamera();
    }

    void onCameraPermissionDenied() {
    }

    /**
     * Only the button labeled 确定 has a listener, and it sends the user to the app's system
     * settings. 取消 just closes the dialog.
     */
    void showCameraPermissionDialog() {
        new CommonDialog
                .Builder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setMessage("由于示例教育无法获取相册及拍照的权限，不能正常运行，请开启权限后再使用示例教育。<br>设置路径：系统设置->示例教育->权限 ")
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(v -> openAppSettings(v))
                .setPositiveText("取消")
                .create()
                .show();
    }

    /**
     * The rationale dialog forwards the user's answer to the pending permission request: 确定
     * resumes it and 取消 aborts it.
     */
    void showAlbumPermissionDialog(PermissionRequest callback) {
        new CommonDialog
                .Builder(this)
                .setTitle("请允许获取相册及拍照权限")
                .setMessage("我们需要获取相册及拍照的权限，为您拍摄照片及显示图片；否则您将无法正常使用示例教育")
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(v -> onConfirmPermissionClicked(callback, v))
                .setPositiveText("取消")
                .setPositiveListener(v -> onCancelPermissionClicked(callback, v))
                .create()
                .show();
    }

    private void openAppSettings(View view) {
        Intent settingsIntent = FileShareHelper.INSTANCE.createAppSettingsIntent(this);
        // Started with 1001, so when the user comes back from settings onActivityResult calls
        // takePhotoWithCamera and the permission is requested again.
        startActivityForResult(settingsIntent, galleryRequestCode);
    }

    private static void onCancelPermissionClicked(PermissionRequest callback, View v) {
        callback.cancel();
    }

    private static void onConfirmPermissionClicked(PermissionRequest callback, View v) {
        callback.proceed();
    }

    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String cameraFileName = createCameraFileName();
        // The file lives in the app storage directory. Its name is unique for each millisecond, so
        // a new capture does not overwrite an earlier one.
        cameraFile = new File(FileStorage.getInstance(this).getStorageDirectory(),
                cameraFileName);
        FileShareHelper fileShareHelper = FileShareHelper.INSTANCE;
        // The camera app receives a share URI, not a raw file path, and the intent is granted
        // access to it before EXTRA_OUTPUT is added, so the camera can write the full image into
        // cameraFile.
        Uri cameraFileUri = fileShareHelper.toShareUri(this, cameraFile);
        takePictureIntent = fileShareHelper.grantIntentUriPermissions(this, takePictureIntent);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                cameraFileUri);
        // Request code 1 routes the result to the camera branch of onActivityResult.
        startActivityForResult(takePictureIntent, cameraRequestCode);
    }

    private String createCameraFileName() {
        // 相机拍摄的图片名称保证唯一
        return "IMG_CAMERA_PHOTO" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the permission helper, which maps them to startCameraCapture
        // or the denial handlers.
        AvatarPermissions.onCameraPermissionResult(this, requestCode, grantResults);
    }

    private void pickPhotoFromGallery() {
        FunctionConfig config;

        ImageLoader imageLoader = new GalleryImageLoader(this);
        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
        // Limits selection to one image, because an avatar is a single photo.
        functionConfigBuilder.setMutiSelectMaxSize(1);

        // 旋转角度
        functionConfigBuilder.setEnableRotate(true);
        functionConfigBuilder.setRotateReplaceSource(true);
        functionConfigBuilder.setEnableCamera(true);

        // 已经选择好的头像
        functionConfigBuilder.setSelected(selectedPhotos);
        config = functionConfigBuilder.build();

        cn.finalteam.galleryfinal.ThemeConfig theme = ThemeConfigHolder.getTheme();
        CoreConfig coreConfig = new cn.finalteam.galleryfinal.CoreConfig.Builder(this, imageLoader, theme)
                .setFunctionConfig(config)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .setCanSelectOriginPic(false)
                .build();
        // GalleryFinal keeps a global configuration, so it is initialized again right before every
        // open call, or an earlier crop or edit configuration would still apply.
        GalleryFinal.init(coreConfig);
        // Results come back through galleryCallback with 1001, which sends the picked image on to
        // the crop step.
        GalleryFinal.openGalleryMuti(galleryRequestCode, config, galleryCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result is handled only when the capture succeeded and the target file really
        // exists. A cancelled capture leaves an empty or missing file and is ignored.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                if (cameraFile != null) {
                    String path = cameraFile.getPath();
                    if (new File(path).exists()) {
                        PhotoInfo photoInfo = new PhotoInfo();
                        photoInfo.setPhotoId(Utils.getRandom(10000, 99999));
                        photoInfo.setPhotoPath(path);

                        ImageLoader imageLoader = new GalleryImageLoader(this);
                        FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
                        functionConfigBuilder.setMutiSelectMaxSize(1);

                        // 旋转角度
                        functionConfigBuilder.setEnableRotate(true);
                        functionConfigBuilder.setRotateReplaceSource(true);
                        functionConfigBuilder.setEnableCamera(true);

                        // 已经选择好的头像
                        functionConfigBuilder.setSelected(selectedPhotos);
                        functionConfigBuilder.setEnableOrigin(false);
                        FunctionConfig config = functionConfigBuilder.build();
                        ThemeConfig theme = ThemeConfigHolder.getTheme();
                        CoreConfig coreConfig = new CoreConfig.Builder(this, imageLoader, theme)
                                .setFunctionConfig(config)
                                .setPauseOnScrollListener(null)
                                .setNoAnimcation(true)
                                .setCanSelectOriginPic(false)
                                .build();
                        GalleryFinal.init(coreConfig);
                        // Opens the editor with 1001 rather than 1, so the handler treats the
                        // edited camera image like a gallery pick and goes on to crop it.
                        GalleryFinal.openEdit(galleryRequestCode, path, galleryCallback);

                    }
                }
            }
        } else if (requestCode == 1001) {
            // The return from app settings, started by openAppSettings, retries the camera
            // permission request.
            takePhotoWithCamera();
        }
    }

    /**
     * A static nested class with an explicit activity reference. It acts as the single
     * GalleryFinal callback and moves each result to the next stage according to the request code.
     */
    public static class GalleryResultHandler implements GalleryFinal.OnHanlderResultCallback {

        private ProfileSettingActivity activity;

        @Override
        public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isEdit) {
            // Only the first photo is used, and an empty or null list is ignored.
            if (resultList != null && resultList.size() != 0) {

                if (activity == null) {
                    return;
                }
                final PhotoInfo photo = resultList.get(0);
                String imgPath = photo.getPhotoPath();

                Log.e("imgPath", imgPath);

                // 需要裁剪操作, 拆分裁剪与上传
                if (requestCode == 1001) {
                    ImageLoader imageLoader = new GalleryImageLoader(activity);

                    // 裁剪
                    FunctionConfig.Builder cropBuilder = new FunctionConfig.Builder();
                    // 头像模式只能剪裁一张图片
                    cropBuilder.setMutiSelectMaxSize(1);

                    // 旋转角度
                    cropBuilder.setEnableRotate(true);
                    cropBuilder.setRotateReplaceSource(true);
                    cropBuilder.setEnableCamera(true);
                    cropBuilder.setSelected(activity.selectedPhotos);

                    // 隐藏剪裁预览
                    cropBuilder.setHidenCropPreview(true);
                    // Forcing the crop with a square ratio and no preview means every avatar that
                    // reaches upload has been cropped square.
                    cropBuilder.setForceCrop(true);
                    cropBuilder.setForceCropEdit(false);
                    cropBuilder.setCropSquare(true);
                    FunctionConfig config = cropBuilder.build();

                    cn.finalteam.galleryfinal.ThemeConfig theme = ThemeConfigHolder.getTheme();
                    cn.finalteam.galleryfinal.CoreConfig coreConfig =
                            new cn.finalteam.galleryfinal.CoreConfig.Builder(activity, imageLoader, theme)
                                    .setFunctionConfig(config)
                                    .setPauseOnScrollListener(null)
                                    .setNoAnimcation(true)
                                    .build();
                    GalleryFinal.init(coreConfig);
                    GalleryFinal.openCrop(1002, config, imgPath, activity.galleryCallback);
                } else if (requestCode == 1002) {
                    activity.startActivityForResult(
                            new Intent(activity, UploadAvatarActivity.class)
                                    .putExtra("avatarUrl", imgPath), 2);
                }
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (activity == null) {
                return;
            }
            // Shows GalleryFinal's error message as a toast, whatever stage failed.
            ToastUtils2.showShortToast(activity, errorMsg);
        }

        GalleryResultHandler(ProfileSettingActivity activity) {
            this.activity = activity;
        }
    }
}
