/*
 * Loads a paginated list of topics for one classify id from the server and exposes it to data
 * binding as a RecyclerView adapter plus loading, footer and empty-state flags. The constructor
 * fires the first request; later calls to getTopics fetch the next page and refresh restarts from
 * page one. Each response updates pageNo and pageCount from the server, handleList appends or
 * replaces the shared topicList, and the inner TopicsAdapter reads that same list to create and
 * bind rows through ItemClassifyTopicViewModel's view holder. The footer state is recomputed from
 * the paging fields after each request.
 */
package com.zenvetia.bbs.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ItemClassifyTopicBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.TopicEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class ClassifyTopicListViewModel implements IViewModel {
    private static final String TAG = "ClassifyTopicListViewModel";
    /**
     * Robust patch hook: when a patch is installed, each PatchProxy.proxy guard in this class can
     * hand the call to the patch, and the original body then returns early.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * Last page index reported by the server, 0 meaning nothing loaded yet; the next request asks
     * for pageNo + 1.
     */
    private int pageNo = 0;
    /**
     * Starts at 1 so that the very first getTopics call passes the pageNo >= pageCount check and
     * actually sends a request.
     */
    private int pageCount = 1;
    private int pageSize = 10;
    private int classifyId;
    /**
     * Single backing list for the adapter; TopicsAdapter is an inner class and reads this field
     * directly, so changes here are what the RecyclerView shows after a notify.
     */
    private List<TopicEntity> topicList = new ArrayList<>();
    public ObservableField<TopicsAdapter> adapter = new ObservableField<>();
    public ObservableBoolean isLoading = new ObservableBoolean();
    public ObservableInt footerState = new ObservableInt();
    public ObservableBoolean showEmpty = new ObservableBoolean(false);

    public ClassifyTopicListViewModel(Context context,int classifyId){
        this.context = context;
        this.classifyId = classifyId;
        // Loading starts as soon as the view model is built, so page 1 is requested without any
        // call from the view.
        getTopics();
    }

    // footer states: 1 = loading more, 2 = end reached, 3 = load failed
    private void setFooterLoading(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11777, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerState.set(1);
    }

    private void setFooterEnd(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11778, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerState.set(2);
    }

    private void setFooterError(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11779, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerState.set(3);
    }

    public void getTopics(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11776, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stops once the last page is loaded: with pageNo 5 and pageCount 5 nothing is sent, with
        // pageNo 2 and pageCount 5 page 3 is requested.
        if(pageNo >= pageCount){
            return;
        }

        Http.request()
                .url(ApiUrls.CLASSIFY_TOPIC_LIST)
                .putParams("classifyId",classifyId)
                .putParams("pageNo",pageNo + 1)
                .putParams("pageSize",pageSize)
                .putParams("userId", UserPrefs.getUserId(context))
                .withContext(context)
                .build()
                .execute(new JSONObjectCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        if (PatchProxy.proxy(new Object[]{request, Integer.valueOf(id)}, this, changeQuickRedirect, false, 11782, new Class[]{Request.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        isLoading.set(true);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 11784, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A failure only changes the footer; pageNo and topicList stay as they
                        // were, so the next getTopics call requests the same page again.
                        setFooterError();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, Integer.valueOf(id)}, this, changeQuickRedirect, false, 11783, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A missing body is routed through the same error path as a network
                        // failure.
                        if(response == null){
                            onError(null, null, 0);
                            return;
                        }

                        // Paging state is taken from the server rather than counted locally;
                        // absent fields fall back to 0 and 1.
                        pageNo = response.optInt("pageIndex",0);
                        pageCount = response.optInt("pageCount",1);
                        List<TopicEntity> list = TopicEntity.parseJsonArray(response.optJSONArray("resultList"));
                        handleList(list);
                    }

                    @Override
                    public void onAfter(int id) {
                        if (PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, this, changeQuickRedirect, false, 11785, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        isLoading.set(false);
                        // The footer is derived from the freshly stored paging values, e.g.
                        // pageIndex 3 of pageCount 3 shows the end state, 1 of 3 shows loading
                        // more.
                        if (pageNo >= pageCount) {
                            setFooterEnd();
                        } else {
                            setFooterLoading();
                        }
                    }
                });
    }

    private void handleList(List<TopicEntity> list){
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 11781, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Page 1 replaces the list, which is how refresh discards old items, while higher pages
        // append to what is already shown.
        if(pageNo == 1){
            topicList.clear();
        }

        topicList.addAll(list);

        // Empty state is judged on the accumulated list, so an empty later page does not show it
        // while earlier items remain.
        if(topicList.size()<1){
            showEmpty.set(true);
        }else {
            showEmpty.set(false);
        }

        // The first result creates the adapter and publishes it through the observable field so
        // the binding attaches it; later results reuse it with a full data-set notify.
        if(adapter.get() == null){
            adapter.set(new TopicsAdapter());
        }else {
            adapter.get().notifyDataSetChanged();
        }
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11780, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only pageNo is reset; pageCount keeps the last server value, and the existing items stay
        // visible until the page 1 response clears them in handleList.
        pageNo = 0;
        getTopics();
    }

    /**
     * Adapter over the outer topicList; it holds no data of its own and relies on handleList for
     * change notifications.
     */
    public class TopicsAdapter extends BaseRecyclerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        TopicsAdapter() {
        }

        @Override
        public int _getItemCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11786, new Class[0], Integer.TYPE);
            if (proxyResult.isSupported) {
                return (Integer) proxyResult.result;
            }
            // Item count follows topicList's current size, which is why handleList must notify
            // after every change to that list.
            return topicList != null ? topicList.size() : 0;
        }

        @Override
        public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (PatchProxy.proxy(new Object[]{holder, Integer.valueOf(position)}, this, changeQuickRedirect, false, 11788, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Positions index straight into topicList, so the list and the adapter's count must
            // change together before notifyDataSetChanged.
            ItemClassifyTopicViewModel.ItemClassifyTopicViewHolder.bindHolder(holder,topicList.get(position));
        }

        @Override
        public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{parent, Integer.valueOf(viewType)}, this, changeQuickRedirect, false, 11787, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
            // Rows are inflated with the view model's context, without attaching to parent, so the
            // RecyclerView adds them itself.
            return proxyResult.isSupported ? (RecyclerView.ViewHolder) proxyResult.result : new ItemClassifyTopicViewModel.ItemClassifyTopicViewHolder(ItemClassifyTopicBinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }
}
