package com.zenvetia.core.ui.customView;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A dialog that tells its subclass whether it was cancelled (back key, touch outside) or
 * dismissed: onDialogCanceled runs before onDialogDismissed.
 */
public class BaseDialog2 extends Dialog {

    public BaseDialog2(@NonNull Context context) {
        this(context, 0);
    }

    public BaseDialog2(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setOnCancelListener(d -> onDialogCanceled());
        setOnDismissListener(d -> onDialogDismissed());
    }

    protected void onDialogCanceled() {
    }

    protected void onDialogDismissed() {
    }
}
