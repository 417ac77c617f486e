/*
 * Shows one user's question-and-answer activity as a paged list that starts loading lazily: only
 * after arguments were read in onActivityCreated and the fragment is visible to the user, in
 * either order, and only once. startLoading builds the adapter and a DynamicPresenter, which then
 * reports back through the DynamicListView methods: showDynamics replaces the list, appendDynamics
 * adds a page, and the footer methods set footerVisible. onScroll treats footerVisible as a gate,
 * so no scroll-triggered page request is made while the footer is showing. Praise taps go through
 * the presenter and, on success, update the entity and its row locally.
 */
package com.zenvetia.bbs.user.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.FragmrntSingleListBinding;
import com.zenvetia.bbs.qa.AnswerDetailActivity;
import com.zenvetia.bbs.qa.QuestionDetailActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.MyDynamicEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ToastUtils2;

import app.userprofile.Callback2;
import app.userprofile.DynamicListView;
import app.userprofile.DynamicPresenter;
import app.userprofile.PraisePresenter;

import app.dialog.ScrollHelper;

import java.util.ArrayList;
import java.util.List;

public class UserProfileQuestionFragment extends Fragment implements PostRecyclerView.OnScrollListener, DynamicListView, UserProfileQuestionAdapter.OnItemActionListener, ScrollHelper.ScrollHost {

    private FragmrntSingleListBinding binding;
    /**
     * The fragment's own list, created fresh in showDynamics and extended by appendDynamics; the
     * adapter holds this same reference.
     */
    private List<MyDynamicEntity> entities;
    /**
     * Null until startLoading; onDestroy checks for null before detaching.
     */
    private PraisePresenter presenter;
    public static ChangeQuickRedirect changeQuickRedirect;
    private PostListFooterView footerView;
    /**
     * True while the footer shows loading, an error, the end or the empty message;
     * showLoadMoreReady sets it false again.
     */
    private boolean footerVisible;
    /**
     * Read from the "teacherId" argument with default 0 and passed, with type 2, to every load
     * request.
     */
    private int teacherId;
    private boolean argsLoaded;
    private boolean userVisible;
    /**
     * Starts true and is set false by startLoading, so later visibility changes do not rebuild the
     * list or start a second presenter.
     */
    private boolean canLoad = true;

    /**
     * All three must hold: visible to the user, arguments read, and loading not yet started.
     */
    private boolean shouldLoad() {
        return userVisible && argsLoaded && canLoad;
    }

    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12478, new Class[0], Void.TYPE).isSupported)
            return;
        // The footer is added before the adapter is attached, and the entity list starts null, so
        // the first layout shows no entity rows.
        footerView = new PostListFooterView(requireActivity());

        UserProfileQuestionAdapter adapter = new UserProfileQuestionAdapter(requireActivity());
        adapter.addFooter(footerView);
        adapter.setEntities(null);

        // Turning off change animations lets notifyItemChanged after a praise redraw the row in
        // place without a crossfade.
        SimpleItemAnimator animator = (SimpleItemAnimator) binding.recyclerView.getRefreshableView().getItemAnimator();
        animator.setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        binding.recyclerView.addScrollListener(this);
    }

    private void selectParentTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12494, new Class[0], Void.TYPE).isSupported)
            return;
        FragmentActivity activity = requireActivity();
        if (null == activity)
            return;
        ((UserProfileNewActivity) activity).updateTabScroll(1);
    }

    private void onRetryClick(boolean refresh, View v) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0), v}, this, changeQuickRedirect, false, 12493, new Class[]{Boolean.TYPE, View.class}, Void.TYPE).isSupported)
            return;
        // The flag comes from showRefreshFailed, so a retry repeats the same kind of request that
        // failed.
        if (refresh)
            presenter.refreshDynamics(teacherId,2);
        else
            presenter.loadMoreDynamics(teacherId,2);
    }

    private void startLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12477, new Class[0], Void.TYPE).isSupported)
            return;
        // Cleared first so shouldLoad is false from here on; the list is set up before the
        // presenter so its callbacks find the adapter and footer.
        canLoad = false;
        setupRecyclerView();
        presenter = new DynamicPresenter(requireActivity(), this);
        presenter.refreshDynamics(teacherId,2);
    }

    private void refreshAdapter(UserProfileQuestionAdapter adapter) {
        if (PatchProxy.proxy(new Object[]{adapter}, this, changeQuickRedirect, false, 12480, new Class[]{UserProfileQuestionAdapter.class}, Void.TYPE).isSupported)
            return;
        adapter.setEntities(entities);
        adapter.notifyDataSetChanged();

        // Posted so the tab update runs after the list has handled the data change.
        binding.recyclerView.getRefreshableView().post(() -> selectParentTab());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12474, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported)
            return (View) proxyResult.result;
        binding = FragmrntSingleListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12489, new Class[0], Void.TYPE).isSupported)
            return;
        super.onDestroy();
        // Detaching stops presenter callbacks from reaching a fragment whose views are gone.
        if (null != presenter)
            presenter.detach();
    }

    @Override
    public void onScroll(PostRecyclerView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int previousFirstVisibleItem) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(previousFirstVisibleItem)}, this, changeQuickRedirect, false, 12488, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // Covers lists that fit on screen, where no scroll position could reach the threshold
        // below; this branch does not set footerVisible itself.
        if (!footerVisible && visibleItemCount == totalItemCount) {
            presenter.loadMoreDynamics(teacherId,2);
            return;
        }

        if (footerVisible)
            return;

        // Start loading the next page when fewer than this many items remain below the viewport.
        final int offset = 5;
        // Example: total 20, first visible 12, visible 5 leaves 3 items below the viewport, fewer
        // than 5, so the next page is requested and the footer flag set.
        if (totalItemCount - firstVisibleItem - visibleItemCount < offset) {
            footerVisible = true;
            presenter.loadMoreDynamics(teacherId,2);
        }
    }

    @Override
    public void onItemClick(MyDynamicEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 12491, new Class[]{MyDynamicEntity.class}, Void.TYPE).isSupported)
            return;
        // relType 3 opens the question detail and 4 the answer detail, each followed by an
        // analytics event with the id; other types do nothing.
        if (entity.getRelType() == 3) {
            int questionId = entity.getRelId();
            startActivity(QuestionDetailActivity.intentForId(getContext(), questionId));
            AnalyticsSender.logActionWithCode(getContext(), "Click question", "My dynamic", questionId);
        } else if (entity.getRelType() == 4) {
            int answerId = entity.getRelId();
            startActivity(AnswerDetailActivity.newIntentById(getContext(), answerId));
            AnalyticsSender.logActionWithCode(getContext(), "Click answer", "My dynamic", answerId);
        }
    }

    @Override
    public void showDynamics(List<MyDynamicEntity> newEntities) {
        if (PatchProxy.proxy(new Object[]{newEntities}, this, changeQuickRedirect, false, 12479, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        UserProfileQuestionAdapter adapter = (UserProfileQuestionAdapter) binding.recyclerView.getRefreshableView().getAdapter();
        // Copied into a new list so appendDynamics adds to the fragment's own list rather than to
        // the one passed in.
        entities = new ArrayList<>(newEntities);
        refreshAdapter(adapter);
    }

    @Override
    public View getScrollView() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12492, new Class[0], View.class);
        if (proxyResult.isSupported)
            return (View) proxyResult.result;
        return binding.recyclerView.getRefreshableView();
    }

    @Override
    public void showRefreshFailed(boolean refresh) {
        if (PatchProxy.proxy(new Object[]{new Byte(refresh ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12484, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // The footer becomes the retry button, and footerVisible stays true so scrolling makes no
        // requests until a retry succeeds.
        footerVisible = true;
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(v -> onRetryClick(refresh, v));
    }

    @Override
    public void showLoadMoreReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12483, new Class[0], Void.TYPE).isSupported)
            return;
        // Hides the footer and reopens scroll-triggered paging.
        footerView.setVisibility(View.GONE);
        footerVisible = false;
    }

    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12482, new Class[0], Void.TYPE).isSupported)
            return;
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
        footerVisible = true;
    }

    @Override
    public void showNoMoreData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12485, new Class[0], Void.TYPE).isSupported)
            return;
        // The end message keeps footerVisible true, which stops further scroll-triggered requests.
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("没有更多数据了");
        footerVisible = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12476, new Class[]{Bundle.class}, Void.TYPE).isSupported)
            return;
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        // Without arguments argsLoaded stays false, so loading never starts.
        if (null != args) {
            teacherId = args.getInt("teacherId", 0);
            argsLoaded = true;
            if (shouldLoad())
                startLoading();
        }
    }

    @Override
    public void onPraiseClick(MyDynamicEntity entity, final int position, final View view) {
        if (PatchProxy.proxy(new Object[]{entity, new Integer(position), view}, this, changeQuickRedirect, false, 12490, new Class[]{MyDynamicEntity.class, Integer.TYPE, View.class}, Void.TYPE).isSupported)
            return;
        int entityId = entity.getRelId();
        final int isPraise = entity.getIsPraise();
        // Sends -1 to withdraw a praise and 1 to add one, decided from the state shown when
        // tapped.
        final int value = isPraise == 1 ? -1 : 1;
        presenter.postPraise(entityId, value, new Callback2<Integer>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSuccess(Integer data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 12495, new Class[]{Integer.class}, Void.TYPE).isSupported)
                    return;
                // Example: isPraise 1 and count 7 become 0 and 6; any other isPraise becomes 1
                // with count plus one.
                entity.setIsPraise(isPraise != 1 ? 1 : 0);
                entity.setPraiseCount(isPraise == 1 ? entity.getPraiseCount() - 1 : entity.getPraiseCount() + 1);
                // Receives the state from before the toggle.
                AppUtils2.showPraiseFeedback(isPraise, getContext(), view);
                BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) binding.recyclerView.getRefreshableView().getAdapter();
                // The header count is added to map the position onto the adapter row.
                adapter.notifyItemChanged(adapter.getHeaderCount() + position);
            }

            // Failure changes nothing, so the row keeps its previous state.
            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12487, new Class[0], Void.TYPE).isSupported)
            return;
        footerView.setVisibility(View.VISIBLE);
        // Same footer handling as showNoMoreData, with the empty-list message.
        footerView.setEnd("还没有提问或者回答过问题哦~");
        footerVisible = true;
    }

    @Override
    public void appendDynamics(List<MyDynamicEntity> newEntities) {
        if (PatchProxy.proxy(new Object[]{newEntities}, this, changeQuickRedirect, false, 12481, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        // Adds onto the list built by showDynamics, then rebinds the whole adapter rather than
        // only the new rows.
        entities.addAll(newEntities);
        UserProfileQuestionAdapter adapter = (UserProfileQuestionAdapter) binding.recyclerView.getRefreshableView().getAdapter();
        refreshAdapter(adapter);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12475, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported)
            return;
        // This can arrive before or after onActivityCreated; whichever call completes the
        // conditions starts loading.
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (shouldLoad())
            startLoading();
    }

    @Override
    public void showLoadFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12486, new Class[0], Void.TYPE).isSupported)
            return;
        // Only a toast: the footer and footerVisible are left as they were.
        ToastUtils2.showShortToast(getContext(), getResources().getString(StringRes2.network_unavailable));
    }
}
