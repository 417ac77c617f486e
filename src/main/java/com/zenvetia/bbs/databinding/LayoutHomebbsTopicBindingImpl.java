/*
 * Binds the view model's topicList to a layout with four topic slots: slots 1 to 4 show the titles
 * of list items 0 to 3 and are hidden when that item is absent, and two other views stay visible
 * unless the list is empty. Setting the vmodel variable, or a change reported for the list or for
 * topicTitle or isHot of items 0 to 3, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, re-registers the observed objects and updates
 * only the views whose bits are set. Clicks reach _internalCallbackOnClick through five numbered
 * TopicClickListener instances, and that method forwards them to the view model.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ResourceIds;
import com.zenvetia.bbs.binding.callback.TopicClickListener;
import com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel;
import com.zenvetia.core.binding.ViewVisibilityUtil;
import com.zenvetia.core.greendao.entity.TopicEntity;

/**
 * The class is itself the InternalClickCallback, so each listener holds only its number and this
 * class maps that number to an action.
 */
public class LayoutHomebbsTopicBindingImpl extends LayoutHomebbsTopicBinding implements TopicClickListener.InternalClickCallback {

    /**
     * This is shared by every PatchProxy.proxy call here. When a call reports isSupported, the
     * method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views 12, 13 and 14 are found by resource id and are only passed to the superclass; no
        // value is bound to them here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.layout_topic, 12);
        sViewsWithIds.put(ResourceIds.innerlayout_topic1, 13);
        sViewsWithIds.put(ResourceIds.tv_title_subject, 14);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final com.zenvetia.core.ui.customView.CustomBoldTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutHomebbsTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, indices 0 to 14, that mapBindings fills with the
        // layout's views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutHomebbsTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed-object slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange. Each cast must match the index mapBindings gave
        // that view.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenvetia.bbs.homecommunity.TopicTableLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenvetia.core.ui.customView.CustomBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        // This clears the tags that mapBindings read to find each bound view.
        this.layoutTopic1.setTag(null);
        this.layoutTopic2.setTag(null);
        this.layoutTopic3.setTag(null);
        this.layoutTopic4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zenvetia.core.ui.customView.CustomBoldTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTopic1.setTag(null);
        this.tvTopic2.setTag(null);
        this.tvTopic3.setTag(null);
        this.tvTopic4.setTag(null);
        this.viewHot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new TopicClickListener(this, 4);
        // Each number comes back as sourceId in _internalCallbackOnClick. executeBindings gives
        // layoutTopic1 to 4 the listeners 2 to 5, and mboundView2 the listener 1.
        mCallback2 = new TopicClickListener(this, 2);
        mCallback5 = new TopicClickListener(this, 5);
        mCallback3 = new TopicClickListener(this, 3);
        mCallback1 = new TopicClickListener(this, 1);
        // This runs last, so all views and listeners exist before the first pass attaches the
        // listeners under bit 0x400.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6849, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Every mask in executeBindings includes 0x400, so this bit alone forces every
                // view and the click listeners to bind on the next pass. Plain assignment can drop
                // other pending bits because 0x400 already covers them.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6850, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean variableSet = true;
        // Any other id returns false, for example a variable meant for another layout, so the
        // caller can tell it was not taken.
        if (BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 6851, new Class[]{HomeBBSTopicViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
            // Every recompute mask includes 0x20, so a new view model makes the next pass re-read
            // the list and all four items and register them again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult result = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6852, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // localFieldId is the slot given to updateRegistration: 0 is list item 1, 1 is item 3, 2
        // is item 0, 3 is item 2 and 4 is the list itself. Unknown slots return false and set no
        // bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelTopicList1((com.zenvetia.core.greendao.entity.TopicEntity) object, fieldId);
            case 1 :
                return onChangeVmodelTopicList3((com.zenvetia.core.greendao.entity.TopicEntity) object, fieldId);
            case 2 :
                return onChangeVmodelTopicList0((com.zenvetia.core.greendao.entity.TopicEntity) object, fieldId);
            case 3 :
                return onChangeVmodelTopicList2((com.zenvetia.core.greendao.entity.TopicEntity) object, fieldId);
            case 4 :
                return onChangeVmodelTopicList((androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelTopicList1(com.zenvetia.core.greendao.entity.TopicEntity VmodelTopicListItem0, int fieldId) {
            // For item 1, the title sets 0x1 and isHot sets 0x40. Any other property id returns
            // false and leaves the flags as they are.
            if (fieldId == BindingIds.topicTitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            if (fieldId == BindingIds.isHot) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmodelTopicList3(com.zenvetia.core.greendao.entity.TopicEntity VmodelTopicListItem1, int fieldId) {
            // For item 3, the title sets 0x2 and isHot sets 0x80.
            if (fieldId == BindingIds.topicTitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            if (fieldId == BindingIds.isHot) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmodelTopicList0(com.zenvetia.core.greendao.entity.TopicEntity VmodelTopicListItem2, int fieldId) {
            // For item 0, the title sets 0x4 and isHot sets 0x100.
            if (fieldId == BindingIds.topicTitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            if (fieldId == BindingIds.isHot) {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmodelTopicList2(com.zenvetia.core.greendao.entity.TopicEntity VmodelTopicListItem3, int fieldId) {
            // For item 2, the title sets 0x8 and isHot sets 0x200.
            if (fieldId == BindingIds.topicTitle) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            if (fieldId == BindingIds.isHot) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeVmodelTopicList(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> VmodelTopicList, int fieldId) {
            // Only _all is handled. Bit 0x10 is in all four item masks, so a list change re-reads
            // every index, which covers items moving between positions.
            if (fieldId == BindingIds._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6853, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeBBSTopicViewModel vmodel = mVmodel;
        String vmodelTopicListInt0TopicTitle = null;
        String vmodelTopicListInt1TopicTitle = null;
        String vmodelTopicListInt2TopicTitle = null;
        String vmodelTopicListInt3TopicTitle = null;
        boolean vmodelTopicListNotEmpty = false;
        boolean vmodelTopicListInt0NotNull = false;
        boolean vmodelTopicListInt1NotNull = false;
        boolean vmodelTopicListInt2NotNull = false;
        boolean vmodelTopicListInt3NotNull = false;

        // indicates change in field/variable
        if ((dirtyFlags & 0x7ffL) != 0) {

                // variable:VmodelTopicList = Vmodel.topicList
                ObservableArrayList<TopicEntity> vmodelTopicList1 = vmodel != null ? vmodel.topicList : null;
            // Registering under slot 4 makes later list changes arrive through onFieldChange case
            // 4. Registration happens only here, so nothing is observed before the first pass.
            updateRegistration(4, vmodelTopicList1);

            // 0x430 is 0x400 | 0x20 | 0x10: only a full rebind, a new view model or a list change
            // can change whether the list is empty.
            if ((dirtyFlags & 0x430L) != 0) {
                // a missing list counts as not empty
                vmodelTopicListNotEmpty = !(vmodelTopicList1 != null ? vmodelTopicList1.isEmpty() : false);
            }
            // 0x471 adds item 1's bits 0x1 and 0x40 to 0x430. getFromList returns null for a null
            // list or an index past the end; for example, a one-item list gives null here, which
            // hides layoutTopic2.
            if ((dirtyFlags & 0x471L) != 0) {

                // read VmodelTopicList[1]
                TopicEntity vmodelTopicListInt1 = vmodelTopicList1 != null ? ViewDataBinding.getFromList(vmodelTopicList1, 1) : null;
                updateRegistration(0, vmodelTopicListInt1);

                // read VmodelTopicList[1].topicTitle
                vmodelTopicListInt1TopicTitle = vmodelTopicListInt1 != null ? vmodelTopicListInt1.getTopicTitle() : null;
                // On a pass started only by isHot (0x40), the 0x431 test leaves this false.
                // layoutTopic2's visibility is applied under that same 0x431 mask, so the false
                // value is never used.
                vmodelTopicListInt1NotNull = (dirtyFlags & 0x431L) != 0 && vmodelTopicListInt1 != null;
            }
            // Item 3 follows the same pattern: 0x4b2 adds bits 0x2 and 0x80, and 0x432 governs the
            // visibility of layoutTopic4.
            if ((dirtyFlags & 0x4b2L) != 0) {

                // read VmodelTopicList[3]
                TopicEntity vmodelTopicListInt3 = vmodelTopicList1 != null ? ViewDataBinding.getFromList(vmodelTopicList1, 3) : null;
                updateRegistration(1, vmodelTopicListInt3);

                // read VmodelTopicList[3].topicTitle
                vmodelTopicListInt3TopicTitle = vmodelTopicListInt3 != null ? vmodelTopicListInt3.getTopicTitle() : null;
                vmodelTopicListInt3NotNull = (dirtyFlags & 0x432L) != 0 && vmodelTopicListInt3 != null;
            }
            // Item 0: 0x534 adds bits 0x4 and 0x100, and 0x434 governs the visibility of
            // layoutTopic1 and viewHot.
            if ((dirtyFlags & 0x534L) != 0) {

                // read VmodelTopicList[0]
                TopicEntity vmodelTopicListInt0 = vmodelTopicList1 != null ? ViewDataBinding.getFromList(vmodelTopicList1, 0) : null;
                updateRegistration(2, vmodelTopicListInt0);

                // read VmodelTopicList[0].topicTitle
                vmodelTopicListInt0TopicTitle = vmodelTopicListInt0 != null ? vmodelTopicListInt0.getTopicTitle() : null;
                vmodelTopicListInt0NotNull = (dirtyFlags & 0x434L) != 0 && vmodelTopicListInt0 != null;
            }
            // Item 2: 0x638 adds bits 0x8 and 0x200, and 0x438 governs the visibility of
            // layoutTopic3.
            if ((dirtyFlags & 0x638L) != 0) {

                // read VmodelTopicList[2]
                TopicEntity vmodelTopicListInt2 = vmodelTopicList1 != null ? ViewDataBinding.getFromList(vmodelTopicList1, 2) : null;
                updateRegistration(3, vmodelTopicListInt2);

                vmodelTopicListInt2NotNull = (dirtyFlags & 0x438L) != 0 && vmodelTopicListInt2 != null;
                // read VmodelTopicList[2].topicTitle
                vmodelTopicListInt2TopicTitle = vmodelTopicListInt2 != null ? vmodelTopicListInt2.getTopicTitle() : null;
            }
        }

        // The listeners are fixed objects, so they are attached only on a full rebind, which the
        // constructor starts once through invalidateAll.
        if (((dirtyFlags & 0x400L) != 0)) {

            this.layoutTopic1.setOnClickListener(mCallback2);
            this.layoutTopic2.setOnClickListener(mCallback3);
            this.layoutTopic3.setOnClickListener(mCallback4);
            this.layoutTopic4.setOnClickListener(mCallback5);
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x434L) != 0) {

            // viewHot follows whether item 0 exists, not its isHot value.
            ViewVisibilityUtil.setVisible(this.layoutTopic1, vmodelTopicListInt0NotNull);
            ViewVisibilityUtil.setVisible(this.viewHot, vmodelTopicListInt0NotNull);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            ViewVisibilityUtil.setVisible(this.layoutTopic2, vmodelTopicListInt1NotNull);
        }
        if ((dirtyFlags & 0x438L) != 0) {

            ViewVisibilityUtil.setVisible(this.layoutTopic3, vmodelTopicListInt2NotNull);
        }
        if ((dirtyFlags & 0x432L) != 0) {

            ViewVisibilityUtil.setVisible(this.layoutTopic4, vmodelTopicListInt3NotNull);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // mboundView2 is also the view whose click opens the whole topic list through callback
            // 1.
            ViewVisibilityUtil.setVisible(this.mboundView1, vmodelTopicListNotEmpty);
            ViewVisibilityUtil.setVisible(this.mboundView2, vmodelTopicListNotEmpty);
        }
        if ((dirtyFlags & 0x534L) != 0) {

            // The 0x534 mask includes item 0's isHot bit, so an isHot change also sets the title
            // text again; a null title goes straight to the adapter.
            TextViewBindingAdapter.setText(this.tvTopic1, vmodelTopicListInt0TopicTitle);
        }
        if ((dirtyFlags & 0x471L) != 0) {

            // The title of item 1 goes into tvTopic2, which sits inside layoutTopic2.
            TextViewBindingAdapter.setText(this.tvTopic2, vmodelTopicListInt1TopicTitle);
        }
        if ((dirtyFlags & 0x638L) != 0) {

            TextViewBindingAdapter.setText(this.tvTopic3, vmodelTopicListInt2TopicTitle);
        }
        if ((dirtyFlags & 0x4b2L) != 0) {

            // The title of item 3 goes into tvTopic4; on a list of three or fewer items, the text
            // is null and layoutTopic4 is hidden.
            TextViewBindingAdapter.setText(this.tvTopic4, vmodelTopicListInt3TopicTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        final Object[] objArr = {new Integer(sourceId) , callbackArg_0};
        boolean z = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6854, new Class[]{Integer.TYPE, android.view.View.class}, Void.TYPE).isSupported;
        if (z) {
            return;
        }
        // vmodelTopicList1
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList1 = null;
        // vmodel != null
        boolean vmodelJavaLangObjectNull = false;
        // vmodelTopicList1 != null
        boolean vmodelTopicList1JavaLangObjectNull = false;
        // vmodel
        com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;



        // sourceId is the number each TopicClickListener was built with. 1 calls intentTopicList,
        // and 2 to 5 pass list item sourceId − 2 with position sourceId − 1 to intentTopic; for
        // example, 3 sends item 1 with position 2. Nothing happens when vmodel is null or for any
        // other number.
        switch(sourceId) {
            case 1: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                if (vmodelJavaLangObjectNull) {




                    // Reached from mboundView2.
                    vmodel.intentTopicList();
                }
                break;
            }
            case 2: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                // vmodelTopicList
                vmodelTopicList1 = ((vmodel != null) ? (vmodel.topicList) : (null));
                // vmodelTopicList != null
                vmodelTopicList1JavaLangObjectNull = (vmodelTopicList1) != (null);
                if (vmodelJavaLangObjectNull) {
                    if (vmodelTopicList1JavaLangObjectNull) {




                        // Reached from layoutTopic1. If the list is shorter than the index,
                        // getFromList returns null and intentTopic receives null; if vmodel or its
                        // list is null, no call is made.
                        vmodel.intentTopic(androidx.databinding.ViewDataBinding.<com.zenvetia.core.greendao.entity.TopicEntity>getFromList(vmodelTopicList1, 0), 1);
                    }
                }
                break;
            }
            case 3: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                // vmodelTopicList
                vmodelTopicList1 = ((vmodel != null) ? (vmodel.topicList) : (null));
                // vmodelTopicList != null
                vmodelTopicList1JavaLangObjectNull = (vmodelTopicList1) != (null);
                if (vmodelJavaLangObjectNull) {
                    if (vmodelTopicList1JavaLangObjectNull) {




                        // Reached from layoutTopic2: item 1 with position 2.
                        vmodel.intentTopic(androidx.databinding.ViewDataBinding.<com.zenvetia.core.greendao.entity.TopicEntity>getFromList(vmodelTopicList1, 1), 2);
                    }
                }
                break;
            }
            case 4: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                // vmodelTopicList
                vmodelTopicList1 = ((vmodel != null) ? (vmodel.topicList) : (null));
                // vmodelTopicList != null
                vmodelTopicList1JavaLangObjectNull = (vmodelTopicList1) != (null);
                if (vmodelJavaLangObjectNull) {
                    if (vmodelTopicList1JavaLangObjectNull) {




                        // Reached from layoutTopic3: item 2 with position 3.
                        vmodel.intentTopic(androidx.databinding.ViewDataBinding.<com.zenvetia.core.greendao.entity.TopicEntity>getFromList(vmodelTopicList1, 2), 3);
                    }
                }
                break;
            }
            case 5: {
                // vmodel != null
                vmodelJavaLangObjectNull = (vmodel) != (null);
                // vmodelTopicList
                vmodelTopicList1 = ((vmodel != null) ? (vmodel.topicList) : (null));
                // vmodelTopicList != null
                vmodelTopicList1JavaLangObjectNull = (vmodelTopicList1) != (null);
                if (vmodelJavaLangObjectNull) {
                    if (vmodelTopicList1JavaLangObjectNull) {




                        // Reached from layoutTopic4: item 3 with position 4.
                        vmodel.intentTopic(androidx.databinding.ViewDataBinding.<com.zenvetia.core.greendao.entity.TopicEntity>getFromList(vmodelTopicList1, 3), 4);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
