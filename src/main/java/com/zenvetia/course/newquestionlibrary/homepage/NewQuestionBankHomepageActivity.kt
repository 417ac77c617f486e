/*
 * Shows a question-bank home screen: it picks a course package and a subject (from JSON intent
 * extras or saved preferences), keeps them in step with the observable fields of
 * HomeLearnPayUserViewModel, and loads a grid of exercise entries through
 * NewQuestionBankHomepageViewModel. A change to coursePackage runs syncSubject, which sets
 * selectedSubject; the subject callback then copies the ids into fields, checks the paid flag and
 * calls loadData, whose result drives the list, empty or no-network views. The same package change
 * also runs fetchOrderExpire, which may show a consult or expire dialog once, guarded by
 * dialogShown. onCreate must build the view models and the adapter before listeners and observers
 * attach to them.
 */
package com.zenvetia.course.newquestionlibrary.homepage

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.bean.ExerciseTypeEnum
import com.zenvetia.core.bean.QuestionBankNavigationBean
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.param.BuryingPointParam
import com.zenvetia.core.param.QuestionBankNavigationParam
import com.zenvetia.core.ui.HomeLearnPayUserSelectDialog
import com.zenvetia.core.ui.HomeLearnPayUserViewModel
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.view.EasyGuideLayer
import com.zenvetia.core.ui.view.GuideBuilder
import com.zenvetia.core.utils.BuryingPointReporter
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ActivityNewQuestionBankHomepageBinding
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity
import com.zenvetia.course.newquestionlibrary.extra.ExtraWorkListActivity
import com.zenvetia.course.newquestionlibrary.mistakencollection.MistakeExerciseDialog
import app.net.callback.RawJSONObjectCallback
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import app.resources.ViewIds
import app.router.ZenvetiaRouter
import http.Http
import kotlin.concurrent.thread
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject
import view.setVisible
import router.Router

/**
 * 新题库首页
 */
@Route(path = "/course/NewQuestionBankHomepageActivity")
class NewQuestionBankHomepageActivity : BaseActivity(), View.OnClickListener, OnCourseCellClickListener {
    private lateinit var binding: ActivityNewQuestionBankHomepageBinding
    /**
     * Defaults to true when the extra is missing; true reads the subject and package from JSON
     * extras, false reads them from UserPrefs.
     */
    private val intentFlag: Boolean? by lazy {
        intent?.getBooleanExtra("intent_data_key3", true)
    }
    /**
     * Used as the tracking label on create and passed to the expire dialogs, where null becomes an
     * empty string.
     */
    private val pointName: String? by lazy {
        intent?.getStringExtra("pointName")
    }
    private var viewModel: NewQuestionBankHomepageViewModel? = null
    private var payViewModel: HomeLearnPayUserViewModel? = null
    private var adapter: NewQuestionCourseAllAdapter? = null
    /**
     * Ensures the expire or consult dialog is shown at most once per package; the package callback
     * clears it when the package changes.
     */
    private var dialogShown: Boolean = false
    /**
     * Both flags are written only by fetchOrderExpire and keep their last values when a request
     * fails or its JSON lacks a key.
     */
    private var canAddWechatPackage : Boolean = false
    private var miniSelfExamSwitch : Boolean = false
    /**
     * These three are copied from the selected subject by setSubjectInfo and feed every navigation
     * call; orderDetailId is kept as text and turned back into an Int, with 0 when null.
     */
    private var orderDetailId : String? = null
    private var subjectId: Int? = null
    private var subjectName : String? = null
    private var subjectEntity : SubjectEntityNew? = null
    private var packageEntity : CoursePackageEntityNew? = null
    /**
     * Stays true until the first package notification, which applies the intent or saved package
     * once instead of the view model's own choice.
     */
    private var pendingPackageSelect = true//是否拿的本地课程包
    /**
     * The first subject notification only restores the saved choice, so it is not written back to
     * preferences; later ones are saved.
     */
    private var pendingSubjectSelect = true//是否拿的本地小班
    /**
     * The first resume skips reloading because the subject callback already triggers loadData.
     */
    private var firstResume = true
    /**
     * Kept in fields so onDestroy can detach them from the view model's observables.
     */
    private var packageCallback: Observable.OnPropertyChangedCallback? = null
    private var subjectCallback: Observable.OnPropertyChangedCallback? = null
    private fun initPlaceholder() {

    }
    /**
     * Must run after binding is inflated, because it assigns binding.vmodel.
     */
    fun initViewModels() {
        if (intentFlag!!){
            subjectEntity = JsonUtils.jsonToBean(intent?.getStringExtra("intent_data_key"), SubjectEntityNew::class.java)
            packageEntity = JsonUtils.jsonToBean(intent?.getStringExtra("intent_data_key2"), CoursePackageEntityNew::class.java)
        }else{
            subjectEntity = UserPrefs.getCurrentSubject(this)
            packageEntity = UserPrefs.getCurrentPackage(this)
        }
        // A custom factory is needed because the view model takes the Application; the provider
        // calls it only when no instance already exists for this activity.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return NewQuestionBankHomepageViewModel(application) as T
            }

        }).get(NewQuestionBankHomepageViewModel::class.java)

        payViewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return HomeLearnPayUserViewModel(application, false) as T
            }


        }).get(HomeLearnPayUserViewModel::class.java)
        // Exposes the pay view model to the layout's data binding.
        binding.vmodel = payViewModel
    }

    /*用户或者小班 选择 监听 通过页面刷新展示*/
    fun observeViewModels() {
        // Runs whenever coursePackage changes, and also again nested when it is set from inside
        // this callback.
        packageCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                //无课程包且无小班时显示无课程
                if(packageEntity == null){
                    // With no stored package, the default subject is used; setting it fires the
                    // subject callback, which loads data.
                    val subData = payViewModel?.findDefaultSubject()
                    if(subData == null) {
                        showNoScheduledClass()
                    }else{
                        payViewModel?.selectedSubject?.set(subData)
                    }
                }else{
                    //前一次是否拿的是本地课程包
                    if (payViewModel?.coursePackage?.get()?.packageId != packageEntity?.packageId){
                        //清除标识值
                        dialogShown = false
                        //第一次支持默认选中上次保存的用户
                        if (pendingPackageSelect){
                            //设置为false后续通知不再走该步骤
                            pendingPackageSelect = false
                            // Setting a different package notifies at once, so this callback
                            // re-enters with matching ids and takes the else branch before this
                            // outer call continues.
                            payViewModel?.coursePackage?.set(packageEntity)
                        }
                        syncSubject()
                    }else{
                        //设置为false后续通知不再走该步骤
                        pendingPackageSelect = false
                        syncSubject()
                    }
                }
                //默认无课程包，或者小班查询
                val orderDetailId = payViewModel?.coursePackage?.get()?.orderDetailId ?: 0
                fetchOrderExpire(orderDetailId)
            }
        }
        packageCallback?.let { payViewModel?.coursePackage?.addOnPropertyChangedCallback(it) }

        subjectCallback = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Copies the subject's ids into fields before handlePaidState, because loadData
                // builds its request from those fields.
                val sub = payViewModel?.selectedSubject?.get()
                val cpen = payViewModel?.coursePackage?.get()
                setSubjectInfo(sub)
                handlePaidState(cpen?.isPaid)
                if (pendingSubjectSelect){
                    pendingSubjectSelect = false
                }else{
                    //保存选中的小班和课程信息
                    savePackageAndSubject()
                }
            }
        }
        subjectCallback?.let { payViewModel?.selectedSubject?.addOnPropertyChangedCallback(it) }

        // An empty list or any chapter entry with zero questions shows the empty view; a null list
        // skips both checks and goes to the adapter as null.
        viewModel?.questionBankResult?.observe(this, Observer {
            hideLoading()
            if (it.success){
                val questionList = it.resultMessage as List<QuestionBankNavigationBean>?
                if(questionList?.isEmpty() == true){
                    showNoData()
                }else if(hasEmptyChapter(questionList)){
                    showNoData()
                }else{
                    showRecyclerList()
                    adapter?.setNewData(questionList)
                }
            }else{
                showNoNetwork()
            }
        })

        // Only a true value acts, and it also clears the loading indicator.
        viewModel?.errorLiveData?.observe(this, Observer {
            if (it){
                showNoNetwork()
                hideLoading()
            }
        })

        // Unlike the error observer above, this one leaves the loading indicator as it is.
        payViewModel?.loadFailed?.observe(this, Observer {
            if (it){
                showNoNetwork()
            }
        })
    }
    /**
     * Serializes both current selections on a worker thread and stores them, so the next launch
     * without intent data restores them.
     */
    fun savePackageAndSubject(){
             thread {
                 val cpen = payViewModel?.coursePackage?.get()
                 val packageStr = JsonUtils.toJson2(cpen)
                 val sub = payViewModel?.selectedSubject?.get()
                 val subStr = JsonUtils.toJson2(sub)
                 UserPrefs.setCurrentPackage(this,packageStr)
                 UserPrefs.setCurrentSubject(this,subStr)
             }
    }

    /**
     * Restores the stored subject only when it exists and the current package is the stored one;
     * otherwise it takes the package's default subject. Example: stored package id 5 with the user
     * now on package 7 picks package 7's default, and a null default leaves selectedSubject
     * unchanged.
     */
    fun syncSubject() {
        if (subjectEntity == null || payViewModel?.coursePackage?.get()?.packageId != packageEntity?.packageId){
            val data = payViewModel?.findDefaultSubject()
            if(data != null){
                payViewModel?.selectedSubject?.set(data)
            }
        }else{
            payViewModel?.selectedSubject?.set(subjectEntity)
        }
    }
    /*跳转各种页面的操作*/
    private fun setupListeners() {
        //更多订单
        binding.courseTitleMoreCl.setOnClickListener(this)
        findViewById<View>(ViewIds.actionbarButtonBack).setOnClickListener(this)
        findViewById<View>(ViewIds.headerRightText).setOnClickListener(this)
        // Closing hides the notification banner only until the next onResume re-evaluates it.
        binding.noticeClose.setOnClickListener {
            binding.notice.visibility = View.GONE
        }
        //开启通知
        binding.notice.setOnClickListener {
            val packageName = DensityUtils.appPackageName(this)
            val localIntent = Intent()
            //直接跳转到应用通知设置的代码：
            localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            startActivity(localIntent)
            BuryingPointReporter.reportBuryingPoint(BuryingPointParam("我的题库-开启push", "我的题库", "我的题库-开启push", "我的题库-开启push"))
        }

        // Dispatches on the entry's exerciseType; unknown types and items that are not
        // QuestionBankNavigationBean do nothing.
        adapter?.setOnItemClickListener { baseQuickAdapter, view, i ->
            val item = baseQuickAdapter.getData().get(i)
            val bean: QuestionBankNavigationBean? = item as? QuestionBankNavigationBean
            when(bean?.exerciseType){
                //跳转学情报告
                ExerciseTypeEnum.STUDY_REPORT.type -> {
                    Router.getInstance().build("/course/ReportDetailActivity")
                            .withInt("ordDetailId", orderDetailId?.toInt() ?: 0)
                            .withInt("subjectId", subjectId ?: 0)
                            .withString("subjectName", subjectName)
                            .navigation()
                }
                //智能练习
                ExerciseTypeEnum.INTELLIGENT_EXERCISE.type -> {
                    // The view model handles this entry; openIntelligentExercise below starts the
                    // matching activity.
                    viewModel?.onEverydayExerciseClick()
                }
                //章节练习
                ExerciseTypeEnum.CHAPTER_EXERCISE.type -> {
                    UserActionLogger.logActionWithCode(this, "click_exerciseAblum","myexercises",subjectId?:0)
                    // Chapter, real-exam and mock-exam entries share openChapter and differ only
                    // in the fourth argument.
                    ZenvetiaRouter.openChapter(orderDetailId?.toInt() ?: 0,subjectId?:0,subjectName,0,canAddWechatPackage,miniSelfExamSwitch)
                }
                //错题练习
                ExerciseTypeEnum.WRONG_QUESTION_EXERCISE.type -> {
                    // A null count is not 0, so the dialog still opens when the count field is
                    // absent.
                    val questionWrongCount = bean?.questionWrongCount
                    if (questionWrongCount == 0){
                        ToastUtils2.showShortToast(this, "无错题")
                        return@setOnItemClickListener
                    }
                    MistakeExerciseDialog(this, subjectId?:0, "WRONG_QUESTION_EXERCISE", orderDetailId?.toInt() ?: 0, 1).show()

                }
                //收藏练习
                ExerciseTypeEnum.FAVORITE_QUESTION_EXERCISE.type -> {
                    val questionFavoriteCount = bean?.questionFavoriteCount
                    if (questionFavoriteCount == 0){
                        ToastUtils2.showShortToast(this, "无收藏")
                        return@setOnItemClickListener
                    }
                    // Same dialog as for wrong questions, with a different type string and final
                    // argument.
                    MistakeExerciseDialog(this, subjectId?:0, "FAVORITE_QUESTION_EXERCISE", orderDetailId?.toInt() ?: 0, 2).show()

                }
                //真题练习
                ExerciseTypeEnum.REAL_EXAM.type ->{
                    ZenvetiaRouter.openChapter(orderDetailId?.toInt() ?: 0,subjectId?:0,subjectName,1,canAddWechatPackage,miniSelfExamSwitch)
                }
                //模拟考试
                ExerciseTypeEnum.MODEL_EXAM.type ->{
                    ZenvetiaRouter.openChapter(orderDetailId?.toInt() ?: 0,subjectId?:0,subjectName,2,canAddWechatPackage,miniSelfExamSwitch)
                }
               //课后习题
                ExerciseTypeEnum.AFTER_CLASS_EXERCISE.type ->{
                    val termNum = bean?.termNum
                    // A missing or null term number is passed as -1.
                    startActivity(ExtraWorkListActivity.newIntent(this,subjectName, orderDetailId?.toInt() ?: 0,subjectId?:0,termNum?.toInt() ?: -1))
                }
                //模考卷
                ExerciseTypeEnum.MOCK_EXAMINATION.type -> {
                    // Only an ArrayList is forwarded as JSON; a null or other list type leaves the
                    // tap without effect.
                    val dataList = payViewModel?.mockList?.value as? ArrayList<*>
                    if(dataList != null) {
                        val jsonStr = JsonUtils.listToJson(dataList)
                        Router.getInstance().build("/app/MockExamListActivity").withString("intent_data_key", jsonStr).navigation()

                    }
                }
                else -> {
                }

            }
        }
    }

    /**
     * The non-null assertions throw if the entity or its subjectId is null.
     */
    override fun onCourseCellClick(adapterPosition: Int, entity: CurrentTermItemEntity?) {
        UserActionLogger.logActionWithCode(this,"click_exerciseAblum","myexercises",entity?.subjectId!!)//所属模块一级选项
        startActivity(ChapterActivity.getStartIntent(this@NewQuestionBankHomepageActivity,entity?.subjectName,adapterPosition,entity?.subjectId!!))
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            //返回
            ViewIds.actionbarButtonBack -> {
                UserActionLogger.logAction(this, "click_backButton", "myexercises")
                finish()
            }
            /*跳转老题库，埋点*/
            ViewIds.headerRightText -> {
                UserActionLogger.logAction(this, "click_oldExercise", "myexercises")
                ZenvetiaRouter.openCourseQuestions(1)
            }
            //更多订单
            ViewIds.course_title_more_cl -> {
                // Adds the package picker synchronously and does not throw if the state has
                // already been saved.
                supportFragmentManager.beginTransaction()
                    .add(HomeLearnPayUserSelectDialog(), "NewQuestionBankHomepageActivity")
                    .commitNowAllowingStateLoss()
            }
            else -> {

            }
        }

    }

    /**
     * The order matters: view models before the recycler and listeners, and the adapter before
     * setupListeners attaches its item click handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewQuestionBankHomepageBinding.inflate(layoutInflater);
        setContentView(binding.root)
        initViewModels()
        initPlaceholder()
        setupRecycler()
        setupListeners()
        observeViewModels()
        showGuideIfNeeded()
        BuryingPointReporter.reportBuryingPoint(BuryingPointParam(pointName, "题库类型列表页", pointName, pointName))

    }

    /**
     * A flag of 3 shows the no-class view, 1 shows the frozen view, and any other value, null
     * included, loads the list.
     */
    private fun handlePaidState(paidFlag: Int?) {
        when(paidFlag){
            3 ->{
                showNoScheduledClass()
            }
            1 ->{
                showFrozenCourse()
            }
            else ->{
                //有课的情况下处理数据加载
                loadData()
            }
        }
    }

    /**
     * A null subject clears all three fields, so later requests and navigation fall back to their
     * defaults.
     */
    private fun setSubjectInfo(sen: SubjectEntityNew?) {
            orderDetailId = sen?.orderDetailId?.toString()
            subjectId = sen?.subjectId
            subjectName = sen?.subjectName
    }

    /**
     * Later resumes reload the list for the current package, so returning from an exercise screen
     * refreshes counts.
     */
    override fun onResume() {
        super.onResume()
        if(!firstResume){
           val data = payViewModel?.coursePackage?.get()
            handlePaidState(data?.isPaid)
        }
        firstResume = false
        // The banner is shown only while notifications are disabled and is re-checked on every
        // resume.
        if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.notice.visibility = View.GONE
        }else{
            binding.notice.visibility = View.VISIBLE
        }
        // Covers the case where fetchOrderExpire answered before the activity resumed; posting to
        // the decor view delays the dialog until the window is laid out.
        if (dialogShown == false && canAddWechatPackage == true) {
            dialogShown = true
            window.decorView.post {
                if (miniSelfExamSwitch){
                    ConsultLittleExamDialog(pointName?:"").show(supportFragmentManager, "ExpireCourseDialog")
                }else{
                    ExpireCourseDialog(pointName ?: "").show(supportFragmentManager, "ExpireCourseDialog")
                }
            }
        }
    }

    /**
     * Both expireFlag and canAddWechatPackage must equal 1 to allow the dialog; miniSelfExamSwitch
     * of 1 selects the consult dialog instead of the expire one.
     */
    fun fetchOrderExpire(orderDetailId : Int) {
        val url = NetEnv.getMobileUrl() + "course/studyTabV2/getOrderExpire"
        Http.newJsonBuilder()
            .url(url)
            .putParam("ordDetailsId", orderDetailId)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onResponse(response: JSONObject, id: Int) {
                    try {
                        val resultMessage = response.getJSONObject("resultMessage")
                        val expireFlag = resultMessage.getInt("expireFlag")
                        val wechartFlag = resultMessage.getInt("canAddWechatPackage")
                        canAddWechatPackage = expireFlag == 1 && wechartFlag == 1
                        // If this key is missing, the JSONException skips the dialog, but
                        // canAddWechatPackage has already been updated for the next onResume.
                        miniSelfExamSwitch = resultMessage?.getInt("miniSelfExamSwitch") == 1
                        // UI work is moved to the main thread whatever thread the callback runs
                        // on.
                        runOnUiThread {

                            if (dialogShown == false && canAddWechatPackage == true) {
                                dialogShown = true
                                window.decorView.post {
                                    // Showing a DialogFragment after the state is saved would
                                    // throw, so the flag is cleared to let onResume show it later.
                                    if (supportFragmentManager.isStateSaved) {
                                        dialogShown = false
                                    } else if (miniSelfExamSwitch){
                                        ConsultLittleExamDialog(pointName?:"").show(supportFragmentManager, "ExpireCourseDialog")
                                    }else{
                                        ExpireCourseDialog(pointName ?: "").show(supportFragmentManager, "ExpireCourseDialog")
                                    }
                                }
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


                // Failures are ignored; the flags keep their previous values and no dialog is
                // shown.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    //网络请求错误
                }

            })
    }

    /**
     * Detaches the callbacks so the view model's observables stop calling into this destroyed
     * activity.
     */
    override fun onDestroy() {
        packageCallback?.let { payViewModel?.coursePackage?.removeOnPropertyChangedCallback(it) }
        subjectCallback?.let { payViewModel?.selectedSubject?.removeOnPropertyChangedCallback(it) }
        super.onDestroy()
    }

    /**
     * Starts the intelligent exercise record screen for the given order with fixed mode arguments.
     */
    fun openIntelligentExercise(orderDetailId: Int) {
        startActivity(NewHomeworkActivity.factory.createRecordIntent(this, orderDetailId, 1, "INTELLIGENT_EXERCISE", -1))

    }

    /**
     * The preference flag is cleared after the first display, so the guide appears only once.
     */
    private fun showGuideIfNeeded() {
        if (UserPrefs.isLayerQuestionBankHome(this)){
            showFirstGuide()
            UserPrefs.setLayerQuestionBankHome(this, false)
        }
    }


    /*展示引导页*/
    private fun showFirstGuide(){
        val builder = GuideBuilder.create().setLayoutRes(LayoutIds.layer_guide_first_layout)
        // The second guide is scheduled 100 ms after the first is dismissed, and only when the
        // listener's flag is false.
        EasyGuideLayer.with(binding.rootLayout).setOnDismissListener {
            if (!it) {
                binding.rootLayout.postDelayed({ showSecondGuide() }, 100)
            }
        }.setDismissOnTouch(true)
            .addGuide(builder)
            .show()
    }
    private fun showSecondGuide(){
        val builder2 = GuideBuilder.create().setLayoutRes(LayoutIds.layer_guide_sec_layout)
        EasyGuideLayer.with(binding.rootLayout).setDismissOnTouch(true)
            .addGuide(builder2)
            .show()
    }


    private fun setupRecycler() {
        // Lays out the exercise entries in three columns.
        binding.rvQuestionBankHomepage.layoutManager = GridLayoutManager(this, 3)
        adapter = NewQuestionCourseAllAdapter(arrayListOf())
        binding.rvQuestionBankHomepage.adapter = adapter
    }

    /**
     * Each view-state method makes exactly one of the list, the empty container and the no-data
     * view visible.
     */
    private fun showRecyclerList() {
        setVisible(binding.rlBelowNoData, false)
        setVisible(binding.rvQuestionBankHomepage, true)
        setVisible(binding.viewNoData, false)

    }

    /**
     * Must run after setSubjectInfo, since the request reads orderDetailId and subjectId from
     * fields; a null subjectId is sent as null.
     */
    private fun loadData() {
        showLoading()
        viewModel?.run {
            loadQuestionBankList(QuestionBankNavigationParam().apply {
                studentId = UserPrefs.getCurrentUserId(this@NewQuestionBankHomepageActivity)
                orderDetailId = this@NewQuestionBankHomepageActivity.orderDetailId
                subjectId = this@NewQuestionBankHomepageActivity.subjectId?.toString()
            })
        }
    }

    /**
     * Returns true on the first chapter entry whose total question count is 0; a null list gives
     * false.
     */
    private fun hasEmptyChapter(its: List<QuestionBankNavigationBean>?): Boolean {
        its?.forEach {
            if (it.exerciseType == ExerciseTypeEnum.CHAPTER_EXERCISE.type && it.totalQuestionNum?.toInt() == 0) {
                return true
            }
        }
        return false
    }
    private fun showNoData() {
        setVisible(binding.rlBelowNoData, true)
        setVisible(binding.viewNoData, false)
        setVisible(binding.rvQuestionBankHomepage, false)
        binding.ivBelowNoData.setImageResource(DrawableRes2.melsanor_empty_pic_v2)
        binding.tvBelowNoData.text = resources.getString(StringRes2.sorry_question_bank_no_data)
    }
    /**
     * Refresh reloads both the user's packages and the list with the current ids.
     */
    private fun showNoNetwork() {
        setVisible(binding.rlBelowNoData, false)
        setVisible(binding.rvQuestionBankHomepage, false)
        setVisible(binding.viewNoData, true)
        binding.viewNoData.setNoNetworkTips(getResources().getString(StringRes2.no_network_tips))//无网络描述文字
        binding.viewNoData.setNoNetworkPicture(DrawableRes2.zenvetia_no_network_pic)               //无网络描述图片
        binding.viewNoData.setButtonVisible(true)
        binding.viewNoData.setOnRefreshListener {
            payViewModel?.loadUserPackages()
            loadData()
        }

    }
    /**
     * Shared with the case where there is neither a package nor a default subject.
     */
    private fun showNoScheduledClass() {
        setVisible(binding.rlBelowNoData, true)
        setVisible(binding.rvQuestionBankHomepage, false)
        setVisible(binding.viewNoData, false)
        binding.ivBelowNoData.setImageResource(DrawableRes2.melsanor_empty_pic_v2)
        binding.tvBelowNoData.text = resources.getString(StringRes2.new_question_no_scheduled_class_data)
    }
    private fun showFrozenCourse() {
        setVisible(binding.rlBelowNoData, true)
        setVisible(binding.viewNoData, false)
        setVisible(binding.rvQuestionBankHomepage, false)
        binding.ivBelowNoData.setImageResource(DrawableRes2.melsanor_empty_pic_v3)
        binding.tvBelowNoData.text = resources.getString(StringRes2.new_question_frozen_course)
    }

}
