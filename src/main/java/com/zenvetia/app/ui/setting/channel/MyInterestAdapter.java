/*
 * Adapts a list of InterestEntity items into grid cells that show each course name, reusing
 * recycled cells through a ViewHolder kept in the cell's tag. An item is removed in two calls:
 * markRemovePosition stores an index, then doRealRemove deletes it. setEditing shows or hides the
 * delete icon on every cell. When the last item is set not visible, its cell is drawn blank with a
 * dashed background.
 */
package com.zenvetia.app.ui.setting.channel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.InterestEntity;

import java.util.ArrayList;
import java.util.List;

public class MyInterestAdapter extends BaseAdapter {

    private Context context;
    private List<InterestEntity> channelList;
    //删除标记
    private int removingPosition = -1;
    private boolean isEditing = false;
    private boolean isLastItemVisible = true;

    public MyInterestAdapter(Context context, List<InterestEntity> channelList) {
        this.context = context;
        this.channelList = channelList;
    }

    @Override
    public int getCount() {
        return channelList == null ? 0 : channelList.size();
    }

    @Override
    public InterestEntity getItem(int position) {
        // Returns null rather than throwing for a null or empty list or any index outside
        // 0..size-1, for example position 3 of a 3-item list.
        if (channelList == null || channelList.size() == 0 || position < 0 || channelList.size() <= position) {
            return null;
        }
        return channelList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the positions themselves, so they shift after a removal.
        return position;
    }

    @Override
    public View getView( int position, View convertView, ViewGroup parent) {

        InterestEntity interestItem= channelList.get(position);
        ViewHolder viewHolder;
        // Only new cells inflate the layout and look up their views; recycled cells take the
        // holder from their tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.interest_select_grid_item, null);
            viewHolder.channelTextView = (TextView) convertView.findViewById(R.id.interest_name);
            viewHolder.deleteImageView = (ImageView) convertView.findViewById(R.id.button_delete_channel);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // getCount is read at draw time, so after an add or remove the blank cell moves to the new
        // last position.
        if (!isLastItemVisible && isLastItem(position)) {
            viewHolder.channelTextView.setText("");
            viewHolder.channelTextView.setBackgroundResource(R.drawable.interest_grid_item_dashed);
        } else {
            viewHolder.channelTextView.setText(interestItem.getCourseName());
            viewHolder.channelTextView.setBackgroundResource(R.drawable.interest_grid_bg_selector);
        }


        int visibility = isEditing ? View.VISIBLE : View.GONE;
        viewHolder.deleteImageView.setVisibility(visibility);

        return convertView;
    }

    private boolean isLastItem(int position) {
        return  getCount() - 1 == position;
    }

    public void markRemovePosition(int removePosition) {
        removingPosition = removePosition;
        notifyDataSetChanged();
    }

    public void doRealRemove() {
        // removingPosition must already hold a valid index from markRemovePosition when this runs.
        channelList.remove(removingPosition);
        removingPosition = -1;
        notifyDataSetChanged();
    }

    public void addChannel(InterestEntity interestItem) {
        if (channelList == null) {
            channelList = new ArrayList<>();
        }
        channelList.add(interestItem);
        notifyDataSetChanged();
    }

    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
        notifyDataSetChanged();
    }

    public void setLastItemVisible(boolean isVisible) {
        // This setter does not call notifyDataSetChanged, so the change shows only on the next
        // redraw.
        isLastItemVisible = isVisible;
    }

    class ViewHolder {
        TextView channelTextView;
        ImageView deleteImageView;
    }
}
