/*
 * Base list fragment that builds one pull-to-refresh recycler view, loads its first data lazily
 * and switches between the subclass adapter and placeholder adapters. loadData runs once, after
 * both the visibility hint and activity creation have arrived, in either order. Subclasses then
 * call setupListView, showNoNetwork or setupNoDataAdapter to choose what the list shows. These
 * methods read refreshView, so onCreateView must have run first.
 */
package com.zenvetia.core.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.base.BaseFragment;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;

import app.router.ColorRes2;

/**
 * 基础Fragment， 提供上拉加载/下拉刷新功能
 */
public abstract class SimpleViewFragment extends BaseFragment
    implements PostRecyclerView.OnScrollListener {
  /**
   * Each method first asks the patch proxy. When an installed patch reports that it handled the
   * call, the original body is skipped and any patch result is returned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set in onAttach and used to build every view here, so no view can be created before
   * attachment.
   */
  private Context context;

  private boolean visibleToUser;
  private boolean activityCreated;
  /**
   * Set after the first loadData and never cleared, so later visibility changes do not reload.
   */
  private boolean dataLoaded;

  /**
   * Created once and kept across view destruction, so a recreated view reuses the same list and
   * adapter.
   */
  private PostRecyclerView refreshView;
  private PreloadFooterView footerView;

  @Override
  public void onAttach(Context context) {
    if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 15382, new Class[]{Context.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onAttach(context);

    this.context = context;
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15383, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    super.setUserVisibleHint(isVisibleToUser);

    visibleToUser = isVisibleToUser;
    loadDataIfReady();
  }

  @Nullable
  @Override public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 15384, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    if (refreshView == null) {
      refreshView = new PostRecyclerView(context, null);
      refreshView.setBackgroundColor(getBackgroundColor());
      refreshView.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

      // 默认一开始不允许下拉刷新
      refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
    }

    return refreshView;
  }

  @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 15385, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
      return;
    }
    super.onActivityCreated(savedInstanceState);

    activityCreated = true;
    loadDataIfReady();
  }

  @Override public void onDestroyView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15392, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    super.onDestroyView();

    // The kept view is still a child of the old container. Detaching it lets onCreateView return
    // it again without the already-has-a-parent error.
    final ViewParent parent = refreshView != null ? refreshView.getParent() : null;
    if (parent != null) {
      ((ViewGroup) parent).removeView(refreshView);
    }
  }

  @Override
  public void onScroll(PostRecyclerView recyclerView, int firstVisibleItem, int visibleItemCount,
                       int totalItemCount, int stateScrollY) {
    if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(stateScrollY)}, this, changeQuickRedirect, false, 15393, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    RecyclerView.Adapter adapter = recyclerView.getRefreshableView().getAdapter();
    if (adapter == null) {
      return;
    }

    BaseRecyclerAdapter baseAdapter = (BaseRecyclerAdapter) adapter;
    // A list of only headers and footers must not page. For example, 0 items plus the preload
    // footer gives total 1 against a footer count of 1.
    if (totalItemCount <= baseAdapter.getHeaderCount() + baseAdapter.getFooterCount()) {
      return;
    }
    // Turns the index into the position just past the last visible row. Example: total 30, first
    // 20, visible 6 gives 26. Since 30 - 26 = 4, which is below 5, loadMore runs. With first 15
    // the gap is 9, so the method returns.
    firstVisibleItem += visibleItemCount;

    if (totalItemCount - firstVisibleItem >= 5) {
      return;
    }

    // Runs on each scroll callback in range, so loadMore can be called several times near the end
    // of the list.
    loadMore();
  }

  /**
   * Read only by setupListView; returning false keeps pull-to-refresh disabled and registers no
   * refresh listener.
   */
  public boolean isPullRefreshEnabled() {
    return true;
  }

  /**
   * Read only by setupListView; returning false adds no preload footer and no scroll listener, so
   * onScroll never calls loadMore.
   */
  public boolean isLoadMoreEnabled() {
    return true;
  }

  /**
   * A null return makes setupListView stop before setting either the mode or the adapter.
   */
  public abstract @Nullable BaseRecyclerAdapter createAdapter();

  public abstract void loadData();

  public abstract void refreshData();

  public abstract void loadMore();

  public @ColorInt int getBackgroundColor() {
      PatchProxyResult proxyResult=PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,15388,new Class[0],Integer.TYPE);
      if(proxyResult.isSupported){
          return (int) proxyResult.result;
      }
    return context.getResources().getColor(ColorRes2.color_value_f8f8f8);
  }

  public void showNoNetwork() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15390, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    RecyclerView recyclerView = refreshView.getRefreshableView();
    // Pull refresh is off while the placeholder shows, so retrying goes through the button and
    // loadData instead of refreshData.
    refreshView.setMode(PullToRefreshBase.Mode.DISABLED);

    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    if (adapter != null) {
      BaseRecyclerAdapter<?> baseRecyclerAdapter = (BaseRecyclerAdapter<?>) adapter;
      // An adapter that already carries a no-network header means the placeholder is in place, so
      // it is not rebuilt.
      for (View view : baseRecyclerAdapter.getHeaders()) {
        if (view instanceof ZenvetiaNoNetworkLayout) {
          return;
        }
      }
    }

    ZenvetiaNoNetworkLayout view = new ZenvetiaNoNetworkLayout(context);
    view.setLayoutParams(
        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
    view.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15401, new Class[0], Void.TYPE).isSupported) {
          return;
        }
        loadData();
      }
    });

    // An adapter with no items whose only row is the full-size no-network header.
    BaseRecyclerAdapter adapter1 = new BaseRecyclerAdapter() {
      @Override public int _getItemCount() {
        return 0;
      }

      @Override public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
      }

      @Override public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }
    };
    adapter1.addHeader(view);
    refreshView.setAdapter(adapter1);
  }

  public void setupListView() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15391, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    RecyclerView recyclerView = refreshView.getRefreshableView();
    RecyclerView.Adapter adapter = recyclerView.getAdapter();
    // An existing adapter without a no-network header, including the no-data placeholder, counts
    // as already set up and is only refreshed. createAdapter therefore runs only when there is no
    // adapter or the no-network placeholder is showing.
    if (adapter != null) {
      BaseRecyclerAdapter<?> rAdapter = (BaseRecyclerAdapter<?>) adapter;
      boolean hasNoNetwork = false;
      for (View view : rAdapter.getHeaders()) {
        if (view instanceof ZenvetiaNoNetworkLayout) {
          hasNoNetwork = true;
          break;
        }
      }
      if (!hasNoNetwork) {
        rAdapter.notifyDataSetChanged();
        return;
      }
    }

    // Assumes the item animator is a SimpleItemAnimator. Disabling change animations stops rebound
    // items from cross-fading.
    SimpleItemAnimator itemAnimator = (SimpleItemAnimator) recyclerView.getItemAnimator();
    itemAnimator.setSupportsChangeAnimations(false);

    final PullToRefreshBase.Mode mode;
    if (isPullRefreshEnabled()) {
      refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
          if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 15402, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
            return;
          }
          refreshData();
        }
      });

      mode = PullToRefreshBase.Mode.PULL_FROM_START;
    } else {
      mode = PullToRefreshBase.Mode.DISABLED;
    }

    BaseRecyclerAdapter baseRecyclerAdapter = createAdapter();
    if (baseRecyclerAdapter == null) {
      return;
    }

    // The footer is added before the adapter is installed, so getFooterCount in onScroll includes
    // it.
    if (isLoadMoreEnabled()) {
      footerView = new PreloadFooterView(context);
      baseRecyclerAdapter.addFooter(footerView);
      refreshView.addScrollListener(this);
    }

    // Mode and adapter are applied together at the end, so a null adapter leaves the earlier mode
    // untouched.
    refreshView.setMode(mode);
    recyclerView.setAdapter(baseRecyclerAdapter);
  }

  public void setupNoDataAdapter() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15389, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    View view = createNoDataView();

    // Layout params set by an overriding createNoDataView are kept; otherwise the view fills the
    // list.
    if (view.getLayoutParams() == null) {
      view.setLayoutParams(
          new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
    }
    BaseRecyclerAdapter adapter = new BaseRecyclerAdapter() {
      @Override public int _getItemCount() {
        return 0;
      }

      @Override public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
      }

      @Override public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }
    };
    adapter.addHeader(view);
    refreshView.setAdapter(adapter);
    refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
  }

  public View createNoDataView() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15387, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }

    return new ZenvetiaNoDataLayout(context);
  }

  /**
   * Called from both setUserVisibleHint and onActivityCreated because either can arrive last.
   * Example: a true hint before activity creation does nothing, and onActivityCreated then
   * triggers the single load.
   */
  private void loadDataIfReady() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15386, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (visibleToUser && activityCreated && !dataLoaded) {
      loadData();
      dataLoaded = true;
    }
  }

  /**
   * Null until onCreateView has built the refresh view.
   */
  @Nullable
  public RecyclerView getRecyclerView() {

      PatchProxyResult recyclerView = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15400, new Class[0], RecyclerView.class);

      if (recyclerView.isSupported) {
          return (RecyclerView) recyclerView.result;
      }
      return refreshView != null ? refreshView.getRefreshableView() : null;
  }
}
