/*
 * Binds a list of subjects, one row each with a name, a test-point count, a finished/total counter
 * and a percentage progress bar. Rows are inflated once, and their four views are cached in a
 * holder stored as the view tag; recycled rows reuse that holder. getCount and getView first offer
 * the call to a Robust patch through changeQuickRedirect.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.SubjectEntity;

import java.util.List;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 科目列表的适配器
 */

public class SubjectListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LayoutInflater inflater;
    private List<SubjectEntity> subjects;
    private Activity activity;

    public SubjectListAdapter(Activity activity, List<SubjectEntity> subjects) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.subjects = subjects;
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 29191, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return ((Integer) proxyResult.result).intValue();
        }
        // A null list reports 0 rows, so getView is never asked to read it.
        return subjects != null ? subjects.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed null and 0, so row data is reachable only through the
        // subjects list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 29192, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        RightListViewHolder holder;

        View rowView = convertView;
        //判断View是否为空
        if (rowView == null) {
            //页面布局
            rowView = inflater.inflate(LayoutIds.item_exercise_rightlist, parent, false);
            holder = new RightListViewHolder();
            holder.titleText = (TextView) rowView.findViewById(ViewIds.title_exercise_rightlist);
            holder.pointText = (TextView) rowView.findViewById(ViewIds.point_exercise_rightlist);
            holder.countText = (TextView) rowView.findViewById(ViewIds.num_exercise_rightlist);
            holder.progressBar = (ProgressBar) rowView.findViewById(ViewIds.progress_exercise_rightlist);
            rowView.setTag(holder);
        } else {
            holder = (RightListViewHolder) rowView.getTag();
        }

        // Both values are read once into locals so the counter text and the percentage use the
        // same numbers.
        int finished = subjects.get(position).getFinishedNum();
        int total = subjects.get(position).getTotalNum();
        //设置数据
        holder.titleText.setText(subjects.get(position).getSubjectName());
        // Appends the fixed suffix to the count; for example, 12 gives 12考点.
        holder.pointText.setText(subjects.get(position).getTestNum() + "考点");
        holder.countText.setText(finished + "/" + total);
        // Guards the division, since a total of 0 would throw ArithmeticException; in that case
        // the bar is set to 0, which also clears a recycled row's old progress.
        if (total != 0) {
            // Integer math truncates: 7 of 9 gives 700 / 9 = 77. The product finished * 100
            // overflows int once finished exceeds Integer.MAX_VALUE / 100.
            int process = finished * 100 / total;
            holder.progressBar.setProgress(process);
        } else {
            holder.progressBar.setProgress(0);
        }

        return rowView;
    }

    public static class RightListViewHolder {
        TextView titleText;
        TextView pointText;
        TextView countText;
        ProgressBar progressBar;

        RightListViewHolder() {
        }
    }
}
