/*
 * Lists reply objects as rows. Each row is an AnswerFeedBackItemView made by _onCreateViewHolder
 * and filled by passing the object at its position to setEntity. The reply listener is copied into
 * each holder when the holder is created, so setReplyListener must be called before rows are made;
 * holders created earlier keep the listener they got. setItems stores the caller's list itself, so
 * _getItemCount and binding read whatever that list holds at the time.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AnswerFloorAdapter extends BaseRecyclerAdapter<AnswerFloorAdapter.AnswerFloorViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<JSONObject> items = new ArrayList<>();
    private AnswerFeedBackItemView.OnAnswerReplyListener replyListener;
    private Context context;

    public AnswerFloorAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7160, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A list set to null through setItems counts as zero rows.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 7161, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // 只有「回复」的列表项样式，因此忽略 viewType
        AnswerFeedBackItemView answerFeedBackItemView = new AnswerFeedBackItemView(context);
        return new AnswerFloorViewHolder(answerFeedBackItemView);
    }

    @Override
    public void _onBindViewHolder(AnswerFloorViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 7162, new Class[]{AnswerFloorViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position must be below the count from _getItemCount, or List.get throws
        // IndexOutOfBoundsException.
        JSONObject object = items.get(position);
        holder.bindEntity(object);
    }

    public void setItems(List<JSONObject> items) {
        this.items = items;
    }

    public void setReplyListener(AnswerFeedBackItemView.OnAnswerReplyListener listener) {
        this.replyListener = listener;
    }

    /**
     * An inner class rather than a static one, so its constructor can read the adapter's
     * replyListener.
     */
    public class AnswerFloorViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private AnswerFeedBackItemView answerView;

        public AnswerFloorViewHolder(AnswerFeedBackItemView itemView) {
            super(itemView);
            this.answerView = itemView;
            // Read once here; a later setReplyListener call does not reach this view.
            answerView.setOnAnswerReplyClick(replyListener);
        }

        public void bindEntity(JSONObject object) {
            if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 7163, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                return;
            }
            if (answerView != null) {
                answerView.setEntity(object);
            }
        }
    }
}
