/*
 * Adapter for the left list, with one row per chapter showing its name, count and sequence.
 * selectedPosition marks the highlighted row and starts at 0, so after setChapters the first row's
 * bind selects chapter 0 in the fragment. A click on another row is debounced, highlights that
 * row, tells the fragment to select the chapter, and rebinds the old row so it turns plain.
 * lastClickTime is shared by every row.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.course.databinding.ColClassfiyItemGroupBinding;
import com.zenvetia.course.entity.ChapterEntity;

import java.util.List;

import app.resources.ColorRes2;

public class CollectorClassifyLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Same list object the fragment holds, so changes here and there are seen by both.
     */
    private List<ChapterEntity> chapters;

    private Context context;
    /**
     * Neither setChapters nor clearChapters resets it, so a new chapter list keeps the old
     * highlighted index.
     */
    private int selectedPosition;
    /**
     * One timestamp for all rows, so the 500 ms debounce spans clicks on different rows.
     */
    private long lastClickTime;
    private CollectorClassifyFragment fragment;
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22431, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else {
            if (chapters != null) {
                return chapters.size();
            } else {
                return 0;
            }
        }

    }

    CollectorClassifyLeftAdapter(Context context, CollectorClassifyFragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    void setChapters(List<ChapterEntity> chapters) {
        if (PatchProxy.proxy(new Object[]{chapters}, this, changeQuickRedirect, false, 22432, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.chapters = chapters;
        notifyDataSetChanged();
    }

    void clearChapters() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 22433, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Mutates the list shared with the fragment rather than replacing it.
        chapters.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 22430, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        ClassifyVHLeft classifyVHLeft = (ClassifyVHLeft) holder;
        if (chapters == null) {
            return;
        }
        ChapterEntity chapterEntity = chapters.get(position);
        if (chapterEntity == null) {
            return;
        }
        classifyVHLeft.bind(chapterEntity, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 22429, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        } else {
            return new ClassifyVHLeft(ColClassfiyItemGroupBinding.inflate(LayoutInflater.from(context), parent, false));
        }

    }

    public class ClassifyVHLeft extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ColClassfiyItemGroupBinding binding;
        /**
         * Position from the last bind; onClick compares it with selectedPosition and passes it to
         * the fragment.
         */
        private int position;
        public static ChangeQuickRedirect changeQuickRedirect;

        public ClassifyVHLeft(ColClassfiyItemGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);

        }

        public void bind(ChapterEntity chapterEntity, int position) {
            if (PatchProxy.proxy(new Object[]{chapterEntity, new Integer(position)}, this, changeQuickRedirect, false, 22434, new Class[]{ChapterEntity.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.position = position;
            // No top divider on the first row.
            if (position == 0) {
                binding.viewLine.setVisibility(View.GONE);
            } else {
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            binding.colClassifyLeftSubjectname.setText(chapterEntity.getFirstLevelNodeName());
            binding.colClassifyLeftElement.setText(String.valueOf(chapterEntity.getQuestionCollectionCount()));
            binding.colClassifyLeftChapter.setText(chapterEntity.getFirstLevelNodeSequence());
            // The highlighted row drives the right list: at row 0 it selects directly, otherwise
            // reselectChapter replays the fragment's selectedIndex, which a click has already set
            // to this row.
            if (this.position == selectedPosition) {
                itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.color_value_t0_ffffff));
                if (this.position == 0) {
                    fragment.selectChapter(this.position);
                } else {
                    fragment.reselectChapter();
                }
            } else {
                itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.color_value_f9f9f9));
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 22435, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (position == selectedPosition) {
                return;
            }
            long now = System.currentTimeMillis();
            // Clicks within 500 ms of the last accepted one are dropped; for example, the last at
            // 1000 and now at 1400 gives 400, which is ignored.
            if (now - lastClickTime < 500) {
                return;
            }
            lastClickTime = now;
            itemView.setBackgroundColor(ContextCompat.getColor(context, ColorRes2.color_value_t0_ffffff));
            fragment.selectChapter(this.position);
            // The rebind is queued before selectedPosition changes, but it runs after the update,
            // so the old row binds with the plain background; the new row was coloured directly
            // above.
            notifyItemChanged(selectedPosition);
            selectedPosition = this.position;
            AnalyticsSender.logAction(context, "click_firstQuestion_category", "wrongAblum");

        }
    }


}
