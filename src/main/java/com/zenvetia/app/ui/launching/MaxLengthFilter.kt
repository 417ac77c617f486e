/*
 * Caps the length of typed text at the given maximum by reusing the platform length filter.
 */
package com.zenvetia.app.ui.launching

import android.text.InputFilter

class MaxLengthFilter(max: Int) : InputFilter.LengthFilter(max)
