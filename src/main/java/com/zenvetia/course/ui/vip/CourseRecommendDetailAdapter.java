/*
 * Feeds the recommended-course ListView from a list of course packages, one row per entry showing
 * icon, name, price and a promotion badge. The list is held by reference, so the activity adds
 * rows by changing that list and calling notifyDataSetChanged. Rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package com.zenvetia.course.ui.vip;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.dao.CoursePackageWithIconEntity;
import com.zenvetia.course.R;

import java.util.List;

/**
 * VIP首页-推荐课程列表-推荐课程详情页面适配器
 *
 */

public class CourseRecommendDetailAdapter extends BaseAdapter {

    /**
     * The caller's list object itself, not a copy.
     */
    private List<CoursePackageWithIconEntity> list;

    private LayoutInflater inflater;

    private Context context;

    CourseRecommendDetailAdapter(Context context, List<CoursePackageWithIconEntity> list) {
        this.list = list;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list == null ? null : list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and its holder bound only when no recycled view is offered. Otherwise
        // the holder saved in the tag is reused, so every field below must be set on each call.
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.course_recommend_detail_listview_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CoursePackageWithIconEntity coursePackageWithIconEntity = (CoursePackageWithIconEntity) getItem(position);

        viewHolder.image.setImageURI(Uri.parse(coursePackageWithIconEntity.getPackageIcon()));
        viewHolder.title.setText(coursePackageWithIconEntity.getPackageName());
        // The stored price is shown through String.valueOf with no currency sign or formatting.
        viewHolder.price.setText(String.valueOf(coursePackageWithIconEntity.getPackagePrice()));
        String promotion = coursePackageWithIconEntity.getDescription();
        // A null description throws NullPointerException, because a switch on a String calls
        // hashCode on it.
        switch (promotion) {
            case "限时优惠":
                viewHolder.promotion.setText("限时优惠");
                viewHolder.promotion.setBackgroundColor(ContextCompat.getColor(context, R.color.course_red));
                break;
            case "热卖":
                viewHolder.promotion.setText("热卖");
                viewHolder.promotion.setBackgroundColor(ContextCompat.getColor(context, R.color.course_recommendlist_item_yellow));
                break;
            // A recycled row would keep its previous badge, so unknown descriptions reset both the
            // text and the background.
            default:
                viewHolder.promotion.setText("");
                viewHolder.promotion.setBackgroundColor(Color.TRANSPARENT);
                break;
        }

        return convertView;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * CourseRecommendDetailAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(com.zenvetia.app.R.id.course_recommend_detail_lv_item_image)
        SimpleDraweeView image;

        @BindView(com.zenvetia.app.R.id.course_recommend_detail_lv_item_tv_promotion)
        TextView promotion;

        @BindView(com.zenvetia.app.R.id.course_recommend_detail_lv_item_tv_title)
        TextView title;

        @BindView(com.zenvetia.app.R.id.course_recommend_detail_lv_item_tv_price)
        TextView price;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
