/*
 * Holds direct references to the views of an answer-detail comment row and creates them either
 * from an existing view or by inflating the row layout. bind looks up seven children in a fixed
 * order, binds the nested user-info layout through its own binding class, and at the first missing
 * view throws with that view's resource name. Both inflate overloads end in bind, so a binding is
 * only built when every view is present.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;

public final class ItemActivityAnswerDetailCommentBinding implements ViewBinding {

    /**
     * Static hook checked by PatchProxy at the start of each static method; when the proxy
     * supports the call, its result is returned in place of the normal work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView itemAnswerDetailCommentComment;
    @NonNull
    public final TextView itemAnswerDetailCommentCommentNum;
    @NonNull
    public final ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser;
    @NonNull
    public final ImageView itemAnswerDetailCommentPraise;
    @NonNull
    public final TextView itemAnswerDetailCommentPraiseNum;
    @NonNull
    public final RelativeLayout itemAnswerDetailCommentPraiseandcomment;
    @NonNull
    public final TextView itemAnswerDetailCommentTvContent;
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public static ItemActivityAnswerDetailCommentBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so when a lookup fails the exception names
        // exactly that view.
        int id;
        ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser;
        Object[] arr = new Object[1];
        arr[0] = rootView;
        PatchProxyResult proxy = PatchProxy.proxy(arr, null, ItemActivityAnswerDetailCommentBinding.changeQuickRedirect, true, 8318, new Class[]{View.class}, ItemActivityAnswerDetailCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailCommentBinding) proxy.result;
        }
        id = ViewIds.item_answer_detail_comment_comment;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ViewIds.item_answer_detail_comment_comment_num;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = ViewIds.item_answer_detail_comment_layout_user;
                View findChildViewById = ViewBindings.findChildViewById(rootView, id);
                if (findChildViewById != null) {
                    // The nested binding's bind runs before the remaining lookups here, so a
                    // missing child inside the user-info layout fails there first.
                    itemAnswerDetailCommentLayoutUser = ItemAnswerDetailCommentInfoPostUserBinding.bind(findChildViewById);
                    id = ViewIds.item_answer_detail_comment_praise;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView2 != null) {
                        id = ViewIds.item_answer_detail_comment_praise_num;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            id = ViewIds.item_answer_detail_comment_praiseandcomment;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (relativeLayout != null) {
                                id = ViewIds.item_answer_detail_comment_tv_content;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (textView3 != null) {
                                    // The root is cast to RelativeLayout, so a layout whose root
                                    // has another type fails here with a ClassCastException.
                                    return new ItemActivityAnswerDetailCommentBinding((RelativeLayout) rootView, imageView, textView, itemAnswerDetailCommentLayoutUser, imageView2, textView2, relativeLayout, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; for example, if the praise count view is absent,
        // id is item_answer_detail_comment_praise_num and the message ends with its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemActivityAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, ItemActivityAnswerDetailCommentBinding.changeQuickRedirect, true, 8316, new Class[]{LayoutInflater.class}, ItemActivityAnswerDetailCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailCommentBinding) proxy.result;
        }
        // Same as inflating with no parent and no attaching, so the root's layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemActivityAnswerDetailCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 0;
        Object[] arr = new Object[3];
        arr[0] = inflater;
        arr[1] = parent;
        if (attachToParent) {
            i = 1;
        }
        // The boolean reaches the proxy as a boxed byte, 1 for true and 0 for false.
        arr[2] = new Byte((byte) i);
        PatchProxyResult proxy = PatchProxy.proxy(arr, null, ItemActivityAnswerDetailCommentBinding.changeQuickRedirect, true, 8317, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemActivityAnswerDetailCommentBinding.class);
        if (proxy.isSupported) {
            return (ItemActivityAnswerDetailCommentBinding) proxy.result;
        }
        // Inflates without attaching and adds the view afterwards, so bind always receives the
        // row's own root rather than the parent that inflate returns when it attaches; parent must
        // be non-null when attachToParent is true.
        View view = inflater.inflate(LayoutIds.item_activity_answer_detail_comment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Returns the outer RelativeLayout that bind cast from its argument.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private ItemActivityAnswerDetailCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemAnswerDetailCommentComment, @NonNull TextView itemAnswerDetailCommentCommentNum, @NonNull ItemAnswerDetailCommentInfoPostUserBinding itemAnswerDetailCommentLayoutUser, @NonNull ImageView itemAnswerDetailCommentPraise, @NonNull TextView itemAnswerDetailCommentPraiseNum, @NonNull RelativeLayout itemAnswerDetailCommentPraiseandcomment, @NonNull TextView itemAnswerDetailCommentTvContent) {
        this.rootView = rootView;
        this.itemAnswerDetailCommentComment = itemAnswerDetailCommentComment;
        this.itemAnswerDetailCommentCommentNum = itemAnswerDetailCommentCommentNum;
        this.itemAnswerDetailCommentLayoutUser = itemAnswerDetailCommentLayoutUser;
        this.itemAnswerDetailCommentPraise = itemAnswerDetailCommentPraise;
        this.itemAnswerDetailCommentPraiseNum = itemAnswerDetailCommentPraiseNum;
        this.itemAnswerDetailCommentPraiseandcomment = itemAnswerDetailCommentPraiseandcomment;
        this.itemAnswerDetailCommentTvContent = itemAnswerDetailCommentTvContent;
    }
}
