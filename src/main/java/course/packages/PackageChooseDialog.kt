/*
 * A bottom-anchored dialog that shows CourseItem packages on a WheelView and passes the chosen one
 * to a listener. onCreate sets the layout and initView sizes the window, finds the wheel and wires
 * the Cancel and Done buttons. initWheelView then attaches an adapter that reads the packages
 * list. selectPackage and the Done click both use wheelView, so they only work after onCreate has
 * run. Cancel and Done both dismiss through cancel(), and Done then passes packages at the wheel's
 * current index to the listener.
 */
package course.packages

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.course2.CourseItem
import app.resources.LayoutIds
import app.resources.StyleRes2
import app.resources.ViewIds
import app.router.LayoutRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView
import wheel.WheelAdapter

class PackageChooseDialog(
        context: Context,
        private val packages: List<CourseItem>,
        private val listener: OnPackageSelectedListener?
) : Dialog(context, StyleRes2.shareDialogTheme) {

    /**
     * lateinit: assigned in initView, so reading it before onCreate throws.
     */
    private lateinit var wheelView: WheelView

    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf(savedInstanceState), this, changeQuickRedirect, false, 30672, arrayOf(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        // The layout must be set before initView looks up its views, and initView must assign
        // wheelView before initWheelView uses it.
        setContentView(LayoutIds.dialog_choose_package)
        initView()
        initWheelView()
    }

    private fun initView() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 30673, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        val window = window
        val attributes = window?.attributes
        // Full width and content height, pinned to the bottom of the window.
        attributes?.apply {
            gravity = Gravity.BOTTOM
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Writing the attributes back is what applies the changes to the window.
        window?.attributes = attributes
        // A touch outside the dialog cancels it just as the Cancel button does.
        setCanceledOnTouchOutside(true)
        wheelView = findViewById(ViewIds.wheelView)

        val cancelView = findViewById<View>(ViewIds.tv_cancel)
        val doneView = findViewById<View>(ViewIds.tv_done)

        cancelView.setOnClickListener {
            onCancelClicked(it)
        }
        doneView.setOnClickListener {
            onDoneClicked(it)
        }
    }

    private fun initWheelView() {
        if (PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 30674, emptyArray<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        wheelView.viewAdapter = object : WheelAdapter(context, LayoutRes2.wheel_text) {
            override fun getItemsCount(): Int {
                val result = PatchProxy.proxy(emptyArray(), this, changeQuickRedirect, false, 30678, emptyArray<Class<*>>(), Integer.TYPE)
                if (result.isSupported) {
                    return result.result as Int
                }
                // The item count follows packages, so an empty list gives an empty wheel.
                return packages.size
            }

            override fun getItemText(index: Int): CharSequence {
                val result = PatchProxy.proxy(arrayOf(Integer.valueOf(index)), this, changeQuickRedirect, false, 30679, arrayOf(Integer.TYPE), CharSequence::class.java)
                if (result.isSupported) {
                    return result.result as CharSequence
                }
                // Each row shows the item's coverUrl as its text.
                return packages[index].coverUrl
            }
        }
    }

    private fun onCancelClicked(view: View) {
        // Unlike the other checks, this one passes the dialog inside the argument array with a
        // null target and the static flag set to true.
        if (PatchProxy.proxy(arrayOf(this, view), null, changeQuickRedirect, true, 30676, arrayOf(PackageChooseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        cancel()
    }

    private fun onDoneClicked(view: View) {
        if (PatchProxy.proxy(arrayOf(this, view), null, changeQuickRedirect, true, 30677, arrayOf(PackageChooseDialog::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Dismisses first, then reads the wheel position, which cancel() does not reset.
        cancel()
        val packageIndex = wheelView.currentItem
        // With a null listener, Done only dismisses the dialog.
        listener?.onPackageSelected(packages[packageIndex])
    }

    fun selectPackage(item: CourseItem?) {
        // A null item returns without moving the wheel.
        if (PatchProxy.proxy(arrayOf(item), this, changeQuickRedirect, false, 30675, arrayOf(CourseItem::class.java), Void.TYPE).isSupported || item == null) {
            return
        }
        // Items are matched by createTime and the first match wins; with no match the wheel goes
        // to index 0. Example: createTimes 5, 9, 9 and an item with createTime 9 give index 1.
        var selectIndex = 0
        for ((index, courseItem) in packages.withIndex()) {
            if (item.createTime == courseItem.createTime) {
                selectIndex = index
                break
            }
        }
        wheelView.currentItem = selectIndex
    }

    interface OnPackageSelectedListener {
        /**
         * Declared nullable, while Done passes an element of the packages list.
         */
        fun onPackageSelected(item: CourseItem?)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
