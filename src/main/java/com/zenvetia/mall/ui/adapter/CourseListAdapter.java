/*
 * Feeds a list view of store courses from a list of string maps. getView inflates a row only once
 * and keeps its bound views in a ViewHolder stored as the row's tag. When a row is reused, only
 * its texts and image are refilled from the map at that position.
 */
package com.zenvetia.mall.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.mall.LayoutRes;
import com.zenvetia.mall.StringRes;

import java.util.List;
import java.util.Map;

/**
 * 课程列表(店铺)
 *
 */
public class CourseListAdapter extends BaseAdapter {

    private Context context;
    private List<Map<String, String>> data;
    private LayoutInflater inflater;

    public CourseListAdapter(Context context, List<Map<String, String>> data) {
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null list counts as empty, so getItem returns null and the list asks getView for no rows.
     */
    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data == null ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row binds its views once through ButterKnife, and a recycled row reuses the holder
        // kept in its tag.
        if (null == convertView) {
            convertView = inflater.inflate(LayoutRes.store_course_list_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Map<String, String> course = data.get(position);
        String imageUrl = course.get("url");
        String courseName = course.get("name");
        String courseDes = course.get("des");
        String price = course.get("price");
        // Each map must hold a numeric "number" value, because a missing or non-numeric one makes
        // parseInt throw NumberFormatException.
        int number = Integer.parseInt(course.get("number"));

        // A null or empty url leaves the image view showing whatever it already had.
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.ivPicture.setImageURI(Uri.parse(imageUrl));
        }
        holder.tvCourseName.setText(courseName);
        holder.tvCourseDescribe.setText(courseDes);
        holder.tvCoursePrice.setText(price);
        // The parsed count is passed as the format argument of the course_attend_number string
        // resource.
        holder.tvNumber.setText(context.getString(StringRes.course_attend_number, number));
        return convertView;
    }

    /**
     * The field names must match the ones the generated binding assigns.
     */
    class ViewHolder {
        SimpleDraweeView ivPicture;
        TextView tvCourseName;
        TextView tvCourseDescribe;
        TextView tvCoursePrice;
        TextView tvNumber;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
