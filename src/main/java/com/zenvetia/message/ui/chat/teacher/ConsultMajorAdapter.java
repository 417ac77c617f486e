package com.zenvetia.message.ui.chat.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.core.greendao.imentity.ConsultSessionEntity;
import com.zenvetia.core.utils.ListUtils;
import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.DrawableIds;

import java.util.List;

/**
 * 功能：导师咨询列表Adapter
 */
public class ConsultMajorAdapter extends BaseAdapter {
    private Context context;
    private List<ConsultSessionEntity> consultList;
    private LayoutInflater inflater;

    public ConsultMajorAdapter(Context context, List<ConsultSessionEntity> list) {
        this.context = context;
        consultList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * A null or empty list is ignored, so the previous sessions stay on screen. This method cannot
     * clear the list.
     */
    public void setConsultSessions(List<ConsultSessionEntity> list) {
        if (ListUtils.isEmpty(list)) return;
        consultList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows. getItem() has no such guard, so it must only get
        // positions below this count.
        return consultList == null ? 0 : consultList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ConsultSessionEntity entity = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.item_conlsult_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mMajorNameTv.setText(entity.getFamilyName());
        int toUnreadMessageCount = entity.getUnreadMsgCnt();
        int tutorMessageCount = entity.getUnreadNotifyCnt();
        // The badge shows both counts summed. For example, 3 unread plus 8 tutor messages gives
        // 11, which uses the two-digit background.
        int unreadMessageCount = toUnreadMessageCount + tutorMessageCount;
        holder.mMessageCountTv.setText(String.valueOf(unreadMessageCount));
        if (unreadMessageCount == 0) {
            holder.mMessageCountTv.setVisibility(View.GONE);
        } else {
            holder.mMessageCountTv.setVisibility(View.VISIBLE);
            // The background widens with the digit count. From 100 up, the text is capped at
            // "99+", replacing the number set above.
            if (unreadMessageCount < 10) {
                holder.mMessageCountTv.setBackgroundResource(DrawableIds.message_remind_bg_x);
            } else if (unreadMessageCount < 100) {
                holder.mMessageCountTv.setBackgroundResource(DrawableIds.message_remind_bg_xx);
            } else {
                holder.mMessageCountTv.setText("99+");
                holder.mMessageCountTv.setBackgroundResource(DrawableIds.message_remind_bg_xxx);
            }
        }
        return convertView;
    }

    @Override
    public ConsultSessionEntity getItem(int position) {
        return consultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds a row's views so recycled rows skip the lookups. ButterKnife.bind fills the fields.
     */
    static class ViewHolder {
        TextView mMajorNameTv;
        TextView mMessageCountTv;
        ImageView mNextPageIv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
