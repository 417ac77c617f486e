/*
 * Renders the knowledge-tree node list for the exercise screen as list rows, reusing each inflated
 * row through a ViewHolder kept in the view's tag. Each row shows a 1-based index, the node name
 * and count text, and the layout depends on the activity's error mode. A node whose
 * getIsLastNode() is 1 is drawn as a leaf with no arrow. In normal mode a leaf shows
 * completed/total, and when it is partly done it shows a clear button that passes the node to the
 * listener. setTreeList swaps in new data and asks the list to redraw.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.course.ui.vip.exercise.ExerciseKnowledgeTreeActivity;

import app.quiz.QuestionCache;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

public class KnowledgeTreeAdapter extends BaseAdapter {

    /**
     * May be null: getCount then reports 0 rows and getItem returns null, so getView is not asked
     * for any position.
     */
    private List<KnowledgeTreeEntity> treeList;
    private LayoutInflater inflater;
    private ExerciseKnowledgeTreeActivity activity;

    /**
     * Optional; while it is null, taps on a row's clear button do nothing.
     */
    private KnowledgeTreeListener listener;

    public KnowledgeTreeAdapter(ExerciseKnowledgeTreeActivity activity, List<KnowledgeTreeEntity> list) {
        this.activity = activity;
        this.treeList = list;
        this.inflater = LayoutInflater.from(activity);
    }

    public void setListener(KnowledgeTreeListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the given list reference and calls notifyDataSetChanged so visible rows are rebound
     * against the new data.
     */
    public void setTreeList(List<KnowledgeTreeEntity> treeList) {
        this.treeList = treeList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return treeList != null ? treeList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return treeList == null ? null : treeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it does not follow a node when the list is replaced or
        // reordered.
        return position;
    }

    /**
     * Holds the row's child views so findViewById runs once per inflated row, not on every bind.
     */
    public class ViewHolder {
        TextView numText;
        /*章节名*/
        TextView contentText;
        /*章节题目总数*/
        TextView chapterCountText;
        /*错题总数*/
        TextView wrongCountText;
        /*箭头*/
        ImageView arrowImage;
        /*清除已做的题目*/
        ImageButton clearButton;

        public ViewHolder(View convertView) {
            numText = (TextView) convertView.findViewById(ViewIds.knowledge_tree_tv_num);
            contentText = (TextView) convertView.findViewById(ViewIds.tv_knowledge_tree_content);
            chapterCountText = (TextView) convertView.findViewById(ViewIds.tv_knowledge_chapter_tree_count);
            wrongCountText = (TextView) convertView.findViewById(ViewIds.tv_knowledge_wrong_tree_count);
            arrowImage = (ImageView) convertView.findViewById(ViewIds.knowledge_tree_iv_arrow);
            clearButton = (ImageButton) convertView.findViewById(ViewIds.knowledge_tree_clear_user_paper);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.knowkedge_tree_item, null);
            viewHolder = new ViewHolder(convertView);
            // Recycled rows come back through the else branch and read this holder instead of
            // looking the views up again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Positions start at 0 but the label starts at 1, so position 0 shows "1".
        viewHolder.numText.setText(String.valueOf(position + 1));
        final KnowledgeTreeEntity node = treeList.get(position);

        // Both counts stay 0 when the node carries no count entity, so such a row shows zero
        // counts instead of failing.
        int completeNum = 0, totalNum = 0;
        TreeQuestionCountEntity countEntity = node.getCountEntity();
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();

        }
        // Rows are recycled, so every branch below sets the visibility of each toggled view.
        // Otherwise a row would keep the arrow or clear button left by the node it showed before.
        if (activity.isErrorMode()) {


            viewHolder.wrongCountText.setVisibility(View.VISIBLE);
            viewHolder.chapterCountText.setVisibility(View.GONE);

            viewHolder.wrongCountText.setText(QuestionCache.buildTotalCountSpan(totalNum));
            viewHolder.clearButton.setVisibility(View.GONE);
            viewHolder.arrowImage.setVisibility(node.getIsLastNode() == 1 ? View.GONE : View.VISIBLE);

        } else {

            viewHolder.wrongCountText.setVisibility(View.GONE);
            viewHolder.chapterCountText.setVisibility(View.VISIBLE);

            // Non-leaf text shows the total ("共N题"). A leaf overwrites it just below with
            // completed/total, e.g. "3/10".
            viewHolder.chapterCountText.setText("共" + totalNum + "题");
            if (node.getIsLastNode() == 1) {
                viewHolder.chapterCountText.setText(completeNum + "/" + totalNum);
                viewHolder.arrowImage.setVisibility(View.GONE);
                // The button shows only for a partly finished leaf: 3/10 shows it, while 0/10 and
                // 10/10 hide it. The click handler is set again on each bind so it captures the
                // node now in this row.
                if (completeNum > 0 && completeNum < totalNum) {
                    viewHolder.clearButton.setVisibility(View.VISIBLE);
                    viewHolder.clearButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onKnowledgeTreeSelected(node);
                            }
                        }
                    });
                } else {
                    viewHolder.clearButton.setVisibility(View.GONE);
                }
            } else {
                viewHolder.arrowImage.setVisibility(View.VISIBLE);
                viewHolder.clearButton.setVisibility(View.GONE);
            }
        }


        // The node name is set the same way in both modes.
        viewHolder.contentText.setText(node.getNodeName());

        return convertView;
    }


}
