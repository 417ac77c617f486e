/*
 * Shows collected questions in two linked lists: chapters on the left and the last-level nodes of
 * the chosen chapter on the right. onViewCreated builds the presenter and both adapters, then
 * either shows the empty state or calls loadQuestions, and the presenter answers through
 * showChapters or onError. Binding the highlighted left row calls back into selectChapter, which
 * fills the right list. Clicking a node opens CollectorListActivity, and onActivityResult copies
 * counts from QuestionCache and reloads. Most methods first pass their arguments to
 * PatchProxy.proxy and return early when it reports isSupported.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.CollectorClassifyFragmentBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.newquestionlibrary.chapter.TitleItemDecoration;

import course.CollectorView;

import java.util.ArrayList;
import java.util.List;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

import app.quiz.QuestionCache;

public class CollectorClassifyFragment extends Fragment implements CollectorView {

    /**
     * Set in onCreateView, so every method that touches views (showContent, showEmpty,
     * showLoadError) must run after it.
     */
    private CollectorClassifyFragmentBinding binding;

    /**
     * Assigned by both onAttach overloads through a cast; it supplies the request ids and receives
     * the counts and the current filter.
     */
    private QuestionCollectorDetailActivity questionActivity;

    private CollectorPresenter presenter;
    /**
     * Replaced by the list from showChapters, and that same list object is handed to leftAdapter,
     * so leftAdapter.clearChapters also empties this field.
     */
    private List<ChapterEntity> chapters = new ArrayList<>();
    private CollectorClassifyLeftAdapter leftAdapter;
    private CollectorClassifyRightAdapter rightAdapter;
    /**
     * Last position passed to selectChapter, stored even when that call then returns early, so
     * reselectChapter replays it.
     */
    private int selectedIndex;
    private TitleItemDecoration titleDecoration;

    //从列表页返回后置为true，之后切换显示时不再重复加载
    private boolean dataLoaded;
    /**
     * Written only once a non-null chapter is found; openNodeList reads its node list from this
     * chapter.
     */
    private int chapterIndex;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Swaps the empty view for the list layout; loadQuestions calls this before every request.
     */
    private void showContent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22420, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.questionEmptyView.setVisibility(View.GONE);
        binding.colDetailListLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from them.
     */
    public static CollectorClassifyFragment newInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 22417, new Class[0], CollectorClassifyFragment.class);
        if (result.isSupported) {
            return (CollectorClassifyFragment) result.result;
        } else {
            CollectorClassifyFragment fragment = new CollectorClassifyFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }

    }

    /**
     * Reached through onError after the host's loading indicator has been hidden.
     */
    private void showLoadError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22419, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.questionEmptyView.setNoNetworkTips("好像出了点问题, 请重新试试");
        binding.questionEmptyView.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
        binding.questionEmptyView.setVisibility(View.VISIBLE);
        binding.colDetailListLayout.setVisibility(View.GONE);

    }

    @Override
    public void showCollectorList(CollectorListEntity collectorEntity) {

    }

    @Override
    public void showCollectorDetail(CollectorListEntity detailEntity) {

    }

    /**
     * Shows the empty state, and through showEmpty also hides the host's loading indicator.
     */
    @Override
    public void hideLoading() {
        showEmpty();
    }

    /**
     * Uses questionActivity and binding directly, so it only works after attach and view creation.
     */
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22418, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        questionActivity.hideLoading();
        binding.questionEmptyView.setVisibility(View.VISIBLE);
        binding.colDetailListLayout.setVisibility(View.GONE);
        binding.questionEmptyView.setNoNetworkTips(getString(StringRes2.question_classify_no_data_tips));
        binding.questionEmptyView.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
    }

    //获取classify的节点，进入list
    public void openNodeList(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22424, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position is the row in the right list, and chapterIndex picks the chapter; for example,
        // chapterIndex 1 and position 3 give the fourth node of the second chapter.
        if (chapters == null) {
            return;
        }
        if (chapterIndex >= chapters.size()) {
            return;
        }
        ChapterEntity chapterEntity = chapters.get(chapterIndex);
        if (chapterEntity == null) {
            return;
        }
        List<NodeEntity> nodeList = chapterEntity.getLastLevelNodeList();
        if (nodeList == null) {
            return;
        }
        NodeEntity nodeEntity = nodeList.get(position);
        //记录当前选中的节点
        questionActivity.setCurrentFilter(nodeEntity.getLastLevelNodeId());
        String questionName = nodeEntity.getLastLevelNodeName();
        // The filter passed is the node id set just above; request code 0 brings control back to
        // onActivityResult, which reloads.
        startActivityForResult(CollectorListActivity.newIntent(questionActivity, questionActivity.getOrderDetailId(),
                questionActivity.getSubjectId(), questionActivity.getCurrentFilter(), questionName,
                questionActivity.getCollectionType(), questionActivity.getDetailIdAlt()), 0);
        AnalyticsSender.logAction(questionActivity, "click_lastQuestion_category", "wrongAblum");
    }

    /**
     * Order: show the list layout, then the host's loading indicator, then the request;
     * showChapters and onError both hide the indicator again.
     */
    public void loadQuestions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22421, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showContent();
        if (questionActivity == null) {
            return;
        }
        ((BaseActivity) questionActivity).showLoading();
        presenter.loadNodes(questionActivity.getOrderDetailId(),
                questionActivity.getSubjectId(),
                questionActivity.getCollectionType(),
                questionActivity.getDetailIdAlt());
    }

    //章节被选中
    public void selectChapter(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 22422, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before the null checks so a later reselectChapter retries the same position.
        selectedIndex = position;
        if (chapters == null) {
            return;
        }
        ChapterEntity chapter = chapters.get(position);
        if (chapter == null) {
            return;
        }
        chapterIndex = position;
        // The decoration and the adapter get the same node list so section titles line up with the
        // rows.
        titleDecoration.setNodes(chapter.getLastLevelNodeList());
        rightAdapter.setNodes(chapter.getLastLevelNodeList());
    }

    /**
     * Called by the left adapter when it binds the highlighted row at a position other than 0.
     */
    public void reselectChapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22423, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        selectChapter(selectedIndex);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), intent}, this, changeQuickRedirect, false, 22427, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        try {
            // Counts are copied from QuestionCache for any request and result code.
            questionActivity.setAllCount(QuestionCache.totalCount);
            questionActivity.setWrongCount(QuestionCache.wrongCount);
            questionActivity.setFavCount(QuestionCache.favorCount);
            List<Integer> ids = QuestionCache.getCollectedIds();
            // Set before reloading so that a later onHiddenChanged(false) does not load a second
            // time.
            dataLoaded = true;

            // an empty list means all questions were cleared, nothing to reload
            if (ids == null || ids.size() != 0) {
                //需要重新加载所有数据
                if (leftAdapter != null) {
                    // Empties the list shared with this fragment before the fresh chapters arrive.
                    leftAdapter.clearChapters();
                }
                loadQuestions();
            }

        } catch (Exception e) {
            // Errors are only printed; super.onActivityResult still runs afterwards.
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22415, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // The cast throws ClassCastException if the host is any other activity type.
        questionActivity = (QuestionCollectorDetailActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 22416, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        questionActivity = (QuestionCollectorDetailActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22411, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 22412, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // Inflates with the activity's inflater, not the one passed in; the root is not
            // attached because the fragment manager adds it.
            binding = CollectorClassifyFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
            return binding.getRoot();
        }

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 22413, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Presenter and adapters are built here, after the binding exists, because loadQuestions
        // below and the presenter callbacks use them.
        presenter = new CollectorPresenter(questionActivity, this);
        leftAdapter = new CollectorClassifyLeftAdapter(questionActivity, this);
        rightAdapter = new CollectorClassifyRightAdapter(questionActivity, this);
        binding.colDetailListClassifyGroup.setLayoutManager(new LinearLayoutManager(questionActivity));
        binding.colDetailListClassifyGroup.setAdapter(leftAdapter);
        binding.colDetailListClassifyChild.setLayoutManager(new LinearLayoutManager(questionActivity));
        // Starts with an empty node list; selectChapter supplies the real one.
        titleDecoration = new TitleItemDecoration(questionActivity, new ArrayList<>(), false);
        binding.colDetailListClassifyChild.addItemDecoration(titleDecoration);
        binding.colDetailListClassifyChild.setAdapter(rightAdapter);

        binding.questionEmptyView.setButtonVisible(false);
        //没有题目
        if (questionActivity.getAllCount() == 0) {
            showEmpty();
        } else {
            loadQuestions();
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        presenter.dispatchCallbacks();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (PatchProxy.proxy(new Object[]{new Byte(hidden ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 22414, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The host selection is reset on every change, but a load happens only when the fragment
        // becomes visible, the cached ids are non-empty and no reload followed the list screen;
        // for example, hidden false, ids [5, 8] and dataLoaded false lead to loadQuestions.
        List<Integer> ids = QuestionCache.getCollectedIds();
        if (questionActivity != null) {
            questionActivity.onSelectionReset(hidden);
        }
        if (ids == null || ids.size() == 0) {
            return;
        }
        if (hidden) {
            return;
        }
        if (dataLoaded) {
            return;
        }
        dataLoaded = false;
        loadQuestions();
    }

    @Override
    public void showChapters(List<ChapterEntity> chapters) {
        if (PatchProxy.proxy(new Object[]{chapters}, this, changeQuickRedirect, false, 22425, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Loading is hidden even for a null list, which then leaves the current chapters
        // untouched.
        questionActivity.hideLoading();
        if (chapters == null) {
            return;
        }
        this.chapters = chapters;
        // After this, binding the highlighted row calls selectChapter, so the right list fills
        // without a click.
        leftAdapter.setChapters(this.chapters);
    }

    @Override
    public void onError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides loading before switching to the error picture and tips.
        questionActivity.hideLoading();
        showLoadError();
    }
}
