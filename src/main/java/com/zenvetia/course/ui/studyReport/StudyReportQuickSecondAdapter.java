/*
 * Binds the last-level nodes of one first-level entry as rows that each show a coloured label and
 * a name. A row tap becomes a log event plus a listener call. The showHighFrequency flag, supplied
 * by StudyReportQuickPracticeAdapter, switches the label between a mastery reading and a frequency
 * reading of the node's mastery value. Each bind sets text, colour and background together, so a
 * recycled row takes on the new node's look, and the row's click listener is replaced on every
 * bind. Every method first gives PatchProxy the chance to take the call.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.LiveEventListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.course.entity.LastLevelNodeListEntity;

import java.util.List;

import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.ViewIds;
import app.resources.LayoutIds;

public class StudyReportQuickSecondAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    private List<LastLevelNodeListEntity> nodes;
    /**
     * True reads getLastLevelNodeMastery as mastery (0 weak, 1 not mastered); false reads it as
     * frequency (0 medium, 1 high, 2 very high). It also picks which event a click logs.
     */
    private boolean showHighFrequency;
    private LiveEventListener clickListener;

    public StudyReportQuickSecondAdapter(Context context, List<LastLevelNodeListEntity> nodes, boolean show, LiveEventListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.nodes = nodes;
        this.showHighFrequency = show;
        this.clickListener = clickListener;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25601, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as empty, so bind is only reached with a non-null list.
        return nodes != null ? nodes.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 25602, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new MyViewHolder(inflater.inflate(LayoutIds.item_study_report_quick_second_adapter, parent, false));
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 25603, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only this holder type is bound; any other holder is left untouched.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).bind(nodes.get(position));
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView masteryText;
        private TextView nameText;
        private RelativeLayout itemLayout;

        public MyViewHolder(View itemView) {
            super(itemView);
            masteryText = itemView.findViewById(ViewIds.course_package_item_head);
            nameText = itemView.findViewById(ViewIds.course_package_item_exam_course);
            itemLayout = itemView.findViewById(ViewIds.course_package_item_layout);
        }

        public void bind(final LastLevelNodeListEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25604, new Class[]{LastLevelNodeListEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null node returns before any view or click listener is set, so the row keeps its
            // previous content and listener.
            if (entity == null) {
                return;
            }

            // Visibility is reset first because an earlier bind of this recycled holder may have
            // hidden the label.
            masteryText.setVisibility(View.VISIBLE);
            // Mastery mode: 0 gives the weak label on the high-level background, 1 gives the
            // not-mastered label on the very-high background, and any other value hides the label.
            if (showHighFrequency) {
                if (entity.getLastLevelNodeMastery() == 0) {
                    masteryText.setText("薄弱");
                    masteryText.setTextColor(context.getResources().getColor(ColorRes2.color_value_f5a623));
                    masteryText.setBackgroundResource(DrawableRes2.high_level_bg);
                } else if (entity.getLastLevelNodeMastery() == 1) {
                    masteryText.setText("未掌握");
                    masteryText.setTextColor(context.getResources().getColor(ColorRes2.color_value_ff7767));
                    masteryText.setBackgroundResource(DrawableRes2.very_high_level_bg);
                } else {
                    masteryText.setVisibility(View.GONE);
                }
            } else {
                // Frequency mode: for example, a value of 2 gives the very-high label, colour and
                // background. A value outside 0 to 2 leaves the label visible with whatever text
                // and colours the view already had.
                if (entity.getLastLevelNodeMastery() == 0) {
                    masteryText.setText("中频");
                    masteryText.setTextColor(context.getResources().getColor(ColorRes2.color_value_bbc6d0));
                    masteryText.setBackgroundResource(DrawableRes2.middle_level_bg);
                } else if (entity.getLastLevelNodeMastery() == 1) {
                    masteryText.setText("高频");
                    masteryText.setTextColor(context.getResources().getColor(ColorRes2.color_value_f5a623));
                    masteryText.setBackgroundResource(DrawableRes2.high_level_bg);
                } else if (entity.getLastLevelNodeMastery() == 2) {
                    masteryText.setText("极高频");
                    masteryText.setTextColor(context.getResources().getColor(ColorRes2.color_value_ff7767));
                    masteryText.setBackgroundResource(DrawableRes2.very_high_level_bg);
                }
            }

            nameText.setText(TextUtils.isEmpty(entity.getLastLevelNodeName()) ? "" : entity.getLastLevelNodeName());
            // A new listener per bind captures this row's entity, so a recycled row reports the
            // node it currently shows.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25605, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Without a context neither the log call nor the listener runs.
                    if (context == null) return;

                    // Logs under the promoteScore category in mastery mode and under myStudyReport
                    // otherwise.
                    if (showHighFrequency) {
                        UserActionLogger.logAction(context,"click_chapterExcercise_frequentness","promoteScore");
                    } else {
                        UserActionLogger.logAction(context,"click_chapterExcercise_report","myStudyReport");
                    }
                    // Passes the node id and name to the listener with the fixed type string
                    // CHAPTER_EXERCISE; what follows depends on the listener handed down from
                    // StudyReportQuickPracticeAdapter.
                    clickListener.onResult(entity.getLastLevelNodeId(),entity.getLastLevelNodeName(),"CHAPTER_EXERCISE");
                }
            });
        }
    }
}
