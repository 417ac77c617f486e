/*
 * Declares a row click callback that receives the row view and a column index.
 */
package com.zenvetia.core.ui

import android.view.View

interface OnItemActionListener {
    fun onItemClick(rowParent: View, column: Int)
}
