/*
 * Declares the data-binding base for the group notice layout. It holds the create-bulletin button,
 * the no-network layout, the empty-state views, the PostRecyclerView list and a generic View slot,
 * all as final fields. A generated subclass resolves these views and hands them to the constructor
 * along with the binding component, root and local field count, which go to ViewDataBinding.
 */
package com.zenvetia.message.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public abstract class ActivityGrourpNoticeBinding extends ViewDataBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final Button createBulletinButton;
    @NonNull
    public final ZenvetiaNoNetworkLayout noNetworkLayout;
    @NonNull
    public final LinearLayout nullGroupNoticeLayout;
    @NonNull
    public final ImageView noBulletinImage;
    @NonNull
    public final RelativeLayout noBulletinLayout;
    @NonNull
    public final TextView noBulletinText;
    @NonNull
    public final TextView noBulletinText1;
    @NonNull
    public final PostRecyclerView noticeList;
    /**
     * Typed as plain View, so callers must cast it before using anything specific to a refresh
     * container.
     */
    @NonNull
    public final View refreshLayout;

    /**
     * Fields are set in the same order as the parameters. ActivityGrourpNoticeBindingImpl fills
     * them from its mapBindings slots and passes a local field count of 0.
     */
    public ActivityGrourpNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button createBulletinButton, ZenvetiaNoNetworkLayout noNetworkLayout, LinearLayout nullGroupNoticeLayout, ImageView noBulletinImage, RelativeLayout noBulletinLayout, TextView noBulletinText, TextView noBulletinText1, PostRecyclerView noticeList, View refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createBulletinButton = createBulletinButton;
        this.noNetworkLayout = noNetworkLayout;
        this.nullGroupNoticeLayout = nullGroupNoticeLayout;
        this.noBulletinImage = noBulletinImage;
        this.noBulletinLayout = noBulletinLayout;
        this.noBulletinText = noBulletinText;
        this.noBulletinText1 = noBulletinText1;
        this.noticeList = noticeList;
        this.refreshLayout = refreshLayout;
    }
}
