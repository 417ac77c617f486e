/*
 * Shows the forum homepage list header: a data-bound layout with six shortcut icons and an
 * auto-advancing banner pager. Construction inflates the layout, attaches two view models and sets
 * the icon URIs. setTodayMottos later supplies the banner entries and rebuilds the pager adapter
 * over the shared todayMottos list. It then starts a timer with a 3 s delay and period, and
 * reports an exposure event for each entry. The timer runs only while the view is attached:
 * detaching cancels it, and reattaching restarts it once an adapter exists.
 */
package com.zenvetia.bbs.homefragment;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ViewHomepageHeaderBinding;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.core.utils.StatisticsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * 论坛主页列表头view
 */

public class HomepageHeaderView extends FrameLayout {

    ViewHomepageHeaderBinding binding;


    BannerPagerAdapter adapter;

    /**
     * Backing list read directly by BannerPagerAdapter. It is filled in place and never
     * reassigned, so the adapter always sees the current entries.
     */
    private List<OptEntity> todayMottos = new ArrayList<>();

    /**
     * Null whenever no timer is running; startBannerTimer checks this to avoid creating a second
     * one.
     */
    Timer timer;
    

    Handler handler = new BannerHandler(this);
    
    int currentIndex = -1;
    
    Context context;

    private HomepageHeaderViewModel viewModel;
    private HomepageHeaderViewDynamicViewModel dynamicViewModel;

    public HomepageHeaderView(Context context) {
        this(context, null);
    }

    public HomepageHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomepageHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        // attachToParent is false so that the root is added exactly once, by the addView call
        // below.
        binding = ViewHomepageHeaderBinding.inflate(layoutInflater, this,false);

        viewModel = new HomepageHeaderViewModel(context);
        dynamicViewModel = new HomepageHeaderViewDynamicViewModel(context);
        binding.setVmodel(viewModel);
        binding.setDmodel(dynamicViewModel);

        // The icon URIs depend on the static cache entry as it stands at construction time.
        dynamicViewModel.initDynamicIcon();
        addView(binding.getRoot());
    }

    /**
     * 设置轮播图数据，启动自动轮播并打点曝光
     * @param optEntityList
     */
    public void setTodayMottos(List<OptEntity> optEntityList) {
        // The entries are copied in, so later changes to the caller's list do not reach the pager.
        todayMottos.clear();
        todayMottos.addAll(optEntityList);
        adapter = new BannerPagerAdapter();
        binding.viewPager.setAdapter(adapter);
        // Keeps every page alive; for example, 4 banners give a limit of 3. With one or zero
        // entries the value is 0 or -1, which ViewPager replaces with its default of 1.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        binding.indicator.setViewPager(binding.viewPager);
        // If a timer is already running, it is kept and goes on driving the new adapter on its
        // existing schedule.
        startBannerTimer();
        trackBannerExposure();
    }

    /**
     * 打点用户曝光
     */
    public void trackBannerExposure(){
        // Nothing is reported when there are no entries.
        if(ListUtils.isEmpty(todayMottos)) return;
        
        for (OptEntity optEntity : todayMottos) {
            // A null entry ends the whole method, so entries after it get no exposure event.
            if (optEntity == null) return;
            StatisticsUtils.trackEvent(context,"view_banner","homepage",
                    optEntity.infoId);
        }
        
    }

    public void startBannerTimer() {
        if (null != timer) {
            return;
        }
        timer = new Timer();
        // The first run comes after 3000 ms and then repeats every 3000 ms on the timer's own
        // thread, not the UI thread.
        timer.schedule(new BannerTimerTask(this), 3000, 3000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // adapter is set only by setTodayMottos, so attaching before banner data arrives starts no
        // timer.
        if (adapter != null) {
            startBannerTimer();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A cancelled java.util.Timer cannot take new tasks. Nulling it lets the next attach
        // create a fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return todayMottos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            if (todayMottos.size() == 0) {
                return null;
            }

            OptEntity opt = todayMottos.get(position);
            // Inflated without a parent, so container.addView below is the only place the page
            // gets attached.
            View convertView = LayoutInflater.from(HomepageHeaderView.this.getContext()).inflate(LayoutIds.viewpager_item_homepage, null);
            SimpleDraweeView imageView = (SimpleDraweeView) convertView.findViewById(ViewIds.activity_image_view);
            imageView.setImageURI(Uri.parse(opt.infoImage));
            bindItemClick(imageView, opt, position);
            container.addView(convertView);
            return convertView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        private void bindItemClick(SimpleDraweeView image, final OptEntity opt, final int position){
            image.setOnClickListener(new BannerItemClickListener(this, opt, position));
        }


    }
}
