/*
 * Feeds a RecyclerView from a list of JSON objects, choosing a row kind from each object's
 * contentType and handing creation and binding to holder classes for posts, topics, users, ads,
 * questions and answers. _getItemViewType maps an item to a view type, _onCreateViewHolder builds
 * the matching holder and applies the adapter-wide flags set beforehand, and _onBindViewHolder
 * dispatches on the holder's class to fill it from the item at that position. The item list is
 * public and shared with callers through setItems, addItems and clearItems; of the list changes,
 * only clearItems redraws the list itself. Every overridden method first calls PatchProxy.proxy,
 * and when that reports isSupported its result replaces the method's own work.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.FeedAdapterAnswerBinding;
import com.zenvetia.app.FeedAdapterAskBinding;
import com.zenvetia.app.PostAdapterBinding;
import com.zenvetia.bbs.databinding.ItemFeedAdBinding;
import com.zenvetia.bbs.databinding.ItemFeedTopicBinding;
import com.zenvetia.bbs.databinding.ItemFeedUserBinding;
import com.zenvetia.bbs.feed.FeedAdViewModel;
import com.zenvetia.bbs.feed.FeedAnswerViewModel;
import com.zenvetia.bbs.feed.FeedAskViewModel;
import com.zenvetia.bbs.feed.FeedTopicViewModel;
import com.zenvetia.bbs.feed.FeedUserViewModel;
import com.zenvetia.bbs.feed.FeedViewHolders;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Shared by all instances and passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Leaves fromCollection at its default of true and pageId at null; the inflater taken from the
     * given context is used for every holder layout.
     */
    public PostAdapter(Context context, String pageType) {
        super();
        this.pageType = pageType;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Like the two-argument form, but also sets the collection flag and page id that post rows
     * receive when bound.
     */
    public PostAdapter(Context context, String pageType, boolean fromCollection, String pageId) {
        super();
        this.pageType = pageType;
        this.fromCollection = fromCollection;
        this.pageId = pageId;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * One JSON object per row; it can be replaced through setItems, even with null, which the
     * count, type and bind methods treat as an empty list.
     */
    public List<JSONObject> items = new ArrayList<>();
    private LayoutInflater inflater;
    private String pageType;
    private boolean fromCollection = true;
    private String pageId = null;

    private int selectedPosition = -1;
    /**
     * Read at bind time for question and answer rows, so a change reaches only rows bound
     * afterwards.
     */
    private boolean expandAnswers = false;
    /**
     * focusHidden, shareHidden and collectionMode are read only when a post holder is created, so
     * holders already built keep the state they were given.
     */
    private boolean focusHidden = false;
    private boolean shareHidden = false;
    private boolean collectionMode = false;

    /**
     * Given to each post holder at creation; setting it later does not update existing holders.
     */
    private HandleClick handleClick;

    /**
     * The coupon holder binds from this list rather than from items.
     */
    private ArrayList<CouponItemEntity> couponItems;

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7041, new Class[0],
                int.class);
        // When the proxy handles the call, its boxed Integer is returned in place of the real
        // count.
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null or empty list yields zero rows.
        if (items == null || items.isEmpty()) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int _getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 7036,
                new Class[]{int.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Positions beyond the list and null items fall back to 81192, the type that becomes a
        // post row.
        if (items != null && position < items.size()) {
            JSONObject item = items.get(position);
            if (item == null) {
                return 81192;
            }
            // contentType defaults to 1 when it is absent or not a number, which matches no branch
            // and so gives a post row; for example contentType 5 gives 81197 (FeedAskViewHolder),
            // and both 4 and 7 give 81196 (FeedAdViewHolder).
            int type = item.optInt("contentType", 1);
            if (type == 2) {
                return 81194;
            } else if (type == 3) {
                return 81195;
            } else if (type == 4) {
                return 81196;
            } else if (type == 5) {
                return 81197;
            } else if (type == 6) {
                return 81198;
            } else if (type == 7) {
                return 81196;
            }
        }
        return 81192;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect,
                false, 7037, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        RecyclerView.ViewHolder holder;
        // Any view type not matched below, including 81192, becomes a post row.
        if (viewType == 81193) {
            holder = new FeedViewHolders.CouponHolder(inflater.inflate(R.layout.item_section_info_post_coupon, null));
        } else if (viewType == 81194) {
            holder = new FeedTopicViewModel.FeedTopicViewHolder(ItemFeedTopicBinding.inflate(inflater, parent, false));
        } else if (viewType == 81195) {
            holder = new FeedUserViewModel.FeedUserViewHolder(ItemFeedUserBinding.inflate(inflater, parent, false));
        } else if (viewType == 81196) {
            holder = new FeedAdViewModel.FeedAdViewHolder(ItemFeedAdBinding.inflate(inflater, parent, false));
        } else if (viewType == 81197) {
            holder = new FeedAskViewModel.FeedAskViewHolder(FeedAdapterAskBinding.inflate(inflater, parent, false));
        } else if (viewType == 81198) {
            holder = new FeedAnswerViewModel.FeedAnswerViewHolder(
                    FeedAdapterAnswerBinding.inflate(inflater, parent, false));
        } else {
            // Only post holders get the click handler and the display flags, and they read them
            // once here.
            PostAdapterViewModel.PostHolder postHolder = new PostAdapterViewModel.PostHolder(
                    PostAdapterBinding.inflate(inflater, parent, false));
            postHolder.setHandleClick2(handleClick);
            postHolder.setCollectionMode(collectionMode);
            if (focusHidden) {
                postHolder.hideFocus2();
            }
            if (shareHidden) {
                postHolder.hideShare2();
            }
            holder = postHolder;
        }
        return holder;
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A handled proxy call skips binding entirely.
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 7038,
                new Class[]{RecyclerView.ViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        // Guards against a list that was replaced or shrunk after the view type was chosen; the
        // row is then left unbound.
        if (items == null || position >= items.size()) {
            return;
        }

        // Dispatch is by holder class, not by view type; the post, question, topic, user, ad and
        // answer holders get the item at this position plus page context, while the coupon holder
        // gets only couponItems.
        if (holder instanceof PostAdapterViewModel.PostHolder) {
            PostAdapterViewModel.PostHolder.bindFromJson(holder, items.get(position), position, this.pageType,
                    this.fromCollection, this.pageId);
        } else if (holder instanceof FeedViewHolders.CouponHolder) {
            FeedViewHolders.CouponHolder.bind(holder, this.couponItems);
        } else if (holder instanceof FeedAskViewModel.FeedAskViewHolder) {
            FeedAskViewModel.FeedAskViewHolder.bind(holder, items.get(position), position, this.expandAnswers, pageType);
        } else if (holder instanceof FeedTopicViewModel.FeedTopicViewHolder) {
            FeedTopicViewModel.FeedTopicViewHolder.bind(holder, items.get(position), position, this.pageType);
        } else if (holder instanceof FeedUserViewModel.FeedUserViewHolder) {
            FeedUserViewModel.FeedUserViewHolder.bindHolder(holder, items.get(position), position, this.pageType);
        } else if (holder instanceof FeedAdViewModel.FeedAdViewHolder) {
            FeedAdViewModel.FeedAdViewHolder.bindIfFeedAd(holder, items.get(position), position, this.pageType);
        } else if (holder instanceof FeedAnswerViewModel.FeedAnswerViewHolder) {
            FeedAnswerViewModel.FeedAnswerViewHolder.bindIfAnswer(holder, items.get(position), position,
                    this.expandAnswers, pageType);
        }
    }

    /**
     * Appends to the current list without notifying the RecyclerView, so the new rows appear only
     * after a later notify call.
     */
    public void addItems(List<JSONObject> l) {
        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 7042, new Class[]{List.class},
                void.class).isSupported) {
            return;
        }
        items.addAll(l);
    }

    public void clearItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7043, new Class[0], void.class).isSupported) {
            return;
        }
        // Empties the shared list in place, so any caller holding the same list sees it cleared,
        // then redraws.
        items.clear();
        notifyDataSetChanged();
    }

    public void setFocusHidden() {
        focusHidden = true;
    }

    public void setExpandAnswers(boolean expand) {
        this.expandAnswers = expand;
    }

    /** Rows on the home feed are not collection rows. */
    public void setFromHomepage(boolean fromHomepage) {
        this.fromCollection = !fromHomepage;
    }

    public void setCollectionMode() {
        collectionMode = true;
    }

    public void setHandleClick(HandleClick handle) {
        this.handleClick = handle;
    }

    /**
     * Swaps the list reference without copying or notifying; later addItems and clearItems act on
     * this list.
     */
    public void setItems(List<JSONObject> items) {
        this.items = items;
    }

    /** The coupons the coupon row offers (kept as a copy); the rows are redrawn. */
    public void setCoupons(List<CouponItemEntity> coupons) {
        this.couponItems = coupons == null ? null : new ArrayList<>(coupons);
        notifyDataSetChanged();
    }

    public void clearCoupons() {
        // A coupon row bound after this gets null.
        this.couponItems = null;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        if (PatchProxy.proxy(new Object[]{recyclerView}, this, changeQuickRedirect, false, 7039,
                new Class[]{RecyclerView.class}, void.class).isSupported) {
            return;
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Like onAttachedToRecyclerView, this adds only the proxy check before the base
     * implementation.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (PatchProxy.proxy(new Object[]{holder}, this, changeQuickRedirect, false, 7040,
                new Class[]{RecyclerView.ViewHolder.class}, void.class).isSupported) {
            return;
        }
        super.onViewAttachedToWindow(holder);
    }
}
