/*
 * Holds the root SundlandsEmoticonsKeyboard of a layout and returns it from getRoot, the one
 * accessor ViewBinding requires; no child views are exposed.
 */
package com.zenvetia.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.widget.SundlandsEmoticonsKeyboard;

public final class ActivityConsultChatLayoutRvBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private SundlandsEmoticonsKeyboard rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SundlandsEmoticonsKeyboard getRoot() {
        return this.rootView;
    }
}
