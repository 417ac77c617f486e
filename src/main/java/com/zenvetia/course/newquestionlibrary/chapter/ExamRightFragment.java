/*
 * Lists exam papers page by page in a recycler view and opens either the exercise screen or the
 * result screen when a row is tapped. onCreateView wires the views, reads the fragment arguments
 * and builds the adapter over the shared entities list. onActivityCreated then creates the
 * presenter, asks for the first page and installs the scroll listener that fetches later pages.
 * Presenter callbacks append rows, show an empty or error state, or end the footer, and a loading
 * flag keeps fetches from overlapping. After a paper is submitted elsewhere, a QuestionStatusEvent
 * updates the row last tapped so its count refreshes.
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

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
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

public class ExamRightFragment extends BaseFragment implements ChapterExercisePresenter.ChapterExerciseView, ExamRightAdapter.ItemClickListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    PostRecyclerView recyclerView;
    private ExamRightAdapter adapter;
    ZenvetiaNoNetworkLayout noNetworkLayout;
    PostListFooterView footerView;
    private Context context;
    private ChapterExercisePresenter presenter;
    private int ordDetailId;
    private int subjectId;
    //列表数据
    private List<RealExamEntity> entities = new ArrayList<>();
    private PageListener listener;
    private Boolean isExpire = false;
    private Boolean littleExam = false;
    /**
     * Set true only by showLoading and cleared by the result and failure callbacks, so the scroll
     * listener will not ask for a page while one is pending.
     */
    private boolean loading;
    /**
     * Index of the last tapped row, kept so a later status event knows which entity to update; it
     * starts at 0.
     */
    private int clickedPosition;

    private void setScrollListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollRangeY) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollRangeY)}, this, changeQuickRedirect, false, 22278, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Counts only data rows by subtracting header and footer, and fetches when fewer
                // than 5 remain below the visible window. For example, 25 items with 1 footer and
                // rows 10 to 19 visible gives 25 - 1 - 0 - 20 = 4, so the next page loads. It
                // stops once the footer turns idle.
                if (!loading && !footerView.isIdle() && totalItemCount - adapter.getFooterCount() - adapter.getHeaderCount() - (visibleItemCount + firstVisibleItem) < 5) {
                    loadNextPage();
                }
            }
        });
    }

    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Assumes the fragment was created with an arguments bundle; missing keys read as 0 or
        // false.
        Bundle bundle = getArguments();
        ordDetailId = bundle.getInt("ordDetailId");
        subjectId = bundle.getInt("subjectId");
        isExpire = bundle.getBoolean("isExpire");
        littleExam = bundle.getBoolean("littleExam");
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        recyclerView.getRefreshableView().setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list this fragment fills and uses this fragment as its click
        // listener.
        adapter = new ExamRightAdapter(context, entities, this);
        footerView = new PostListFooterView(context);
        // The footer also serves as the end-of-list signal checked by the scroll listener.
        adapter.addFooter(footerView);
        recyclerView.setAdapter(adapter);
    }

    private void loadNextPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Has no loading check of its own; callers decide when to fetch, and the presenter
        // receives the user, order detail and subject ids.
        int userId = UserPrefs.getUserId(context);
        presenter.queryRealExamPapers(userId, ordDetailId, subjectId);
    }

    private void initView(View root) {
        if (PatchProxy.proxy(new Object[]{root}, this, changeQuickRedirect, false, 22263, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        recyclerView = (PostRecyclerView) root.findViewById(ViewIds.rv_exam);
        noNetworkLayout = (ZenvetiaNoNetworkLayout) root.findViewById(ViewIds.view_no_data);
    }

    private void showNoNetwork(int imgSrc, String info) {
        if (PatchProxy.proxy(new Object[]{new Integer(imgSrc), info}, this, changeQuickRedirect, false, 22274, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Used for both the failure picture and the empty-list picture; it swaps the list for the
        // placeholder and clears loading so no fetch stays marked as pending.
        noNetworkLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setButtonVisible(false);
        noNetworkLayout.setNoNetworkPicture(imgSrc);
        noNetworkLayout.setNoNetworkTips(info);
        loading = false;
    }

    @Override
    public void onItemClick(final RealExamEntity entity, final int position) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 22272, new Class[]{RealExamEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Papers with no questions cannot be opened, which matches the plain "0" the adapter shows
        // for them.
        if (entity.getQuestionAmount() == 0) {
            return;
        }

        if (isExpire) {
            BuryingPointReporter.report(new BuryingPointParam("", "V8.0.0过服题库-真题", "点击", ""));
        }
        clickedPosition = position;
        int hasSubmit = entity.getHasSubmit();
        int recordId = entity.getRecordId();
        // An unsubmitted paper opens the exercise screen. A record id of -1 sends the paper code
        // instead of a record, while an existing record is resumed with an empty code.
        if (hasSubmit == 0) {
            Intent intent;
            if (recordId == -1) {
                intent = NewHomeworkActivity.factory.createExerciseIntent(context, entity.getPaperCode(), recordId, 1, "REAL_EXAM", isExpire, littleExam);
            } else {
                intent = NewHomeworkActivity.factory.createExerciseIntent(context, "", recordId, 1, "REAL_EXAM", isExpire, littleExam);
            }

            startActivity(intent);
        } else {
            // A submitted paper opens the result screen for its record.
            startActivity(NewHomeWorkResultActivity.createIntentWithStatus(context, recordId, -1, "REAL_EXAM", "", isExpire, littleExam));

        }
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 22261, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
        // The hosting activity gets page callbacks only if it implements PageListener; otherwise
        // listener stays null and is skipped.
        if (context instanceof PageListener)
            listener = (PageListener) context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 22262, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            View root = inflater.inflate(LayoutIds.exam_right, container, false);
            // Registration here is undone in onDestroyView, so events reach the fragment only
            // while its view exists.
            EventBus.getDefault().register(this);
            // Views must be found before initRecyclerView uses recyclerView, and arguments must be
            // read before the first fetch needs the ids.
            initView(root);
            readArguments();
            initRecyclerView();
            return root;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 22264, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before loadNextPage, which calls it, and the scroll listener is
        // added once the adapter exists.
        presenter = new ChapterExercisePresenter(this);
        UserPrefs.getUserId(context);
        loadNextPage();
        setScrollListener();

    }

    @Override
    public void showRightExerciseNodes(List<NodeEntity> nodes, int isJump) {
    }

    @Override
    public void showChapterList(int subjectId, List<ChapterEntity> data) {
    }

    @Override
    public void showRealExamPapers(int subjectId, List<RealExamEntity> realExamPapers) {
        if (PatchProxy.proxy(new Object[]{new Integer(subjectId), realExamPapers}, this, changeQuickRedirect, false, 22269, new Class[]{Integer.TYPE, List.class}, Void.TYPE).isSupported) {
            return;
        }
        loading = false;
        if (listener != null) {
            // The host is notified with the subject id on every result, including an empty one.
            listener.onPageRemoved(subjectId);
        }
        // A null or empty page shows the empty-state screen and hides the list when no rows are loaded yet.
        if (realExamPapers == null || realExamPapers.size() == 0) {
            // An empty page after rows were already shown leaves the list as it is.
            if (entities.isEmpty()) {
                onSuccess();
            }
            return;
        }
        // New papers are added after the existing ones, so earlier pages stay in place.
        entities.addAll(realExamPapers);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22277, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks a fetch as pending before the base class shows its indicator.
        loading = true;
        super.showLoading();
    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22271, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loading = false;
        // Once the fragment is detached, nothing is drawn, but loading is still cleared.
        if (context == null || !isAdded()) {
            return;
        }
        // A failure on the first page replaces the list with an error picture; on later pages the
        // rows stay and only a toast is shown.
        if (presenter.pageNo == 1) {
            showNoNetwork(DrawableRes2.zenvetia_has_problem_pic, getString(StringRes2.chapter_no_net_tips));
        } else {
            ToastUtils2.showShortToast(context, getString(StringRes2.chapter_no_net_tips));
        }
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22270, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (context == null || !isAdded()) {
            return;
        }
        // Shows the empty-list picture and tips, and is called from showRealExamPapers when the
        // first result has no rows.
        showNoNetwork(DrawableRes2.zenvetia_empty_pic, getString(StringRes2.exam_empty_tips));
    }

    @Override
    public void showLastExercise(ChapterLastExerciseEntity entity) {
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void questionEventBus(QuestionStatusEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 22273, new Class[]{QuestionStatusEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only events for real exam papers apply to this list.
        if (!"REAL_EXAM".equals(event.getExerciseType())) {
            return;
        }
        // Guards against an index past the list, for example when an event arrives before any row
        // is loaded.
        if (clickedPosition >= entities.size()) {
            return;
        }
        RealExamEntity entity = entities.get(clickedPosition);
        // Copying the new submit flag and record id makes the next bind show the full total or
        // read progress from the new record.
        entity.setHasSubmit(event.getHasSubmit());
        entity.setRecordId(event.getRecordId());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Marks the footer as finished, which also makes the scroll listener stop fetching.
        footerView.setNoData();
        //如果footer count为1的话需要去掉footer
        if (adapter.getFooterCount() == 1) {
            // Removes the footer row itself once no more pages are expected.
            adapter.removeFooter(footerView);
        }
    }
}
