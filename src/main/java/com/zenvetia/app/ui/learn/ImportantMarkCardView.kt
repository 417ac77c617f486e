/*
 * Declares a RelativeLayout subclass with no members of its own, created only through a protected
 * constructor.
 */
package com.zenvetia.app.ui.learn

import android.widget.RelativeLayout

class ImportantMarkCardView protected constructor() : RelativeLayout(null)
