package com.zenvetia.bbs.homefragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.HomeFragmentNewAdapter;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.PostListFooterView;
import com.zenvetia.bbs.databinding.FragmentHomepageBinding;
import com.zenvetia.bbs.entity.DataStreamClassItem;
import com.zenvetia.bbs.feed.PostLayoutManager;
import com.zenvetia.bbs.viewmodel.PostlistCouponViewModel;
import com.zenvetia.core.HeaderViewImpl;
import com.zenvetia.core.HomeBannerHeaderViewImpl;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsHelper;
import com.zenvetia.core.utils.HomeFeedConfig;
import com.zenvetia.core.utils.WechatMiniProgramHelper;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;

import http.Http;

import app.net.callback.JSONObjectCallback;
import app.net.callback.RawJSONObjectCallback;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.Colors;
import common.Drawables;
import app.router.WebActivityBuilder;
import app.router.WxConfig;

import org.greenrobot.eventbus.EventBus;

/**
 * A simple {@link Fragment} subclass.
 */
@Route(path = "/bbs/homepagenew")
public class HomepageNewFragment extends Fragment implements PostlistCouponViewModel.CouponView {

    private static final String TAG = HomepageNewFragment.class.getSimpleName();
    /**
     * Hook read by the PatchProxy guards below: when PatchProxy.proxy reports isSupported, the
     * method returns at once and its own body is skipped; where the method has a return value, it
     * returns proxyResult.result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing list of the feed. The same instance is passed to homeAdapter.setItems after
     * addDataStreamItems appends to it and after clearDataStreamItems empties it, so the adapter
     * is pointed again at the current contents each time.
     */
    private List<DataStreamClassItem> dataStreamItems = new ArrayList<>();
    /**
     * Within this fragment it is only cleared, by clearEntityList during refresh.
     */
    private List<JSONObject> jsonItems = new ArrayList<>();

    /**
     * Set in onAttach before super.onAttach. The overridden getContext returns this field, so
     * getContext() here is null until attach and keeps the old value after detach, since onDetach
     * does not clear it.
     */
    private Context context;
    private FragmentHomepageBinding binding;

    /**
     * Public path that reportPicView reports as a view_pic event on each resume; nothing is
     * reported while it is null or empty.
     */
    public String picViewPath;
    /**
     * Filled by the ARouter Autowired injector's inject method. refreshNoticeCount checks it for
     * null, so the fragment still runs when injection has not happened.
     */
    @Autowired
    NoticeNotifyCountService noticeService;
    private HomeFragmentNewAdapter homeAdapter;
    private HomepageStreamLoader presenter;
    /**
     * Headers given to setHeaders. initAdapter adds them to the adapter, and refresh,
     * onDataRefresh, lazyLoad, onSkuNameChanged and onDestroyView walk them, each checking for
     * null first.
     */
    private HeaderViewImpl[] headerViews;

    /**
     * Last value passed to setUserVisibleHint.
     */
    private boolean isUserVisible;
    /**
     * Created at most once per view by startCountDown. onDestroyView cancels it and sets it back
     * to null, so a later view can start a fresh one.
     */
    private CountDownTimer countDownTimer;

    /**
     * Starts false and receives true or false from checkAddWechatStatus when the server answers
     * with flag 1 and a data object.
     */
    private MutableLiveData<Boolean> addWechatStatus = new MutableLiveData<>(false);
    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>(0);
    /**
     * Receives the SKU name from fetchUserIntention via postValue; the observer added by
     * observeSkuName reacts to each value on the main thread.
     */
    private MutableLiveData<String> skuNameLiveData = new MutableLiveData<>();
    /**
     * Set by setHeaders. initImmersionBar uses Colors.color_value_ff3c3c for the status bar when
     * this is 1, and Colors.color_value_0075e1 for any other value.
     */
    private int headerStyle = 1;


    /**
     * True when the finger last moved down the screen by at least touchSlop from the ACTION_DOWN
     * point, meaning the user is dragging the list back toward its top. Only then does
     * onListScrolled show back-to-top.
     */
    private boolean isScrollingDown;
    // touch y-axis距离
    private int touchDownY = 0;
    // 滚动最小距离
    private int touchSlop;
    // 屏幕高度
    private int screenHeight;

    /**
     * When true, preLoadMore starts no loading for either adapter type.
     */
    private boolean preLoadDisabled = false;
    /**
     * Used by preLoadMore to post PreLoadTask with a one-second delay.
     */
    private Handler handler = new Handler();
    /**
     * Set in onCreateView from the loading drawable; setLoading does nothing while it is null.
     */
    private AnimationDrawable loadingAnimation;

    /**
     * Resets the raffleHomePage preference to false and asks the course service whether this user
     * should see the expiring-order panel. The answer decides whether a 24-hour countdown starts,
     * measured from a start time in seconds saved in UserPrefs.
     */
    private void checkExpireOrderUser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10164, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SharedPrefsHelper.getInstance(context).putBoolean("raffleHomePage", false);
        Http.newJsonBuilder().url(NetEnv.getCourseServiceUrl() + "course/studyTabV2/expireOrderUser")
                .addParam("userId", AccountUtils.getUserId(context))
                .addParam("channelCode", "CS_APP_ANDROID")
                .build().execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 10185, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A missing resultMessage or expireOrderUserFlag key throws JSONException,
                        // which is printed, and no countdown starts.
                        try {
                            JSONObject obj = response.getJSONObject("resultMessage");
                            // expireOrderUserFlag 1 显示 0 不显示
                            int flag = obj.getInt("expireOrderUserFlag");
                            if (flag == 1) {
                                // A stored value of zero is treated as the first display, so the
                                // current time in seconds is saved as the start.
                                long fakeTs = UserPrefs.getOrderExpireTime(context);
                                // init logic
                                if (fakeTs == 0) {
                                    long ts = System.currentTimeMillis() / 1000;
                                    UserPrefs.setOrderExpireTime(context, ts);
                                    // fakeTs is still 0 here, so startCountDown uses the full
                                    // 86400 seconds instead of subtracting from the timestamp just
                                    // saved.
                                    startCountDown(fakeTs);
                                } else {
                                    // Seconds since the saved start. A start saved 3600 s ago
                                    // gives delta 3600, which is within the day, so the countdown
                                    // resumes with 82800 s left; a start saved 90000 s ago exceeds
                                    // 86400, and no countdown starts.
                                    long delta = System.currentTimeMillis() / 1000 - fakeTs;
                                    if (delta > 86400) {
                                        // gone!
                                    } else {
                                        startCountDown(fakeTs);
                                    }
                                }


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Asks the assist service, with the device uuid, the student id and type 1, for the WeChat
     * contact status. Called from each onResume.
     */
    private void checkAddWechatStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10160, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Long uuid = UserPrefs.getDeviceUuid(context);
        Http.newJsonBuilder().url(NetEnv.getAssistServiceUrl() + "/assist/getAddWechatStatus")
                .addParam("uuid", uuid)
                .addParam("stuId", AccountUtils.getUserId(context))
                .addIntParam("type", 1)
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(okhttp3.Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 10180, new Class[]{okhttp3.Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // A network failure shows a toast and leaves addWechatStatus unchanged.
                ToastUtils.showToast(context, "请求加微接口失败");
                e.printStackTrace();
            }

            @Override
            public void onResponse(JSONObject response, int id) {

                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 10179, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (response == null) {
                    return;
                }

                // Only a flag of 1 together with a data object updates the LiveData. postValue can
                // be called from any thread and delivers the value on the main thread; status 1
                // becomes true and any other status false.
                if (response.optInt("flag") == 1) {
                    JSONObject object = response.optJSONObject("data");
                    if (object != null) {
                        addWechatStatus.postValue(object.optInt("status") == 1);
                    }

                }
            }
        });

    }

    /**
     * Requests the user's course packages, which PackageListCallback turns into the S flag. It is
     * skipped when there is no context or the flag is already true, so once packages are recorded,
     * later visibility changes stop repeating the request.
     */
    private void loadUserPackages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10130, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (context == null || UserPrefs.isUserFlagS(context)) return;
        Http.newJsonBuilder().url(NetEnv.getStudyServiceUrl() + "/studyTabV2/getUserPackages")
                .addParam("userId", AccountUtils.getUserId(getContext()))
                .attachContext(getContext())
                .build().execute(new PackageListCallback(this));
    }


    /**
     * The consult panel and the red-packet image swap with each other. Tapping consult collapses
     * it to the image and opens the mini program, close makes the same swap without opening
     * anything, and tapping the image brings the consult panel back.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10163, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        binding.consult.setOnClickListener(v -> onConsultClick(v));
        binding.close.setOnClickListener(v -> showRedPacket(v));
        binding.redPacketImg.setOnClickListener(v -> showConsult(v));
    }


    /**
     * Observes against the view lifecycle, so the observer is removed when the view is destroyed
     * and a new one is registered by each onCreateView; it must run after the view exists.
     */
    private void observeSkuName() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10140, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        skuNameLiveData.observe(getViewLifecycleOwner(), skuName -> onSkuNameChanged(skuName));
    }

    private void hideBackToTop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10175, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
    }

    /**
     * State 0 is taken to mean scrolling has stopped. While back-to-top is visible, each such stop
     * posts another hide three seconds later; earlier posts are not cancelled.
     */
    private void onScrollStateIdle(PostRecyclerView view, int state) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(state)}, this, changeQuickRedirect, false, 10174, new Class[]{PostRecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (state == 0 && binding.fragmentHomepageBtnBackToTop.getVisibility() == View.VISIBLE) {
            binding.fragmentHomepageBtnBackToTop.postDelayed(() -> hideBackToTop(), 3000);
        }
    }

    /**
     * Shows back-to-top only when the offset passed as top exceeds two screen heights and the last
     * drag went toward the top. On a 2000 px screen, top must exceed 4000 px; every other case
     * hides the button.
     */
    private void onListScrolled(PostRecyclerView view, int firstVisible, int visibleCount, int totol, int top) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisible), new Integer(visibleCount), new Integer(totol), new Integer(top)}, this, changeQuickRedirect, false, 10173, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (top > screenHeight * 2) {
            if (isScrollingDown) {
                binding.fragmentHomepageBtnBackToTop.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
            }
        } else {
            binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Returns false so the RecyclerView still receives and scrolls with each event. Distance is
     * measured from the ACTION_DOWN point: with a touchSlop of 24 px, a move to +30 sets
     * isScrollingDown true, a move to -30 sets it false, and a move to +10 leaves it as it was.
     */
    private boolean onListTouch(View view, MotionEvent event) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view, event}, this, changeQuickRedirect, false, 10172, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                touchDownY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                int moveYDistance = (int) (event.getY() - touchDownY);
                if (Math.abs(moveYDistance) >= touchSlop) {
                    isScrollingDown = moveYDistance > 0;
                }
                break;
        }
        return false;
    }

    /**
     * Preloads when fewer than five items remain after the visible range, counting headers and
     * footers in the total. For total 30, first visible 22 and 5 visible, 3 remain, so loading
     * starts. The check is skipped while preloading is disabled or the list holds only its headers
     * and footers.
     */
    private void preLoadMore(PostRecyclerView view, int firstVisible, int visibleCount, int totol, int top) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(firstVisible), new Integer(visibleCount), new Integer(totol), new Integer(top)}, this, changeQuickRedirect, false, 10171, new Class[]{PostRecyclerView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        RecyclerView recyclerView = view.getRefreshableView();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (!(adapter instanceof HomeFragmentNewAdapter) && !(adapter instanceof PostAdapter)) {
            return;
        }
        // check home data stream adapter
        if (adapter instanceof HomeFragmentNewAdapter) {
            HomeFragmentNewAdapter adp = (HomeFragmentNewAdapter) adapter;
            if (!preLoadDisabled && totol > adp.getHeaderCount() + adp.getFooterCount()) {
                // This runs on each scroll callback inside that zone, so loadDataStream can be
                // called several times in a row.
                if (totol - firstVisible - visibleCount < 5) {
                    // request post list
                    presenter.loadDataStream();
                }
            }
        }
        // check post list new adapter
        if (adapter instanceof PostAdapter) {
            PostAdapter adp = (PostAdapter) adapter;
            if (!preLoadDisabled && totol > adp.getHeaderCount() + adp.getFooterCount()) {
                if (totol - firstVisible - visibleCount < 5) {
                    // Lists using PostAdapter post a PreLoadTask one second later instead of
                    // calling the loader directly.
                    handler.postDelayed(new PreLoadTask(this), 1000);
                }
            }
        }
    }

    private void showRedPacket(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10167, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.consult.setVisibility(View.GONE);
        binding.redPacketImg.setVisibility(View.VISIBLE);
    }

    private void showConsult(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 10166, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.consult.setVisibility(View.VISIBLE);
        binding.redPacketImg.setVisibility(View.GONE);
    }

    /**
     * Collapses the consult panel to the red-packet image, records a tracking point and launches
     * the WeChat mini program at a fixed page, with the configured origin id and app id.
     */
    private void onConsultClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10168, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.consult.setVisibility(View.GONE);
        binding.redPacketImg.setVisibility(View.VISIBLE);
        BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("A版首页-过服弹窗", "过服弹窗", "A版首页-过服弹窗", "A版首页-过服弹窗"));
        WechatMiniProgramHelper.launchMiniProgram(context, WxConfig.MINIPROGRAM_ORIGIN_ID, "pages/teachercode/index?qrcodeChannel=zkgw@DEMO_APP_172@DEMO_APP", WxConfig.APP_ID, "");
    }

    /**
     * The SKU name itself is not read. A new value only reruns the banner logic, and only when the
     * version flag is 2.
     */
    private void onSkuNameChanged(String s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 10177, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (UserPrefs.getVersionFlag(context) == 2) {
            if (headerViews != null && headerViews.length > 0) {
                for (HeaderViewImpl view : headerViews) {
                    // Each banner header starts auto-scroll, then loads banners when
                    // last_sign_time is not today, or stops auto-scroll again when it is.
                    if (view instanceof HomeBannerHeaderViewImpl) {
                        HomeBannerHeaderViewImpl bannerHeaderView = (HomeBannerHeaderViewImpl) view;
                        bannerHeaderView.startAutoScroll();
                        if (!UserPrefs.isDateToday(context, "last_sign_time")) {
                            bannerHeaderView.loadBanners();
                        } else {
                            bannerHeaderView.stopAutoScroll();
                        }
                    }
                }
            }
        }
    }

    /**
     * Static helper that ignores v and opens link in the web page screen. It is also reached when
     * url is empty, because setNewStudentButton sets the listener in every case.
     */
    private static void openUrl(String link, View v) {
        if (PatchProxy.proxy(new Object[]{link, v}, null, changeQuickRedirect, true, 10169, new Class[]{String.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        new WebActivityBuilder().setUrl(link).navigate();
    }

    private void addPreLoadListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A second scroll listener next to those from initScrollListeners; preLoadMore checks the
        // remaining item count on each scroll.
        binding.fragmentHomepageListView.addScrollListener((view, firstItem, visibleItem, total, top) -> preLoadMore(view, firstItem, visibleItem, total, top));
    }

    /**
     * Records the action, hides the button and returns the list to its top. Past item 20 it jumps
     * directly rather than animating through many rows, otherwise it scrolls smoothly: first
     * visible 50 jumps, first visible 10 animates. A null layout manager also takes the smooth
     * path.
     */
    private void onBackToTopClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10176, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        StatisticsUtils.recordAction(context, "returntop", "homepage");
        binding.fragmentHomepageBtnBackToTop.setVisibility(View.GONE);
        RecyclerView recyclerView = binding.fragmentHomepageListView.getRefreshableView();
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (linearLayoutManager != null) {
            if (linearLayoutManager.findFirstVisibleItemPosition() > 20) {
                recyclerView.scrollToPosition(0);
                return;
            }
        }
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Bound to the footer by showFooterClick, so a tap on the retry footer asks the loader for the
     * stream again.
     */
    private void onFooterRetry(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 10170, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        presenter.loadDataStream();
    }

    /**
     * Runs on each resume and each setUserVisibleHint call. It refreshes the notice count and
     * applies the same start, load or stop banner rule as onSkuNameChanged, here without checking
     * the version flag.
     */
    private void lazyLoad() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        refreshNoticeCount();
        if (headerViews != null && headerViews.length > 0) {
            for (HeaderViewImpl view : headerViews) {
                if (view instanceof HomeBannerHeaderViewImpl) {
                    HomeBannerHeaderViewImpl bannerHeaderView = (HomeBannerHeaderViewImpl) view;
                    bannerHeaderView.startAutoScroll();
                    if (!UserPrefs.isDateToday(context, "last_sign_time")) {
                        bannerHeaderView.loadBanners();
                    } else {
                        bannerHeaderView.stopAutoScroll();
                    }
                }
            }
        }

    }

    /**
     * Shows the consult panel and counts down what is left of 24 hours since fakeTs, in seconds,
     * or a full 86400 s when fakeTs is 0. Once a timer exists, later calls only make the panel
     * visible again.
     */
    private void startCountDown(long fakeTs) {
        if (PatchProxy.proxy(new Object[]{new Long(fakeTs)}, this, changeQuickRedirect, false, 10162, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        long time = 86400;
        if (fakeTs != 0) {
            // For a start saved 3600 s ago this gives 82800 s, which is turned into milliseconds
            // for the timer.
            time = 86400 - (System.currentTimeMillis() / 1000 - fakeTs);
        }

        binding.consult.setVisibility(View.VISIBLE);
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                @Override
                public void onTick(long l) {
                    if (PatchProxy.proxy(new Object[]{new Long(l)}, this, changeQuickRedirect, false, 10183, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Splits the remaining time into two-digit fields: 82799500 ms gives 82799 s,
                    // which shows as hour 22, minute 59 and second 59.
                    long second = l / 1000;
                    long hour = (second / 3600);
                    long minute = ((second % 3600) / 60);
                    long sec = (second % 60);
                    binding.timerHours.setText(String.format("%02d", hour));
                    binding.timerMinutes.setText(String.format("%02d", minute));
                    binding.timerSeconds.setText(String.format("%02d", sec));
                }

                @Override
                public void onFinish() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10184, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // When the day runs out, both the red-packet image and the consult panel are
                    // hidden.
                    binding.redPacketImg.setVisibility(View.GONE);
                    binding.consult.setVisibility(View.GONE);
                }
            }.start();
        }
    }

    /**
     * Wires pull-to-refresh to the loader's refreshListener, so presenter must already exist;
     * onCreateView creates it just before this call.
     */
    private void registerListener() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10142, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        binding.fragmentHomepageListView.setOnRefreshListener(presenter.refreshListener);
        initScrollListeners();
        addPreLoadListener();
        binding.fragmentHomepageBtnBackToTop.setOnClickListener(v -> onBackToTopClick(v));
        bindClickListeners();
    }

    private void refreshNoticeCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10129, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Does nothing until ARouter injection has filled noticeService.
        if (noticeService != null) {
            noticeService.refreshNoticeCount();
        }
    }

    /**
     * Caches the touch slop and screen height that onListTouch and onListScrolled compare against,
     * then registers those callbacks. The touch listener goes on the inner RecyclerView.
     */
    private void initScrollListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        screenHeight = getContext().getResources().getDisplayMetrics().heightPixels;

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        binding.fragmentHomepageListView.addScrollStateListener((view, state) -> onScrollStateIdle(view, state));
        binding.fragmentHomepageListView.addScrollListener((view, first, visible, total, offset) -> onListScrolled(view, first, visible, total, offset));
        binding.fragmentHomepageListView.getRefreshableView().setOnTouchListener((view, event) -> onListTouch(view, event));
    }

    /**
     * 初始化界面
     */

    public void initView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10141, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The countdown this may start writes to binding.consult, which onCreateView has already
        // inflated before calling initView.
        checkExpireOrderUser();
        // initAdapter adds this footer, so it has to be created here before initAdapter runs.
        footerView = new PostListFooterView(getContext());
        binding.fragmentHomepageListView.getRefreshableView().setLayoutManager(new PostLayoutManager(context));
        new StringBuilder().append("UserPrefs.getOrderSum(getActivity()) = ").append(UserPrefs.getOrderSum(getActivity()));
    }

    public void reportPicView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Reports only once a path has been set.
        if (!TextUtils.isEmpty(picViewPath)) {
            StatisticsHelper.reportEvent("view_pic", "homepage", picViewPath);
        }
    }

    /**
     * Distance the coupon button slides down when hidden, and zero means it is not yet computed.
     * It is computed on the first hide as screen height minus the button's current y, so a 2000 px
     * screen and y of 1700 px give 300 px; showCouponButton reuses it.
     */
    private float couponTranslationY = 0;
    /**
     * Starts true. hideCouponButton and showCouponButton return early when it already matches, so
     * each animation runs only on a real change.
     */
    private boolean isCouponVisible = true;

    /**
     * Fades the coupon button to transparent while sliding it down by couponTranslationY, both
     * over 300 ms.
     */
    @Override
    public void hideCouponButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10156, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (!isCouponVisible) {
            return;
        }

        if (couponTranslationY == 0) {
            float maxDistance = DensityUtils.getScreenHeight(context);
            couponTranslationY = maxDistance - binding.fragmentHomepageBtnCoupon.getY();
        }
        ObjectAnimator anim67 = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "alpha", 1f, 0f);
        ObjectAnimator anim54 = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "translationY", 0f, couponTranslationY);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(anim67,anim54);
        animSet.start();
        isCouponVisible = false;
    }

    @Override
    public void onCouponsEmpty() {

    }

    @Override
    public void showCouponList(List<CouponItemEntity> couponList) {

    }

    /**
     * 清除jsonItems
     */

    public void clearEntityList() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10148, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (jsonItems != null) {
            jsonItems.clear();
        }
    }

    /**
     * Visibility changes only when url is non-empty: 1 shows the button and any other value hides
     * it. With an empty url the visibility is left as it is, while the click listener is still
     * set.
     */
    public void setNewStudentButton(String bannerUrl, int reduceVisible, String url) {
        if (PatchProxy.proxy(new Object[]{bannerUrl, new Integer(reduceVisible), url}, this, changeQuickRedirect, false, 10159, new Class[]{String.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            if (reduceVisible == 1) {
                binding.fragmentHomepageBtnNewStudent.setVisibility(View.VISIBLE);
            } else {
                binding.fragmentHomepageBtnNewStudent.setVisibility(View.GONE);
            }
        }
        binding.fragmentHomepageBtnNewStudent.setOnClickListener(v -> openUrl(url, v));
    }

    /**
     * Fetches the user's intended SKU. On flag "1" with a data object, it stores the id, name,
     * flag and code in UserPrefs, using defaults for missing keys, and posts the name, which
     * triggers onSkuNameChanged. onResume calls it for version flag 2, and errors are ignored.
     */
    public void fetchUserIntention(String userId) {
        if (PatchProxy.proxy(new Object[]{userId}, this, changeQuickRedirect, false, 10165, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder().url(NetEnv.getFreshServiceUrl() + "as/proxy/fresh/applet/userIntentionSku/v2").addParam("stuId", userId).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {

                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 10186, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if ("1".equals(response.optString("flag"))) {
                    JSONObject data = response.optJSONObject("data");
                    if (data != null) {
                        int skuId = data.optInt("skuId", 0);
                        String skuName = data.optString("skuName", "");
                        int zikaoFlag = data.optInt("zikaoFlag", 1);

                        UserPrefs.setUserSelectedSkuId(context, skuId);
                        UserPrefs.setUserSelectedSkuName(context, skuName);
                        UserPrefs.setUserSelectedSkuFlag(context, zikaoFlag);
                        UserPrefs.setUserSelectedSkuCode(context, data.optString("skuCode", ""));

                        skuNameLiveData.postValue(skuName);

                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Returns the context stored in onAttach rather than the one the Fragment base class would
     * look up from its host.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Items arriving before initAdapter has created the adapter are dropped. Otherwise they are
     * appended to dataStreamItems and the adapter is given the whole list again.
     */
    public void addDataStreamItems(List<DataStreamClassItem> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 10144, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (homeAdapter == null) {
            return;
        }
        dataStreamItems.addAll(items);
        homeAdapter.setItems(dataStreamItems);
    }

    public void hideRefreshLayout() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10145, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Ends the pull-to-refresh indicator once loading has finished.
        binding.fragmentHomepageListView.onRefreshComplete();
    }

    /**
     * Called from each onResume. headerStyle picks the status bar color, and the other settings
     * are the same in both branches.
     */
    public void initImmersionBar() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10126, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        if (headerStyle == 1) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(Colors.color_value_ff3c3c)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(Colors.color_value_0075e1)
                    .statusBarDarkFont(true)
                    .keyboardEnable(true)
                    .init();
        }
    }

    /**
     * Posts a HomepageStub event on the default EventBus, empties the feed list and asks each
     * header to bind again.
     */
    public void onDataRefresh() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10132, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        EventBus.getDefault().post(new HomepageStub());
        clearDataStreamItems();
        if (headerViews != null) {
            for (HeaderViewImpl header : headerViews) {
                header.bindHeader();
            }
        }
    }

    /**
     * Created in initView and added to the adapter in initAdapter. The showFooter methods switch
     * it between the loading, retry and end states and end its loading.
     */
    private PostListFooterView footerView;
    /**
     * Built by showFooterClick on first use and reused on later calls.
     */
    private View.OnClickListener footerClickListener;

    /**
     * Sets the shared static HomeFeedConfig.pageType to 3, then builds the adapter over
     * dataStreamItems with the headers in array order followed by the footer, and attaches it to
     * the inner RecyclerView. Headers given to setHeaders after this point are not added.
     */
    public void initAdapter() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10143, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        HomeFeedConfig.pageType = 3;
        homeAdapter = new HomeFragmentNewAdapter(getContext());
        homeAdapter.setItems(dataStreamItems);
        if (headerViews != null) {
            for (HeaderViewImpl header : headerViews) {
                homeAdapter.addHeader(header);
            }
        }
        homeAdapter.addFooter(footerView);
        binding.fragmentHomepageListView.getRefreshableView().setAdapter(homeAdapter);
    }

    /**
     * Must be called before onCreateView for the headers to reach the adapter; the style takes
     * effect on the next initImmersionBar.
     */
    public void setHeaders(int headerStyle, HeaderViewImpl... headers) {
        this.headerViews = headers;
        this.headerStyle = headerStyle;
    }

    public void setPreLoadDisabled(boolean preLoadDisabled) {
        this.preLoadDisabled = preLoadDisabled;
    }


    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 10133, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the context before anything else, so getContext returns it from here on.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 10139, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Inflate the layout for this fragment


        binding = FragmentHomepageBinding.inflate(inflater, container, false);
        // 加载动画显示
        loadingAnimation = (AnimationDrawable) ResourcesCompat.getDrawable(context.getResources(), Drawables.loading_animation_new_header, null);
        binding.itemFreeCourseLoading.setBackground(loadingAnimation);

        // Version flag 0, 1 or 2 reports one of three tracking points; any other value reports
        // none.
        final int version = UserPrefs.getVersionFlag(context);
        switch (version) {
            case 0:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "旧版首页", "旧版展示", "首页"));
                break;
            case 1:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "A 版首页", "A 版展示", "首页"));
                break;
            case 2:
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("homePage", "B 版首页", "B 版展示", "首页"));
                break;
        }

        // Order matters here. initView makes the footer, initAdapter adds it and the headers, the
        // loader must exist before registerListener reads its refreshListener, and observeSkuName
        // needs the view lifecycle.
        initView();
        initAdapter();
        presenter = new HomepageStreamLoader(this);
        registerListener();
        observeSkuName();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10158, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10134, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Cancels the countdown so no tick writes to a view that is gone, and clears it so the
        // next view's startCountDown creates a new timer; then calls onHeaderAttached on each
        // header.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (headerViews != null) {
            for (HeaderViewImpl header : headerViews) {
                header.onHeaderAttached();
            }
        }
    }


    @Override
    public void onDetach() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10138, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onDetach();
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10137, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        super.onPause();

    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10135, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // On each resume: refresh clears jsonItems and rebinds the headers, lazyLoad restarts the
        // banners and the notice count, version flag 2 fetches the intended SKU, the page is saved
        // as homepage, the picture view is reported, the status bar is applied again and the
        // WeChat status is checked again.
        super.onResume();
        refresh();
        lazyLoad();

        if (UserPrefs.getVersionFlag(context) == 2) {
            fetchUserIntention(AccountUtils.getUserId(context));
        }

        AccountUtils.saveFromPage(context,"homepage");
        reportPicView();

        initImmersionBar();
        checkAddWechatStatus();
    }

    /**
     * isVisible is unboxed, so a null argument throws. Before onCreateView has set
     * loadingAnimation, the call does nothing.
     */
    public void setLoading(Boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{isVisible}, this, changeQuickRedirect, false, 10125, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loadingAnimation == null) {
            return;
        }
        if (isVisible) {
            binding.itemFreeCourseLoading.setVisibility(View.VISIBLE);
            loadingAnimation.start();
        } else {
            binding.itemFreeCourseLoading.setVisibility(View.GONE);
            loadingAnimation.stop();
        }
    }


    /**
     * Called from onResume: clears jsonItems and asks each header to bind again.
     */
    public void refresh() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10131, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        clearEntityList();
        if (headerViews != null) {
            for (HeaderViewImpl header : headerViews) {
                header.bindHeader();
            }
        }
    }


    /**
     * Reverses hideCouponButton over 300 ms using the cached offset. If no hide has happened yet,
     * isCouponVisible is still true and nothing runs.
     */
    @Override
    public void showCouponButton() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10157, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isCouponVisible) {
            return;
        }
        ObjectAnimator anim67 = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "alpha", 0f, 1f);
        ObjectAnimator anim55 = ObjectAnimator.ofFloat(binding.fragmentHomepageBtnCoupon, "translationY", couponTranslationY, 0f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(300);
        animSet.playTogether(anim67,anim55);
        animSet.start();
        isCouponVisible = true;
    }


    /**
     * Stores the visibility, runs lazyLoad and, when the fragment becomes visible, requests course
     * packages. loadUserPackages returns early if this arrives before onAttach has set context.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 10127, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        lazyLoad();
        new StringBuilder().append("setUserVisibleHint: ").append(isUserVisible);
        if (isUserVisible) {
            loadUserPackages();
        }
    }


    /**
     * 显示加载更多时候的状态控制
     */
    public void showFooterClick() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10153, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // The retry listener is created once and reused on later calls.
        if (footerClickListener == null) {
            footerClickListener = v -> onFooterRetry(v);
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(footerClickListener);
    }

    /**
     * 显示加载是完成的状态
     */
    public void showFooterEnd() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10152, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the footer with a fixed end-of-list message.
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd("已滑到尽头，但学无止境");

    }

    /**
     * 结束footerView加载状态
     */

    public void showFooterGone() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10150, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }

        // Ends the loading state only if the footer is loading; its visibility is not changed
        // here.
        if (footerView.isLoading()) {
            footerView.endLoading();
        }
    }

    /**
     * 显示footerView加载状态
     */

    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10151, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the footer in its loading state.
        footerView.setVisibility(View.VISIBLE);
        footerView.setLoading();
    }

    @Override
    public void refreshCouponView() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10154, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        int width = binding.fragmentHomepageBtnCoupon.getWidth();
        int height = binding.fragmentHomepageBtnCoupon.getHeight();
        float x = binding.fragmentHomepageBtnCoupon.getX();
        int centerX = width / 2;
        float y = binding.fragmentHomepageBtnCoupon.getY();
        int centerY = height / 2;
    }

    public void clearDataStreamItems() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10149, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Empties the feed and, if the adapter exists, hands it the empty list.
        if (dataStreamItems != null) {
            dataStreamItems.clear();
        }
        if (homeAdapter != null) {
            homeAdapter.setItems(dataStreamItems);
        }
    }

    /**
     * 请求用户课程包，并记录是否存在课程包
     */
    public static class PackageListCallback extends JSONObjectCallback {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Holds the fragment's context weakly, so a pending request does not keep it strongly
         * reachable. get() can return null once the context is collected, and that null is passed
         * on to setUserFlagS.
         */
        private WeakReference<Context> contextRef;

        public PackageListCallback(HomepageNewFragment fragment) {
            contextRef = new WeakReference<>(fragment.context);
        }

        @Override
        public void onError(Call call, Exception e, int i) {
            if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 10187, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // A failed request records that the user has no packages.
            UserPrefs.setUserFlagS(contextRef.get(), false);
        }

        @Override
        public void onResponse(JSONObject jsonObject, int i) {
            if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 10188, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            new StringBuilder().append("vip课程 ------- >").append(jsonObject);
            // A null response, or one without any keys, also records no packages.
            if (jsonObject == null || jsonObject.length() < 1) {
                UserPrefs.setUserFlagS(contextRef.get(), false);
                return;
            }
            // A response without a packageList array leaves the flag unchanged.
            JSONArray packageList = jsonObject.optJSONArray("packageList");
            if (packageList != null) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson can build a
                // List of CoursePackageEntityNew.
                Type listType = new TypeToken<List<CoursePackageEntityNew>>() {
                }.getType();
                Gson gson = new Gson();
                List<CoursePackageEntityNew> dataStreamItems = gson.fromJson(packageList.toString(), listType);
                if (dataStreamItems != null && !dataStreamItems.isEmpty()) {

                    // A successful response writes through the context from AppContextHolder, not
                    // contextRef, so it does not depend on the fragment's context still being
                    // reachable.
                    UserPrefs.setUserFlagS(AppContextHolder.getInstance().getContext(), true);

                } else {

                    UserPrefs.setUserFlagS(AppContextHolder.getInstance().getContext(), false);

                }
            }
        }
    }

}
