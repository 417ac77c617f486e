/*
 * Shows a bottom dialog for sending gifts in the video screen, with a gift grid, a coin balance,
 * and a switch that turns gift display on or off. newInstance stores the point flag and coin
 * balance as arguments, which onCreateView reads. onActivityCreated then sets up the window, grid,
 * texts and listeners in that order. The adapter calls canSendGift for each approved tap, and that
 * call lowers the local balance. The activity's view model overwrites the balance whenever its
 * sending state turns false. A change of orientation closes the dialog.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import app.course.gift.GiftDisplayManager
import app.resources.StringRes2
import app.resources.StyleRes2
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.DialogVideoGiftBinding
import com.zenvetia.course.ui.video.fragvideo.FragmentVideoLandActivity
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity

class VideoGiftDialog : DialogFragment(), VideoGiftAdapter.GiftSendListener {
    private lateinit var binding: DialogVideoGiftBinding

    /**
     * Selects which tips text initMsg shows.
     */
    private var isPoint: Boolean = false
    /**
     * The local coin balance in whole coins.
     */
    private var goldCoin: Int = 0

    /**
     * Holds whether the orientation was portrait when the grid was built; onConfigurationChanged
     * compares against it.
     */
    private var isLandScape: Boolean = true

    //视图显示的金币值，max：999999
    private val displayMaxGoldCoin = 999999

    //礼物列表
    private var giftList: List<GiftMessageEntity> = ArrayList()

    companion object Factory {

        // The values go into the arguments bundle, so they are restored if the framework recreates
        // the fragment.
        fun newInstance(isPoint: Boolean, goldCoin: Double): VideoGiftDialog {
            val dialog = VideoGiftDialog()
            val bundle = bundleOf(
                "isPoint" to isPoint,
                "goldCoin" to goldCoin,
            )
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleRes2.videoGiftTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogVideoGiftBinding.inflate(layoutInflater)

        readArguments()
        return binding.root
    }

    private fun readArguments() {
        isPoint = arguments?.getBoolean("isPoint", false) ?: false
        // toInt truncates, so 12.9 coins becomes 12.
        goldCoin = (arguments?.getDouble("goldCoin", 0.0) ?: 0.0).toInt()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initWindow()
        initGiftRecyclerView()
        initMsg()
        initListener()
    }

    private fun initWindow() {
        dialog?.window?.also { window ->
            window.setGravity(Gravity.BOTTOM)
            // Full width with wrapped height makes the dialog a strip along the bottom edge.
            window.attributes = window.attributes.also { attrs ->
                attrs.width = RelativeLayout.LayoutParams.MATCH_PARENT
                attrs.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun initGiftRecyclerView() {
        isLandScape =
            Configuration.ORIENTATION_PORTRAIT == requireContext().resources.configuration.orientation
        // Portrait gets 4 columns and any other orientation gets 8; the count is fixed for the
        // dialog's lifetime.
        val column = if (isLandScape) 4 else 8
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), column)

        // The list is the view model's value at this moment; a null value gives an empty grid
        // because the adapter then counts 0 items.
        binding.recyclerView.adapter =
            VideoGiftAdapter(requireContext(), loadGiftList(), this)

        //监听送礼状态，更新金币数量
        (activity as? FragmentVideoLandActivity)?.fragmentViewModel?.giftSentState?.observe(
            this
        ) { isGiftSending ->
            if (isAdded && isGiftSending == false) {
                // Replaces the local balance, and with it any deductions made by canSendGift, with
                // the view model's amount; a missing amount becomes 0.
                goldCoin = ((activity as? FragmentVideoLandActivity)?.fragmentViewModel?.goldAmountLive?.value
                    ?: 0.0).toInt()
                binding.tvGoldCoin.text = getDisplayGoldCoin().toString()
            }
        }

        // Shows the current gift display setting. Set before initListener attaches the change
        // listener, so startup triggers no setEnabled call or event.
        binding.switchGift.isChecked = GiftDisplayManager.isEnabled()
    }

    private fun loadGiftList(): List<GiftMessageEntity>? {
        // Returns null when the activity is not a FragmentVideoLandActivity or holds no value.
        return (requireActivity() as? FragmentVideoLandActivity)?.fragmentViewModel?.giftLiveData?.value
    }

    /**
     * 初始化文案
     */
    private fun initMsg() {
        binding.tvGoldCoin.text = getDisplayGoldCoin().toString()

        binding.tvGoldCoinTips.text = if (isPoint)
            requireContext().getString(StringRes2.video_gift_dialog_point_tips)
        else requireContext().getString(StringRes2.video_gift_dialog_live_tips)
    }

    /**
     * 返回要显示的拥有金币数量
     */
    private fun getDisplayGoldCoin(): Int {
        // Only the shown text is capped: a balance of 1234567 displays as 999999, while goldCoin
        // keeps its full value.
        if (goldCoin > displayMaxGoldCoin) {
            return displayMaxGoldCoin
        }
        return goldCoin
    }

    private fun initListener() {
        binding.ivClose.setOnClickListener { view: View? ->
            StatisticsUtils2.recordEvent(
                "click_gift_close",
                "gift_page",
                (activity as? FragmentVideoLandActivity)?.courseEntity?.courseId?.toInt()
            )
            // Unlike dismiss, this does not throw if the activity's state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.switchGift.setOnCheckedChangeListener { buttonView, isChecked ->
            GiftDisplayManager.setEnabled(isChecked)
            StatisticsUtils2.recordEvent(
                if (isChecked) "gift_show_open" else "gift_show_close",
                "gift_page",
                (activity as? FragmentVideoLandActivity)?.courseEntity?.courseId?.toInt()
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Closes the dialog only when the portrait state differs from the one the grid was built
        // with, because the column count is never recomputed.
        if (isLandScape != (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation)) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 扣除金币，成功返回true，失败返回false
     */
    private fun deductGoldCoin(deductCount: Int): Boolean {
        var success = false
        // An exact balance is allowed: with 50 coins, a price of 50 leaves 0, while a price of 80
        // shows the failure toast and returns false with the balance unchanged.
        if (goldCoin - deductCount < 0) {
            //金币余额不足
            ToastUtils2.showShortToastById(
                requireContext(),
                StringRes2.video_gift_send_fail
            )
        } else {
            success = true
            goldCoin -= deductCount
            binding.tvGoldCoin.text = getDisplayGoldCoin().toString()
        }
        return success
    }


    /**
     * Deducts the gift's price, so approval and payment happen in one call.
     */
    override fun canSendGift(gift: GiftMessageEntity): Boolean = deductGoldCoin(gift.price)

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
