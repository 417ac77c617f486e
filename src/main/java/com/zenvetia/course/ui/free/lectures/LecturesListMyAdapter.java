/*
 * Supplies a RecyclerView with the user's registered lectures, which are kept by
 * BaseNoHeadRecyclerAdapter, with no header row. getItemViewType turns each lecture's lesson
 * status into a view type, and onCreateViewHolder picks a living or an upcoming holder for that
 * type. onBindViewHolder then binds the entity and passes row clicks on to the base adapter's
 * callback.
 */
package com.zenvetia.course.ui.free.lectures;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.LecturesMyEntity;
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter;
import com.zenvetia.course.ui.free.lectures.holder.LecturesBaseHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyGoingHolder;
import com.zenvetia.course.ui.free.lectures.holder.LecturesMyLivingHolder;

import app.resources.LayoutIds;

public class LecturesListMyAdapter extends BaseNoHeadRecyclerAdapter<LecturesMyEntity, LecturesBaseHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public LecturesListMyAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 25400, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (int) result.result;
        }
        // Lesson status 2 gives type 1, status 1 gives type 2, and any other status gives type 0.
        LecturesMyEntity entity = getItem(position);
        if (entity.getLessonStatus() == 2) {
            return 1;
        }
        if (entity.getLessonStatus() == 1) {
            return 2;
        }
        return 0;
    }

    @Override
    public LecturesBaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 25401, new Class[]{ViewGroup.class, Integer.TYPE}, LecturesBaseHolder.class);
        if (result.isSupported) {
            return (LecturesBaseHolder) result.result;
        }
        // Only type 1 gets the living layout. Types 2 and 0 both use the upcoming holder and
        // layout, so they look the same but are recycled in separate pools.
        return viewType == 1 ?
                new LecturesMyLivingHolder(getInflater().inflate(LayoutIds.item_lectures_my_living, parent, false)) :
                new LecturesMyGoingHolder(getInflater().inflate(LayoutIds.item_lectures_my_going, parent, false));
    }

    @Override
    public void onBindViewHolder(final LecturesBaseHolder holder, final int position) {
        if (PatchProxy.proxy(new Object[]{holder, position}, this, changeQuickRedirect, false, 25402, new Class[]{LecturesBaseHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (holder == null) {
            return;
        }
        holder.bind(getItem(position));
        // The listener is attached only when a callback exists at bind time, and it reports the
        // position captured at bind, not the holder's current position.
        if (getCallback() != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25403, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    getCallback().onItemClick(holder.itemView, position);
                }
            });
        }
    }
}
