/*
 * Shows the terms and subjects for one order detail inside AllSubjectsActivity, with the data
 * fetched through ChapterPresenter. onViewCreated captures the host activity and reads the order
 * detail id and package status from the arguments. initViews then installs an adapter and either
 * shows the frozen state or asks the presenter for terms. The presenter answers through showTerms,
 * showTermsFailure or showEmpty, and each of these returns early once the activity is finishing or
 * destroyed or the fragment is no longer added. Tapping a subject opens ChapterActivity for it,
 * and a failed load can be retried from the no-network view.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.FragmentAllSubjectsBinding
import com.zenvetia.course.entity.AllPackageEntity
import com.zenvetia.course.entity.SubjectItemEntity
import com.zenvetia.course.entity.TermEntity

class AllSubjectsFragment : BaseFragment(), ChapterView, TermSubjectAdapter.OnItemClickListener, SubjectItemAdapter.OnSubjectClickListener {
    
    private lateinit var binding: FragmentAllSubjectsBinding
    /**
     * Defaults to 0 when no argument is given; it is sent to the presenter and to ChapterActivity.
     */
    private var orderDetailId: Int = 0
    private var presenter: ChapterPresenter? = null
    private var adapter: AllSubjectsAdapter? = null
    private var terms: List<TermEntity>? = null
    /**
     * Set only when the attached context is an AllSubjectsActivity; while it is null, every
     * presenter callback returns without effect.
     */
    private var activity: AllSubjectsActivity? = null
    private var packageStatus: String? = null

    private fun loadArguments() {
        // getInt already yields 0 for a missing key, and the elvis operator covers a fragment
        // created without any arguments bundle.
        orderDetailId = arguments?.getInt("ordDetailId") ?: 0
        packageStatus = arguments?.getString("packageStatus")
    }
    
    private fun initViews() {
        presenter = ChapterPresenter(this)
        // Relies on activity being assigned first in onViewCreated, because the non-null assertion
        // throws otherwise; terms is still null here, so the first adapter starts empty.
        adapter = AllSubjectsAdapter(activity!!, terms).apply { setListener(this@AllSubjectsFragment) }
        binding.rvAllSubjects.layoutManager = LinearLayoutManager(activity)
        binding.rvAllSubjects.adapter = adapter
        // A frozen package skips the network load and shows the empty state with isFree false,
        // which selects the frozen picture and tips.
        if ("FREEZED" == packageStatus) {
            showEmpty(false)
        } else {
            presenter?.loadTerms(UserPrefs.getUserId(activity), orderDetailId)
        }
    }
    
    override fun showTerms(terms: List<TermEntity>?, orderDetailId: Int) {
        activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed || !isAdded) return
            this.activity?.showContent()
            binding.allDataNoNetwork.visibility = View.GONE
            binding.rvAllSubjects.visibility = View.VISIBLE
            this.terms = terms
            // A fresh adapter replaces the old one, so the whole list is rebuilt from the received
            // terms.
            adapter = AllSubjectsAdapter(activity, terms).apply { setListener(this@AllSubjectsFragment) }
            binding.rvAllSubjects.adapter = adapter
        }
    }
    
    override fun showTermsFailure(retryable: Boolean) {
        activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed || !isAdded) return
            binding.rvAllSubjects.visibility = View.GONE
            binding.allDataNoNetwork.visibility = View.VISIBLE
            // Each refresh reloads with the same user and order detail ids, and the result arrives
            // again through showTerms or showTermsFailure.
            binding.allDataNoNetwork.setOnRefreshListener { retry(this) }
        }
    }

    
    override fun showEmpty(isFree: Boolean) {
        activity?.let { activity ->
            if (activity.isFinishing || activity.isDestroyed || !isAdded) return
            binding.rvAllSubjects.visibility = View.GONE
            binding.allDataNoNetwork.visibility = View.VISIBLE
            // Unlike the failure state, the empty state hides the retry button because reloading
            // would not change the outcome.
            binding.allDataNoNetwork.setButtonVisible(false)
            // isFree true means there is no chapter data; false means the package is frozen.
            if (isFree) {
                binding.allDataNoNetwork.setNoNetworkPicture(app.resources.DrawableRes.zenvetia_empty_pic)
                binding.allDataNoNetwork.setNoNetworkTips(resources.getString(app.resources.StringRes.chapter_no_data_tips))
            } else {
                binding.allDataNoNetwork.setNoNetworkPicture(app.resources.DrawableRes.zenvetia_frozen_pic)
                binding.allDataNoNetwork.setNoNetworkTips(resources.getString(app.resources.StringRes.all_subject_freezed_tips))
            }
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 创建绑定对象
        binding = FragmentAllSubjectsBinding.inflate(inflater, container, false)
        
        // 生成视图
        return binding.root
    }

    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // 获取Activity引用
        if (context is AllSubjectsActivity) {
            activity = context as AllSubjectsActivity
        }
        
        // 加载参数
        loadArguments()
        
        // 初始化视图
        initViews()
    }
    
    override fun onSubjectClick(entity: SubjectItemEntity) {
        // The subject id is logged as the action code for the click.
        UserActionLogger.logActionWithCode(activity, "click_allSubject", "allSubject", entity.subjectId)
        val intent = ChapterActivity.getStartIntent(
            activity,
            entity.subjectName, orderDetailId, entity.subjectId)
        startActivity(intent)
    }
    
    fun clearViewCache() {
        viewCache.clear()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views here keeps them from outliving the destroyed layout.
        clearViewCache()
    }
    
    /**
     * Required by ChapterView, but this screen has no use for package lists.
     */
    override fun showPackages(list: MutableList<AllPackageEntity>?) {}
    
    // 支持的视图缓存
    var viewCache = mutableMapOf<Int, View>()
    
    companion object {
        /**
         * 重试
         */
        private fun retry(fragment: AllSubjectsFragment) {
            // Does nothing if the presenter has not been created yet.
            fragment.presenter?.loadTerms(UserPrefs.getUserId(fragment.activity), fragment.orderDetailId)
        }
    }
}
