/*
 * Common base for every notification row holder here; each subclass implements bindData, checks
 * the item's type itself and ignores items it cannot show.
 */
package com.zenvetia.message.ui.activity.notifyhome;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.greendao.entity.NotifyReadInterface;

public abstract class NotifyBaseHolder extends RecyclerView.ViewHolder {
    public static ChangeQuickRedirect changeQuickRedirect;

    public NotifyBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindData(NotifyReadInterface notifyEntity);
}
