/*
 * Fetches the user's ad plan from the server and shows its entries as a horizontal row of images
 * in a home-page header, then handles taps on them. Construction inflates the binding, wires the
 * RecyclerView to the adapter, and starts the first load; bindHeader and reloadAds send the
 * request again. The load result comes back through a callback that either shows the list and
 * replaces the adapter's data, or hides the list. On an error or an unusable body, the load also
 * sets HomepageFragment.isReadyA and posts a HomeLoadFailedEvent. App-code routes and URL jumps
 * require login, while mini-program launches do not check it.
 */
package com.zenvetia.app.ui.homepage.banner

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.net.callback.RawJSONObjectCallback
import app.router.WebActivityBuilder
import com.zenvetia.app.R
import com.zenvetia.app.databinding.LayoutHomeBannerABinding
import com.zenvetia.bbs.homefragment.HomeLoadFailedEvent
import com.zenvetia.bbs.homefragment.HomepageFragment
import com.zenvetia.core.HeaderViewImpl
import com.zenvetia.core.bean.UserAdInfoBean
import com.zenvetia.core.bean.UserAdInfoSubBean
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.ui.LoginPrompt
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.WechatMiniProgramHelper
import com.zenvetia.course.questionbank.ExerciseType
import http.Http
import okhttp3.Call
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.launcher.ARouter

class HomeBannerALayout(context: Context) : HeaderViewImpl(context) {

    /**
     * Inflated without a parent, so nothing is on screen until init adds its root as a child of
     * this header.
     */
    var binding: LayoutHomeBannerABinding = LayoutHomeBannerABinding.inflate(LayoutInflater.from(context))

    /**
     * Built lazily on first access, which happens in initRecyclerView during init. A tap reports
     * one tracking event, navigates by skipType, and then reports the banner-click event. A
     * skipType other than 1, 2 or 3 navigates nowhere but still reports both events.
     */
    private val adapterLazy = lazy {
        ImageAdapter(
            beans = mutableListOf(),
            onItemClick = { bean ->
                BuryingPointReporter.reportBuryingPoint(
                    BuryingPointParam(
                        "v7首页横向广告位",
                        "v7首页横向广告位", bean.param.entryMainTitle,
                        "v7首页横向广告位"
                    )
                )

                when(bean.skipType) {
                    //应用跳转
                    1 -> {
                        //路由
                        routeByAppCode(
                            bean.param.jumpLink.toString()
                        )
                    }
                    //url跳转
                    2 -> {
                        // When the user is logged out, openUrl shows the login dialog instead of
                        // opening the page.
                        openUrl(
                            bean.param.jumpLink.toString()
                        )
                    }
                    // Launches the mini program straight away, with no login check.
                    3 -> {
                        //小程序跳转
                        WechatMiniProgramHelper.launchMiniProgram(
                            context,
                            bean.param.miniAppOriginalId!!,
                            bean.param.jumpLink!!
                        )
                    }
                }

                //首页Banner点击
                val paraEvent = BuryingPointParam(
                    "homeBannerClick",
                    "home",
                    "homeBanner",
                    "首页-banner点击"
                )

                val jsonObject = JSONObject()
                with(jsonObject){
                    // The extra JSON attached to the click event identifies the banner by name,
                    // list position and banner URL.
                    put("bannerName", bean.name)
                    put("bannerNumber", bean.position)
                    put("bannerUrl", bean.param.bannerUrl)
                }

                paraEvent.extJson = jsonObject.toString()
                BuryingPointReporter.reportBuryingPoint(paraEvent)
            }
        )
    }

    /**
     * Reading this property forces the lazy adapter to be created.
     */
    val adapter: ImageAdapter
        get() = adapterLazy.value

    /**
     * The order matters: the root must be added first because initRecyclerView finds the list with
     * this view's findViewById. The first load starts only after the adapter is attached.
     */
    init {
        addView(binding.root)
        initRecyclerView()
        reloadAds()
    }

    @Suppress("SameParameterValue")
    private fun jumpToFlutter(pagePath: String) {
        // Flutter pages are opened by an in-process local broadcast. It carries the page path
        // along with the subject, province and user values read from UserPrefs at call time.
        val intent = Intent("JumpToFlutter")
        intent.putExtra("pagePath", pagePath)
        intent.putExtra("subjectName", UserPrefs.getSelectSubjectName(context))
        intent.putExtra("subjectId", UserPrefs.getChapterSubjectId(context))
        intent.putExtra("provinceId", UserPrefs.getProvinceId(context))
        intent.putExtra("userId", UserPrefs.getCurrentUserId(context))
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = LinearLayoutManager(this@HomeBannerALayout.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@HomeBannerALayout.adapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Every item except the last gets a 10dp right gap. For example, with 3 items,
                    // positions 0 and 1 get the gap and position 2 does not.
                    if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                        outRect.right = DensityUtil.dpToPx(view.context, 10)
                    }
                }
            })
        }
    }

    private fun loadAdInfo(callback: (UserAdInfoBean?) -> Unit) {
        // A POST-style JSON request; the two order-detail fields are sent as empty strings, and
        // the app version comes from DensityUtils.
        Http.newJsonBuilder()
            .url(NetEnv.asServiceBaseUrl + "/api/v1/adPlan/getUserAdInfo")
            .putParams("userId", UserPrefs.getCurrentUserId(context))
            .putIntParams("planType", 33)//A定投计划类型code
            .putIntParams("bannerType", 1)//广告类型
            .putParams("ordDetailSerialNo", "")
            .putParams("ordDetailId", "")
            .putParams("appVersion", DensityUtils.getAppVersion())//app版本号
            .putParams("channelCode", "CS_APP_ANDROID")
            .build()
            .execute(object : RawJSONObjectCallback() {
                // A null result makes bindHeader hide the list. The ready flag is set to true and
                // a load-failed event is posted.
                override fun onError(call: Call, e: Exception, id: Int) {
                    callback.invoke(null)
                    HomepageFragment.isReadyA = true
                    EventBus.getDefault().post(HomeLoadFailedEvent())
                }

                override fun onResponse(response: JSONObject, id: Int) {
                    try {
                        // Only a flag of "1" counts as success. Any other flag returns null
                        // without touching isReadyA and without posting an event.
                        if (response.optString("flag").equals("1")) {
                            val bean = JsonUtils.jsonToBean(response.getString("data"), UserAdInfoBean::class.java)
                            // If the data parses to null, isReadyA becomes true; if it parses to a
                            // bean, isReadyA becomes false. A HomeLoadFailedEvent is posted in
                            // both cases.
                            bean?: let {
                                HomepageFragment.isReadyA = true
                                EventBus.getDefault().post(HomeLoadFailedEvent())
                            }
                            bean?.let {
                                HomepageFragment.isReadyA = false
                                EventBus.getDefault().post(HomeLoadFailedEvent())
                            }
                            callback.invoke(bean)
                        } else {
                            callback.invoke(null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.invoke(null)
                    }
                }
            })
    }

    /**
     * Intentionally empty; loading starts from init and bindHeader instead.
     */
    override fun onHeaderAttached() {

    }

    /**
     * An empty adList still shows the list, just with zero items. Only a null bean or a null
     * adList hides it.
     */
    override fun bindHeader() {
        loadAdInfo { bean ->
            val adList = bean?.adList
            adList?.let {
                binding.recyclerView.visibility = View.VISIBLE
                // The cast assumes the parsed list is mutable. The adapter copies its elements
                // into its own list.
                adapter.updateBeans(it as MutableList<UserAdInfoSubBean>)
            }?: let {
                binding.recyclerView.visibility = View.GONE
            }
        }
    }

    /**
     * Public entry point for a refresh; it simply repeats bindHeader.
     */
    fun reloadAds() {
        bindHeader()
    }

    @Suppress("SameParameterValue")
    fun openUrl(targetUrl: String) {
        // Login gate: when logged out, the web page is not opened and the login dialog appears.
        if (UserPrefs.isLoggedIn(context)) {
            WebActivityBuilder().setUrl(targetUrl).navigate()
        } else {
            LoginPrompt.showLoginDialog(context)
        }
    }


    @SuppressLint("DefaultLocale")
    fun routeByAppCode(appCode: String) {
        // Every app code requires login. An unrecognised code passes the gate and then does
        // nothing.
        if (!UserPrefs.isLoggedIn(context)) {
            LoginPrompt.showLoginDialog(context)
            return
        }
        when (appCode) {
            "VIP_ERROR_PRONE_100" -> {
                ARouter.getInstance().build("/course/GuessExamActivity")
                    .withString("exerciseType", ExerciseType.ERROR_PRONE_100.name).navigation()
            }

            "PAST_REAL_EXAM" -> {
                jumpToFlutter("/RealExamListPage")
            }

            "STUDY_PLAN" -> {
                // A stored "homeStudyPlan" message flag picks the detail page; without it, the
                // study-plan home page opens.
                val isShowStudyPlanDetailPage =
                    UserPrefs.isMessageShown(context, "homeStudyPlan")
                if (isShowStudyPlanDetailPage) {
                    jumpToFlutter("/StudyPlanDetailPage")
                } else {
                    jumpToFlutter("/StudyPlanHomePage")
                }
            }

            "PREPARATION_MATERIALS" -> {
                jumpToFlutter("/ExamResourcePage")
            }

            "EXAM_PLAN_A" -> {
                // Province and major ids are formatted with %d and the names with %s, with no
                // encoding. For example, provinceId 5 and majorId 12 produce
                // "?provinceId=5&provinceName=…&majorId=12&majorName=…".
                val url = NetEnv.getNewExamPlanUrl(true) + String.format(
                    "?provinceId=%d&provinceName=%s&majorId=%d&majorName=%s",
                    UserPrefs.getProvinceId(context), UserPrefs.getProvinceName(context),
                    UserPrefs.getMajorId(context), UserPrefs.getSelectMajorName(context)
                )
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                    .withString("url", url)
                    .withString("title", "考试计划")
                    .navigation()
            }

            "EXAM_PLAN_B" -> {
                // Same query as EXAM_PLAN_A, but it uses the false URL variant and opens the
                // no-toolbar web activity with an empty title.
                val url = NetEnv.getNewExamPlanUrl(false) + String.format(
                    "?provinceId=%d&provinceName=%s&majorId=%d&majorName=%s",
                    UserPrefs.getProvinceId(context), UserPrefs.getProvinceName(context),
                    UserPrefs.getMajorId(context), UserPrefs.getSelectMajorName(context)
                )
                ARouter.getInstance().build("/app/ZenvetiaWebNoToolbarActivity")
                    .withString("url", url)
                    .withString("title", "").navigation()
            }

            "CHAPTER_EXERCISE" -> {
                ARouter.getInstance().build("/course/ChapterNewActivity").navigation()
            }

            "VIDEO_CLASS" -> {
                ARouter.getInstance().build("/app/courseDirectoryActivity").navigation()
            }

            "MELSANOR_VIP" -> {
                jumpToFlutter("/MembershipPage")
            }

            "DAILY_EXERCISE" -> {
                jumpToFlutter("/PreciseRaisePage")
            }

            "VIP_GUESS_SECRET_PAPER" -> {
                // Four codes share GuessExamActivity and differ only in the exerciseType enum name
                // they pass.
                ARouter.getInstance().build("/course/GuessExamActivity")
                    .withString("exerciseType", ExerciseType.GUESS_SECRET_PAPER.name).navigation()
            }

            "VIP_HIGH_FREQUENCY_TIKU" -> {
                ARouter.getInstance().build("/course/GuessExamActivity")
                    .withString("exerciseType", ExerciseType.HIGH_FREQUENCY_TIKU.name).navigation()
            }

            "VIP_IMPROVESCORE_REVIEW" -> {
                ARouter.getInstance().build("/course/GuessExamActivity")
                    .withString("exerciseType", ExerciseType.PRE_EXAM_MODEL.name).navigation()
            }

            "FREE_EXERCISE" -> {
                jumpToFlutter("/FreeDoQuestion")
            }
        }
    }

    /**
     * The adapter owns the list it was given, and callers replace its contents only through
     * updateBeans.
     */
    class ImageAdapter(
        private val beans: MutableList<UserAdInfoSubBean>,
        private val onItemClick: (UserAdInfoSubBean) -> Unit
    ) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            return ImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            val bean = beans[position]
            // The listener captures the bean bound at this moment. A recycled holder gets a new
            // listener on its next bind.
            holder.imageView.setImageURI(Uri.parse(bean.param.iconUrl))
            holder.itemView.setOnClickListener {
                onItemClick.invoke(bean)
            }
        }

        override fun getItemCount(): Int {
            return beans.size
        }

        /**
         * The list is cleared before it is refilled. Passing the adapter's own list therefore
         * leaves it empty, and a full rebind follows in every case.
         */
        fun updateBeans(beans: MutableList<UserAdInfoSubBean>) {
            this.beans.clear()
            this.beans.addAll(beans)
            notifyDataSetChanged()
        }

        class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The image view is looked up once per holder and reused on every bind.
             */
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
        }
    }
}
