/*
 * Keeps a growing list of post JSON objects and the adapter that displays it, and exposes both as
 * observables together with footer and refresh state. The constructor creates the SectionInfoModel
 * and three handlers, and each of them is given this view model. beforeLoading and afterLoading
 * bracket a load, and getPostlist will not start a new one while the flag they toggle is set. The
 * adapter is created lazily on the first addList and shares postlist by reference.
 */
package com.zenvetia.bbs.viewmodel;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.bbs.HandleClick;
import com.zenvetia.bbs.PostAdapter;
import com.zenvetia.bbs.SectionInfoModel;
import com.zenvetia.bbs.section.SectionInfoPostAdapter;
import com.zenvetia.bbs.OnPreLoad;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.greendao.entity.PostDetailEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds post list state for data binding: the adapter, the footer state, the preload threshold and
 * the refresh and preload handlers. Loading itself is done by SectionInfoModel, which is given this
 * view model.
 */
public class PostlistViewModel implements IViewModel {

    /**
     * refreshComplete starts false, is cleared by beforeLoading and is set by afterLoading.
     * footerState holds one of the three strings set by setFooterEnd, setFooterLoading and
     * setFooterClick.
     */
    public static class ViewStyle {
        public ObservableBoolean upVisible = new ObservableBoolean(false);
        public ObservableField<String> footerState = new ObservableField<>();
        public ObservableBoolean refreshComplete = new ObservableBoolean();
    }

    public ObservableField<View.OnClickListener> footerListner = new ObservableField<>();

    public ObservableField<PostAdapter> postAdapter = new ObservableField<>();
    public ObservableInt preload = new ObservableInt();

    public ObservableBoolean preloading = new ObservableBoolean(false);
    public ObservableField<OnPreLoad> onPreLoad = new ObservableField<>();
    public ObservableField<PullToRefreshBase.OnRefreshListener> onRefresh = new ObservableField<>();

    /**
     * The adapter holds this same list object, so changes made here show up after
     * notifyDataSetChanged without handing the list over again.
     */
    public ArrayList<JSONObject> postlist = new ArrayList<>();
    public ViewStyle style = new ViewStyle();
    /**
     * Stores the application context so this view model does not keep an activity alive. The
     * model, however, still receives the context that was passed in.
     */
    private Context context;
    private FragmentManager manager;
    SectionInfoModel model;
    /**
     * Kept so that an adapter created later in addList receives coupons that were set before it
     * existed. Null after removeCoupons.
     */
    private List<CouponItemEntity> coupons;

    public PostlistViewModel(Context context, FragmentManager manager) {
        this.context = context.getApplicationContext();
        this.manager = manager;
        model = new SectionInfoModel(context, this);

        // The preload threshold is five times SectionInfoPostAdapter.ITEM_COUNT items.
        preload.set(SectionInfoPostAdapter.ITEM_COUNT * 5);

        footerListner.set(new FooterClickListener(this));
        onPreLoad.set(new PreLoadHandler(this));
        onRefresh.set(new RefreshHandler(this));
    }

    public void getPostlist() {
        // preloading is true from beforeLoading until afterLoading. A call made during a load is
        // therefore dropped instead of starting a second request.
        if (preloading.get()) {
            return;
        }
        model.getPostList();
    }

    public void addList(List<JSONObject> ret) {
        postlist.addAll(ret);
        PostAdapter adapter = postAdapter.get();
        // On the first batch, the adapter is built around postlist itself. Later batches only need
        // a refresh, because the list is shared.
        if (adapter == null) {
            adapter = new PostAdapter(context, "");
            adapter.setItems(postlist);
            adapter.setHandleClick(new HandleClick.DefaultHandleClick(context));
            adapter.setCoupons(coupons);
            postAdapter.set(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void onDeleteSuccess(PostDetailEntity entity) {
        if (entity == null) {
            return;
        }
        if (postlist == null) {
            postlist = new ArrayList<>();
        }
        // Walking backwards keeps the indices of unvisited entries stable when one is removed, and
        // it removes every post with a matching postMasterId, not only the first. optInt returns 0
        // when the key is absent, so such entries match an entity whose id is 0.
        for (int i = postlist.size() - 1; i >= 0; i--) {
            if (postlist.get(i).optInt("postMasterId") == entity.getPostMasterId()) {
                postlist.remove(i);
            }
        }
        postAdapter.get().notifyDataSetChanged();
    }

    public void afterLoading() {
        style.refreshComplete.set(true);
        preloading.set(false);
    }

    public void beforeLoading() {
        style.refreshComplete.set(false);
        preloading.set(true);
    }

    public void setFooterEnd() {
        style.footerState.set("end");
    }

    public void setFooterLoading() {
        style.footerState.set("loading");
    }

    public void setFooterClick() {
        style.footerState.set("click");
    }

    /**
     * Empties the shared list without notifying the adapter, so the view keeps its old rows until
     * the next addList or delete refreshes it.
     */
    public void clearList() {
        postlist.clear();
    }

    public void setCoupons(List<CouponItemEntity> coupons) {
        this.coupons = coupons;
        // With no adapter yet, the stored coupons are applied when addList creates one.
        if (postAdapter.get() == null) {
            return;
        }
        postAdapter.get().setCoupons(coupons);
    }

    public void removeCoupons() {
        this.coupons = null;
        if (postAdapter.get() == null) {
            return;
        }
        postAdapter.get().clearCoupons();
    }
}
