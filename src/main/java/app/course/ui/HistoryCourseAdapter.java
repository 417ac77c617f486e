/*
 * Shows at most six FreeCourseEntity entries as an image plus a subject line. setCourses keeps the
 * caller's list by reference. getCount caps the row count at six, and getView recycles rows
 * through a HistoryHolder tag. getView hands binding to bindView, which ignores positions outside
 * the list.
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

import java.util.List;

public class HistoryCourseAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private LayoutInflater inflater;
    private List<FreeCourseEntity> courses;

    public HistoryCourseAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    private void bindView(HistoryHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 25243, new Class[]{HistoryHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Guards the lookup so that a null list or a position beyond it leaves the row unbound.
        if (courses == null || position < 0 || position >= courses.size()) return;
        holder.head.setImageURI(Uri.parse(courses.get(position).getImgUrl()));
        holder.name.setText(courses.get(position).getClassSubject());
    }

    public void setCourses(List<FreeCourseEntity> courses) {
        // Does not call notifyDataSetChanged, so an attached list view redraws only when something
        // else triggers it.
        this.courses = courses;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25240, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Caps the count at six. Four courses give 4 and ten give 6. A null list also gives 6, and
        // bindView then leaves those six rows unbound.
        return courses != null && courses.size() <= 6 ? courses.size() : 6;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 25241, new Class[]{Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Unlike bindView, this does no bounds check, so the position must be below
        // courses.size().
        return courses == null ? null : courses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 25242, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        HistoryHolder holder;
        if (convertView == null) {
            // Inflated against parent without attaching it, so the root's layout params come from
            // the list.
            convertView = inflater.inflate(LayoutIds.item_free_course_history_list, parent, false);
            holder = new HistoryHolder();
            holder.head = (SimpleDraweeView) convertView.findViewById(ViewIds.item_free_course_history_head);
            holder.name = (TextView) convertView.findViewById(ViewIds.item_free_course_history_name);
            convertView.setTag(holder);
        } else {
            holder = (HistoryHolder) convertView.getTag();
        }
        bindView(holder, position);
        return convertView;
    }

    public class HistoryHolder {
        SimpleDraweeView head;
        TextView name;
    }
}
