/*
 * Lists the users the current user follows and lets the user share mShareContent with one of them.
 * setupViews creates an AddrBookPresenter and asks it for pages of 20. loadCallback turns the
 * presenter's events into footer states, and further pages are requested by scrolling near the end
 * or by tapping the retry footer. The isLoading flag is set when a load starts and cleared when a
 * page arrives or the last page is reached, which keeps the scroll listener from firing
 * overlapping requests. Tapping a row records the choice and, when share content was passed in,
 * opens a share dialog whose send path closes the screen on success.
 */
package com.zenvetia.message.ui.addrbook;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.im.common.IMShareHelper;
import com.zenvetia.message.im.common.IMShareUtils;
import com.zenvetia.message.im.common.ShareResultListener;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import contact.InterestedUserAdapter;

import java.util.ArrayList;
import java.util.List;

import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

import app.router.ConsultType;

/**
 * 我的关注
 */

@Route(path = "/message/InterestedUserListActivity")
public class InterestedUserListActivity extends BaseActivity {

    private PreloadListView listView;
    private PreloadFooterView footerView;
    private RelativeLayout emptyLayout;
    private TextView emptyTextView;
    private InterestedUserAdapter adapter;
    private List<MyfriendEntity> friendList = new ArrayList<>();
    private AddrBookPresenter presenter;

    /**
     * Filled by the ARouter syringe from the launch Intent; when it is empty, tapping a user only
     * records the action.
     */
    @Autowired
    String mShareContent;

    /**
     * Keeps its default of 0 when the launching Intent has no mShareType extra.
     */
    @Autowired
    int mShareType;

    /**
     * A forbidden state of 2 shows a failure toast and stops before the dialog opens; the screen
     * stays open because finishActivity is false.
     */
    private void shareToFriend(MyfriendEntity friend) {
        if (SimpleImManager.getInstance().getMyForbiddenState() == 2) {
            showMessage(getResources().getString(StringRes2.txt_share_failed_forbidden), false);
            return;
        }

        IMShareHelper.showShareDialog(InterestedUserListActivity.this, mShareType, friend, shareClickListener);
    }

    private void setupViews() {
        footerView = new PreloadFooterView(this);
        listView.getRefreshableView().addFooterView(footerView);
        adapter = new InterestedUserAdapter(this, friendList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.addScrollListener(scrollListener);
        // The presenter is created once per screen, so paging starts from page 1 each time the
        // activity is built.
        presenter = new AddrBookPresenter(this);
        presenter.loadFriendPage(20, loadCallback);
    }

    /**
     * Appends a page to the adapter's backing list. The empty view is shown only when both the new
     * page and everything loaded so far are empty, as with a first page of zero users.
     */
    private void onFriendsLoaded(List<MyfriendEntity> friends1) {
        isLoading = false;
        if (CollectionUtils.isEmpty(friends1) && CollectionUtils.isEmpty(friendList)) {
            showEmptyView();
            return;
        }

        friendList.addAll(friends1);
        adapter.notifyDataSetChanged();
    }


    private void showEmptyView() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyTextView.setText(getString(StringRes2.my_follow_empty_tips));
    }

    private void showToast(String msg) {
        ToastUtils2.showShortToast(this, msg);
    }

    private void onShareDone() {
        showMessage(getResources().getString(StringRes2.txt_sent), true);
    }

    private ShareResultListener shareResultListener = new ShareResultListener() {
        @Override
        public void onShareSuccess() {
            onShareDone();
        }

        @Override
        public void onShareFailed(int code, String msg) {
            showMessage(msg, false);
        }
    };

    /**
     * Callers may be on any thread, so from a non-main looper the toast and the optional finish
     * are posted to the UI thread; on the main thread they run directly.
     */
    private void showMessage(final String message, final boolean finishActivity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showToast(message);
                    if (finishActivity)
                        finish();
                }
            });
        } else {
            showToast(message);
            if (finishActivity)
                finish();
        }
    }

    /**
     * Maps presenter events to footer states: start shows the loading footer, error shows the
     * retry footer, and the last page removes the footer and shows a toast.
     */
    private AddrBookPresenter.ListLoadListener loadCallback = new AddrBookPresenter.ListLoadListener() {
        @Override
        public void onLoadStart() {
            showLoadingFooter();
        }

        @Override
        public void onSuccess(List<MyfriendEntity> list) {
            onFriendsLoaded(list);
        }

        @Override
        public void onError() {
            showRetryFooter();
        }

        @Override
        public void onLastPage() {
            showNoMoreFooter();
        }
    };

    /**
     * Sends only when the clicked view's tag is a MyfriendEntity; shareResultListener then reports
     * success or failure.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() instanceof MyfriendEntity) {
                IMShareUtils.sendFriendShareMsg(InterestedUserListActivity.this, (MyfriendEntity) v.getTag(), mShareContent, shareResultListener);
            }
        }
    };

    /**
     * Calls the presenter again, which asks for the page that was rolled back after the failure.
     */
    private View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            presenter.loadFriendPage(20, loadCallback);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes friendList directly, the same list the adapter displays.
            MyfriendEntity entity = friendList.get(position);
            if (entity == null) {
                return;
            }
            IMShareUtils.recordActionByShareType(InterestedUserListActivity.this, ConsultType.SINGLE, mShareType, "choose_friend");
            if (!TextUtils.isEmpty(mShareContent)) {
                shareToFriend(entity);
            }

        }
    };

    private boolean isLoading;
    // Loads the next page once the list is scrolled close to its end
    private PreloadListView.ScrollListener scrollListener = new PreloadListView.ScrollListener() {
        @Override
        public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
            // Example: with 40 items, the first visible at 30 and 8 visible, 2 rows remain below
            // the screen, which is under 5, so the next page loads. A list that fits entirely on
            // screen never triggers this.
            if (!isLoading) {
                if (visibleItemCount != totalItemCount) {
                    if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                        isLoading = true;
                        presenter.loadFriendPage(20, loadCallback);
                    }
                }
            }
        }
    };

    private void findViews() {
        listView = (PreloadListView) findViewById(IdRes2.list_interested_user);
        emptyLayout = (RelativeLayout) findViewById(IdRes2.layout_interested_user_empty);
        emptyTextView = (TextView) findViewById(IdRes2.txt_user_empty);
    }

    /**
     * Removes the footer from the ListView when any footer is attached, clears isLoading and tells
     * the user that no more followed users remain.
     */
    public void showNoMoreFooter() {
        footerView.setVisibility(View.GONE);
        ListView lv = listView.getRefreshableView();
        int footerCount = lv.getFooterViewsCount();
        if (footerCount > 0) {
            lv.removeFooterView(footerView);
        }
        isLoading = false;
        showToast(getResources().getString(StringRes2.msg_no_more_interested));
    }

    /**
     * Also sets isLoading, so the first load started from setupViews blocks scroll-triggered loads
     * as well.
     */
    public void showLoadingFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        isLoading = true;
    }

    /**
     * Turns the footer into a clickable retry that runs retryClickListener.
     */
    public void showRetryFooter() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(retryClickListener);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate; findViews must run before setupViews, which
        // uses listView.
        setContentView(LayoutRes2.layout_activity_interested_user_list);
        super.onCreate(savedInstanceState);
        setActionBarTitle(getString(StringRes2.txt_my_interested));
        findViews();
        setupViews();
    }
}
