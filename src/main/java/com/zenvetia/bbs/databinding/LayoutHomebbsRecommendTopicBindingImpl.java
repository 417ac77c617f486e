/*
 * Keeps the header's views in step with a HomeBBSTopicViewModel through the androidx data-binding
 * cycle. setVmodel, invalidateAll and the observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, reads topicList entries 0–3
 * and updates only the visibilities and titles those bits cover. The list and each of its first
 * four entries are registered as observed fields with local ids 0–4, so a title change on one
 * entry reaches only one row. Most methods first ask PatchProxy whether a hot patch takes the call
 * and, if so, return its result instead.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import bindingutil.ViewUtils;

/**
 * Binds the recommended-topics header. Up to four topic rows are fed by positions 0–3 of
 * vmodel.topicList, and a title view opens the full list. CallbackListener routes each click to
 * _internalCallbackOnClick with a source id of 1–5.
 */
public class LayoutHomebbsRecommendTopicBindingImpl extends LayoutHomebbsRecommendTopicBinding  implements CallbackListener.CallbackInterface {
    /**
     * Hook handed to every PatchProxy.proxy call in this class; each call site passes its own
     * integer id and returns early when the proxy reports the call as supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id during mapBindings and stored at these
        // slots of the bindings array: 12 for the TopicTableLayout and 13 for the inner
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.layout_topic, 12);
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.innerlayout_topic1, 13);
    }
    /**
     * Pending-change bits: 0x1, 0x2, 0x4 and 0x8 mark a whole change on list entries 1, 3, 0 and
     * 2; 0x10 marks the list itself; 0x20 a new view model; 0x40, 0x80, 0x100 and 0x200 a
     * topicTitle change on entries 1, 3, 0 and 2; 0x400 a full rebind. The field starts at -1,
     * with every bit set, until the constructor's invalidateAll replaces it, and every later
     * access happens under the instance lock.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;

    public LayoutHomebbsRecommendTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 14-slot array, slots 0–11 from the layout's
        // binding tags and 12–13 from sViewsWithIds, then passes it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutHomebbsRecommendTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (local field ids 0–4) this binding can register,
        // matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[13]
            , (com.zenvetia.bbs.homecommunity.TopicTableLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenvetia.core.ui.customView.CustomBoldTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags mapBindings matched on, so the views no longer carry binding tags after
        // mapping.
        this.layoutTopic1.setTag(null);
        this.layoutTopic2.setTag(null);
        this.layoutTopic3.setTag(null);
        this.layoutTopic4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTopic.setTag(null);
        this.tvTopic1.setTag(null);
        this.tvTopic2.setTag(null);
        this.tvTopic3.setTag(null);
        this.tvTopic4.setTag(null);
        this.viewHot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new CallbackListener(this, 2);
        mCallback52 = new CallbackListener(this, 5);
        mCallback50 = new CallbackListener(this, 3);
        mCallback48 = new CallbackListener(this, 1);
        mCallback51 = new CallbackListener(this, 4);
        // Must come after the listeners exist: it sets the 0x400 bit, and the first
        // executeBindings pass then attaches the listeners and binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8782, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs because 0x400 is part of every mask in executeBindings,
                // so other pending bits add nothing: the pass re-reads all data and re-attaches
                // the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including those onFieldChange sets between passes, means the
            // views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(variableId);
        objArr[1] = variable;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8783, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else {
            boolean variableSet = true;
            // Only the vmodel variable belongs to this layout; any other id returns false so the
            // caller knows it was not applied.
            if (com.zenvetia.bbs.BindingIds.vmodel == variableId) {
                setVmodel((com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8784, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The reference is stored before the 0x20 bit is set, so the next pass sees the new model.
        // 0x20 is in every data mask, so all rows, titles and the empty check are recomputed,
        // while the listeners (0x400 only) stay as they are.
        this.mVmodel = Vmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.zenvetia.bbs.BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = new Object[3];
        objArr[0] = new Integer(localFieldId);
        objArr[1] = object;
        objArr[2] = new Integer(fieldId);
        ChangeQuickRedirect changeQuickRedirect = LayoutHomebbsRecommendTopicBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8785, clsArr, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        } else {
            // Local ids follow the updateRegistration calls in executeBindings: 0 is entry 1, 1 is
            // entry 3, 2 is entry 0, 3 is entry 2 and 4 is the list itself. Returning true tells
            // the base class a rebind is needed; false means the change is ignored.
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
    }
    private boolean onChangeVmodelTopicList1(com.zenvetia.core.greendao.entity.TopicEntity Vmodel, int fieldId) {
        // A whole-object change (_all) marks the entry's visibility and title for refresh, a
        // topicTitle change marks only its title, and any other property is ignored.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.zenvetia.bbs.BindingIds.topicTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTopicList3(com.zenvetia.core.greendao.entity.TopicEntity Vmodel, int fieldId) {
        // Same scheme for list entry 3: 0x2 for a whole change, 0x80 for its title.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.zenvetia.bbs.BindingIds.topicTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTopicList0(com.zenvetia.core.greendao.entity.TopicEntity Vmodel, int fieldId) {
        // Same scheme for list entry 0: 0x4 for a whole change, 0x100 for its title.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.zenvetia.bbs.BindingIds.topicTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTopicList2(com.zenvetia.core.greendao.entity.TopicEntity Vmodel, int fieldId) {
        // Same scheme for list entry 2: 0x8 for a whole change, 0x200 for its title.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.zenvetia.bbs.BindingIds.topicTitle) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmodelTopicList(androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> VmodelTopicList, int fieldId) {
        // Only a whole-list notification is handled; because every data mask includes 0x10, it
        // refreshes all four rows and the empty check.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Takes and clears the bits in one locked step, so changes that land while views are being
        // updated set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below is computed under the same mask that later writes it to a view, so a
        // default left by a skipped block is never applied.
        boolean vmodelTopicList0Get1Boolean = false;
        boolean vmodelTopicListBoolean = false;
        com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
        boolean vmodelTopicList1Get1Boolean = false;
        java.lang.String vmodelTopicList1Get3TopicTitle = null;
        androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList = null;
        boolean vmodelTopicList0Get3Boolean = false;
        java.lang.String vmodelTopicList0Get3TopicTitle = null;
        com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicList2Get3 = null;
        com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicList1Get1 = null;
        com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicList0Get1 = null;
        com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicList3 = null;
        java.lang.String vmodelTopicList1Get1TopicTitle = null;
        java.lang.String vmodelTopicListGetInt3TopicTitle = null;
        boolean vmodelTopicList1Get3Boolean = false;

        // 0x7ff covers every bit, so this block runs on any pending change, and the list is
        // re-read from the current model each time.
        if ((dirtyFlags & 0x7ffL) != 0) {

                if (vmodel != null) {
                    // read vmodel.topicList
                    vmodelTopicList = vmodel.topicList;
                }
                // Re-registers the list under local id 4 on every pass, so a replaced list gets
                // the listener; with a null model or null list, null is passed and the listener is
                // dropped.
                updateRegistration(4, vmodelTopicList);

                // A null list counts as not empty here, so the title view and tvTopic get a true
                // flag; only a non-null empty list gives them false.
                if ((dirtyFlags & 0x430L) != 0) {

                        // read !vmodel.topicList.empty
                        vmodelTopicListBoolean = !(vmodelTopicList != null ? vmodelTopicList.isEmpty() : false);
                }

                // Worked example: a topicTitle change on entry 1 sets only 0x40. 0x471 matches, so
                // the entry and its title are read again, but 0x431 does not, so layoutTopic2's
                // visibility is left alone and only tvTopic2 gets new text.
                if ((dirtyFlags & 0x471L) != 0) {

                        // read vmodel.topicList.get(1)
                        vmodelTopicList1Get1 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 1);
                    // getFromList gives null for a null list or an index past the end. So with
                    // fewer than two topics, entry 1 is null, its registration is dropped, its
                    // visibility flag is false and its title is cleared.
                    updateRegistration(0, vmodelTopicList1Get1);

                    // Visibility depends only on the whole-entry, list, model and full-rebind
                    // bits, not the title bit.
                    if((dirtyFlags & 0x431L) != 0) {
                        // read vmodel.topicList.get(1) != null
                        vmodelTopicList1Get1Boolean = vmodelTopicList1Get1 != null;
                    }

                        // read vmodel.topicList.get(1).topicTitle
                        vmodelTopicList1Get1TopicTitle = ((vmodelTopicList1Get1) != null) ? ((vmodelTopicList1Get1).getTopicTitle()) : (null);
                }

                // Same steps for entry 3 under local id 1, feeding layoutTopic4 and tvTopic4.
                if ((dirtyFlags & 0x4b2L) != 0) {

                        // read vmodel.topicList.get(3)
                        vmodelTopicList3 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 3);
                    updateRegistration(1, vmodelTopicList3);

                    if((dirtyFlags & 0x432L) != 0) {
                        // read vmodel.topicList.get(3) != null
                        vmodelTopicList1Get3Boolean = vmodelTopicList3 != null;
                    }

                        // read vmodel.topicList.get(3).topicTitle
                        vmodelTopicList1Get3TopicTitle = ((vmodelTopicList3) != null) ? ((vmodelTopicList3).getTopicTitle()) : (null);
                }

                // Entry 0 under local id 2 feeds layoutTopic1, viewHot and tvTopic1.
                if ((dirtyFlags & 0x534L) != 0) {

                        // read vmodel.topicList.get(0)
                        vmodelTopicList0Get1 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 0);
                    updateRegistration(2, vmodelTopicList0Get1);

                    if((dirtyFlags & 0x434L) != 0) {
                        // read vmodel.topicList.get(0) != null
                        vmodelTopicList0Get1Boolean = vmodelTopicList0Get1 != null;
                    }

                        // read vmodel.topicList.get(0).topicTitle
                        vmodelTopicListGetInt3TopicTitle = ((vmodelTopicList0Get1) != null) ? ((vmodelTopicList0Get1).getTopicTitle()) : (null);
                }

                // Entry 2 under local id 3 feeds layoutTopic3 and tvTopic3.
                if ((dirtyFlags & 0x638L) != 0) {

                        // read vmodel.topicList.get(2)
                        vmodelTopicList2Get3 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 2);
                    updateRegistration(3, vmodelTopicList2Get3);

                    if((dirtyFlags & 0x438L) != 0) {
                        // read vmodel.topicList.get(2) != null
                        vmodelTopicList0Get3Boolean = vmodelTopicList2Get3 != null;
                    }

                        // read vmodel.topicList.get(2).topicTitle
                        vmodelTopicList0Get3TopicTitle = ((vmodelTopicList2Get3) != null) ? ((vmodelTopicList2Get3).getTopicTitle()) : (null);
                }
        }

        if ((dirtyFlags & 0x434L) != 0) {
            // viewHot gets the same flag as the first row, true only when entry 0 is non-null.
            ViewUtils.setVisible(this.layoutTopic1, vmodelTopicList0Get1Boolean);
            ViewUtils.setVisible(this.viewHot, vmodelTopicList0Get1Boolean);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            ViewUtils.setVisible(this.layoutTopic2, vmodelTopicList1Get1Boolean);
        }
        if ((dirtyFlags & 0x438L) != 0) {
            ViewUtils.setVisible(this.layoutTopic3, vmodelTopicList0Get3Boolean);
        }
        if ((dirtyFlags & 0x432L) != 0) {
            ViewUtils.setVisible(this.layoutTopic4, vmodelTopicList1Get3Boolean);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listeners are attached only on a full rebind (0x400), which the constructor ensures
            // for the first pass; row n gets source id n+1.
            this.layoutTopic1.setOnClickListener(mCallback49);
            this.layoutTopic2.setOnClickListener(mCallback50);
            this.layoutTopic3.setOnClickListener(mCallback51);
            this.layoutTopic4.setOnClickListener(mCallback52);
            this.mboundView2.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x430L) != 0) {
            ViewUtils.setVisible(this.mboundView2, vmodelTopicListBoolean);
            ViewUtils.setVisible(this.tvTopic, vmodelTopicListBoolean);
        }
        if ((dirtyFlags & 0x534L) != 0) {
            // TextViewBindingAdapter.setText skips the call when the text is unchanged, so
            // re-running a title block leaves an equal title untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic1, vmodelTopicListGetInt3TopicTitle);
        }
        if ((dirtyFlags & 0x471L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic2, vmodelTopicList1Get1TopicTitle);
        }
        if ((dirtyFlags & 0x638L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic3, vmodelTopicList0Get3TopicTitle);
        }
        if ((dirtyFlags & 0x4b2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic4, vmodelTopicList1Get3TopicTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        Object[] objArr = new Object[2];
        objArr[0] = new Integer(sourceId);
        objArr[1] = callbackArg_0;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = android.view.View.class;
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8787, clsArr, Void.TYPE).isSupported) {
            return;
        } else {
            // Source id 1 opens the full list. Ids 2–5 open the topic at list index id-2 and pass
            // a position of id-1 (1–4) to intentTopic. Nothing happens when the model, or for ids
            // 2–5 its list, is null.
            switch(sourceId) {
                case 1: {
                    com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
                    // vmodel != null
                    boolean vmodelJavaLangObjectNull = false;

                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    if (vmodelJavaLangObjectNull) {

                        vmodel.intentTopicList();
                    }
                    break;
                }
                case 2: {
                    com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
                    // vmodel != null
                    boolean vmodelJavaLangObjectNull = false;
                    // vmodel.topicList.get(0)
                    com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicListGet0 = null;
                    // vmodel.topicList
                    androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList = null;
                    // vmodel.topicList != null
                    boolean vmodelTopicListJavaLangObjectNull = false;

                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    if (vmodelJavaLangObjectNull) {

                        vmodelTopicList = vmodel.topicList;

                        vmodelTopicListJavaLangObjectNull = (vmodelTopicList) != (null);
                        if (vmodelTopicListJavaLangObjectNull) {

                            // read vmodel.topicList.get(0)
                            vmodelTopicListGet0 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 0);

                            // The entry comes from getFromList, so a non-null but empty list
                            // passes null to intentTopic.
                            vmodel.intentTopic(vmodelTopicListGet0, 1);
                        }
                    }
                    break;
                }
                case 3: {
                    com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
                    // vmodel != null
                    boolean vmodelJavaLangObjectNull = false;
                    // vmodel.topicList.get(1)
                    com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicListGet1 = null;
                    // vmodel.topicList
                    androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList = null;
                    // vmodel.topicList != null
                    boolean vmodelTopicListJavaLangObjectNull = false;

                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    if (vmodelJavaLangObjectNull) {

                        vmodelTopicList = vmodel.topicList;

                        vmodelTopicListJavaLangObjectNull = (vmodelTopicList) != (null);
                        if (vmodelTopicListJavaLangObjectNull) {

                            // read vmodel.topicList.get(1)
                            vmodelTopicListGet1 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 1);

                            vmodel.intentTopic(vmodelTopicListGet1, 2);
                        }
                    }
                    break;
                }
                case 4: {
                    com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
                    // vmodel != null
                    boolean vmodelJavaLangObjectNull = false;
                    // vmodel.topicList.get(2)
                    com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicListGet2 = null;
                    // vmodel.topicList
                    androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList = null;
                    // vmodel.topicList != null
                    boolean vmodelTopicListJavaLangObjectNull = false;

                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    if (vmodelJavaLangObjectNull) {

                        vmodelTopicList = vmodel.topicList;

                        vmodelTopicListJavaLangObjectNull = (vmodelTopicList) != (null);
                        if (vmodelTopicListJavaLangObjectNull) {

                            // read vmodel.topicList.get(2)
                            vmodelTopicListGet2 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 2);

                            vmodel.intentTopic(vmodelTopicListGet2, 3);
                        }
                    }
                    break;
                }
                case 5: {
                    com.zenvetia.bbs.homecommunity.HomeBBSTopicViewModel vmodel = mVmodel;
                    // vmodel != null
                    boolean vmodelJavaLangObjectNull = false;
                    // vmodel.topicList.get(3)
                    com.zenvetia.core.greendao.entity.TopicEntity vmodelTopicListGet3 = null;
                    // vmodel.topicList
                    androidx.databinding.ObservableArrayList<com.zenvetia.core.greendao.entity.TopicEntity> vmodelTopicList = null;
                    // vmodel.topicList != null
                    boolean vmodelTopicListJavaLangObjectNull = false;

                    vmodelJavaLangObjectNull = (vmodel) != (null);
                    if (vmodelJavaLangObjectNull) {

                        vmodelTopicList = vmodel.topicList;

                        vmodelTopicListJavaLangObjectNull = (vmodelTopicList) != (null);
                        if (vmodelTopicListJavaLangObjectNull) {

                            // read vmodel.topicList.get(3)
                            vmodelTopicListGet3 = androidx.databinding.ViewDataBinding.getFromList(vmodelTopicList, 3);

                            vmodel.intentTopic(vmodelTopicListGet3, 4);
                        }
                    }
                    break;
                }
            }
        }
    }
}
