/*
 * Callbacks for a dialog fragment being attached or cancelled.
 */
package com.zenvetia.core.utils

import androidx.fragment.app.DialogFragment

interface DialogFragmentListener{
    fun onDialogAttached(dialogFragment: DialogFragment)
    fun onDialogCancelled()
}
