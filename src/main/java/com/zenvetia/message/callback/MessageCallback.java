package com.zenvetia.message.callback;

import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;

import java.util.List;

/** Result of a history fetch by ChatService.loadMessagesByUser/loadMessagesByTeacher. */
public interface MessageCallback {
    void onSuccess(List<ChatMessageToUserEntity> list);

    void onError(String msg);
}
