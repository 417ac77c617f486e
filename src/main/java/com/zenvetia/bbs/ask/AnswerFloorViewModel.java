/*
 * Holds the observable state for an answer floor screen, a comment with its replies and a reply
 * editor, and hands network work to an AnswerFloorPresenter created in the constructor. The
 * presenter calls back into handleList, onSubmitReplyDone and onDeleteDone, which edit the shared
 * jsonList that the lazily created AnswerFloorAdapter displays. Setting commentId triggers a page
 * load. The view layer watches flags such as showDeleteDialog, goBack, delete and
 * showOrHideKeyboard to react. The reply target stays in replyToReplyId and replyToUserId until a
 * submit completes or replyComment resets it.
 */
package com.zenvetia.bbs.ask;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.router.BbsNavigator;
import app.router.ZenvetiaRouter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnswerFloorViewModel implements IViewModel {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final ObservableInt footerState = new ObservableInt();
    public final ObservableBoolean isLoading = new ObservableBoolean();
    public final ObservableInt commentId = new ObservableInt();
    public final ObservableInt questionId = new ObservableInt();
    public final ObservableInt answerId = new ObservableInt();
    public final ObservableInt userId = new ObservableInt();
    public final ObservableField<String> userNickname = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();
    public final ObservableField<String> floorContent = new ObservableField<>();
    public final ObservableInt answerReplyCount = new ObservableInt();
    public final ObservableBoolean isPraise = new ObservableBoolean();
    public final ObservableInt praiseCount = new ObservableInt();
    public final ObservableBoolean showPraise = new ObservableBoolean();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>();
    public final ObservableField<String> createTime = new ObservableField<>();
    public final ObservableField<String> modifyTime = new ObservableField<>();
    public final ObservableBoolean showStubEmoji = new ObservableBoolean();
    public final ObservableField<AnswerFloorAdapter> adapter = new ObservableField<>();
    public final ObservableField<JSONObject> delete = new ObservableField<>();
    public final ObservableBoolean showOriginQuestion = new ObservableBoolean(false);
    private Context context;
    /**
     * Backing list shared by reference with the adapter, so it is changed in place and never
     * replaced. clearList empties it and handleList appends to it.
     */
    private List<JSONObject> jsonList = new ArrayList<>();
    private AnswerFloorPresenter model;
    /**
     * Reply target ids sent with submitReply. Zero is the reset value used by replyComment and
     * onSubmitReplyDone, and onReply fills them from a tapped reply.
     */
    public int replyToReplyId = 0;
    public int replyToUserId = 0;
    public final ObservableInt showOrHideKeyboard = new ObservableInt();
    public final ObservableBoolean isKeyboardShow = new ObservableBoolean();
    public final ObservableBoolean showEmojiAfterKeyboard = new ObservableBoolean();

    public final ObservableBoolean refreshComplte = new ObservableBoolean(false);
    public final ObservableBoolean showDeleteDialog = new ObservableBoolean(false);

    public final ObservableBoolean goBack = new ObservableBoolean(false);

    public AnswerFloorViewModel(Context context) {
        this.context = context;
        model = new AnswerFloorPresenter(this);
        // Every change of commentId loads a page, so assigning the id is what starts the first
        // fetch. ObservableInt only notifies when the value differs, so setting the same id again
        // loads nothing.
        commentId.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (PatchProxy.proxy(new Object[]{observable, new Integer(i)}, this, changeQuickRedirect, false, 7239, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                getComments();
            }
        });
    }

    /**
     * Empties the list in place and tells an existing adapter, so the screen blanks before refresh
     * reloads it.
     */
    public void clearList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (jsonList != null) {
            jsonList.clear();
        }
        if (adapter.get() != null) {
            adapter.get().notifyDataSetChanged();
        }
    }

    /**
     * Only raises showDeleteDialog. The deletion request itself is sent by the no-argument
     * deleteComment.
     */
    public void deleteComment(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7235, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        showDeleteDialog.set(true);
    }

    public void deleteJson(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 7229, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null reply is ignored, so the presenter never receives one.
        if (jsonObject == null) {
            return;
        }
        model.deleteReply(context, jsonObject);
    }

    public void getComments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7221, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        model.loadPage(context);
    }

    /**
     * Returns a new field holding the formatted createTime rather than the stored field, so a
     * binding to it shows the time as of the call and does not follow later changes.
     */
    public ObservableField<String> getCreateTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7223, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        return new ObservableField<String>(DensityUtils.formatTime(createTime.get()));
    }

    public ObservableField<String> getModifyTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7222, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        return new ObservableField<String>(DensityUtils.formatTime(modifyTime.get()));
    }

    public void goBack(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7237, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        goBack.set(true);
    }

    /**
     * Appends each object of a page to jsonList, skipping entries that are null or fail to parse,
     * so one bad entry does not drop the whole page.
     */
    void handleList(JSONArray jSONArray) {
        if (PatchProxy.proxy(new Object[]{jSONArray}, this, changeQuickRedirect, false, 7224, new Class[]{JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        if (jSONArray == null) {
            return;
        }
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                if (jSONObject != null) {
                    jsonList.add(jSONObject);
                }
            } catch (JSONException e) {
            }
        }
        // The first page creates the adapter over jsonList and publishes it through the adapter
        // field, which the view watches. Later pages only notify the existing adapter of the
        // appended rows.
        if (adapter.get() == null) {
            adapter.set(new AnswerFloorAdapter(context));
            adapter.get().setItems(jsonList);
            adapter.get().setReplyListener(new AnswerFeedBackItemView.OnAnswerReplyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onReply(String name, JSONObject jsonObject) {
                    if (PatchProxy.proxy(new Object[]{name, jsonObject}, this, changeQuickRedirect, false, 7241, new Class[]{String.class, JSONObject.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Turns the reply box into a reply to the tapped person. A missing replyId or
                    // userId leaves the previous value of that field in place.
                    hint.set("回复" + name + ":");
                    try {
                        replyToReplyId = jsonObject.getInt("replyId");
                    } catch (JSONException e) {
                    }
                    try {
                        replyToUserId = jsonObject.getInt("userId");
                    } catch (JSONException e) {
                    }
                }

                @Override
                public void onUserClick(JSONObject jsonObject) {
                    if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 7240, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // ObservableField only notifies when the value changes, so clearing it first
                    // makes a second tap on the same reply fire the watchers again.
                    delete.set(null);
                    delete.set(jsonObject);
                }
            });
            return;
        }
        adapter.get().notifyDataSetChanged();
    }

    public void intentPraiseAnswer(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7226, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Requests the opposite of the current praise state, so a praised comment gets unpraised.
        model.praiseComment(context, commentId.get(), !isPraise.get());
    }

    public void intentUser(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7225, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        ZenvetiaRouter.openOtherUserBbs(userId.get());
    }

    public void jump2OriginalQuestion(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7238, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        BbsNavigator.openQuestionDetail(questionId.get());
    }

    public void onDeleteDone(JSONObject jsonObject) {
        if (PatchProxy.proxy(new Object[]{jsonObject}, this, changeQuickRedirect, false, 7230, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        if (jsonObject != null && jsonList != null) {
            jsonList.remove(jsonObject);
            adapter.get().notifyDataSetChanged();
        }
    }

    public void onSubmitReplyDone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resets the editor and reply target after a successful submit, then clears and reloads
        // the list so the new reply can appear.
        showOrHideKeyboard.set(2);
        hint.set("");
        content.set("");
        replyToReplyId = 0;
        replyToUserId = 0;
        refresh();
    }

    public void refresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7233, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        clearList();
        model.refresh(context);
    }

    public void replyComment(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7227, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        hint.set("");
        replyToReplyId = 0;
        replyToUserId = 0;
    }

    public void showEmoji(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7228, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Three cases. An open emoji panel is closed and showOrHideKeyboard is set to 1. An open
        // keyboard is asked to close with value 2, and showEmojiAfterKeyboard marks that the panel
        // should follow. With neither open, the panel is shown directly.
        if (showStubEmoji.get()) {
            showStubEmoji.set(false);
            showOrHideKeyboard.set(1);
        } else if (isKeyboardShow.get()) {
            showEmojiAfterKeyboard.set(true);
            showOrHideKeyboard.set(2);
        } else {
            showStubEmoji.set(true);
        }
    }

    public void submitReply(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 7231, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null draft is treated as empty, so length() below cannot fail.
        if (content.get() == null) {
            content.set("");
        }
        int length = content.get().length();
        // i is how far the draft is over the 500 character limit and only matters when the length
        // exceeds 500. A 520 character draft gives a toast saying it is 20 over, and exactly 500
        // is accepted.
        int i = length - 500;
        if (length > 500) {
            ToastUtils2.showShortToast(context, "输入内容已超过上限，超" + i + "字");
        } else if (DensityUtils.containsEmoji(content.get())) {
            ToastUtils2.showShortToast(context, "暂不支持发送emoji表情哦");
        } else {
            model.submitReply(context, questionId.get(), answerId.get(), commentId.get(), replyToReplyId, replyToUserId, content.get());
        }
    }

    /**
     * Deletes the whole comment by id through a separate AnswerFloorModel built on each call,
     * unlike the reply operations, which go through the presenter.
     */
    public void deleteComment() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7236, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        new AnswerFloorModel(this).deleteComment(context, commentId.get());
    }
}
