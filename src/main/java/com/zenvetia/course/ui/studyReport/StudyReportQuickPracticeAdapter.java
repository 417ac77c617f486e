/*
 * Binds a list of first-level report entries. Each row shows a name, an optional estimated score
 * gain and a nested list of that entry's last-level nodes. The showHeader flag, fixed at
 * construction, decides which row elements appear. It is passed, with the click listener, to a new
 * StudyReportQuickSecondAdapter built for the row on every bind. Each overridden method first
 * offers its call to PatchProxy.
 */
package com.zenvetia.course.ui.studyReport;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.LiveEventListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;
import com.zenvetia.course.entity.ReportQuickIncreaseScoreEntity;

import java.util.List;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public class StudyReportQuickPracticeAdapter extends BaseRecyclerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private LayoutInflater inflater;
    private List<ReportQuickIncreaseScoreEntity> entities;
    /**
     * True shows itemLayout and the score text and hides firstPackageName; false does the reverse.
     * It is also passed to the nested adapter as its showHighFrequency mode.
     */
    private boolean showHeader;
    /**
     * Not called here; only handed down to each nested adapter, which calls it when a node row is
     * tapped.
     */
    private LiveEventListener clickListener;

    public StudyReportQuickPracticeAdapter(Context context, List<ReportQuickIncreaseScoreEntity> entities, boolean show,LiveEventListener clickListener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.entities = entities;
        this.showHeader = show;
        this.clickListener = clickListener;
    }

    @Override
    public int _getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25588, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        // A null list counts as empty, so the bind below is only reached with a non-null list.
        return entities != null ? entities.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 25589, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        return new MyViewHodler(inflater.inflate(LayoutIds.item_study_report_quick_practice_adapter, parent, false));
    }

    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 25590, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only this holder type is bound; a holder of any other type is left as it was.
        if (holder instanceof MyViewHodler) {
            ((MyViewHodler) holder).bind(entities.get(position));
        }
    }

    public class MyViewHodler extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private TextView firstPackageName;

        private TextView scoreText;

        private RecyclerView secondList;

        private StudyReportQuickSecondAdapter secondAdapter;

        private TextView nameText;

        private RelativeLayout itemLayout;

        public MyViewHodler(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(ViewIds.course_package_item_name);
            scoreText = itemView.findViewById(ViewIds.course_improve_the_score);
            firstPackageName = itemView.findViewById(ViewIds.course_frist_package_name);
            secondList = itemView.findViewById(ViewIds.course_package_item_listview);
            itemLayout = itemView.findViewById(ViewIds.course_package_item_layout);
        }

        public void bind(ReportQuickIncreaseScoreEntity entity) {
            if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 25591, new Class[]{ReportQuickIncreaseScoreEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null element returns early and leaves the recycled row showing whatever it showed
            // before.
            if (entity == null) {
                return;
            }

            // Example: a gain of 5 yields markup whose 5 sits inside a font tag, and Html.fromHtml
            // renders that number in the highlight colour between the fixed words.
            String scoreStr = "预计可提升<font color='#ff7767'>" + entity.getEstimateIncreaseScore() + "</font>分";
            scoreText.setText(Html.fromHtml(scoreStr));
            // firstPackageName and nameText both receive the first-level name, or an empty string
            // when it is missing; showHeader decides which of the two is visible.
            firstPackageName.setText(TextUtils.isEmpty(entity.getFirstLevelNodeName()) ? "" : entity.getFirstLevelNodeName());

            if (showHeader) {
                itemLayout.setVisibility(View.VISIBLE);
                firstPackageName.setVisibility(View.GONE);
                scoreText.setVisibility(View.VISIBLE);
            } else {
                itemLayout.setVisibility(View.GONE);
                firstPackageName.setVisibility(View.VISIBLE);
                scoreText.setVisibility(View.GONE);
            }

            // A zero gain hides the score text even in header mode, overriding the visibility set
            // just above.
            if (entity.getEstimateIncreaseScore() == 0) {
                scoreText.setVisibility(View.GONE);
            }

            nameText.setText(TextUtils.isEmpty(entity.getFirstLevelNodeName()) ? "" : entity.getFirstLevelNodeName());
            // A fresh nested adapter and layout manager are made on every bind, so a recycled row
            // never keeps the previous entry's nodes.
            secondAdapter = new StudyReportQuickSecondAdapter(context, entity.getLastLevelNodeList(), showHeader,clickListener);
            secondList.setLayoutManager(new LinearLayoutManager(context));
            secondList.setAdapter(secondAdapter);
            // With nested scrolling off, the inner list moves with the outer list instead of
            // scrolling by itself.
            secondList.setNestedScrollingEnabled(false);
        }
    }
}
