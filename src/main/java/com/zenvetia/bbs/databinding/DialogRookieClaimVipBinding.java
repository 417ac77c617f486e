/*
 * Holds direct references to the views of the rookie VIP claim dialog layout so callers need no
 * lookups of their own. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up seven required child ids in a fixed order and either builds the binding or throws for
 * the first id it can't find. Every static entry point first asks Robust's PatchProxy whether a
 * patch replaces it, and returns the patched result if so.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BbsIds;
import com.zenvetia.bbs.BbsLayouts;

/**
 * Instances are built only by bind, and only after every lookup succeeded, so every public field
 * is non-null once a binding exists.
 */
public final class DialogRookieClaimVipBinding implements ViewBinding {
    /**
     * Robust patch hook shared by the static methods; while it holds no patch, PatchProxy reports
     * isSupported false and each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final ConstraintLayout claimNow;

    @NonNull
    public final TextView desc;

    @NonNull
    public final TextView desc1;

    @NonNull
    public final ImageView rookieClaimVipBg;

    @NonNull
    public final TextView time1;

    @NonNull
    public final TextView time2;

    private DialogRookieClaimVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
                                        @NonNull ConstraintLayout claimNow, @NonNull TextView desc, @NonNull TextView desc1,
                                        @NonNull ImageView rookieClaimVipBg, @NonNull TextView time1, @NonNull TextView time2) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.claimNow = claimNow;
        this.desc = desc;
        this.desc1 = desc1;
        this.rookieClaimVipBg = rookieClaimVipBg;
        this.time1 = time1;
        this.time2 = time2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRookieClaimVipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7361,
                new Class[]{LayoutInflater.class}, DialogRookieClaimVipBinding.class);
        if (result.isSupported) {
            return (DialogRookieClaimVipBinding) result.result;
        }
        // Delegates with no parent and no attaching, so the returned root gets no layout params
        // generated from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRookieClaimVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 or 0, because the patch call takes all of its
        // arguments as an Object array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7362,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogRookieClaimVipBinding.class);
        if (result.isSupported) {
            return (DialogRookieClaimVipBinding) result.result;
        }
        // Inflation itself never attaches; parent only supplies layout params, and attaching
        // happens below through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(BbsLayouts.dialog_rookie_claim_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRookieClaimVipBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7363,
                new Class[]{View.class}, DialogRookieClaimVipBinding.class);
        if (result.isSupported) {
            return (DialogRookieClaimVipBinding) result.result;
        }
        // id always holds the id currently being looked up, so after a break it still names the
        // view that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null; reaching the return inside it
        // means all seven views were found.
        missingId: {
            id = BbsIds.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = BbsIds.claim_now;
            ConstraintLayout claimNow = rootView.findViewById(id);
            if (claimNow == null) {
                break missingId;
            }

            id = BbsIds.desc;
            TextView desc = rootView.findViewById(id);
            if (desc == null) {
                break missingId;
            }

            id = BbsIds.desc1;
            TextView desc1 = rootView.findViewById(id);
            if (desc1 == null) {
                break missingId;
            }

            id = BbsIds.rookie_claim_vip_bg;
            ImageView rookieClaimVipBg = rootView.findViewById(id);
            if (rookieClaimVipBg == null) {
                break missingId;
            }

            id = BbsIds.time1;
            TextView time1 = rootView.findViewById(id);
            if (time1 == null) {
                break missingId;
            }

            id = BbsIds.time2;
            TextView time2 = rootView.findViewById(id);
            if (time2 == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout, so a root of another type fails here
            // with ClassCastException rather than with the missing-id error.
            return new DialogRookieClaimVipBinding((ConstraintLayout) rootView, cancel, claimNow,
                    desc, desc1, rookieClaimVipBg, time1, time2);
        }
        // Example: if every view exists except desc1, the block breaks with id equal to
        // BbsIds.desc1, and the exception message ends with that id's full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
