/*
 * A ViewGroup that shows the photos chosen for a section post as a four-column grid of square
 * thumbnails followed by an add button, and that uploads them. chosePhotoList is the shared state:
 * the gallery result callback, both setPhotoList overloads and removePhoto change it. Each change
 * then calls updateViews, which rebuilds photoUrls and the child views and notifies
 * picsChangeListener, the hook data binding uses for picsNum. onMeasure and onLayout place
 * children by index and expect the add button to be the last child. uploadImages turns each entry
 * into an ImageLinkEntity, reusing http paths directly and posting local files on background
 * threads through SectionImageTask.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.ThemeConfig;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.bbs.R;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.CollectionUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserActionLogger;

import app.image2.ImageCompressor;
import app.net.callback.JSONArrayCallback;
import app.router.BbsNavigator;
import http.Http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

// Section 发帖用的图片布局
public class SectionSendPostImageLayout extends ViewGroup {

    private static final String TAG = SectionSendPostImageLayout.class.getSimpleName();

    /**
     * Photos in display order. Paths starting with "http" are already on the server and the others
     * are local files. An index here matches the child view index, the photoUrls entry and the
     * upload result slot.
     */
    private final List<PhotoInfo> chosePhotoList = new ArrayList<>();
    private ArrayList<String> photoUrls = new ArrayList<>();

    private int itemWidth;

    //图片间距
    private int spacing;
    //View 最左侧空余空间
    private int margin;
    /**
     * Set equal to itemWidth, so every cell is square.
     */
    private int itemHeight;

    /**
     * Set through setActivity and used only to call checkContentValid after a gallery result.
     */
    private SectionSendPostActivity activity;
    /**
     * Static, so all instances share the value the most recent constructor read from XML. It caps
     * both the gallery's multi-select size and when the add button is shown.
     */
    public static int maxCount = 9;
    /**
     * Also static. When true the layout stays visible with just the add button while empty; when
     * false, updateViews hides the whole layout while the list is empty.
     */
    public static boolean showAddStart = false;

    private final Context context;
    /**
     * Whether the user picked originals in the gallery. It is handed back to the gallery on reopen
     * and to each upload, where true skips compression.
     */
    private boolean originPic;

    /**
     * 添加图片按钮
     */
    private ImageView addButton;

    private final int requestCode = 1001;

    public List<PhotoInfo> getChosePhotoList() {
        return chosePhotoList;
    }

    /**
     * The returned list replaces only local photos, so remote http photos stay in front and the
     * new picks follow them. Example: [http A, local B] plus result [C, D] becomes [http A, C, D].
     */
    private final GalleryFinal.OnHanlderResultCallback resultCallback = new GalleryFinal.OnHanlderResultCallback() {
        @Override
        public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean selectOrigin) {
            if (resultList != null) {
                // 移除本地图片，保留已有的网络图片
                for (int i = chosePhotoList.size() - 1; i >= 0; i--) {
                    PhotoInfo photo = chosePhotoList.get(i);
                    if (photo != null) {
                        String photoPath = photo.getPhotoPath();
                        if (photoPath == null || !photoPath.startsWith("http")) {
                            chosePhotoList.remove(photo);
                        }
                    }
                }
                originPic = selectOrigin;
                chosePhotoList.addAll(resultList);
                updateViews();
            }
            // Runs even when resultList is null, so the activity rechecks its content after every
            // successful callback.
            if (activity != null) {
                activity.checkContentValid(false);
            }
        }

        @Override
        public void onHanlderFailure(int requestCode, String errorMsg) {
            // Only the gallery's error text is shown; the photo list is not touched.
            ToastUtils.showShortToast(context, errorMsg);
        }
    };

    /**
     * 是否为原图
     *
     * @return 是否选择了原图
     */
    public boolean isOriginPic() {
        return originPic;
    }

    public SectionSendPostImageLayout(Context context) {
        this(context, null);
    }

    public SectionSendPostImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads maxCount and showAddStart from XML, defaulting to 9 and false. computeSizes must run
     * before initAddButton because the button's LayoutParams use itemWidth and itemHeight.
     */
    public SectionSendPostImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SectionSendPostImageLayout);
        maxCount = ta.getInt(R.styleable.SectionSendPostImageLayout_maxCount, 9);
        showAddStart = ta.getBoolean(R.styleable.SectionSendPostImageLayout_showAddStart, false);
        ta.recycle();
        this.context = context;
        computeSizes();
        initAddButton();
        if (showAddStart) {
            addView(addButton);
        }
    }

    public void setActivity(SectionSendPostActivity activity) {
        this.activity = activity;
    }

    public interface OnPicsChangeListener {
        void onChange();
    }

    private OnPicsChangeListener picsChangeListener;

    public void setOnPicsChangeListner(OnPicsChangeListener picsChangeListener) {
        this.picsChangeListener = picsChangeListener;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();

        // A zero or AT_MOST height is replaced by rows of four cells plus gaps. Example: 6
        // children gives rows = (6 - 1) / 4 + 1 = 2, so height = 2 * itemHeight + spacing.
        if (height == 0 || heightMode == MeasureSpec.AT_MOST) {
            int rows = (childCount - 1) / 4 + 1;
            height = rows * itemHeight + (rows > 1 ? (rows - 1) * spacing : 0);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        if (childCount == 0) {
            return;
        }

        // Photos start at the left margin. The add button, as the last child, is placed after the
        // loop at the next free cell.
        int left = margin;
        int top = 0;
        int addRight = left;
        // Only the add button is present.
        if (childCount == 1) {
            layoutAddButton(left, top);
            return;
        }

        int topTmp = top;
        int childLeft = left;
        // Lays out every child except the last, four per row. After the fourth in a row (i % 4 ==
        // 3), x resets to margin and y moves down by the child height plus spacing. Example with 5
        // photos: indices 0 to 3 fill row 0, index 4 sits at row 1 column 0, and the add button
        // lands at row 1 column 1.
        for (int i = 0, count = childCount - 1; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            child.layout(childLeft, topTmp, childLeft + childWidth, topTmp + childHeight);

            if (i % 4 != 3) {
                childLeft += childWidth + spacing;
            } else {
                childLeft = left;
                topTmp += childHeight + spacing;
            }
            addRight = childLeft;
            top = topTmp;
        }
        // childCount - 1 is the number of photos. Once it reaches maxCount, the add button is
        // hidden instead of laid out.
        if (childCount - 1 < maxCount) {
            layoutAddButton(addRight, top);
        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * @param chosePhotoList 图片列表
     */
    public void setPhotoList(List<PhotoInfo> chosePhotoList) {
        // Appends to the current list rather than replacing it. An empty input returns before
        // updateViews, so the views stay as they are.
        if (CollectionUtils.isEmptyCollection(chosePhotoList)) {
            return;
        }

        for (PhotoInfo photo : chosePhotoList) {
            // 过滤掉不存在的图片
            if (photo != null && new File(photo.getPhotoPath()).exists()) {
                this.chosePhotoList.add(photo);
            }
        }
        updateViews();
    }

    /**
     * @param photoUrls 图片url列表
     */
    public void setPhotoList(String... photoUrls) {
        // An empty array returns early. A null array still reaches updateViews and refreshes the
        // views without adding anything.
        if (photoUrls != null && photoUrls.length < 1) {
            return;
        }
        if (photoUrls != null) {
            for(String url: photoUrls) {
                // Blank URLs are skipped. Each remaining URL becomes a PhotoInfo whose path is the
                // URL, which later code treats as remote when it starts with http.
                if (!TextUtils.isEmpty(url)) {
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(url);
                    chosePhotoList.add(info);
                }
            }
        }
        updateViews();
    }

    /**
     * 打开相册选择器
     */
    public void openGallery() {
        // GalleryFinal is re-initialised on every open with the current selection and the original
        // flag, so the picker starts from what the layout already shows. Rotation results
        // overwrite the source file, and the origin option is disabled.
        FunctionConfig.Builder configBuilder = new FunctionConfig.Builder();
        GalleryImageLoader imageLoader = new GalleryImageLoader(context);
        configBuilder.setMutiSelectMaxSize(maxCount);
        configBuilder.setEnableRotate(true);
        configBuilder.setRotateReplaceSource(true);
        configBuilder.setEnableCamera(true);
        configBuilder.setSelected(chosePhotoList);
        configBuilder.setSelectOriginPic(originPic);
        configBuilder.setEnableOrigin(false);

        FunctionConfig functionConfig = configBuilder.build();
        ThemeConfig theme = ThemeConfigHolder.getTheme();

        CoreConfig coreConfig = new CoreConfig.Builder(context, imageLoader, theme).setFunctionConfig(functionConfig)
                .setPauseOnScrollListener(null).setNoAnimcation(true).build();
        GalleryFinal.init(coreConfig);

        // The chosen photos come back through resultCallback.
        GalleryFinal.openGalleryMuti(1001, functionConfig, resultCallback);
    }

    private void initAddButton() {
        addButton = new ImageView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(itemWidth, itemHeight);
        addButton.setLayoutParams(lp);
        addButton.setImageResource(R.drawable.viewstub_section_post_editlayout_drawable_addimage);
        addButton.setOnClickListener(view -> onAddClick(view));
    }

    private void computeSizes() {
        int[] dimen = DensityUtils.getScreenSize(context);
        spacing = (int) (DensityUtils.dip2px(context, 10.0F));
        margin = (int) (DensityUtils.dip2px(context, 15.0F));
        // Four cells and three gaps fill the screen width minus a margin on each side. Example: a
        // 1080px screen at 3x density gives spacing 30 and margin 45, so itemWidth = (1080 - 90 -
        // 90) / 4 = 225.
        itemWidth = (dimen[0] - 2 * margin - 3 * spacing) / 4;
        itemHeight = itemWidth;
    }

    private SectionAddImageView createPhotoItem(PhotoInfo photoInfo, int position) {
        if (photoInfo == null) {
            return null;
        }

        // position is captured when the item is built. Because updateViews rebuilds every item
        // after each change, it stays in step with photoUrls for preview.
        SectionAddImageView addImageView = buildPhotoView(photoInfo, photo -> removePhoto(photo));
        addImageView.setOnClickListener(view -> previewPhoto(position, view));
        return addImageView;
    }

    private SectionAddImageView buildPhotoView(PhotoInfo photoInfo, OnPhotoDeleteListener photoDeleteListener) {
        SectionAddImageView addImageView = new SectionAddImageView(context);
        if (photoDeleteListener != null) {
            addImageView.setOnPhotoDeleteListner(photoDeleteListener);
        }
        addImageView.setDefaultSize(itemWidth, itemHeight, margin);
        addImageView.setImageInfo(photoInfo);
        return addImageView;
    }

    /**
     * Two-way data binding reads picsNum as the current photo count whenever picsNumAttrChanged
     * fires.
     */
    @InverseBindingAdapter(attribute = "picsNum", event = "picsNumAttrChanged")
    public static int getPicsNum(SectionSendPostImageLayout slpl) {
        return slpl.getImgCount();
    }

    /**
     * The count is derived from the photo list, so a value pushed in by binding has no effect.
     */
    @BindingAdapter("picsNum")
    public static void setPicsNum(SectionSendPostImageLayout view, int num) {

    }

    @BindingAdapter("picsNumAttrChanged")
    public static void bindPicsChangeListener(SectionSendPostImageLayout view,
                                              InverseBindingListener listener) {

        // The binding listener becomes picsChangeListener, so every updateViews call and every
        // removePhoto call notifies it.
        view.setOnPicsChangeListner(listener::onChange);
    }

    private void updateViews() {
        buildPhotoUrls();
        int size = chosePhotoList != null ? chosePhotoList.size() : 0;
        if (!showAddStart) {
            setVisibility(size == 0 ? GONE : VISIBLE);
        }
        // All children are cleared and the add button is added first. Photo items are then
        // inserted at indices 0 to size - 1, which pushes the button to the end as onLayout
        // expects.
        removeAllViews();
        addView(addButton);
        // With no photos this notifies picsChangeListener and returns.
        if (size == 0) {
            if (picsChangeListener != null) {
                picsChangeListener.onChange();
            }
            return;
        }
        for (int i = 0, index = 0; i < size; i++, index++) {
            //顺序： 照片1， 照片2，  照片3，
            addView(createPhotoItem(chosePhotoList.get(i), i), index);
        }

        // At maxCount the add button is hidden. onLayout applies the same limit when it positions
        // children.
        if (chosePhotoList.size() >= maxCount) {
            addButton.setVisibility(GONE);
        } else {
            addButton.setVisibility(VISIBLE);
        }
        if (picsChangeListener != null) {
            picsChangeListener.onChange();
        }
    }

    //初始化url列表
    private void buildPhotoUrls() {
        photoUrls = new ArrayList<>();
        if (chosePhotoList == null) {
            return;
        }
        for (int i = 0; i < chosePhotoList.size(); i++) {
            String photoPath = chosePhotoList.get(i).getPhotoPath();
            if (photoPath.startsWith("http")) {
                photoUrls.add(chosePhotoList.get(i).getPhotoPath());
            } else {
                photoUrls.add("file://" + chosePhotoList.get(i).getPhotoPath());
            }
        }
    }

    private void layoutView(View v, int left, int top) {
        if (v == null) {
            return;
        }
        int mw = v.getMeasuredWidth();
        int mh = v.getMeasuredHeight();
        v.layout(left, top, left + mw, top + mh);
    }

    //layout addbutton
    private void layoutAddButton(int left, int top) {
        if (addButton == null) {
            return;
        }
        addButton.setVisibility(VISIBLE);
        layoutView(addButton, left, top);
    }

    private void removePhoto(PhotoInfo photoInfo) {
        if (chosePhotoList != null) {
            // List.remove(Object) compares with equals and drops only the first matching entry.
            chosePhotoList.remove(photoInfo);
        }
        // The listener is notified here and again inside updateViews.
        if (picsChangeListener != null) {
            picsChangeListener.onChange();
        }
        updateViews();
        // This log entry is written only when the layout is hosted by SectionSendPostActivity.
        if (context instanceof SectionSendPostActivity) {
            UserActionLogger.logAction(context, "Delete_picture", "Postpage");
        }
    }

    private void previewPhoto(int i, View view) {
        // Opens the viewer on the full URL list, starting at the tapped index.
        BbsNavigator.openImageGallery(context,
                photoUrls,
                i);
    }

    private void onAddClick(View v) {
        openGallery();

        // addpicture is logged on every tap. Click_picture is logged only when the host is
        // SectionSendPostActivity.
        UserActionLogger.logAction(context, "addpicture", "postpage");
        if (context instanceof SectionSendPostActivity) {
            UserActionLogger.logAction(context, "Click_picture", "Postpage");
        }
    }

    /**
     * 上传图片列表,并且回调结果
     */
    public void uploadAll(ImageLinksCallback imagesCallback) {
        // Uploads with the watermark flag off.
        uploadImages(imagesCallback, false);
    }

    /**
     * @param imagesUploader callback
     * @param isTian         是否添加水印
     */
    public void uploadImages(ImageLinksCallback imagesUploader, boolean isTian) {
        if (imagesUploader == null) {
            return;
        }
        int liveCount = getImgCount();
        // With no photos the callback receives null at once, and the loop below does not run.
        if (liveCount < 1) {
            imagesUploader.onLinksReady(null);
        }

        // A one-element array lets the anonymous callbacks increment a shared counter. Whichever
        // item completes last, remote or uploaded, triggers onLinksReady with the full array.
        int[] uploadNum = new int[]{
                0
        };

        //上传到pictrue这个接口
        ImageLinkEntity[] response = new ImageLinkEntity[liveCount];
        for (int i = 0; i < liveCount; i++) {
            String photo = chosePhotoList.get(i).getPhotoPath();
            final int position = i;
            // Remote photos need no upload. Both the real and link URLs are set to the existing
            // address and the slot counts as done immediately, so a list of only remote photos
            // finishes inside this loop.
            if (photo != null && photo.startsWith("http")) {
                final ImageLinkEntity image = new ImageLinkEntity();
                image.setRealUrl(photo);
                image.setLinkUrl(photo);
                response[position] = image;
                uploadNum[0]++;
                if (uploadNum[0] == liveCount) {
                    imagesUploader.onLinksReady(response);
                }
                continue;
            }
            JSONArrayCallback uploadCallback = new JSONArrayCallback() {

                @Override
                public void onError(okhttp3.Call call, Exception e, int i) {
                    super.onError(call, e, i);
                    if (imagesUploader != null) {
                        imagesUploader.onError();
                    }
                }

                @Override
                public void onResponse(JSONArray jsonArray, int i) {
                    List<ImageLinkEntity> images = ImageLinkEntity.parseJsonArray(jsonArray);
                    // Only the first parsed entry of the server's array fills this photo's slot.
                    response[position] = images.get(0);
                    uploadNum[0]++;
                    if (uploadNum[0] == liveCount) {
                        imagesUploader.onLinksReady(response);
                    }
                }
            };
            // Each local photo gets its own thread. SectionImageTask calls runUpload, which leads
            // to doUploadPicture.
            new Thread(new SectionImageTask(this, photo, uploadCallback, originPic, isTian)).start();
        }
    }

    public int getImgCount() {
        return chosePhotoList != null ? chosePhotoList.size() : 0;
    }

    /**
     * Static entry point used by SectionImageTask; it forwards to the given instance's upload
     * path.
     */
    public static void runUpload(SectionSendPostImageLayout layout, String imgPath, JSONArrayCallback callback, boolean pic, boolean watermark) {

        layout.uploadPicture(imgPath, callback, pic, watermark);
    }

    private void uploadPicture(String imgPath, JSONArrayCallback callback, boolean pic, boolean watermark) {
        doUploadPicture(imgPath, callback, pic, watermark);
    }

    private void doUploadPicture(String imagePath, JSONArrayCallback callback, boolean originPic, boolean watermark) {
        // When originPic is false the image is compressed first and the compressed file's path is
        // uploaded; otherwise the file at imagePath is sent as it is.
        String realPath = originPic ? imagePath : new ImageCompressor.Builder(imagePath).build()
                .compress().getPath();

        // A multipart POST puts the file under the field "data" with the file name "picture", and
        // sends watermark as "1" or "0". The connect timeout is 120 * 2500 = 300000 ms, the same
        // 300 seconds as the read and write timeouts.
        Http
                .newFileBuilder()
                .post()
                .url(ApiUrls.UPLOAD_PICTURE)
                .addFile("data", "picture", new File(realPath))
                .addParams("watermark", watermark ? "1" : "0")
                .build()
                .connTimeOut(120 * 2500)
                .readTimeOut(300 * 1000)
                .writeTimeOut(300 * 1000)
                .execute(callback);
    }

    /**
     * Receives the ordered links once every photo is resolved, or onError when an upload fails.
     * onLinksReady gets null when there are no photos.
     */
    public interface ImageLinksCallback {
        void onLinksReady(ImageLinkEntity[] response);

        void onError();
    }
}
