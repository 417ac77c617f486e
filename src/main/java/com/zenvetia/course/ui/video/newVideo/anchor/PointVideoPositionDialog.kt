/*
 * A dialog anchored to the right edge, 375dp wide and full height, that lists video chapters in a
 * two-column grid backed by PointVideoPositionAdapter. onCreate inflates the binding, sizes the
 * window, chooses between the chapter list and the empty state, wires the close button, and then
 * highlights the default index. That order matters because selectPosition does nothing until
 * showChapterList has created the adapter, which happens only for display modes 1 and 3. When the
 * context is a FragmentVideoLandActivity, both opening and dismissing send a statistics event with
 * the course id.
 */
package com.zenvetia.course.ui.video.newVideo.anchor

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.course.R
import com.zenvetia.course.databinding.DialogPointVideoPositionBinding
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zalrerex.sdk.module.ChapterEntity
import chat.ChapterSeekListener

class PointVideoPositionDialog(
    private val mContext: Context,
    @StyleRes theme: Int,
    private val chapters: List<ChapterEntity>,
    private val displayMode: Int,
    private val presenter: ChapterSeekListener,
    private val default: Int,
    private val videoId: Long
) : Dialog(mContext, theme) {
    private lateinit var binding:DialogPointVideoPositionBinding;
    /**
     * Stays null unless showChapterList runs, so in other display modes selectPosition is a no-op
     * through the safe call.
     */
    private var adapter:PointVideoPositionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (mContext is FragmentVideoLandActivity) {
            StatisticsUtils2.trackEvent(
                "open_chapter_position",
                "short_replay_page",
                "id",
                mContext.courseEntity.courseId.toString()
            )
        }
        // The binding must be assigned before the init calls below, because reading a lateinit
        // property earlier throws UninitializedPropertyAccessException.
        binding = DialogPointVideoPositionBinding.inflate(layoutInflater);
        setContentView(binding.root)
        initWindow()
        initData()
        setupCloseListener()
        // Runs after initData so the adapter, if one is created, already exists to receive the
        // default index.
        selectPosition(default)
        // cancel() from the close button also dismisses the dialog, so this close event fires for
        // that path as well as for any other dismissal.
        setOnDismissListener{
            if (mContext is FragmentVideoLandActivity) {
                StatisticsUtils2.trackEvent(
                    "close_chapter_position",
                    "short_replay_page",
                    "id",
                    mContext.courseEntity.courseId.toString()
                )
            }
        }
    }

    fun initWindow() {
        val lp = this.window?.attributes
        val window: Window? = this.window
        window?.setWindowAnimations(R.style.rightInRightOut)
        this.window?.setGravity(Gravity.RIGHT)  //靠右显示
        // lp is the window's attributes object; the change only takes effect once it is written
        // back to window.attributes. For example, 375dp at density 3 gives 1125px.
        if (lp != null) {
            lp.width = DensityUtils.dpToPx(context, 375f).toInt()
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT //宽高可设置具体大小
            this.window?.attributes = lp
        }
    }

    private fun setRecyclerVisible(visible: Boolean) {
        binding.dialogPointVideoRecyclerview.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var horizontalMargin = 0;


    fun initData() {
        // The item decoration reads this field on each layout pass, so it must be set before the
        // list is shown; at density 2 it gives 25px per side.
        horizontalMargin = DensityUtils.dpToPx(context, 12.5f).toInt()
        // Loading is hidden again on both paths before onCreate returns, because the chapter list
        // is already held in memory.
        setLoadingVisible(true)
        // only modes 1 and 3 show the chapter list
        if (displayMode == 1 || displayMode == 3) {
            showChapterList()
        } else {
            // Any other display mode shows the empty state even when chapters is not empty.
            setNoDataVisible(true)
            setLoadingVisible(false)
        }
    }

    fun selectPosition(position: Int) {
        adapter?.selectPosition(position)
    }

    fun showChapterList() {
        // The adapter is created once and reused, so its selected index survives repeated calls.
        if (adapter == null) {
            adapter = PointVideoPositionAdapter(context, chapters, presenter, videoId)
        }
        setLoadingVisible(false)
        if (chapters.size > 0) {
            setRecyclerVisible(true)
            setupRecyclerView()
        } else {
            setNoDataVisible(true)
        }

    }

    /**
     * Each added decoration stacks its offsets, so this flag keeps repeated setupRecyclerView
     * calls from doubling the margins.
     */
    private var decorationAdded = false;
    fun setupRecyclerView() {
        binding.dialogPointVideoRecyclerview.layoutManager = GridLayoutManager(context, 2)
        binding.dialogPointVideoRecyclerview.adapter = adapter
        if (!decorationAdded) {
            decorationAdded = true
            binding.dialogPointVideoRecyclerview.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only left and right insets are set, so adjacent columns end up 2 × 12.5dp =
                    // 25dp apart, while the outer edges get 12.5dp.
                    outRect.set(horizontalMargin, 0, horizontalMargin, 0)
                }
            })
        }
    }

    fun setupCloseListener() {
        binding.commonTitle.setCloseListener {
            // cancel() triggers the dismiss listener registered in onCreate.
            cancel()
        }
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.dialogPointVideoLoadingLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setNoDataVisible(visible: Boolean) {
        binding.dialogPointVideoNoDataLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
