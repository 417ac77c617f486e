/*
 * Lists the impressions written about one counselor and loads them page by page through
 * ImpressionPresenter. onCreate reads the teacher id and email from the intent that newIntent
 * builds, starts the first load and attaches an adapter backed by the impressions list. The
 * presenter answers through the ImpressionView callbacks, which append results, set the title
 * total, or switch the footer or the no-data view. The loading flag blocks scroll-triggered loads
 * while one is pending; showNoMore and showLoadError clear it.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.R2;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.greendao.entity.CounselorImpressionEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CounselorImpressionListActivity extends BaseActivity implements ImpressionPresenter.ImpressionView {

    private ImpressionPresenter presenter;

    @BindView(R2.id.rv_impression_list)
    PostRecyclerView mRecyclerView;
    /**
     * Owned by this activity and shared with the adapter, so appending here and notifying is how
     * new pages appear.
     */
    private List<CounselorImpressionEntity> impressions = new ArrayList<>();
    private CounselorImpressionAdapter adapter;
    private PreloadFooterView footerView;

    private int teacherId;
    private String teacherEmail;

    private View.OnClickListener retryListener;
    @BindView(R2.id.view_no_data)
    ZenvetiaNoNetworkLayout viewNoData;
    /**
     * True between a scroll-triggered request and a showNoMore or showLoadError callback.
     */
    private boolean loading;

    /**
     * These extra keys must match the ones read in readIntentExtras.
     */
    public static Intent newIntent(Context context, int teacherId, String teacherEmail) {
        Intent i = new Intent();
        i.setClass(context, CounselorImpressionListActivity.class);
        i.putExtra("teacherId", teacherId);
        i.putExtra("teacherEmail", teacherEmail);
        return i;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_counselor_impression);
        super.onCreate(savedInstanceState);
        // Needs setContentView to have run first so the bound views can be found.
        ButterKnife.bind(this);

        readIntentExtras();

        setActionBarTitle("印象");

        initPresenter();
        initAdapter();
        initScrollListener();
    }

    private void readIntentExtras() {
        Intent i = getIntent();
        // A missing id reads as 0 and a missing email as null.
        teacherId = i.getIntExtra("teacherId", 0);
        teacherEmail = i.getStringExtra("teacherEmail");
    }

    private void initPresenter() {
        presenter = new ImpressionPresenter(this);
        showLoadingDialog();
        // The first request passes the same teacher id and email as every later one; the activity
        // sends no page number.
        presenter.loadImpressions(teacherId, teacherEmail);
    }

    private void initAdapter() {
        adapter = new CounselorImpressionAdapter(this, impressions);
        footerView = new PreloadFooterView(this);
        adapter.addFooter(footerView);
        mRecyclerView.getRefreshableView().setAdapter(adapter);
    }

    private void initScrollListener() {
        mRecyclerView.addScrollListener(new PostRecyclerView.OnScrollListener() {
            @Override
            public void onScroll(PostRecyclerView recyclerView, int dx, int dy, int totalItemCount, int lastVisibleItemPosition) {
                // Skips when a request is already pending or when dy equals totalItemCount.
                if (loading || dy == totalItemCount) {
                    return;
                }
                // For example, totalItemCount 20 with dx 0 and dy 16 leaves 4, which is below 5,
                // so the next load starts.
                if ((totalItemCount - dx - dy) < 5) {
                    loading = true;
                    presenter.loadImpressions(teacherId, teacherEmail);
                }
            }
        });

    }

    @Override
    public void showImpressions(int total, List<CounselorImpressionEntity> entity) {
        // A null or empty page leaves the title, the visibility and the list untouched.
        if (entity == null || entity.size() == 0) {
            return;
        }
        // The title shows the total reported by the presenter, for example "印象(12)".
        setActionBarTitle("印象" + "(" + total + ")");
        mRecyclerView.setVisibility(View.VISIBLE);
        viewNoData.setVisibility(View.GONE);
        // Pages are appended, so earlier entries stay in place.
        impressions.addAll(entity);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNetworkError() {
        ToastUtils.show(this, getString(R.string.network_unavailable));
    }

    @Override
    public void showNoData() {
        handleError();
    }

    @Override
    public void showNoMore() {
        footerView.setVisibility(View.VISIBLE);
        footerView.setEnd(getString(R.string.counselor_impression_no_more));
        loading = false;
    }

    @Override
    public void showLoadError() {
        footerView.setVisibility(View.VISIBLE);
        // Puts the footer back into its loading look and clears the flag, so scrolling can request
        // again.
        footerView.showLoading();
        loading = false;
    }

    @Override
    public void showRetry() {
        // The retry listener is created once and reused on later calls; this path leaves loading
        // as it is.
        if (retryListener == null) {
            retryListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.loadImpressions(teacherId, teacherEmail);
                }
            };
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.setClick(retryListener);
    }

    private void handleError() {
        mRecyclerView.setVisibility(View.GONE);
        viewNoData.setVisibility(View.VISIBLE);
        // Each call replaces the previous refresh listener; a refresh shows the loading dialog
        // before reloading.
        viewNoData.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showLoadingDialog();
                presenter.loadImpressions(teacherId, teacherEmail);
            }
        });
    }

}
