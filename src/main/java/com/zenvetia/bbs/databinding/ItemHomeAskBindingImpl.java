/*
 * Concrete binding for the home ask item. Each setter stores the ask bean, index or view model and
 * sets its own dirty bit, and executeBindings reads those bits to push only the affected values
 * into the views. From the bean's reply list it shows up to three avatars, hides the avatar row
 * for an empty list and writes a count line; the view model turns each reply into an image URL.
 * Two click listeners, one on the root and one on the button, route through
 * _internalCallbackOnClick to the view model with the current bean and index.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.homefragment.HomeBBSLableViewModel;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.ask.AskItemBean;
import com.zenvetia.core.ui.ask.MultiReplyBean;
import com.zenvetia.core.utils.CollectionUtils2;

import java.util.ArrayList;

import bindingutil.ViewUtils;

public class ItemHomeAskBindingImpl extends ItemHomeAskBinding implements CallbackListener.CallbackInterface {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_content is mapped by id, to slot 7. The constructor reads slots 0 to 6 from the
        // same array.
        sViewsWithIds.put(ViewIds.tv_content, 7);
    }

    /**
     * Bit 1 is index, 2 is ask, 4 is viewModel and 8 is the full refresh from invalidateAll. The
     * initial -1 keeps the binding pending until the constructor resets the flags to 8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    private final TextView mboundView6;

    /**
     * Each listener is a CallbackListener carrying a source id, 1 for mCallback4 and 2 for
     * mCallback5, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    @Nullable
    private final View.OnClickListener mCallback5;

    public ItemHomeAskBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemHomeAskBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (SimpleDraweeView) bindings[3],
                (SimpleDraweeView) bindings[4], (SimpleDraweeView) bindings[5],
                (ConstraintLayout) bindings[2], (TextView) bindings[7]);
        this.button.setTag(null);
        this.ivAvatar1.setTag(null);
        this.ivAvatar2.setTag(null);
        this.ivAvatar3.setTag(null);
        this.layoutAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, so the first executeBindings, which sees
        // bit 8, can attach them.
        this.mCallback4 = new CallbackListener(this, 1);
        this.mCallback5 = new CallbackListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 8486, new Class[0],
                        void.class);
        if (proxyResult.isSupported) {
            return;
        }
        synchronized (this) {
            // Assigns rather than ORs, so any pending variable bits are replaced by bit 8. Because
            // 8 lies inside 0x8, 0xa and 0xe, every branch of executeBindings runs.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{Integer.valueOf(variableId), variable}, this,
                        changeQuickRedirect, false, 8487, new Class[]{int.class, Object.class},
                        boolean.class);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Dispatches by binding id to the typed setter. A value of the wrong type fails the cast,
        // and an unknown id returns false without touching any state.
        boolean variableSet = true;
        if (BindingIds.index == variableId) {
            setIndex((Integer) variable);
        } else if (BindingIds.ask == variableId) {
            setAsk((AskItemBean) variable);
        } else if (BindingIds.viewModel == variableId) {
            setViewModel((HomeBBSLableViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable Integer IndexNullable) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{IndexNullable}, this, changeQuickRedirect, false, 8488,
                        new Class[]{Integer.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        mIndex = IndexNullable;
        synchronized (this) {
            // Bit 1 falls in none of executeBindings' masks (0x8, 0xa, 0xe), so an index change
            // updates no view; the value is read only when a click arrives.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.index);
        super.requestRebind();
    }

    @Override
    public void setAsk(@Nullable AskItemBean AskNullable) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{AskNullable}, this, changeQuickRedirect, false, 8489,
                        new Class[]{AskItemBean.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        mAsk = AskNullable;
        synchronized (this) {
            // Bit 2 feeds both the 0xa branch, which sets visibility and the count text, and the
            // 0xe branch, which loads the avatar images.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.ask);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomeBBSLableViewModel ViewModelNullable) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{ViewModelNullable}, this, changeQuickRedirect, false, 8490,
                        new Class[]{HomeBBSLableViewModel.class}, void.class);
        if (proxyResult.isSupported) {
            return;
        }
        mViewModel = ViewModelNullable;
        synchronized (this) {
            // Bit 4 lies only in 0xe, so a new view model reloads the avatar URLs but leaves
            // visibility and text as they are.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[0], this, changeQuickRedirect, false, 8491, new Class[0],
                        void.class);
        if (proxyResult.isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter racing with this method
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AskItemBean ask = mAsk;
        HomeBBSLableViewModel viewModel = mViewModel;
        // The 0xe mask covers ask, viewModel and the full refresh, so a change to index alone
        // skips all computation. Example: setAsk then setViewModel leave the flags at 6. Then 6 &
        // 0xe is 6, so values are computed; 6 & 0xa is 2, so visibility and text update; and 6 & 8
        // is 0, so the listeners are not reattached.
        long anyBindingFlag = (0xeL & dirtyFlags);
        boolean ivAvatar1Boolean = false;
        boolean ivAvatar2Boolean = false;
        boolean ivAvatar3Boolean = false;
        String avatarUrlOne = null;
        String avatarUrlTwo = null;
        boolean layoutAvatarBoolean = false;
        String avatarUrlZero = null;
        String hitsText = null;
        if (anyBindingFlag != 0) {

            ArrayList<MultiReplyBean> askMultiReply = null;
            boolean askMultiReplyNotEmpty = false;
            MultiReplyBean multiReplyTwo = null;
            MultiReplyBean multiReplyZero = null;
            MultiReplyBean multiReplyOne = null;

            if (ask != null) {
                askMultiReply = ask.getMultiReply();
            }

            // getFromList yields null for an index past the end, so a one-reply list gives entry 0
            // and two nulls.
            if (askMultiReply != null) {
                // read ask.multi_reply[2]
                multiReplyTwo = ViewDataBinding.getFromList(askMultiReply, 2);
                // read ask.multi_reply[0]
                multiReplyZero = ViewDataBinding.getFromList(askMultiReply, 0);
                // read ask.multi_reply[1]
                multiReplyOne = ViewDataBinding.getFromList(askMultiReply, 1);
            }

            if ((dirtyFlags & 0xaL) != 0) {
                // Avatar slots are filled in reverse: ivAvatar1 shows entry 2 and ivAvatar3 shows
                // entry 0, each visible only when its entry exists.
                ivAvatar1Boolean = (multiReplyTwo) != (null);
                ivAvatar3Boolean = (multiReplyZero) != (null);
                ivAvatar2Boolean = (multiReplyOne) != (null);

                // The row's visibility follows CollectionUtils2.isNotEmptyCollection on the whole
                // list, not the three entry checks.
                askMultiReplyNotEmpty = CollectionUtils2.isNotEmptyCollection(askMultiReply);
                layoutAvatarBoolean = askMultiReplyNotEmpty;
            }
            // The URLs need the view model. Without one, all three stay null, and loadImage below
            // receives null URLs.
            if (viewModel != null) {
                avatarUrlTwo = viewModel.getAvatar(multiReplyTwo);
                avatarUrlZero = viewModel.getAvatar(multiReplyZero);
                avatarUrlOne = viewModel.getAvatar(multiReplyOne);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // Appends a fixed text suffix to the ask's hit count. It is recomputed only under
                // 0xa, since the view model plays no part in it.
                hitsText = (String.valueOf(ask != null ? ask.getHits() : null)) + ("人参与");
            }
        }
        // Listeners are attached only on a full refresh. They read the fields at click time, so
        // later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.button.setOnClickListener(mCallback5);
            this.mboundView0.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewUtils.setVisible(this.ivAvatar1, ivAvatar1Boolean);
            ViewUtils.setVisible(this.ivAvatar2, ivAvatar2Boolean);
            ViewUtils.setVisible(this.ivAvatar3, ivAvatar3Boolean);
            ViewUtils.setVisible(this.layoutAvatar, layoutAvatarBoolean);
            TextViewBindingAdapter.setText(this.mboundView6, hitsText);
        }
        // Images reload whenever ask or viewModel changed, passing 0f, 0f and null as the
        // remaining ViewUtils arguments.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewUtils.loadImage(this.ivAvatar1, avatarUrlTwo, 0f, 0f, null);
            ViewUtils.loadImage(this.ivAvatar2, avatarUrlOne, 0f, 0f, null);
            ViewUtils.loadImage(this.ivAvatar3, avatarUrlZero, 0f, 0f, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PatchProxyResult proxyResult = PatchProxy
                .proxy(new Object[]{Integer.valueOf(sourceId), callbackArg_0}, this,
                        changeQuickRedirect, false, 8492, new Class[]{int.class, View.class},
                        void.class);
        if (proxyResult.isSupported) {
            return;
        }
        // Ids 1 (root) and 2 (button) run the same body: they call onItemClick with the current
        // ask and index, or do nothing when no view model is set. Any other id is ignored.
        switch (sourceId) {
            case 2: {
                HomeBBSLableViewModel viewModel = mViewModel;
                Integer index = mIndex;
                AskItemBean ask = mAsk;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onItemClick(ask, index);
                }
                break;
            }
            case 1: {
                Integer index = mIndex;
                HomeBBSLableViewModel viewModel = mViewModel;
                AskItemBean ask = mAsk;

                boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onItemClick(ask, index);
                }
                break;
            }
        }
    }
}
