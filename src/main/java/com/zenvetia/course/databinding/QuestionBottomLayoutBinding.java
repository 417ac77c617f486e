/*
 * Wraps an inflated question_bottom_layout tree and keeps direct references to its LinearLayout
 * root and eleven child views, so callers skip repeated lookups. Control runs one way:
 * inflate(inflater) delegates to the three-argument inflate, which inflates the layout, optionally
 * attaches it, and hands the root to bind. bind resolves every required id and either builds the
 * binding through the private constructor or throws, naming the first missing id. All three static
 * methods first offer the call to PatchProxy with the shared changeQuickRedirect field and return
 * the proxied result when it reports support, skipping their own body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binds the views inside the layout. To use it, call {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
 */
public final class QuestionBottomLayoutBinding implements ViewBinding {

    /**
     * Static and shared by all three static methods, each of which passes it to PatchProxy.proxy;
     * nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot; bind fills it by casting the given root to LinearLayout, so a root of
     * another type fails with ClassCastException before any binding exists.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup that bind has
     * already checked for null, so it is never null on a constructed binding.
     */
    @NonNull
    public final Button btnSubmitAnswer;

    @NonNull
    public final GridView gridViewAnswerCard;

    @NonNull
    public final LinearLayout llAnswerCardNormal;

    @NonNull
    public final LinearLayout llAnswerCardSelected;

    @NonNull
    public final LinearLayout llCorrectMistakNormal;

    @NonNull
    public final LinearLayout llCorrectMistakSelected;

    @NonNull
    public final LinearLayout llFavorited;

    @NonNull
    public final LinearLayout llNoFavorited;

    @NonNull
    public final LinearLayout llRemoveClose;

    @NonNull
    public final LinearLayout llRemoveOpen;

    @NonNull
    public final RelativeLayout rlBottomMiddle;

    /**
     * Private so that instances come only from bind, which has checked every argument; the
     * constructor only stores references and performs no lookups.
     */
    private QuestionBottomLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitAnswer, @NonNull GridView gridViewAnswerCard,
            @NonNull LinearLayout llAnswerCardNormal, @NonNull LinearLayout llAnswerCardSelected,
            @NonNull LinearLayout llCorrectMistakNormal,
            @NonNull LinearLayout llCorrectMistakSelected, @NonNull LinearLayout llFavorited,
            @NonNull LinearLayout llNoFavorited, @NonNull LinearLayout llRemoveClose,
            @NonNull LinearLayout llRemoveOpen, @NonNull RelativeLayout rlBottomMiddle) {
        this.rootView = rootView;
        this.btnSubmitAnswer = btnSubmitAnswer;
        this.gridViewAnswerCard = gridViewAnswerCard;
        this.llAnswerCardNormal = llAnswerCardNormal;
        this.llAnswerCardSelected = llAnswerCardSelected;
        this.llCorrectMistakNormal = llCorrectMistakNormal;
        this.llCorrectMistakSelected = llCorrectMistakSelected;
        this.llFavorited = llFavorited;
        this.llNoFavorited = llNoFavorited;
        this.llRemoveClose = llRemoveClose;
        this.llRemoveOpen = llRemoveOpen;
        this.rlBottomMiddle = rlBottomMiddle;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy reports the call as supported, its result is cast and returned, and the
        // delegation below never runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19930, new Class[]{LayoutInflater.class}, QuestionBottomLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionBottomLayoutBinding) proxyResult.result;
        }
        // Passes a null parent with attachToParent false, so the three-argument method never
        // dereferences that null parent.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static QuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19931, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, QuestionBottomLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionBottomLayoutBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the view detached, so the returned View is always the layout's own root
        // and never parent.
        View root = inflater.inflate(LayoutIds.question_bottom_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing child id throws even though the view may
        // already sit inside parent.
        return bind(root);
    }

    /**
     * Looks up each required id beneath rootView in a fixed order, nesting the checks so each
     * lookup runs only after the previous one has succeeded.
     */
    @NonNull
    public static QuestionBottomLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19932, new Class[]{View.class}, QuestionBottomLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (QuestionBottomLayoutBinding) proxyResult.result;
        }
        // CHECKSTYLE:OFF
        int viewResId;
        // viewResId is reassigned before every lookup, so after a failed lookup it still holds the
        // id that failed, which the error below names.
        viewResId = ViewIds.btn_submit_answer;
        Button btnSubmitAnswer = ViewBindings.findChildViewById(rootView, viewResId);
        // Example: if btnSubmitAnswer and gridViewAnswerCard are found but ll_answer_card_normal
        // is absent, the nesting falls straight through with viewResId equal to
        // ViewIds.ll_answer_card_normal, and the remaining lookups never run.
        if (btnSubmitAnswer != null) {
            viewResId = ViewIds.gridView_answer_card;
            GridView gridViewAnswerCard = ViewBindings.findChildViewById(rootView, viewResId);
            if (gridViewAnswerCard != null) {
                viewResId = ViewIds.ll_answer_card_normal;
                LinearLayout llAnswerCardNormal = ViewBindings.findChildViewById(rootView, viewResId);
                if (llAnswerCardNormal != null) {
                    viewResId = ViewIds.ll_answer_card_selected;
                    LinearLayout llAnswerCardSelected = ViewBindings.findChildViewById(rootView, viewResId);
                    if (llAnswerCardSelected != null) {
                        viewResId = ViewIds.ll_correct_mistak_normal;
                        LinearLayout llCorrectMistakNormal = ViewBindings.findChildViewById(rootView, viewResId);
                        if (llCorrectMistakNormal != null) {
                            viewResId = ViewIds.ll_correct_mistak_selected;
                            LinearLayout llCorrectMistakSelected = ViewBindings.findChildViewById(rootView, viewResId);
                            if (llCorrectMistakSelected != null) {
                                viewResId = ViewIds.ll_favorited;
                                LinearLayout llFavorited = ViewBindings.findChildViewById(rootView, viewResId);
                                if (llFavorited != null) {
                                    viewResId = ViewIds.ll_no_favorited;
                                    LinearLayout llNoFavorited = ViewBindings.findChildViewById(rootView, viewResId);
                                    if (llNoFavorited != null) {
                                        viewResId = ViewIds.ll_remove_close;
                                        LinearLayout llRemoveClose = ViewBindings.findChildViewById(rootView, viewResId);
                                        if (llRemoveClose != null) {
                                            viewResId = ViewIds.ll_remove_open;
                                            LinearLayout llRemoveOpen = ViewBindings.findChildViewById(rootView, viewResId);
                                            if (llRemoveOpen != null) {
                                                viewResId = ViewIds.rl_bottom_middle;
                                                RelativeLayout rlBottomMiddle = ViewBindings.findChildViewById(rootView, viewResId);
                                                if (rlBottomMiddle != null) {

                                                    // Reached only when all eleven lookups returned
                                                    // non-null.
                                                    return new QuestionBottomLayoutBinding((LinearLayout) rootView, btnSubmitAnswer,
                                                            gridViewAnswerCard, llAnswerCardNormal,
                                                            llAnswerCardSelected, llCorrectMistakNormal,
                                                            llCorrectMistakSelected, llFavorited,
                                                            llNoFavorited, llRemoveClose, llRemoveOpen,
                                                            rlBottomMiddle);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failed id into its resource name and throws
        // Resources.NotFoundException if the root's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(viewResId);
        // A missing view ends the call with an exception, so no partly filled binding is ever
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
