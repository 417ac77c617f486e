/*
 * RecyclerView adapter for hot events that fills BaseRecyclerAdapter's underscore hooks for item
 * count, holder creation and binding. Each row inflates a data-binding layout, and MyViewHolder
 * writes the event's image, title, participant count and status marker. It then sets a click
 * listener that logs the action, reports the click to the server and opens the event's target
 * through SkipRouter. The list reference is swapped by setEvents and read directly, so the adapter
 * always shows whatever list instance the caller last passed.
 */
package com.zenvetia.bbs.event;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BbsApiUrls;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.databinding.ItemHotEventListBinding;
import com.zenvetia.core.greendao.entity.HotEventEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import java.util.ArrayList;
import java.util.List;

import app.router.SkipRouter;

public class HotEventListAdapter extends BaseRecyclerAdapter<HotEventListAdapter.MyViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<HotEventEntity.EventDeatilEntity> events;

    /**
     * Keeps the caller's list reference, so later changes to that list appear after a notify
     * without calling setEvents.
     */
    public HotEventListAdapter(Context context, List<HotEventEntity.EventDeatilEntity> events) {
        this.events = new ArrayList();
        this.context = context;
        this.events = events;
    }

    /**
     * <p>Description: set adapter中的数据并且刷新</p>
     *
     * @param events
     */
    public void setEvents(List<HotEventEntity.EventDeatilEntity> events) {
        if (PatchProxy.proxy(new Object[]{events}, this, changeQuickRedirect, false, 9150, new Class[]{List.class}, void.class).isSupported) {
            return;
        } else {
            // Replaces the reference and then redraws every row, since no finer change information
            // is available.
            this.events = events;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9151, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        } else {
            // A null list counts as zero, so no row is ever requested for binding.
            int itemCount = 0;
            if (this.events != null) {
                itemCount = this.events.size();
            }
            return itemCount;
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup, i}, this, changeQuickRedirect, false, 9152, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (proxy.isSupported) {
            return (RecyclerView.ViewHolder) proxy.result;
        } else {
            // Inflated with attachToParent false because RecyclerView attaches rows itself; the
            // binding keeps typed references to the row's views.
            ItemHotEventListBinding hotEventListBinding = (ItemHotEventListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), LayoutIds.item_hot_event_list, viewGroup, false);
            // The adapter's own context, not the parent's, goes to the holder, which uses it for
            // logging, the click request and routing.
            return new MyViewHolder(hotEventListBinding, this.context);
        }
    }

    @Override
    public void _onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{myViewHolder, i}, this, changeQuickRedirect, false, 9153, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        } else {
            // Position i indexes the events list directly, so the list must still hold at least
            // i+1 items when the row is bound.
            myViewHolder.bindEvent(this.events.get(i));
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemHotEventListBinding binding;
        private Context context;

        public MyViewHolder(ItemHotEventListBinding binding, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.context = context;
        }

        public void bindEvent(final HotEventEntity.EventDeatilEntity event) {
            if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 9154, new Class[]{HotEventEntity.EventDeatilEntity.class}, Void.TYPE).isSupported) {
                return;
            } else if (event == null) {
                return;
            } else {
                this.binding.sivItemHotEventList.setImageURI(event.getImageUrl());
                this.binding.tvNameItemHotEventList.setText(event.getTitle());
                // The participant count is joined with a fixed suffix into one label.
                this.binding.tvNumItemHotEventList.setText(event.getParticipantNum() + "人正在参与");
                // Status 2 shows the text marker and hides the image marker; every other status
                // does the reverse.
                if (event.getStatus() == 2) {
                    this.binding.tvStatusItemHotEventList.setVisibility(View.VISIBLE);
                    this.binding.ivStatusItemHotEventList.setVisibility(View.GONE);
                } else {
                    this.binding.tvStatusItemHotEventList.setVisibility(View.GONE);
                    this.binding.ivStatusItemHotEventList.setVisibility(View.VISIBLE);
                }

                // The listener is replaced on each bind and captures this event, so a recycled row
                // opens the item it was last bound to.
                this.binding.rlLayoutItemHotEventList.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9156, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        } else if (MyViewHolder.this.context == null) {
                            return;
                        } else {
                            // Logs first, then reports the click, then navigates, so the log and
                            // the request are sent even if routing leaves the screen.
                            UserActionLogger.logActionWithCode(MyViewHolder.this.context, "click detail activity", "activity page", UserPrefs.getUserId(MyViewHolder.this.context));
                            MyViewHolder.this.trackActivityClick(event.getHotActivityId());
                            SkipRouter.openSkip(MyViewHolder.this.context, event.getSkipType(), event.getSkipName(), event.getSkipId(), event.getTitle());
                        }
                    }
                });
            }
        }

        /**
         * <p>Description: 调用接口，埋点 </p>
         *
         * @param activityId
         */
        private void trackActivityClick(int activityId) {
            if (PatchProxy.proxy(new Object[]{activityId}, this, changeQuickRedirect, false, 9155, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            } else {
                // Sends the activity id together with the user id and device info taken from the
                // context; execute receives null, so nothing here reacts to the response.
                Http.newJsonBuilder().url(BbsApiUrls.HOT_ACTIVITY_CLICK).putParams("hotActivityId", activityId).setUserId(this.context).addDeviceInfo(this.context).build().execute(null);
            }
        }
    }
}
