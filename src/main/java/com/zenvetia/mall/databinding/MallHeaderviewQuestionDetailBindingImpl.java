/*
 * Concrete binding that turns a comment counter and a question entity into text on three text
 * views. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits and rewrites only the views whose inputs changed. Bits 0x1
 * and 0x2 mark the two variables, and 0x4 and 0x8 mark the question's questionContent and
 * answerContent properties. 0x10 means everything. Listener slots 0 and 1 in updateRegistration
 * route observable changes back through onFieldChange.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;

import app.res3.ResourceIds;
import app.res3.StringIds;
import app.res3.ViewIds;

public class MallHeaderviewQuestionDetailBindingImpl extends MallHeaderviewQuestionDetailBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // executeBindings never writes askView. tv_ask is mapped by id into slot 7 of the 8-slot array
    // that mapBindings fills.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_ask, 7);
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the constructor's
   * invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.view.View mboundView4;
  @NonNull
  private final android.widget.LinearLayout mboundView5;
  @NonNull
  private final android.widget.TextView mboundView6;

  public MallHeaderviewQuestionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  private MallHeaderviewQuestionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Two listener slots: 0 for commentCount, 1 for question. The array holds answerLayout at 0,
    // questionView at 1, askLayout at 2 and askView at 7.
    super(bindingComponent, roots[0], 2
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        );
    // Once the views are held, the tags that mapBindings read to locate them are cleared.
    this.askLayout.setTag(null);
    this.answerLayout.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.questionView.setTag(null);
    setRootTag(roots);
    // Marks every input dirty so the first executeBindings fills all bound text views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31563, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 is in every mask executeBindings tests.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 31564, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Returns false for a variable id this layout does not declare, so callers can tell whether
    // the value was taken.
    boolean variableSet = true;
    if (ResourceIds.commentCount == variableId) {
      setCommentCount((androidx.databinding.ObservableInt) variable);
    }
    else if (ResourceIds.question == variableId) {
      setQuestion((com.zenvetia.core.greendao.entity.QuestionEntity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommentCount(@Nullable androidx.databinding.ObservableInt CommentCount) {
    if (PatchProxy.proxy(new Object[]{CommentCount}, this, changeQuickRedirect, false, 31565, new Class[]{ObservableInt.class}, Void.TYPE).isSupported) {
      return;
    }
    // Moves listener slot 0 to the new counter, so later set calls on it reach onFieldChange with
    // localFieldId 0.
    updateRegistration(0, CommentCount);
    this.commentCount = CommentCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResourceIds.commentCount);
    super.requestRebind();
  }
  @Override
  public void setQuestion(@Nullable com.zenvetia.core.greendao.entity.QuestionEntity Question) {
    if (PatchProxy.proxy(new Object[]{Question}, this, changeQuickRedirect, false, 31566, new Class[]{QuestionEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Slot 1 listens to the entity's own property changes, which onQuestionChanged sorts into bits
    // 0x2, 0x4 and 0x8.
    updateRegistration(1, Question);
    this.question = Question;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ResourceIds.question);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(localFieldId), object, new Integer(fieldId)}, this, changeQuickRedirect, false, 31567, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    // Slot ids match those given to updateRegistration. Returning true makes ViewDataBinding
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onCommentCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 1 :
        return onQuestionChanged((com.zenvetia.core.greendao.entity.QuestionEntity) object, fieldId);
    }
    return false;
  }
  private boolean onCommentCountChanged(androidx.databinding.ObservableInt CommentCount, int fieldId) {
    // ObservableInt.set reports its change as _all, so this branch catches every new count.
    if (fieldId == ResourceIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onQuestionChanged(com.zenvetia.core.greendao.entity.QuestionEntity Question, int fieldId) {
    // A whole-entity change sets 0x2 and refreshes both texts. A single property sets only its own
    // bit: questionContent sets 0x4, which mask 0x16 catches, and answerContent sets 0x8, which
    // mask 0x1a catches. Any other property returns false and causes no rebind.
    if (fieldId == ResourceIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == ResourceIds.questionContent) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == ResourceIds.answerContent) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31568, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Flags are read and cleared under the lock. A change that arrives while views are being
    // written then sets fresh bits for the next pass and is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt commentCount = this.commentCount;
    com.zenvetia.core.greendao.entity.QuestionEntity question = this.question;

    java.lang.String commentCountText = null;
    java.lang.String commentText = null;
    java.lang.String answerContent = null;
    java.lang.String commentLabel = null;
    java.lang.String answerText = null;
    java.lang.String questionContent = null;

    // Mask 0x11 means a counter change or a full refresh. For example, a counter holding 5 gives "
    // 5", and the next block puts the comment label in front of it.
    if ((dirtyFlags & 0x11L) != 0) {
        // a missing counter is shown as 0
        commentCountText = (commentCount != null) ? ("  " + androidx.databinding.ViewDataBinding.safeUnbox(commentCount.get())) : "  0";
    }
    // Mask 0x1a means a question change, an answerContent change or a full refresh. A change to
    // questionContent alone (0x4) skips this block.
    if ((dirtyFlags & 0x1aL) != 0) {
        answerContent = question != null ? question.getAnswerContent() : null;
        // the answer is indented by an ideographic space
        answerText = "\u3000" + answerContent;
    }
    // Mask 0x16 means a question change, a questionContent change or a full refresh. A null
    // question leaves the text null.
    if ((dirtyFlags & 0x16L) != 0) {
        questionContent = question != null ? question.getQuestionContent() : null;
    }
    if ((dirtyFlags & 0x11L) != 0) {
        // The label is read from resources again on each counter change, not cached.
        commentLabel = mboundView6.getResources().getString(StringIds.comment);
        commentText = commentLabel + commentCountText;
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // mboundView3 shows the answer, mboundView6 the label plus count, and questionView the
        // question text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answerText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, commentText);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionView, questionContent);
    }
  }
  /* flag mapping
      flag 0 (0x1L): commentCount
      flag 1 (0x2L): question
    flag mapping end*/
}
