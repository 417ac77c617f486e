/*
 * Shows a paged list of counselor impressions for one teacher, identified by the id and email that
 * newInstance stores. Arguments are read in onViewCreated. The first onResume then builds the
 * adapter over the impressions list, attaches the scroll listener and creates an ImpressionLoader
 * that requests the first page. The loader reports back through the ImpressionListener methods,
 * which append items or set the footer state. The isLoading flag gates scroll-triggered requests:
 * onListScrolled and each footer callback except showFooterMore set it, and only showFooterMore
 * clears it.
 */
package com.zenvetia.bbs.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.databinding.FragmrntSingleListBinding;
import com.zenvetia.bbs.user.profile.UserProfileNewActivity;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ScrollHelper;

public class CounselorImpressionListFragment extends Fragment implements ImpressionLoader.ImpressionListener, ScrollHelper.ScrollHost {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FragmrntSingleListBinding binding;

    /**
     * Shared by reference with the adapter, which reads this same list. Items are only ever added,
     * and the list outlives view recreation, so a rebuilt adapter shows them again.
     */
    private List<CounselorImpressionEntity> impressions = new ArrayList<>();

    private CounselorImpressionAdapter adapter;

    /**
     * True while a request is pending, or while the footer shows an end, empty or retry state;
     * onListScrolled starts a request only when it is false.
     */
    private boolean isLoading;
    private PreloadFooterView footerView;

    /**
     * Filled from the arguments in onViewCreated; stays 0, with an empty email, when no arguments
     * were set.
     */
    private int teacherId;
    private String teacherEmail;
    private ImpressionLoader presenter;
    /**
     * Cleared by initAndLoad on the first onResume, so the loader is created and the first page
     * requested once per fragment instance.
     */
    private boolean needsInitialLoad = true;

    /**
     * Builds a fresh adapter over the existing impressions list and attaches the footer. It runs
     * on first load and again whenever the view is recreated, because the new binding holds a new
     * RecyclerView.
     */
    private void setupRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        adapter = new CounselorImpressionAdapter(requireActivity(), impressions);
        footerView = new PreloadFooterView(requireActivity());
        adapter.addFooter(footerView);
        binding.recyclerView.getRefreshableView().setAdapter(adapter);
    }

    private void addPreLoadListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12084, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The lambda's last two arguments reach onListScrolled as layoutItemCount and
        // layoutTotalItemCount.
        binding.recyclerView.addScrollListener((recyclerView, dx, dy, scrollState, scrollY) -> {
            onListScrolled(recyclerView, dx, dy, scrollState, scrollY);
        });
    }

    private void onListScrolled(PostRecyclerView recyclerView, int dx, int dy, int layoutItemCount, int layoutTotalItemCount) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy), new Integer(layoutItemCount), new Integer(layoutTotalItemCount)}, this, changeQuickRedirect, false, 12099, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Example: layoutItemCount 20, dx 10 and dy 6 give 20 - 10 - 6 = 4, which is under 5, and
        // dy differs from 20, so the next page is requested. With dx 10 and dy 4 the result is 6
        // and nothing happens.
        boolean canLoadNextPage = !isLoading && dy != layoutItemCount
                && (layoutItemCount - dx - dy) < 5;
        if (canLoadNextPage) {
            // Set before the request so that further scroll events cannot start a duplicate before
            // a listener callback arrives.
            isLoading = true;
            presenter.loadImpressions(teacherId, teacherEmail);
        }
    }

    /**
     * Stores the id under teacherId and accountInfo under teacherEmail; onViewCreated reads these
     * same keys back, so they must match.
     */
    public static CounselorImpressionListFragment newInstance(int teacherId, String accountInfo) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(teacherId), accountInfo}, null, changeQuickRedirect, true, 12077, new Class[]{Integer.TYPE, String.class}, CounselorImpressionListFragment.class);
        if (result.isSupported) {
            return (CounselorImpressionListFragment) result.result;
        }
        CounselorImpressionListFragment f = new CounselorImpressionListFragment();
        Bundle args = new Bundle();
        args.putInt("teacherId", teacherId);
        args.putString("teacherEmail", accountInfo);
        f.setArguments(args);
        return f;
    }

    /**
     * Retry from the footer. isLoading is still true from showFooterClick, so scrolling cannot add
     * a second request meanwhile.
     */
    private void onFooterClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12097, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.loadImpressions(teacherId, teacherEmail);
    }

    @Override
    public void showFooterMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12089, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hides the footer and reopens scroll loading, so the next scroll near the end can request
        // another page.
        footerView.setVisibility(View.GONE);
        isLoading = false;
    }

    @Override
    public View getScrollView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12095, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Valid only after onCreateView has set binding.
        return binding.recyclerView.getRefreshableView();
    }

    @Override
    public void appendImpressions(List<CounselorImpressionEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 12085, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Appends to the shared list and refreshes the whole adapter. switchToProfileTab is posted
        // to the RecyclerView, so it runs as a later message on the main thread after this method
        // returns.
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.viewNoData.setVisibility(View.GONE);
        impressions.addAll(items);
        adapter.notifyDataSetChanged();
        binding.recyclerView.getRefreshableView().post(() -> {
            switchToProfileTab();
        });
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12078, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Only inflates here; the list is wired in onViewCreated or on the first onResume.
        binding = FragmrntSingleListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12094, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // presenter is still null when the fragment is destroyed before its first onResume.
        if (presenter != null) {
            presenter.detach();
        }
    }

    @Override
    public void onFailed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12086, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showShortToast(requireActivity(), getResources().getString(StringRes2.network_unavailable));
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12080, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        // Runs on the first resume only. onViewCreated has already read the arguments, so the
        // request uses the right teacherId and teacherEmail.
        if (needsInitialLoad) {
            initAndLoad();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 12079, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read on every view creation, before onResume uses them.
        Bundle bundle = getArguments();
        if (bundle != null) {
            teacherId = bundle.getInt("teacherId", 0);
            teacherEmail = bundle.getString("teacherEmail", "");
        }
        // A recreated view needs the list wired again; loaded items and the presenter are kept.
        if (!needsInitialLoad) {
            setupRecyclerView();
            addPreLoadListener();
            // Shows the list again for items that were loaded before the view was recreated.
            if (!impressions.isEmpty()) {
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.viewNoData.setVisibility(View.GONE);
            }
        }
    }

    private void requestData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12082, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Passes this fragment as the listener the loader reports to; onDestroy detaches it.
        presenter = new ImpressionLoader(requireActivity(), this);
        presenter.loadImpressions(teacherId, teacherEmail);
    }

    @Override
    public void showEmpty() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12092, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // No impressions at all: the footer shows 还没有人发表过印象 (no one has posted an impression yet),
        // and isLoading stays true so scrolling makes no further requests.
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("还没有人发表过印象");
        isLoading = true;
    }

    @Override
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12091, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // A tap on the footer repeats the same request through onFooterClick.
        footerView.setClick((v) -> {
            onFooterClick(v);
        });

        isLoading = true;
    }

    @Override
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12088, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Last page reached: the footer reads 没有更多数据了 (no more data), and isLoading stays true so
        // scrolling stops requesting.
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("没有更多数据了");
        isLoading = true;
    }

    @Override
    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12090, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        isLoading = true;
    }

    private void switchToProfileTab() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12098, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // getActivity is null once the fragment is detached, which can happen before the posted
        // call runs. Any host other than UserProfileNewActivity makes the cast below throw
        // ClassCastException.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        ((UserProfileNewActivity) activity).updateTabScroll(2);
    }

    /**
     * Clears needsInitialLoad first so later resumes skip this. The adapter and footerView are set
     * before requestData, because the listener callbacks use both.
     */
    private void initAndLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12081, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        needsInitialLoad = false;
        setupRecyclerView();
        addPreLoadListener();
        requestData();
    }
}
