/*
 * Shows the order's insurance options as a vertical stack of item views rebuilt from the view
 * model's insurList. The vmodel binding adapter stores the view model on the view and registers a
 * list callback. Each of the five callback methods calls populate, which clears the children and
 * inflates one ItemOrderConfirmInsuranceBinding per entry through createItemView. While
 * rebuilding, populate also writes some entries into the model's selectInsur map, so drawing
 * changes the model as a side effect. Each method starts with a PatchProxy check and returns
 * early, or returns the proxy's result, when that check reports isSupported.
 */
package com.zenvetia.mall.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableList
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.mall.databinding.ItemOrderConfirmInsuranceBinding
import com.zenvetia.mall.entity.InsuranceShowInfo

class OrderConfirmInsuranceView(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    /**
     * Null until the vmodel binding adapter assigns it. createItemView hands this value to every
     * item binding, so an item inflated before assignment would get a null view model.
     */
    var vModel: OrderConfirmViewModel? = null
    var inflater: LayoutInflater?
    init {
        // Kept for createItemView, which dereferences it with !!. That is only sound because it is
        // always set here during construction.
        inflater = LayoutInflater.from(context)
        // Items are appended one per insurance in list order, so vertical stacking shows them in
        // insurList order.
        orientation = VERTICAL
    }


    /**
     * Takes the view and model as parameters instead of using this and vModel. The callbacks pass
     * the same view they call it on, so the two refer to the same object.
     */
    private fun populate(view: OrderConfirmInsuranceView, model: OrderConfirmViewModel) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(view, model),
                this,
                changeQuickRedirect,
                false,
                33004,
                arrayOf<Class<*>?>(
                    OrderConfirmInsuranceView::class.java,
                    OrderConfirmViewModel::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // This is a full rebuild: old children are dropped before new ones are added, so repeated
        // calls never duplicate rows. An empty insurList leaves the view with no children.
        view.removeAllViews()
        model.insurList.forEach { show ->
            // 付款方为1且保费为0的保险直接加入已选
            if (show.payer == 1 && show.premium == 0.0)
                // The map is keyed by insuranceNo, so each rebuild puts the same key again instead
                // of adding a second entry. Nothing here removes entries, even after an insurance
                // leaves the list. Example: three entries, one with payer 1 and premium 0.0, give
                // three children and one map key.
                model.selectInsur[show.insuranceNo] = show
            view.addView(view.createItemView(show))
        }
    }

    fun createItemView(insurance: InsuranceShowInfo): View {
        // When the proxy reports isSupported, its result is cast to View and returned in place of
        // a freshly inflated item.
        val result = PatchProxy.proxy(
            arrayOf<Any?>(insurance),
            this,
            changeQuickRedirect,
            false,
            33005,
            arrayOf<Class<*>?>(InsuranceShowInfo::class.java),
            View::class.java
        )
        if (result.isSupported) {
            return result.result as View
        }
        // The item is inflated against this for layout params but with attachToRoot false, so
        // populate decides where the root is added.
        val insurBinding = ItemOrderConfirmInsuranceBinding.inflate(inflater!!,this,false)
        // Each item gets the shared view model alongside its own InsuranceShowInfo, so item
        // bindings share one model.
        insurBinding.setViewModel(vModel)
        insurBinding.setInsuranceInfo(insurance)
        return insurBinding.root

    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * With requireAll and a single attribute, this runs whenever a layout sets vmodel on this
         * view. It records the model and subscribes to insurList but does not call populate
         * itself. Children therefore appear only after the list first reports a change.
         */
        @JvmStatic
        @BindingAdapter(requireAll = true, value = ["vmodel"])
         fun init(view: OrderConfirmInsuranceView, vModel: OrderConfirmViewModel) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(view, vModel),
                    this,
                    changeQuickRedirect,
                    false,
                    33009,
                    arrayOf<Class<*>?>(
                        OrderConfirmInsuranceView::class.java,
                        OrderConfirmViewModel::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            view.vModel = vModel
            // Every override ignores the positions and counts it receives and rebuilds the whole
            // view. Inserting one item costs the same as onChanged, and any selectInsur side
            // effect reruns for all entries.
            val callBack = object : ObservableList.OnListChangedCallback<ObservableList<InsuranceShowInfo>>() {

                override fun onItemRangeRemoved(sender: ObservableList<InsuranceShowInfo>?, positionStart: Int, itemCount: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(sender, positionStart, itemCount),
                            this,
                            changeQuickRedirect,
                            false,
                            33011,
                            arrayOf<Class<*>?>(
                                ObservableList::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    view.populate(view, vModel)
                }

                override fun onChanged(sender: ObservableList<InsuranceShowInfo>?) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(sender),
                            this,
                            changeQuickRedirect,
                            false,
                            33010,
                            arrayOf<Class<*>?>(ObservableList::class.java),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    view.populate(view, vModel)
                }

                override fun onItemRangeChanged(sender: ObservableList<InsuranceShowInfo>?, positionStart: Int, itemCount: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(sender, positionStart, itemCount),
                            this,
                            changeQuickRedirect,
                            false,
                            33014,
                            arrayOf<Class<*>?>(
                                ObservableList::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    view.populate(view, vModel)
                }

                override fun onItemRangeInserted(sender: ObservableList<InsuranceShowInfo>?, positionStart: Int, itemCount: Int) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(sender, positionStart, itemCount),
                            this,
                            changeQuickRedirect,
                            false,
                            33013,
                            arrayOf<Class<*>?>(
                                ObservableList::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    view.populate(view, vModel)
                }

                override fun onItemRangeMoved(
                    sender: ObservableList<InsuranceShowInfo>?,
                    fromPosition: Int,
                    toPosition: Int,
                    itemCount: Int
                ) {
                    if (PatchProxy.proxy(
                            arrayOf<Any?>(sender, fromPosition, toPosition, itemCount),
                            this,
                            changeQuickRedirect,
                            false,
                            33012,
                            arrayOf<Class<*>?>(
                                ObservableList::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            ),
                            Void.TYPE
                        ).isSupported
                    ) {
                        return
                    }
                    view.populate(view, vModel)
                }
            }
            // The callback is added on each adapter call. Once added, it keeps rebuilding this
            // view for every later change to insurList.
            vModel.insurList.addOnListChangedCallback(callBack)
        }
    }
}
