/*
 * Hosts a three-tab practice screen for one subject, switching among a chapter list, an exam
 * fragment and a mock-exam fragment inside a single container. Subject, order, starting tab and
 * card flags come from the launching intent, and a consultation card is shown only when the order
 * is marked expired. Each fragment is created on its first selection with the same argument
 * values, and every switch hides all existing fragments before showing the chosen one. Child
 * fragments report counts through the page-listener callbacks, which fill the per-tab count
 * labels. The current subject id is written to preferences on creation and reset to -1 on destroy.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.bean.UserAdInfoBean;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.course.databinding.ActivityChapterBinding;

import resources.Colors;
import resources.Drawables;
import resources.Strings;
import app.resources.ViewIds;

@Route(path = "/course/ChapterActivity")
public class ChapterActivity extends BaseActivity implements View.OnClickListener, PageListener, AdInfoView {

    private String subjectName;
    /**
     * tabIndex picks the starting tab: 0 chapter, 1 exam, 2 mock exam. Any other value highlights
     * no tab and shows no fragment.
     */
    private int ordDetailId, subjectId, tabIndex;
    /**
     * The three fragment fields stay null until their tab is first shown or a restored instance is
     * found in onCreate, and the show and hide methods rely on that null check.
     */
    private ChapterLeftFragment leftFragment;
    private ExamRightFragment rightFragment;
    private ModelExamFragment modelExamFragment;
    private FragmentManager fragmentManager;
    private ActivityChapterBinding binding;
    /**
     * Both flags come from intent extras. isExpire decides whether the card appears, and
     * littleExam decides which of its two variants is shown and which channel a consult tap opens.
     */
    private Boolean isExpire = false, littleExam = false;
    /**
     * Set only when the card is shown, and reused as the title of both the show report and the
     * click report, so the two reports always match.
     */
    private String cardTitle = "";

    /**
     * 构建跳转章节练习页的intent
     * @param ctx 上下文
     * @param subjectName 科目
     * @param ordDetailId 报单id
     * @param subjectId 科目id
     * @return 跳转intent
     */
    public static Intent getStartIntent(Context ctx, String subjectName, int ordDetailId, int subjectId) {
        // No tabIndex, isExpire or littleExam extras are added here, so an activity opened through
        // this intent starts on tab 0 with the card hidden.
        Intent intent = new Intent();
        intent.setClass(ctx, ChapterActivity.class);
        intent.putExtra("subjectName", subjectName);
        intent.putExtra("ordDetailId", ordDetailId);
        intent.putExtra("subjectId", subjectId);
        return intent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding must exist before readIntentAndSetupWechat runs, because that method writes
        // to the card views.
        binding = ActivityChapterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        readIntentAndSetupWechat();
        setActionBarTitle(subjectName);
        fragmentManager = getSupportFragmentManager();
        // After recreation the manager already holds the previously added fragments. Adopting them
        // here stops the show methods from adding a second copy into fl_content.
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof ChapterLeftFragment) leftFragment = (ChapterLeftFragment) f;
            else if (f instanceof ExamRightFragment) rightFragment = (ExamRightFragment) f;
            else if (f instanceof ModelExamFragment) modelExamFragment = (ModelExamFragment) f;
        }
        bindListeners();
        showSelectedTab();
        // The order id is passed as a string, and the result comes back through onAdInfoLoaded.
        new AdInfoPresenter(this, this).loadAdInfo(ordDetailId + "");
    }

    @Override
    public void onAdInfoLoaded(UserAdInfoBean result) {
    }

    /**
     * Example: tabIndex 1 highlights the exam label and shows the exam fragment in one pass. The
     * same select-then-show pairs are reused by onClick.
     */
    private void showSelectedTab() {
        if (tabIndex == 0) {
            selectLeftTab();
            showLeftFragment();
        } else if (tabIndex == 1){
            selectRightTab();
            showRightFragment();
        } else if (tabIndex == 2){
            selectThirdTab();
            showThirdFragment();
        }
    }

    private void readIntentAndSetupWechat() {
        Intent intent = getIntent();
        subjectName = intent.getStringExtra("subjectName");
        // Missing numeric extras default to 0, and missing flags default to false, which hides the
        // card.
        ordDetailId = intent.getIntExtra("ordDetailId", 0);
        subjectId = intent.getIntExtra("subjectId", 0);
        tabIndex = intent.getIntExtra("tabIndex", 0);
        isExpire = intent.getBooleanExtra("isExpire", false);
        littleExam = intent.getBooleanExtra("littleExam", false);

        // Stored so the current subject is available beyond this screen, then cleared in
        // onDestroy.
        UserPrefs.setCurrentSubjectId(this, subjectId);

        // 订单过服时展示续费或小自考咨询卡片
        if(!isExpire){
            binding.addWechat.setVisibility(View.GONE);
        }else{
            binding.addWechat.setVisibility(View.VISIBLE);
            // The expired-order variant offers renewal, while the littleExam variant swaps in a
            // different background, text and blue gradient, and has its own cardTitle.
            if(!littleExam){
                binding.addWechat.setBackground(ContextCompat.getDrawable(this, Drawables.chapter_add_wechat_bg));
                binding.wechatDesc.setText("警惕无效刷题！您的订单已过服，当前科目题库可能未包含最新课改内容");
                binding.consult.setText("续费升级，刷对每一题");
                binding.consult.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#FF9E3C"), Color.parseColor("#FF5050")).intoBackground();
                cardTitle = "V8.0.0过服题库卡片-续费";
            }else{
                binding.addWechat.setBackground(ContextCompat.getDrawable(this, Drawables.chapter_add_wechat_bg1));
                binding.wechatDesc.setText("复习范围太广，没时间刷题？院校帮你划知识点，高效备考！");
                binding.consult.setText("立即咨询，了解小自考");
                binding.consult.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#53BCFF"), Color.parseColor("#2D85FF")).intoBackground();
                cardTitle = "V8.0.0过服题库卡片-小自考";
            }
            // The show report fires once per creation, and only on the branch where the card is
            // visible.
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", cardTitle, "展示", ""));
        }
    }

    private void bindListeners() {
        binding.rlLeft.setOnClickListener(this);
        binding.rlRight.setOnClickListener(this);
        binding.rlThird.setOnClickListener(this);
        // The consult button uses its own handler instead of onClick, so the tab id dispatch there
        // never sees it.
        binding.consult.setOnClickListener(this :: onConsultClick);
    }

    private void onConsultClick(View v){
        // The two paths differ only in their qrcodeChannel value, chosen by littleExam. The click
        // report then reuses the cardTitle set during setup.
        if(littleExam){
            WechatMiniProgramHelper.launchWebInMiniProgram(this, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_253@MELSANOR_APP", "");
        }else{
            WechatMiniProgramHelper.launchWebInMiniProgram(this, "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_252@MELSANOR_APP", "");
        }
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", cardTitle, "点击", ""));
    }

    /**
     * The three select methods differ only in which label gets color_value_323232. The other two
     * labels get color_value_8b8b8b.
     */
    private void selectLeftTab() {
        binding.tvChapterPractice.setTextColor(getResources().getColor(Colors.color_value_323232));
        binding.tvRealExamPractice.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
        binding.tvExamMock.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
    }

    private void selectRightTab() {
        binding.tvChapterPractice.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
        binding.tvRealExamPractice.setTextColor(getResources().getColor(Colors.color_value_323232));
        binding.tvExamMock.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
    }

    private void selectThirdTab() {
        binding.tvChapterPractice.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
        binding.tvRealExamPractice.setTextColor(getResources().getColor(Colors.color_value_8b8b8b));
        binding.tvExamMock.setTextColor(getResources().getColor(Colors.color_value_323232));
    }

    /**
     * Each of the three callbacks feeds a different tab's label: this one the chapter count,
     * onPageRemoved the exam count, and onPageRefresh the third count. The position argument is
     * the number formatted into the string.
     */
    @Override
    public void onPageSelected(int position) {
        binding.tvChapterCount.setVisibility(View.VISIBLE);
        binding.tvChapterCount.setText(getString(Strings.chapter_exercise_count, position));
    }

    @Override
    public void onPageRemoved(int position) {
        // Example: onPageRemoved(12) makes tvExamCount visible and fills exam_exercise_count with
        // 12.
        binding.tvExamCount.setVisibility(View.VISIBLE);
        binding.tvExamCount.setText(getString(Strings.exam_exercise_count, position));
    }

    @Override
    public void onPageRefresh(int position) {
        binding.tvThirdCount.setVisibility(View.VISIBLE);
        binding.tvThirdCount.setText(getString(Strings.exam_exercise_count, position));
    }

    /**
     * Each tab tap logs an action, recolors the labels and swaps the fragment. Taps on other views
     * that use this listener do nothing.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.rl_left) {
            UserActionLogger.logAction(this, "click_chapter", "chapterPracticeList");
            selectLeftTab();
            showLeftFragment();
        } else if (id == ViewIds.rl_right) {
            UserActionLogger.logAction(this, "click_real", "chapterPracticeList");
            selectRightTab();
            showRightFragment();
        } else if (id == ViewIds.rl_third) {
            UserActionLogger.logAction(this, "click_real", "chapterPracticeList");
            selectThirdTab();
            showThirdFragment();
        }
    }


    /**
     * The transaction order is: add the fragment if it is new, hide every fragment, then show the
     * target. Because the show call comes last, a fragment just added and hidden in the same
     * transaction still ends up visible.
     */
    private void showLeftFragment() {
        binding.viewLeftRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (leftFragment == null) {
            leftFragment = new ChapterLeftFragment();
            Bundle bundle = buildArguments();
            leftFragment.setArguments(bundle);
            ft.add(ViewIds.fl_content, leftFragment);
        }
        hideFragments(ft);
        ft.show(leftFragment);
        // Allowing state loss lets a tab switch commit even after the activity state has been
        // saved. If the activity is then recreated, that switch may not be restored.
        ft.commitAllowingStateLoss();
    }

    private void showRightFragment() {
        binding.viewRightRed.setVisibility(View.VISIBLE);
        binding.viewLeftRed.setVisibility(View.GONE);
        binding.viewThirdRed.setVisibility(View.GONE);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (rightFragment == null) {
            rightFragment = new ExamRightFragment();
            Bundle bundle = buildArguments();
            rightFragment.setArguments(bundle);
            ft.add(ViewIds.fl_content, rightFragment);
        }
        hideFragments(ft);
        ft.show(rightFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * This follows the same order as showLeftFragment, but for the mock-exam tab and its
     * underline.
     */
    private void showThirdFragment() {
        binding.viewThirdRed.setVisibility(View.VISIBLE);
        binding.viewRightRed.setVisibility(View.GONE);
        binding.viewLeftRed.setVisibility(View.GONE);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (modelExamFragment == null) {
            modelExamFragment = new ModelExamFragment();
            Bundle bundle = buildArguments();
            modelExamFragment.setArguments(bundle);
            ft.add(ViewIds.fl_content, modelExamFragment);
        }
        hideFragments(ft);
        ft.show(modelExamFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * The null checks are needed because fragments are created lazily, so any of the three may not
     * exist yet.
     */
    private void hideFragments(FragmentTransaction ft) {
        if (leftFragment != null) ft.hide(leftFragment);
        if (rightFragment != null) ft.hide(rightFragment);
        if (modelExamFragment != null) ft.hide(modelExamFragment);
    }

    @NonNull
    private Bundle buildArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("ordDetailId", ordDetailId);
        bundle.putInt("subjectId", subjectId);
        bundle.putBoolean("isExpire", isExpire);
        bundle.putBoolean("littleExam", littleExam);
        return bundle;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the subject id stored in readIntentAndSetupWechat, so the preference does not
        // outlive this screen.
        UserPrefs.setCurrentSubjectId(this, -1L);
    }

}
