/*
 * Binds a list of question libraries, one row per entry showing its name, with a background color
 * chosen by the entry's checked flag. getCount and getView read the list passed in, while getItem
 * and getItemId return fixed values, so row data comes only from that list. getCount and getView
 * first offer the call to a Robust patch through changeQuickRedirect.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;

import java.util.List;

import app.resources.ColorRes2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 左侧列表的适配器
 */

public class LeftListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = LeftListAdapter.class.getSimpleName();
    /**
     * Kept by reference, so the owner can flip an entry's checked flag and call
     * notifyDataSetChanged to move the highlight.
     */
    private List<QuestionLibraryEntity> questionLibraries;
    private LayoutInflater inflater;
    private Activity activity;

    public LeftListAdapter(Activity activity, List<QuestionLibraryEntity> questionLibraries) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.questionLibraries = questionLibraries;
        new StringBuilder().append("CoursePackageExerciseLeftListAdapter: data = ").append(questionLibraries);
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29188, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        new StringBuilder().append("getCount() :  = ").append(questionLibraries);

        // A null list yields 0 rows, which also keeps getView from being called on it.
        int count = 0;
        if (questionLibraries != null) {
            count = questionLibraries.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // Always null, so getItemAtPosition gives callers nothing and they must index
        // questionLibraries themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item-click listeners have to rely on the position argument.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 29189, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        LeftListViewHolder holder;

        View rowView = convertView;
        if (rowView == null) {
            //页面布局
            holder = new LeftListViewHolder();
            // Inflating with the parent but with attachToRoot false applies the row's layout
            // params without attaching it; the list attaches the row itself.
            rowView = inflater.inflate(LayoutIds.item_exercise_leftlist, parent, false);
            holder.nameText = (TextView) rowView.findViewById(ViewIds.text_exercise_left);
            holder.itemLayout = (RelativeLayout) rowView.findViewById(ViewIds.reLayout_item_left);
            rowView.setTag(holder);
        } else {
            holder = (LeftListViewHolder) rowView.getTag();
        }
        //设置数据
        holder.nameText.setText(questionLibraries.get(position).getQuestionLibName());
        // Both branches set a color, so a recycled row never keeps the previous entry's highlight.
        if (questionLibraries.get(position).isChecked()) {
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorRes2.color_value_t0_ffffff));
        } else {
            holder.itemLayout.setBackgroundColor(ContextCompat.getColor(activity, ColorRes2.color_value_f2f2f2));
        }
        return rowView;
    }

    public static class LeftListViewHolder {
        TextView nameText;
        RelativeLayout itemLayout;

        LeftListViewHolder() {
        }
    }
}
