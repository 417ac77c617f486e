/*
 * A fragment that shows a teacher's posts as a paged list backed by two view models.
 * onBindingReady reads the arguments and gets the activity-scoped and fragment-scoped view models.
 * It then subscribes to their LiveData, builds the list and asks for the teacher's personal info.
 * Each page of dynamics from the view model is turned into JSON and appended to one growing list
 * that the adapter shows. A scroll listener asks for more pages, and footer and header views
 * reflect the loading, end, error and empty states. Share clicks go out through ShareCallback and
 * come back to sharePost, which logs the channel and records the share with the server.
 */
package com.zenvetia.bbs.user.profile.teacher.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenvetia.bbs.DrawableIds
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.PostAdapter
import com.zenvetia.bbs.PostListFooterView
import com.zenvetia.bbs.base.BaseBindFragment
import com.zenvetia.bbs.databinding.FragmentTeacherPfPostBinding
import com.zenvetia.bbs.entity.teacherprofile.TPFileTeacherInfoEntity
import com.zenvetia.bbs.share.ZenvetiaShareDialog
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFileActivityVModel
import com.zenvetia.bbs.user.profile.teacher.vmodel.TPFilePostFragmentVModel
import com.zenvetia.core.greendao.entity.MyDynamicEntity
import com.zenvetia.core.greendao.entity.PostDetailEntity
import com.zenvetia.core.greendao.entity.UserProfilePostEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.ui.ZenvetiaNoDataLayout
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import org.json.JSONObject
import bbs.presenter.PostClickHandler
import app.router.BbsNavigator
import app.util.currentValue

class TeacherPFilePostFragment : BaseBindFragment<FragmentTeacherPfPostBinding>() {
    override fun getLayoutId(): Int = LayoutIds.fragment_teacher_pf_post

    private lateinit var adapter: PostAdapter
    private lateinit var footerView: PostListFooterView
    lateinit var atyVModel: TPFileActivityVModel
    lateinit var vModel: TPFilePostFragmentVModel
    /**
     * Starts as "0" from the init block and is then replaced in onBindingReady by the argument,
     * which may be null.
     */
    private var teacherUserId: String?
    private var teacherInfo: TPFileTeacherInfoEntity? = null
    /**
     * Holds every post bound so far, so each new page is added after the earlier ones rather than
     * replacing them.
     */
    private val jsonPosts=mutableListOf<JSONObject>()
    init {
        teacherUserId="0"
    }

    companion object Factory{
        /**
         * The two bundle keys must match the ones read back in onBindingReady.
         */
        fun newInstance(teacherZenvetiaUserId: String, positionTag:String): TeacherPFilePostFragment {
            val teacherPFilePostFragment = TeacherPFilePostFragment()
            val bundle = Bundle()
            bundle.putString("teacherZenvetiaUserId", teacherZenvetiaUserId)
            bundle.putString("position_tag", positionTag)
            teacherPFilePostFragment.arguments = bundle
            return teacherPFilePostFragment
        }
    }

    /**
     * The order matters: the view models must exist before they are observed or used by the scroll
     * listener, and the adapter and footer must exist before the observers touch them.
     */
    override fun onBindingReady() {
        binding.root.tag = arguments?.getString("position_tag")
        teacherUserId = arguments?.getString("teacherZenvetiaUserId")
        initViewModels()
        observeViewModel()
        setupRecyclerView()
        vModel.loadPersonalInfo(teacherUserId)
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.recyclerView.refreshableView
        adapter = PostAdapter(context?.applicationContext, "personal_homepage", false, null)
        footerView = PostListFooterView(context)
        adapter.addFooter(footerView)
        adapter.setHandleClick(createActionListener())

        val layoutManager = LinearLayoutManager(context)
        layoutManager.setAutoMeasureEnabled(false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        // Turning off change animations stops rebound items from cross-fading when the data
        // changes.
        val animator = recyclerView.itemAnimator
        (animator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // load the next page once fewer than 5 items are left below the visible ones
        binding.recyclerView.addScrollListener { _, firstVisibleItem, visibleItemCount, totalItemCount, _ ->
            if (!vModel.getLoading() && vModel.getNoMoreData().currentValue() != true) {
                // For example, with 20 items, the first visible at 12 and 6 visible, 20 - 12 - 6 =
                // 2, which is below 5, so the next page is requested. The count includes any
                // header or footer.
                if (totalItemCount - firstVisibleItem - visibleItemCount < 5) {
                    loadPosts()
                }
            }
        }
    }

    private fun initViewModels() {
        activity?.run {
            atyVModel = ViewModelProviders.of(this).get(TPFileActivityVModel::class.java)
            // This one is scoped to the fragment itself, while atyVModel is shared with the
            // hosting activity.
            vModel = ViewModelProviders.of(this@TeacherPFilePostFragment).get(TPFilePostFragmentVModel::class.java)
            // Only the value at this moment is kept; later changes to the activity's teacher info
            // are not seen here.
            teacherInfo=atyVModel.teacherInfo.currentValue()
        }
    }

    // the view model has stepped its page counter back on the failure, so this asks for the
    // failed page again
    private fun goToPreviousPage() {
        loadPosts()
    }

    /**
     * A null or empty page returns early and leaves the adapter unchanged.
     */
    private fun bindPosts(list: List<MyDynamicEntity>?) {
        if (!isAdded) {
            return
        }
        if (list == null || list.size < 1) {
            return
        }
        // A null id becomes 0.
        val userId = teacherUserId?.toInt() ?: 0
        list.forEach {
            // Sex "MALE" maps to 1, and anything else, including a missing detail, maps to 0.
            // isVip falls back to 1 when the detail or its field is null.
            val entity = UserProfilePostEntity(it, userId, if(vModel.getPersonDetail()?.sex == "MALE") 1 else 0, vModel.getPersonDetail()?.isVip
                ?: 1, teacherInfo?.name)
            // The entity goes through a JSON string so the adapter gets JSONObject items.
            jsonPosts.add(JSONObject(JsonUtils.toJsonString(entity)))
        }
        adapter.setItems(jsonPosts)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only the channel codes 1, 2 and 4 are handled; any other code returns before logging or
     * sending anything. For example, from = 2 logs "Share weixin" and sends shareSource
     * "Share_weixin".
     */
    internal fun sharePost(from: Int, postId: Int) {
        val value: String
        when (from) {
            1 -> {
                AnalyticsSender.logActionWithCode(context, "Share group", "personal_homepage", postId)
                value = "Share_group"
            }
            2 -> {
                AnalyticsSender.logActionWithCode(context, "Share weixin", "personal_homepage", postId)
                value = "Share_weixin"
            }
            4 -> {
                AnalyticsSender.logActionWithCode(context, "Share friends", "personal_homepage", postId)
                value = "Share_friends"
            }
            else -> return
        }

        Http.newJsonBuilder()
                .url(ApiUrls.SHARE_RECORD_URL)
            .putParam("userId", UserPrefs.getUserId(context))
                .withContext(context)
            .putParam("serviceId", postId)
            .putParam("serviceType", 3)
            .putParam("operateType", 1)
            .putParam("shareSource", value)
                .build()
                .execute(null)
    }

    private fun loadPosts() {
        vModel.loadDynamics(teacherUserId)
    }

    private fun createActionListener(): PostClickHandler {
        return object : PostClickHandler() {
            override fun praisePost(entity: PostDetailEntity?) {
                // This toggles the praise: a post already praised (isPraise == 1) sends -1, and
                // anything else, including a null entity, sends 1.
                val isPraisePre = if(entity != null && entity.isPraise == 1) -1 else 1
                Http.newJsonBuilder().url(ApiUrls.PRAISE_URL)
                        .putParam("postMasterId", entity?.postMasterId)
                        .putParam("userId", UserPrefs.getUserId(context))
                        .putParam("isPraise", isPraisePre)
                        .withContext(context)
                        .build()
                        .execute(null)
            }

            override fun onShareClick(entity: PostDetailEntity?) {
                // A null entity shows no dialog.
                entity?.run {
                    val shareDialog = ZenvetiaShareDialog.Builder(context!!)
                            .fromPost(entity, ShareCallback(this@TeacherPFilePostFragment, entity))
                            .build()
                    shareDialog.show()
                }
            }

            override fun toPostDetail(postId: Int) {
                AnalyticsSender.logAction(context, "click_post_teacherpage", "teacher_page")
                BbsNavigator.openPostDetail(postId)
            }

            override fun toSection(i: Int, sourceType: Int) {
                BbsNavigator.openSection(i, sourceType)
            }
        }
    }

    /**
     * The refreshing, no-more-data and error observers act on every emission without reading the
     * value, while the empty observer acts only on true.
     */
    private fun observeViewModel() {
        vModel.getDynamicList().observe(this) {
            bindPosts(it)
        }
        vModel.getRefreshing().observe(this) {
            hideFooter()
        }
        vModel.getNoMoreData().observe(this) {
            showNoMoreData()
        }
        vModel.getError().observe(this) {
            showFooter()
        }
        vModel.getEmpty().observe(this) {
            if (it == true) {
                showEmptyHeader()
            }
        }
    }

    /**
     * This check and the same one in the other view helpers skip any view work once the fragment
     * is no longer added.
     */
    fun hideFooter() {
        if (!isAdded) {
            return
        }
        footerView.visibility = View.GONE
    }

    fun showNoMoreData() {
        if (!isAdded) {
            return
        }
        footerView.visibility = View.VISIBLE
        footerView.setEnd("没有更多数据了")
    }

    /**
     * This replaces the footer with a centred header half the screen tall that holds the no-data
     * image and text.
     */
    fun showEmptyHeader() {
        val activity = this.activity
        if (!isAdded || activity == null) {
            return
        }

        adapter.removeFooter(footerView)
        LinearLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DensityUtils.getScreenHeight(context) / 2)
            gravity = Gravity.CENTER

            val emptyView = ZenvetiaNoDataLayout(activity)
            emptyView.setNoDataImg(DrawableIds.teacher_tab_empty_pic);
            emptyView.setNoDataText("暂无动态")
            addView(emptyView)
            adapter.addHeader(this)
        }
    }

    /**
     * It shows the footer again and makes a tap on it retry the failed page.
     */
    fun showFooter() {
        if (!isAdded) {
            return
        }
        footerView.visibility = View.VISIBLE
        footerView.setClick { goToPreviousPage() }
    }
}
