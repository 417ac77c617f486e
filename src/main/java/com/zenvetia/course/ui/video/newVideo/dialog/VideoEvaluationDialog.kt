/*
 * A dialog that collects a video evaluation: a star rating, optional labels chosen from a
 * two-column grid, free-text feedback and, in portrait, a three-level unit-design score. All of
 * its state lives in VideoEvaluationViewModel, which is scoped to the hosting activity and reached
 * through the data binding. onCreate picks a theme by orientation, onCreateView inflates the
 * binding, and onViewCreated obtains the view model and wires the views before setupObservers
 * registers the listeners. Star changes, text edits and button clicks each recompute the
 * labelsExpanded or submitEnabled flag through isSubmitEnabled or isInputValid. The dialog closes
 * when vmodel.submitted turns true, and onDismiss resets the draft and unregisters the callbacks.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.zenvetia.core.greendao.entity.FeedBackLabelEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.databinding.DialogVideoEvaluationBinding
import com.zenvetia.course.ui.customView.CustomRatingBar
import app.resources.ColorRes2
import app.resources.StringRes2
import app.resources.StyleRes2
import app.resources.ViewIds

class VideoEvaluationDialog(context: Context, val sourceId: Long) : DialogFragment() {

    /**
     * Read once from the constructor context when the object is built, so every later layout and
     * flag decision follows the orientation at that moment, not any later rotation.
     */
    private val orientation = context.resources.configuration.orientation
    private lateinit var binding: DialogVideoEvaluationBinding
    private lateinit var vmodel: VideoEvaluationViewModel
    private lateinit var adapter: VideoEvaluationAdapterNew
    private lateinit var ratingListener: RatingChangeListener
    /**
     * Kept so that onDismiss can remove the same anonymous callback that setupObservers registers.
     */
    private var commentCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Must run after vmodel and binding are assigned, which is why onViewCreated calls it last.
     * When a saved record exists, the bar shows its stored score read-only and has no listener.
     * Otherwise the bar stays clickable and routes changes to RatingChangeListener.
     */
    private fun setupObservers(){
        ratingListener = RatingChangeListener(vmodel)
        if (vmodel.record.get() == null){

            binding.ratingbar.setmClickable(true)
            binding.ratingbar.setOnRatingChangeListener(ratingListener)
        }else{
            binding.ratingbar.setmClickable(false)
            val star = (vmodel.record.get() as FeedBackLabelEntity).score
            binding.ratingbar.setStar(star.toFloat())
            binding.ratingbar.setOnRatingChangeListener(null)
        }
        binding.etInput.addTextChangedListener(createInputWatcher())
        vmodel.submitted.addOnPropertyChangedCallback(finishCallBack)
        vmodel.commentEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (vmodel.commentEnabled.get()){
                    // After a 300 ms delay, refreshViews forces a relayout and then sets
                    // commentEnabled back to false. An observable boolean notifies only when its
                    // value changes, so this reset lets the next rating's set(true) fire the
                    // callback again.
                    binding.root.postDelayed({ refreshViews(this@VideoEvaluationDialog) }, 300)

                }

            }



            private fun refreshViews(activity: VideoEvaluationDialog) {

                activity.binding.let {
                    it.ratingbar.requestLayout() //强制Layout
                    it.ratingbar.postInvalidate()
                    it.etInput.requestLayout() //强制Layout
                    it.etInput.postInvalidate()
                    it.root.requestLayout() //强制Layout
                    it.root.postInvalidate()


                    vmodel.commentEnabled.set(false)
                }
            }
        }.also { commentCallback = it })
    }

    /**
     * Closes the dialog once the view model reports a submission. Clearing submitted afterwards
     * keeps the shared flag from staying true, so a later set(true) notifies again. The state-loss
     * variant lets the dismiss go through even after state has been saved.
     */
    private val finishCallBack = object : Observable.OnPropertyChangedCallback(){
        override fun onPropertyChanged(observable: Observable?, i: Int) {
            if (vmodel.submitted.get()){
                this@VideoEvaluationDialog.dismissAllowingStateLoss()
                vmodel.submitted.set(false)
            }
        }
    }
    /**
     * With non-empty text, portrait mirrors isSubmitEnabled into labelsExpanded and landscape
     * mirrors isInputValid into submitEnabled. With empty text, the flag is cleared only when no
     * label is selected; otherwise it keeps its value. Both checks read vmodel.feedbackInput
     * rather than s.
     */
    private fun createInputWatcher(): TextWatcher {
        return object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val hasInput = s.isNotEmpty()

                if (hasInput) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (isSubmitEnabled()) {
                            vmodel.labelsExpanded.set(true)
                        } else {
                            vmodel.labelsExpanded.set(false)
                        }
                    } else {
                        if (isInputValid()) {
                            vmodel.submitEnabled.set(true)
                        } else {
                            vmodel.submitEnabled.set(false)
                        }
                    }
                } else {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (CollectionUtils2.isEmptyCollection(vmodel.selectedLabels)) {
                            vmodel.labelsExpanded.set(false)
                        }
                    } else {
                        if (CollectionUtils2.isEmptyCollection(vmodel.selectedLabels)) {
                            vmodel.submitEnabled.set(false)
                        }
                    }
                }
            }

        }


    }

    /**
     * True only when the star score, the unit-design score and either a selected label or
     * non-empty feedback are all present. For example, score2=4 with one label but
     * unitDesignScore=0 gives false.
     */
    fun isSubmitEnabled():Boolean{
        var flag = false
        if (vmodel.score2.get()!=0 && (!CollectionUtils2.isEmptyCollection(vmodel.selectedLabels) ||!TextUtils.isEmpty(vmodel.feedbackInput.get())) && vmodel.unitDesignScore.get()!=0){
            flag=true
        }
        return flag
    }

    /**
     * Same test as isSubmitEnabled but without the unit-design score, which the landscape branches
     * use.
     */
    fun isInputValid():Boolean{
        var flag = false
        if (vmodel.score2.get()!=0 && (!CollectionUtils2.isEmptyCollection(vmodel.selectedLabels) || !TextUtils.isEmpty(vmodel.feedbackInput.get()))){
            flag=true
        }
        return flag
    }

    /**
     * Sizes the window once the dialog exists. Portrait fills the width at the bottom with wrapped
     * height. Landscape wraps the width at the end edge, fills the height and sets a translucent
     * color background.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (context == null) return
        if (orientation == Configuration.ORIENTATION_PORTRAIT){
            dialog?.window?.setGravity(Gravity.BOTTOM)
            dialog?.window?.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }else{
            dialog?.window?.setGravity(Gravity.END)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), ColorRes2.color_value_b3000000)))
            dialog?.window?.setLayout(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    /**
     * setStyle has to be called here, before the dialog is created, or the chosen theme would not
     * apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(orientation==Configuration.ORIENTATION_PORTRAIT){
            setStyle(DialogFragment.STYLE_NORMAL, StyleRes2.videoDialogPortraitTheme)
        }else{
            setStyle(DialogFragment.STYLE_NORMAL, StyleRes2.videoDialogLandscapeTheme)

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogVideoEvaluationBinding.inflate(inflater,container,false)

        return binding.root
    }


    /**
     * The view model outlives the dialog, so a draft with no saved record is reset here so the
     * next opening starts empty. A saved record's values are left as they are. Both callbacks are
     * then removed so they stop acting on this dismissed instance.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (vmodel.record.get() == null){
            vmodel.score2.set(0)
            vmodel.feedbackInput.set("")
            vmodel.selectedLabels.clear()
            vmodel.unitDesignScore.set(0)
            vmodel.confirmVisible.set(true)
            vmodel.loading.set(false)
        }
        vmodel.submitted.removeOnPropertyChangedCallback(finishCallBack)
        commentCallback?.let { vmodel.commentEnabled.removeOnPropertyChangedCallback(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the hosting activity; the cast throws if the context is not a
        // FragmentActivity. The factory runs only when the activity has no instance yet, so an
        // existing view model keeps the sourceId it was first created with.
        vmodel = ViewModelProviders.of(context as FragmentActivity, object: ViewModelProvider.Factory{
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return VideoEvaluationViewModel(context!!, sourceId) as T
            }

        }).get(VideoEvaluationViewModel::class.java)
        binding.vmodel = vmodel
        // Two columns for the label items.
        binding.recylerItems.layoutManager = GridLayoutManager(context,2)
        adapter =VideoEvaluationAdapterNew(AppInfo.getInstance().application,vmodel)
        binding.recylerItems.adapter = adapter
        // Every bound click goes through the companion's onButtonClicked, which reaches the
        // binding and vmodel through this dialog.
        binding.clickListener=View.OnClickListener {
            onButtonClicked(this,it)
        }
        // Landscape switches the layout mode and loads its own tip texts in place of the portrait
        // ones.
        if(orientation!=Configuration.ORIENTATION_PORTRAIT){
            vmodel.isLandscape.set(true)
            vmodel.tipsText.set(requireContext().getString(StringRes2.tips_assess_teacher))
            vmodel.feedback2.set(requireContext().getString(StringRes2.tips_assess_teacher_prove_lessons))
        }
        // A grey hint color shows while no score is set; RatingChangeListener switches it to the
        // accent color on the first rating.
        if (vmodel.score2.get()<=0){
            binding.tvShow.setTextColor(requireContext().getResources().getColor(ColorRes2.color_value_aaaaaa))
        }
        setupObservers()

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Maps the 1–5 star value to a level text and a satisfaction text: 4 and 5 count as satisfied,
     * 1 to 3 as not satisfied, and other values leave both texts unchanged. The value is then
     * stored, commentEnabled triggers the delayed relayout, and the flag is recomputed the same
     * way the text watcher does it.
     */
    inner class RatingChangeListener(viewModel: VideoEvaluationViewModel): CustomRatingBar.OnRatingChangeListener{
        private val viewModel=viewModel
        override fun onRatingChanged(point: Int) {
            binding.tvShow.setTextColor(requireContext().getResources().getColor(ColorRes2.color_value_ff7767))
            var feedback2Any = viewModel.feedback2
            var satisfactionTextAny  = viewModel.satisfactionText
            // The context comes from a reference that can return null; in that case both texts are
            // set to null.
            var context: Context? = viewModel.contextRef.get()

            when (point) {
                5 -> {
                    feedback2Any.set(context?.getString(StringRes2.tips_level_one))
                    satisfactionTextAny.set(context?.getString(StringRes2.tips_satisfied))
                }
                4 -> {
                    feedback2Any.set(context?.getString(StringRes2.tips_level_two))
                    satisfactionTextAny.set(context?.getString(StringRes2.tips_satisfied))
                }
                3 -> {
                    feedback2Any.set(context?.getString(StringRes2.tips_level_three))
                    satisfactionTextAny.set(context?.getString(StringRes2.tips_not_satisfied))
                }
                2 -> {
                    feedback2Any.set(context?.getString(StringRes2.tips_level_four))
                    satisfactionTextAny.set(context?.getString(StringRes2.tips_not_satisfied))
                }
                1 -> {
                    feedback2Any.set(context?.getString(StringRes2.tips_level_five))
                    satisfactionTextAny.set(context?.getString(StringRes2.tips_not_satisfied))
                }
            }

            // Stored before the flag checks below, because isSubmitEnabled and isInputValid read
            // score2.
            viewModel.score2.set(point)
            viewModel.commentEnabled.set(true)
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (this@VideoEvaluationDialog.isSubmitEnabled()) {
                    viewModel.labelsExpanded.set(true)
                } else {
                    viewModel.labelsExpanded.set(false)
                }
            } else {
                if (this@VideoEvaluationDialog.isInputValid()) {
                    viewModel.submitEnabled.set(true)
                } else {
                    viewModel.submitEnabled.set(false)
                }
            }
        }
    }


    companion object{
        /**
         * Keeps the three satisfaction choices exclusive, each as a button and label pair, and
         * stores 1, 2 or 3 as the unit-design score. For example, tapping tv_just_satisfied
         * selects only the middle pair and stores 2. Ids outside the three pairs change no
         * selection.
         */
        private fun onButtonClicked(dialog: VideoEvaluationDialog, v: View?){
            val id = v?.id
            val binding = dialog.binding
            val vmodel = dialog.vmodel
            if (id==ViewIds.btn_not_satisfied||id==ViewIds.tv_not_satisfied){
                binding.btnSatisfied.isSelected=false
                binding.tvSatisfied.isSelected=false
                binding.btnJustSatisfied.isSelected=false
                binding.tvJustSatisfied.isSelected=false
                binding.btnNotSatisfied.isSelected=true
                binding.tvNotSatisfied.isSelected=true
                vmodel.unitDesignScore.set(1)
            }else if(id==ViewIds.btn_just_satisfied||id==ViewIds.tv_just_satisfied){
                binding.btnSatisfied.isSelected=false
                binding.tvSatisfied.isSelected=false
                binding.btnJustSatisfied.isSelected=true
                binding.tvJustSatisfied.isSelected=true
                binding.btnNotSatisfied.isSelected=false
                binding.tvNotSatisfied.isSelected=false
                vmodel.unitDesignScore.set(2)
            }else if(id==ViewIds.btn_satisfied||id==ViewIds.tv_satisfied){
                binding.btnSatisfied.isSelected=true
                binding.tvSatisfied.isSelected=true
                binding.btnJustSatisfied.isSelected=false
                binding.tvJustSatisfied.isSelected=false
                binding.btnNotSatisfied.isSelected=false
                binding.tvNotSatisfied.isSelected=false
                vmodel.unitDesignScore.set(3)
            }
            // Here labelsExpanded can only be turned on; it is never cleared.
            if (dialog.isSubmitEnabled()){
                vmodel.labelsExpanded.set(true)
            }
            // Also runs for taps on other ids, so a score stored by an earlier choice still sets
            // loading.
            if (vmodel.unitDesignScore.get()!=0){
                vmodel.loading.set(true)
            }

        }
    }
}
