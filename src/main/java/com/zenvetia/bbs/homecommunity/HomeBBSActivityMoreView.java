/*
 * Shows a "more" entry as a FrameLayout around a data-binding layout that receives this view as
 * its variable. intentActivity logs the tap with the current user id and starts
 * HotEventListActivity from the stored context.
 */
package com.zenvetia.bbs.homecommunity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.MoreviewActivityBinding;
import com.zenvetia.bbs.event.HotEventListActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.AnalyticsSender;

public class HomeBBSActivityMoreView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MoreviewActivityBinding binding;
    private Context context;

    public HomeBBSActivityMoreView(@NonNull Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 9682, new Class[]{Context.class}, void.class).isSupported) {
            return;
        }
        this.context=context;
        binding=MoreviewActivityBinding.inflate(LayoutInflater.from(context));
        // The layout receives this view, which gives it access to the public intentActivity
        // method.
        binding.setView(this);
        addView(binding.getRoot());
    }

    public void intentActivity(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9683, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        AnalyticsSender.logActionWithCode(context,"click activity more","chosenpage",UserPrefs.getUserId(context));
        // Started from the context given to the constructor, not from v.getContext().
        context.startActivity(HotEventListActivity.createIntent(context));
    }
}
