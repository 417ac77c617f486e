/*
 * Lists the courses of one term as RecyclerView rows, each showing the subject name and the done
 * and total question counts. onCreateViewHolder inflates a row, onBindViewHolder binds the item at
 * that position, and a row tap reports the adapter's termIndex together with that item to
 * clickListener. Creation and binding read the inflater, items, termIndex and clickListener
 * fields, and a null item list yields zero rows.
 */
package com.zenvetia.course.newquestionlibrary.homepage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.entity.CurrentTermItemEntity;

import java.util.List;

public class NewQuestionCourseCellRowAdapter extends RecyclerView.Adapter<NewQuestionCourseCellRowAdapter.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<CurrentTermItemEntity> items;
    private LayoutInflater inflater;
    /**
     * One term index for the whole adapter, so every row reports the same value.
     */
    private int termIndex;

    private OnCourseCellClickListener clickListener;


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22746, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position falls within the range getItemCount reports, so it indexes items directly.
        holder.bind(items.get(position));
    }

    /**
     * Inner rather than static, so row clicks can read the adapter's clickListener and termIndex.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private View rootView;
        TextView titleView;
        TextView progressView;
        TextView totalProgressView;


        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            titleView = (TextView) itemView.findViewById(ViewIds.tv_course_title);
            progressView = (TextView) itemView.findViewById(ViewIds.tv_course_progress);
            totalProgressView = (TextView) itemView.findViewById(ViewIds.tv_course_total_progress);
        }

        public void bind(final CurrentTermItemEntity item) {
            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 22748, new Class[]{CurrentTermItemEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            titleView.setText(item.getSubjectName());
            // Example: 12 done out of 40 shows 12 in one view and /40 in the next.
            progressView.setText(String.valueOf(item.getHasDoneQuestionNum()));
            totalProgressView.setText("/" + item.getTotalQuestionNum());

            // A new listener is set on each bind, so a recycled row reports the item it currently
            // shows.
            rootView.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22749, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // With no listener set, a tap does nothing.
                    if (clickListener != null) {
                        clickListener.onCourseCellClick(termIndex, item);
                    }
                }
            });
        }
    }

    @Override
    public NewQuestionCourseCellRowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22745, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (patchResult.isSupported) {
            return (ViewHolder) patchResult.result;
        }
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        View itemView = inflater.inflate(LayoutIds.new_question_course_cell_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        PatchProxyResult patchResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22747, new Class[0], Integer.TYPE);
        if (patchResult.isSupported) {
            return ((Integer) patchResult.result).intValue();
        }
        return items != null ? items.size() : 0;
    }
}
