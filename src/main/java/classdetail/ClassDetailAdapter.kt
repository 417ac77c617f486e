/*
 * Shows a nullable list of subjects as an expandable list, where each subject is a group and the
 * entries of its moduleList are that group's children. The list lives in one field that
 * setSubjectList replaces, and its call to notifyDataSetChanged makes the list ask again for
 * counts and views. Group and child rows are inflated once and then reused through a holder kept
 * in the view's tag. The holders fill in the text and pick the arrow, the divider and the
 * background drawables from the expanded state and from where the child sits in its group.
 */
package classdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.mall.databinding.ChildItemClassDetailBinding
import com.zenvetia.mall.databinding.GroupItemClassDetailBinding
import com.zenvetia.mall.entity.ClassSubjectEntity
import com.zenvetia.mall.entity.ModuleEntity
import app.res3.DrawableIds
import app.res3.LayoutIds

class ClassDetailAdapter(mContext: Context, subjectList: List<ClassSubjectEntity>?) : BaseExpandableListAdapter() {
    private val context: Context = mContext
    /**
     * This may be null from the constructor; each count and view method treats a null or empty
     * list as having no rows.
     */
    private var subjectList: List<ClassSubjectEntity>? = subjectList

    /**
     * The list is replaced as a whole, and notifyDataSetChanged is needed so the list asks for
     * group and child counts again instead of keeping the old ones.
     */
    fun setSubjectList(subjectList: List<ClassSubjectEntity>) {
        this.subjectList = subjectList
        notifyDataSetChanged()
    }

    /**
     * This returns the module at the given position, or a new placeholder Any() when the list is
     * empty or the entry is null, so callers never get null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any? {
        if (CollectionUtils2.isEmptyCollection(subjectList)) {
            return Any()
        }
        val entity: ClassSubjectEntity = subjectList!![groupPosition]
        val moduleEntity: ModuleEntity? = entity.moduleList?.get(childPosition)
        if (null != moduleEntity) {
            return moduleEntity
        }
        return Any()
    }

    /**
     * Ids are just the positions; since hasStableIds returns false, the list does not rely on them
     * across data changes.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View? {
        val view: View?
        val viewHolder: ChildViewHolder
        // The row is inflated with the parent but not attached to it, so it gets the parent's
        // layout params. The holder goes into the tag so a recycled view skips binding lookups.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.child_item_class_detail, parent, false)
            viewHolder = ChildViewHolder(view)
            view?.setTag(viewHolder)
        } else {
            view = convertView
            viewHolder = convertView.getTag() as ChildViewHolder
        }
        // The row is bound only when both the subject list and this group's moduleList are
        // non-empty; otherwise the view is returned without being bound.
        if (!CollectionUtils2.isEmptyCollection(subjectList)) {
            if (!CollectionUtils2.isEmptyCollection(subjectList!![groupPosition].moduleList)) {
                viewHolder.bind(subjectList!![groupPosition].moduleList?.get(childPosition), childPosition, isLastChild)
            }
        }
        return view
    }

    /**
     * A null subject list or a null moduleList gives 0, so such a group shows no children when
     * expanded.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (CollectionUtils2.isEmptyCollection(subjectList)) {
            return 0
        }
        val entity: ClassSubjectEntity? = subjectList!![groupPosition]
        return entity?.moduleList?.size ?: 0
    }

    /**
     * This returns the subject at the position, or the Int 0 when the list is null.
     */
    override fun getGroup(groupPosition: Int): Any {
        return if (subjectList != null && subjectList!![groupPosition] != null) {
            subjectList!![groupPosition]
        } else 0
    }

    override fun getGroupCount(): Int {
        return if (subjectList != null) subjectList!!.size else 0
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val viewHolder: GroupViewHolder
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.group_item_class_detail, parent, false)
            viewHolder = GroupViewHolder(convertView)
            convertView?.setTag(viewHolder)
        } else {
            viewHolder = convertView.getTag() as GroupViewHolder
        }
        // The expanded state is applied on every call, because a recycled holder may still show
        // another group's state.
        viewHolder.setExpanded(isExpanded)
        if (!CollectionUtils2.isEmptyCollection(subjectList)) {
            viewHolder.bind(subjectList!![groupPosition])
        }
        return convertView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }

    inner class GroupViewHolder(private val itemView: View) {
        private val binding: GroupItemClassDetailBinding = GroupItemClassDetailBinding.bind(itemView)
        /**
         * When expanded, the label and an up arrow are shown and the divider is hidden; when
         * collapsed, a down arrow is shown and the divider is visible.
         */
        fun setExpanded(isExpanded: Boolean) {
            if (isExpanded) {
                binding.arrowStatus.text = "收起"
                binding.arrowIcon.setImageResource(DrawableIds.icon_arrow_up)
                binding.dividerLine.visibility = View.GONE
            } else {
                binding.arrowStatus.text = "展开"
                binding.arrowIcon.setImageResource(DrawableIds.icon_arrow_down)
                binding.dividerLine.visibility = View.VISIBLE
            }
        }

        /**
         * A null entity leaves the name that was bound before.
         */
        fun bind(entity: ClassSubjectEntity?) {
            if (entity == null) {
                return
            }
            binding.subjectName.text = entity.subjectName
        }

    }

    inner class ChildViewHolder(private val itemView: View) {
        private val binding: ChildItemClassDetailBinding = ChildItemClassDetailBinding.bind(itemView)
        /**
         * The sequence is the position plus one, padded to two digits: position 0 gives "01", and
         * position 9 gives "10".
         */
        fun bind(entity: ModuleEntity?, position: Int, isLastChild: Boolean) {
            if (entity == null) {
                return
            }
            binding.tvModuleName.text = entity.moduleName
            // 1-based sequence number, padded to two digits
            binding.tvModuleSequence.text = if (position + 1 < 10) "0" + (position + 1) else (position + 1).toString()
            // A group's only child gets the "all" background. Otherwise the first, last and middle
            // drawables apply; for example, three modules at positions 0, 1 and 2 get first,
            // middle and last.
            if (position == 0 && isLastChild) {
                binding.llCourseDetail.background = context.resources.getDrawable(DrawableIds.class_course_detail_all_bg)
            } else if (position == 0) {
                binding.llCourseDetail.background = context.resources.getDrawable(DrawableIds.class_course_detail_first_bg)
            } else if (isLastChild) {
                binding.llCourseDetail.background = context.resources.getDrawable(DrawableIds.class_course_detail_last_bg)
            } else {
                binding.llCourseDetail.background = context.resources.getDrawable(DrawableIds.class_course_detail_middle_bg)
            }
        }

    }

}
