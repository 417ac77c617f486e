/*
 * Builds the home banner: setupBanner inflates a layout holding a ViewPager and an indicator
 * strip, sets a BannerPagerAdapter over the URL list and registers this view as page-change
 * listener, so the selected dot follows the page. The other setters read what setupBanner creates,
 * so it comes first, then the optional setters, then attachRootView to put the inflated layout
 * into this RelativeLayout. startAutoPlay creates a Handler and an AutoPlayTask that turn the
 * pager one page per interval; touches pause the task, and detaching from the window stops it
 * until the view is attached again. Setters return this for chaining.
 */
package com.zenvetia.app.ui.homepage.banner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import app.image.ImageLoader2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

import java.util.List;

/**
 * 首页Banner实现，串联{@link BannerPagerAdapter}和{@link ViewPager}
 *
 */
public class BannerViewPager extends RelativeLayout implements ViewPager.OnPageChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BannerPagerAdapter adapter;//适配器
    private ViewPager viewPager;//viewPager
    private LinearLayout indicatorLayout;
    private List<String> imageUrls;//图片容器
    /**
     * Number of URLs from the last setupBanner call. Pager positions are reduced by remainder with
     * it to get the list index and the indicator.
     */
    private int realCount;//实际显示的数量
    private int currentIndex = 0;//当前在第几张图片
    private int startPosition = 0;//定位
    private long lastTouchTime = 0;
    private View rootView;
    private long lastTimeStamp = 0;
    /**
     * Set by the touch listener when a finger lifts. The next AutoPlayTask run consumes it by only
     * rescheduling, which puts the next page turn one full interval later.
     */
    private boolean touchPaused = false;
    /**
     * Created by startAutoPlay on the calling thread's looper and null until then, which
     * onDetachedFromWindow checks.
     */
    private Handler handler = null;
    private AutoPlayTask autoPlayTask = null;
    private OnBannerClickListener clickListener;
    private int intervalSeconds = 5000;//自动轮播时间间隔
    private ImageView[] indicators;
    private int selectedIndicatorRes = R.drawable.bg_indicator_selected;
    private int normalIndicatorRes = R.drawable.bg_indicator_normal;
    /**
     * Stays false until initIndicators builds the dot array. Until then setImageBackground does
     * nothing, so it never reads the null array.
     */
    private boolean indicatorsShown = false;
    /**
     * Every constructor assigns activity. dp2px, setupBanner and the indicator
     * methods all read it.
     */
    private Activity activity;

    public BannerViewPager(Context context) {
        super(context);
        // Each constructor's cast throws ClassCastException when the view is created with a
        // Context that is not an Activity.
        activity = (Activity) context;
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        activity = (Activity) context;
    }
    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        activity = (Activity) context;
    }
    private void validateImages(List<String> urls){
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 2616, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null list raises NullPointerException and an empty one ArithmeticException;
        // setupBanner catches both and returns null.
        if(urls==null){
            throw new NullPointerException("The array is null at initBanner function");
        }else if(urls.size()==0){
            throw new ArithmeticException("Your array size is 0");
        }
    }

    /**
     * 设置指示器资源 亮色，灰色
     * @param index
     */
    private void setImageBackground(int index) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(index)}, this, changeQuickRedirect, false, 2615, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: with 3 dots and index 1, dot 1 gets the selected drawable and dots 0 and 2 get
        // the normal one.
        if(indicatorsShown) {
            for (int i = 0; i < indicators.length; i++) {
                if (i == index) {
                    ImageLoader2.INSTANCE.loadDrawable(activity, selectedIndicatorRes, indicators[i]);
                } else {
                    ImageLoader2.INSTANCE.loadDrawable(activity, normalIndicatorRes, indicators[i]);
                }
            }
        }
    }
    /**
     * 更新动画 自动播放的
     */
    public class AutoPlayTask implements Runnable {
        boolean started = false;

        private AutoPlayTask() {}

        /**
         * 重置时间
         */
        public void scheduleNext() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2621, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // The started flag makes only the first call post until the view is detached. Later startAutoPlay calls only
            // change the interval, which is read at each repost.
            if (!started) {
                started = true;
                handler.removeCallbacks(this);
                // The delay is intervalSeconds times 1000 ms, so startAutoPlay(3) waits 3000 ms.
                // The removeCallbacks call before it leaves a single post pending.
                handler.postDelayed(this, intervalSeconds * 1000);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void run() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2620, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // After a detach started is false and nothing is reposted, which ends the loop.
            // Example: with realCount 3 and current item 5, the pager moves to item 6 and
            // currentIndex becomes 0. setCurrentItem also fires onPageSelected, which computes the
            // same index.
            if (started && !touchPaused) {
                int nextIndex = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextIndex);
                currentIndex = nextIndex % realCount;
                setImageBackground(currentIndex);
                handler.postDelayed(this, intervalSeconds * 1000);
            }
            // A post from the touch listener arrives with touchPaused set. It skips the page turn
            // above and only reschedules, so the next turn comes one full interval after the
            // finger lifts.
            if (touchPaused){
                handler.postDelayed(this,intervalSeconds * 1000);
                touchPaused = false;
            }
            // The listener is installed again on every run, so touches before the first run do not
            // pause the loop. It returns false, which leaves the ViewPager to handle the swipe
            // itself.
            viewPager.setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 2623, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    switch (event.getAction()){
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            // Holding or dragging removes any pending advance, so the pager is not
                            // moved under the finger.
                            handler.removeCallbacks(autoPlayTask);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            touchPaused = true;
                            handler.post(autoPlayTask);
                            break;
                    }
                    return false;
                }
            });
        }
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // autoPlayTask exists only after startAutoPlay, so attaching again restarts the loop only
        // for banners that were auto-playing.
        if (autoPlayTask != null) {
            autoPlayTask.scheduleNext();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null && autoPlayTask != null) {
            handler.removeCallbacks(autoPlayTask);
            // Clearing started lets the scheduleNext in onAttachedToWindow post again.
            autoPlayTask.started = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * 滚动选中的位置刷新图片
     * @param position
     */
    @Override
    public void onPageSelected(int position) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 2614, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: with realCount 4, position 9 selects dot 1.
        currentIndex = position % realCount;
        setImageBackground(currentIndex);
    }

    /**
     * 点击的枢纽
     */
    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }
    public BannerViewPager setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
        return this;
    }
    /**
     * 图片加载失败设置资源
     * @param errorImage
     */
    public BannerViewPager setErrorImage(int errorImage){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(errorImage)}, this, changeQuickRedirect, false, 2604, new Class[]{Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // adapter exists only after setupBanner. The new image applies to pages built after this
        // call.
        adapter.setErrorImage(errorImage);
        return this;
    }
    /**
     * 设置图片的圆角角度
     * @param cornerRadius
     * @return
     */
    public BannerViewPager setCornerRadius(int cornerRadius){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(cornerRadius)}, this, changeQuickRedirect, false, 2605, new Class[]{Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        adapter.setCornerRadius(cornerRadius);
        return this;
    }
    /**
     * 设置图片之间的距离
     * @param pageSpace
     */
    public BannerViewPager setPageSpacing(int pageSpace, int padding){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(pageSpace), Integer.valueOf(padding)}, this, changeQuickRedirect, false, 2606, new Class[]{Integer.TYPE, Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // Both values are in dp and go through dp2px. The pager's layout params are replaced by
        // full width, wrapped height and equal left and right margins.
        viewPager.setPageMargin(dp2px(pageSpace));
        LayoutParams pagerLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
        pagerLayoutParams.setMargins(dp2px(padding), 0, dp2px(padding), 0);
        viewPager.setLayoutParams(pagerLayoutParams);
        return this;
    }
    public BannerViewPager initIndicators(int padding){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(padding)}, this, changeQuickRedirect, false, 2607, new Class[]{Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // Builds one dot per URL from the last setupBanner and sets indicatorsShown, so page
        // changes recolour the dots. The dot at currentIndex starts out selected.
        indicatorsShown = true;
        indicators = new ImageView[realCount];
        for (int i = 0; i < realCount; i++) {
            ImageView view = new ImageView(activity);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Half the margin on each side puts padding dp between neighbouring dots; for example,
            // 8 dp gives 4 dp on each side.
            lp.setMargins(dp2px(padding) / 2, 0, dp2px(padding) / 2, 0);
            view.setLayoutParams(lp);
            if (i == currentIndex) {
                view.setImageResource(selectedIndicatorRes);
            } else {
                view.setImageResource(normalIndicatorRes);
            }
            indicators[i] = view;
            indicatorLayout.addView(view);
        }
        return this;
    }
    public BannerViewPager setIndicatorBottomPadding(int pad){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(pad)}, this, changeQuickRedirect, false, 2609, new Class[]{Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        int p=dp2px(pad);
        indicatorLayout.setPadding(0,0,0, p);
        return this;
    }
    /**
     * 组成view
     */
    public BannerViewPager attachRootView(boolean removeAllViews){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Byte.valueOf(removeAllViews ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2610, new Class[]{Boolean.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // rootView comes from setupBanner. Passing true first clears earlier children, such as the
        // layout from a previous setupBanner.
        if(removeAllViews){
            removeAllViews();
        }
        addView(rootView);
        return this;
    }
    /**
     * 开始自动播放
     * @param intervalSeconds
     */
    public BannerViewPager startAutoPlay(int intervalSeconds) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Integer.valueOf(intervalSeconds)}, this, changeQuickRedirect, false, 2611, new Class[]{Integer.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // A repeat call only replaces the interval: the Handler and the task are reused, and
        // scheduleNext posts only when the loop is not running.
        this.intervalSeconds = intervalSeconds;
        if(handler==null){
            handler=new Handler();
        }
        if (autoPlayTask == null) {
            autoPlayTask = new AutoPlayTask();
        }
        autoPlayTask.scheduleNext();//开启定时循环
        return this;
    }
    public int dp2px(float dpValue){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{Float.valueOf(dpValue)}, this, changeQuickRedirect, false, 2613, new Class[]{Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        float scale = activity.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: at density 2.75, 10 dp gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 初始化图片,z缩放和渐变
     * @param isOpenZoomOutPageTransformer
     * @param layoutType
     * @return
     */
    public BannerViewPager setupBanner(List<String>urls, boolean isOpenZoomOutPageTransformer, int layoutType, boolean showIndicators){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{urls, Byte.valueOf(isOpenZoomOutPageTransformer ? (byte) 1 : (byte) 0), Integer.valueOf(layoutType), Byte.valueOf(showIndicators ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2602, new Class[]{List.class, Boolean.TYPE, Integer.TYPE, Boolean.TYPE}, BannerViewPager.class);
        if (result.isSupported) {
            return (BannerViewPager) result.result;
        }
        // For a null or empty list the exception is printed and null is returned in place of this,
        // with no view state changed.
        try{
            validateImages(urls);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        // Each call stores the list and its size as realCount, also when the caller refilled the same list.
        this.imageUrls=urls;
        realCount=urls.size();
        new StringBuilder().append("----------------------size=").append(this.imageUrls.size());
        // Each call inflates a fresh layout and builds a fresh adapter, so attachRootView must
        // follow before anything is shown.
        this.rootView = LayoutInflater.from(activity).inflate(R.layout.banner_view_layout, null);
        viewPager = (ViewPager)rootView.findViewById(R.id.viewPager);
        indicatorLayout = (LinearLayout)rootView.findViewById(R.id.lineIndicator);
        // With startPosition at its initial 0, the first page and the selected dot are both index
        // 0.
        currentIndex = startPosition % realCount;
        if(showIndicators){
            indicatorLayout.setVisibility(View.VISIBLE);
        }

        adapter = new BannerPagerAdapter(this.imageUrls, activity,layoutType);
        // The adapter passes the wrapped list index. It reaches clickListener only when one is
        // set, so clicks before setOnBannerClickListener are dropped.
        adapter.setOnItemClickListener(new BannerPagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 2618, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if(clickListener!=null){
                    clickListener.onBannerClick(position);
                }
            }
        });
        viewPager.setAdapter(adapter);
        if(isOpenZoomOutPageTransformer) {
            viewPager.setPageTransformer(true,new ZoomPageTransformer());
        }
        viewPager.setCurrentItem(startPosition);
        // Keeps two pages built on each side of the current one, so up to five banner views exist
        // at once and destroyItem runs for pages farther away.
        viewPager.setOffscreenPageLimit(2);//缓存图片数
        // This view's onPageSelected keeps currentIndex and the dots in step with swipes as well
        // as with auto-play.
        viewPager.addOnPageChangeListener(this);
        return this;
    }

}
