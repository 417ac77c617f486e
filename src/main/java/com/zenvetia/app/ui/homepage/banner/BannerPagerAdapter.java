/*
 * Supplies pages for a ViewPager that looks endless: getCount reports Integer.MAX_VALUE, and
 * instantiateItem maps each pager position back onto the URL list by remainder, inflates a layout
 * and loads its image through Glide in loadImage. The error image, corner radius and click
 * listener are read while a page is built, so setting them affects only pages built afterwards.
 * destroyItem removes the same view that instantiateItem returned, which is why isViewFromObject
 * compares by identity.
 */
package com.zenvetia.app.ui.homepage.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;



/**
 * Banner的Adapter
 *         设置错误图片
 */
public class BannerPagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Taken once from the list size in the constructor. instantiateItem divides by it, so the list
     * must not be empty; setupBanner in BannerViewPager checks this before it builds the adapter.
     */
    private int imageCount;//图片数量
    private List<String> imageUrls;
    private Context context;
    private OnItemClickListener listener;
    private int errorImageRes= R.drawable.ic_banner_error;//错误的默认图片
    private int layoutType;//banner布局类型
    private int cornerRadius=-1;//圆角角度

    public BannerPagerAdapter(List<String> imageUrls, Context context,int layoutType) {
        this.context = context;
        if(this.imageUrls==null){
            this.imageUrls = imageUrls;
        }
        this.imageCount = imageUrls.size();
        this.layoutType=layoutType;
    }
      /**
       * Only non-gif URLs get the RoundedCorners built from cornerRadius, when it is positive. Both branches use
       * errorImageRes as placeholder and error image.
       */
      public void loadImage(String url,ImageView imageView){
        // When PatchProxy reports the call as supported, it has handled the call and the body is
        // skipped; the other methods open with the same guard.
        if (PatchProxy.proxy(new Object[]{url, imageView}, this, changeQuickRedirect, false, 2599, new Class[]{String.class, ImageView.class}, Void.TYPE).isSupported) {
            return;
        }
        // This is a case-sensitive suffix test with no dot, so ".GIF" takes the other branch. A
        // null url throws here, and instantiateItem catches it. Gifs skip the rounded-corner
        // transformation and dontAnimate.
        if(url.endsWith("gif")){
                RequestOptions gf = new RequestOptions().placeholder(errorImageRes)
                        .error(errorImageRes).diskCacheStrategy(DiskCacheStrategy.NONE);
                Glide.with(context).load(url).apply(gf).into(imageView);
        }else{
            RequestOptions requestOptions = (cornerRadius > 0 ? RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius)) : new RequestOptions())
                    .placeholder(errorImageRes)
                    .error(errorImageRes).dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context).load(url).apply(requestOptions).into(imageView);
        }
    }
    /**
     * 设置错误的显示图片
     * @param errorImageRes
     */
    public void setErrorImage(int errorImageRes){
       this.errorImageRes=errorImageRes;
    }
    /**
     * 设置点击事件
     * @param listener
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }
    @Override
    public int getCount() {
        // Reporting the largest int lets the user keep swiping forward without reaching an end;
        // instantiateItem wraps every position with a remainder.
        return Integer.MAX_VALUE;//返回一个极大值
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view==o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, Integer.valueOf(position), object}, this, changeQuickRedirect, false, 2597, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        container.removeView((View) object);
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public void setCornerRadius(int cornerRadius){
        this.cornerRadius=cornerRadius;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, Integer.valueOf(position)}, this, changeQuickRedirect, false, 2598, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        View view=null;
        // With layoutType 1 the image height is capped by UserPrefs.getVersionFlag: 140 dp when it
        // returns 0 and 100 dp otherwise. Type 2 uses a separate layout, and any other value
        // inflates the same layout as 1 without the cap. Each of these layouts must hold an
        // ImageView with id img.
        if(layoutType==1) {
            view = LayoutInflater.from(context).inflate(R.layout.banner_img_layout, container, false);
            ImageView imageView=(ImageView)view.findViewById(R.id.img);
            if(UserPrefs.getVersionFlag(context)==0){
                imageView.setMaxHeight((int) DensityUtils.dpToPx(context,140));
            }else{
                imageView.setMaxHeight((int) DensityUtils.dpToPx(context,100));
            }
        }else if(layoutType==2){//本科版特殊的banner
            view = LayoutInflater.from(context).inflate(R.layout.banner_undergraduate_img_layout,container,false);
        }else{
           view= LayoutInflater.from(context).inflate(R.layout.banner_img_layout,container,false);
        }
        /**
         * 加载图片到view
         */
        ImageView imageView = view.findViewById(R.id.img);
        // Example: with 3 URLs, pager position 7 gives index 1. Because index is final, the
        // anonymous click listener below can capture it and report this list index.
        final int index = position % imageCount;//取模
        // A failure while starting the load is printed and swallowed, so the page is still added
        // and returned.
        try {
            loadImage(imageUrls.get(index),imageView);
        }catch (Exception e){
            e.printStackTrace();
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2600, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // setupBanner always sets listener. An adapter built anywhere else needs
                // setOnItemClickListener before the first click.
                listener.onItemClick(index);//回调点击事件
            }
        });
        container.addView(view);
        return view;
    }
}
