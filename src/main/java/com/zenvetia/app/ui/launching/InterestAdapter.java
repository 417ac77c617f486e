/*
 * Supplies grid cells for a list of InterestEntity items, showing each item's course name styled
 * as selected or unselected according to its flag. Cells are recycled through a ViewHolder kept in
 * the view's tag, and the delete icon in the item layout is hidden in every cell.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.InterestEntity;

import java.util.List;

public class InterestAdapter extends BaseAdapter {
    private Context context;
    private List<InterestEntity> interestList;

    public InterestAdapter(Context context, List<InterestEntity> InterestList) {
        super();
        this.context = context;
        this.interestList = InterestList;
    }

    @Override
    public int getCount() {

        // A null list counts as empty, so the grid shows nothing instead of failing.
        return interestList == null ? 0 : interestList.size();
    }

    @Override
    public InterestEntity getItem(int position) {
        // A null or empty list, a negative position or a position past the end returns null rather
        // than throwing.
        if (interestList == null || interestList.size() == 0 || position < 0 || interestList.size() <= position) {
            return null;
        }

        return interestList.get(position);
    }

    @Override
    public long getItemId(int position) {

        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reads the list directly, so the list must be non-null and position in range; getCount
        // returning 0 for a null list keeps the grid from calling this.
        InterestEntity interestItem = interestList.get(position);

        final ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the inflater does not apply the layout params
            // declared on the item's root.
            convertView = LayoutInflater.from(context).inflate(R.layout.interest_select_grid_item, null);
            viewHolder.interestTextView = convertView.findViewById(R.id.interest_name);
            viewHolder.deleteImageView = convertView.findViewById(R.id.button_delete_channel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Hidden on every bind, whether the cell is new or recycled.
        viewHolder.deleteImageView.setVisibility(View.GONE);

        viewHolder.interestTextView.setText(interestItem.getCourseName());

        // Both branches set the text color and the background, so a recycled cell never keeps the
        // previous item's style.
        if (interestItem.getIsSelected()) {
            setInterestSelected(viewHolder.interestTextView);
        } else {
            setInterestUnSelected(viewHolder.interestTextView);
        }

        return convertView;
    }

    private void setInterestSelected(TextView interestTextView) {
        interestTextView.setTextColor(ContextCompat.getColor(context, R.color.color_interest_selected));
        interestTextView.setBackgroundResource(R.drawable.interest_grid_item_selected);
    }

    private void setInterestUnSelected(TextView interestTextView) {
        interestTextView.setTextColor(ContextCompat.getColor(context, R.color.color_interest_normal));
        interestTextView.setBackgroundResource(R.drawable.interest_grid_item_normal);
    }

    class ViewHolder {
        TextView interestTextView;
        ImageView deleteImageView;
    }
}
