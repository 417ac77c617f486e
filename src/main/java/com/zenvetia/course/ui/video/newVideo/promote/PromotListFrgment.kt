/*
 * Shows a horizontal RecyclerView of promote beans and forwards item events to a MessageListener,
 * imported here under the name OnDeletePromoteItemListener. The listener comes from setListener,
 * otherwise from the host activity, otherwise from the parent fragment, checked in that order.
 * onViewCreated sets up the layout, the item spacing and the first adapter. updateEntity later
 * swaps in new data and rebuilds the adapter when both a view and a listener are available.
 */
package com.zenvetia.course.ui.video.newVideo.promote

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.CourseIds
import com.zenvetia.course.CourseLayouts
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity
import app.callback2.MessageListener as OnDeletePromoteItemListener

class PromotListFrgment :BaseFragment() {

    private var adapter:PromoteListAdapter ? = null

    private val entities = ArrayList<PromoteEntity>()
    private val promoteBeans = ArrayList<PromoteBean>()
    private var listener:OnDeletePromoteItemListener ? = null

    //设置接口
    fun setListener(listener:OnDeletePromoteItemListener){
        this.listener = listener
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(CourseLayouts.fragment_promote_layout,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Inside this block, this is the view id, so each findViewById looks up the same
        // RecyclerView.
        with(CourseIds.promote_cy_view){
            requireView().findViewById<RecyclerView>(this).run {
                layoutManager = LinearLayoutManager(this@PromotListFrgment.context,LinearLayoutManager.HORIZONTAL,false)
            }
            requireView().findViewById<RecyclerView>(this).addItemDecoration(SimpleItemDecoration.Builder().run {
                  marginStart(0)
                  drawLast(false)
                  // 15 dp is converted to pixels for the gap between items.
                  dividerSize(DensityUtils.dpToPx(context,15f).toInt())
                  build()
            })

            adapter = if (listener!=null){
                PromoteListAdapter(requireContext(),promoteBeans,listener!!)
            }else if (activity is OnDeletePromoteItemListener){
                PromoteListAdapter(requireContext(),promoteBeans,activity as OnDeletePromoteItemListener)

            }else if (parentFragment is OnDeletePromoteItemListener){
                PromoteListAdapter(requireContext(),promoteBeans,parentFragment as OnDeletePromoteItemListener)
            }else{
                // With no listener found, the previous adapter is kept. On a first creation that
                // value is null, which leaves the list without an adapter.
                adapter
            }

            requireView().findViewById<RecyclerView>(this).run {
                // The unqualified adapter here is the RecyclerView's property, set from the
                // fragment's field.
                adapter = this@PromotListFrgment.adapter
            }

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the latest entity is kept. promoteBeans is refilled in place, and since the adapter
     * keeps its own copy, a new adapter is built from it once the view exists.
     */
    fun updateEntity(entity:PromoteEntity){
        entities.clear()
        entities.add(entity)

        val old = entity.promoteBeans
        promoteBeans.clear()
        promoteBeans.addAll(old)

        // Before onCreateView, or after the view is gone, view is null. In that case only the
        // lists are updated, and the next onViewCreated builds the adapter from promoteBeans.
        val recyclerView = view?.findViewById<RecyclerView>(CourseIds.promote_cy_view)
        val itemListener = listener
            ?: activity as? OnDeletePromoteItemListener
            ?: parentFragment as? OnDeletePromoteItemListener
        if (recyclerView != null && itemListener != null) {
            adapter = PromoteListAdapter(requireContext(), promoteBeans, itemListener)
            recyclerView.adapter = adapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
