package app.base;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface ChatView extends MvpView {
    void onTextMessageSent(MessageEntity messageEntity);

    ArrayList<MessageEntity> getMessages();

    void setLoading(boolean loading);

    void showPhotoList(ArrayList<String> imgs, int position);

    void showUnreadCount(int unreadCount);

    void showUserInfo(UserInfoEntity teacherEntity);

    void showHistoryMessages(List<MessageEntity> messages, boolean hasMore);

    void onMessageSent(MessageEntity messageEntity);

    void showSelectedPhotos(List<PhotoInfo> resultList, boolean isOriginal);

    void removeRevokedMessage(MessageEntity message);

    void showNotice(String message);

    void showMessageAdded(MessageEntity messageEntity);

    void updateMessageStatus(MessageEntity messageEntity, boolean ok);

    void updateMessage(MessageEntity oldMessageEntity, MessageEntity messageEntity, boolean b);
}
