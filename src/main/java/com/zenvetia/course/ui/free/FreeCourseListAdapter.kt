/*
 * Shows free courses in a RecyclerView, one row per FreeCourseEntity, and sends a tap on a row
 * either to the activity's room entry or to a waiting toast. The adapter holds the item list and
 * the host FreeCourseListActivity. _onCreateViewHolder inflates a row, and _onBindViewHolder
 * passes the entity at a position to MyViewHolder.bind, which fills the text, image, labels and
 * tap action from the entity's status. setItems swaps the list and redraws every row. Each method
 * first asks PatchProxy whether a patch stored in the shared changeQuickRedirect field takes the
 * call; if the result isSupported, that result is used and the body is skipped.
 */
package com.zenvetia.course.ui.free

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ItemFreeCourseBinding
import com.zenvetia.course.entity.FreeCourseEntity
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2

/**
 * The activity is the context for inflation, strings, drawables, toasts, logging and room entry; a
 * null items list counts as empty.
 */
class FreeCourseListAdapter(
    private var items: ArrayList<FreeCourseEntity>?,
    private val activity: FreeCourseListActivity
) : BaseRecyclerAdapter<FreeCourseListAdapter.MyViewHolder>() {

    override fun _getItemCount(): Int {
        // The same guard opens every method here: the arguments, the receiver, the patch holder,
        // the method's number and its parameter and return types go to PatchProxy, and a supported
        // result replaces the method body.
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(), this, changeQuickRedirect, false, 25107,
            arrayOf<Class<*>?>(), Int::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Int
        }
        return items?.size ?: 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val result: PatchProxyResult = PatchProxy.proxy(
            arrayOf<Any?>(viewGroup, viewType), this, changeQuickRedirect, false, 25108,
            arrayOf<Class<*>?>(ViewGroup::class.java, Int::class.javaPrimitiveType),
            RecyclerView.ViewHolder::class.java
        )
        if (result.isSupported) {
            return result.result as RecyclerView.ViewHolder
        }
        // The row is inflated against the parent so its root layout params apply, but it is not
        // attached, because RecyclerView attaches rows itself.
        val inflate = LayoutInflater.from(activity).inflate(LayoutIds.item_free_course, viewGroup, false)
        return MyViewHolder(inflate)
    }

    override fun _onBindViewHolder(holder: MyViewHolder?, position: Int) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 25109,
                arrayOf<Class<*>?>(MyViewHolder::class.java, Int::class.javaPrimitiveType), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // A null list ends binding without touching the holder; bind also needs the position so
        // that it can hide the divider on the first row.
        var _items: ArrayList<FreeCourseEntity> = items ?: return
        holder?.bind(_items.get(position), position)
    }

    fun setItems(items: ArrayList<FreeCourseEntity>?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(items), this, changeQuickRedirect, false, 25110,
                arrayOf<Class<*>?>(ArrayList::class.java), Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Replacing the list and calling notifyDataSetChanged rebinds every visible row, since no
        // finer change range is reported.
        this.items = items
        this.notifyDataSetChanged()
    }

    fun getActivity(): FreeCourseListActivity {
        return this.activity
    }

    /**
     * Wraps one row's view binding. bind must run on every reuse, because it resets visibility,
     * backgrounds and the click listener in both status branches.
     */
    inner class MyViewHolder(private var myView: View) : RecyclerView.ViewHolder(myView) {
        private val binding: ItemFreeCourseBinding

        init {
            val bind = ItemFreeCourseBinding.bind(myView)
            this.binding = bind
        }

        /**
         * Drops the first five and the last three characters, so a 19-character time string yields
         * its 11 characters at indices 5 through 15. Null input or input of five characters or
         * fewer gives an empty string.
         */
        private fun formatTime(time: String?): String {
            val result: PatchProxyResult = PatchProxy.proxy(
                arrayOf<Any?>(time), this, changeQuickRedirect, false, 25112,
                arrayOf<Class<*>?>(String::class.java), String::class.java
            )
            if (result.isSupported) {
                return result.result as String
            } else if (time == null || time.length <= 5) {
                return ""
            } else {
                return time.substring(5, time.length - 3)
            }
        }

        private fun updateLiveIcon(i: Int, imageView: ImageView) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(i, imageView), this, changeQuickRedirect, false, 25113,
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, ImageView::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Only status 2, labelled live by getStatusText, gets the animated icon; any other
            // status hides the icon with GONE (8).
            if (i == 2) {
                imageView.setVisibility(0)
                imageView.setImageResource(DrawableRes2.anim_free_course_list)
                // Starting the animation is posted, so it runs after the current message, once the
                // new animation drawable is on the view.
                imageView.post(Runnable { startIconAnimation(imageView) })
            } else {
                imageView.setVisibility(8)
            }
        }

        fun bind(entity: FreeCourseEntity?, position: Int) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(entity, position), this, changeQuickRedirect, false, 25111,
                    arrayOf<Class<*>?>(FreeCourseEntity::class.java, Int::class.javaPrimitiveType), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // A null entity leaves the reused row showing whatever it was last bound to.
            if (entity == null) {
                return
            }
            // The values 8 and 0 are GONE and VISIBLE, so the divider line is hidden only on the
            // first row.
            this.binding.viewLineFreeCourse.setVisibility(if (position == 0) 8 else 0)
            val statusText = this.getStatusText(entity!!.status)
            this.binding.tvGoCourse.setText(statusText)
            val svUrl = this.binding.svUrl
            val picUrl = entity!!.picUrl
            svUrl.setImageURI(picUrl)
            val tvItemTip = this.binding.tvItemTip
            val name = entity!!.name
            tvItemTip.setText(name)
            val tvItemTeacherTime = this.binding.tvItemTeacherTime
            // The format string receives the teacher's name, which is null when freeTeacher is
            // missing, and the trimmed start time.
            val string = getActivity().getString(
                StringRes2.free_course_teacher_and_time,
                *arrayOf(
                    entity!!.freeTeacher?.name,
                    formatTime(entity!!.startTime)
                )
            )
            tvItemTeacherTime.setText(string)
            updateLiveIcon(entity.status, this.binding.ivLiveLabel)
            // Statuses 1 and 3 (starting soon and ended) get a translucent overlay, a grey label
            // and a waiting toast on tap. Every other status, including 2, 4 and unknown codes,
            // gets a red label and opens the room.
            if (entity.status != 1 && entity.status != 3) {
                this.binding.viewTrans.setVisibility(View.GONE)
                this.binding.llLiveLabel.setBackground(
                    getActivity()
                        .getResources()
                        .getDrawable(DrawableRes2.free_course_item_label_red)
                )
                // The listener is replaced on every bind, so a reused row never keeps the previous
                // entity's action.
                this.myView.setOnClickListener({ view: View? ->
                    onLiveClick(this@FreeCourseListAdapter, entity, view)
                })
            } else {
                this.binding.viewTrans.setVisibility(View.VISIBLE)
                this.binding.llLiveLabel.setBackground(
                    getActivity().getResources().getDrawable(DrawableRes2.free_course_item_label_grey)
                )
                this.binding.ivLiveLabel.setVisibility(View.GONE)
                this.myView.setOnClickListener({ view: View? ->
                    showWaitingTip(this@FreeCourseListAdapter, entity, view)
                })
            }
        }

        /**
         * Maps status codes to label text: 1 is starting soon, 2 is live now, 3 is live ended and
         * 4 is past replay. Any other code shows an empty label.
         */
        private fun getStatusText(status: Int): String {
            return when (status) {
                1 -> "即将开始"
                2 -> "直播中"
                3 -> "直播结束"
                4 -> "往期回顾"
                else -> ""
            }
        }
    }

    companion object {
        /**
         * Shared by every instance and by the static helpers below, so one installed patch can
         * take over any guarded method.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * The toast says the live class is about to start for status 1. For any other status,
         * which bind sends here only for status 3, it says the video is still being recorded.
         */
        private fun showWaitingTip(freeCourseListAdapter: FreeCourseListAdapter, freeCourseEntity: FreeCourseEntity, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(freeCourseListAdapter, freeCourseEntity, view), null, changeQuickRedirect, true, 25114,
                    arrayOf<Class<*>?>(FreeCourseListAdapter::class.java, FreeCourseEntity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            ToastUtils2.showShortToast(
                freeCourseListAdapter.getActivity(), if (freeCourseEntity.status == 1) "直播即将开始，敬请期待！" else "视频正在录制中，敬请期待！"
            )
        }

        private fun onLiveClick(freeCourseListAdapter: FreeCourseListAdapter, freeCourseEntity: FreeCourseEntity, view: View?) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(freeCourseListAdapter, freeCourseEntity, view), null, changeQuickRedirect, true, 25115,
                    arrayOf<Class<*>?>(FreeCourseListAdapter::class.java, FreeCourseEntity::class.java, View::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Status 2 is logged as a live-class click, and every other status that reaches here
            // is logged as a replay click, both on the all-lessons page.
            UserActionLogger.logAction(
                freeCourseListAdapter.getActivity(),
                if (freeCourseEntity.status == 2) "Click_livingclass" else "Click_relpayclass", "alllesson_page")
            freeCourseListAdapter.getActivity().enterRoom(freeCourseEntity)
        }

        private fun startIconAnimation(imageView: ImageView) {
            if (PatchProxy.proxy(
                    arrayOf<Any?>(imageView), null, changeQuickRedirect, true, 25116,
                    arrayOf<Class<*>?>(ImageView::class.java), Void.TYPE
                ).isSupported
            ) {
                return
            }
            // The type check means a drawable that is not animated is left alone instead of being
            // cast.
            if (imageView.getDrawable() is AnimationDrawable) {
                val drawable: Drawable = imageView.getDrawable()
                (drawable as AnimationDrawable).start()
            }
        }
    }
}
