/*
 * Shows the user's coin records as a paged list that loads more rows on pull-up. onCreateView
 * inflates the layout and wires the refresh listener and adapter. onViewCreated then requests the
 * first page, and each pull-up requests the next one until the page count from the server is
 * reached. loadRecords posts userId, pageNum and pageSize, and parseRecordPage reads the page
 * number, page count and record list from resultMessage and appends the rows to the list the
 * adapter reads. The first successful page is written to a JSON file cache, which is read back
 * when page one fails on the network.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.net.callback.RawJSONObjectCallback;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.CoinLeftItemBinding;
import com.zenvetia.app.databinding.CoinRecordBinding;
import com.zenvetia.core.greendao.daoutils.ScoreRecordEntityUtil;
import com.zenvetia.core.greendao.entity.ScoreRecordEntity;
import com.zenvetia.core.utils.JsonFileCache;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.util.ArrayList;
import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币页面
 */
public class ZenvetiaCoinFragment extends Fragment {
    /**
     * Passed to each PatchProxy.proxy call in this class. When the result reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private CoinRecordBinding binding;
    private ZenvetiaAmountRecordActivity activity;

    private RecordAdapter adapter;
    /**
     * Shared with RecordAdapter. It is only appended to and filtered, so it holds every page
     * loaded so far.
     */
    private ArrayList<ScoreRecordEntity> records = new ArrayList<>();
    /**
     * 0 means nothing has been requested yet. loadRecords increments it before sending, a failed
     * page rolls it back, and a parsed page overwrites it with the server's pageNum.
     */
    private int currentPage = 0;
    private int pageSize = 20;
    /**
     * Stays 0 until the first page is parsed; after that it holds the server's reported total.
     */
    private int pageCount = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 6144, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (patchResult.isSupported) {
            return (View) patchResult.result;
        }
        binding = CoinRecordBinding.inflate(LayoutInflater.from(requireContext()));
        // Both are set up before onViewCreated starts the first load, because appendRecords calls
        // adapter.notifyDataSetChanged and would fail on a null adapter.
        setupRefreshListener();
        setupAdapter();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 6145, new Class[]{View.class, Bundle.class}, void.class).isSupported) {
            return;
        }
        super.onViewCreated(view, savedInstanceState);
        // Runs after onAttach, so activity is already set for the prefs lookup and toasts that
        // loadRecords uses.
        loadRecords();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6143, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        super.onAttach(context);
        // Only a ZenvetiaAmountRecordActivity host is kept. The prefs lookup, toasts and item
        // colours all go through this reference.
        if (context instanceof ZenvetiaAmountRecordActivity) {
            activity = ((ZenvetiaAmountRecordActivity) context);
        }
    }

    private void setupRefreshListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6146, new Class[0], void.class).isSupported) {
            return;
        }
        binding.pullListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                if (PatchProxy.proxy(new Object[]{pullToRefreshBase}, this, changeQuickRedirect, false, 6153, new Class[]{PullToRefreshBase.class}, void.class).isSupported) {
                    return;
                }
                // Example: with pageCount 3 and currentPage 3 the toast is shown and no request is
                // sent. With currentPage 0, nothing has loaded yet, so the request goes ahead
                // whatever pageCount holds.
                if (currentPage != 0 && currentPage >= pageCount) {
                    ToastUtils2.showShortToast(activity, "没有更多记录了");
                    // No request is made on this path, so the pull indicator has to be closed
                    // here.
                    finishRefresh();
                }
                else {
                    loadRecords();
                }
            }
        });
    }

    private void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6147, new Class[0], void.class).isSupported) {
            return;
        }
        // Both network callbacks call this, including for the first load started from
        // onViewCreated when no pull is in progress, so completion is only signalled while a
        // refresh is actually running.
        if (binding.pullListView.isRefreshing()) {
            binding.pullListView.onRefreshComplete();
        }
    }

    // Set when the first page was filled from the local cache after a network error
    boolean fromCache;

    public void loadRecords() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6151, new Class[0], void.class).isSupported) {
            return;
        }
        // The user id comes from preferences through the host activity, so this needs onAttach to
        // have stored it.
        String userId = UserPrefs.getCurrentUserId(activity);
        // The same endpoint path is used below as the cache key for both writing and reading page
        // one.
        Http.request().url("mobile_um/score_system/getScoreRecordListWithPagination")
            .putString("userId", userId)
            .putInt("pageNum", ++currentPage)
            .putInt("pageSize", pageSize)
            .build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false, 6154, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
                    return;
                }
                new StringBuilder().append("getScoreRecord onError").append(e.toString());
                finishRefresh();
                ToastUtils2.showShortToast(activity, activity.getString(R.string.network_unavailable));
                fromCache = false;
                // Only the first page has a cached copy to fall back on; later pages just report
                // the error.
                if (currentPage == 1) {
                    JsonFileCache.readCacheAsync(activity, "mobile_um/score_system/getScoreRecordListWithPagination", new JsonFileCache.CacheReadCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onCacheLoaded(JSONObject cached) {
                            if (PatchProxy.proxy(new Object[]{cached}, this, changeQuickRedirect, false, 6156, new Class[]{JSONObject.class}, void.class).isSupported) {
                                return;
                            }
                            // A null or empty cached object is ignored. Otherwise parsing sets
                            // currentPage and pageCount from the cached values and appends the
                            // cached rows.
                            if (cached != null && cached.length() > 0) {
                                fromCache = true;
                                parseRecordPage(cached);
                            }
                        }
                    });
                }
                // Undoes the pre-increment from loadRecords, so the next pull-up asks for the same
                // page again.
                if (!fromCache) {
                    currentPage--;
                }
                fromCache = false;
            }

            @Override
            public void onResponse(JSONObject response, int i) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(i)}, this, changeQuickRedirect, false, 6155, new Class[]{JSONObject.class, int.class}, void.class).isSupported) {
                    return;
                }
                new StringBuilder().append("onResponse: ").append(response);
                finishRefresh();
                try {
                    // Only rs equal to 1 counts as success. If rs is missing or not an integer,
                    // getInt throws and control lands in the catch below, which does not roll the
                    // page back.
                    if (response != null && response.getInt("rs") == 1) {
                        if (currentPage == 1 && response.length() > 0) {
                            // Only page one is cached, and each successful first page replaces the
                            // earlier file.
                            JsonFileCache.writeCacheDefault(activity, "mobile_um/score_system/getScoreRecordListWithPagination", response);
                        }
                        parseRecordPage(response);
                    }
                    else {
                        // Any other rs value undoes the pre-increment, so the same page is
                        // requested next time.
                        currentPage--;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void parseRecordPage(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 6152, new Class[]{JSONObject.class}, void.class).isSupported) {
            return;
        }
        try {
            JSONObject jsonData = json.getJSONObject("resultMessage");
            // The server's values win over the local counter. Example: after requesting page 2, a
            // reply of pageNum 2 and pageCount 5 lets pull-ups continue until currentPage reaches
            // 5.
            currentPage = jsonData.getInt("pageNum");
            pageCount = jsonData.getInt("pageCount");
            // If any key is missing, the JSONException skips the append. Fields assigned before
            // the failing key keep their new values; for example, currentPage is already updated
            // when pageCount is absent.
            appendRecords(ScoreRecordEntityUtil.parseFromJsonArray(jsonData.getJSONArray("recordList")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void appendRecords(ArrayList<ScoreRecordEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 6149, new Class[]{ArrayList.class}, void.class).isSupported) {
            return;
        }
        records.addAll(entities);
        // The whole list is filtered again after each append, so zero-amount rows never reach the
        // adapter.
        removeZeroAmountRecords();
        adapter.notifyDataSetChanged();
    }

    private void removeZeroAmountRecords() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6150, new Class[0], void.class).isSupported) {
            return;
        }
        Iterator<ScoreRecordEntity> iterator = records.iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator because removing from records inside the loop
            // would throw a ConcurrentModificationException.
            if (iterator.next().getZenvetiaAmount() == 0) {
                iterator.remove();
            }
        }
    }

    private void setupAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6148, new Class[0], void.class).isSupported) {
            return;
        }
        adapter = new RecordAdapter();

        binding.pullListView.setAdapter(adapter);
    }

    /**
     * Reads the fragment's records list directly, so it reflects each append once
     * notifyDataSetChanged is called.
     */
    public class RecordAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;
        private CoinLeftItemBinding itemBinding;

        RecordAdapter() {
        }

        @Override
        public int getCount() {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6157, new Class[0], Integer.TYPE);
            if (patchResult.isSupported) {
                return (Integer) patchResult.result;
            }
            // A null list is treated as zero rows.
            return records != null ? records.size() : 0;
        }

        @Override
        public Object getItem(int i) {
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 6158, new Class[]{Integer.TYPE}, Object.class);
            if (patchResult.isSupported) {
                return patchResult.result;
            }
            return records == null ? null : records.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is simply the position, since records carry no id of their own here.
            return i;
        }

        @Override
        public View getView(int i, View contentView, ViewGroup viewGroup) {
            ViewHolder holder;
            PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{new Integer(i), contentView, viewGroup}, this, changeQuickRedirect, false, 6159, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (patchResult.isSupported) {
                return (View) patchResult.result;
            }
            // A new row inflates a binding and stores its holder in the view's tag. A recycled row
            // reads the holder back instead of inflating again.
            if (contentView == null) {
                itemBinding = CoinLeftItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
                contentView = itemBinding.getRoot();
                holder = new ViewHolder(itemBinding);
                contentView.setTag(holder);
            }
            else {
                holder = (ViewHolder) contentView.getTag();
            }
            // These two views are hidden on every bind, so recycled rows always show them hidden.
            holder.binding.progressLayout.setVisibility(View.GONE);
            holder.binding.imageArrow.setVisibility(View.GONE);
            ScoreRecordEntity record = records.get(i);
            holder.binding.signin.setText(record.getRuleName());

            int zenvetiaAmount = record.getZenvetiaAmount();
            // A negative amount already carries its minus sign and gets one colour; any other
            // amount gets a "+" prefix and the other colour. For example, -5 shows as "-5" and 10
            // as "+10".
            if (zenvetiaAmount < 0) {
                holder.binding.increasedCoin.setText("" + zenvetiaAmount);
                holder.binding.increasedCoin.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ce0000));
            }
            else {
                holder.binding.increasedCoin.setText("+" + zenvetiaAmount);
                holder.binding.increasedCoin.setTextColor(ContextCompat.getColor(activity, R.color.color_value_ffa748));
            }
            String createTime = record.getCreateTime();
            // Keeps only the text before the first "T", so a value shaped like "YYYY-MM-DDThh:mm"
            // shows as "YYYY-MM-DD". A value without "T" is shown whole.
            String[] split = createTime.split("T");
            String date = split[0];
            if (date != null) {
                holder.binding.remark.setText(date);
            }

            return contentView;
        }
    }

    /**
     * Kept in each row's tag so recycled rows can reach their binding without inflating again.
     */
    public class ViewHolder {
        CoinLeftItemBinding binding;

        public ViewHolder(CoinLeftItemBinding binding) {
            this.binding = binding;
        }
    }
}
