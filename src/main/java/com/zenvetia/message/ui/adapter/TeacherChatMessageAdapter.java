/*
 * Backs a ListView with its own copy of the list: setMessages replaces the whole content and
 * refreshes the view, and getView fills a recycled or new row from the entity at that position.
 */
package com.zenvetia.message.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.dao.TeacherChatMessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the head-teacher list: the teacher (the chat partner, kept in the to-user fields), the
 * course package, the last message, the unread count and whether the teacher is on duty.
 */
public class TeacherChatMessageAdapter extends BaseAdapter {
    private final Context context;
    private final List<TeacherChatMessageEntity> messages = new ArrayList<>();

    public TeacherChatMessageAdapter(Context context) {
        this.context = context;
    }

    public void setMessages(List<TeacherChatMessageEntity> list) {
        messages.clear();
        // A null list leaves the adapter empty rather than failing.
        if (list != null) {
            messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    public TeacherChatMessageEntity getMessage(int position) {
        return messages.get(position);
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return getMessage(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so the same id can name a different chat after setMessages.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are reused, and each text is set on every call, so no text is left over from an
        // earlier row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_teacher_chat_message, parent, false);
        }
        // An isOnDuty of 1 shows the on-duty text; any other value shows off duty.
        TeacherChatMessageEntity entity = messages.get(position);
        ((TextView) convertView.findViewById(R.id.teacher_chat_name)).setText(entity.getToUserNickName());
        ((TextView) convertView.findViewById(R.id.teacher_chat_package)).setText(entity.getPackageName());
        ((TextView) convertView.findViewById(R.id.teacher_chat_content)).setText(entity.getContent());
        ((TextView) convertView.findViewById(R.id.teacher_chat_state)).setText(entity.getIsOnDuty() == 1
                ? R.string.message_teacher_on_duty : R.string.message_teacher_off_duty);
        TextView count = convertView.findViewById(R.id.teacher_chat_count);
        // The badge shows only for a count above 0 and is hidden otherwise.
        count.setVisibility(entity.getMessageCount() > 0 ? View.VISIBLE : View.GONE);
        count.setText(String.valueOf(entity.getMessageCount()));
        return convertView;
    }
}
