package com.zenvetia.core.utils;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.router.messageservice.UnReadMessageCountService;

/**
 * After another account's data has been wiped, the unread badges still show that account's
 * counts; this sets them back to none for the user now signing in.
 */
public class UserDataCleaner {

    public static void refreshUnreadCountForUser(Context context, String userId) {
        UnReadMessageCountService service = ARouter.getInstance().navigation(UnReadMessageCountService.class);
        if (service != null) {
            service.updateUnreadCount(0, false);
            service.onUnReadNotifyCountChanged(0);
        }
    }
}
