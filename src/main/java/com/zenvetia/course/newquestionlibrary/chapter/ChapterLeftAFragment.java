/*
 * Shows a two-pane chapter practice screen: chapters on the left, the nodes of the selected
 * chapter on the right, plus a banner image and a start or continue practice bar. On every resume
 * it reads the class and user ids from UserPrefs and asks ChapterAPresenter for the chapters and
 * the last exercise record. The presenter answers through onChapterListLoaded, which keeps or
 * picks a selection and requests that chapter's nodes, and then through onNodeListLoaded, which
 * fills the right list and reveals the content. chapterList and nodeList are shared with the
 * adapters and the title decoration, so they are refilled in place. EventBus results from exercise
 * screens update done counts between onActivityCreated and onDestroyView.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.app.R;
import com.zenvetia.course.databinding.ChapterLeftABinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.QuestionDetailEvent;
import com.zenvetia.course.entity.QuestionStatusEvent;

import app.image.ImageLoader2;
import app.router.WxConfig;
import router.AppRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterLeftAFragment extends BaseFragment implements ChapterAPresenter.ChapterView, ChapterClickListener, ChapterSelectListener, View.OnClickListener {
    /**
     * Null until onAttach; the presenter callbacks check it together with isAdded so a late answer
     * does not touch views.
     */
    private Context context;
    /**
     * Re-read from UserPrefs on every onResume and passed to both presenter loads in
     * refreshProgress.
     */
    private int classId;
    private long userId;
    private ChapterLeftABinding binding;
    private ChapterLeftAAdapter chapterLeftAdapter;
    private ChapterRightAAdapter chapterRightAdapter;
    private ChapterAPresenter chapterPresenter;
    private ChapterLastExerciseEntity lastExerciseEntity;
    private ChapterActivityCallback activityCallback;
    /**
     * The same list instance is handed to the left adapter in initViews, so it must be refilled
     * with clear and addAll, never reassigned.
     */
    private List<ChapterEntity> chapterList = new ArrayList<>();
    /**
     * Shared by the right adapter and the title decoration; replacing the reference would leave
     * both showing stale data.
     */
    private List<NodeEntity> nodeList = new ArrayList<>();
    /**
     * Index of the chapter whose nodes are shown; -1 means none, and onChapterSelected ignores a
     * tap at this index.
     */
    private int selectedPosition = -1;
    /**
     * Kept across reloads so onChapterListLoaded can reselect the same chapter by its first-level
     * node id instead of falling back to the first one.
     */
    private ChapterEntity selectedChapter;
    private TitleItemADecoration titleItemDecoration;
    /**
     * Set in onCreateView from AccountUtils.getVariant equal to 1; it chooses the ad slot key and
     * the channel in the ad link.
     */
    private boolean isVariantA = true;
    private String sourceTag;

    public ChapterLeftAFragment(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter exists only from here on, so initViews, which runs earlier from
        // onCreateView, must not call it; all loads start in onResume.
        chapterPresenter = new ChapterAPresenter(this);
        // EventBus throws when a subscriber registers twice, so the check keeps a repeated
        // onActivityCreated from failing; onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The retry button on the placeholder goes through reloadData, which repeats the onResume
        // loads.
        binding.viewNoData.setOnRefreshListener(() -> reloadData());
        // Hidden up front for VIP users; showAdImage decides again once a URL arrives.
        binding.adImage.setVisibility(UserPrefs.isVipUser(requireActivity()) ? View.GONE : View.VISIBLE);
        if (isVariantA) {
            chapterPresenter.loadAdImage("highscore_tiku_a");
        } else {
            chapterPresenter.loadAdImage("highscore_tiku_b");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ChapterActivityCallback) {
            activityCallback = (ChapterActivityCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChapterLeftABinding.inflate(getLayoutInflater(), container, false);
        // Uses the context stored in onAttach, which always runs before this method.
        isVariantA = AccountUtils.getVariant(context) == 1;
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Counterpart of showPlaceholder; reached only from onNodeListLoaded, so content appears after
     * nodes, not chapters, have loaded.
     */
    private void showContent() {
        binding.viewNoData.setVisibility(View.GONE);
        binding.rvLeft.setVisibility(View.VISIBLE);
        binding.rvRight.setVisibility(View.VISIBLE);
        binding.viewNoData.setButtonVisible(false);
        binding.chapterStudyProgressContainer.setVisibility(View.VISIBLE);
    }

    private void initViews() {
        binding.rvLeft.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        chapterLeftAdapter = new ChapterLeftAAdapter(context, chapterList, this);
        binding.rvLeft.setAdapter(chapterLeftAdapter);

        binding.rvRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The decoration gets the same nodeList as the right adapter; onNodeListLoaded also passes
        // it through setData after each refill.
        titleItemDecoration = new TitleItemADecoration(context, nodeList);
        binding.rvRight.addItemDecoration(titleItemDecoration);
        chapterRightAdapter = new ChapterRightAAdapter(context, nodeList, this);
        binding.rvRight.setAdapter(chapterRightAdapter);
        binding.chapterStudyProgressContainer.setOnClickListener(this::onStudyButtonClick);
    }

    // 开始学习-点击事件
    private void onStudyButtonClick(View view) {
        // Does nothing when no last exercise record has loaded yet, but the click is still
        // reported.
        jumpToLastExercise();
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("tikuBeginButtonClick", "tikuList", "tikuBeginButton", "首页-课程题库开始练习"));
    }

    private void reloadData() {
        // Calls onResume directly so the ids are re-read before both loads run again.
        onResume();
    }

    private void onAdClick(View view) {
        // Both branches open the same page with the same origin and app ids; only the channel
        // value in the query differs by variant.
        if (isVariantA) {
            WechatMiniProgramHelper.launchMiniProgram(context, WxConfig.MINIPROGRAM_ORIGIN_ID, "pages/teachercode/index" +
                    "?qrcodeChannel=zkgw@MELSANOR_APP_58@MELSANOR_APP", WxConfig.APP_ID, sourceTag);
        } else {
            WechatMiniProgramHelper.launchMiniProgram(context, WxConfig.MINIPROGRAM_ORIGIN_ID, "pages/teachercode/index" +
                    "?qrcodeChannel=zkgw@MELSANOR_APP_59@MELSANOR_APP", WxConfig.APP_ID, sourceTag);
        }
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("tikuAdClick", "home", "tikuAd", "点击首页-课程题库广告位置"));
    }

    /**
     * 显示占位图提示
     * picRes  图片
     * text    提示文本
     */
    private void showPlaceholder(int picRes, String text) {
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.rvLeft.setVisibility(View.GONE);
        binding.rvRight.setVisibility(View.GONE);
        binding.chapterStudyProgressContainer.setVisibility(View.GONE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(picRes);
        binding.viewNoData.setNoNetworkTips(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored id is cast to int before being sent to the presenter.
        classId = (int) UserPrefs.getChapterSubjectId(requireActivity());
        userId = UserPrefs.getUserId(requireActivity());
        refreshProgress();
    }

    /**
     * A finished node gets done equal to total, which makes onNodeClick route it to the result
     * screen. Example: a node with 20 questions and hasFinish 1 reads 20/20; with hasFinish 0 and
     * a done count of 7 it reads 7/20.
     */
    private void updateNodeDoneCount(QuestionStatusEvent event, NodeEntity node) {
        if (event.getHasFinish() == 1) {
            node.setDoneQuestionCount(node.getQuestionCount());
        } else {
            node.setDoneQuestionCount(event.getDoneChapterCount());
        }
    }

    /**
     * Marks only the given index; a position outside the list leaves every chapter unselected.
     */
    private void selectChapterByPosition(int position) {
        for (int i = 0; i < chapterList.size(); i++) {
            ChapterEntity chapter = chapterList.get(i);
            if (i == position) {
                chapter.setSelected(true);
            } else {
                chapter.setSelected(false);
            }
        }
        chapterLeftAdapter.notifyDataSetChanged();
    }

    /**
     * Matches by first-level node id rather than by reference, because the chapter passed in may
     * come from an earlier list; every entry sharing that id is marked.
     */
    private void selectChapterByNodeId(ChapterEntity chapter) {
        for (int i = 0; i < chapterList.size(); i++) {
            ChapterEntity entity = chapterList.get(i);
            if (entity.getFirstLevelNodeId() == chapter.getFirstLevelNodeId()) {
                entity.setSelected(true);
            } else {
                entity.setSelected(false);
            }
        }
        chapterLeftAdapter.notifyDataSetChanged();
    }

    /**
     * The two loads are independent; their results arrive through onChapterListLoaded and
     * onLastExerciseLoaded in any order.
     */
    private void refreshProgress() {
        chapterPresenter.loadChapters(UserPrefs.getIdentity(context), classId, userId);
        chapterPresenter.loadLastExercise(UserPrefs.getIdentity(context), classId, userId);
    }

    /**
     * A node id of -1 means no record. Example: last 12 and hasFinish 0 reopens 12; last 12,
     * hasFinish 1 and next 13 opens 13; last 12, hasFinish 1 and next -1 only shows a toast.
     */
    public void jumpToLastExercise() {
        if (lastExerciseEntity == null) {
            return;
        }
        int hasFinish = lastExerciseEntity.getHasFinish();
        int nextKnowledgeNodeId = lastExerciseEntity.getNextKnowledgeNodeId();
        int lastExerciseNodeId = lastExerciseEntity.getLastExerciseNodeId();
        if (lastExerciseNodeId == -1) {
            AppRouter.openExamWorkByLevel(nextKnowledgeNodeId, 0, "CHAPTER_EXERCISE");
        } else if (hasFinish == 0 || nextKnowledgeNodeId != -1) {
            int lastLevelNodeId = hasFinish == 0 ? lastExerciseNodeId : nextKnowledgeNodeId;
            AppRouter.openExamWorkByLevel(lastLevelNodeId, 0, "CHAPTER_EXERCISE");
        } else {
            ToastUtils.show(context, "已经是最后一个知识点了");
        }
    }

    @Override
    public void onChapterSelected(ChapterEntity chapter, int position) {
        if (selectedPosition == position) {
            return;
        }
        // Empty chapters cannot be selected; the current selection and right list stay as they
        // are.
        if (chapter.getQuestionCount() == 0) {
            ToastUtils.show(context, "该章节下暂无题，请练习其他题目");
            return;
        }
        selectChapterByPosition(position);
        selectedChapter = chapterList.get(position);
        // The position travels through the presenter and comes back in onNodeListLoaded, where it
        // becomes selectedPosition.
        chapterPresenter.loadNodes(UserPrefs.getIdentity(context), chapter.getFirstLevelNodeId(), position);
    }

    @Override
    public void showAdImage(String url) {
        // Hidden when the URL is empty or the user is VIP; the 10 dp corner radius is converted to
        // pixels for the transform.
        binding.adImage.setVisibility(TextUtils.isEmpty(url) || UserPrefs.isVipUser(requireActivity()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            ImageLoader2.INSTANCE.loadImageWithTransform(context, url, binding.adImage, (int) DensityUtils.dp2px(requireActivity(), 10.0F));
        }
        binding.adImage.setOnClickListener(this::onAdClick);
    }

    @Override
    public void onNodeClick(NodeEntity node, int position) {
        if (AccountUtils.isFirstLaunch(context)) {
            AccountUtils.setFirstLaunch(context, true);
        }
        if (node == null) {
            return;
        }
        if (node.getQuestionCount() == 0) {
            ToastUtils.show(context, "该章节下暂无题，请练习其他题目");
            return;
        }
        // The node id is saved before navigating to either screen.
        AccountUtils.saveLastLevelNodeId(context, node.getLastLevelNodeId());
        // Fully done nodes open the result screen, others open the exercise screen; both use
        // request code 1000 on the host activity.
        if (node.getDoneQuestionCount() == node.getQuestionCount()) {
            ARouter.getInstance().build("/course/ExamWorkResultActivity")
                    .withInt("lastLevelNodeId", node.getLastLevelNodeId())
                    .withString("questionStatus", "CHAPTER_EXERCISE")
                    .navigation(requireActivity(), 1000);
        } else {
            ARouter.getInstance().build("/course/ExamWorkActivity")
                    .withInt("lastLevelNodeId", node.getLastLevelNodeId())
                    .withInt("resetFlag", 0)
                    .withBoolean("withAd", true)
                    .withString("questionStatus", "CHAPTER_EXERCISE")
                    .navigation(requireActivity(), 1000);
        }
    }

    @Override
    public void onSuccess() {
        // Here the presenter reports success with nothing to show, so the empty picture is shown
        // without a retry button.
        if (context != null && isAdded()) {
            showPlaceholder(R.drawable.zenvetia_empty_pic, getString(R.string.chapter_empty_tips));
            binding.viewNoData.setButtonVisible(false);
        }
    }

    @Override
    public void onFailed() {
        // A failed load shows the no-network picture and enables the retry button wired in
        // onActivityCreated.
        if (context != null && isAdded()) {
            showPlaceholder(R.drawable.zenvetia_no_network_pic, getString(R.string.no_network_tips));
            binding.viewNoData.setButtonVisible(true);
        }
    }

    @Override
    public void onChapterListLoaded(int position, List<ChapterEntity> chapterList) {
        if (activityCallback != null) {
            activityCallback.showChapterCount(position);
        }
        // With no chapters the placeholder is shown and the current lists and selection are left
        // unchanged.
        if (chapterList == null || chapterList.size() == 0) {
            onSuccess();
            return;
        }
        ChapterEntity chapter;
        // On the first load the first chapter is chosen; later loads keep the earlier choice.
        if (selectedChapter == null) {
            chapter = chapterList.get(0);
            selectedChapter = chapter;
            chapter.setSelected(true);
        } else {
            chapter = selectedChapter;
        }
        // Refilled in place because the left adapter holds this list.
        this.chapterList.clear();
        this.chapterList.addAll(chapterList);
        selectChapterByNodeId(chapter);
        // The position kept is the index of the chapter selected again in the new list, so a tap
        // on any other chapter, the first one too, is not taken for the current one.
        int selected = -1;
        // Keeps the index of the last selected entry; it stays -1 if the kept chapter's id is
        // absent from the new list.
        for (int i = 0; i < this.chapterList.size(); i++) {
            if (this.chapterList.get(i).isSelected()) {
                selected = i;
            }
        }
        selectedPosition = selected;
        // Nodes are still requested with the kept chapter's id, and its index is sent along for
        // onNodeListLoaded.
        chapterPresenter.loadNodes(UserPrefs.getIdentity(context), chapter.getFirstLevelNodeId(), selected);
    }

    @Override
    public void onNodeListLoaded(List<NodeEntity> nodeList, int position) {
        if (context == null || !isAdded()) {
            return;
        }
        this.nodeList.clear();
        this.nodeList.addAll(nodeList);
        // The decoration reads the same list again so its titles match the refilled nodes.
        titleItemDecoration.setData(this.nodeList);
        chapterRightAdapter.notifyDataSetChanged();
        selectedPosition = position;
        showContent();
    }

    @Override
    public void onLastExerciseLoaded(ChapterLastExerciseEntity lastExerciseEntity) {
        // Stored even when null so jumpToLastExercise turns into a no-op.
        this.lastExerciseEntity = lastExerciseEntity;
        if (lastExerciseEntity == null) {
            return;
        }
        // Without a record the bar stays hidden; when a next node exists the record name is also
        // hidden and the start text is set.
        if (lastExerciseEntity.getLastExerciseNodeId() == -1) {
            if (lastExerciseEntity.getNextKnowledgeNodeId() == -1) {
                binding.chapterStudyProgressContainer.setVisibility(View.GONE);
            } else {
                binding.tvRecordName.setVisibility(View.GONE);
                binding.tvContinue.setText("开始练习");
                binding.chapterStudyProgressContainer.setVisibility(View.GONE);
                binding.tvContinue.setVisibility(View.VISIBLE);
            }
        } else {
            // With a record the bar shows the last node's name and the continue text.
            binding.chapterStudyProgressContainer.setVisibility(View.VISIBLE);
            binding.tvContinue.setVisibility(View.VISIBLE);
            binding.tvRecordName.setVisibility(View.VISIBLE);
            String lastExerciseNodeName = lastExerciseEntity.getLastExerciseNodeName();
            binding.tvRecordName.setText(lastExerciseNodeName);
            binding.tvContinue.setText("继续练习");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionDetailEventBus(QuestionDetailEvent event) {
        if (context != null && event != null) {
            AppRouter.openExamWorkByLevel(event.getLastNodeId(), 0, "CHAPTER_EXERCISE");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        // Events for other exercise types are ignored.
        if (!("CHAPTER_EXERCISE").equals(event.getExerciseType())) {
            return;
        }
        // 根据结果,更新作业完成进度,如果完成了要更新完成题数
        for (int i = 0; i < nodeList.size(); i++) {
            NodeEntity node = nodeList.get(i);
            if (node != null && node.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                updateNodeDoneCount(event, node);
                chapterRightAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Otherwise each chapter's own node list is searched and the first match is updated in
        // place, with no adapter refresh.
        for (int i = 0; i < chapterList.size(); i++) {
            ChapterEntity chapter = chapterList.get(i);
            if (chapter == null) {
                continue;
            }
            List<NodeEntity> childList = chapter.getLastLevelNodeList();
            if (childList == null || childList.size() == 0) {
                continue;
            }
            for (int j = 0; j < childList.size(); j++) {
                NodeEntity childNode = childList.get(j);
                if (childNode.getLastLevelNodeId() == event.getLastLevelNodeId()) {
                    updateNodeDoneCount(event, childNode);
                    return;
                }
            }
        }
    }
}
