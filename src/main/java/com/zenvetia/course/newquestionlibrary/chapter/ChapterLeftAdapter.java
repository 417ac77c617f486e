/*
 * Renders the chapter list as rows showing each chapter's sequence, name and question count,
 * styles selected chapters differently and forwards row taps to a ChapterListener. The adapter
 * keeps the caller's list reference rather than copying it. Selection lives in each
 * ChapterEntity's isSelected flag, so moving the highlight requires the caller to change those
 * flags and then rebind the rows.
 */
package com.zenvetia.course.newquestionlibrary.chapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.databinding.ChapterLeftItemBinding;
import com.zenvetia.course.entity.ChapterEntity;

import java.util.List;

import resources.Colors;
import resources.Strings;

public class ChapterLeftAdapter extends BaseRecyclerAdapter<ChapterLeftAdapter.ChapterLeftHolder> {

    private Context context;
    /**
     * Shared with the caller, and a null list yields zero rows instead of an error.
     */
    private List<ChapterEntity> chapters;
    private LayoutInflater inflater;
    private ChapterListener selectListener;

    public ChapterLeftAdapter(Context context, List<ChapterEntity> chapters, ChapterListener selectListener){
        this.context = context;
        this.chapters = chapters;
        this.selectListener = selectListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemCount() {
        return chapters != null ? chapters.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        ChapterLeftItemBinding binding = ChapterLeftItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ChapterLeftHolder(binding);
    }

    @Override
    public void _onBindViewHolder(ChapterLeftHolder holder, int position) {
        // Assumes a non-null list, which holds whenever the item count was non-zero.
        ChapterEntity entity = chapters.get(position);
        holder.bindItem(entity, position);
    }

    public class ChapterLeftHolder extends RecyclerView.ViewHolder{

        private ChapterLeftItemBinding binding;
        public ChapterLeftHolder(ChapterLeftItemBinding binding) {
            super(binding.getRoot());
            this.binding  = binding;
        }

        public void bindItem(final ChapterEntity entity, final int position) {
            // Row 0 hides the top divider, and only the last row shows the bottom spacer. Example:
            // with 5 chapters, rows 0 to 3 hide viewSpace and row 4 shows it.
            if(position == 0){
                binding.viewLine.setVisibility(View.GONE);
            }else{
                binding.viewLine.setVisibility(View.VISIBLE);
            }
            if(position < chapters.size() - 1){
                binding.viewSpace.setVisibility(View.GONE);
            }else{
                binding.viewSpace.setVisibility(View.VISIBLE);
            }
            // Selected rows get a white background and a bold dark sequence label. All others get
            // a grey background and a normal grey label.
            if(entity.isSelected()){
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, Colors.white));
                binding.tvChapterOrder.setTextColor(ContextCompat.getColor(context, Colors.color_value_323232));
                binding.tvChapterOrder.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                binding.llItem.setBackgroundColor(ContextCompat.getColor(context, Colors.color_value_f8f8f8));
                binding.tvChapterOrder.setTextColor(ContextCompat.getColor(context, Colors.color_value_888888));
                binding.tvChapterOrder.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            binding.tvChapterOrder.setText(entity.getFirstLevelNodeSequence());
            binding.tvTotalCount.setText(context.getString(Strings.chapter_exercise_count, entity.getQuestionCount()));
            binding.tvName.setText(entity.getFirstLevelNodeName());
            // A fresh listener is attached on every bind, so a recycled row reports the entity and
            // position it was last bound to.
            binding.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If no listener was supplied, a tap does nothing.
                    if(selectListener != null) {
                        selectListener.onChapterClick(entity, position);
                    }
                }
            });
        }
    }
}
