// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): the chat of a room. Without a live service nothing
// is delivered: the room holds no messages and a sent message reaches nobody.
package com.baijiahulian.livecore.viewmodels;

import com.baijiahulian.livecore.models.imodels.IMessageModel;
import java.util.ArrayList;
import java.util.List;
import rx.Observable;
import rx.subjects.PublishSubject;

public class ChatVM {
    private final List<IMessageModel> messages = new ArrayList<>();
    private final PublishSubject<IMessageModel> receiveMessage = PublishSubject.create();
    private final PublishSubject<Void> notifyDataChange = PublishSubject.create();

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return receiveMessage;
    }

    public Observable<Void> getObservableOfNotifyDataChange() {
        return notifyDataChange;
    }

    public int getMessageCount() {
        return messages.size();
    }

    public IMessageModel getMessage(int index) {
        return index >= 0 && index < messages.size() ? messages.get(index) : null;
    }

    public void sendMessage(String content) {
    }

    public void close() {
        receiveMessage.onCompleted();
        notifyDataChange.onCompleted();
    }
}
