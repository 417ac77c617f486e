package com.zenvetia.message.ui.chat.groupchat;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of the old chat screen (SunChatActivity): pulling down loads the page of
 * history before the oldest row shown, the newest page fills the list on opening, and it scrolls
 * to an @ message once that message is in the list.
 */
public class ChatListController {
    private final SunChatActivity activity;
    private SessionEntity session;
    private ChatPresenter<ChatView> presenter;
    private PullToRefreshListView listView;
    private ChatAdapter adapter;
    private ChatType chatType;
    private int fromSource;
    /** The next history page replaces the list (first page after opening or a reset). */
    private boolean replaceOnNextPage = true;
    private long pendingAtMsgId;

    public ChatListController(SunChatActivity activity) {
        this.activity = activity;
    }

    public void setSession(SessionEntity session) {
        this.session = session;
    }

    public void setPresenter(ChatPresenter<ChatView> presenter) {
        this.presenter = presenter;
        presenter.setListController(this);
    }

    public void setListView(PullToRefreshListView listView) {
        this.listView = listView;
    }

    public void setAdapter(ChatAdapter adapter) {
        this.adapter = adapter;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public void setFromSource(int fromSource) {
        this.fromSource = fromSource;
    }

    public void init() {
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new HistoryRefreshListener(this));
    }

    /** Pull to refresh: the page before the oldest message shown. */
    void loadOlderPage() {
        int msgId = 0;
        String msgTime = "";
        for (MessageEntity message : adapter.getMessageList()) {
            if (message.getMessageId() > 0) {
                msgId = (int) message.getMessageId();
                msgTime = message.getMessageTime();
                break;
            }
        }
        loadMessages(true, msgId, msgTime, true);
    }

    public void resetPaging() {
        replaceOnNextPage = true;
    }

    /**
     * Asks for the page of history before msgId/msgTime (null: from the session's newest). An older
     * page goes above the rows shown; otherwise the page replaces the list.
     */
    public void loadMessages(boolean older, int msgId, String msgTime, boolean keepPosition) {
        replaceOnNextPage = !older;
        presenter.loadHistory(msgId, msgTime != null ? msgTime : session.getLastMessageTime());
    }

    void onHistoryLoaded(List<MessageEntity> messages, boolean success) {
        listView.onRefreshComplete();
        if (!success || messages == null) {
            return;
        }
        boolean replace = replaceOnNextPage;
        replaceOnNextPage = false;
        if (replace) {
            adapter.clearMessages();
        }
        adapter.addMessages(messages);
        if (replace) {
            scrollToBottom();
        }
        if (pendingAtMsgId > 0) {
            scrollToAtMessage(pendingAtMsgId);
        }
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        ListView list = listView.getRefreshableView();
        list.setSelection(adapter.getCount() - 1);
    }

    /** Shows the @ message; if it is not loaded yet, once a page brings it. */
    public void scrollToAtMessage(long msgId) {
        List<MessageEntity> messages = adapter.getMessageList();
        for (int i = 0; i < messages.size(); i++) {
            if (messages.get(i).getMessageId() == msgId) {
                pendingAtMsgId = 0;
                listView.getRefreshableView().setSelection(i);
                return;
            }
        }
        pendingAtMsgId = msgId;
    }

    public void updateSession(SessionEntity session) {
        this.session = session;
        adapter.setSessionEntity(session);
        refreshList();
    }

    public void onWindowFocused() {
        if (pendingAtMsgId > 0) {
            scrollToAtMessage(pendingAtMsgId);
        }
    }

    ArrayList<MessageEntity> getMessages() {
        return adapter.getMessageList();
    }

    void setLoading(boolean loading) {
        if (!loading) {
            listView.onRefreshComplete();
        }
    }

    void showPhotos(ArrayList<String> photos, int position) {
        activity.startActivity(ImageGalleryActivity.createUrlIntent(activity, photos, position));
    }
}
