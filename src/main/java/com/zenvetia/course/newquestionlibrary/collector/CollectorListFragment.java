/*
 * Pages through collected questions for the hosting QuestionCollectorDetailActivity and shows them
 * in a CollectorListAdapter with a preload footer. onViewCreated wires up the presenter, adapter
 * and footer and asks for the first page. The scroll listener asks for more when fewer than two
 * rows remain below the screen. The presenter answers through showCollectorList, showEmptyView or
 * onError; each clears the loading flag, which otherwise blocks scroll loads and clicks. A tapped
 * question opens a separate screen. On return, onActivityResult either rebuilds the list from
 * QuestionCache or fetches the first page again, and onStart removes questions whose ids the cache
 * recorded in the meantime.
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

import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.databinding.CollectorListFragmentBinding;
import com.zenvetia.course.entity.ChapterEntity;
import com.zenvetia.course.entity.CollectorListEntity;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;

import java.util.Iterator;
import java.util.List;

import app.resources.DrawableRes2;
import app.resources.StringRes2;

import app.quiz.QuestionCache;

import course.CollectorView;

public class CollectorListFragment extends Fragment implements CollectorView, CollectorListAdapter.OnQuestionClickListener {

    /**
     * Used only as the size in requestPage; loadPage always asks for 20.
     */
    private int pageSize = 20;
    /**
     * Sent to the presenter as the start value. The scroll listener sets it to the current row
     * count plus one, so it counts items rather than pages. A value of 1 makes showCollectorList
     * replace the rows instead of appending.
     */
    private int pageIndex = 1;
    private CollectorListFragmentBinding binding;
    private CollectorListAdapter adapter;
    private QuestionCollectorDetailActivity activity;
    private CollectorPresenter presenter;
    /**
     * Set when a request is sent. It is cleared by showCollectorList, onError, showEmptyView and
     * hideFooter. While it is true, scroll loads and question clicks are ignored.
     */
    private boolean loading;
    private PreloadFooterView footerView;
    private boolean fromLocalCache;
    /**
     * Row to scroll back to, taken from the "currentItem" extra of the returned intent.
     */
    private int scrollPosition;
    private ResultCallback resultCallback;
    /**
     * Set by requestPage and consumed by the next showCollectorList, which then scrolls to
     * scrollPosition.
     */
    private boolean scrollPending;
    /**
     * Set when a refetch follows a return from a question screen, so that the next near-end scroll
     * event is skipped once.
     */
    private boolean skipNextLoad;

    public interface ResultCallback {
        void onDataReady(Fragment fragment);
    }

    private void setupScrollListener() {

        binding.colDetailListNew.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int offsetInPx) {

                List<CollectorListEntity.QuestionListEntity> currentList = adapter.getQuestionList();
                if (currentList == null || loading) return;

                int type = activity.getCollectionType();
                // All items fit on screen: the footer is the only extra row, so hide it once everything is loaded
                if (visibleItemCount == totalItemCount) {
                    if (type == 0 && footerView.getVisibility() == View.VISIBLE && totalItemCount - 1 == activity.getAllCount() && activity.getAllCount() != 0) {
                        hideFooter();
                        return;
                    }
                    if (type == 1 && footerView.getVisibility() == View.VISIBLE && totalItemCount - 1 == activity.getWrongCount() && activity.getWrongCount() != 0) {
                        hideFooter();
                        return;
                    }
                    if (type == 2 && footerView.getVisibility() == View.VISIBLE && totalItemCount - 1 == activity.getFavCount() && activity.getFavCount() != 0) {
                        hideFooter();
                        return;
                    }
                }

                // Rows left below the visible ones. For example, 21 rows with the first visible at
                // 15 and 5 visible leave 1, which is under 2, so loading is considered.
                int remaining = totalItemCount - firstVisibleItem - visibleItemCount;
                if (remaining < 2) {

                    if (skipNextLoad) {
                        skipNextLoad = false;
                        return;
                    }

                    // With 40 questions loaded, pageIndex becomes 41, so the presenter starts
                    // after the rows already held.
                    pageIndex = currentList.size() + 1;
                    // The bound is the all-questions count whatever the filter. The per-filter
                    // check below then decides whether anything is left to load.
                    if (pageIndex <= activity.getAllCount()) {
                        showFooter();

                        // Enough means the rows held already reach the count for the active
                        // filter: 0 is all, 1 is wrong, 2 is favourites. In that case only the
                        // footer is hidden.
                        boolean enough = false;
                        if (type == 0 && currentList.size() >= activity.getAllCount()) enough = true;
                        else if (type == 1 && currentList.size() >= activity.getWrongCount()) enough = true;
                        else if (type == 2 && currentList.size() >= activity.getFavCount()) enough = true;

                        if (enough) {
                            hideFooter();
                        } else {
                            loadPage(type, false);
                        }

                    } else {
                        hideFooter();
                    }
                }
            }
        });
    }

    /**
     * Unlike loadPage, this does not check loading, and it requests pageSize items.
     */
    private void requestPage(int collectionType, int size) {
        // scrollPending makes the response restore the saved scroll position once the rows arrive.
        scrollPending = true;
        loading = true;
        presenter.loadQuestionsByTime(
                activity.getOrderDetailId(),
                activity.getSubjectId(),
                pageIndex,
                size,
                collectionType,
                activity.getDetailIdAlt()
        );
    }

    public static CollectorListFragment newInstance() {
        // The arguments bundle is empty; every setting is read from the host activity instead.
        CollectorListFragment fragment = new CollectorListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private void scrollToSavedPosition() {
        // Relies on the LinearLayoutManager set in onViewCreated; scrollPosition is clamped by the
        // layout manager only as far as it does itself.
        LinearLayoutManager lm = (LinearLayoutManager) binding.colDetailListNew.getRefreshableView().getLayoutManager();
        lm.scrollToPositionWithOffset(scrollPosition, 0);
    }

    @Override
    public void showCollectorList(CollectorListEntity data) {
        // The three counts reach the activity, and resultCallback runs, before the list is
        // checked. A response with a null list still updates them and then shows the empty view.
        activity.hideLoading();
        loading = false;

        if (data == null) {
            onError();
            return;
        }

        binding.questionEmptyView.setVisibility(View.GONE);
        binding.colDetailListNew.setVisibility(View.VISIBLE);

        int total = data.getTotal();
        int wrong = data.getWrongQuestionCount();
        int fav = data.getFavorQuestionCount();

        activity.setAllCount(total);
        activity.setWrongCount(wrong);
        activity.setFavCount(fav);

        if (resultCallback != null) {
            resultCallback.onDataReady(this);
        }

        if (scrollPending) {
            scrollPending = false;
            scrollToSavedPosition();
        }

        if (data.getQuestionList() == null) {
            showEmptyView();
            return;
        }

        // Page start 1 replaces the rows and refreshes the whole QuestionCache. Any later start
        // appends and republishes only the list.
        if (pageIndex == 1) {
            adapter.setCollectorData(data);
        } else {
            adapter.appendCollectorData(data);
        }
    }

    @Override
    public void showCollectorDetail(CollectorListEntity data) {
    }

    @Override
    public void showChapters(List<ChapterEntity> data) {
    }

    @Override
    public void hideLoading() {
        // The presenter's hideLoading is handled by showing the empty state, which also clears
        // loading and hides the activity's loading indicator.
        showEmptyView();
    }

    public void showEmptyView() {
        // Any exception from the views or from getString, for example once the fragment is no
        // longer attached, is printed and dropped.
        try {
            loading = false;
            activity.hideLoading();
            binding.questionEmptyView.setVisibility(View.VISIBLE);
            binding.colDetailListNew.setVisibility(View.GONE);
            binding.questionEmptyView.setNoNetworkTips(getString(StringRes2.question_classify_no_data_tips));
            binding.questionEmptyView.setNoNetworkPicture(DrawableRes2.zenvetia_empty_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQuestionClick(int position, int questionId) {
        // Ignored while a page is loading. The result of the question screen comes back through
        // onActivityResult with request code 0.
        if (loading) return;
        UserActionLogger.logAction(activity, "click_question_new", "wrongAblum");
        startActivityForResult(
                NewHomeworkActivity.Companion.createCollectionIntent(
                        activity,
                        3,
                        activity.getSubjectId(),
                        activity.getOrderDetailId(),
                        activity.getCollectionType(),
                        20,
                        1,
                        activity.getCurrentFilter(),
                        "QUESTION_START_COLLECTION_NEW",
                        questionId,
                        -1,
                        activity.getDetailIdAlt()
                ),
                0
        );
    }

    public void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
    }

    /**
     * resetPage clears the rows and sets the start back to 1, so the answer replaces instead of
     * appending. Each call asks for 20 items.
     */
    public void loadPage(int collectionType, boolean resetPage) {
        if (loading) return;
        activity.showLoading();
        if (activity == null) return;
        if (resetPage) {
            pageIndex = 1;
            adapter.clearQuestions();
        }
        loading = true;
        presenter.loadQuestionsByTime(
                activity.getOrderDetailId(),
                activity.getSubjectId(),
                pageIndex,
                20,
                collectionType,
                activity.getDetailIdAlt()
        );
    }

    /**
     * Also clears loading, so removing the footer re-enables scroll loading.
     */
    public void hideFooter() {
        footerView.setVisibility(View.GONE);
        if (adapter.getFooterCount() > 0) {
            adapter.removeFooter(footerView);
        }
        loading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A null intent leaves the list, counts and position untouched. Otherwise the counts come
        // from QuestionCache, and the saved row keeps its old value if the extra is absent.
        if (data == null) return;
        try {
            scrollPosition = data.getIntExtra("currentItem", scrollPosition);
            activity.setAllCount(QuestionCache.totalCount);
            activity.setWrongCount(QuestionCache.wrongCount);
            activity.setFavCount(QuestionCache.favorCount);

            // The all-questions filter is rebuilt from the cached list without a network call.
            // Other filters reload from the first page, because their contents may have changed on
            // the question screen.
            if (activity.getCollectionType() == 0) {
                List<CollectorListEntity.QuestionListEntity> list = QuestionCache.getQuestionList();
                fromLocalCache = true;
                if (list != null) {
                    // The held adapter list is cleared and the cached entries are copied into it.
                    // An empty cached list then switches to the empty view.
                    adapter.replaceQuestionList(list);
                    scrollToSavedPosition();
                    if (list.size() == 0) {
                        showEmptyView();
                    }
                }
            } else {
                pageIndex = 1;
                skipNextLoad = true;
                requestPage(activity.getCollectionType(), pageSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        // The host must be a QuestionCollectorDetailActivity, or this cast throws a
        // ClassCastException. The Activity overload below sets the same field.
        activity = (QuestionCollectorDetailActivity) context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = CollectorListFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Resets the shared QuestionCache when the fragment goes away, then calls the presenter's
        // dispatchCallbacks.
        QuestionCache.reset();
        presenter.dispatchCallbacks();
        super.onDestroy();
    }

    @Override
    public void onError() {
        try {
            loading = false;
            activity.hideLoading();
            binding.questionEmptyView.setNoNetworkTips(getString(StringRes2.new_question_fail_tips));
            binding.questionEmptyView.setVisibility(View.VISIBLE);
            binding.colDetailListNew.setVisibility(View.GONE);
            binding.questionEmptyView.setNoNetworkPicture(DrawableRes2.zenvetia_has_problem_pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            // Coming back into view tells the activity to reset its selection state.
            activity.onSelectionReset(true);
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Nothing happens unless the cache recorded question ids since the last visit.
        List<Integer> collectedIds = QuestionCache.getCollectedIds();
        if (collectedIds == null || collectedIds.size() == 0) return;

        if (adapter != null) {
            List<CollectorListEntity.QuestionListEntity> currentList = adapter.getQuestionList();
            List<CollectorListEntity.QuestionListEntity> cacheList = QuestionCache.getQuestionList();
            if (cacheList == null) return;
            // Drop questions whose ids were recorded in the cache while away from this screen
            if (currentList != null) {
                Iterator<CollectorListEntity.QuestionListEntity> iterator = cacheList.iterator();
                while (iterator.hasNext()) {
                    int questionId = iterator.next().getQuestionId();
                    if (collectedIds.contains(questionId)) {
                        iterator.remove();
                    }
                }
            }
            QuestionCache.clearCollectedIds();
            QuestionCache.setQuestionListFromEntities(cacheList);
            adapter.replaceQuestionList(cacheList);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter, adapter and footer must exist before loadPage and the scroll listener use
        // them. The footer is attached before the adapter is set on the RecyclerView.
        presenter = new CollectorPresenter(activity, this);
        adapter = new CollectorListAdapter(activity);
        adapter.setClickListener(this);
        footerView = new PreloadFooterView(activity);
        adapter.addFooter(footerView);
        binding.colDetailListNew.getRefreshableView().setLayoutManager(new LinearLayoutManager(activity));
        binding.colDetailListNew.getRefreshableView().setAdapter(adapter);
        activity.onSelectionReset(true);
        binding.questionEmptyView.setButtonVisible(false);
        pageIndex = 1;
        loadPage(activity.getCollectionType(), false);
        setupScrollListener();
    }

    /**
     * The footer is added again if hideFooter removed it, then switched to its loading state.
     */
    public void showFooter() {
        if (adapter.getFooterCount() == 0) {
            adapter.addFooter(footerView);
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = (QuestionCollectorDetailActivity) activity;
        super.onAttach(activity);
    }
}
