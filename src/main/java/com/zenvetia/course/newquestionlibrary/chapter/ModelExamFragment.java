/*
 * Lists mock exam papers in a RecyclerView with a footer row, loads them page by page through
 * ChapterExercisePresenter, and opens an exercise or result screen when a paper is tapped.
 * onCreateView reads the arguments, builds the adapter over the exams list and registers with
 * EventBus. onActivityCreated then creates the presenter, requests the first page and installs the
 * scroll listener, so loadData must not run before that point. The presenter answers through
 * showRealExamPapers, onFailed, onSuccess, hideLoading and showFooterEnd, which append rows, show
 * placeholders, set the loading flag or drop the footer. QuestionStatusEvent posts update the row
 * last tapped, and onDestroyView unregisters from EventBus.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ExamRightBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.ChapterLastExerciseEntity;
import com.zenvetia.course.entity.NodeEntity;
import com.zenvetia.course.entity.QuestionStatusEvent;
import com.zenvetia.course.entity.RealExamEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;
import com.zenvetia.course.ui.free.lectures.PostListFooterView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

/**
 * 模拟题fragment
 */

public class ModelExamFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ExamRightAdapter.ItemClickListener {
    /**
     * Footer row added in initRecyclerView; onScroll stops paging while it reports idle, and
     * showFooterEnd marks it as having no data and removes it.
     */
    PostListFooterView footerView;

    /**
     * Passed to the PatchProxy.proxy call that opens most of the fragment's methods; when that
     * call reports isSupported, the body is skipped and the proxy's result, if any, is returned
     * instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ExamRightAdapter adapter;
    private ExamRightBinding binding;

    private ChapterExercisePresenter presenter;
    /**
     * Handed to ExamRightAdapter at construction and only appended to in place, never replaced,
     * followed by notifyDataSetChanged; clickedPosition indexes into it.
     */
    private List<RealExamEntity> exams = new ArrayList<>();

    /**
     * Set only when the host context implements PageListener; otherwise it stays null and
     * showRealExamPapers skips the page refresh callback.
     */
    private PageListener listener;
    private Context context;

    /**
     * Read from the fragment arguments and sent, with the stored user id, on every loadData
     * request.
     */
    private int ordDetailId;
    private int subjectId;
    /**
     * Both flags are forwarded unchanged to the exercise and result screens; isExpire also
     * triggers a tracking report on each click.
     */
    private Boolean isExpire = false;
    private Boolean littleExam = false;
    private int clickedPosition;

    /**
     * Guards onScroll against extra page requests; set true in hideLoading and cleared by
     * showRealExamPapers, onFailed and showPlaceholder.
     */
    private boolean loading;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22342, new Class[]{Context.class}, Void.TYPE).isSupported)
            return;
        super.onAttach(context);
        // Kept for inflation, preferences, intents and toasts; onFailed and onSuccess treat a null
        // context as not attached and do nothing.
        this.context = context;

        if (context instanceof PageListener) {
            listener = (PageListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 22343, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported)
            return (View) result.result;
        // Inflates with the attach context rather than the given inflater.
        binding = ExamRightBinding.inflate(LayoutInflater.from(context), container, false);
        // Registration here is paired with unregister in onDestroyView, so events reach the
        // fragment only while its views exist.
        EventBus.getDefault().register(this);
        // Must run before loadData, which sends ordDetailId and subjectId.
        readArguments();
        initRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22344, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onActivityCreated(savedInstanceState);
        // Created here, after the views and adapter exist, because loadData and the scroll
        // callbacks dereference presenter, adapter and footerView.
        presenter = new ChapterExercisePresenter(this);
        loadData();
        initScrollListener();
    }

    private void initScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22345, new Class[0], Void.TYPE).isSupported)
            return;
        binding.rvExam.addScrollListener(new PostRecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView postRecyclerView, int firstVisibleItemPosition, int visibleItemCount, int totalItemCount, int dy) {

                if (PatchProxy.proxy(new Object[]{postRecyclerView, new Integer(firstVisibleItemPosition), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(dy)}, this, changeQuickRedirect, false, 22358, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
                    return;
                if (loading) {
                    return;
                }
                if (footerView.isIdle()) {
                    return;
                }
                // Counts data rows left below the visible window. Example: 20 items in total, 1
                // footer, 0 headers, 10 visible starting at 6 gives 20-1-0-16 = 3, which is under
                // 5, so the next page is requested.
                if (totalItemCount - adapter.getFooterCount() - adapter.getHeaderCount() - (visibleItemCount + firstVisibleItemPosition) < 5) {
                    loadData();
                }
            }
        });
    }

    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22346, new Class[0], Void.TYPE).isSupported)
            return;
        Bundle bundle = getArguments();
        // Keys that are absent read as 0 or false, the Bundle defaults.
        ordDetailId = bundle.getInt("ordDetailId");
        subjectId = bundle.getInt("subjectId");
        isExpire = bundle.getBoolean("isExpire");
        littleExam = bundle.getBoolean("littleExam");
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22348, new Class[0], Void.TYPE).isSupported)
            return;
        binding.rvExam.getRefreshableView().setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ExamRightAdapter(context, exams, this);
        footerView = new PostListFooterView(context);
        // This is the only footer added, which showFooterEnd relies on when it checks
        // getFooterCount() == 1.
        adapter.addFooter(footerView);
        binding.rvExam.setAdapter(adapter);
    }

    private void loadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22347, new Class[0], Void.TYPE).isSupported)
            return;
        int userId = UserPrefs.getUserId(context);
        // The paging state is kept by the presenter, whose pageNo onFailed reads to tell a
        // first-page failure from a later one.
        presenter.queryMockExam(userId, ordDetailId, subjectId);
    }

    /**
     * Swaps the list for the no-data view with the given image and text and hides its button; it
     * also clears loading so that a later scroll is not blocked.
     */
    private void showPlaceholder(int image, String description) {
        if (PatchProxy.proxy(new Object[]{new Integer(image), description}, this, changeQuickRedirect, false, 22354, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported)
            return;
        binding.viewNoData.setVisibility(View.VISIBLE);
        binding.rvExam.setVisibility(View.GONE);
        binding.viewNoData.setButtonVisible(false);
        binding.viewNoData.setNoNetworkPicture(image);
        binding.viewNoData.setNoNetworkTips(description);
        this.loading = false;
    }

    @Override
    public void showChapterList(int pageNo, List<ChapterEntity> chapters) {

    }

    @Override
    public void showRealExamPapers(int pageNo, List<RealExamEntity> exams) {
        if (PatchProxy.proxy(new Object[]{new Integer(pageNo), exams}, this, changeQuickRedirect, false, 22349, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported)
            return;
        // Cleared before anything else so that the early return below for an empty page still
        // re-enables scrolling loads.
        loading = false;
        if (listener != null) {
            listener.onPageRefresh(pageNo);
        }
        // A null or empty page shows the empty placeholder only while no rows are loaded, and
        // leaves the current rows untouched. The parameter shadows the field, hence this.exams below.
        if (exams == null || exams.size() == 0) {
            if (this.exams.isEmpty()) {
                onSuccess();
            }
            return;
        }
        // Pages are appended and never replace earlier rows, so each answered request adds to the
        // list.
        this.exams.addAll(exams);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLastExercise(ChapterLastExerciseEntity lastExercise) {

    }

    @Override
    public void showRightExerciseNodes(List<NodeEntity> nodes, int recordId) {

    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22351, new Class[0], Void.TYPE).isSupported)
            return;
        // Cleared before the attach check, so a failure that arrives after detach still resets the
        // flag.
        loading = false;
        if (context == null || !isAdded()) return;
        // A failure on the first page replaces the list with the error placeholder; on later pages
        // the loaded rows stay and only a toast is shown.
        if (presenter.pageNo == 1) {
            showPlaceholder(DrawableRes2.zenvetia_has_problem_pic, getString(StringRes2.chapter_no_net_tips));
        } else {
            ToastUtils2.showShortToast(context, getString(StringRes2.chapter_no_net_tips));
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22350, new Class[0], Void.TYPE).isSupported)
            return;
        if (context == null || !isAdded()) return;
        // Shows the empty-list placeholder; showRealExamPapers calls this when a page is empty and
        // no rows are loaded yet.
        showPlaceholder(DrawableRes2.zenvetia_empty_pic, getString(StringRes2.mock_empty_tips));
    }

    @Override
    public void onItemClick(RealExamEntity entry, int position) {
        if (PatchProxy.proxy(new Object[]{entry, new Integer(position)}, this, changeQuickRedirect, false, 22352, new Class[]{RealExamEntity.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Logged before the zero-question check, so taps on papers without questions are recorded
        // but open nothing.
        UserActionLogger.logAction(context, "click_realPaper", "chapterPracticeList");
        if (entry.getQuestionAmount() == 0) {
            return;
        }

        if (isExpire) {
            BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("", "V8.0.0\u8fc7\u670d\u9898\u5e93-\u6a21\u62df\u9898", "\u70b9\u51fb", ""));
        }
        // Saved so that questionEventBus can update this row once the opened screen posts its new
        // status.
        this.clickedPosition = position;

        int hasSubmit = entry.getHasSubmit();
        int recordId = entry.getRecordId();
        if (hasSubmit == 0) { //做题
            Intent intent;
            // An unsubmitted paper with recordId -1 starts from its paper code; any other recordId
            // resumes that record and passes an empty paper code.
            if (recordId == -1) {
                intent = NewHomeworkActivity.factory.createExerciseIntent(context, entry.getPaperCode(), recordId, 1, "MODEL_EXAM", isExpire, littleExam);
            } else {
                intent = NewHomeworkActivity.factory.createExerciseIntent(context, "", recordId, 1, "MODEL_EXAM", isExpire, littleExam);
            }
            startActivity(intent);
        } else { //直接出结果
            // Submitted papers skip the exercise and open the result screen for recordId.
            startActivity(NewHomeWorkResultActivity.createIntentWithStatus(context, recordId, -1, "MODEL_EXAM", "", isExpire, littleExam));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22353, new Class[]{QuestionStatusEvent.class}, Void.TYPE).isSupported)
            return;
        // Only events whose exercise type matches the one passed in onItemClick are applied.
        if (!"MODEL_EXAM".equals(event.getExerciseType()))
            return;

        // The event carries no exam position, so this updates whichever row was last opened
        // through onItemClick. clickedPosition must still index that same exam, and before any
        // click it is 0.
        if (clickedPosition >= exams.size()) {
            return;
        }
        RealExamEntity entry = exams.get(clickedPosition);
        // Copies the new submit state and record id, so the next tap on this row takes the result
        // or resume branch in onItemClick.
        entry.setHasSubmit(event.getHasSubmit());
        entry.setRecordId(event.getRecordId());

        adapter.notifyDataSetChanged();
    }


    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22355, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22357, new Class[0], Void.TYPE).isSupported)
            return;
        loading = true;
        super.hideLoading();
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22356, new Class[0], Void.TYPE).isSupported)
            return;
        // Marks the footer as having no more data, then removes it only while it is still
        // attached; after that the count check makes repeated calls do nothing.
        footerView.setNoData();
        if (adapter.getFooterCount() == 1) {
            adapter.removeFooter(footerView);
        }
    }
}
