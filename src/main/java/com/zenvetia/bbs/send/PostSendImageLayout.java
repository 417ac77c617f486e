/*
 * A grid view for a new post that shows the chosen photos in rows of three with an add tile in the
 * next free cell. It opens a multi-select gallery picker and turns uploaded or remote images into
 * links for sending. Photos enter through setPhotoList or the picker result and are stored in
 * photos. refreshViews then rebuilds photoUrls and the child views, and onMeasure and onLayout
 * size and place them. loadImageLinks walks the same list, keeps http paths as they are and
 * uploads the others on background threads. maxCount and showAddStart are static, so every
 * instance shares the values set by the most recently constructed one.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.StyleableRes;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;

import app.image2.ImageCompressor;
import app.net.callback.JSONArrayCallback;
import app.router.BbsNavigator;
import http.Http;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * Each method first calls PatchProxy.proxy with changeQuickRedirect. If that call reports
 * isSupported, the method returns early, or returns the proxy's result, and its own body does not
 * run.
 */
public class PostSendImageLayout extends ViewGroup {
  public static ChangeQuickRedirect changeQuickRedirect;

  private static final String TAG = PostSendImageLayout.class.getSimpleName();

  /**
   * Every constructor overwrites this from XML, defaulting to 9. It caps the picker selection,
   * decides when the add tile is hidden, and changes the row count in onMeasure.
   */
  public static int maxCount = 9;

  /**
   * When true, the add tile is attached at construction and the view stays visible with no photos.
   * When false, refreshViews hides the whole view while the list is empty.
   */
  public static boolean showAddStart = false;

  private final Context context;
  private final int requestCode = 1001;

  private int itemWidth;
  private int itemHeight;
  private int spacing;
  private int leftMargin;
  private int tinySpacing;
  private ImageView addButton;
  private ArrayList<String> photoUrls;
  private PicsChangeListener changeListener;
  /**
   * Ordered list of chosen photos and the single source for views, counts and uploads.
   * getChosePhotoList returns this same list, so callers share it.
   */
  private final List<PhotoInfo> photos = new ArrayList<>();
  private SectionSendPostActivity activity;
  /**
   * Set from the picker's fromOrigin. It is passed back to the picker and decides whether uploads
   * skip compression.
   */
  private boolean selectOrigin;

  public PostSendImageLayout(Context context) {
    this(context, null);
  }

  public PostSendImageLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PostSendImageLayout(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    photoUrls = new ArrayList<>();
    TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableRes.SectionSendPostImageLayout);
    maxCount = a.getInt(StyleableRes.SectionSendPostImageLayout_maxCount, 9);
    showAddStart = a.getBoolean(StyleableRes.SectionSendPostImageLayout_showAddStart, false);
    a.recycle();
    this.context = context;
    // computeItemSize must run before initAddButton, because the button's layout params are built
    // from itemWidth and itemHeight.
    computeItemSize();
    initAddButton();
    if (showAddStart) {   //默认隐藏
      addView(addButton);
    }
  }

  private void computeItemSize() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11460, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    int[] wh = DensityUtils.getScreenSize(context);
    tinySpacing = (int) DensityUtils.dpToPx(context, (float) 5);
    spacing = (int) DensityUtils.dpToPx(context, (float) 10);
    leftMargin = (int) DensityUtils.dpToPx(context, (float) 15);
    // Three tiles per row. Example: a screen 1080 px wide at density 3 gives leftMargin 45 and
    // spacing 30, so itemWidth = (1080 - 90 - 90) / 3 = 300.
    itemWidth = (wh[0] - 2 * leftMargin - 3 * spacing) / 3;
    itemHeight = itemWidth;
  }

  private void initAddButton() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11461, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    addButton = new ImageView(context);
    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(itemWidth, itemHeight);
    addButton.setLayoutParams(params);
    addButton.setImageResource(DrawableRes2.icon_send_post);
    addButton.setOnClickListener(v -> onAddClick(v));
  }

  public void setOnPicsChangeListner(PicsChangeListener listner) {
    changeListener = listner;
  }

  /**
   * Appends to the existing list without clearing it, and wraps each non-empty path in a
   * PhotoInfo. A null or empty array returns before any refresh.
   */
  public void setPhotoList(String... pics) {
    if (PatchProxy.proxy(new Object[] { pics }, this, changeQuickRedirect, false, 11463, new Class[] { String[].class }, Void.TYPE).isSupported) {
      return;
    }
    if (pics == null || pics.length < 1) {
      return;
    }

    for (String each : pics) {
      if (!TextUtils.isEmpty(each)) {
        PhotoInfo info = new PhotoInfo();
        info.setPhotoPath(each);
        photos.add(info);
      }
    }
    refreshViews();
  }

  /**
   * Appends only entries whose path exists as a file on disk, so http URLs passed here are
   * dropped.
   */
  public void setPhotoList(List<PhotoInfo> list) {
    if (PatchProxy.proxy(new Object[] { list }, this, changeQuickRedirect, false, 11464, new Class[] { List.class }, Void.TYPE).isSupported) {
      return;
    }
    if (CollectionUtils2.isEmptyCollection(list)) {
      return;
    }

    for (PhotoInfo each : list) {
      if (each == null) continue;

      File file = new File(each.getPhotoPath());
      if (file.exists()) {
        photos.add(each);
      }
    }

    refreshViews();
  }

  /**
   * Rebuilds every child from photos: photo views take indices 0 to n-1 and the add tile is always
   * last, which onLayout depends on.
   */
  private void refreshViews() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11465, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    updatePhotoUrls();
    int count = photos != null ? photos.size() : 0;
    if (!showAddStart) {
      setVisibility(count == 0 ? GONE : VISIBLE);
    }
    removeAllViews();
    // The add tile is attached first, and each photo view is then inserted at its own index, which
    // pushes the tile to the end.
    addView(addButton);

    // With no photos, the listener still fires, and the add tile's visibility is left as it was.
    if (count == 0) {
      if (changeListener != null) {
        changeListener.onChange();
      }
      return;
    }

    for (int i = 0, mIndex = 0; i < count; i++, mIndex++) {
      PostSendAddImageView view = createPhotoView(photos.get(i), i);
      addView(view, mIndex);
    }

    // At the cap the add tile is hidden; for example, 9 photos with maxCount 9.
    if (photos.size() >= maxCount) {
      addButton.setVisibility(GONE);
    } else {
      addButton.setVisibility(VISIBLE);
    }

    if (changeListener != null) {
      changeListener.onChange();
    }
  }

  private void updatePhotoUrls() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11466, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    photoUrls = new ArrayList<>();
    if (photos == null) return;
    for (int i = 0; i < photos.size(); i++) {
      // The "http" prefix also matches https URLs.
      if (photos.get(i).getPhotoPath().startsWith("http")) {
        photoUrls.add(photos.get(i).getPhotoPath());
      } else {
        photoUrls.add("file://" + photos.get(i).getPhotoPath());
      }
    }
  }

  /**
   * The click handler captures position at build time. Because refreshViews rebuilds every view,
   * positions stay in step with photoUrls.
   */
  private PostSendAddImageView createPhotoView(PhotoInfo photo, int position) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { photo, new Integer(position) }, this, changeQuickRedirect, false, 11467, new Class[] { PhotoInfo.class, Integer.TYPE }, PostSendAddImageView.class);
    if (result.isSupported) {
      return (PostSendAddImageView) result.result;
    }
    if (photo == null) return null;

    // The delete callback removes that PhotoInfo from photos and rebuilds the grid.
    PostSendAddImageView view = buildPhotoView(photo, (deleted) -> onPhotoDelete(deleted));
    view.setOnClickListener(v -> onPhotoClick(position, v));

    return view;
  }

  private PostSendAddImageView buildPhotoView(PhotoInfo info,
                                              OnPhotoDeleteListener listener) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { info, listener }, this, changeQuickRedirect, false, 11468, new Class[] { PhotoInfo.class, OnPhotoDeleteListener.class }, PostSendAddImageView.class);
    if (result.isSupported) {
      return (PostSendAddImageView) result.result;
    }
    PostSendAddImageView view = new PostSendAddImageView(context);
    if (listener != null) {
      view.setOnPhotoDeleteListner(listener);
    }
    view.setDefaultSize(itemWidth, itemHeight, leftMargin);
    view.setImageInfo(info);
    return view;
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (PatchProxy.proxy(new Object[] { new Integer(widthMeasureSpec), new Integer(heightMeasureSpec) }, this, changeQuickRedirect, false, 11469, new Class[] { Integer.TYPE, Integer.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    measureChildren(widthMeasureSpec, heightMeasureSpec);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int childCount = getChildCount();

    if (heightSize == 0 || heightMode == MeasureSpec.AT_MOST) {
      int row = 0;
      // childCount includes the add tile. Example: 4 photos give 5 children, (5-1)/3+1 = 2 rows.
      // At the cap of 9 the tile is hidden, so (10-1)/3 = 3 rows and no extra row. With 3 photos,
      // (4-1)/3+1 = 2 rows, because the tile wraps.
      if (photos.size() == maxCount) {
        row = (childCount - 1) / 3;
      } else {
        row = (childCount - 1) / 3 + 1;
      }

      // Spacing is only added between rows. Example: 2 rows of 300 px with 30 px spacing gives
      // 630.
      heightSize = row * itemHeight + (row > 1 ? (row - 1) * spacing : 0);
    }

    setMeasuredDimension(widthSize, heightSize);
  }

  @Override
  public void onLayout(boolean changed, int l, int t, int r, int b) {
    if (PatchProxy.proxy(new Object[] { new Byte(changed ? (byte) 1 : (byte) 0), new Integer(l), new Integer(t), new Integer(r), new Integer(b) }, this, changeQuickRedirect, false, 11470, new Class[] { Boolean.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }

    int count = getChildCount();
    if (count == 0) return;

    int offsetX = leftMargin;
    int offsetY = 0;

    // A single child can only be the add tile, since it is always attached last.
    if (count == 1) {
      layoutAddButton(offsetX, offsetY);
      return;
    }

    // the last child is always the add button
    int imgsCount = count - 1;
    for (int index = 0; index < imgsCount; index++) {
      View view = getChildAt(index);
      int width = view.getMeasuredWidth();
      int height = view.getMeasuredHeight();
      view.layout(offsetX, offsetY, offsetX + width, offsetY + height);
      // Indices 0 and 1 in a row move right; index 2 is the third column, so the cursor returns to
      // leftMargin on the next row.
      if (index % 3 != 2) {
        offsetX += width + spacing;
      } else {
        offsetX = leftMargin;
        offsetY += height + spacing;
      }
    }

    // The add tile takes the cursor left by the loop. Example: 4 photos leave it in the second
    // column of the second row.
    if (imgsCount < maxCount) {
      layoutAddButton(offsetX, offsetY);
    } else {
      addButton.setVisibility(GONE);
    }
  }

  /**
   * Removes the photo by list equality, notifies the listener, rebuilds the views, and logs
   * analytics only when hosted in SectionSendPostActivity.
   */
  private void onPhotoDelete(PhotoInfo info) {
    if (PatchProxy.proxy(new Object[] { info }, this, changeQuickRedirect, false, 11481, new Class[] { PhotoInfo.class }, Void.TYPE).isSupported) {
      return;
    }
    if (photos != null) {
      photos.remove(info);
    }
    // The listener is notified here and again inside refreshViews.
    if (changeListener != null) {
      changeListener.onChange();
    }
    refreshViews();

    if (context instanceof SectionSendPostActivity) {
      AnalyticsSender.logAction(context, "Delete_picture", "Postpage");
    }
  }

  private void onPhotoClick(int position, View v) {
    if (PatchProxy.proxy(new Object[] { new Integer(position), v }, this, changeQuickRedirect, false, 11480, new Class[] { Integer.TYPE, View.class }, Void.TYPE).isSupported) {
      return;
    }
    // Opens the image viewer over all current URLs, starting at the tapped photo.
    BbsNavigator.openImageGallery(context, photoUrls, position);
  }

  private void onAddClick(View v) {
    if (PatchProxy.proxy(new Object[] { v }, this, changeQuickRedirect, false, 11482, new Class[] { View.class }, Void.TYPE).isSupported) {
      return;
    }
    openGallery();

    AnalyticsSender.logAction(context, "addpicture", "postpage");
    if (context instanceof SectionSendPostActivity) {
      AnalyticsSender.logAction(context, "Click_picture", "Postpage");
    }
  }

  /**
   * Configures the picker with the current photos preselected, up to maxCount, with rotation and
   * camera enabled. It initialises GalleryFinal globally on every call before opening it, and the
   * selection arrives in resultCallback.
   */
  public void openGallery() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11462, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    //设置功能
    FunctionConfig.Builder functionConfigBuilder = new FunctionConfig.Builder();
    //imageloader
    GalleryImageLoader imageLoader = new GalleryImageLoader(context);
    functionConfigBuilder.setMutiSelectMaxSize(maxCount);
    functionConfigBuilder.setEnableRotate(true);
    functionConfigBuilder.setRotateReplaceSource(true);
    functionConfigBuilder.setEnableCamera(true);
    //设置选中的图片
    functionConfigBuilder.setSelected(photos);
    functionConfigBuilder.setSelectOriginPic(selectOrigin);
    functionConfigBuilder.setEnableOrigin(false);
    FunctionConfig functionConfig = functionConfigBuilder.build();
    //配置imageloader
    CoreConfig coreConfig = new CoreConfig.Builder(context, imageLoader, ThemeConfigHolder.getTheme())
        .setFunctionConfig(functionConfig)
        .setTakePhotoFolder(new File(Environment.getExternalStorageDirectory(), "/DCIM/GalleryFinal/"))
        .setPauseOnScrollListener(null)
        .setNoAnimcation(true)
        .build();
    GalleryFinal.init(coreConfig);
    GalleryFinal.openGalleryMuti(requestCode, functionConfig, resultCallback);
  }

  private final GalleryFinal.OnHanlderResultCallback resultCallback = new GalleryFinal.OnHanlderResultCallback() {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList, boolean fromOrigin) {
      if (PatchProxy.proxy(new Object[] { new Integer(reqeustCode), resultList, new Byte(fromOrigin ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11483, new Class[] { Integer.TYPE, List.class, Boolean.TYPE }, Void.TYPE).isSupported) {
        return;
      }
      if (resultList != null) {   //调用三方后的回调
        // Walks backwards so removals do not skip entries. It keeps http entries and null entries,
        // and drops local or null-path ones. Example: [http A, local B] with a result of [B, C]
        // becomes [A, B, C].
        for(int i = photos.size() - 1; i >= 0; i--) {
          PhotoInfo info = photos.get(i);
          if(info == null) continue;

          String path = info.getPhotoPath();
          if(path == null || !path.startsWith("http")){
            photos.remove(info);
          }
        }
        selectOrigin = fromOrigin;
        photos.addAll(resultList);
        refreshViews();
      }
      // Revalidation runs even when the picker returned a null list.
      if (activity != null) {
        activity.checkContentValid(false);
      }
    }

    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
      if (PatchProxy.proxy(new Object[] { new Integer(requestCode), errorMsg }, this, changeQuickRedirect, false, 11484, new Class[] { Integer.TYPE, String.class }, Void.TYPE).isSupported) {
        return;
      }
      // A picker failure only shows its message as a short toast; photos are unchanged.
      ToastUtils2.showShortToast(context, errorMsg);
    }
  };

  /**
   * Forces the tile visible, because refreshViews or an earlier layout pass at the cap may have
   * hidden it.
   */
  private void layoutAddButton(int l, int t) {
    if (PatchProxy.proxy(new Object[] { new Integer(l), new Integer(t) }, this, changeQuickRedirect, false, 11472, new Class[] { Integer.TYPE, Integer.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    if (addButton == null) return;

    addButton.setVisibility(VISIBLE);
    layoutView(addButton, l, t);
  }

  private void layoutView(View view, int l, int t) {
    if (PatchProxy.proxy(new Object[] { view, new Integer(l), new Integer(t) }, this, changeQuickRedirect, false, 11471, new Class[] { View.class, Integer.TYPE, Integer.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    if (view == null) return;

    view.layout(l, t, l + view.getMeasuredWidth(), t + view.getMeasuredHeight());
  }

  public int getImgCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11473, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    // Counts entries in photos, including any null ones.
    return photos != null ? photos.size() : 0;
  }

  public List<PhotoInfo> getChosePhotoList() {
    // Returns the live list, so changes made through it skip refreshViews until the next refresh.
    return photos;
  }

  public void setActivity(SectionSendPostActivity act) {
    activity = act;
  }

  public boolean isSelectOrigin() {
    return selectOrigin;
  }

  /**
   * Builds one link per photo in list order. http paths become links at once; each other path is
   * uploaded on its own new thread through PostImageTask. Every finished entry increments a shared
   * counter, and onLinksLoaded fires when the counter reaches the photo count. A failed upload
   * calls onError and does not count towards completion.
   */
  public void loadImageLinks(ImageLinkCallback callback, boolean useWaterMark) {
    if (PatchProxy.proxy(new Object[] { callback, new Byte(useWaterMark ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11475, new Class[] { ImageLinkCallback.class, Boolean.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    if (callback == null) return;

    final int count = getImgCount();
    // With no photos, the callback receives null; the loop after it then runs zero times.
    if (count < 1) {
      callback.onLinksLoaded(null);
    }

    final ImageLinkEntity[] links = new ImageLinkEntity[count];
    // A one-element array lets the anonymous callbacks change the counter from inside their
    // bodies.
    final int[] finishTime = new int[1];
    for (int i = 0; i < count; i++) {
      String path = photos.get(i).getPhotoPath();
      if (path == null || !path.startsWith("http")) {
        final int index = i;
        JSONArrayCallback resultCallback = new JSONArrayCallback() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public void onError(Call call, Exception e, int type) {
            if (PatchProxy.proxy(new Object[] { call, e, new Integer(type) }, this, changeQuickRedirect, false, 11485, new Class[] { Call.class, Exception.class, Integer.TYPE }, Void.TYPE).isSupported) {
              return;
            }
            super.onError(call, e, type);
            if (callback != null) {
              callback.onError();
            }
          }

          @Override
          public void onResponse(JSONArray data, int id) {
            if (PatchProxy.proxy(new Object[] { data, new Integer(id) }, this, changeQuickRedirect, false, 11486, new Class[] { JSONArray.class, Integer.TYPE }, Void.TYPE).isSupported) {
              return;
            }
            List<ImageLinkEntity> entityList = ImageLinkEntity.parseJsonArray(data);
            // Only the first parsed entity of each upload response is stored, in the slot of the
            // photo that was uploaded.
            ImageLinkEntity entity = entityList.get(0);
            links[index] = entity;
            finishTime[0]++;
            if (finishTime[0] == count) {
              callback.onLinksLoaded(links);
            }
          }
        };

        // The task gets this layout, the path, the response callback, the current selectOrigin and
        // the watermark flag, and runs off the UI thread.
        PostImageTask task = new PostImageTask(this, path, resultCallback, selectOrigin, useWaterMark);
        new Thread(task).start();
      } else {
        ImageLinkEntity entity = new ImageLinkEntity();
        entity.setRealUrl(path);
        entity.setLinkUrl(path);

        links[i] = entity;
        finishTime[0]++;

        // When every path is remote, the callback fires inside this loop on the last item, before
        // the method returns.
        if (finishTime[0] == count) {
          callback.onLinksLoaded(links);
        }
      }
    }
  }

  /**
   * 上传图片
   * @param picPath
   * @param callback
   * @param isOriginPic
   */
  private void startUpload(String picPath, JSONArrayCallback callback, final boolean isOriginPic, boolean useWaterMark) {
    if (PatchProxy.proxy(new Object[] { picPath, callback, new Byte(isOriginPic ? (byte) 1 : (byte) 0), new Byte(useWaterMark ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11479, new Class[] { String.class, JSONArrayCallback.class, Boolean.TYPE, Boolean.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    // Passes through to doUpload with the same arguments.
    doUpload(picPath, callback, isOriginPic, useWaterMark);
  }
  /**
   * Sends the picture, compressed unless an original was requested, as multipart field "data"
   * named "picture". The watermark flag is sent as "1" or "0". Connect, read and write timeouts
   * are each 300 * 1000 ms, which is five minutes, and the response goes to callback.
   */
  private void doUpload(String picPath, JSONArrayCallback callback, boolean isOriginPic, boolean useWaterMark) {
    if (PatchProxy.proxy(new Object[] { picPath, callback, new Byte(isOriginPic ? (byte) 1 : (byte) 0), new Byte(useWaterMark ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 11476, new Class[] { String.class, JSONArrayCallback.class, Boolean.TYPE, Boolean.TYPE }, Void.TYPE).isSupported) {
      return;
    }
    String filePath = picPath;
    // When the original is not requested, the compressor's output file is sent in place of the
    // source path.
    if (!isOriginPic) {
      ImageCompressor compressor = new ImageCompressor.Builder(picPath)
          .build();
      File compressedFile = compressor.compress();
      filePath = compressedFile.getPath();
    }

    Http.newFileBuilder().post().url(ApiUrls.UPLOAD_IMAGE)
        .addFile("data", "picture", new File(filePath))
        .addParams("watermark", useWaterMark ? "1" : "0")
        .build()
        .connTimeOut(300 * 1000)
        .readTimeOut(300 * 1000)
        .writeTimeOut(300 * 1000)
        .execute(callback);
  }

  /**
   * Static entry point that lets other classes start an upload through this layout's private
   * upload path.
   */
  public static void upload(PostSendImageLayout layout, String picPath, JSONArrayCallback callback, boolean isOriginPic, boolean useWaterMark) {
    layout.startUpload(picPath, callback, isOriginPic, useWaterMark);
  }

  /**
   * onLinksLoaded receives links in the same order as photos, or null when there are none. onError
   * fires once for each failed upload.
   */
  public interface ImageLinkCallback {
    void onLinksLoaded(ImageLinkEntity[] links);
    void onError();
  }

   /**
    * Fired at the end of every refreshViews; a delete fires it once more just before that refresh.
    */
   public interface PicsChangeListener {
    void onChange();
  }
}
