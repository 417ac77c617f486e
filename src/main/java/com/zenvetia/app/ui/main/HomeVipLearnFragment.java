/*
 * Shows the VIP learning home screen: a pull-to-refresh list whose adapter switches between
 * today's tasks and the user's course packages, under a navigation bar that fades in while
 * scrolling. The fragment creates two view models with its view, and registerListner then ties
 * their observable fields to the list. Server responses, tab changes, loading state and scroll
 * offset all reach the UI through data-binding callbacks. onCreate must run first so that ARouter
 * fills singleChannelService, which onViewCreated hands to the course adapter. String events on
 * EventBus trigger a reload of the task data.
 */
package com.zenvetia.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.FragmentHomevipBinding;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.service.channelservice.SingleChannelService;
import com.zenvetia.core.utils.DensityUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class HomeVipLearnFragment extends Fragment implements com.zenvetia.core.ListenerCenter.Listener {
    private FragmentHomevipBinding binding;
    private HomeVipLearnViewModel viewModel;
    private HomeMyCourseViewModel myCourseViewModel;
    private HomeMyCourseLayout myCourseLayout;
    private HomePaidCourseMineCourseAdapter mineCourseAdapter;
    private HomePaidCourseTodayTaskAdapter todayTaskAdapter;
    /**
     * Height of the custom action bar in pixels, read from resources; it is the length of each
     * fade and slide band in the scroll listener.
     */
    private float actionBarHeight;
    /**
     * Scroll offset in pixels after which the tabs start sliding and, one action bar height later,
     * the pinned tab bar takes over.
     */
    private float hideThreshold;
    /**
     * Filled when onCreate calls ARouter inject and null before that; onViewCreated passes it to
     * the course adapter.
     */
    @Autowired(name = "/message/SingleChannelServiceImpl")
    SingleChannelService singleChannelService;

    public static ChangeQuickRedirect changeQuickRedirect;

    private void setNavAlpha(float alpha) {
        // Every method here opens with a Robust patch check: if a patch in changeQuickRedirect
        // handles the call, its result is used and the body below is skipped.
        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 4153, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Written through the view model so that the navAlpha callback repaints the bar
        // background; the scroll listener only passes values from 0 to 1.
        viewModel.navAlpha.set(alpha);
    }

    private void setTabsTranslation(float alpha) {
        if (PatchProxy.proxy(new Object[]{new Float(alpha)}, this, changeQuickRedirect, false, 4154, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The fraction, 0 to 1, goes to the course view model, which also holds the distance
        // measured in onViewCreated.
        myCourseViewModel.translateTabs(alpha);
    }

    /**
     * Must run after onCreateView and after the adapters are built in onViewCreated, because every
     * callback below dereferences the view models, the binding and the adapters; callbacks added
     * here only see property changes made after they are attached.
     */
    private void registerListner() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        com.zenvetia.core.ListenerCenter.getInstance().addListener(this);
        binding.recyclerView.setOnRefreshListener(refreshListener);
        viewModel.taskJson.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4159, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Each task response reloads the adapter, and re-attaches it only while the task
                // tab is selected.
                todayTaskAdapter.loadFromJson(viewModel.taskJson.get());
                if (myCourseViewModel.tabStatus.get() == 0) {
                    binding.recyclerView.setAdapter(todayTaskAdapter);
                }
            }
        });
        // Unlike the task callback, this one attaches the course adapter whatever tab is currently
        // selected.
        viewModel.courseJson.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4160, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                mineCourseAdapter.loadPackages(viewModel.courseJson.get());
                binding.recyclerView.setAdapter(mineCourseAdapter);
            }
        });
        // Maps the vertical offset oldt onto five bands. With actionBarHeight 100 px and
        // hideThreshold 300 px: at 50 the bar is half opaque, from 100 to 299 it is fully opaque,
        // at 350 the tabs are translated by 0.5, and at 400 or more they are fully translated and
        // hideAlpha becomes 1, swapping the title for the pinned tabs. A negative offset resets
        // all three values to 0.
        binding.recyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onScroll(PostRecyclerView recyclerView, int dx, int dy, int oldl, int oldt) {
                if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy), new Integer(oldl), new Integer(oldt)}, this, changeQuickRedirect, false, 4161, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // 滑动过程中改变标题栏的颜色
                if (oldt < 0) {
                    setNavAlpha(0);
                    setTabsTranslation(0);
                    viewModel.hideAlpha.set(0F);
                } else if (oldt < actionBarHeight) {
                    setNavAlpha(oldt / actionBarHeight);
                    setTabsTranslation(0);
                    viewModel.hideAlpha.set(0F);
                } else if (oldt >= actionBarHeight && oldt < hideThreshold) {
                    setNavAlpha(1);
                    setTabsTranslation(0);
                    viewModel.hideAlpha.set(0F);
                } else if (oldt >= hideThreshold && oldt < hideThreshold + actionBarHeight) {
                    setNavAlpha(1);
                    setTabsTranslation((oldt - hideThreshold) / actionBarHeight);
                    viewModel.hideAlpha.set(0F);
                } else if (oldt >= hideThreshold + actionBarHeight) {
                    setNavAlpha(1);
                    setTabsTranslation(1);
                    viewModel.hideAlpha.set(1);
                }
            }
        });
        // Tab 0 shows today's tasks and tab 1 the course packages. When the chosen adapter has no
        // data yet, a request is sent instead, and the matching json callback above attaches the
        // adapter once the response is set. Any other status value changes nothing.
        myCourseViewModel.tabStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4162, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (myCourseViewModel.tabStatus.get() == 0) {
                    if (todayTaskAdapter.isEmpty()) {
                        viewModel.switch2Task();
                    } else {
                        binding.recyclerView.setAdapter(todayTaskAdapter);
                    }
                } else if (myCourseViewModel.tabStatus.get() == 1) {
                    if (mineCourseAdapter.isCourseListEmpty()) {
                        viewModel.switch2Course();
                    } else {
                        binding.recyclerView.setAdapter(mineCourseAdapter);
                    }
                }
            }
        });
        // Mirrors the shared loading flag onto the pull-to-refresh header, so that loads not
        // started by pulling, such as the one the view model starts in its constructor, still show
        // the refreshing state.
        viewModel.isLoading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4163, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (viewModel.isLoading.get()) {
                    binding.recyclerView.setStateWithoutCallListner(PullToRefreshBase.State.REFRESHING, true);
                } else {
                    binding.recyclerView.onRefreshComplete();
                }
            }
        });
        viewModel.navAlpha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4164, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The alpha is truncated to an int, so navAlpha 0.5 gives 127; the colour stays
                // white and only its opacity changes.
                binding.navContainer.setBackgroundColor(Color.argb(((int) (viewModel.navAlpha.get() * 255)), 255, 255, 255));
            }
        });
        viewModel.hideAlpha.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 4165, new Class[]{Observable.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The title and the pinned tab bar crossfade: hideAlpha 1 hides the title and
                // shows the tabs, and 0 does the reverse.
                binding.tvMycourseTitle.setAlpha(1 - viewModel.hideAlpha.get());
                binding.layoutTabs.setAlpha(viewModel.hideAlpha.get());
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4147, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Must precede onViewCreated, which reads singleChannelService to build the course
        // adapter.
        ARouter.getInstance().inject(this);
        actionBarHeight = getResources().getDimension(R.dimen.custom_actionbar_height);
        // 150dp converted to this device's pixels.
        hideThreshold = DensityUtils.dip2px(getContext(), 150.0F);
        // This registration pairs with the unregister in onDestroyView; when the view is created
        // again, onViewCreated registers again.
        EventBus.getDefault().register(this);
    }

    /**
     * Every String posted to the default EventBus arrives here on the main thread; its content is
     * ignored and only the task data is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTask(String request) {
        if (PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 4149, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        viewModel.refreshTodayTask();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4148, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        // Unregistering is tied to the view rather than the fragment, which is why onViewCreated
        // checks and registers again.
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 4150, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = FragmentHomevipBinding.inflate(inflater, container, false);
        // Building this view model starts the daily task request at once, before registerListner
        // has attached the taskJson callback.
        viewModel = new HomeVipLearnViewModel(getContext());
        myCourseViewModel = new HomeMyCourseViewModel(getContext());
        binding.setMyCourseViewModel(myCourseViewModel);
        binding.setVipLearnViewModel(viewModel);
        return binding.getRoot();
    }

    /**
     * On a pull-down, the list scrolls to the top and only the selected tab's data is fetched
     * again; the course view model then always reloads the user package list, even when the tab is
     * neither 0 nor 1.
     */
    private PullToRefreshBase.OnRefreshListener<RecyclerView> refreshListener = new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 4158, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                return;
            }
            if (myCourseViewModel.tabStatus.get() == 0) {
                binding.recyclerView.getRefreshableView().scrollToPosition(0);
                viewModel.refreshTodayTask();
            } else if (myCourseViewModel.tabStatus.get() == 1) {
                binding.recyclerView.getRefreshableView().scrollToPosition(0);
                viewModel.refreshMyCourse();
            }
            myCourseViewModel.getUserPackageList();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4151, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        myCourseLayout = new HomeMyCourseLayout(view.getContext(), myCourseViewModel);
        mineCourseAdapter = new HomePaidCourseMineCourseAdapter(view.getContext(), singleChannelService);
        todayTaskAdapter = new HomePaidCourseTodayTaskAdapter(view.getContext());
        // Both adapters share the single myCourseLayout header, so switching adapters keeps the
        // same course tabs at the top of the list.
        todayTaskAdapter.addHeader(myCourseLayout);
        mineCourseAdapter.addHeader(myCourseLayout);
        // The task list is attached first, before any data has arrived.
        binding.recyclerView.setAdapter(todayTaskAdapter);
        // Posting defers the read until the views are laid out, so both x positions are settled;
        // their difference is stored on the course view model as the tabs' travel distance.
        binding.layoutTabs.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4157, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                myCourseViewModel.setDistance(myCourseLayout.getTabsX() - binding.layoutTabs.getX());
            }
        });
        registerListner();
        // On first creation, the registration from onCreate is still active; the check avoids
        // EventBus's exception on registering twice, while still registering a view that is
        // created again after onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
}
