/*
 * Shows one square thumbnail with a small delete icon in its top-right corner, for an image picked
 * from the gallery (PhotoInfo) or given by link (ImageLinkEntity). The constructor sizes the view
 * from density (15dp margin, 115dp height, width = height + margin) and adds the delete button as
 * the first child. The image child is created on the first setImagePath or setImageUrl call and
 * added second. Setting one kind of image info clears the other, and setting one kind of delete
 * listener clears the other, so a delete click reports through at most one listener. On Android 10
 * and later, local paths are resolved through MediaStore by file name and decoded directly; URLs,
 * and all paths on older versions, load through a Fresco drawee holder.
 */
package com.zenvetia.bbs.send;

import com.facebook.drawee.view.DraweeHolder;
import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.DensityUtils;





import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * @Description 图片排版ViewGroup
 */

public class SectionAddImageView extends ViewGroup {
    private Context context;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Created once, on the first call to setImagePath or setImageUrl, and reused afterwards.
     */
    private GFImageView imageView;
    // 取消图标
    private ImageView deleteButton;

    //图片宽度
    private int defaultWidth;
    //图片高度
    private int defaultHeight;
    //左边距
    private int leftMargin;
    //左右+上下以及中间分割线宽度
    private int margin;
    //图片路径
    private String imagePath;
    //图片信息类
    private PhotoInfo photoInfo;
    //图片链接实体类
    private ImageLinkEntity imageLinkEntity;

    /**
     * At most one of these two listeners is non-null, because each setter clears the other.
     */
    private OnPhotoDeleteListener photoDeleteListener;
    private OnImageDeleteListener imageDeleteListener;

    public SectionAddImageView(Context context) {
        this(context, null);
    }

    public SectionAddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SectionAddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Width is height plus margin, so the square image placed at leftMargin fills the rest of
        // the width exactly, and the delete button at the right edge overlaps its top-right
        // corner.
        margin = (int) DensityUtils.dp2px(context, 15.f);
        leftMargin = margin;
        defaultHeight = (int) DensityUtils.dp2px(context, 115.f);
        defaultWidth = defaultHeight + margin;
        //设为真实内容大小
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        //删除按钮
        createDeleteButton();
    }

    /**
     * 创建删除按钮
     *
     */
    private void createDeleteButton() {
        // Guarded so repeated calls never add a second button.
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11573,new Class[0],Void.TYPE).isSupported){
        }else{
            if (deleteButton != null) {
                return;
            }

            deleteButton = new ImageView(context);
            //删除按钮大小
            int deleteButtonSize = (int) DensityUtils.dp2px(context, 20.f);
            LayoutParams deleteButtonLayoutParams = new LayoutParams(deleteButtonSize, deleteButtonSize);
            deleteButton.setLayoutParams(deleteButtonLayoutParams);

            Drawable deleteDrawable = ResourcesCompat.getDrawable(context.getResources(), DrawableRes2.section_add_image_view_drawable_delete, null);
            deleteButton.setImageDrawable(deleteDrawable);
            deleteButton.setOnClickListener(v -> onDeleteClick(v));
            // Added before any image view, so it starts as child 0.
            addView(deleteButton);
        }

    }

    /**
     * 点击删除按钮回调
     *
     */
    private void onDeleteClick(View view) {
        // Passes the stored PhotoInfo or ImageLinkEntity to whichever listener is set; the value
        // may be null if no image info was set.
        if(PatchProxy.proxy(new Object[]{view},this,changeQuickRedirect,false,11584,new Class[]{View.class},Void.TYPE).isSupported){
        }else{
            if (this.photoDeleteListener != null) {
                photoDeleteListener.onPhotoDelete(photoInfo);
            }

            if (this.imageDeleteListener != null) {
                imageDeleteListener.onImageDelete(imageLinkEntity);
            }
        }

    }

    /**
     * 布局“删除按钮”
     *
    * @param left 左边界
    * @param right 右边界
     */
    private void layoutDeleteButton(int left, int right){
        // Coordinates are relative to this view, so right - left is its own width. Example: a
        // 260px-wide view and a 40px button give a button at x 220..260, y 0..40.
        if(PatchProxy.proxy(new Object[]{new Integer(left),new Integer(right)},
        this,changeQuickRedirect,false,11581,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
            return;
        }else if (deleteButton == null) return;

        //删除按钮宽高
        int deleteWidth = deleteButton.getMeasuredWidth();
        int deleteHeight = deleteButton.getMeasuredHeight();

        //删除按钮布局
        deleteButton.layout((right - left) - deleteWidth, 0, (right - left), deleteHeight);
    }

    /**
     * 布局“图片视图”
     *
     */
    private void layoutImageView() {
        // Placed at leftMargin from the top-left, at its measured size; leftMargin is 0 after
        // setDefaultSize.
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,11580,new Class[0],Void.TYPE).isSupported){
            return;
        }else if (imageView == null) return;

        //图片宽高
        int imageWidth = imageView.getMeasuredWidth();
        int imageHeight = imageView.getMeasuredHeight();

        //图片布局
        imageView.layout(leftMargin, 0, leftMargin + imageWidth, imageHeight);
    }
    /**
     * 网络加载图片
     *
    * @param disk_path 网络地址
     * @param image 图片视图
     * @param failDrawable 加载失败显示图片
    * @param width 宽
    * @param height 高
     */
    public void loadImageUri(Uri disk_path, ImageView image, Drawable failDrawable, int width, int height) {
        // Each call builds a new DraweeHolder whose placeholder and failure images are both
        // failDrawable, and requests the image resized to width x height. onAttach starts the
        // request. The hierarchy's top-level drawable is handed to the plain ImageView, and Fresco
        // switches its layers from placeholder to progress bar to image or failure as the load
        // completes.
        if(PatchProxy.proxy(new Object[]{disk_path,image,failDrawable,new Integer(width),new Integer(height)},this,changeQuickRedirect,false,11577,new Class[]{Uri.class,ImageView.class,Drawable.class,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
        }else{
            Resources resources = context.getResources();
            DraweeHolder<GenericDraweeHierarchy> draweeHolder = DraweeHolder.create(new GenericDraweeHierarchyBuilder(resources)
                    .setFadeDuration(300)
                    .setPlaceholderImage(failDrawable)
                    .setFailureImage(failDrawable)
                    .setProgressBarImage(new ProgressBarDrawable())
                    .build(), context);
            //控制器
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(disk_path)
                    .setResizeOptions(new ResizeOptions(width, height))
                    .build();
            draweeHolder.setController(Fresco.newDraweeControllerBuilder().setOldController(draweeHolder.getController())
                    .setImageRequest(request)
                    .build());
            draweeHolder.onAttach();

            //set image
            GenericDraweeHierarchy fh = draweeHolder.getHierarchy();
            Drawable drawable = fh.getTopLevelDrawable();
            if (drawable == null) {
                image.setImageDrawable(failDrawable);
            } else {
                image.setImageDrawable(drawable);
            }

        }

    }
    /**
     * 加载本地图片
     *
    * @param path 路径
     * @param image 图片
     * @param failDrawable 加载失败显示图片
    * @param width 宽
    * @param height 高
     */
    public void loadImagePath(String path, ImageView image, Drawable failDrawable, int width, int height) {
        if(PatchProxy.proxy(new Object[]{path,image,failDrawable,new Integer(width),new Integer(height)},this,changeQuickRedirect,false,11576,new Class[]{String.class,ImageView.class,Drawable.class,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
        }else{
            Uri disk_path;
            if (path != null && path.startsWith("http")) {
                disk_path = UriUtil.parseUriOrNull(path);
            }else {
                disk_path = new Uri.Builder().scheme("file").path(path).build();
            }
            loadImageUri(disk_path, image, failDrawable, width, height);
        }

    }
    /**
     * 获取图片路径
     *
     */
    public String getImagePath() {
        return imagePath;
    }
    /**
     * 设置默认图片宽高，左边距置为0
     *
    * @param width 默认宽度
    * @param defaultHeight 默认高度
     */
    public void setDefaultSize(int width, int defaultHeight, int margin) {
        // Only the size fields change, and leftMargin becomes 0 so the image starts at the left
        // edge. The image view's square layout params use defaultHeight when they are created, so
        // the new height only reaches them if this is called before the first image is set.
        this.defaultWidth = width;
        this.defaultHeight = defaultHeight;
        this.leftMargin = 0;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // With both children present, both are placed, and bringToFront moves the delete button to
        // the end of the child list so it draws above the image. With a single child, its class
        // decides which of the two layouts runs.
        if(PatchProxy.proxy(new Object[]{new Byte(changed?(byte)1:(byte)0),new Integer(l),new Integer(t),new Integer(r),new Integer(b)},this,changeQuickRedirect,false,11579,new Class[]{Boolean.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
        }else{
            int childCount = getChildCount();
            if (childCount == 0) return;

            if (childCount == 2) {
                layoutDeleteButton(l, r);
                layoutImageView();
                deleteButton.bringToFront();
                return;
            }

            View childView = getChildAt(0);
            if (childView instanceof SimpleDraweeView) {
                //布局图片视图
                layoutImageView();
            }else if (childView instanceof ImageView) {
                //布局删除图标
                layoutDeleteButton(l, r);
            }
        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec),new Integer(heightMeasureSpec)},this,changeQuickRedirect,false,11578,new Class[]{Integer.TYPE,Integer.TYPE},Void.TYPE).isSupported){
        }else{
            // Children are measured with this view's own specs. An AT_MOST spec or a zero size
            // falls back to the defaults, while an EXACTLY size is kept. Example: wrap_content
            // gives defaultWidth x defaultHeight, and match_parent inside a 500px parent gives
            // 500.
            measureChildren(widthMeasureSpec, heightMeasureSpec);
            int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);
            if (heightSize == 0 || hSpecMode == MeasureSpec.AT_MOST) {
                heightSize = defaultHeight;
            }
            if (widthSize == 0 || wSpecMode == MeasureSpec.AT_MOST) {
                widthSize = defaultWidth;
            }

            Log.e("duoduo", "setMeasuredDimension(widthSize:" + widthSize + ", heightSize:" + heightSize + ");");

            setMeasuredDimension(widthSize, heightSize);
        }

    }
    /**
     * 设置图片信息
     *
     * @param imageInfo 图片信息类
     */
    public void setImageInfo(PhotoInfo imageInfo) {
        // A null argument is ignored; otherwise the link entity is cleared, so a delete click
        // reports this PhotoInfo.
        if(PatchProxy.proxy(new Object[]{imageInfo},this,changeQuickRedirect,false,11582,new Class[]{PhotoInfo.class},Void.TYPE).isSupported){
        }else{
            if (imageInfo == null) return;

            this.photoInfo = imageInfo;
            imageLinkEntity = null;
            setImagePath(photoInfo.getPhotoPath());
        }

    }
    /**
     * 设置图片路径
     *
     */
    public void setImagePath(String path) {
        // Records the path and creates the square image view if it is missing, then loads the
        // image by the path that matches the Android version.
        if(PatchProxy.proxy(new Object[]{path},this,changeQuickRedirect,false,11574,new Class[]{String.class},Void.TYPE).isSupported){
        }else{
            this.imagePath = path;

            if (imageView == null) {
                imageView = new GFImageView(context);
                ViewGroup.LayoutParams params = new LayoutParams(defaultHeight, defaultHeight);
                imageView.setLayoutParams(params);
                addView(imageView);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if(context == null || context.getContentResolver() == null) {
                    return;
                }
                // Only the part after the last '/' is used; a path with no '/' is used whole as
                // the display name.
                String fileName = imagePath.substring(imagePath.lastIndexOf("/") + 1);
                // 按文件名在 MediaStore 中查询图片 uri，再通过文件描述符加载
                try {
                    // If several images share this display name, the first row returned wins.
                    Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
                            MediaStore.Images.Media.DISPLAY_NAME + "= ?", new String[] {fileName}, null);
                    Uri uri = null;
                    if(cursor != null) {
                        if(cursor.moveToFirst()) {
                            uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns._ID)));
                        }
                        cursor.close();
                    }
                    if(uri != null) {
                        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
                        if(parcelFileDescriptor != null) {
                            // Decodes the full-size bitmap without resizing; if no row or file
                            // descriptor is found, the image view keeps its earlier content.
                            imageView.setImageBitmap(BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor()));
                            parcelFileDescriptor.close();
                        }
                    }
                } catch (FileNotFoundException e) {
                    // Open and read failures are only printed, leaving the image view unchanged.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                // Older versions load the path through Fresco via loadImagePath.
                loadImagePath(path, imageView, null, defaultHeight, defaultWidth);
            }

        }

    }
    /**
     * 设置图片路径
     *
     */
    public void setImageUrl(String path) {
        // Unlike setImagePath, the string is parsed as a URI directly, with no version check and
        // no file-scheme conversion.
        if(PatchProxy.proxy(new Object[]{path},this,changeQuickRedirect,false,11575,new Class[]{String.class},Void.TYPE).isSupported){
        }else{
            this.imagePath = path;

            if (imageView == null) {
                imageView = new GFImageView(context);
                ViewGroup.LayoutParams params = new LayoutParams(defaultHeight, defaultHeight);
                imageView.setLayoutParams(params);
                addView(imageView);
            }
            loadImageUri(Uri.parse(path), imageView, null, defaultHeight, defaultWidth);
        }


    }

    /**
     * 设置图片删除(ImageLinkEntity)回调监听器
     *
     */
    public void setOnImageDeleteListner(OnImageDeleteListener listner) {
        // Clears the PhotoInfo listener so that only the link-entity callback fires on delete.
        this.imageDeleteListener = listner;
        this.photoDeleteListener = null;
    }

    /**
     * 设置图片删除(PhotoInfo)回调监听器
     *
     */
    public void setOnPhotoDeleteListner(OnPhotoDeleteListener listner) {
        // Clears the link-entity listener so that only the PhotoInfo callback fires on delete.
        this.photoDeleteListener = listner;
        this.imageDeleteListener = null;
    }

    public interface OnImageDeleteListener {
        void onImageDelete(ImageLinkEntity deleteFile);
    }
    /**
     * 设置图片信息
     *
     * @param entity 图片路径实体
     */
    public void setImageInfo(ImageLinkEntity entity) {
        // A null entity is ignored; otherwise the PhotoInfo is cleared and the entity's link URL
        // is loaded through setImageUrl.
        if(PatchProxy.proxy(new Object[]{entity},this,changeQuickRedirect,false,11583,new Class[]{ImageLinkEntity.class},Void.TYPE).isSupported){
        }else{
            if (entity == null) return;

            this.imageLinkEntity = entity;
            photoInfo = null;
            setImageUrl(entity.getLinkUrl());
        }

    }
}
