/*
 * Shows an exam ranking as a RecyclerView list, one row per ExamRankListEntity. The adapter holds
 * the entity list and the current user's id, read once from UserPrefs when it is built.
 * _onCreateViewHolder inflates a row and the holder caches its views; _onBindViewHolder then
 * passes the whole list and the position to MyViewHolder.bind. bind chooses a red, larger "mine"
 * style for the first row when it belongs to the current user, and otherwise a normal style with a
 * rank icon for ranks 1 to 10. It then fills in rank, name, score and elapsed time. setEntities
 * swaps the list and redraws every row.
 */
package com.zenvetia.course.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.entity.ExamRankListEntity;

import java.util.List;
import java.util.Locale;

public class ExamRankListAdapter extends BaseRecyclerAdapter<ExamRankListAdapter.MyViewHolder> {
    /**
     * Hook read by PatchProxy: each method first asks PatchProxy.proxy whether a patch handles the
     * call, and when isSupported is true it returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<ExamRankListEntity> entities;
    private LayoutInflater inflater;
    /**
     * Read once in the constructor, so a later change of logged-in user is not seen by an existing
     * adapter; bind compares it with the student id of row 0.
     */
    private int myStuId;

    /**
     * Non-static inner class because applyTextStyle and bind read the outer adapter's context and
     * myStuId.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        ImageView mineRankIcon;
        ImageView rankIcon;
        TextView rankText;
        TextView nameText;
        TextView correctNumText;
        TextView timeText;

        public MyViewHolder(View view) {
            super(view);
            initViews(view);
        }

        /**
         * Ranks 1 to 10 each get their own drawable; any other rank (0, negative, 11 or more)
         * leaves whatever image the recycled icon already had, which bind keeps hidden in those
         * cases.
         */
        private void setRankImage(int rank) {
            if (PatchProxy.proxy(new Object[]{new Integer(rank)}, this, changeQuickRedirect, false, 20827, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            switch (rank) {
                case 1:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_first);
                    return;
                case 2:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_sec);
                    return;
                case 3:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_third);
                    return;
                case 4:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_fourth);
                    return;
                case 5:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_fifth);
                    return;
                case 6:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_sixth);
                    return;
                case 7:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_seventh);
                    return;
                case 8:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_eight);
                    return;
                case 9:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_nineth);
                    return;
                case 10:
                    rankIcon.setImageResource(DrawableRes2.activity_homework_ranklist_item_tenth);
                    return;
                default:
                    return;
            }
        }

        private String formatTime(long time) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(time)}, this, changeQuickRedirect, false, 20828, new Class[]{Long.TYPE}, String.class);
            if (result.isSupported) {
                return (String) result.result;
            }
            // Splits a count of seconds, e.g. 3725 gives 1 h, 2 min, 5 s, so "01:02:05". Hours do
            // not wrap at 24: 90000 gives "25:00:00".
            long HH = time / 3600;
            long MM = (time % 3600) / 60;
            long SS = time % 60;
            // %02d pads to two digits but never truncates, so 100 hours or more prints three
            // digits. The fixed Locale keeps the output from depending on the device locale.
            return String.format(Locale.CHINA, "%02d:%02d:%02d", Long.valueOf(HH), Long.valueOf(MM), Long.valueOf(SS));
        }

        /**
         * Views are looked up once per holder, so each bind only sets values on the cached
         * references.
         */
        private void initViews(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 20825, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.mineRankIcon = (ImageView) view.findViewById(ViewIds.iv_mine_rank_exam_ranklist_rv_item);
            this.rankIcon = (ImageView) view.findViewById(ViewIds.iv_rank_exam_ranklist_rv_item);
            this.rankText = (TextView) view.findViewById(ViewIds.tv_rank_exam_ranklist_rv_item);
            this.nameText = (TextView) view.findViewById(ViewIds.tv_name_exam_ranklist_rv_item);
            this.correctNumText = (TextView) view.findViewById(ViewIds.tv_correct_num_exam_ranklist_rv_item);
            this.timeText = (TextView) view.findViewById(ViewIds.tv_time_exam_ranklist_rv_item);
        }

        /**
         * Sets one color and one size on all four texts. setTextSize(float) reads the size as sp.
         * This must run on every bind, because a holder recycled from the red, 16 sp "mine" row
         * would otherwise keep that style.
         */
        private void applyTextStyle(int colorId, int size) {
            if (PatchProxy.proxy(new Object[]{new Integer(colorId), new Integer(size)}, this, changeQuickRedirect, false, 20829, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            this.rankText.setTextColor(ContextCompat.getColor(ExamRankListAdapter.this.context, colorId));
            this.nameText.setTextColor(ContextCompat.getColor(ExamRankListAdapter.this.context, colorId));
            this.correctNumText.setTextColor(ContextCompat.getColor(ExamRankListAdapter.this.context, colorId));
            this.timeText.setTextColor(ContextCompat.getColor(ExamRankListAdapter.this.context, colorId));
            this.rankText.setTextSize(size);
            this.nameText.setTextSize(size);
            this.correctNumText.setTextSize(size);
            this.timeText.setTextSize(size);
        }

        public void bind(List<ExamRankListEntity> list, int position) {
            if (PatchProxy.proxy(new Object[]{list, new Integer(position)}, this, changeQuickRedirect, false, 20826, new Class[]{List.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // position indexes the list passed in, which is the adapter's entities; _getItemCount
            // keeps it within size().
            ExamRankListEntity entity = list.get(position);
            int stuId = entity.getStuId();
            int rank = entity.getRank();
            String stuName = entity.getStuName();
            double totalScore = entity.getTotalScore();
            int answerPaperTime = entity.getAnswerPaperTime();
            // Only row 0 is checked. A row for the current user at any other position gets the
            // normal style. In the highlighted style the rank is always shown as text, never as an
            // icon.
            if (position == 0 && ExamRankListAdapter.this.myStuId == stuId) {
                this.mineRankIcon.setVisibility(View.VISIBLE);
                this.rankIcon.setVisibility(View.GONE);
                this.rankText.setVisibility(View.VISIBLE);
                applyTextStyle(ColorRes2.color_value_ce0000, 16);
            } else {
                this.mineRankIcon.setVisibility(View.GONE);
                // Only ranks 1 to 10 have an icon; any other rank is shown as text.
                boolean hasRankIcon = rank >= 1 && rank <= 10;
                this.rankIcon.setVisibility(hasRankIcon ? View.VISIBLE : View.GONE);
                this.rankText.setVisibility(hasRankIcon ? View.GONE : View.VISIBLE);
                applyTextStyle(ColorRes2.color_value_323232, 14);
            }
            // Runs even when the icon is hidden, so the drawable is already current if this holder
            // is later bound to a ranked row.
            setRankImage(rank);
            // The rank text is filled in every case, because it is the only rank display for ranks
            // outside 1 to 10 and for the highlighted row.
            this.rankText.setText(rank + "");
            this.nameText.setText(stuName);
            this.correctNumText.setText(AppUtils2.formatScore(totalScore));
            // answerPaperTime is widened to long and read as seconds by formatTime.
            String formattedTime = formatTime((long) answerPaperTime);
            this.timeText.setText(formattedTime);
        }
    }

    /**
     * entities may be null here; _getItemCount then reports 0, so bind is never reached with a
     * null list.
     */
    public ExamRankListAdapter(Context context, List<ExamRankListEntity> entities) {
        this.context = context;
        this.entities = entities;
        this.inflater = LayoutInflater.from(context);
        this.myStuId = UserPrefs.getUserId(context);
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20822, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as empty rather than throwing.
        if (this.entities != null) {
            return this.entities.size();
        }
        return 0;
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 20823, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and leaves adding it to the RecyclerView.
        return new MyViewHolder(this.inflater.inflate(LayoutIds.item_activity_exam_ranklist, viewGroup, false));
    }

    @Override // com.zenvetia.core.ui.base.BaseRecyclerAdapter
    public void _onBindViewHolder(MyViewHolder myViewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{myViewHolder, new Integer(i)}, this, changeQuickRedirect, false, 20824, new Class[]{MyViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        myViewHolder.bind(this.entities, i);
    }

    /**
     * Keeps the given reference without copying it, so later changes made by the caller appear on
     * the next bind. notifyDataSetChanged rebinds every row, with no per-item animation.
     */
    public void setEntities(List<ExamRankListEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 20821, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = entities;
        notifyDataSetChanged();
    }
}
