/*
 * Shows free courses as list rows, each with an image, lesson name, lecturer line, join count and
 * reply count. setCourses copies the given entries into the adapter's own list and calls
 * notifyDataSetChanged, which makes the list view query getCount and getView again. getView
 * inflates item_free_course_list once per recycled view and caches its five child views in a
 * FreeCourseHolder tag. It then binds them from the entity that getItem returns for that position.
 */
package app.course.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.FreeCourseEntity;

import java.util.ArrayList;
import java.util.List;

public class FreeCourseListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private LayoutInflater inflater;

    /**
     * Owned by the adapter and created non-null, so getCount and getItem never meet a null list
     * through this class.
     */
    private List<FreeCourseEntity> courses = new ArrayList<>();

    public FreeCourseListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    public void setCourses(List<FreeCourseEntity> courses) {
        if (PatchProxy.proxy(new Object[]{courses}, this, changeQuickRedirect, false, 25244, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Clearing and then adding copies the elements, so later changes to the caller's list do
        // not show until setCourses is called again. A null argument makes addAll throw after the
        // list is already cleared.
        this.courses.clear();
        this.courses.addAll(courses);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25245, new Class[0], Integer.TYPE);
        return proxy.isSupported ? ((Integer) proxy.result).intValue() : courses != null ? courses.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25246, new Class[]{Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // The position must lie in 0..getCount()-1; otherwise List.get throws
        // IndexOutOfBoundsException.
        return courses == null ? null : courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 25247, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        FreeCourseEntity courseEntity = (FreeCourseEntity) getItem(position);
        FreeCourseHolder holder = null;
        if (convertView == null) {
            // Inflated with no parent, so the layout_ attributes on the XML root are not turned
            // into layout params here.
            convertView = inflater.inflate(LayoutIds.item_free_course_list, null);
            holder = new FreeCourseHolder();
            holder.head = (SimpleDraweeView) convertView.findViewById(ViewIds.item_history_head);
            holder.courseName = (TextView) convertView.findViewById(ViewIds.item_history_course_name);
            holder.teacher = (TextView) convertView.findViewById(ViewIds.item_history_jiangshi);
            holder.joinNum = (TextView) convertView.findViewById(ViewIds.item_history_join_in_num);
            holder.commentNum = (TextView) convertView.findViewById(ViewIds.item_history_comment_num);
            convertView.setTag(holder);
        } else {
            holder = (FreeCourseHolder) convertView.getTag();
        }
        // A null entity returns the row as it is, without binding.
        if (courseEntity == null) return convertView;
        holder.head.setImageURI(Uri.parse(courseEntity.getImgUrl()));
        // Concatenating with an empty string turns each count into text before setText.
        holder.joinNum.setText(courseEntity.getPostSlaveCount() + "");
        holder.commentNum.setText(courseEntity.getPostReplyCount() + "");
        holder.courseName.setText(courseEntity.getLessonName());
        // Builds the lecturer line: the "讲师:" label, then the operator name and its detail
        // separated by one space.
        holder.teacher.setText("讲师:" + courseEntity.getClassOperator() + " " + courseEntity.getClassOperatorDetail());
        return convertView;
    }

    public class FreeCourseHolder {
        SimpleDraweeView head;
        TextView courseName;
        TextView teacher;
        TextView joinNum;
        TextView commentNum;
    }
}
