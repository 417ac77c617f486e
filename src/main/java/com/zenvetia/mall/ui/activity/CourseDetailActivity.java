/*
 * Course detail screen with a header image carousel. onCreate binds a ViewPager and page
 * indicator, fills them from test image data and starts a timer that drives auto-scrolling through
 * helper objects given this activity. onDestroy cancels the timer and drops pending handler
 * messages, so no scroll work runs after the activity is gone.
 */
package com.zenvetia.mall.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.zenvetia.core.ui.customView.viewpagerindicator.CirclePageIndicator;
import com.zenvetia.mall.entity.TestData;
import com.zenvetia.mall.ui.adapter.StoreHeaderViewAdapter;

import java.util.Timer;

public class CourseDetailActivity extends AppCompatActivity {

    ViewPager viewPager;
    CirclePageIndicator indicator;

    int currentPage = -1;
    private Timer timer;
    Handler handler = new AutoScrollHandler(this);

    StoreHeaderViewAdapter headerAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.zenvetia.mall.LayoutRes.activity_course_detail);
        ButterKnife.bind(this);

        initHeaderViews();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Passing null removes every pending callback and message posted to this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    /**
     * 开始自动滚动
     */
    private void startAutoScroll() {
        // Keeps a repeated call from starting a second, parallel timer.
        if (timer != null) {
            return;
        }
        timer = new Timer();
        // Runs first after 3000 ms and then every 3000 ms, on the Timer's own background thread.
        timer.schedule(new AutoScrollTask(this), 3000, 3000);
    }

    /**
     * 初始化headerview
     */
    private void initHeaderViews() {
        String[] headerViewImages = TestData.getHeaderViewImages();
        // With no images, no adapter is set and auto-scroll never starts.
        if (headerViewImages == null || headerViewImages.length == 0) {
            return;
        }
        headerAdapter = new StoreHeaderViewAdapter(this, headerViewImages);
        viewPager.setAdapter(headerAdapter);
        // Keeps every page alive: 4 images give a limit of 3.
        viewPager.setOffscreenPageLimit(headerAdapter.getCount() - 1);
        indicator.setViewPager(viewPager);
        startAutoScroll();
    }
}
