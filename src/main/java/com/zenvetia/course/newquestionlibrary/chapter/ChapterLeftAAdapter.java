/*
 * Feeds a list of ChapterEntity rows into a RecyclerView through BaseRecyclerAdapter's
 * underscore-prefixed hooks. The holder's bindItem draws one row from the entity and its position,
 * and forwards a tap to the ChapterClickListener with that same entity and position. The adapter
 * only reads each entity's selected flag; no method here changes it.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseColors;
import com.zenvetia.course.CourseStrings;
import com.zenvetia.course.databinding.ChapterLeftItemABinding;
import com.zenvetia.course.entity.ChapterEntity;

import java.util.List;

/**
 * Adapter for the chapter list. Each row shows one ChapterEntity and reports taps through
 * ChapterClickListener.
 */
public class ChapterLeftAAdapter extends BaseRecyclerAdapter<ChapterLeftAAdapter.ChapterLeftHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ChapterClickListener clickListener;
    /**
     * The list is held by reference, not copied, so changes the caller makes to it show up on the
     * next bind.
     */
    private List<ChapterEntity> entities;

    public ChapterLeftAAdapter(Context context, List<ChapterEntity> entities, ChapterClickListener clickListener) {
        this.context = context;
        this.entities = entities;
        this.clickListener = clickListener;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20749, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        } else {
            // A null list counts as zero rows.
            return entities != null ? entities.size() : 0;
        }
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 20750, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            // Passing parent without attaching gives the row root RecyclerView.LayoutParams, which
            // bindItem casts when it sets the bottom margin.
            return new ChapterLeftHolder(ChapterLeftItemABinding.inflate(LayoutInflater.from(context), parent, false));
        }
    }

    @Override
    public void _onBindViewHolder(ChapterLeftHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 20751, new Class[]{ChapterLeftHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        holder.bindItem(entities.get(position), position);
    }

    /**
     * Inner, not static, so each holder reads the adapter's context, entities and clickListener
     * directly.
     */
    public class ChapterLeftHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ChapterLeftItemABinding binding;

        public ChapterLeftHolder(ChapterLeftItemABinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(ChapterEntity entity, int position) {
            if (PatchProxy.proxy(new Object[]{entity, new Integer(position)}, this, changeQuickRedirect, false, 20752, new Class[]{ChapterEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Every branch sets visibility both ways because holders are recycled: a row that once
            // hid its line must show it again at another position. Example with 5 entities:
            // position 0 hides viewLine, and only position 4 shows viewSpace.
            if (position == 0) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            if (position < entities.size() - 1) {
                binding.viewSpace.setVisibility(View.GONE);
            } else {
                binding.viewSpace.setVisibility(View.VISIBLE);
            }
            // Selected rows show the indicator on the color_value_t0_ffffff background; all others
            // hide it on color_value_f9f9f9.
            if (entity.isSelected()) {
                binding.indicatorSv.setVisibility(View.VISIBLE);
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, CourseColors.color_value_t0_ffffff));
            } else {
                binding.indicatorSv.setVisibility(View.GONE);
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, CourseColors.color_value_f9f9f9));
            }
            binding.tvChapterOrder.setText(entity.getFirstLevelNodeSequence());
            binding.tvTotalCount.setText(context.getString(CourseStrings.chapter_exercise_count, entity.getQuestionCount()));
            binding.tvName.setText(entity.getFirstLevelNodeName());

            // A new listener on each bind replaces the one from the holder's previous row, so a
            // tap reports the entity and position of the latest bind; a null clickListener makes
            // the tap do nothing.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 20753, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onChapterSelected(entity, position);
                    }
                }
            });
            LinearLayout root = binding.getRoot();
            // The last row gets a 90 dp bottom margin converted to pixels by DensityUtils, and
            // every other row is reset to 0, so a recycled last-row holder loses the extra space.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root.getLayoutParams();
            if (position == entities.size() - 1) {
                layoutParams.bottomMargin = (int) DensityUtils.dipToPx(context, 90.0F);
            } else {
                layoutParams.bottomMargin = 0;
            }
            // The params are set again so the changed margin takes effect on the next layout pass.
            root.setLayoutParams(layoutParams);
        }
    }
}
