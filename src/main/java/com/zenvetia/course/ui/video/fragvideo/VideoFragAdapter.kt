/*
 * Shows the view model's short-video entries of type "video" as data-bound rows in a RecyclerView.
 * The init block observes shortVideoListLive forever, and each emission passes through
 * refreshVideoList, which filters and replaces videoEntities before signalling a full data-set
 * change. onCreateViewHolder inflates rows that are bound to the same view model and to the
 * context's lifecycle, and VideoHolder.bind pushes one entity into a row. Each method first asks
 * PatchProxy whether a redirect handles the call and, if so, returns that result instead of
 * running its body.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.course.databinding.AdapterVideoFragBinding
import com.zenvetia.course.ui.video.fragvideo.entity.FragShortVideoEntity

class VideoFragAdapter(
    private val context: Context,
    private val viewModel: VideoControlViewModel
) : RecyclerView.Adapter<VideoFragAdapter.VideoHolder>() {

    /**
     * Holds only entries whose type is "video", so positions here match indices in the list that
     * VideoFragListLayout filters the same way.
     */
    private val videoEntities = ArrayList<FragShortVideoEntity>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun refreshVideoList(
            adapter: VideoFragAdapter,
            list: MutableList<FragShortVideoEntity>
        ) {

            if (PatchProxy.proxy(
                    arrayOf(adapter, list), null, changeQuickRedirect,
                    true, 26658, arrayOf(VideoFragAdapter::class.java, MutableList::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }

            // Clears and refills so the adapter mirrors only the latest emission; for 5 entries of
            // which 2 are "video", itemCount becomes 2. notifyDataSetChanged rebinds every row
            // because no diff is computed.
            adapter.videoEntities.clear()
            adapter.videoEntities.addAll(list.filter { it.type == "video" })
            adapter.notifyDataSetChanged()
        }
    }

    init {
        // observeForever is tied to no lifecycle, so emissions reach the adapter even while the
        // host is stopped.
        viewModel.actVmodel.shortVideoListLive.observeForever { list ->
            refreshVideoList(this, list.toMutableList())
        }
    }

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {

        if (PatchProxy.proxy(
                arrayOf(holder, position), this, changeQuickRedirect, false, 26656,
                arrayOf(VideoHolder::class.java, Int::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }

        holder.bind(videoEntities[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder {

        val patchProxyResult = PatchProxy.proxy(
            arrayOf(parent, viewType), this, changeQuickRedirect, false, 26655,
            arrayOf(ViewGroup::class.java, Int::class.java), VideoHolder::class.java
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as VideoHolder
        }

        val binding = AdapterVideoFragBinding.inflate(
            inflater,
            parent,
            false
        )
        // The context must be a LifecycleOwner or this cast throws; it lets LiveData expressions
        // in the row layout update by themselves.
        binding.lifecycleOwner = context as LifecycleOwner
        binding.viewModel = viewModel
        return VideoHolder(binding)
    }

    override fun getItemCount(): Int {

        val patchProxyResult = PatchProxy.proxy(
            arrayOf(), this, changeQuickRedirect, false, 26657,
            arrayOf(), Integer.TYPE
        )
        if (patchProxyResult.isSupported) {
            return patchProxyResult.result as Int
        }

        return videoEntities.size
    }

    class VideoHolder(
        private val binding: AdapterVideoFragBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        fun bind(entity: FragShortVideoEntity?) {

            if (PatchProxy.proxy(
                    arrayOf(entity), this, changeQuickRedirect,
                    false, 26659, arrayOf(FragShortVideoEntity::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }

            // A null entity leaves the row showing whatever it was last bound to.
            if (entity == null) {
                return
            }
            binding.frag = entity
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous entity.
            binding.executePendingBindings()
        }
    }
}
