/*
 * Binds the send-comment dialog, wiring a text input, a send view and a dismiss view to a
 * QuestionDetailViewModel and to values set from outside. Each setter stores its value, ORs one
 * bit into dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and pushes only the hint and the input text whose bits are set. Typed text flows
 * back through inverseTextListener into the view model's sendContent, and clicks reach
 * _internalCallbackOnClick, which reads the stored values at that moment. Most methods first ask
 * PatchProxy, and when it reports the call as supported they return its result and skip the body.
 */
package com.zenvetia.mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionEntity;
import com.zenvetia.core.ui.customView.weiboview.KeyBoardEdittext;
import com.zenvetia.mall.entity.CommentEntity;
import com.zenvetia.mall.question.QuestionDetailViewModel;

import ui.click.PositionClickListener;
import app.res3.ResourceIds;

public class DialogSendCommentBindingImpl extends DialogSendCommentBinding implements PositionClickListener.ClickCallback
{

	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final RelativeLayout rootLayout;
	@Nullable
	private final View.OnClickListener sendClickListener;
	@Nullable
	private final View.OnClickListener dismissClickListener;
	@Nullable
	private static final IncludedLayouts includedLayouts = null;
	@Nullable
	private static final SparseIntArray viewIdsMap = null;
	/**
	 * This is the reverse half of the input binding. executeBindings attaches it as the text
	 * watcher's change listener, and it copies the current commentInput text into the view model's
	 * sendContent. When the view model or its sendContent is null, the typed text is dropped.
	 */
	private InverseBindingListener inverseTextListener = new InverseBindingListener() {
		public static ChangeQuickRedirect changeQuickRedirect;

		@Override
		public void onChange() {
			if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31181, new Class[0], Void.TYPE).isSupported) {
				return;
			}
			String textString = TextViewBindingAdapter.getTextString(DialogSendCommentBindingImpl.this.commentInput);
			QuestionDetailViewModel viewModel = DialogSendCommentBindingImpl.this.mQuestionViewModel;
			if ((viewModel != null ? 1 : 0) != 0) {
				ObservableField<String> sendContent = viewModel.getSendContent();
				if ((sendContent != null ? 1 : 0) != 0) {
					sendContent.set(textString);
				} else {
					return;
				}
			} else {
				return;
			}
		}
	};
	/**
	 * There is one bit per input: 1 sendHint field, 2 comment, 4 sendContent field, 8 question, 16
	 * view model, 32 content, 64 comment count, 128 type and 256 full rebind. The value -1 marks
	 * every bit pending until the constructor's invalidateAll replaces it with 256.
	 */
	private long dirtyFlags = -1L;

	public DialogSendCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings collects 4 views: index 0 is the root layout, and indexes 1 to 3 are the two
		// text views and the input passed to the superclass below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap));
	}

	private DialogSendCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 4, (TextView) bindings[1], (TextView) bindings[2], (KeyBoardEdittext) bindings[3]);
		commentCountText.setTag(null);
		sendText.setTag(null);
		commentInput.setTag(null);
		rootLayout = (RelativeLayout) bindings[0];
		rootLayout.setTag(null);
		// setRootTag stores this binding on the root view after the layout tags on the mapped
		// views are cleared.
		setRootTag(root);
		// The ids 2 and 1 given here are the sourceId cases in _internalCallbackOnClick, where 2
		// sends and 1 dismisses.
		sendClickListener = new PositionClickListener(this, 2);
		dismissClickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31170,
				new Class[0], Void.TYPE).isSupported) {
			return;
		}
		synchronized (this) {
			// This assigns rather than ORs. 256 is part of every mask executeBindings tests (277,
			// 273, 256, 276), so the next pass does all of its view work.
			this.dirtyFlags = 256;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit counts, including bits 2, 8, 32, 64 and 128, for which executeBindings
			// changes no view.
			if (this.dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean result;
		Object[] objArr = new Object[]{Integer.valueOf(variableId), variable};
		Class[] clsArr = new Class[]{Integer.TYPE, Object.class};
		PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31171, clsArr, Boolean.TYPE);
		if (!proxyResult.isSupported) {
			// result stays true for every id handled below and becomes false only for an unknown
			// id. A value of the wrong type for its id throws ClassCastException from these casts.
			result = true;
			if (ResourceIds.questionViewModel == variableId) {
				setQuestionViewModel((QuestionDetailViewModel) variable);
			} else if (ResourceIds.commentContent == variableId) {
				setContent((String) variable);
			} else if (ResourceIds.commentCount == variableId) {
				setCommentCount((Integer) variable);
			} else if (ResourceIds.comment == variableId) {
				setComment((CommentEntity) variable);
			} else if (ResourceIds.question == variableId) {
				setQuestion((QuestionEntity) variable);
			} else if (ResourceIds.type != variableId) {
				result = false;
			} else {
				setType((Integer) variable);
			}
			return result;
		} else {
			return (Boolean) proxyResult.result;
		}
	}

	@Override
	public void setQuestionViewModel(@Nullable QuestionDetailViewModel viewModel) {
		Object[] objArr = new Object[]{viewModel};
		Class[] clsArr = new Class[]{QuestionDetailViewModel.class};
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31172, clsArr, Void.TYPE).isSupported) {
			return;
		}
		this.mQuestionViewModel = viewModel;
		synchronized (this) {
			// Bit 16 is in the 277, 273 and 276 masks, so a new view model makes the next pass
			// re-read and re-register both sendHint and sendContent.
			this.dirtyFlags |= 16;
		}
		notifyPropertyChanged(ResourceIds.questionViewModel);
		super.requestRebind();
	}

	@Override
	public void setContent(@Nullable String content) {
		Object[] objArr = new Object[]{content};
		Class[] clsArr = new Class[]{String.class};
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31173, clsArr, Void.TYPE).isSupported) {
			return;
		}
		this.mContent = content;
		synchronized (this) {
			// executeBindings never tests bit 32; the content is read only when the send view is
			// clicked.
			this.dirtyFlags |= 32;
		}
		notifyPropertyChanged(ResourceIds.commentContent);
		super.requestRebind();
	}

	@Override
	public void setCommentCount(@Nullable Integer commentCount) {
		Object[] objArr = new Object[]{commentCount};
		Class[] clsArr = new Class[]{Integer.class};
		if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31174, clsArr, Void.TYPE).isSupported) {
			return;
		}
		this.mCommentCount = commentCount;
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		notifyPropertyChanged(ResourceIds.commentCount);
		super.requestRebind();
	}

	@Override
	public void setComment(@Nullable CommentEntity comment) {
		Class[] clsArr = new Class[]{CommentEntity.class};
		if (PatchProxy.proxy(new Object[]{comment}, this, changeQuickRedirect, false, 31175, clsArr, Void.TYPE).isSupported) {
			return;
		}
		// Registering under local id 1 routes change notifications from this entity to
		// onFieldChange case 1, which sets bit 2.
		updateRegistration(1, comment);
		this.mComment = comment;
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		notifyPropertyChanged(ResourceIds.comment);
		super.requestRebind();
	}

	@Override
	public void setQuestion(@Nullable QuestionEntity question) {
		Class[] clsArr = new Class[]{QuestionEntity.class};
		if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 31176, clsArr, Void.TYPE).isSupported) {
			return;
		}
		// Local id 3 routes question notifications to onFieldChange case 3, which sets bit 8, the
		// same bit this setter sets.
		updateRegistration(3, question);
		this.mQuestion = question;
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		notifyPropertyChanged(ResourceIds.question);
		super.requestRebind();
	}

	@Override
	public void setType(@Nullable Integer type) {
		Class[] clsArr = new Class[]{Integer.class};
		if (PatchProxy.proxy(new Object[]{type}, this, changeQuickRedirect, false, 31177, clsArr, Void.TYPE).isSupported) {
			return;
		}
		this.mType = type;
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		notifyPropertyChanged(ResourceIds.type);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		Object[] objArr = new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
		Class[] clsArr = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
		PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31178, clsArr, Boolean.TYPE);
		if (proxyResult.isSupported) {
			return (Boolean) proxyResult.result;
		}
		// localFieldId is the slot given to updateRegistration: 0 sendHint, 1 comment, 2
		// sendContent, 3 question. Returning true tells the base class that a rebind is needed.
		switch (localFieldId) {
			case 0:
				return onSendHintFieldChange((ObservableField) object, fieldId);
			case 1:
				return onCommentFieldChange((CommentEntity) object, fieldId);
			case 2:
				return onSendContentFieldChange((ObservableField) object, fieldId);
			case 3:
				return onQuestionFieldChange((QuestionEntity) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onSendHintFieldChange(ObservableField<String> sendHint, int fieldId) {
		// Only a whole-object notification (ResourceIds.all) marks bit 1; any other property id
		// returns false and leaves the flags alone.
		if (fieldId == ResourceIds.all) {
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			return true;
		}
		return false;
	}

	private boolean onCommentFieldChange(CommentEntity comment, int fieldId) {
		if (fieldId == ResourceIds.all) {
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		}
		return false;
	}

	private boolean onSendContentFieldChange(ObservableField<String> sendContent, int fieldId) {
		if (fieldId == ResourceIds.all) {
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			return true;
		}
		return false;
	}

	private boolean onQuestionFieldChange(QuestionEntity question, int fieldId) {
		if (fieldId == ResourceIds.all) {
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31179, new Class[0], Void.TYPE).isSupported) {
			long dirtyFlags;
			String hint;
			String content;
			synchronized (this) {
				// The flags are read and cleared in one locked step, so a setter running during
				// this pass leaves its bit for the next pass.
				dirtyFlags = this.dirtyFlags;
				this.dirtyFlags = 0;
			}
			QuestionDetailViewModel questionDetailViewModel = this.mQuestionViewModel;
			String str = null;
			// 277 = 256 + 16 + 4 + 1, meaning a full rebind, a new view model, or a change in
			// either observed field. Example: with dirtyFlags 4, only the 276 block runs, so
			// content is fetched and hint stays null but is never written.
			if ((277 & dirtyFlags) != 0) {
				ObservableField<String> observableField;
				if ((273 & dirtyFlags) != 0) {
					if (questionDetailViewModel != null) {
						observableField = questionDetailViewModel.getSendHint();
					} else {
						observableField = null;
					}
					// Registering again on each pass moves the listener from an old view model's
					// field to the current one; slot 0 feeds onSendHintFieldChange.
					updateRegistration(0, observableField);
					if (observableField != null) {
						hint = observableField.get();
					} else {
						hint = null;
					}
				} else {
					hint = null;
				}
				if ((276 & dirtyFlags) != 0) {
					if (questionDetailViewModel != null) {
						observableField = questionDetailViewModel.getSendContent();
					} else {
						observableField = null;
					}
					updateRegistration(2, observableField);
					if (observableField != null) {
						content = observableField.get();
						// str carries the hint out of this block and is assigned in each branch,
						// so setHint below gets it.
						str = hint;
					} else {
						content = null;
						str = hint;
					}
				} else {
					content = null;
					str = hint;
				}
			} else {
				content = null;
			}
			// Listeners are installed only on a full rebind, which happens after construction and
			// after each invalidateAll.
			if ((256 & dirtyFlags) != 0) {
				this.commentCountText.setOnClickListener(this.dismissClickListener);
				this.sendText.setOnClickListener(this.sendClickListener);
				// The three nulls attach no before, on or after text callbacks; only
				// inverseTextListener is attached.
				TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.inverseTextListener);
			}
			if ((273 & dirtyFlags) != 0) {
				this.commentInput.setHint(str);
			}
			if ((dirtyFlags & 276) != 0) {
				// When typing updates sendContent, the same text comes back here through bit 4.
				// TextViewBindingAdapter.setText leaves the view alone when the text is equal.
				TextViewBindingAdapter.setText(this.commentInput, content);
			}
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		Object[] objArr = new Object[]{new Integer(sourceId), callbackArg_0};
		Class[] clsArr = new Class[]{Integer.TYPE, View.class};
		if (!(PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31180, clsArr, Void.TYPE).isSupported)) {
			QuestionDetailViewModel viewModel;
			switch (sourceId) {
				case 1:
					// Case 1 is the dismiss listener set on commentCountText; without a view model
					// the click does nothing.
					viewModel = this.mQuestionViewModel;
					if ((viewModel != null ? 1 : 0) != 0) {
						viewModel.dismissDialog();
						return;
					}
					return;
				case 2:
					CommentEntity comment;
					Integer commentCount;
					QuestionEntity question;
					Integer type;
					viewModel = this.mQuestionViewModel;
					// All five values are read at click time, so the last values set before the
					// click are sent. They are passed as question, comment, type, count, content,
					// which is a different order from how they are read here.
					String content = this.mContent;
					Integer count = this.mCommentCount;
					CommentEntity entity = this.mComment;
					QuestionEntity entity2 = this.mQuestion;
					Integer type2 = this.mType;
					if ((viewModel != null ? 1 : 0) != 0) {
						comment = entity;
						commentCount = count;
						question = entity2;
						type = type2;
						viewModel.send(question, comment, type, commentCount, content);
						return;
					}
					return;
				default:
					return;
			}
		}
	}
}
