/*
 * Adapter that shows one header item per AllPackageEntity, cycling through three background
 * drawables, marking the selected package and labelling frozen or expired ones. The holder binds a
 * package's name, selection mark and status label. Its name view forwards taps, by adapter
 * position, to the SubjectClickListener set through setOnSubjectClickListener.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.AllPackageEntity;

import java.util.List;

import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public class SubjectHeaderAdapter extends BaseRecyclerAdapter<SubjectHeaderAdapter.SubjectsHeaderHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held as given and not copied; a null list counts as zero items.
     */
    private List<AllPackageEntity> packages;
    /**
     * Null until setOnSubjectClickListener is called; taps are ignored while it is null.
     */
    private SubjectClickListener clickListener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Indexed by position % 3 in bind, so positions 0, 1, 2, 3, 4 use drawables 0, 1, 2, 0, 1.
     */
    private Integer[] bgResIds; //背景资源

    public SubjectHeaderAdapter(Context mContext, List<AllPackageEntity> packages) {
        this.context = mContext;
        this.packages = packages;
        bgResIds = new Integer[]{DrawableRes2.subject_header_bg_01,DrawableRes2.subject_header_bg_02,DrawableRes2.subject_header_bg_03};
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22378, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        // A null list reports zero items, so no holder is bound and packages is never read.
        return packages != null ? packages.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22379, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported)
            return (RecyclerView.ViewHolder) result.result;
        // Inflated against the parent for layout params but not attached, as RecyclerView attaches
        // item views itself.
        View view = inflater.inflate(LayoutIds.subject_header_item, parent, false);
        return new SubjectsHeaderHolder(view);
    }

    @Override
    public void _onBindViewHolder(SubjectsHeaderHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22380, new Class[]{SubjectsHeaderHolder.class, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        // The adapter position indexes packages directly, so the list order is the display order.
        holder.bind(packages.get(position), position);
    }

    public class SubjectsHeaderHolder extends RecyclerView.ViewHolder {

        public static ChangeQuickRedirect changeQuickRedirect;
        TextView nameView;
        ImageView selectedIcon;
        ImageView statusIcon;

        public SubjectsHeaderHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(ViewIds.tv_subject_name);
            selectedIcon = itemView.findViewById(ViewIds.iv_selected);
            statusIcon = itemView.findViewById(ViewIds.iv_subject_status);
        }

        /**
         * Only the exact strings FREEZED and EXPIRED show a label; null or any other status hides
         * the icon, which also clears a label left on a recycled holder.
         */
        private void updateStatusIcon(String stuPackageStatus) {
            if (PatchProxy.proxy(new Object[]{stuPackageStatus}, this, changeQuickRedirect, false, 22382, new Class[]{String.class}, Void.TYPE).isSupported)
                return;
            if ("FREEZED".equals(stuPackageStatus)) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(DrawableRes2.lable_frozen);
            } else if ("EXPIRED".equals(stuPackageStatus)) {
                statusIcon.setVisibility(View.VISIBLE);
                statusIcon.setImageResource(DrawableRes2.lable_invalid);
            } else {
                statusIcon.setVisibility(View.GONE);
            }
        }

        /**
         * Sets every view state, both visible and gone, on each call, so a recycled holder keeps
         * nothing from the package it showed before.
         */
        public void bind(AllPackageEntity aPackage, int position) {
            if (PatchProxy.proxy(new Object[]{aPackage, new Integer(position)}, this, changeQuickRedirect, false, 22381, new Class[]{AllPackageEntity.class, Integer.TYPE}, Void.TYPE).isSupported)
                return;
            //设置背景图片
            nameView.setBackgroundResource(bgResIds[(position % 3)]);
            nameView.setText(aPackage.getPackageName());
            if (aPackage.isSelect()) {
                selectedIcon.setVisibility(View.VISIBLE);
            } else {
                selectedIcon.setVisibility(View.GONE);
            }

            updateStatusIcon(aPackage.getStuPackageStatus());

            // A new listener is set on every bind and captures the bound position, so a tap
            // reports the position this holder was last bound to.
            nameView.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22383, new Class[]{View.class}, Void.TYPE).isSupported)
                        return;
                    if (clickListener != null) {
                        clickListener.onSubjectClick(position);
                    }
                }
            });
        }
    }

    /**
     * Can be called before or after binding, because onClick reads clickListener at tap time.
     */
    public void setOnSubjectClickListener(SubjectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the adapter position of the tapped package, which the caller maps back to its own
     * list.
     */
    public interface SubjectClickListener {
        void onSubjectClick(int position);
    }
}
