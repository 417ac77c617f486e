/*
 * Hosts three practice tabs (a chapter list, an exam list and a model exam list) in one container
 * and switches between them by hiding and showing fragments. onCreate reads the launch extras,
 * reuses any fragments the framework restored, wires the three tab rows to onClick and shows the
 * tab chosen by tabIndex. Each show method creates its fragment on first use with arguments from
 * createFragmentArgs, hides the other fragments and moves a red marker to its own tab. The
 * interface methods fill the tab count labels and an ad icon.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.bean.UserAdInfoBean;
import com.zenvetia.core.bean.UserAdInfoItemBean;
import com.zenvetia.core.bean.UserAdInfoSubBean;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.SunAppInstance;
import com.zenvetia.course.CourseIds;
import com.zenvetia.course.CourseStrings;
import com.zenvetia.course.databinding.ActivityChapterABinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/course/ChapterAActivity")
public class ChapterAActivity extends BaseActivity implements View.OnClickListener, ChapterActivityCallback, PageListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each fragment field stays null until its tab is first shown or a restored fragment of that
     * type is found in onCreate; hideAllFragments skips the null ones.
     */
    private FragmentManager fragmentManager;
    private ChapterLeftAFragment leftFragment;
    private ExamRightFragment rightFragment;
    private ModelExamFragment modelFragment;
    /**
     * Read from the launch intent; 0, 1 and 2 pick the chapter, exam and model exam tab, and any
     * other value shows no tab at first.
     */
    private int tabIndex;
    private int subjectId;
    private String orderDetailId;
    private long provinceId;
    private ActivityChapterABinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 20688, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is set before super.onCreate runs, so the binding's views are already in
        // place when the base class starts its work.
        binding = ActivityChapterABinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        readIntentExtras();
        setActionBarTitle("章节练习");

        fragmentManager = getSupportFragmentManager();
        // Fragments restored by super.onCreate are reused instead of being added again.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof ChapterLeftAFragment) {
                leftFragment = (ChapterLeftAFragment) fragment;
            } else if (fragment instanceof ExamRightFragment) {
                rightFragment = (ExamRightFragment) fragment;
            } else if (fragment instanceof ModelExamFragment) {
                modelFragment = (ModelExamFragment) fragment;
            }
        }
        // Listeners are set and the first tab shown only after restored fragments are picked up,
        // so showing a tab reuses them instead of adding duplicates into fl_content.
        setTabClickListeners();
        showSelectedTab();
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20690, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing int and long extras default to 0, and a missing ordDetailId leaves orderDetailId
        // null, which is then passed unchanged in every fragment's arguments.
        Intent intent = getIntent();
        String subjectName = intent.getStringExtra("subjectName");
        orderDetailId = intent.getStringExtra("ordDetailId");
        subjectId = intent.getIntExtra("subjectId", 0);
        tabIndex = intent.getIntExtra("tabIndex", 0);
        provinceId = intent.getLongExtra("provinceId", 0);
        String batchNo = intent.getStringExtra("batchNo");
    }

    private void setTabClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rlLeft.setOnClickListener(this);
        binding.rlRight.setOnClickListener(this);
        binding.rlThird.setOnClickListener(this);
    }

    private void showSelectedTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20689, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (tabIndex == 0) {
            showLeftTab();
        } else if (tabIndex == 1) {
            showRightTab();
        } else if (tabIndex == 2) {
            showThirdTab();
        }
    }

    private void showLeftTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20692, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the selected tab's red marker stays visible; the other two are set GONE on every
        // switch.
        binding.viewLeftRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The fragment is built and added only once; later switches reuse it. Only the chapter
        // fragment receives batchNo, read again from the intent and passed through its
        // constructor.
        if (leftFragment == null) {
            String extra = getIntent().getStringExtra("batchNo");
            leftFragment = new ChapterLeftAFragment(extra);
            Bundle bundle = createFragmentArgs();
            // provinceId is added on top of the shared ordDetailId and subjectId.
            bundle.putLong("provinceId", provinceId);
            leftFragment.setArguments(bundle);
            fragmentTransaction.add(CourseIds.fl_content, leftFragment);
        }
        // Every fragment is hidden, including the target, and the later show in the same
        // transaction then leaves the target as the only visible one.
        hideAllFragments(fragmentTransaction);
        fragmentTransaction.show(leftFragment);
        // commitAllowingStateLoss doesn't throw if the activity's state was already saved, but a
        // change committed then can be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showRightTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20693, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.viewRightRed.setVisibility(View.VISIBLE);
        binding.viewLeftRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (rightFragment == null) {
            rightFragment = new ExamRightFragment();
            Bundle bundle = createFragmentArgs();
            bundle.putLong("provinceId", provinceId);
            rightFragment.setArguments(bundle);
            fragmentTransaction.add(CourseIds.fl_content, rightFragment);
        }
        hideAllFragments(fragmentTransaction);
        fragmentTransaction.show(rightFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showThirdTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20694, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.viewThirdRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewLeftRed.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The model exam fragment gets only the shared arguments, without provinceId.
        if (modelFragment == null) {
            modelFragment = new ModelExamFragment();
            Bundle bundle = createFragmentArgs();
            modelFragment.setArguments(bundle);
            fragmentTransaction.add(CourseIds.fl_content, modelFragment);
        }
        hideAllFragments(fragmentTransaction);
        fragmentTransaction.show(modelFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragments(FragmentTransaction fragmentTransaction) {
        if (PatchProxy.proxy(new Object[]{fragmentTransaction}, this, changeQuickRedirect, false, 20696, new Class[]{FragmentTransaction.class}, Void.TYPE).isSupported) {
            return;
        }
        // The null checks cover tabs that were never opened, since their fragments don't exist
        // yet.
        if (leftFragment != null) {
            fragmentTransaction.hide(leftFragment);
        }
        if (rightFragment != null) {
            fragmentTransaction.hide(rightFragment);
        }
        if (modelFragment != null) {
            fragmentTransaction.hide(modelFragment);
        }
    }

    @NonNull
    private Bundle createFragmentArgs() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20695, new Class[0], Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        // A new Bundle on every call, so each fragment owns its own arguments, and the provinceId
        // that two callers put never reaches the model exam's bundle.
        Bundle arguments = new Bundle();
        arguments.putString("ordDetailId", orderDetailId);
        arguments.putInt("subjectId", subjectId);
        return arguments;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20697, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A tap on an already selected tab runs the same show method again; since the fragment
        // field is already set, it only hides and re-shows.
        int id = v.getId();
        if (id == CourseIds.rl_left) {
            showLeftTab();
        } else if (id == CourseIds.rl_right) {
            showRightTab();
        } else if (id == CourseIds.rl_third) {
            showThirdTab();
        }
    }

    @Override
    public void showChapterCount(int chapterQuestionNum) {
        if (PatchProxy.proxy(new Object[]{new Integer(chapterQuestionNum)}, this, changeQuickRedirect, false, 20698, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Each count label stays hidden until its first total arrives; the number fills the
        // chapter_exercise_count format.
        binding.tvChapterCount.setVisibility(View.VISIBLE);
        binding.tvChapterCount.setText(getString(CourseStrings.chapter_exercise_count, chapterQuestionNum));
    }

    @Override
    public void showExamCount(int questionCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(questionCount)}, this, changeQuickRedirect, false, 20699, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.tvExamCount.setVisibility(View.VISIBLE);
        binding.tvExamCount.setText(getString(CourseStrings.exam_exercise_count, questionCount));
    }

    @Override
    public void showModelExamCount(int questionCount) {
        if (PatchProxy.proxy(new Object[]{new Integer(questionCount)}, this, changeQuickRedirect, false, 20700, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.tvThirdCount.setVisibility(View.VISIBLE);
        // Shares the exam_exercise_count format with the exam tab's label.
        binding.tvThirdCount.setText(getString(CourseStrings.exam_exercise_count, questionCount));
    }

    // The real exam and mock exam tabs are shared with ChapterActivity and report their totals
    // through PageListener.
    @Override
    public void onPageSelected(int position) {
        // Each PageListener method passes its int argument straight through as the count for one
        // tab label.
        showChapterCount(position);
    }

    @Override
    public void onPageRemoved(int position) {
        showExamCount(position);
    }

    @Override
    public void onPageRefresh(int position) {
        showModelExamCount(position);
    }

    @Override
    public void showAdInfo(UserAdInfoBean response) {
        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 20701, new Class[]{UserAdInfoBean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The ad view is hidden first, so it stays hidden whenever the conditions below fail.
        binding.activityNewVideoIivAdInvite.setVisibility(View.GONE);
        // The introduction state stored under ChapterActivity shows the ad when it is absent or
        // true; a stored false hides it, and a stored non-Boolean would fail the cast.
        Object object = SunAppInstance.getInstance().getIntroductionStates().get("ChapterActivity");
        if (!response.getAdList().isEmpty() && (object == null || (boolean) object)) {
            binding.activityNewVideoIivAdInvite.setVisibility(View.VISIBLE);
            // Only the first ad's param is used: its icon URL supplies the icon, and its jump link
            // and main title go to the web activity on a tap.
            final UserAdInfoItemBean videoBelowItem = response.getAdList().get(0).getParam();
            binding.activityNewVideoIivAdInvite.setIntroductionKey("ChapterActivity");
            binding.activityNewVideoIivAdInvite.loadIcon(videoBelowItem.getIconUrl());
            // The lambda captures videoBelowItem from this call, so each later showAdInfo replaces
            // the click target with its own first ad.
            binding.activityNewVideoIivAdInvite.setOnClickListener((view) -> {
                if (PatchProxy.proxy(new Object[]{videoBelowItem, view}, null, changeQuickRedirect, true, 20702, new Class[]{UserAdInfoItemBean.class, View.class}, Void.TYPE).isSupported) {
                    return;
                }
                ARouter.getInstance().build("/app/ZenvetiaWebActivity").withString("url", videoBelowItem.getJumpLink()).withString("title", videoBelowItem.getEntryMainTitle()).navigation();
            });
        }
    }
}
