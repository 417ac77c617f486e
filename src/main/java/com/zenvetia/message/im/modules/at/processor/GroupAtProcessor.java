/*
 * Handles online notifications of type 16, meaning a group @. For each model it records the @ flag
 * and message id on the group's session in the database and refreshes the session list. Only when
 * the notify is active does it call every live GroupAtListener registered in the inherited
 * mResultListeners list. That list holds weak references, and entries whose referent has been
 * collected are pruned during the callback pass.
 */
package com.zenvetia.message.im.modules.at.processor;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.at.GroupAtHelper;
import com.zenvetia.message.im.modules.at.interfaces.GroupAtListener;
import com.zenvetia.message.im.modules.at.model.GroupAtNotifyModel;
import com.zenvetia.message.im.modules.onlinenotify.processor.AbstractProcessor;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

public class GroupAtProcessor extends AbstractProcessor<GroupAtListener, GroupAtNotifyModel> {
    private final SimpleImManager mManager;

    public GroupAtProcessor(SimpleImManager manager) {
        mManager = manager;
    }

    @Override
    public int getNotifyType() {
        // The dispatcher uses this value to route notifications of type 16 to this processor.
        return 16;
    }

    @Override
    public void handleNotify(GroupAtNotifyModel model, boolean active) {
        handleAt(model, active);
    }

    /**
     * The database flag and the session refresh run for both active and inactive notifies, so the
     * stored state stays current even when no listener is told.
     */
    private void handleAt(GroupAtNotifyModel model, boolean active) {
        if (model == null) {
            return;
        }

        //更新sessionList中的at信息
        GroupAtHelper.setGroupAtFlag(mManager.getAppContext(),
                IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), model.getGroupId()),
                model.getGroupId(),
                model.getAtMsgId());

        //刷新会话列表
        IMDBHelper.refreshSession(mManager.getAppContext());
        if (active) {
            //通知处理结果
            notifyReceiveGroupAt(model.getGroupId());
        }
    }


    /**
     * 回调
     *
     * @param groupId
     */
    private void notifyReceiveGroupAt(final int groupId) {
        // Returns early on a null or empty list to avoid taking the lock.
        if (mResultListeners == null || mResultListeners.size() == 0) {
            return;
        }
        GroupAtListener listener;
        // Locks the list so removals during the loop don't race with listeners being added or
        // removed elsewhere.
        synchronized (mResultListeners) {
            for (int i = 0; i < mResultListeners.size(); ++i) {
                WeakReference<GroupAtListener> weakReference = mResultListeners.get(i);
                listener = weakReference == null ? null : weakReference.get();
                if (listener == null) {
                    // Removes a cleared weak reference and steps the index back one, so the
                    // element that shifted into slot i is not skipped. For example, with 3 entries
                    // and slot 0 cleared, the old slot 1 is checked next as slot 0.
                    mResultListeners.remove(i);
                    i--;
                } else {
                    listener.onReceiveGroupAt(groupId);
                }
            }
        }
    }

    /**
     * Builds display text made of a red prefix string, followed by the formatted text for the
     * given string when that string is not empty.
     */
    private SpannableStringBuilder getAtShowContent(String model) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String prefix = mManager.getAppContext().getResources().getString(StringRes2.txt_at_msg_prefix);
        builder.append(prefix);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
        // The span covers only the prefix, from 0 to its length. With SPAN_EXCLUSIVE_EXCLUSIVE,
        // text appended later does not inherit the red colour.
        builder.setSpan(span, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // With a null or empty argument the result is just the coloured prefix.
        if (TextUtils.isEmpty(model)) {
            return builder;
        }
        builder.append(mManager.getAppContext().getResources().getString(StringRes2.format_at_msg, model));
        return builder;
    }
}
