/*
 * Shows a paged, pull-to-refresh list of school videos and lets the user like each one. onCreate
 * builds a presenter and requests page 1. Results arrive through the public handleSchoolResponse
 * and showNoNetwork, which append to videoList and decide whether the preload footer stays.
 * Scrolling near the end requests the next page, guarded by isLoadingMore, while pull-down and the
 * no-network retry start again from page 1 with a fresh requestTime. SchoolVideoAdapter draws
 * videoList and updates a like on its item at once, before asking the presenter to send it.
 */
package com.zenvetia.app.ui.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import com.alibaba.android.arouter.facade.annotation.Route;
import butterknife.BindViews;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.SchoolVideoListEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.NetworkUtils;
import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 校园主页
 */
@Route(path = "/app/schoollistactivity")
public class SchoolListActivity extends BaseActivity implements ZenvetiaNoNetworkLayout.OnRefreshListener {
    /**
     * The one shared data source: the adapter draws it, the item click listener reads it by
     * position, and responses append to it.
     */
    private List<SchoolVideoListEntity.ResultList> videoList = new ArrayList<>();
    private SchoolListPresenter presenter;
    private SchoolVideoAdapter adapter;
    /**
     * Set only at first load and on refresh, so every page request in one session carries the same
     * timestamp.
     */
    private String requestTime;
    private int pageSize;
    /**
     * Last page requested or returned; 0 before the first request, so ++pageIndex asks for page 1.
     */
    private int pageIndex;
    /**
     * True while a scroll-triggered page request is outstanding; cleared by showFooter, hideFooter
     * or a parse failure.
     */
    private boolean isLoadingMore;
    @BindView(R.id.schoolList)
    PreloadListView schoolList;
    @BindView(R.id.view_no_network)
    ZenvetiaNoNetworkLayout viewNoNetwork;

    private Context context;
    private String accountKey;
    private ZenvetiaLoadingDialog loadingDialog;
    /**
     * True whenever the list's scroll state is not 0 (idle), so paging starts only from real user
     * scrolling.
     */
    private boolean isScrolling;
    public PreloadFooterView footerView;
    /**
     * Blocks overlapping like requests; only the public setPraising changes it.
     */
    private boolean isPraising;
    /**
     * Lets showFooter re-add the footer only after hideFooter has removed it.
     */
    private boolean isFooterRemoved;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_school_list);
        super.onCreate(savedInstanceState);
        // context must be set before initData and setupActionBar, which both use it.
        context = this;
        // Binding must come before initViews, which uses schoolList and viewNoNetwork.
        ButterKnife.bind(this);
        initData();
        setupActionBar();
        initViews();
        showLoading();
        // pageIndex is 0 here, so the first request is for page 1.
        presenter.loadSchoolVideos(requestTime, pageSize, ++pageIndex, accountKey);

    }

    private void initData() {
        presenter = new SchoolListPresenter(this);
        requestTime = DensityUtils.formatTimestamp(System.currentTimeMillis());
        pageSize = 10;
        pageIndex = 0;
        // accountKey, read through AccountUtils.getLatLng, is sent with every page request.
        accountKey = AccountUtils.getLatLng(context);

    }

    public void handleSchoolResponse(JSONObject response) {
        schoolList.setVisibility(View.VISIBLE);
        viewNoNetwork.setVisibility(View.GONE);
        // The payload is a JSON string held inside the resultMessage field and is parsed a second
        // time with Gson.
        String result = response.optString("resultMessage");
        SchoolVideoListEntity entity;
        try {
            Gson gson = new Gson();
            entity = gson.fromJson(result, SchoolVideoListEntity.class);
        } catch (JsonSyntaxException e) {
            Log.e("G_C", "exception: " + response);
            // Clearing the flag lets a later scroll ask for the page again.
            isLoadingMore = false;
            return;
        }

        if (entity == null) {
            return;
        }

        int pageIndex = entity.getPageIndex();
        entity.getTotalCount();
        int pageCount = entity.getPageCount();


        // The server's page number replaces the local counter, so the next ++pageIndex asks for
        // the page after the one actually returned. For example, with pageIndex 3 and pageCount 3
        // the footer is removed; with pageIndex 2 of 3 it stays.
        this.pageIndex = pageIndex;
        if (this.pageIndex >= pageCount) {
            hideFooter();
        } else {
            showFooter();
        }

        List<SchoolVideoListEntity.ResultList> resultList = entity.getResultList();


        if (resultList == null || resultList.size() == 0) {
            // An empty first page goes to handleEmptyResult; empty later pages just return,
            // keeping the rows already shown.
            if (this.pageIndex == 1) {
                handleEmptyResult();
            }
            return;
        }
        videoList.addAll(resultList);
        adapter.notifyDataSetChanged();
    }

    private void handleEmptyResult() {

    }

    /**
     * Swaps the list for the no-network view; handleSchoolResponse swaps them back.
     */
    public void showNoNetwork() {
        schoolList.setVisibility(View.GONE);
        viewNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        requestTime = DensityUtils.formatTimestamp(System.currentTimeMillis());
        pageIndex = 0;
        presenter.loadSchoolVideos(requestTime, pageSize, ++pageIndex, accountKey);
    }

    private void initViews() {
        footerView = new PreloadFooterView(context);
        schoolList.getRefreshableView().addFooterView(footerView);
        adapter = new SchoolVideoAdapter();
        schoolList.setAdapter(adapter);
        schoolList.setOnRefreshListener(createRefreshListener());
        schoolList.addScrollStateListener(createScrollStateListener());
        schoolList.addScrollListener(createScrollListener());
        schoolList.setOnItemClickListener(createItemClickListener());
        viewNoNetwork.setOnRefreshListener(this);

    }

    private AdapterView.OnItemClickListener createItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions past the loaded items, such as the footer row, are ignored.
                if (position > videoList.size() - 1) {
                    return;
                }
                SchoolVideoListEntity.ResultList resultList = videoList.get(position);
                if (resultList == null) {
                    return;
                }
                int videoId = resultList.getVideoId();
                int videoType = resultList.getVideoType();
                String videoUrl = resultList.getVideoUrl();
                String shortUrl = resultList.getShortUrl();
                // Types 1 and 2 open AcademyVideoDetailActivity and type 3 opens
                // SchoolVideoDetailActivity. Any other type opens nothing, but the view event
                // below is still sent.
                switch (videoType) {
                    case 1:
                    case 2:
                        startActivity(AcademyVideoDetailActivity.newIntent(SchoolListActivity.this, videoId, videoType, videoUrl, shortUrl));
                        break;
                    case 3:
                        startActivity(SchoolVideoDetailActivity.createIntent(SchoolListActivity.this, videoId, videoType, videoUrl, shortUrl));
                        break;
                    default:
                        break;

                }
                AnalyticsSender.trackEvent(context, "view_video", "schoolhomepage", videoId);
            }
        };
    }

    @NonNull
    private PreloadListView.ScrollListener createScrollListener() {
        return new PreloadListView.ScrollListener() {
            @Override
            public void onScroll2(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                ListView refreshableView = schoolList.getRefreshableView();
                if (refreshableView == null) {
                    return;
                }
                // Also skips the case where only header and footer rows exist, e.g. 2 total items
                // with 1 header and 1 footer, so an empty list never triggers paging.
                if (isLoadingMore || totalItemCount <= refreshableView.getHeaderViewsCount() + refreshableView.getFooterViewsCount()) {//加载更多时禁用本方法
                    return;
                }
                if (isScrolling) {
                    // Loads when fewer than 5 rows remain below the visible window: 22 total, 6
                    // visible, first at 12 gives 22 − 6 − 12 = 4, so the next page is requested.
                    if ((totalItemCount - visibleItemCount - firstVisibleItem) < 5) {
                        // Set before the request so further scroll callbacks return early until a
                        // response resets it.
                        isLoadingMore = true;
                        presenter.loadSchoolVideos(requestTime, pageSize, ++pageIndex, accountKey);
                    }
                }

            }
        };
    }

    @NonNull
    private PreloadListView.ScrollStateListener createScrollStateListener() {
        return new PreloadListView.ScrollStateListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                isScrolling = scrollState != 0;
            }
        };
    }

    @NonNull
    private PullToRefreshBase.OnRefreshListener2<ListView> createRefreshListener() {
        return new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Set straight to 1 rather than incremented, so no ++ is needed in the request
                // below.
                pageIndex = 1;
                requestTime = DensityUtils.formatTimestamp(System.currentTimeMillis());
                showLoading();
                videoList.clear();
                // Rows are cleared and the adapter notified before the request, so stale items
                // vanish at once.
                adapter.notifyDataSetChanged();
                presenter.loadSchoolVideos(requestTime, pageSize, pageIndex, accountKey);
                // The pull indicator is closed right after the request is issued, not when the
                // response arrives.
                schoolList.onRefreshComplete();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        };
    }

    private void setupActionBar() {
        // customActionBar comes from BaseActivity.
        TextView tvTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        if (tvTitle != null) {
            tvTitle.setText("校园");
        }
        TextView headerRightText = (TextView) customActionBar.findViewById(R.id.headerRightText);
        headerRightText.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.toolbar_location);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        headerRightText.setCompoundDrawables(drawable, null, null, null);
        // The 2dp padding is converted to pixels for the current screen density.
        headerRightText.setCompoundDrawablePadding((int) DensityUtils.dip2px(context, 2.0F));
        headerRightText.setText("全国分校");
        headerRightText.setTextColor(ContextCompat.getColor(context, R.color.course_red));
        headerRightText.setOnClickListener(new MapButtonListener());
    }

    @Override
    public void showLoading() {
        // Posted to the UI thread so it can be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Returns early while the dialog is already showing, so repeated calls show it
                // only once.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    return;
                }
                // Created lazily once and reused for every later call.
                if (loadingDialog == null) {
                    loadingDialog = new ZenvetiaLoadingDialog(context);
                }
                try {
                    loadingDialog.show();
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }

    public void hideLoading() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                }
            }
        });
    }

    public void showFooter() {
        // Resets the paging guard: the footer decision in handleSchoolResponse also re-enables
        // scroll paging.
        isLoadingMore = false;
        if (isFooterRemoved) {
            schoolList.getRefreshableView().addFooterView(footerView);
            isFooterRemoved = false;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
    }

    public void hideFooter() {
        isLoadingMore = false;
        // The footer is removed from the list, not hidden, so a later showFooter adds it back.
        schoolList.getRefreshableView().removeFooterView(footerView);
        isFooterRemoved = true;
    }


    /**
     * Opens the school map screen from the action bar's right text and records the view event.
     */
    private class MapButtonListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(context, SchoolMapActivity.class));
            AnalyticsSender.trackEvent(context, "view_nationalschool", "schoolhomepage");
        }
    }

    public void setPraising(boolean praising) {
        isPraising = praising;
    }

    /**
     * Draws videoList rows and handles the like button of each row. getItem and getItemId return
     * fixed values, so callers read items straight from videoList.
     */
    public class SchoolVideoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and bound once, and reused rows get their
            // holder back from the tag.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.school_list_itemview, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            final SchoolVideoListEntity.ResultList resultList = videoList.get(position);
            if (resultList == null) {
                return convertView;
            }
            String videoName = resultList.getName();
            if (videoName != null) {
                viewHolder.name.setText(videoName);
            }
            String shortUrl = resultList.getShortUrl();
            if (shortUrl != null) {
                viewHolder.videoImage.setImageURI(Uri.parse(shortUrl));
            }
            // The play count is always written, with the watcher suffix appended to the number.
            viewHolder.playCount.setText(String.valueOf(resultList.getUserPlayCount()) + "人正在围观");
            // Zero likes shows the "赞" label instead of the number 0.
            if (resultList.getUserPraiseCount() > 0) {
                viewHolder.thumbCount.setText(String.valueOf(resultList.getUserPraiseCount()));
            } else {
                viewHolder.thumbCount.setText("赞");
            }
            List<String> userImageList5 = resultList.getUserImageList5();
            // All five avatar slots are set on every bind. Slots past the end of userImageList5
            // get null, e.g. with 3 URLs, slots 3 and 4 receive null, so a recycled row's slots
            // are always overwritten.
            for (int i = 0; i < viewHolder.headPortraits.size(); i++) {
                String headPortraitUrl = userImageList5 != null && i < userImageList5.size() ? userImageList5.get(i) : null;
                SimpleDraweeView headPortrait = viewHolder.headPortraits.get(i);
                headPortrait.setImageURI(headPortraitUrl != null ? headPortraitUrl.trim() : null);
            }

            if (resultList.getIsPraise() == 1) {
                viewHolder.thumbBtn.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
            } else {
                viewHolder.thumbBtn.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
            }

            final ViewHolder finalViewHolder = viewHolder;
            // The listener is replaced on each bind, so a recycled button acts on the item it
            // currently shows.
            viewHolder.thumbBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPraiseClicked(resultList, finalViewHolder);
                }
            });


            return convertView;
        }

        /**
         * Updates the item and row at once, then tells the presenter. Ignored while a like is in
         * flight or when there is no network, in which case a tip is shown.
         */
        private void onPraiseClicked(SchoolVideoListEntity.ResultList resultList, ViewHolder finalViewHolder) {
            if (isPraising) {
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ToastUtils.showNoNetworkTip(context);
                return;
            }
            setPraising(true);
            // Like: isPraise 0 becomes 1 and the count goes up by one, e.g. 4 to 5, and the
            // presenter is sent +1.
            if (resultList.getIsPraise() == 0) {
                resultList.setIsPraise(1);
                resultList.setUserPraiseCount(resultList.getUserPraiseCount() + 1);
                finalViewHolder.thumbBtn.setBackgroundResource(R.drawable.post_more_thumb_up_clicking);
                finalViewHolder.thumbCount.setText(String.valueOf(resultList.getUserPraiseCount()));
                presenter.praiseVideo(resultList.getVideoId(), 1);
            } else if (resultList.getIsPraise() == 1) {
                // Unlike: a count of 1 drops to 0 and shows the "赞" label; otherwise the count
                // falls by one, e.g. 5 to 4, and the presenter is sent -1. Any isPraise value
                // other than 0 or 1 leaves the item unchanged, but isPraising has already been
                // set.
                resultList.setIsPraise(0);
                finalViewHolder.thumbBtn.setBackgroundResource(R.drawable.post_more_thumb_up_unclick);
                if (resultList.getUserPraiseCount() == 1) {
                    resultList.setUserPraiseCount(0);
                    finalViewHolder.thumbCount.setText("赞");
                } else {
                    resultList.setUserPraiseCount(resultList.getUserPraiseCount() - 1);
                    finalViewHolder.thumbCount.setText(String.valueOf(resultList.getUserPraiseCount()));
                }

                presenter.praiseVideo(resultList.getVideoId(), -1);
                AnalyticsSender.trackEvent(context, "videopraise", "schoolhomepage", resultList.getVideoId());

            }
        }

        /**
         * Holds one row's views; the head portraits are five avatar views in one list in id order.
         */
        class ViewHolder {
            @BindView(R.id.school_videoImage)
            SimpleDraweeView videoImage;
            @BindView(R.id.school_name)
            TextView name;
            @BindView(R.id.school_thumb)
            TextView thumbCount;
            @BindView(R.id.school_playCount)
            TextView playCount;
            @BindView(R.id.school_thumbBtn)
            ImageView thumbBtn;
            @BindViews({R.id.school_circle_headPortrait1, R.id.school_circle_headPortrait2,
                    R.id.school_circle_headPortrait3, R.id.school_circle_headPortrait4,
                    R.id.school_circle_headPortrait5})
            List<SimpleDraweeView> headPortraits;

            public ViewHolder(View convertView) {
                ButterKnife.bind(this, convertView);
            }
        }
    }
}
