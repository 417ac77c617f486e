/*
 * Builds a PopupWindow whose content is a vertical RecyclerView of the user's packages, filled by
 * PackageWindowAdapter with the click listener and the selected orderDetailId, and shows it as a
 * drop-down below whichever anchor show receives.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew

/**
 * The learn tab's package picker: a drop-down under the package name listing the user's packages
 * (PackageWindowAdapter); a tap goes to the listener, which closes it.
 */
class SelectPackageWindow(
    context: Context,
    listener: PackageWindowAdapter.OnPackageClickListener,
    packages: List<CoursePackageEntityNew>,
    selectedOrderDetailId: Int
) : PopupWindow(context) {

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.select_package_window, null)
        val list = view.findViewById<RecyclerView>(R.id.rv_package_window)
        list.layoutManager = LinearLayoutManager(context)
        // The adapter gets the listener and the selected orderDetailId; which row is marked and
        // what a tap does are decided there.
        list.adapter = PackageWindowAdapter().apply { setData(context, packages, listener, selectedOrderDetailId) }
        contentView = view
        // The window spans the full width and is only as tall as the list's rows need.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
    }

    fun show(anchor: View) {
        showAsDropDown(anchor)
    }
}
