/*
 * Binds a two-level knowledge tree to an expandable list: groups are the entries of nodes, and
 * each group's children come from its getChildList. Group and child rows reuse recycled views
 * through holders stored in the view tag. Each row then fills its title, counts and buttons from
 * the entity's TreeQuestionCountEntity. The activity's isError() picks the display mode: either a
 * total-count span from QuestionCache, or a completed/total progress text with a clear button for
 * partly finished nodes. Tapping that button hands the node to the listener set through
 * setOnClearListener.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import com.zenvetia.core.greendao.entity.KnowledgeTreeEntity;
import com.zenvetia.core.greendao.entity.TreeQuestionCountEntity;
import com.zenvetia.course.databinding.KnowledgeTreeExplistviewChilditemBinding;
import com.zenvetia.course.databinding.KnowledgeTreeExplistviewGroupitemBinding;
import com.zenvetia.course.ui.vip.exercise.KnowledgeTreeSectionActivity;

import app.quiz.QuestionCache;
import app.resources.DrawableRes2;

import java.util.List;

/**
 * 知识树界面Adapter
 */

public class KnowledgeTreeAdapter2 extends BaseExpandableListAdapter {
    /**
     * 父类节点数据
     */
    private List<KnowledgeTreeEntity> nodes;

    /**
     * 布局填充器
     */
    private LayoutInflater inflater;

    /**
     * Provides the inflation context and the isError() mode, which is read on every bind.
     */
    private KnowledgeTreeSectionActivity activity;

    /**
     * 构造方法
     *
     * @param nodes 父类数据
     */
    public KnowledgeTreeAdapter2(KnowledgeTreeSectionActivity activity, List<KnowledgeTreeEntity> nodes) {
        this.activity = activity;
        this.nodes = nodes;
        inflater = LayoutInflater.from(activity);


    }

    /**
     * 获取指定父类组内所有子类对象
     *
     * @param groupPosition 父类组索引
     * @return 指定父类组内所有子类对象
     */
    public List<KnowledgeTreeEntity> getChildEntities(int groupPosition) {
        // May return null for a group with no child list; getChild and getChildrenCount turn that
        // into null and 0.
        return nodes.get(groupPosition).getChildList();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<KnowledgeTreeEntity> childEntities = getChildEntities(groupPosition);
        return childEntities == null ? null : childEntities.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child and group ids are plain positions within their level.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<KnowledgeTreeEntity> childEntities = getChildEntities(groupPosition);
        return childEntities == null ? 0 : childEntities.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return nodes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Each element of nodes is one group, so an empty list shows no rows.
        return nodes.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row inflates its binding and keeps the holder in the tag, while a recycled row
        // reuses that holder. Every visibility below is therefore set in both branches, to clear
        // state left over from the row's previous item.
        if (convertView == null) {
            KnowledgeTreeExplistviewChilditemBinding binding =  KnowledgeTreeExplistviewChilditemBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = binding.getRoot();
            childViewHolder = new ChildViewHolder(binding);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // INVISIBLE hides the RedFirst and RedLast views while keeping their space. With three
        // children, child 0 hides RedFirst, child 2 hides RedLast and child 1 shows both; a single
        // child hides both.
        if (childPosition == 0) {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemRedFirst.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemRedFirst.setVisibility(View.VISIBLE);
        }

        if (isLastChild) {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemRedLast.setVisibility(View.INVISIBLE);
        } else {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemRedLast.setVisibility(View.VISIBLE);
        }

        updateChildView(childViewHolder, groupPosition, childPosition);


        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            KnowledgeTreeExplistviewGroupitemBinding groupItemBinding = KnowledgeTreeExplistviewGroupitemBinding.inflate(LayoutInflater.from(activity), parent, false);
            convertView = groupItemBinding.getRoot();
            groupViewHolder = new GroupViewHolder(groupItemBinding);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }


        // The indicator background follows the expanded state before updateGroupView runs, and
        // updateGroupView may then hide the indicator for a last node.
        if (isExpanded) {
            groupViewHolder.binding.knowledgeTreeExplistviewIvIndicator.setBackgroundResource(DrawableRes2.explistview_indicator_up);
        } else {
            groupViewHolder.binding.knowledgeTreeExplistviewIvIndicator.setBackgroundResource(DrawableRes2.explistview_indicator_down);
        }

        updateGroupView(groupViewHolder, groupPosition);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public class ChildViewHolder {
        KnowledgeTreeExplistviewChilditemBinding binding;

        public ChildViewHolder(KnowledgeTreeExplistviewChilditemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * Holds the group row binding so recycled rows skip re-inflation.
     */
    public class GroupViewHolder {
        KnowledgeTreeExplistviewGroupitemBinding binding;

        public GroupViewHolder(KnowledgeTreeExplistviewGroupitemBinding binding) {
            this.binding = binding;
        }
    }

    /**
     * 设置指定父类节点数据
     *
     * @param position 父类节点在数据集合中的索引
     */
    private void updateGroupView(GroupViewHolder viewHolder, int position) {
        final KnowledgeTreeEntity entity = nodes.get(position);

        // Counts default to 0 when the entity has no count entity, so a last node without counts
        // reads "0/0" and never shows the clear button.
        int totalNum = 0;
        int completeNum = 0;

        TreeQuestionCountEntity countEntity = entity.getCountEntity();
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }

        // In error mode only the total count is shown, as the span QuestionCache builds from
        // totalNum; the progress text and clear button are hidden.
        if (activity.isError()) {
            viewHolder.binding.knowledgeTreeExplistviewTvWrongCount.setVisibility(View.VISIBLE);
            viewHolder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.GONE);
            viewHolder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
            viewHolder.binding.knowledgeTreeExplistviewTvWrongCount.setText(QuestionCache.buildTotalCountSpan(totalNum));
        } else {
            viewHolder.binding.knowledgeTreeExplistviewTvWrongCount.setVisibility(View.GONE);

            // Only groups whose isLastNode equals 1 show progress instead of the expand indicator;
            // any other value is treated as a node with children.
            if (entity.getIsLastNode() == 1) {
                viewHolder.binding.knowledgeTreeExplistviewIvIndicator.setVisibility(View.GONE);
                viewHolder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.VISIBLE);
                viewHolder.binding.knowledgeTreeExplistviewTvCount.setText(completeNum + "/" + totalNum);

                // The clear button appears only for partial progress: 3/10 shows it, while 0/10
                // and 10/10 hide it.
                if (completeNum > 0 && completeNum < totalNum) {
                    viewHolder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.VISIBLE);
                    viewHolder.binding.knowledgeTreeExplistviewIbClear.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener is read at click time, so one set after binding still
                            // receives the click; with none set, the tap does nothing.
                            if (listener != null) {
                                listener.onKnowledgeTreeSelected(entity);
                            }
                        }
                    });
                } else {
                    viewHolder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
                }

            } else {
                // Nodes that are not last show only the indicator and the title.
                viewHolder.binding.knowledgeTreeExplistviewIvIndicator.setVisibility(View.VISIBLE);
                viewHolder.binding.knowledgeTreeExplistviewTvCount.setVisibility(View.GONE);
                viewHolder.binding.knowledgeTreeExplistviewIbClear.setVisibility(View.GONE);
            }

        }

        viewHolder.binding.knowledgeTreeExplistviewTvTitle.setText(entity.getNodeName());

    }

    /**
     * 设置指定子类节点数据
     *
     * @param childViewHolder   子类View存储器
     * @param groupPosition 父类节点在数据集合中的索引
     * @param childPosition 子类节点在父类中的索引
     */
    private void updateChildView(ChildViewHolder childViewHolder, int groupPosition, int childPosition) {


        // No null check on the child list is needed here, because the list view asks only for
        // child positions below getChildrenCount, which is 0 when the list is null.
        final KnowledgeTreeEntity entity = getChildEntities(groupPosition).get(childPosition);
        childViewHolder.binding.knowledgeTreeExplistviewChilditemTvTitle.setText(entity.getNodeName());
        int totalNum = 0;
        int completeNum = 0;

        TreeQuestionCountEntity countEntity = entity.getCountEntity();
        new StringBuilder().append("updateChildView: countEntity = ").append(countEntity);
        if (countEntity != null) {
            completeNum = countEntity.getCompleteNum();
            totalNum = countEntity.getTotalNum();
        }



        // Children follow the same error-mode rule as groups but have no indicator. In normal mode
        // they always show progress, whatever their isLastNode value.
        if (activity.isError()) {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setVisibility(View.VISIBLE);
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvProgress.setVisibility(View.GONE);
            childViewHolder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.GONE);
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setText(QuestionCache.buildTotalCountSpan(totalNum));
        } else {
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvWrongCount.setVisibility(View.GONE);
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvProgress.setVisibility(View.VISIBLE);
            childViewHolder.binding.knowledgeTreeExplistviewChilditemTvProgress.setText(completeNum + "/" + totalNum);

            // Same partial-progress rule as groups, e.g. 5/8 shows the clear button.
            if (completeNum > 0 && completeNum < totalNum) {
                childViewHolder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.VISIBLE);
                childViewHolder.binding.knowledgeTreeExplistviewChilditemIbClear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onKnowledgeTreeSelected(entity);
                        }
                    }
                });
            } else {
                childViewHolder.binding.knowledgeTreeExplistviewChilditemIbClear.setVisibility(View.GONE);
            }

        }

    }

    /**
     * Null until setOnClearListener is called; both clear buttons check it before use.
     */
    private KnowledgeTreeListener listener;

    public void setOnClearListener(KnowledgeTreeListener listener) {
        this.listener = listener;
    }
}
