package app.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.SessionEntityDao;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.message.MessageRevokeHelper;
import com.zenvetia.message.provider.SessionListProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ChatPresenter<V extends ChatView> extends BasePresenter<V> {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String TAG;
    protected Context context;
    protected SessionEntity session;
    protected int sessionId;

    private List<PhotoInfo> selectedPhotos;
    protected int pageIndex;
    protected int pageSize;
    private int lastReqMsgId = -1;
    private String msgTime = "";
    private String lastReqMsgTime = "";
    protected boolean loading;
    private boolean isEnd;
    private int msgId;
    private boolean hasMore;
    private boolean firstLoad;

    public ChatPresenter(Context context, SessionEntity session) {
        TAG = ChatPresenter.class.getSimpleName();
        selectedPhotos = new ArrayList<PhotoInfo>();
        pageIndex = 0;
        pageSize = 10;
        this.context = context;
        this.session = session;
        sessionId = (int) session.getSessionId();
    }

    public void setLastReqMsgTime(String lastReqMsgTime) {
        this.lastReqMsgTime = lastReqMsgTime;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }


    /**
     * 打开图片选择器
     */
    public void openGallery() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35554, new Class[0], Void.TYPE).isSupported)
            return;
        GalleryImageLoader imageLoader = new GalleryImageLoader(context);
        FunctionConfig.Builder functionConfig = new FunctionConfig.Builder();
        functionConfig.setMutiSelectMaxSize(9);
        functionConfig.setEnableRotate(true);
        functionConfig.setRotateReplaceSource(true);
        functionConfig.setEnableCamera(true);
        functionConfig.setSelected(selectedPhotos);
        functionConfig.setEnableOrigin(true);
        FunctionConfig function = functionConfig.build();

        CoreConfig coreConfig = new CoreConfig.Builder(context, imageLoader, ThemeConfigHolder.getTheme())
                .setFunctionConfig(function)
                .setPauseOnScrollListener(null)
                .setNoAnimcation(true)
                .build();

        GalleryFinal.init(coreConfig);
        GalleryFinal.openGalleryMuti(17, function, new GalleryFinal.OnHanlderResultCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), errorMsg}, this, changeQuickRedirect, false, 35567, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    checkViewAttached();
                    ((ChatView) getView()).onError(errorMsg);
                } catch (MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean original) {
                if (PatchProxy.proxy(new Object[]{Integer.valueOf(requestCode), resultList, Byte.valueOf(original ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35566, new Class[]{Integer.TYPE, List.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                switch (requestCode) {
                    case 17:
                        if (resultList == null || resultList.size() == 0)
                            return;
                        resultList = filterOversizedPhotos(resultList);
                        if (resultList == null || resultList.size() == 0)
                            return;

                        Log.e("imgPath", resultList.get(0).getPhotoPath());
                        Log.e(TAG, resultList.toString());
                        if (getView() == null)
                            return;
                        getView().showSelectedPhotos(resultList, original);
                        break;
                }
            }
        });
    }

    //判断图片是否超过限制。超限的图片不再发送
    private List<PhotoInfo> filterOversizedPhotos(List<PhotoInfo> photos) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{photos}, this, changeQuickRedirect, false, 35558, new Class[]{List.class}, List.class);
        if (result.isSupported)
            return (List) result.result;
        if (photos == null || photos.size() == 0)
            return photos;
        List<PhotoInfo> resultPhotos = new ArrayList<PhotoInfo>();
        StringBuffer s = null;
        for (int i = 0; i < photos.size(); i++) {
            PhotoInfo info = photos.get(i);
            long lenght = new File(info.getPhotoPath()).length();

            //判断单个图片是否超过20M
            if (lenght < 20 * 1024 * 1024) {
                resultPhotos.add(info);
            } else {
                if (s == null) {
                    s = new StringBuffer("第");
                }
                s.append(i + 1);
                s.append(',');
            }
        }

        if (photos.size() != resultPhotos.size()) {
            s.setLength(s.length() - 1);
            s.append("张图片，体积过大，请取消后重新上传");
            ToastUtils2.showShortToast(context, s.toString());
            return resultPhotos;
        }
        return photos;
    }

    /**
     * 撤回消息
     */
    public void revokeMessage(MessageEntity message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 35555, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        MessageRevokeHelper.revokeMessage(context, message, new SimpleImManager.RevokeMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRevokeMessageSuccess(MessageEntity message) {
                if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 35568, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                try {
                    checkViewAttached();
                    ((ChatView) getView()).removeRevokedMessage(message);
                } catch (MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRevokeMessageFailed(MessageEntity message, int errCode, String errMessage) {
                if (PatchProxy.proxy(new Object[]{message, Integer.valueOf(errCode), errMessage}, this, changeQuickRedirect, false, 35569, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e("chat-wd", "onRevokeMessageFailed: " + errMessage);
            }
        });
    }


    public void removeMessageFromList(MessageEntity message, List<MessageEntity> list) {
        if (PatchProxy.proxy(new Object[]{message, list}, this, changeQuickRedirect, false, 35559, new Class[]{MessageEntity.class, List.class}, Void.TYPE).isSupported)
            return;
        if (message == null) return;
        for (int i = 0; i < list.size(); i++) {
            MessageEntity messageEntity = list.get(i);
            if (messageEntity != null) {
                if (message.getContentType() == messageEntity.getContentType() && message.getMessageId() == messageEntity.getMessageId()) {
                    list.remove(i);
                    i--;
                }
            }
        }
    }

    /**
     * 清空未读
     */
    public void clearUnreadCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35557, new Class[0], Void.TYPE).isSupported)
            return;
        if (sessionId > 0) {
            SessionEntity session = DaoUtil.getDaoSession(this.context).getSessionEntityDao().queryBuilder().
                    where(SessionEntityDao.Properties.SessionId.eq(this.sessionId)).unique();
            if (session != null) {
                session.setUnreadCount(0);
                DaoUtil.getDaoSession(this.context).getSessionEntityDao().update(session);
                this.context.getContentResolver().notifyChange(SessionListProvider.getSessionListUri(this.context), null);
            }
        }
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setMsgCursor(int msgId, String msgTime) {
        this.msgId = msgId;
        this.msgTime = msgTime;
    }

    /**
     * 加载下一页消息
     */
    public void loadNextPageMessages() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35556, new Class[0], Void.TYPE).isSupported)
            return;

        if (getView() != null)
            getView().setLoading(true);
        //取列表中第一条带有id或时间的消息作为游标
        int msgId = 0;
        String msgTime = "";
        if (getView() != null && !CollectionUtils2.isEmptyCollection(getView().getMessages())) {
            for (MessageEntity messageEntity : getView().getMessages()) {
                if (messageEntity.getMessageId() > 0 ||
                        !TextUtils.isEmpty(messageEntity.getMessageTime())) {
                    msgId = (int) messageEntity.getMessageId();
                    msgTime = messageEntity.getMessageTime();
                    break;
                }
            }

        }
        if (msgId < 0)
            msgId = 0;
        Log.e("chat-aftsale", "loadNextPageMessages msgId: " + msgId + " msgTime: " + msgTime);
        Log.e("chat-aftsale", "loadNextPageMessages lastReqHistoryMsgId: " + lastReqMsgId + " isLoading: " + loading);
        if ((lastReqMsgId == msgId && TextUtils.equals(msgTime, lastReqMsgTime))
                || loading) {
            loading = false;
            if (getView() != null)
                getView().setLoading(false);
            return;
        }
        loading = true;
        setMsgCursor(msgId, msgTime);
    }

    public void onSendResult(MessageEntity messageEntity, boolean ok, int errCode) {
        if (PatchProxy.proxy(new Object[]{messageEntity, Byte.valueOf(ok ? (byte) 1 : (byte) 0), Integer.valueOf(errCode)}, this, changeQuickRedirect, false, 35551, new Class[]{MessageEntity.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported)
            return;
        StringBuilder sb = new StringBuilder();
        sb.append("send message errCode: ");
        sb.append(errCode);
        if (getView() == null)
            return;
        getView().onMessageSent(messageEntity);
    }

    public void sendAudioMessage2(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35553, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;
        SimpleImManager.getInstance().sendAudioMessage(messageEntity, new SimpleImManager.SendMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSendSuccess(MessageEntity messageEntity) {
                if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35564, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSendResult(messageEntity, true, 0);
            }

            @Override
            public void onSendFailed(MessageEntity messageEntity, int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{messageEntity, Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 35565, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSendResult(messageEntity, false, errCode);
            }

            @Override
            public void onProgressChanged(float progress) {
            }
        });
    }

    public void sendImageMessages(List<MessageEntity> messages) {
        if (PatchProxy.proxy(new Object[]{messages}, this, changeQuickRedirect, false, 35552, new Class[]{List.class}, Void.TYPE).isSupported)
            return;
        for (final MessageEntity messageEntity : messages) {
            SimpleImManager.getInstance().sendImageMessage(messageEntity, new SimpleImManager.SendMessageCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onSendSuccess(MessageEntity messageEntity2) {
                    if (PatchProxy.proxy(new Object[]{messageEntity2}, this, changeQuickRedirect, false, 35562, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onSendResult(messageEntity2, true, 0);
                }

                @Override
                public void onSendFailed(MessageEntity messageEntity2, int errCode, String errMsg) {
                    if (PatchProxy.proxy(new Object[]{messageEntity2, Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 35563, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    onSendResult(messageEntity2, false, errCode);
                }

                @Override
                public void onProgressChanged(float progress) {
                }
            });
        }
    }

    public void sendTextMessage2(MessageEntity messageEntity) {
        if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35550, new Class[]{MessageEntity.class}, Void.TYPE).isSupported)
            return;

        SimpleImManager.getInstance().sendTextMessage(messageEntity, new SimpleImManager.SendMessageCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onSendSuccess(MessageEntity messageEntity) {
                if (PatchProxy.proxy(new Object[]{messageEntity}, this, changeQuickRedirect, false, 35560, new Class[]{MessageEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSendResult(messageEntity, true, 0);
                try {
                    checkViewAttached();
                    ((ChatView) getView()).onTextMessageSent(messageEntity);
                } catch (MvpViewNotAttachedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSendFailed(MessageEntity messageEntity2, int errCode, String errMsg) {
                if (PatchProxy.proxy(new Object[]{messageEntity2, Integer.valueOf(errCode), errMsg}, this, changeQuickRedirect, false, 35561, new Class[]{MessageEntity.class, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                onSendResult(messageEntity2, false, errCode);
            }

            @Override
            public void onProgressChanged(float progress) {
            }
        });
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }

    public void setLastReqMsgId(int lastReqMsgId) {
        this.lastReqMsgId = lastReqMsgId;
    }

}
