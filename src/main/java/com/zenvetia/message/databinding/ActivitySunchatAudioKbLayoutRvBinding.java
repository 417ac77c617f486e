/*
 * Implements ViewBinding with a SunRecordKeyboardView as its root, which getRoot returns as is;
 * the class holds no child-view fields and offers no inflate or bind factory.
 */
package com.zenvetia.message.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.zenvetia.message.widget.SunRecordKeyboardView;

public final class ActivitySunchatAudioKbLayoutRvBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private SunRecordKeyboardView rootView;

    @Override
    @NonNull
    public SunRecordKeyboardView getRoot() {
        return this.rootView;
    }
}
