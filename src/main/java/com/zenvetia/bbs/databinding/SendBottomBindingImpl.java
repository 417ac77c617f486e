/*
 * Keeps the bottom bar of a send screen in step with a SendBottomViewModel through Android data
 * binding: it shows or hides the section area, topic icon and money text, swaps the emoji and
 * money icons for a keyboard icon, writes the chosen amount and routes five click handlers to the
 * view model. Setting the view model, a change in any of its six watched observables, or
 * invalidateAll each record a bit in mDirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose mask bits are set.
 * The five nested listener classes hold the current view model and are cached in fields, so
 * rebinding reuses them. All overridden methods except hasPendingBindings, and each listener's
 * onClick, first offer the call to PatchProxy and return its result instead when the patch reports
 * it as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewStubProxy;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ask.SendBottomViewModel;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.DrawableRes2;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;

public class SendBottomBindingImpl extends SendBottomBinding  {
    /**
     * Passed as the redirect to each PatchProxy.proxy call in the outer class's methods; each
     * nested listener class keeps its own field for its onClick.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null here.
        sIncludes = null;
        // Views that have ids but no bound values, mapped to their slots in the bindings array;
        // slots 0 to 5 are filled by the views cast in the private constructor, so the array needs
        // 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_section, 6);
        sViewsWithIds.put(ViewIds.layout_bottom, 7);
        sViewsWithIds.put(ViewIds.layout_viewstub, 8);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Cached click listeners, one per view model handler, created on the first bind with a view
     * model and reused on later binds; each holds the view model it forwards to.
     */
    private OnClickListenerImpl mVmodelPicClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmodelEmojiClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmodelTopicClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmodelSectionClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVmodelMoneyClickAndroidViewViewOnClickListener;

    /**
     * Pending-change bits: 0x1 showMoney, 0x2 showSection, 0x4 chooseMoney, 0x8 showTopic, 0x10
     * showStubAsk, 0x20 showStubEmoji, 0x40 the view model itself, 0x80 a full invalidate. Bits
     * from 0x100 up are only set in the local copy inside executeBindings. Every access is under
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SendBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills the 9-slot array that the private
        // constructor splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SendBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables this binding can watch, matching localFieldId 0 to 5
        // in onFieldChange and the updateRegistration ids in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings has already read these tags to find the views, so they are cleared
        // afterwards.
        this.layoutMain.setTag(null);
        this.layoutSection.setTag(null);
        // Lets the stub proxy attach the binding of whatever it inflates to this binding;
        // executeBindings runs that child binding at its end.
        this.layoutViewstub.setContainingBinding(this);

        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8896, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Only 0x80 is stored: every view mask in executeBindings includes 0x80 (for
                // example 0xc1, 0xd4, 0xe0), so this single bit re-reads every observable and
                // rewrites every view.
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules an executeBindings pass; the dirty bit is set first so that pass
        // sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; this method has no patch hook.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[]{new Integer(variableId), variable};
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] clsArr = new Class[]{Integer.TYPE, Object.class};
        // Boxes the arguments for the patch hook; when a patch handles the call, its Boolean
        // result is returned as is.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, patchRedirect, false, 8897, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        boolean variableSet = true;
        // Only the vmodel id is accepted; any other id leaves the binding untouched and returns
        // false, reporting the variable as not set.
        if (BindingIds.vmodel == variableId) {
            setVmodel((SendBottomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmodel(@Nullable SendBottomViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8898, new Class[]{SendBottomViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // executeBindings copies mVmodel into a local once per pass, so a pass uses a single view
        // model throughout.
        this.mVmodel = Vmodel;
        synchronized(this) {
            // 0x40 is in every view mask, so a new view model rebinds all views, retargets the
            // listeners and moves each observable registration to the new model's fields.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners registered on this binding that vmodel changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[]{new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect patchRedirect = changeQuickRedirect;
        Class[] clsArr = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
        PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, patchRedirect, false, 8899, clsArr, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return ((Boolean) patchProxyResult.result).booleanValue();
        }
        // localFieldId is the index given to updateRegistration in executeBindings: 0 showMoney, 1
        // showSection, 2 chooseMoney, 3 showTopic, 4 showStubAsk, 5 showStubEmoji. The casts
        // follow those registrations; an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowMoney((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmodelShowSection((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmodelChooseMoney((ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmodelShowTopic((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmodelShowStubAsk((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmodelShowStubEmoji((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one dirty bit only when fieldId equals BindingIds._all, treated as
     * a change of the whole value, and returns true to signal that a rebind is needed; any other
     * id is ignored and returns false.
     */
    private boolean onChangeVmodelShowMoney(ObservableBoolean VmodelShowMoney, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x1 feeds mask 0xc1: re-read showMoney and redo the money view's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowSection(ObservableBoolean VmodelShowSection, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x2 feeds mask 0xc2: the section area's visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelChooseMoney(ObservableInt VmodelChooseMoney, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x4 is part of mask 0xd4, so a new amount recomputes both the money view's
                    // icon and its text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowTopic(ObservableBoolean VmodelShowTopic, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x8 feeds mask 0xc8: the topic icon's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowStubAsk(ObservableBoolean VmodelShowStubAsk, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x10 is also in mask 0xd4, because the ask stub state decides both the money
                    // icon and whether the amount is shown.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelShowStubEmoji(ObservableBoolean VmodelShowStubEmoji, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // 0x20 feeds mask 0xe0: the emoji button's icon.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8900, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts empty, so a null view model or null observable yields false
        // visibility flags, null listeners and a chooseMoney of 0.
        int vmodelChooseMoneyGet = 0;
        java.lang.String vmodelMoneyJavaLangObjectStringVmodelChooseMoneyGet = null;
        boolean vmodelShowSectionGet = false;
        androidx.databinding.ObservableInt vmodelChooseMoney = null;
        boolean vmodelShowMoneyGet = false;
        boolean vmodelShowTopicGet = false;
        androidx.databinding.ObservableBoolean vmodelShowMoney = null;
        boolean vmodelShowStubAskGet = false;
        android.graphics.drawable.Drawable vmodelShowStubAskGetBooleanLayoutSendBottomDrawableMoneyYellowVmodelShowStubAskGetBooleanFragmentSectionPostDetailDrawableKeyboard = null;
        boolean vmodelShowStubEmojiGet = false;
        com.zenvetia.bbs.ask.SendBottomViewModel vmodel = mVmodel;
        android.graphics.drawable.Drawable vmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableKeyboardVmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableEmoji = null;
        androidx.databinding.ObservableBoolean vmodelShowStubAsk = null;
        androidx.databinding.ObservableBoolean vmodelShowStubEmoji = null;
        android.view.View.OnClickListener vmodelMoneyClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmodelPicClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmodelTopicClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmodelEmojiClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean vmodelShowSection = null;
        androidx.databinding.ObservableBoolean vmodelShowTopic = null;
        OnClickListenerImpl3 vmodelSectionClickAndroidViewViewOnClickListener = null;
        boolean vmodelChooseMoneyGetInt0 = false;
        android.graphics.drawable.Drawable vmodelChooseMoneyGetInt0LayoutSendBottomDrawableMoneyGrayLayoutSendBottomDrawableMoneyYellow = null;
        boolean vmodelShowStubAskGetBooleanTrueVmodelChooseMoneyGetInt0 = false;
        java.lang.String vmodelChooseMoneyGetString = null;

        // 0xff covers the eight source bits kept in mDirtyFlags.
        if ((dirtyFlags & 0xffL) != 0) {

            // Listeners depend only on which view model is set, so they are refreshed only for
            // 0x40 or 0x80; with a null view model the locals stay null and the views lose their
            // click listeners.
            if ((dirtyFlags & 0xc0L) != 0) {

                if (vmodel != null) {
                    // read vmodel::picClick
                    vmodelPicClickAndroidViewViewOnClickListener = (((mVmodelPicClickAndroidViewViewOnClickListener == null) ? (mVmodelPicClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmodelPicClickAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel::emojiClick
                    vmodelEmojiClickAndroidViewViewOnClickListener = (((mVmodelEmojiClickAndroidViewViewOnClickListener == null) ? (mVmodelEmojiClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmodelEmojiClickAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel::topicClick
                    vmodelTopicClickAndroidViewViewOnClickListener = (((mVmodelTopicClickAndroidViewViewOnClickListener == null) ? (mVmodelTopicClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmodelTopicClickAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel::sectionClick
                    vmodelSectionClickAndroidViewViewOnClickListener = (((mVmodelSectionClickAndroidViewViewOnClickListener == null) ? (mVmodelSectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmodelSectionClickAndroidViewViewOnClickListener).setValue(vmodel));
                    // read vmodel::moneyClick
                    vmodelMoneyClickAndroidViewViewOnClickListener = (((mVmodelMoneyClickAndroidViewViewOnClickListener == null) ? (mVmodelMoneyClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVmodelMoneyClickAndroidViewViewOnClickListener).setValue(vmodel));
                }
            }
            // Each block like this re-reads one observable from the current view model and
            // re-registers it under its localFieldId, so a swapped view model moves the watch to
            // its new field; registering null drops the old one.
            if ((dirtyFlags & 0xc1L) != 0) {
                {
                        // read vmodel.showMoney
                        vmodelShowMoney = (vmodel != null) ? vmodel.showMoney : null;
                    updateRegistration(0, vmodelShowMoney);


                    if (vmodelShowMoney != null) {
                        // read vmodel.showMoney.get()
                        vmodelShowMoneyGet = vmodelShowMoney.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                {
                        // read vmodel.showSection
                        vmodelShowSection = (vmodel != null) ? vmodel.showSection : null;
                    updateRegistration(1, vmodelShowSection);


                    if (vmodelShowSection != null) {
                        // read vmodel.showSection.get()
                        vmodelShowSectionGet = vmodelShowSection.get();
                    }
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                {
                        // read vmodel.showTopic
                        vmodelShowTopic = (vmodel != null) ? vmodel.showTopic : null;
                    updateRegistration(3, vmodelShowTopic);


                    if (vmodelShowTopic != null) {
                        // read vmodel.showTopic.get()
                        vmodelShowTopicGet = vmodelShowTopic.get();
                    }
                }
            }
            // showStubAsk is re-read for 0x4 as well as 0x10, because the chooseMoney read below
            // only runs when this block finds the ask stub hidden.
            if ((dirtyFlags & 0xd4L) != 0) {
                {
                        // read vmodel.showStubAsk
                        vmodelShowStubAsk = (vmodel != null) ? vmodel.showStubAsk : null;
                    updateRegistration(4, vmodelShowStubAsk);


                    if (vmodelShowStubAsk != null) {
                        // read vmodel.showStubAsk.get()
                        vmodelShowStubAskGet = vmodelShowStubAsk.get();
                    }


                    if ((dirtyFlags & 0xd4L) != 0) {
                        // Records which branch was taken: 0x1000 and 0x4000 when the ask stub is
                        // hidden, 0x2000 and 0x8000 when shown. The chooseMoney read later tests
                        // 0x5000, that is 0x1000 or 0x4000, so it runs only for a hidden stub.
                        if (vmodelShowStubAskGet) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            }
            // When showStubEmoji is true, the emoji button gets the keyboard drawable, otherwise
            // the emoji drawable; both are loaded with mboundView3's context.
            if ((dirtyFlags & 0xe0L) != 0) {
                {
                        // read vmodel.showStubEmoji
                        vmodelShowStubEmoji = (vmodel != null) ? vmodel.showStubEmoji : null;
                    updateRegistration(5, vmodelShowStubEmoji);


                    if (vmodelShowStubEmoji != null) {
                        // read vmodel.showStubEmoji.get()
                        vmodelShowStubEmojiGet = vmodelShowStubEmoji.get();
                    }


                    if ((dirtyFlags & 0xe0L) != 0) {
                        if (vmodelShowStubEmojiGet) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                        // read vmodel.showStubEmoji.get() ? @drawable/fragment_section_post_detail_drawable_keyboard : @drawable/fragment_section_post_detail_drawable_emoji
                        vmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableKeyboardVmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableEmoji = (vmodelShowStubEmojiGet) ? AppCompatResources.getDrawable(mboundView3.getContext(), DrawableRes2.fragment_section_post_detail_drawable_keyboard) : AppCompatResources.getDrawable(mboundView3.getContext(), DrawableRes2.fragment_section_post_detail_drawable_emoji);
            }
        }
        // Runs only when the ask stub was found hidden. Example: chooseMoney 0 gives
        // vmodelChooseMoneyGetInt0 true and, through 0x1000, the gray money drawable; chooseMoney
        // 5 gives the yellow one. A null view model reads as 0, so gray.
        if ((dirtyFlags & 0x5000L) != 0) {
                // read vmodel.chooseMoney
                vmodelChooseMoney = (vmodel != null) ? vmodel.chooseMoney : null;
            // chooseMoney is registered under id 2 both here and in the 0x10000 block; both calls
            // pass the same field of the same view model.
            updateRegistration(2, vmodelChooseMoney);


            if (vmodelChooseMoney != null) {
                // read vmodel.chooseMoney.get()
                vmodelChooseMoneyGet = vmodelChooseMoney.get();
            }


                // read vmodel.chooseMoney.get() == 0
                vmodelChooseMoneyGetInt0 = (vmodelChooseMoneyGet) == (0);
            if ((dirtyFlags & 0x1000L) != 0) {
                if (vmodelChooseMoneyGetInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // read vmodel.chooseMoney.get() == 0 ? @drawable/layout_send_bottom_drawable_money_gray : @drawable/layout_send_bottom_drawable_money_yellow
                vmodelChooseMoneyGetInt0LayoutSendBottomDrawableMoneyGrayLayoutSendBottomDrawableMoneyYellow = (vmodelChooseMoneyGetInt0) ? AppCompatResources.getDrawable(mboundView5.getContext(), DrawableRes2.layout_send_bottom_drawable_money_gray) : AppCompatResources.getDrawable(mboundView5.getContext(), DrawableRes2.layout_send_bottom_drawable_money_yellow);
            }
        }
        if ((dirtyFlags & 0xd4L) != 0) {
                // read vmodel.showStubAsk.get() ? @drawable/fragment_section_post_detail_drawable_keyboard : the money drawable
                vmodelShowStubAskGetBooleanLayoutSendBottomDrawableMoneyYellowVmodelShowStubAskGetBooleanFragmentSectionPostDetailDrawableKeyboard = (vmodelShowStubAskGet) ? AppCompatResources.getDrawable(mboundView5.getContext(), DrawableRes2.fragment_section_post_detail_drawable_keyboard) : vmodelChooseMoneyGetInt0LayoutSendBottomDrawableMoneyGrayLayoutSendBottomDrawableMoneyYellow;
                // read vmodel.showStubAsk.get() ? true : vmodel.chooseMoney.get() == 0
                vmodelShowStubAskGetBooleanTrueVmodelChooseMoneyGetInt0 = (vmodelShowStubAskGet) ? (true) : (vmodelChooseMoneyGetInt0);
            // Trace with the ask stub hidden and chooseMoney 5: the icon is yellow and the flag is
            // false, so 0x10000 is set and the text becomes "5". With chooseMoney 0 the flag is
            // true and the text is empty; with the ask stub shown the icon is the keyboard and the
            // text is empty.
            if ((dirtyFlags & 0xd4L) != 0) {
                if (vmodelShowStubAskGetBooleanTrueVmodelChooseMoneyGetInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // Only when the amount will be shown is chooseMoney read again and turned into text; the +
        // "" concatenation gives its decimal form, so 5 becomes "5".
        if ((dirtyFlags & 0x10000L) != 0) {
                // read vmodel.chooseMoney
                vmodelChooseMoney = (vmodel != null) ? vmodel.chooseMoney : null;
            updateRegistration(2, vmodelChooseMoney);


            if (vmodelChooseMoney != null) {
                // read vmodel.chooseMoney.get()
                vmodelChooseMoneyGet = vmodelChooseMoney.get();
            }
                vmodelChooseMoneyGetString = vmodelChooseMoneyGet + "";
        }
        // vmodelChooseMoneyGetString is filled exactly when 0x10000 was set, which is when the
        // flag is false, so its null default is never the chosen branch.
        if ((dirtyFlags & 0xd4L) != 0) {
                // no amount is shown while the ask stub is open or no money is chosen
                vmodelMoneyJavaLangObjectStringVmodelChooseMoneyGet = (vmodelShowStubAskGetBooleanTrueVmodelChooseMoneyGetInt0) ? "" : vmodelChooseMoneyGetString;
        }
        // Views are written only after all reads, each under the same mask that computed its
        // value, so a view is touched only when one of its sources changed.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutSection.setOnClickListener(vmodelSectionClickAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(vmodelPicClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmodelEmojiClickAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(vmodelTopicClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(vmodelMoneyClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setVisible(this.layoutSection, vmodelShowSectionGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, vmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableKeyboardVmodelShowStubEmojiGetBooleanFragmentSectionPostDetailDrawableEmoji);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setVisible(this.mboundView4, vmodelShowTopicGet);
        }
        if ((dirtyFlags & 0xd4L) != 0) {
            // The left drawable and the text are written together because both derive from the
            // 0xd4 inputs: ask stub state and chooseMoney.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, vmodelShowStubAskGetBooleanLayoutSendBottomDrawableMoneyYellowVmodelShowStubAskGetBooleanFragmentSectionPostDetailDrawableKeyboard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmodelMoneyJavaLangObjectStringVmodelChooseMoneyGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // showMoney alone decides whether the money view appears, apart from what it shows.
            ViewUtils.setVisible(this.mboundView5, vmodelShowMoneyGet);
        }
        // Once the view stub has been inflated and bound, its child binding runs inside this pass;
        // before that getBinding() is null and nothing happens.
        if (layoutViewstub.getBinding() != null) {
            executeBindingsOn(layoutViewstub.getBinding());
        }
    }
    /**
     * Forwards a click to picClick on the stored view model, attached to mboundView2.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private SendBottomViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            // A supported patch handles the click instead of the view model.
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8901, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            // value is non-null whenever this listener is attached, since executeBindings only
            // calls setValue with a non-null view model and attaches the result.
            this.value.picClick(arg0);
        }
        /**
         * Stores the target and returns this, or null when the target is null, so the result can
         * go straight to setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(SendBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to emojiClick on the stored view model, attached to mboundView3; setValue
     * follows the same null rule as the picClick listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private SendBottomViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8902, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.emojiClick(arg0);
        }
        public OnClickListenerImpl1 setValue(SendBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to topicClick on the stored view model, attached to mboundView4.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private SendBottomViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8903, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.topicClick(arg0);
        }
        public OnClickListenerImpl2 setValue(SendBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to sectionClick on the stored view model, attached to layoutSection.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private SendBottomViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8904, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.sectionClick(arg0);
        }
        public OnClickListenerImpl3 setValue(SendBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to moneyClick on the stored view model, attached to the money text view
     * mboundView5.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private SendBottomViewModel value;
        public static ChangeQuickRedirect changeQuickRedirect;
        @Override
        public void onClick(android.view.View arg0) {
            if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 8905, new Class[]{android.view.View.class}, Void.TYPE).isSupported) {
                return;
            }
            this.value.moneyClick(arg0);
        }
        public OnClickListenerImpl4 setValue(SendBottomViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
