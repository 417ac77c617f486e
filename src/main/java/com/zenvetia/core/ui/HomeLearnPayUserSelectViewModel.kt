/*
 * Holds the state of a package-and-subject picker, seeded from a parent HomeLearnPayUserViewModel,
 * which receives the choice only when a subject is picked. Setting selectedPackage triggers
 * loadSubjects through a change callback. That method serves a cached list keyed by URL, user,
 * orderDetailId and hasExamPlan, or else requests it over HTTP. SubjectListCallback flattens the
 * reply into one list, caches it and publishes it to subjectList, which the adapter observes.
 * selectSubject then copies the package, the whole current list and the subject into the parent
 * and resets its tabIndex to 0.
 */
package com.zenvetia.core.ui

import android.content.Context
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.cache.MemoryCache
import app.net.callback.JSONObjectCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.HttpUrls
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserPrefs
import http.Http
import org.json.JSONObject

class HomeLearnPayUserSelectViewModel(
    private val context: Context,
    private val vmodel: HomeLearnPayUserViewModel
) {

    /**
     * Despite its name, this is the in-memory cache, used only to store and look up subject lists.
     */
    private val httpClient = MemoryCache.getDefault()
    /**
     * Read once at construction, so every cache key and request made later uses this user.
     */
    private val userId = UserPrefs.getCurrentUserId(context)
    //观察选择
    val selectedPackage = ObservableField<CoursePackageEntityNew>()
    val selectedSubject = ObservableField<SubjectEntityNew>()
    //课程包列表
    val packageList = MutableLiveData<List<CoursePackageEntityNew>>()
    /**
     * A flat list that mixes real subjects with header and placeholder rows, told apart by
     * itemType.
     */
    val subjectList = MutableLiveData<List<SubjectEntityNew>>()
    val loading = MutableLiveData(false)

    init {
        //初始化课程包选择
        selectedPackage.set(vmodel.coursePackage.get())
        //初始化科目选择
        selectedSubject.set(vmodel.selectedSubject.get())
        //初始化课程包列表
        val isVipUser = UserPrefs.getHomeLearnIsVipCourse(context)
        packageList.value = if (isVipUser)vmodel.getPaidPackages() else vmodel.coursePackageList
        //初始化科目列表
        subjectList.value = ArrayList(vmodel.subjectList)
        //观察课程包改变刷新科目
        selectedPackage.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // A null package or id becomes 0, which loadSubjects ignores; the callback is
                // registered after the initial set, so the starting package triggers no load.
                loadSubjects(selectedPackage.get()?.orderDetailId ?: 0,
                    selectedPackage.get()?.hasExamPlan ?: 0)
            }
        })
    }


    /*加载科目*/
    fun loadSubjects(orderDetailId: Int, hasExamPlan: Int){
        // An id of 0 loads nothing and leaves the current list shown.
        if (orderDetailId == 0) {
            return
        }
        val url = "${HttpUrls.getCourseUrl()}/studyTabV2/getSubjectList"
        // For example, order 12 with an exam plan gives "<url>_<userId>_12_1", so plan 0 and plan
        // 1 are cached separately.
        val key = "${url}_${userId}_${orderDetailId}_${hasExamPlan}"
        // A cached list that is empty counts as a miss and leads to a new request.
        val subjectList = httpClient.get(key) as ArrayList<SubjectEntityNew>?
        if (CollectionUtils2.isNotEmptyCollection(subjectList)) {
            this.subjectList.value = subjectList
            return
        }
        Http.newJsonBuilder()
            .url(url)
            .putParam("userId", userId)
            .putIntParam("orderDetailId", orderDetailId)
            .putIntParam("hasExamPlan", hasExamPlan)
            .context(context).build()
            .execute(SubjectListCallback(hasExamPlan, this, key, orderDetailId))
    }

    /*是否是第一科*/
    fun isFirstSubject(sub: SubjectEntityNew): Boolean{
        // Returns false when the list is null or empty, so first() is never called on an empty
        // list.
        return !subjectList.value.isNullOrEmpty() && subjectList.value?.first() == sub
    }

    /*是否是最后一科*/
    fun isLastSubject(sub: SubjectEntityNew): Boolean{
        // For a null list, isEmpty() yields null, which passes the check, but ?.last() is then
        // null, so the comparison with a non-null sub returns false.
        return subjectList.value?.isEmpty() != true && subjectList.value?.last() == sub
    }


    /**科目列表获取回调
     * @param cacheKey 当前科目列表的key
     */
    private class SubjectListCallback (
        private val hasExamPlan: Int,
        private val viewModel: HomeLearnPayUserSelectViewModel,
        private val cacheKey: String,
        private val orderDetailId: Int
    ) : JSONObjectCallback() {
        override fun onResponse(jsonObject: JSONObject?, i: Int) {
            // A missing array stays null; null.toString() gives "null", which Gson parses to a
            // null list, handled by the null checks below.
            val jsonArray = jsonObject?.optJSONArray("subjectList")
            val actiCourseArray = jsonObject?.optJSONArray("actiCourseList")
            val historyArray = jsonObject?.optJSONArray("historySubjectList")
            val type = object : TypeToken<List<SubjectEntityNew?>?>() {}.type
            val list = Gson().fromJson<List<SubjectEntityNew>>(jsonArray.toString(), type)
            val actiList = Gson().fromJson<List<SubjectEntityNew>>(actiCourseArray.toString(), type)
            val historyList = Gson().fromJson<List<SubjectEntityNew>>(historyArray.toString(), type)
            val allCourses = ArrayList<SubjectEntityNew>()
            // With an exam plan, the order is active courses, a header, current subjects or one
            // placeholder, a header, then history or one placeholder; 2 active, 0 current and 3
            // history give 2+1+1+1+3 = 8 rows.
            if(hasExamPlan==1){
                if (actiList != null) {
                     allCourses.addAll(actiList)
                }
                var item = SubjectEntityNew()
                // itemType 1 marks a header and 2 a placeholder, matching the adapter's view
                // types.
                item.itemType=1
                item.subjectName="当前学期"
                allCourses.add(item)
                if (list.isNullOrEmpty()){
                    item = SubjectEntityNew()
                    item.itemType=2
                    item.subjectName="暂无课程..."
                    allCourses.add(item)
                }else{
                    allCourses.addAll(list)
                }
                item =SubjectEntityNew()
                item.itemType=1
                item.subjectName="以往学期"
                allCourses.add(item)
                if (historyList.isNullOrEmpty()){
                    item =SubjectEntityNew()
                    item.itemType=2
                    item.subjectName="暂无课程..."
                    allCourses.add(item)
                }else{
                    allCourses.addAll(historyList)
                }
                // This list always contains at least its two headers, so it is never empty and
                // later loads for this key hit the cache.
                viewModel.httpClient.put(cacheKey, allCourses)
            }else{
                if (list != null) {
                    allCourses.addAll(list)
                }
                // An empty result is cached here too, but it still counts as a miss on the next
                // load.
                viewModel.httpClient.put(cacheKey, allCourses)
            }
            // A reply for a package that is no longer selected is cached but not shown.
            if (viewModel.selectedPackage.get()?.orderDetailId != orderDetailId) return
            viewModel.subjectList.value = allCourses
        }
    }


    /*选择课程包*/
    fun selectPackage(pkg: CoursePackageEntityNew){
        // The equality check skips a reload when the package already selected is chosen again.
        if (pkg == selectedPackage.get()){
            return
        }
        selectedPackage.set(pkg)
    }

    /*选择科目*/
    fun selectSubject(sub: SubjectEntityNew){
        selectedSubject.set(sub)
        loading.value = true
        // The parent's subjectsLoaded is true while its fields are rewritten below and false once
        // they are.
        vmodel.subjectsLoaded = true
        //修改课程包选项
        vmodel.coursePackage.set(selectedPackage.get())
        //修改科目列表
        vmodel.subjectList.clear()
        // The parent's list is refilled in place rather than replaced, so anything holding that
        // list sees the new contents, header and placeholder rows included.
        vmodel.subjectList.addAll(subjectList.value!!)
        // The count is the full row count, so header and placeholder rows are included in it.
        vmodel.count.set(vmodel.subjectList.size)
        //修改科目选项
        vmodel.selectedSubject.set(selectedSubject.get())
        //修改subject loading
        vmodel.subjectsLoaded = false
        vmodel.tabIndex.set(0)
    }

}
