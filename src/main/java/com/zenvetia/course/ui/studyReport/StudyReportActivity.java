/*
 * Shows a course package's study report: the package id, name and totals come from the launching
 * Intent, a StudyReportLoader is asked for the report page, and the answer comes back through
 * onResult or onError. onResult shows a frozen notice, an empty notice, or splits the returned
 * terms into current-term subjects listed in a RecyclerView and other-term subjects held back
 * behind a "更多科目" footer button. A scroll listener on the outer YScrollView switches the title bar
 * between transparent and white once the content passes 48dp. Tapping a subject opens its own
 * report through the router. Every method starts with a Robust PatchProxy check that, when an
 * installed patch handles the call, skips the body and returns the patched result where there is
 * one.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.ResultCallback;
import app.listener.StudyReportLoader;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityStudyReportBinding;
import com.zenvetia.course.entity.ReportPageEntity;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import java.util.ArrayList;
import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

import router.Router;

/**
 * 课程报告
 */
@Route(path = "/course/StudyReportActivity")
public class StudyReportActivity extends BaseActivity implements
        ResultCallback<ReportPageEntity>, ReportAdapter.ItemClickListener, View.OnClickListener {

    private ActivityStudyReportBinding binding;
    private Context activityContext;
    private TextView titleText;
    private View titleBar;
    /**
     * Scroll offset in pixels, set in initTitleBar from 48dp, at or beyond which the title bar
     * turns opaque.
     */
    private int scrollThreshold;
    private ImageView backButton;
    private StudyReportLoader reportPresenter;
    private ReportAdapter reportAdapter;
    /**
     * Report identifiers and totals read from the launching Intent; each int defaults to 0 when
     * its extra is absent.
     */
    private int ordDetailId;
    private String coursePackageName;
    private int packageStudyMinutes;
    private int packageDoneQuestions;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 更多科目
     */
    private TextView moreSubjectsButton;
    /**
     * 除了当前学期之外的科目
     */
    private List<ReportPageEntity.TermListEntity.SubjectListEntity> otherSubjects;

    /**
     * 读取额外的参数
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25530, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without an Intent every field keeps its default and coursePackageName stays null.
        Intent intent = getIntent();
        if (intent != null) {
            ordDetailId = intent.getIntExtra("ordDetailId", 0);
            coursePackageName = intent.getStringExtra("coursePackageName");
            packageStudyMinutes = intent.getIntExtra("packageAttendClassTime", 0);
            packageDoneQuestions = intent.getIntExtra("packageDoneQuestionNum", 0);
            // Normalised to an empty string so the title is set from text rather than null.
            if (coursePackageName == null) {
                coursePackageName = "";
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 25528, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding is inflated and set as content before the other init steps, which reach
        // views through it or through findViewById.
        binding = ActivityStudyReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        activityContext = this;
        // Order matters: initTitleBar reads coursePackageName, so extras are read before it, and
        // the adapter and footer button must exist before loadReport can deliver a result into
        // them.
        initPresenter();
        readIntentExtras();
        initTitleBar();
        initRecyclerView();
        loadReport();
    }

    private void initPresenter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25529, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportPresenter = new StudyReportLoader(this);
    }

    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25532, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 48dp converted to pixels and rounded; at 3 px per dp this is 144 px.
        scrollThreshold = Math.round(DensityUtils.dpToPx(activityContext, 48.0F));
        // The inner root view of the in-list notice loses its background and is set to
        // transparent.
        View noNetLayout = binding.noNetLayout.findViewById(ViewIds.root_view);
        noNetLayout.setBackground(null);
        noNetLayout.setBackgroundColor(ContextCompat.getColor(activityContext, android.R.color.transparent));

        titleBar = findViewById(ViewIds.toolbar_report);
        titleText = (TextView) titleBar.findViewById(ViewIds.commonWhiteActionBarTitle);
        titleText.setTextColor(Color.WHITE);

        // The activity is the back button's click listener; onClick reacts only to this button's
        // id.
        backButton = (ImageView) titleBar.findViewById(ViewIds.commonWhiteButtonBack);
        backButton.setOnClickListener(this);

        titleText.setText(coursePackageName);
    }

    private void loadReport() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25531, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showLoading();
        // The result arrives later through onResult or onError, both of which hide the loading
        // indicator again.
        reportPresenter.loadReportPage(UserPrefs.getUserId(activityContext),
                this.ordDetailId);
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25534, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        reportAdapter = new ReportAdapter(this);
        // Scroll events from the outer YScrollView drive the title bar colours.
        binding.reportScrollview.setOnScrollListener(createScrollListener());

        LinearLayoutManager manager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.studyReportList.setLayoutManager(manager);
        binding.studyReportList.setAdapter(reportAdapter);
        binding.studyReportList.addItemDecoration(createItemDecoration());

        // Footer button built in code; onResult adds it to the adapter only when other-term
        // subjects exist, and clicking it appends them to the list.
        moreSubjectsButton = new TextView(this);
        // The footer spans the list width minus the 10dp side margins.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(DensityUtils.dpToPx(this, 45.0F)));
        layoutParams.leftMargin = layoutParams.rightMargin = Math
                .round(DensityUtils.dpToPx(this, 10.0F));
        moreSubjectsButton.setLayoutParams(layoutParams);
        moreSubjectsButton.setBackground(ContextCompat.getDrawable(this,
                DrawableRes2.radius_line_bg_white));
        moreSubjectsButton.setGravity(Gravity.CENTER);
        moreSubjectsButton.setText("更多科目");
        moreSubjectsButton.setTextColor(ContextCompat.getColor(this,
                ColorRes2.color_value_323232));
        moreSubjectsButton.setTextSize(Dimension.SP, 13.0F);
        moreSubjectsButton.setOnClickListener(createShowAllClickListener());

        reportAdapter.setItemClickListener(this);
    }

    private View.OnClickListener createShowAllClickListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25537, new Class[0], View.OnClickListener.class);
        if (result.isSupported) {
            return (View.OnClickListener) result.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25550, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Appends the other-term subjects collected in onResult, then hides the footer so
                // the visible way to append them is gone.
                reportAdapter.addSubjects(otherSubjects);
                moreSubjectsButton.setVisibility(View.GONE);
            }
        };
    }

    @NonNull
    private RecyclerView.ItemDecoration createItemDecoration() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25536, new Class[0], RecyclerView.ItemDecoration.class);
        if (result.isSupported) {
            return (RecyclerView.ItemDecoration) result.result;
        }
        // Only getItemOffsets changes anything; the two draw overrides defer to the default
        // behaviour.
        return new RecyclerView.ItemDecoration() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 25547, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDraw(c, parent, state);
            }

            @Override
            public void onDrawOver(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State
                    state) {
                if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 25548, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                super.onDrawOver(c, parent, state);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 25549, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Every item gets a 10dp gap below it and no spacing on the other sides.
                outRect.set(0, 0, 0, Math.round(DensityUtils.dpToPx(activityContext, 10.0F)));
            }
        };
    }

    private void showTimeAndCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25533, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The span covers only the digits and leaves the two-character unit at normal size: for 45
        // minutes the text "45分钟" has length 4, so characters 0 to 2 ("45") are drawn 1.8 times
        // larger.
        String timeString = packageStudyMinutes + "分钟";
        SpannableString timeSpannable = new SpannableString(timeString);
        timeSpannable.setSpan(new RelativeSizeSpan(1.8f), 0, timeString.length() - 2, 0);
        binding.reportListTime.setText(timeSpannable);

        // Same pattern with a one-character unit: for 12 questions "12道" has length 3 and the span
        // covers 0 to 2.
        String countString = packageDoneQuestions + "道";
        SpannableString countSpannable = new SpannableString(countString);
        countSpannable.setSpan(new RelativeSizeSpan(1.8f), 0, countString.length() - 1, 0);
        binding.reportListCount.setText(countSpannable);
    }

    @NonNull
    private YScrollView.OnScrollListener createScrollListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25535, new Class[0], YScrollView.OnScrollListener.class);
        if (result.isSupported) {
            return (YScrollView.OnScrollListener) result.result;
        }
        return new YScrollView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollFinished() {
            }

            @Override
            public void onScrollStateChanged(YScrollView v, int state) {
            }

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (PatchProxy.proxy(new Object[]{l, t, oldl, oldt}, this, changeQuickRedirect, false, 25546, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("onScrollChanged: ").append(t);
                // The title bar turns opaque once the content scrolls past its height
                if (t >= scrollThreshold) {
                    titleBar.setBackgroundColor(Color.WHITE);
                    backButton.setImageResource(DrawableRes2.actionbar_button_back);
                    titleText.setTextColor(Color.BLACK);
                } else {
                    // Below the threshold the bar goes back to transparent with the white back
                    // icon and white title, matching the state initTitleBar sets up.
                    titleBar.setBackgroundColor(Color.TRANSPARENT);
                    backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
                    titleText.setTextColor(Color.WHITE);
                }
            }
        };
    }

    @Override
    public void onItemClick(View view, ReportPageEntity.TermListEntity.SubjectListEntity entity) {
        if (PatchProxy.proxy(new Object[]{view, entity}, this, changeQuickRedirect, false, 25544, new Class[]{View.class, ReportPageEntity.TermListEntity.SubjectListEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null subject is ignored, so nothing is logged or opened.
        if (entity == null) {
            return;
        }
        AnalyticsSender.logActionWithCode(this, "click_subjectReport",
                "myPackageReport", entity.getSubjectId());
        // The subject report gets the package's ordDetailId together with the tapped subject's id
        // and name.
        Router.getInstance().build("/course/NewStudyReportActivity")
                .withInt("ordDetailId", ordDetailId)
                .withInt("subjectId", entity.getSubjectId())
                .withString("subjectName", entity.getSubjectName())
                .navigation();
    }

    @Override
    public void onResult(ReportPageEntity pageEntity) {
        if (PatchProxy.proxy(new Object[]{pageEntity}, this, changeQuickRedirect, false, 25541, new Class[]{ReportPageEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Visibility is reset first so an earlier error or empty state does not linger, and the
        // scroll view returns to the top.
        hideLoading();
        binding.reportScrollview.setVisibility(View.VISIBLE);
        binding.reportScrollview.scrollTo(0, 0);
        binding.studyReportList.setVisibility(View.VISIBLE);
        binding.noNetLayout.setVisibility(View.GONE);
        // A frozen package shows only the frozen notice; totals and subjects are not filled in.
        if ("FREEZED".equals(pageEntity.getStatusCode())) {
            showFrozenState();
            return;
        }
        // The totals shown come from the Intent extras, not from pageEntity.
        showTimeAndCount();
        List<ReportPageEntity.TermListEntity> termList = pageEntity.getTermList();
        if (termList == null || termList.size() == 0) {
            //无有效科目
            showEmptyState();
            return;
        }
        // Terms with currentTermFlag 1 feed the visible list and every other term's subjects go to
        // otherSubjects; for example term A (flag 1, 3 subjects) and term B (flag 0, 2 subjects)
        // show 3 and keep 2 back for the footer.
        List<ReportPageEntity.TermListEntity.SubjectListEntity> showSubjects = new ArrayList<>();
        otherSubjects = new ArrayList<>();
        //当前学期
        for (ReportPageEntity.TermListEntity entity : termList) {
            if (entity.getCurrentTermFlag() == 1) {
                List<ReportPageEntity.TermListEntity.SubjectListEntity> subjectList =
                        entity.getSubjectList();
                showSubjects.addAll(subjectList);
            } else {
                List<ReportPageEntity.TermListEntity.SubjectListEntity> subjectList =
                        entity.getSubjectList();
                otherSubjects.addAll(subjectList);
            }
        }

        // When the current term has no subjects but other terms do, the empty notice gets a button
        // that reveals them.
        if (showSubjects.size() == 0 && otherSubjects.size() != 0) {
            //当前学期无有效科目
            showMoreSubjectsState();
        }
        // The footer is added whenever other subjects exist, also when the current term has
        // subjects of its own.
        if (otherSubjects.size() != 0) {
            reportAdapter.addFooter(moreSubjectsButton);
        }
        // Set after the footer decision; with no current-term subjects this is an empty list.
        reportAdapter.setSubjects(showSubjects);
    }

    /**
     * 在当前学期中没有科目，但是可以点击更多科目来显示其它数据。
     */
    private void showMoreSubjectsState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reuses the empty notice, then turns its hidden button into a visible "more subjects"
        // trigger.
        showEmptyState();
        Button button = binding.noNetLayoutNo.getButton();
        button.setOnClickListener(createNoNetButtonListener());
        button.setText("更多科目");
        binding.noNetLayoutNo.setButtonVisible(true);
    }

    private View.OnClickListener createNoNetButtonListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25543, new Class[0], View.OnClickListener.class);
        if (result.isSupported) {
            return (View.OnClickListener) result.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25551, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsSender.logAction(activityContext, "click_moreSubjectReport",
                        "myPackageReport");
                // Clicking the footer in code reuses its listener to append otherSubjects and hide
                // the footer; the notice is then swapped for the list.
                moreSubjectsButton.performClick();
                binding.noNetLayoutNo.setButtonVisible(false);
                binding.noNetLayout.setVisibility(View.GONE);
                binding.studyReportList.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public void onError(Exception error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 25540, new Class[]{Exception.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // The title switches to the dark back icon and black text, the outer notice is shown
        // without a button, and the whole scroll view is hidden.
        backButton.setImageResource(DrawableRes2.actionbar_button_back);
        titleText.setTextColor(Color.BLACK);
        binding.noNetLayoutOut.setButtonVisible(false);
        binding.noNetLayoutOut.setVisibility(View.VISIBLE);
        binding.noNetLayoutOut.setNoNetworkTips("网络好像出\uf9ba点问题，请检查重试~");
        binding.noNetLayoutOut.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
        binding.reportScrollview.setVisibility(View.GONE);
    }

    public void showEmptyState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25539, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // The title returns to the white back icon and white text, the in-list notice is shown
        // with its button hidden, and the list is hidden.
        backButton.setImageResource(DrawableRes2.actionbar_button_back_white);
        titleText.setTextColor(Color.WHITE);
        binding.noNetLayout.setVisibility(View.VISIBLE);
        binding.noNetLayoutNo.setButtonVisible(false);
        binding.noNetLayoutNo.setNoNetworkTips("当前学期暂时没有科目，请查看其它科目~");
        binding.noNetLayoutNo.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        binding.studyReportList.setVisibility(View.GONE);
    }

    private void showFrozenState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25538, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // Same layout as onError but with the frozen message and picture; the outer notice
        // replaces the whole scroll view.
        backButton.setImageResource(DrawableRes2.actionbar_button_back);
        titleText.setTextColor(Color.BLACK);
        binding.noNetLayoutOut.setVisibility(View.VISIBLE);
        binding.noNetLayoutOut.setButtonVisible(false);
        binding.noNetLayoutOut.setNoNetworkTips("课程包已经冻结暂时无法查看，请联系班主任\uf934师~");
        binding.noNetLayoutOut.setNoNetworkPicture(DrawableRes2.zenvetia_frozen_pic);
        binding.reportScrollview.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25545, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the title bar's back button is handled; clicks from any other view are ignored.
        if (v.getId() == ViewIds.commonWhiteButtonBack) {
            onBackPressed();
            return;
        }
    }
}
