/*
 * Shows the chat overlay for the landscape video screen, with a send button and an announcement
 * banner. Callers either pass entities to bindChatList or call bindViewModel, which keeps the
 * list, its opacity and its visible line count in step with observable values on
 * FragmentVideoViewModel. Those callbacks are removed on detach and added again on attach, when
 * the current state is reapplied. The opacity and line count are also saved through UserPrefs.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.zenvetia.core.greendao.entity.GenseeChatEntity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.LayoutLandVideoChatBinding
import com.zenvetia.course.ui.video.newVideo.GenseeChatAdapter
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity

class LandVideoChatLayout : RelativeLayout {
    private val binding: LayoutLandVideoChatBinding
    /**
     * Row height and gap in pixels, converted once from 28dp and 8dp, which setLines uses to size
     * the visible area.
     */
    private val itemHeight: Int
    private val itemSpacing: Int

    /**
     * The last mode passed to bindChatList, which onAttachedToWindow passes back when it rebinds.
     */
    private var teacherMode = false

    private var adapter: GenseeChatAdapter? = null

    /**
     * Kept so the callbacks can be removed from, and re-added to, the same list and view model
     * objects they were registered on.
     */
    private var boundList: ObservableArrayList<GenseeChatEntity>? = null
    private var boundViewModel: FragmentVideoViewModel? = null
    private var listCallback: ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>? = null
    private var alphaCallback: Observable.OnPropertyChangedCallback? = null
    private var linesCallback: Observable.OnPropertyChangedCallback? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = LayoutInflater.from(context)
        binding = LayoutLandVideoChatBinding.inflate(inflater, this, true)

        itemHeight = DensityUtils.dpToPx(context, 28f).toInt()
        itemSpacing = DensityUtils.dpToPx(context, 8f).toInt()
    }

    private fun setChatAlpha(alpha: Float) {
        // Posted to the list's message queue, while the preference is saved right away, before the
        // alpha is applied.
        binding.chatList.post { binding.chatList.alpha = alpha }
        UserPrefs.setVideoChatAlpha(context, alpha)
    }

    private fun setLines(lines: Int) {
        // Posted so that height is read once this layout has been measured.
        binding.chatList.post {
            val realLines = lines
            // Push the list down so that only the requested number of lines stays visible
            val layoutParams = binding.chatList.layoutParams as RelativeLayout.LayoutParams
            // For example, at 1 px per dp (itemHeight 28, itemSpacing 8), a 300 px layout and 3
            // lines give 300 - 84 - 16 = 200, which leaves 100 px for three rows and two gaps.
            layoutParams.topMargin = height - itemHeight * realLines - (realLines - 1) * itemSpacing

            binding.chatList.requestLayout()
            binding.chatList.invalidate()
        }

        UserPrefs.setVideoChatLines(context, lines)
    }

    fun getSendButton(): ImageView {
        return binding.activityOnVideoChatSendBtn
    }

    fun getListView(): ListView {
        return binding.chatList
    }

    /**
     * Only the first call builds the adapter, so that call fixes the adapter's teacher mode and
     * later calls only update the field. A null list keeps the adapter's current entities, and the
     * adapter is refreshed either way.
     */
    fun bindChatList(entities: ArrayList<GenseeChatEntity>?, teacherMode: Boolean) {
        this.teacherMode = teacherMode

        if (adapter == null) {
            adapter = GenseeChatAdapter(context, teacherMode)
            binding.chatList.adapter = adapter
        }

        entities?.let {
            adapter!!.entities = it
        }

        refreshAdapter()
    }

    /**
     * Does nothing until bindChatList has created the adapter.
     */
    fun addChatEntity(entity: GenseeChatEntity) {
        adapter?.entities?.add(entity)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Throws if called before bindChatList, because the adapter is still null then.
     */
    fun refreshAdapter() {
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Removes the callbacks of any earlier binding first, so an old list or view model no longer
     * drives this view.
     */
    fun bindViewModel(viewModel: FragmentVideoViewModel, list: ObservableArrayList<GenseeChatEntity>, teacherMode: Boolean) {
        unregisterCallbacks()
        boundList = list
        boundViewModel = viewModel
        bindChatList(list, teacherMode)

        // Every kind of list change rebinds the whole list and refreshes the adapter, instead of
        // updating single rows.
        val listCb = object : ObservableList.OnListChangedCallback<ObservableList<GenseeChatEntity>>() {
            override fun onChanged(sender: ObservableList<GenseeChatEntity>?) {
                bindChatList(sender as ObservableArrayList<GenseeChatEntity>, teacherMode)
            }

            override fun onItemRangeChanged(sender: ObservableList<GenseeChatEntity>?, positionStart: Int, itemCount: Int) {
                bindChatList(sender as ObservableArrayList<GenseeChatEntity>, teacherMode)
            }

            override fun onItemRangeInserted(sender: ObservableList<GenseeChatEntity>?, positionStart: Int, itemCount: Int) {
                bindChatList(sender as ObservableArrayList<GenseeChatEntity>, teacherMode)
            }

            override fun onItemRangeMoved(sender: ObservableList<GenseeChatEntity>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                bindChatList(sender as ObservableArrayList<GenseeChatEntity>, teacherMode)
            }

            override fun onItemRangeRemoved(sender: ObservableList<GenseeChatEntity>?, positionStart: Int, itemCount: Int) {
                bindChatList(sender as ObservableArrayList<GenseeChatEntity>, teacherMode)
            }

        }
        listCallback = listCb
        list.addOnListChangedCallback(listCb)

        // The view model's playbackSpeed value is used as the chat alpha and its columnCount as
        // the visible line count, applied now and again on every change.
        setChatAlpha(viewModel.playbackSpeed.get())
        setLines(viewModel.columnCount.get())

        val alphaCb = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val alpha = (sender as ObservableFloat).get()
                setChatAlpha(alpha)
            }
        }
        alphaCallback = alphaCb
        viewModel.playbackSpeed.addOnPropertyChangedCallback(alphaCb)

        val linesCb = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val lines = (sender as ObservableInt).get()
                setLines(lines)
            }
        }
        linesCallback = linesCb
        viewModel.columnCount.addOnPropertyChangedCallback(linesCb)
    }

    private fun unregisterCallbacks() {
        // References stay set after removal, so onAttachedToWindow can register the same callbacks
        // again.
        listCallback?.let { boundList?.removeOnListChangedCallback(it) }
        alphaCallback?.let { boundViewModel?.playbackSpeed?.removeOnPropertyChangedCallback(it) }
        linesCallback?.let { boundViewModel?.columnCount?.removeOnPropertyChangedCallback(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Returns early when bindViewModel was never called, so only views bound to a view model
        // resubscribe.
        val list = boundList ?: return
        val viewModel = boundViewModel ?: return
        // Changes made while detached were not delivered, so the current state is applied again.
        bindChatList(list, teacherMode)
        setChatAlpha(viewModel.playbackSpeed.get())
        setLines(viewModel.columnCount.get())
        listCallback?.let { list.addOnListChangedCallback(it) }
        alphaCallback?.let { viewModel.playbackSpeed.addOnPropertyChangedCallback(it) }
        linesCallback?.let { viewModel.columnCount.addOnPropertyChangedCallback(it) }
    }

    override fun onDetachedFromWindow() {
        unregisterCallbacks()
        super.onDetachedFromWindow()
    }

    /**
     * With force the banner is always shown. Otherwise it is shown only while
     * NewVideoOnliveActivity.autoPlayEnabled is false. Closing the banner sets that shared flag to
     * true, so later non-forced calls keep it hidden.
     */
    fun showAnnouncement(notify: String, force: Boolean) {
        if (force) {
            binding.llAnnouncement.visibility = View.VISIBLE
            binding.tvValidNotice.text = notify
            binding.imgClose.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    binding.llAnnouncement.visibility = View.GONE
                    NewVideoOnliveActivity.autoPlayEnabled = true
                }
            })
        } else {
            if (NewVideoOnliveActivity.autoPlayEnabled) {
                binding.llAnnouncement.visibility = View.GONE
            } else {
                binding.llAnnouncement.visibility = View.VISIBLE
                binding.tvValidNotice.text = notify
                binding.imgClose.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        binding.llAnnouncement.visibility = View.GONE
                        NewVideoOnliveActivity.autoPlayEnabled = true
                    }
                })
            }
        }
    }

    fun hideAnnouncement() {
        binding.llAnnouncement.visibility = View.GONE
    }

    fun hideSendButton() {
        binding.activityOnVideoChatSendBtn.visibility = View.GONE
    }
}
