/*
 * Fragment that lays out promotions as a horizontal strip and chooses who receives their close and
 * dismiss events. setPromoteData keeps only the latest PromoteEntity and its promoteBeans.
 * onViewCreated hands those beans to a new PromoteListAdapter, which copies them. Because of that
 * copy, data has to be set before the view is created to appear. Events go to the listener from
 * setListener first, then to the activity, then to the parent fragment, whichever is a
 * MessageListener.
 */
package com.zenvetia.course.ui.video.newVideo.promote

import app.callback2.MessageListener
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.FragmentPromoteLayoutBinding
import com.zenvetia.course.entity.PromoteBean
import com.zenvetia.course.entity.PromoteEntity

/**
 * 推广页面Fragment
 *
 */

class PromoteListFragment : BaseFragment() {

    private lateinit var binding: FragmentPromoteLayoutBinding

    private var adapter: PromoteListAdapter? = null
    private var listener: MessageListener? = null

    /**
     * Holds at most one element, since setPromoteData clears it before each add.
     */
    private val entityList = arrayListOf<PromoteEntity>()
    private val promoteBeans = arrayListOf<PromoteBean>()

    /**
     * Replaces rather than appends: both lists are cleared, so a second call drops the first
     * entity's beans.
     */
    fun setPromoteData(data: PromoteEntity) {
        entityList.clear()
        entityList.add(data)

        val promoteBeans = data.promoteBeans

        this.promoteBeans.clear()
        this.promoteBeans.addAll(promoteBeans)
    }

    fun setListener(listener: MessageListener) {
        this.listener = listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPromoteLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoteCyView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Adds 15dp of transparent spacing between items, converted to pixels for the current
        // density, and draws none after the last item.
        binding.promoteCyView.addItemDecoration(
            SimpleItemDecoration
                .Builder()
                .color(Color.TRANSPARENT)
                .drawLast(false)
                .dividerSize(DensityUtils.dpToPx(context, 15f).toInt())
                .build()
        )

        // The first match wins, so an explicit listener overrides an activity or parent fragment
        // that also implements MessageListener.
        if (listener != null) {
            adapter = PromoteListAdapter(requireContext(), promoteBeans, listener!!)
        } else if (activity is MessageListener) {
            adapter = PromoteListAdapter(requireContext(), promoteBeans, activity as MessageListener)
        } else if (parentFragment is MessageListener) {
            adapter = PromoteListAdapter(requireContext(), promoteBeans, parentFragment as MessageListener)
        }


        // When none of the three sources is a MessageListener, adapter stays null and the strip
        // shows no items.
        binding.promoteCyView.adapter = adapter
    }
}
