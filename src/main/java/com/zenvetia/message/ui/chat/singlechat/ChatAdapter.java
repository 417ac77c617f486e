package com.zenvetia.message.ui.chat.singlechat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.message.callback.MessageResendListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the old one-to-one chat, oldest first: the sender's name over the line. A line whose
 * send failed (status 1) says so and sends again when tapped.
 */
public class ChatAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatMessageToUserEntity> messages = new ArrayList<>();
    private MessageResendListener resendListener;
    private ChatMessageEntity chatEntity;
    private int onLine;
    private String dutyTeacherImage;

    public ChatAdapter(Context context) {
        this.context = context;
    }

    public void setResendListener(MessageResendListener resendListener) {
        this.resendListener = resendListener;
    }

    public void setChatEntity(ChatMessageEntity chatEntity) {
        this.chatEntity = chatEntity;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setDutyTeacherImage(String dutyTeacherImage) {
        this.dutyTeacherImage = dutyTeacherImage;
    }

    public void setMessages(List<ChatMessageToUserEntity> list) {
        messages.clear();
        if (list != null) {
            messages.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public ChatMessageToUserEntity getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        final ChatMessageToUserEntity message = getItem(position);
        TextView nameTv = view.findViewById(android.R.id.text1);
        TextView contentTv = view.findViewById(android.R.id.text2);
        nameTv.setText(message.getFromUserNickName());
        final int status = message.getSendStatues() == null ? 0 : message.getSendStatues();
        if (status == 1) {
            contentTv.setText(message.getContent() + "  " + context.getString(com.zenvetia.app.R.string.chat_send_failed_resend));
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resendListener != null) {
                        resendListener.onResendMessage(position, message.getMsgLocalId(), status);
                    }
                }
            });
        } else {
            contentTv.setText(message.getContent());
            view.setOnClickListener(null);
        }
        return view;
    }
}
