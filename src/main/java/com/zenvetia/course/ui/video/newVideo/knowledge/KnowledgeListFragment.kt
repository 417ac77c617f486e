/*
 * Hosts the knowledge list in a RecyclerView and forwards the list, selection changes and a
 * callback to a KnowledgeListAdapter. The owner must call setListener before setKnowledgeList,
 * because the adapter receives the callback only when it is built. The view binding exists only
 * after onCreateView.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.course.databinding.FragmentKnowledgeListBinding
import com.zenvetia.course.entity.KnowledgeLisEntity
import app.knowledge.KnowledgeListCallback

class KnowledgeListFragment : BaseFragment() {
    private lateinit var binding: FragmentKnowledgeListBinding

    private var listener: KnowledgeListCallback? = null
    private var teacherUnitId: Long = 0L
    private var adapter: KnowledgeListAdapter? = null


    /**
     * A missing argument or missing arguments bundle both leave teacherUnitId at 0.
     */
    private fun loadArguments() {
        teacherUnitId = arguments?.getLong("teacherUnitId", 0L) ?: 0L
    }

    /**
     * Ignored while the fragment is not added; otherwise it builds a fresh adapter each call,
     * which resets the selection to none.
     */
    fun setKnowledgeList(list: List<KnowledgeLisEntity>) {
        if (!isAdded) return
        binding.rvKnowledgeList.layoutManager = LinearLayoutManager(context)
        adapter = KnowledgeListAdapter(context, list, listener)
        binding.rvKnowledgeList.adapter = adapter
    }

    fun setListener(listener: KnowledgeListCallback) {
        this.listener = listener
    }

    /**
     * Does nothing until setKnowledgeList has created an adapter.
     */
    fun selectPosition(position: Int) {
        adapter?.setSelectedPosition(position)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentKnowledgeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
    }
}
