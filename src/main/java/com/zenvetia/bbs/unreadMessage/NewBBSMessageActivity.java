package com.zenvetia.bbs.unreadMessage;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.message.ui.activity.MessageNotifyHomeActivity;

import app.router.SocialUnreadManager;

/**
 * The community's new messages: the message module's notice pages (its MessageNotifyFragment
 * runs only inside MessageNotifyHomeActivity) and, once seen, the community unread count cleared.
 */
@Route(path = "/bbs/NewBBSMessageActivity")
public class NewBBSMessageActivity extends MessageNotifyHomeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SocialUnreadManager.getInstance(this).setUnreadCount(0);
    }
}
