/*
 * FrameLayout subclass that adds no behavior and is built from a Context alone.
 */
package com.zenvetia.core.ui

import android.content.Context
import android.widget.FrameLayout

class HomeTabButton @JvmOverloads constructor(context: Context) : FrameLayout(context)
