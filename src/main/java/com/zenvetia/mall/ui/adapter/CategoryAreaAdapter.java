/*
 * Supplies a list-style view with category cells, one per entry in names, each showing the image
 * at the same index of imageResIds plus the name text. getView inflates a cell only when no
 * recycled view is passed in, binds it once through a ViewHolder kept as the view's tag, and
 * reuses that holder afterwards.
 */
package com.zenvetia.mall.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.mall.R;

public class CategoryAreaAdapter extends BaseAdapter {

    
    private LayoutInflater inflater;
    private String[] names;
    /**
     * Needs at least as many entries as names, because getView indexes it by every position up to
     * names.length - 1.
     */
    private Integer[] imageResIds;

    public CategoryAreaAdapter(Context context, String[] names, Integer[] imageResIds) {
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.imageResIds = imageResIds;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Passing a null parent means the parent's layout params are not applied to the cell's
            // root view.
            convertView = inflater.inflate(R.layout.store_course_category_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every call, because a recycled view still shows the previous position's picture
        // and name.
        holder.ivPicture.setImageResource(imageResIds[position]);
        holder.tvName.setText(names[position]);
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_category_picture)
        SimpleDraweeView ivPicture;
        @BindView(R.id.tv_category_name)
        TextView tvName;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
