package com.zenvetia.message.ui.chat.teacher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zenvetia.message.LayoutIds;
import com.zenvetia.message.entity.TeacherNotifyEntity;

import java.util.ArrayList;
import java.util.List;

public class TeacherNoticeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Created once and only cleared or extended by updateNotices(), so the list reference itself
     * never changes.
     */
    private List<TeacherNotifyEntity> notices = new ArrayList<>();
    private LayoutInflater inflater;

    public TeacherNoticeAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * When isEmpty is true the current notices are replaced; when false the new ones are appended.
     * A null list throws at addAll.
     */
    public void updateNotices(List<TeacherNotifyEntity> list, boolean isEmpty) {
        if (isEmpty) {
            notices.clear();
        }
        notices.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notices == null ? 0 : notices.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TeacherNotifyEntity entity = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(LayoutIds.item_teacher_notice_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mNoticeContentTv.setText(entity.getContent());
        // A read flag of 0 shows the unread marker and any other value hides it. Both branches set
        // visibility because rows are recycled.
        if (entity.getReadFlag() == 0) {
            holder.mUnreadIv.setVisibility(View.VISIBLE);
        } else {
            holder.mUnreadIv.setVisibility(View.GONE);
        }
        holder.mTimeTv.setText(entity.getModifyTime());
        return convertView;
    }

    @Override
    public TeacherNotifyEntity getItem(int i) {
        // Returns null only when the list is empty. An out-of-range position on a non-empty list
        // still throws.
        if (notices == null || notices.size() == 0) {
            return null;
        }
        return notices.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class ViewHolder {
        TextView mTimeTv;
        ImageView mUnreadIv;
        TextView mNoticeContentTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
