/*
 * Shows a user's photo album in a three-column grid and, on the signed-in user's own album, lets
 * them add, reorder and remove photos. The album owner comes from the launch extras and falls back
 * to the current user, and loadAlbum fetches the list on create and on every start. Adding runs
 * from the bottom button to a single gallery pick, then a crop, then CropResultRunnable on the UI
 * thread, and requestInProgress blocks repeated clicks meanwhile. Edit mode enables drag in the
 * grid, and saveChanges diffs the adapter's list against albumList to build the order and deletion
 * arrays for submitChanges.
 */
package com.zenvetia.bbs.user.album;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Route(path = "/user/album")
public class AlbumActivity extends BaseActivity {
    /**
     * mode holds one of these values. modeEditing and modeSelecting are both 1, so a check against
     * either matches the same state, and drag reordering and the back-press warning key off
     * modeEditing.
     */
    public final int modeEditing = 1;
    public final int modeSelecting = 1;
    public final int modeNormal = 0;
    public int mode = modeNormal;
    /**
     * Set through setSaved. While it is true, back press leaves the activity even in edit mode
     * with changes.
     */
    public boolean saved;
    ImageView addImage;
    @Autowired
    String targetUserId;
    View bottomButton;
    RecyclerView photoList;
    TextView viewAddPhoto;
    ImageView deleteImage;
    AlbumActivity activity;
    private TextView titleTextView;
    private TextView headerTitleText;
    /**
     * Request codes handed to GalleryFinal. PhotoResultCallback branches on them to tell a
     * finished gallery pick from a finished crop.
     */
    private final int requestMulti = 1001;
    private final int requestCrop = 1002;
    private boolean isSelf;
    /** 图片列表数据 **/
    List<HomeAlbumListEntity> albumList;
    AlbumPicAdapter photoAdapter;
    int selectedCount;
    /**
     * Passed as the preselection to both the gallery picker and the crop picker.
     */
    private List<PhotoInfo> selectedPhotos = new ArrayList<>();
    private PhotoResultCallback resultCallback = new PhotoResultCallback();
    /** 是否正在发送请求，防止重复点击 **/
    boolean requestInProgress;
    /** 是否有修改 **/
    private boolean hasChanges;

    /** Opens the album of the given user; initUser reads the id from the "userId" extra. */
    public static Intent newIntent(Context context, String userId) {
        return new Intent(context, AlbumActivity.class).putExtra("userId", userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(LayoutIds.activity_album);
        super.onCreate(savedInstanceState);
        // activity must be set before initUser, which passes it to UserUtils. bind must precede
        // initPhotoList and initActionBar, which use photoList and bottomButton. initUser must
        // precede initActionBar because isSelf decides which controls are shown.
        activity = this;
        ButterKnife.bind(this);
        // Injection fills targetUserId from "visitorUserId", but initUser overwrites it from the
        // "userId" extra whenever that extra is present.
        ARouter.getInstance().inject(this);
        initUser();
        initPhotoList();
        initActionBar();
        loadAlbum();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloads each time the activity becomes visible, including the first start right after
        // the load in onCreate.
        loadAlbum();
    }

    private void initUser() {
        isSelf = true;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("userId")) {
            // If the extra holds null, targetUserId becomes null and is then replaced by the
            // current user's id.
            targetUserId = intent.getStringExtra("userId");
        }
        // For example, newIntent with another user's id gives isSelf false, while a launch with no
        // id at all falls back to the current user and gives isSelf true.
        if (targetUserId == null) {
            targetUserId = UserUtils.getUserId(activity);
        }
        isSelf = targetUserId.equals(UserUtils.getUserId(activity));
    }

    private void initActionBar() {
        headerTitleText = customActionBar.findViewById(ViewIds.actionbarTitle);
        titleTextView = customActionBar.findViewById(ViewIds.headerRightText);
        customActionBar.findViewById(ViewIds.actionbarButtonBack).setOnClickListener(new BackClickListener(this));
        // Only the owner sees the edit text and the add button. For anyone else both are GONE, so
        // edit mode and adding cannot be reached from this screen.
        if (isSelf) {
            titleTextView.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.VISIBLE);
            headerTitleText.setText("我的相册");
        } else {
            titleTextView.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            headerTitleText.setText("相册");
        }
        titleTextView.setText("编辑");
        titleTextView.setOnClickListener(new EditClickListener(this));
    }

    private void initPhotoList() {
        // Three columns; AlbumItemHelperCallback allows drag in all four directions to match this
        // grid.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        photoList.setLayoutManager(manager);
        photoAdapter = new AlbumPicAdapter(this);
        AlbumItemDecoration itemDecoration = new AlbumItemDecoration(this);
        photoList.addItemDecoration(itemDecoration);
        photoList.setAdapter(photoAdapter);
        //设置拖拽事件
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new AlbumItemHelperCallback(activity, photoAdapter));
        itemTouchHelper.attachToRecyclerView(photoList);
    }

    /**
     * 进入编辑模式
     */
    final void enterEditMode() {
        // hasChanges turns true as soon as edit mode opens, before any drag. Back press therefore
        // warns from that point on unless saved is set.
        mode = modeEditing;
        titleTextView.setText("保存");
        titleTextView.setTextColor(Color.parseColor("#ce0000"));
        headerTitleText.setText("选择照片");
        viewAddPhoto.setText("长按拖动照片可修改排列顺序");
        addImage.setVisibility(View.GONE);
        setHasChanges(true);
    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        mode = modeNormal;
        titleTextView.setText("编辑");
        titleTextView.setTextColor(Color.parseColor("#323232"));
        headerTitleText.setText("我的相册");
        viewAddPhoto.setText("添加照片");
        addImage.setVisibility(View.VISIBLE);
        setHasChanges(false);
    }

    /**
     * 保存照片及排序
     */
    final void saveChanges() {
        // Leaving edit mode first sets mode back to normal, which switches off long-press drag,
        // and clears hasChanges before the request is built.
        exitEditMode();
        requestInProgress = true;
        List<HomeAlbumListEntity> newAlbumList = photoAdapter.getEditDataList();
        // Without an adapter list there is nothing to submit.
        if (newAlbumList == null) {
            requestInProgress = false;
            return;
        }
        // 收集照片顺序更改信息
        ArrayList<PhotoSortItem> photoSortItems = new ArrayList<>();
        // Positions count down from the last index. With three photos in the order [9, 5, 7], the
        // items are (9, 2), (5, 1) and (7, 0), so the first photo gets the highest value.
        int lastSize = newAlbumList.size() - 1;
        for (int i = 0; i < newAlbumList.size(); i++) {
            photoSortItems.add(new PhotoSortItem(newAlbumList.get(i).getId(),
                    lastSize - i));
        }
        // 收集删除图片信息
        ArrayList<Integer> photoDeleteItems = new ArrayList<>();
        // Any id present in albumList but absent from the edited list is reported as deleted. For
        // example, albumList [5, 7, 9] and edited list [9, 5] give a deletion list of [7].
        for (HomeAlbumListEntity photo : albumList) {
            int id = photo.getId();
            boolean find = false;
            for (HomeAlbumListEntity newPhoto : newAlbumList) {
                if (id == newPhoto.getId()) {
                    find = true;
                }
            }
            if (!find) {
                photoDeleteItems.add(id);
            }
        }

        // Json转换
        try {
            Gson gson = new Gson();
            // Gson's JSON text is parsed back into JSONArray because submitChanges takes JSONArray
            // parameters. If parsing throws, the stack trace is printed and no request is sent.
            JSONArray picList = new JSONArray(gson.toJson(photoSortItems));
            JSONArray picDeleteList = new JSONArray(gson.toJson(photoDeleteItems));
            submitChanges(picList, picDeleteList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void openGallery() {
        GalleryImageLoader imageLoader = new GalleryImageLoader(activity);
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        // Single selection; PhotoResultCallback crops only the first returned photo.
        builder.setMutiSelectMaxSize(1);
        builder.setEnableRotate(true);
        builder.setRotateReplaceSource(true);
        builder.setEnableCamera(true);
        builder.setSelected(selectedPhotos);

        final FunctionConfig functionConfig = builder.build();
        CoreConfig coreConfig = new CoreConfig.Builder(activity, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(functionConfig).
                        setPauseOnScrollListener(null).
                        setCanSelectOriginPic(false).
                        setNoAnimcation(true)
                .build();
        // init is called before every open so that the picker uses this configuration. The crop
        // step in PhotoResultCallback re-initializes with its own configuration.
        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(requestMulti, functionConfig, resultCallback);
    }

    public void uploadPicture(final String pictureUrl) {
        // The flag is raised before the thread starts, so the bottom button ignores clicks while
        // UploadPictureRunnable works off the UI thread.
        requestInProgress = true;
        new Thread(new UploadPictureRunnable(this, pictureUrl)).start();
    }

    /**
     * 相册列表请求
     */
    public void loadAlbum() {
        // 发送请求
        HttpRequestBuilder builder = HttpRequestFactory.create();
        builder.setUrl(ApiUrls.GET_ALBUM_LIST);
        // personalUserId names the album owner and userId names the viewer. The two are equal on
        // the user's own album.
        builder.addParam("personalUserId", targetUserId);
        builder.addParam("userId", UserUtils.getUserId(activity));
        builder.addParam("channelCode", "CS_APP_ANDROID");
        builder.addParam("appVersion", DensityUtils.getAppVersion(activity));
        // For example, API level 30 sends "Android-30".
        builder.addParam("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.build().execute(new AlbumListCallback(this));
    }

    /**
     * 添加图片请求
     */
    public void addPhoto(String pictureUrl) {
        requestInProgress = true;
        HttpRequestBuilder builder = HttpRequestFactory.create();
        builder.setUrl(ApiUrls.ADD_ALBUM_PHOTO);
        builder.addParam("userId", UserUtils.getUserId(activity));
        builder.addParam("pictureUrl", pictureUrl);
        // The new photo is placed after the existing ones: with 4 photos loaded it is sent with
        // position 4, and with no list yet it is sent with position 0.
        builder.addIntParam("position", albumList == null ? 0 : albumList.size());
        builder.addParam("channelCode", "CS_APP_ANDROID");
        builder.addParam("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.addParam("appVersion", DensityUtils.getAppVersion(activity));
        builder.build().execute(new AddPhotoCallback(this));
    }

    /**
     * 提交照片排序及删除请求
     *
     * @param picList       相片排序列表
     * @param picDeleteList 被删除照片ID列表
     */
    public void submitChanges(JSONArray picList, JSONArray picDeleteList) {
        requestInProgress = true;
        HttpRequestBuilder builder = HttpRequestFactory.create();
        builder.setUrl(ApiUrls.UPDATE_ALBUM);
        builder.addParam("userId", UserUtils.getUserId(activity));
        builder.addParam("picList", picList);
        builder.addParam("picDeleteList", picDeleteList);
        builder.addParam("channelCode", "CS_APP_ANDROID");
        builder.addParam("osVersion", "Android-" + Build.VERSION.SDK_INT);
        builder.addParam("appVersion", DensityUtils.getAppVersion(activity));
        builder.build().execute(new SubmitCallback(this));
    }

    public void setHasChanges(boolean hasChanges) {
        this.hasChanges = hasChanges;
    }

    /** True while a photo's delete sheet is open (AlbumPicAdapter sets it). */
    boolean isShowingDialog;

    void setIsShowingDialog(boolean showing) {
        isShowingDialog = showing;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    @Override
    public void onBackPressed() {
        Log.i("G_C", "onBackPressed: " + saved);
        // The warning is shown only when all three conditions hold. Otherwise the normal back
        // handling runs.
        if (mode == modeEditing && hasChanges && !saved) {
            BaseDialog.Builder builder = new BaseDialog.Builder(activity);
            builder.setTitle("修改未保存");
            builder.setMessage("要保存修改，请点击屏幕右上角保存按钮");
            builder.setNegativeText("放弃修改并返回");
            builder.setNegativeListener(new DiscardChangesListener(this));
            builder.setPositiveText("去保存");
            builder.create().show();
        } else {
            super.onBackPressed();
        }
    }

    public void onClick(final View view) {
        // Only the bottom button is handled here, and only in normal mode; in edit mode the click
        // does nothing. With 9 photos already loaded, a toast is shown instead of the gallery.
        if (view.getId() == ViewIds.usercenter_album_bottom_btn) {
            //防止快速重复点击
            if (requestInProgress) {
                return;
            }
            if (mode == modeNormal) {
                if (albumList == null || albumList.size() < 9) {
                    openGallery();
                } else {
                    ToastUtils.showToast(activity, "最多只能添加9张照片");
                }
            }
        }
    }

    class PhotoResultCallback implements GalleryFinal.OnHanlderResultCallback {

        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean finish) {
            // An empty or null result is ignored, and so is a callback that arrives after activity
            // is null.
            if (resultList == null || resultList.size() == 0) {
                return;
            }
            if (activity == null) {
                return;
            }
            // Only the first result is used, matching the single selection set in openGallery.
            String imgPath = resultList.get(0).getPhotoPath();
            Log.e("imgPath", imgPath);
            // A finished pick opens the crop screen for that path under requestCrop with the same
            // callback, so the crop result comes back through this method.
            if (reqeustCode == requestMulti) {
                GalleryImageLoader imageLoader = new GalleryImageLoader(activity);
                FunctionConfig.Builder builder = new FunctionConfig.Builder();
                builder.setMutiSelectMaxSize(1);
                builder.setEnableRotate(true);
                builder.setRotateReplaceSource(true);
                builder.setEnableCamera(true);
                builder.setSelected(activity.selectedPhotos);

                FunctionConfig functionConfig = builder.build();
                CoreConfig coreConfig = new CoreConfig.Builder(activity, imageLoader, ThemeConfigHolder.getTheme())
                        .setFunctionConfig(functionConfig).
                                setPauseOnScrollListener(null).
                                setNoAnimcation(true)
                        .build();
                GalleryFinal.init(coreConfig);
                GalleryFinal.openCrop(requestCrop, functionConfig, imgPath, activity.resultCallback);
            } else if (reqeustCode == requestCrop) {
                // The cropped path is posted through runOnUiThread, so CropResultRunnable runs on
                // the main thread whichever thread delivered the callback.
                AlbumActivity.this.runOnUiThread(new CropResultRunnable(AlbumActivity.this, imgPath));
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            if (activity == null) {
                return;
            }
            ToastUtils.showToast(activity, errorMsg);
        }

    }

    /**
     * Gson writes each instance as an object keyed by its field names, a holding the photo id and
     * b holding the sort position.
     */
    private class PhotoSortItem {
        // 字段名即提交的JSON键名
        int a;
        int b;

        PhotoSortItem(int photoId, int position) {
            this.a = photoId;
            this.b = position;
        }
    }
}
