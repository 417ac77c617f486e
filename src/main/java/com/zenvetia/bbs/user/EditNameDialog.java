/*
 * Declares a DialogFragment subclass that adds nothing to its base class.
 */
package com.zenvetia.bbs.user;

import androidx.fragment.app.DialogFragment;

public class EditNameDialog extends DialogFragment {
}
