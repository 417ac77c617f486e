/*
 * Screen for managing downloads: a ViewPager shows four pages from DownMangmentViewpagerAdapter,
 * with one tab button for each page. Swiping is disabled, so the only way to change pages is
 * onClick calling setCurrentItem. The pager then calls onPageSelected, which recolors the tabs
 * through selectTab. onCreate sets the layout first, then sets up the PlaybackDownloader
 * singleton, looks up the views, and finally wires the listeners. This order matters because each
 * step uses what the previous one prepared.
 */
package com.zenvetia.course.ui.VideoDown;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zalrerex.sdk.offline.PlaybackDownloader;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class DownMangmentActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener{
    //viewPageradapter
    private PagerAdapter pagerAdapter;
    //viewPager
    private ViewPager viewPager;
    //顶部文本元素
    private TextView returnText,rightText;
    //图片
    private ImageView returnImage;
    //四个标签按钮
    private RelativeLayout btnCourse, btnAudio, btnCourseware, btnResource;
    //标签按钮文本
    private TextView courseText, audioText, coursewareText, resourceText;
    //标签按钮指示视图
    private View courseView, audioView, coursewareView, resourceView;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 初始化下载器
     */
    public void initDownloader() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24571, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewPager = (ViewPager) findViewById(ViewIds.activity_mangment_viewPager);

        returnText = (TextView) findViewById(ViewIds.activity_download_return_text);
        returnImage = (ImageView) findViewById(ViewIds.activity_download_return_image);
        rightText = (TextView) findViewById(ViewIds.activity_download_right_text);

        btnCourse =  (RelativeLayout) findViewById(ViewIds.activity_mangment_btn_course);
        btnAudio =  (RelativeLayout) findViewById(ViewIds.activity_mangment_btn_audio);
        btnCourseware =   (RelativeLayout) findViewById(ViewIds.activity_mangment_btn_courseware);
        btnResource =  (RelativeLayout) findViewById(ViewIds.activity_mangment_btn_resource);

        courseText =  (TextView) findViewById(ViewIds.activity_mangment_btn_course_text);
        audioText =    (TextView) findViewById(ViewIds.activity_mangment_btn_audio_text);
        coursewareText =  (TextView) findViewById(ViewIds.activity_mangment_btn_courseware_text);
        resourceText =  (TextView) findViewById(ViewIds.activity_mangment_btn_resource_text);

        courseView =  findViewById(ViewIds.activity_mangment_btn_course_view);
        audioView = findViewById(ViewIds.activity_mangment_btn_audio_view);
        coursewareView = findViewById(ViewIds.activity_mangment_btn_courseware_view);
        resourceView = findViewById(ViewIds.activity_mangment_btn_resource_view);

        returnText.setText("正在下载");
        returnImage.setOnClickListener(this);
        //设置Viewpager适配器
        pagerAdapter = new DownMangmentViewpagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        //拦截触摸事件，禁止滑动切换页面
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
    }

    /**
     * Indexed by page position 0 to 3 (course, audio, courseware, resource), which matches the
     * positions used in onClick.
     */
    private TextView[] tabTexts =new TextView[4];
    private View[] tabIndicators = new View[4];
    /**
     * Must run after initViews, because it copies view fields that are still null before then. A
     * null entry would make selectTab throw.
     */
    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        tabTexts[0] = courseText;
        tabTexts[1] = audioText;
        tabTexts[2] = coursewareText;
        tabTexts[3] = resourceText;

        tabIndicators[0] = courseView;
        tabIndicators[1] = audioView;
        tabIndicators[2] = coursewareView;
        tabIndicators[3] = resourceView;

        btnCourse.setOnClickListener(this);
        btnAudio.setOnClickListener(this);
        btnCourseware.setOnClickListener(this);
        btnResource.setOnClickListener(this);

        viewPager.addOnPageChangeListener(this);
    }

    /**
     * Resets all four tabs to the unselected color with the indicator gone, then highlights only
     * the tab at index. For example, index 2 colors the courseware text and shows its indicator.
     * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException after the reset has already
     * run.
     */
    private void selectTab(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 24574, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        for (int i=0;i<tabTexts.length;i++) {
            tabTexts[i].setTextColor(Color.parseColor("#323232"));
            tabIndicators[i].setVisibility(View.GONE);
        }

        tabTexts[index].setTextColor(Color.parseColor("#ce0000"));
        tabIndicators[index].setVisibility(View.VISIBLE);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 24570, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The layout must be in place before initViews looks up its views.
        setContentView(LayoutIds.activity_mangment_downloading);
        initDownloader();
        initViews();
        initListeners();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24575, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The return image closes the screen. Each tab button scrolls the pager smoothly to its
        // page, and the pager's onPageSelected callback updates the highlight, so the highlight
        // follows the pager and not the click.
        int viewID = view.getId();

        if(viewID == ViewIds.activity_download_return_image){
            finish();
        }else if (viewID == ViewIds.activity_mangment_btn_course) {
            viewPager.setCurrentItem(0,true);
        } else if (viewID == ViewIds.activity_mangment_btn_audio) {
            viewPager.setCurrentItem(1,true);
        } else if (viewID == ViewIds.activity_mangment_btn_courseware) {
            viewPager.setCurrentItem(2,true);
        } else if (viewID == ViewIds.activity_mangment_btn_resource) {
            viewPager.setCurrentItem(3,true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 24576, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The page index is used directly as the tab index, which assumes the pager adapter
        // provides exactly the four pages in tab order.
        selectTab(i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
