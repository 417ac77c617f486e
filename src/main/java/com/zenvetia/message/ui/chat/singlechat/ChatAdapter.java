/*
 * Backs the old one-to-one chat ListView with its own list of messages and picks one of four row
 * layouts and holders for each row. setMessages replaces that list and notifies; getItemViewType
 * maps a message type to a row kind; getView inflates a layout only when no recycled view is
 * given, tags the view with the matching holder and reuses that tag on later binds. The chat
 * entity decides which rows are one's own, and the duty teacher's picture decides the other side's
 * avatar and sender type. The setters other than setMessages do not notify, so their values take
 * effect on the next bind.
 */
package com.zenvetia.message.ui.chat.singlechat;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zenvetia.core.greendao.dao.ChatMessageEntity;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.utils.TimeUtil;
import com.zenvetia.message.R;
import com.zenvetia.message.callback.MessageResendListener;
import com.zenvetia.message.ui.chat.singlechat.holder.ChatImgHolder;
import com.zenvetia.message.ui.chat.singlechat.holder.ChatViewHolder;
import com.zenvetia.message.ui.chat.singlechat.holder.CommandHolder;
import com.zenvetia.message.ui.chat.singlechat.holder.FileHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the old one-to-one chat, oldest first, each shown by the chat's own row holder by its
 * message type: 2 a picture, 3 the rating card (7 once rated), 4 a file, any other a text line. The
 * time shows where it differs from the row above. The other side's avatar is the duty teacher's
 * picture when one was given, else the teacher mark.
 */
public class ChatAdapter extends BaseAdapter {
    /**
     * Row kinds returned by getItemViewType; they must stay within 0 to 3 because getViewTypeCount
     * returns 4 and the list view keeps its recycled views by these values.
     */
    private static final int TEXT = 0;
    private static final int PICTURE = 1;
    private static final int COMMAND = 2;
    private static final int FILE = 3;

    private final Context context;
    /**
     * setMessages clears this list and copies the given entries into it, so later adds or removes
     * on the caller's list are not seen here.
     */
    private final List<ChatMessageToUserEntity> messages = new ArrayList<>();
    private MessageResendListener resendListener;
    /**
     * While this is null, every row counts as the other side's, because isSelf needs it to be set.
     */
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

    /**
     * A null list leaves the adapter empty; in either case the list view is told to redraw.
     */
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
    public int getViewTypeCount() {
        // Must equal the number of distinct values getItemViewType can return.
        return 4;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, types 3 and 7 share the command layout, while 1, 5 or any unknown type
        // falls to the text row.
        switch (getItem(position).getMessageType()) {
            case 2:
                return PICTURE;
            case 3:
            case 7:
                return COMMAND;
            case 4:
                return FILE;
            default:
                return TEXT;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ChatMessageToUserEntity message = getItem(position);
        // The send state is set to 0 on the entity itself, so the change stays on the object that
        // the caller's list also holds.
        if (message.getSendStatues() == null) {
            message.setSendStatues(0); // a line received has no send state
        }
        int type = getItemViewType(position);
        View view = convertView;
        // A recycled view already carries the holder for this kind, because the list view only
        // passes in a convertView of the same view type.
        if (view == null) {
            int layout = type == PICTURE ? R.layout.item_teacher_chat_img : type == COMMAND ? R.layout.item_teacher_chat_command
                    : type == FILE ? R.layout.item_teacher_chat_file : R.layout.item_teacher_chat_text;
            view = LayoutInflater.from(context).inflate(layout, parent, false);
            view.setTag(type == PICTURE ? new ChatImgHolder(context, view) : type == COMMAND ? new CommandHolder(context, view)
                    : type == FILE ? new FileHolder(context, view) : new ChatViewHolder(context, view));
        }
        boolean isSelf = chatEntity != null && message.getFromUserId() == chatEntity.getFromUserId();
        // The time shows on the first row and wherever TimeUtil.getDateForIM gives a different
        // string from the row above, so two messages with the same formatted string share one time
        // label.
        boolean showTime = position == 0 || !TextUtils.equals(TimeUtil.getDateForIM(message.getSendTime()),
                TimeUtil.getDateForIM(getItem(position - 1).getSendTime()));
        // 1 when no duty teacher picture is set, else -1; picture and text rows always get this
        // value, and file rows get it only for the other side's messages and 0 for one's own.
        int senderType = TextUtils.isEmpty(dutyTeacherImage) ? 1 : -1;
        Object holder = view.getTag();
        if (type == PICTURE) {
            // Each bind of a picture row walks the whole list to gather every picture's url and
            // id, oldest first, so the holder can page through all the chat's pictures; the work
            // grows with the list's length.
            ArrayList<String> urls = new ArrayList<>();
            ArrayList<Integer> ids = new ArrayList<>();
            for (ChatMessageToUserEntity m : messages) {
                if (m.getMessageType() == 2) {
                    urls.add(m.getContent());
                    ids.add(m.getMessageId());
                }
            }
            ((ChatImgHolder) holder).setCustomAvatarUrl(isSelf ? null : dutyTeacherImage);
            ((ChatImgHolder) holder).bind(message, showTime, urls, ids, resendListener, isSelf, false, !isSelf, senderType);
        } else if (type == COMMAND) {
            ((CommandHolder) holder).bindCommand(message, chatEntity);
        } else if (type == FILE) {
            ((FileHolder) holder).setAvatarUrl(isSelf ? null : dutyTeacherImage);
            ((FileHolder) holder).bindFile(message, isSelf ? 0 : senderType);
        } else {
            ((ChatViewHolder) holder).setCustomAvatarUrl(isSelf ? null : dutyTeacherImage);
            ((ChatViewHolder) holder).bind(message, showTime, resendListener, isSelf, false, !isSelf, senderType);
        }
        return view;
    }
}
