/*
 * Shows the detail page of one VIP course subject: a header, a list of teaching units with a
 * footer, and toolbar actions for bulk download and an attendance explanation. getStartIntent
 * packs the ids, dates and flags into extras, and readIntentExtras reads them back under the same
 * keys. onCreate then builds the list, wires listeners and asks TeachUnitLoader for data, using
 * the views that initActionbarView found in the toolbar. Results come back through the public
 * methods showCourseList, updateHeader and setRefreshing, and pull-to-refresh repeats the same
 * load.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.ui.AttendanceExplainDialog;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.AcitivityVipCourseDetailBinding;
import com.zenvetia.course.ui.free.lectures.PostListFooterView;
import com.zenvetia.course.ui.vip.VipCourseDetailHeaderView;
import com.zenvetia.course.ui.vip.newcoursedownload.CourseDownloadingActivity;

import java.util.List;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import course.packages.TeachUnitLoader;

/**
 * VIP课程详情页
 */
public class VipCourseDetailActivity extends BaseActivity {

  /**
   * Robust hot-fix hook: guarded methods return early when PatchProxy reports that a patch handled
   * the call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Taken from the intent and passed unchanged to each load; it is null when the extra is missing.
   */
  private int[] roundIds;
  private TeachUnitLoader presenter;
  private VipCourseDetailAdapter adapter;
  private PostListFooterView footerView;
  private VipCourseDetailHeaderView headerView;
  private AcitivityVipCourseDetailBinding binding;
  private ImageView backButton; // 返回
  private ImageView downloadAllIcon; // 缓存icon
  private ImageView attenInfoIcon; // 出勤说明icon
  private TextView downloadAllText; // 缓存文字
  private TextView attenInfoText; // 出勤说明
  private ImageView backGoodIcon;
  private int courseSubjectId; // 科目id
  private int courseOrderDetailId; // 订单详情id
  private int projectSecondId; //运营科目id
  /**
   * onCreate treats any non-zero value as expired, while initRecyclerView hides the download icon
   * only for exactly 1.
   */
  private int courseExpired; //1:过期 0:没过期
  private int packageId = 0;//套餐id
  private String packageName; // 套餐名称
  private String courseName; // 科目名称
  private String startDate; // 科目使用开始时间
  private String endDate; // 科目使用结束时间
  private boolean canAddWechatPackage; // 是否可添加微信套餐

  @Override
  public int getActionbarLayoutId() {
    return LayoutIds.vip_course_detail_toolbar;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 30696,
        new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    // The binding is created before super.onCreate and before initRecyclerView, which attaches the
    // adapter to binding.rvVipCourseDetail.
    binding =
        DataBindingUtil.setContentView(this, LayoutIds.acitivity_vip_course_detail);
    super.onCreate(savedInstanceState);
    // Extras are read first because the loader call, the adapter and the header all take
    // courseName, the ids and courseExpired.
    readIntentExtras();
    presenter = new TeachUnitLoader(this);
    initRecyclerView();
    initListeners();
    requestCourseData();

    // The consult entry appears only for an expired course that also allows the WeChat package;
    // notifyDataSetChanged makes the list re-bind its header row.
    if (courseExpired != 0) {
      if (canAddWechatPackage) {
        headerView.setConsultVisible(true);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void onDestroy() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30695,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroy();
    // Mirrors the show in onCreate and hides the consult entry for the same flag when the screen
    // goes away.
    if (canAddWechatPackage) {
      headerView.setConsultVisible(false);
    }
  }

  /**
   * 请求课程数据
   */
  private void requestCourseData() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30697, new Class[0],
        Void.TYPE).isSupported) {
      // Loads the teaching units with the ids, round ids and date range read from the intent.
      presenter
          .loadTeachUnits(courseSubjectId, courseOrderDetailId, projectSecondId, roundIds, startDate,
              endDate);
    }
  }

  /**
   * 初始化列表
   */
  private void initRecyclerView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30699, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    // The adapter gets the expired flag and ids so its rows can behave per course; the header is
    // added as its first row and the footer as its last.
    adapter = new VipCourseDetailAdapter(this, courseExpired, courseSubjectId, courseName,
        courseOrderDetailId);
    footerView = new PostListFooterView(this);
    footerView.setText("没有更多啦~");

    headerView = new VipCourseDetailHeaderView(this);
    headerView.setData(courseName); // 传递科目名称

    adapter.addFooter(footerView);
    adapter.addHeader(headerView); // 头部
    binding.rvVipCourseDetail.setAdapter(adapter);
    binding.rvVipCourseDetail.setLayoutManager(new LinearLayoutManager(this));

    // 过期课程隐藏缓存图标
    if (courseExpired == 1) {
      downloadAllIcon.setVisibility(View.GONE);
    } else {
      downloadAllIcon.setVisibility(View.VISIBLE);
    }

    // Looked up inside the header view, not the activity layout, because that is where the header
    // row's icon lives.
    backGoodIcon = headerView.findViewById(com.zenvetia.course.R.id.ivBacGoodVipCourseDetail);
  }

  /**
   * 下拉刷新
   */
  private void refreshCourseData() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30711, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    // Uses exactly the arguments of requestCourseData, so a refresh repeats the original query.
    presenter.loadTeachUnits(courseSubjectId, courseOrderDetailId, projectSecondId, roundIds,
        startDate, endDate);
  }

  /**
   * 设置下拉刷新布局可见性
   */
  private void setRefreshLayoutVisible(boolean isVisible) {
    // The boolean is boxed as a Byte of 1 or 0 for the patch call.
    if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 30706, new Class[]{boolean.class}, Void.TYPE).isSupported) {
      return;
    }
    // GONE removes the refresh layout from layout passes as well as hiding it.
    binding.snnlVipCourseDetail.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * 缓存按钮点击事件
   */
  private void onDownloadIconClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30710,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // Logs the click, then opens the download screen for this order detail, subject, date range,
    // course name and package.
    UserActionLogger.logAction(this, "click_sub_download_ssubjectpage", "subject_details");
    startActivity(CourseDownloadingActivity.newIntent(this, courseOrderDetailId, courseSubjectId,
        startDate, endDate, this.courseName, packageId));
  }

  /**
   * 课程出勤说明点击事件
   */
  private void onAttenIconClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30708,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // A new dialog is created on each tap and shown with an empty tag.
    AttendanceExplainDialog attendanceExplainDialog = new AttendanceExplainDialog();
    attendanceExplainDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * 课程出勤说明点击事件
   */
  private void onAttenTextClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30707,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    AttendanceExplainDialog attendanceExplainDialog = new AttendanceExplainDialog();
    attendanceExplainDialog.show(getSupportFragmentManager(), "");
  }

  /**
   * 缓存文字点击事件
   */
  private void onBackClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30709,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    // Wired to the download text, so it logs and navigates exactly like the download icon.
    UserActionLogger.logAction(this, "click_sub_download_ssubjectpage", "subject_details");
    startActivity(CourseDownloadingActivity.newIntent(this, courseOrderDetailId, courseSubjectId,
        startDate, endDate, this.courseName, packageId));
  }

  /**
   * 获取VipCourseDetailActivity跳转的intent
   */
  public static Intent getStartIntent(Context context, int classRecordId,
      int courseOrderDetailId, int projectSecondId, int courseExpired,
      String packageName, String className, String startDate, String endDate,
      boolean hasExamPlan, int[] roundIds, int packageId, boolean canAddWechatPackage) {
    // Static, so the patch call gets a null instance and true for the static flag.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(classRecordId),
        new Integer(courseOrderDetailId), new Integer(projectSecondId), new Integer(courseExpired),
        packageName, className, startDate, endDate, new Byte(hasExamPlan ? (byte) 1 : (byte) 0),
        roundIds, new Integer(packageId), new Byte(canAddWechatPackage ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 30694, new Class[]{Context.class, Integer.TYPE,
            Integer.TYPE, Integer.TYPE, Integer.TYPE, String.class, String.class, String.class,
            String.class, Boolean.TYPE, int[].class, Integer.TYPE, Boolean.TYPE},
        Intent.class);
    if (result.isSupported) {
      return (Intent) result.result;
    }
    Intent intent = new Intent();
    intent.setClass(context, VipCourseDetailActivity.class);
    Bundle bundle = new Bundle();
    // Keys must match readIntentExtras character for character, including the spellings
    // "coursesubjectId", "cocurseorderDetailId" and "CourseisExpired".
    bundle.putInt("coursesubjectId", classRecordId);
    bundle.putInt("cocurseorderDetailId", courseOrderDetailId);
    // 科目id
    bundle.putInt("projectSecondId", projectSecondId);
    // 科目是否过期
    bundle.putInt("CourseisExpired", courseExpired);
    bundle.putString("packageName", packageName);
    bundle.putString("courseName", className);
    bundle.putString("start", startDate);//使用开始
    bundle.putString("end", endDate);//使用结束
    bundle.putBoolean("hasExamPlan", hasExamPlan);
    bundle.putIntArray("roundIds", roundIds);
    bundle.putInt("packageId", packageId);
    bundle.putBoolean("canAddWechatPackage", canAddWechatPackage);
    intent.putExtras(bundle);
    return intent;
  }

  /**
   * 获取前页面传递的内容
   */
  private void readIntentExtras() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30700, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    // Missing extras fall back to 0, null or false.
    Intent intent = this.getIntent();
    if (intent != null) {
      courseSubjectId = intent.getIntExtra("coursesubjectId", 0);
      courseOrderDetailId = intent.getIntExtra("cocurseorderDetailId", 0);
      // 科目id
      projectSecondId = intent.getIntExtra("projectSecondId", 0);
      courseExpired = intent.getIntExtra("CourseisExpired", 0);
      courseName = intent.getStringExtra("courseName");
      packageName = intent.getStringExtra("packageName");
      startDate = intent.getStringExtra("start");
      endDate = intent.getStringExtra("end");
      packageId = intent.getIntExtra("packageId", 0);
      roundIds = intent.getIntArrayExtra("roundIds");
      canAddWechatPackage = intent.getBooleanExtra("canAddWechatPackage", false);
      // Stores the WeChat package flag in user preferences under the key "canAddWechatPackage".
      UserPrefs.setMessageShown(this, "canAddWechatPackage", canAddWechatPackage);
    }
  }

  @Override
  public void initActionbarView(View actionbarView) {
    if (PatchProxy.proxy(new Object[]{actionbarView}, this, changeQuickRedirect, false, 30701,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }

    // These toolbar views must be found before initRecyclerView and bindBackButton use them.
    backButton = actionbarView.findViewById(ViewIds.actionbarButtonBack);
    backButton.setImageResource(DrawableRes2.back_black);

    // 缓存文字 图标
    downloadAllIcon = actionbarView.findViewById(ViewIds.iv_download_all_course_header);
    downloadAllText = actionbarView.findViewById(ViewIds.tv_download_all_course_header);

    // 课程出勤说明图标 文字
    attenInfoIcon = actionbarView.findViewById(ViewIds.iv_atten_info);
    attenInfoText = actionbarView.findViewById(ViewIds.tv_atten_info);
  }

  private void initListeners() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30698, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }

    // On every scroll, the listener reads backGoodIcon's position in the window into a local
    // array.
    binding.rvVipCourseDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy
            .proxy(new Object[]{recyclerView, new Integer(dx),
                    new Integer(dy)}, this, changeQuickRedirect, false, 30712,
                new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE},
                Void.TYPE)
                .isSupported) {
          return;
        }
        // 获取当前view的在屏幕上的位置
        int[] location = new int[2];
        backGoodIcon.getLocationInWindow(location);
      }
    });

    // 下拉刷新
    binding.snnlVipCourseDetail.setOnRefreshListener(() -> refreshCourseData());
  }

  @Override
  public void bindBackButton() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30702, new Class[0],
        Void.TYPE).isSupported) {
      return;
    }
    super.bindBackButton();
    // 缓存图标和文字添加点击事件
    downloadAllIcon.setOnClickListener(this::onDownloadIconClick);
    downloadAllText.setOnClickListener(this::onBackClick);
    attenInfoIcon.setOnClickListener(this::onAttenIconClick);
    attenInfoText.setOnClickListener(this::onAttenTextClick);
  }

  public void showCourseList(List<CourseEntity> courses) {
    if (!PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 30703,
        new Class[]{List.class}, Void.TYPE).isSupported) {
      // Replaces the adapter's course rows with the loaded list.
      adapter.setCourses(courses);
    }
  }

  public void updateHeader(String packageName, int classCount, String unSystemProjectId,
      int gotoClasss) {
    if (PatchProxy
        .proxy(new Object[]{packageName, new Integer(classCount), unSystemProjectId,
                new Integer(gotoClasss)}, this, changeQuickRedirect, false, 30704,
            new Class[]{String.class, Integer.TYPE, String.class, Integer.TYPE},
            Void.TYPE)
            .isSupported) {
      return;
    }

    // bindReport gets the packageName parameter, while setGotoClassVisible below gets the field
    // read from the intent; classCount is passed on as a string.
    headerView
        .bindReport(packageName, unSystemProjectId, courseOrderDetailId,
            courseName,
            courseSubjectId);
    headerView.setGotoClassVisible(gotoClasss, String.valueOf(classCount), courseName,
        this.packageName);
  }

  public void setRefreshing(boolean isRefreshing) {
    if (!PatchProxy.proxy(new Object[]{new Byte(isRefreshing ? (byte) 1 : (byte) 0)}, this,
        changeQuickRedirect, false, 30705, new Class[]{boolean.class}, Void.TYPE)
        .isSupported) {
      // runOnUiThread lets a caller on any thread change the refresh layout's visibility.
      runOnUiThread(() -> setRefreshLayoutVisible(isRefreshing));
    }
  }
}
