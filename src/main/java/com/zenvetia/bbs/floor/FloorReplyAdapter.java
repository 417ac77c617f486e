/*
 * Binds a list of floor replies to FeedBackItemView rows for PostFloorActivity. The list comes in
 * through setReplies by reference and is not copied, so changes made to it by its owner appear
 * after notifyDataSetChanged. getView fetches the entity through getItem, then reuses or creates
 * the row view. On each bind it attaches two callbacks: a row click that sends the reply's author
 * to the delete flow and anyone else to the reply flow, and a link click that opens a web page.
 * Each guarded method first asks PatchProxy, and when that reports isSupported, the proxy's result
 * is returned instead of running the body.
 */
package com.zenvetia.bbs.floor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import app.text.SpanClickCallback;
import app.text.SpanModel;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.ui.ClickListenerWrapper;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

import app.router.ZenvetiaRouter;

public class FloorReplyAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PostFloorActivity activity;
    private Context context;
    private List<FloorReplyEntity> replies;
    private int screenWidth;
    private int paddingSmall;
    private int paddingMedium;
    private int paddingLarge;

    public FloorReplyAdapter(PostFloorActivity activity) {
        this.activity = activity;
        this.context = activity.getContext();
        this.screenWidth = DensityUtils.getScreenSize(this.context)[0];
        this.paddingSmall = (int) DensityUtils.dipToPx(this.context, 9.0f);
        this.paddingMedium = (int) DensityUtils.dipToPx(this.context, 10.0f);
        this.paddingLarge = (int) DensityUtils.dipToPx(this.context, 22.0f);
    }

    /**
     * Does nothing when the activity reference is null. The stored current user id is compared as
     * a string with the entity's user id converted to a string, so an entity user id of 42 matches
     * only a stored value of "42".
     */
    private void handleItemClick(FloorReplyEntity entity, View view) {
        if (!PatchProxy.proxy(new Object[]{entity, view}, this, changeQuickRedirect, false, 9332, new Class[]{FloorReplyEntity.class, View.class}, Void.TYPE).isSupported && this.activity != null) {
            // The author of a reply gets the delete option, others reply to it
            if (UserPrefs.getCurrentUserId(this.context).equals("" + entity.getUserId())) {
                this.activity.confirmDeleteReply(entity);
            } else {
                this.activity.onReplyClick(entity);
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy. With a null list, getCount reports 0 and
     * getItem returns null.
     */
    public void setReplies(List<FloorReplyEntity> replies2) {
        this.replies = replies2;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9329, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        if (this.replies == null) {
            return 0;
        }
        return this.replies.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 9330, new Class[]{Integer.TYPE}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        // Missing data or an out-of-range position yields null instead of an exception, and
        // getView relies on this to skip the row.
        if (this.replies == null || position < 0 || position >= this.replies.size()) {
            return null;
        }
        return this.replies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FeedBackItemView itemView;
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 9331, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        FloorReplyEntity entity = (FloorReplyEntity) getItem(position);
        if (entity == null) {
            // With no entity, the recycled view is returned unchanged, and that view may itself be
            // null.
            return convertView;
        }
        if (convertView == null) {
            itemView = new FeedBackItemView(this.activity.getContext(), entity);
        } else {
            // This adapter only ever creates FeedBackItemView rows, so a recycled view is cast
            // back to that type and rebound to the new reply with setEntity.
            itemView = (FeedBackItemView) convertView;
            itemView.setEntity(entity);
        }
        itemView.setTextIsSelectable(true);
        // The click listener is replaced on every bind, so a recycled row acts on the reply at its
        // current position and not on the one it showed before.
        itemView.setOnClickListener(new ClickListenerWrapper(view -> handleItemClick(entity, view)));
        itemView.setAutolinkType(1);
        itemView.setOnUrlClickListner(new SpanClickCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSpanClick(SpanModel autoLinkSpan) {
                // Only spans of kind 1 with non-empty text are opened, with the span text as the
                // page address and an empty title. Null spans and null text are ignored.
                if (!PatchProxy.proxy(new Object[]{autoLinkSpan}, this, changeQuickRedirect, false, 9333, new Class[]{SpanModel.class}, Void.TYPE).isSupported && autoLinkSpan != null && autoLinkSpan.text != null && autoLinkSpan.text.length() >= 1 && autoLinkSpan.kind == 1) {
                    ZenvetiaRouter.openWebPageTitled(autoLinkSpan.text, "");
                }
            }
        });
        return itemView;
    }
}
