/*
 * Feeds a list view an endless, repeating run of comment strings. getCount reports
 * Integer.MAX_VALUE, and every lookup reduces the position modulo the list size. getView recycles
 * rows through a CommentHolder tag. Each overridden method except getCount first asks PatchProxy,
 * and a supported result replaces the method's own work.
 */
package app.course.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

public class CommentRollingAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<String> comments = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public CommentRollingAdapter(Context context, List<String> comments) {
        this.context = context;
        this.comments = comments;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 25088, new Class[]{Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        // Wraps the position into the list. With three comments, position 7 gives 7 % 3 = 1, the
        // second comment. An empty list returns null rather than dividing by zero.
        return comments.size() == 0 ? null : comments.get(position % comments.size());
    }

    @Override
    public long getItemId(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 25089, new Class[]{Integer.TYPE}, Long.TYPE);
        if (proxy.isSupported) {
            return (long) proxy.result;
        }
        // Uses the same wrapped index, so rows showing the same comment share an id. An empty list
        // gives 0.
        return comments.size() == 0 ? 0 : position % comments.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 25090, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        CommentHolder holder = null;
        // With no view to recycle, the row is inflated against parent without attaching it, and
        // its TextView is kept as the tag for reuse.
        if (convertView == null) {
            holder = new CommentHolder();
            convertView = inflater.inflate(LayoutIds.item_free_course_comment_rolling_adapter, parent, false);
            holder.content = (TextView) convertView.findViewById(ViewIds.item_free_course_comment_content);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder) convertView.getTag();
        }

        // A recycled row is blanked when there are no comments, so it never keeps old text.
        if (comments != null && comments.size() > 0) {
            holder.content.setText(comments.get(position % comments.size()));
        } else {
            holder.content.setText("");
        }
        return convertView;
    }

    @Override
    public int getCount() {
        // The largest int makes the list appear never to end, so the scroll position can keep
        // advancing while the modulo maps it back into range.
        return Integer.MAX_VALUE;
    }

    public class CommentHolder {

        public TextView content;

        CommentHolder() {
        }

    }
}
