/*
 * Shows a teacher's certificate number, teaching experience, achievement and teaching style, taken
 * from the activity-scoped TPFileActivityVModel once the view exists. newInstance stores a
 * position tag in the arguments, and onCreateView copies it onto the root view's tag.
 * bindTeacherInfo hides each section whose data is empty. When all four are empty, it hides every
 * section and shows the failedView placeholder instead.
 */
package com.zenvetia.bbs.user.profile.teacher.fragment

import app.util.currentValue
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders

import com.zenvetia.bbs.databinding.FragmentTeacherPersonalInfoBinding
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.bbs.DrawableRes
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel
import com.zenvetia.bbs.StringRes
import com.zenvetia.core.ui.base.BaseLazyLoadFragment
import com.zenvetia.core.utils.CollectionUtils

class TeacherPersonalInfoFragment : BaseLazyLoadFragment() {

    /**
     * Set only in onViewCreated. If there is no activity it stays null, and TextUtils.isEmpty then
     * treats every text field as empty.
     */
    private var teacherInfoEntity: TPFileTeacherInfoEntity? = null
    private lateinit var binding: FragmentTeacherPersonalInfoBinding

    companion object {

        /**
         * 创建页面，绑定位置
         * @param positionTag String
         * @return TeacherPersonalInfoFragment
         */
        fun newInstance(positionTag: String): TeacherPersonalInfoFragment {
            return TeacherPersonalInfoFragment().apply {
                val bundle = Bundle()
                // The key "position_tag" must match the one read in onCreateView, or the root tag
                // ends up null.
                bundle.putString("position_tag", positionTag)
                this.arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTeacherPersonalInfoBinding.inflate(inflater, container, false)
        binding.root.tag = arguments?.getString("position_tag")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // ViewModelProviders.of(activity) returns the view model scoped to the host activity,
            // so this fragment reads the teacher data the activity holds rather than loading its
            // own.
            teacherInfoEntity = ViewModelProviders
                .of(it)[TPFileActivityVModel::class.java]
                .teacherInfo.currentValue()
        }
        "teacherInfoEntity: $teacherInfoEntity"
        bindTeacherInfo()
    }

    private fun bindTeacherInfo() {
        // All four fields empty is handled first, and the early return skips the per-section
        // checks below.
        if (TextUtils.isEmpty(teacherInfoEntity?.teachingCertificate)
            && CollectionUtils.isEmptyCollection(teacherInfoEntity?.koTeacherExperienceList)
            && TextUtils.isEmpty(teacherInfoEntity?.teachingAchievement)
            && TextUtils.isEmpty(teacherInfoEntity?.teachingStyle)
        ) {
            hideViews(
                binding.tvNumberTitle, binding.tvTeacherNumber, binding.viewLine1,
                binding.tvExpTitle, binding.layoutTeacherExp, binding.viewLine2,
                binding.tvAchievementTitle, binding.tvTeachingAchievement, binding.viewLine3,
                binding.tvStyleTitle, binding.tvTeachingStyle
            )
            showEmptyState()
            return
        }

        // Each section is hidden on its own. For example, with only a certificate set, only the
        // number title, value and first divider remain visible.
        if (TextUtils.isEmpty(teacherInfoEntity?.teachingCertificate)) {
            hideViews(binding.tvNumberTitle, binding.tvTeacherNumber, binding.viewLine1)
        } else {
            // The certificate fills the format argument of teacher_certificate_number rather than
            // being shown bare.
            binding.tvTeacherNumber.text = getString(
                StringRes.teacher_certificate_number,
                teacherInfoEntity?.teachingCertificate
            )
        }
        if (CollectionUtils.isEmptyCollection(teacherInfoEntity?.koTeacherExperienceList)) {
            hideViews(binding.tvExpTitle, binding.layoutTeacherExp, binding.viewLine2)
        } else {
            binding.layoutTeacherExp.addExperiences(teacherInfoEntity?.koTeacherExperienceList)
        }
        if (TextUtils.isEmpty(teacherInfoEntity?.teachingAchievement)) {
            hideViews(binding.tvAchievementTitle, binding.tvTeachingAchievement, binding.viewLine3)
        } else {
            binding.tvTeachingAchievement.text = teacherInfoEntity?.teachingAchievement
        }
        // The style section is last and has no divider, so only its title and text are hidden.
        if (TextUtils.isEmpty(teacherInfoEntity?.teachingStyle)) {
            hideViews(binding.tvStyleTitle, binding.tvTeachingStyle)
        } else {
            binding.tvTeachingStyle.text = teacherInfoEntity?.teachingStyle
        }
    }

    /**当教学信息都为空的时候，显示空白占位图**/
    private fun showEmptyState() {
        // The failure view is reused as the empty placeholder, with its button hidden and its
        // picture and tip swapped for empty-state content.
        binding.failedView.visibility = View.VISIBLE
        binding.failedView.setButtonVisible(false)
        binding.failedView.setNoNetworkPicture(DrawableRes.teacher_tab_empty_pic)
        binding.failedView.setNoNetworkTips(getString(StringRes.teaching_tab_info_empty_tips))
    }

    //隐藏因为没有数据的view
    private fun hideViews(vararg views: View) {
        // GONE rather than INVISIBLE, so hidden sections take no space in the layout.
        views.forEach { it.visibility = View.GONE }
    }

}
