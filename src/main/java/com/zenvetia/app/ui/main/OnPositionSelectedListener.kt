/*
 * Callback contract that receives the index of a selected position.
 */
package com.zenvetia.app.ui.main

interface OnPositionSelectedListener {
    fun onPositionSelected(position: Int)
}
