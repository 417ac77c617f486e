/*
 * Backs the picker where a user chooses one of their purchased course packages and then a subject
 * in it. The constructor copies the current package, subject and lists from the parent
 * HomeLearnPayUserViewModel. After that, every change to selectedPackage reloads subjectList
 * through loadSubjects, either from DataCache or by a request whose reply is cached and shown only
 * if that package is still selected. Choosing a subject through selectSubject writes the package,
 * subjects and subject back to the parent and sets selectionMade, so selectPackage and the subject
 * load must come first.
 */
package com.zenvetia.app.ui.learn

import android.content.Context

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.CoursePackageEntityNew
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.net.http.RequestFactory
import com.zenvetia.core.net.http.callback.JsonObjectCallback
import com.zenvetia.core.utils.AccountUtils
import com.zenvetia.core.utils.CollectionUtil
import com.zenvetia.core.utils.cache.DataCache

import org.json.JSONObject

/**
 * 课程选择器页购买用户选择器
 */
class HomeLearnPayUserSelectViewModel(context: Context, vmodel: HomeLearnPayUserViewModel) {

    /**
     * Shared by each PatchProxy.proxy call in this class: when a redirect is registered here and
     * reports isSupported, the method body is skipped and the proxied result is used instead.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 上下文
     */
    private val appContext: Context = context
    /**
     * 课程主页主界面数据封装对象
     */
    private val userViewModel = vmodel
    /**
     * 网络数据缓存器
     */
    private val dataCache = DataCache.getInstance()
    /**
     * 登录用户id
     */
    private val userId = AccountUtils.getUserId(appContext)

    /**
     * 选中的课程包
     */
    val selectedPackage = ObservableField<CoursePackageEntityNew>()
    /**
     * 选中的科目
     */
    val selectedSubject = ObservableField<SubjectEntityNew>()

    /**
     * 课程包集合
     */
    val packageList = MutableLiveData<List<CoursePackageEntityNew>>()
    /**
     * 科目集合
     */
    val subjectList = MutableLiveData<List<SubjectEntityNew>>()

    /**
     * 课程选择完成标志
     */
    val selectionMade = MutableLiveData<Boolean>(false)

    init {
        selectedPackage.set(userViewModel.currentPackage.get())
        selectedSubject.set(userViewModel.currentSubject.get())
        packageList.value = userViewModel.packageList
        // The subjects are copied into a new list so that selectSubject can clear the parent's
        // list and then refill it from subjectList.value without emptying its own source.
        subjectList.value = ArrayList(userViewModel.subjectList)

        // Every package change, from selectPackage or elsewhere, triggers a subject reload; a
        // missing package passes orderDetailId 0, which loadSubjects ignores.
        selectedPackage.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, propertyId: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(observable, propertyId) , this ,changeQuickRedirect, false, 3362, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE), Void.TYPE).isSupported) return
                loadSubjects(selectedPackage.get()?.orderDetailId ?: 0, selectedPackage.get()?.hasExamPlan ?: 0)
            }
        })
    }

    /**
     * 获取对应课程包下的科目集合，缓存中有数据时直接使用缓存
     * @param orderDetailId 课程包id
     */
    fun loadSubjects(orderDetailId: Int, hasExamPlan: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(orderDetailId, hasExamPlan) , this ,changeQuickRedirect, false, 3359, arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) return
        // An id of 0 means no package, so nothing is loaded and the previous subject list stays in
        // place.
        if (orderDetailId == 0) return

        val url = NetEnv.getApiDomain()+"/studyTab/getSubjectList"

        // The key separates replies by endpoint, user, package and exam-plan flag; for example
        // user u1, package 42 and flag 1 give the API domain followed by
        // /studyTab/getSubjectList_u1_42_1.
        val cacheKey = "${url}_${userId}_${orderDetailId}_${hasExamPlan}"

        val cacheData = dataCache.get(cacheKey) as ArrayList<SubjectEntityNew>?

        if (CollectionUtil.isNotEmpty(cacheData)) {
            // A cache hit sets the list at once, with no request.
            subjectList.value = cacheData
            return
        }

        val callback = object : JsonObjectCallback {
            override fun onResponse(response: JSONObject?, i: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(response, i), this, changeQuickRedirect, false, 3363, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                val data = response?.optJSONArray("subjectList")
                val list = Gson().fromJson<List<SubjectEntityNew>>(data.toString(), object: TypeToken<List<SubjectEntityNew>>() {}.type)

                //存入缓存
                dataCache.put(cacheKey, list)

                // A reply for a package that is no longer selected is cached but not shown.
                if (selectedPackage.get()?.orderDetailId != orderDetailId) return
                subjectList.value = list
            }
        }

        // The same user, package and exam-plan values that built the cache key are sent as request
        // parameters, and the reply is handled by the callback above.
        RequestFactory.newRequest()
                .url(url)
                .putString("userId", userId)
                .putInt("orderDetailId", orderDetailId)
                .putInt("hasExamPlan", hasExamPlan)
                .context(appContext)
                .build()
                .execute(callback)
    }

    /**
     * 判断某一科目是不是科目列表首项
     * @param subject 科目实例对象
     * @return 返回一个判断boolean值
     */
    fun isFirstSubject(subject: SubjectEntityNew): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(subject), this, changeQuickRedirect, false, 3360, arrayOf<Class<*>>(SubjectEntityNew::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Matches by equals against the first entry; with no list or an empty list this returns
        // false.
        return subjectList.value?.firstOrNull() == subject
    }

    /**
     * 判断某一科目是不是科目列表末项
     * @param subject 科目实例对象
     * @return 返回一个判断boolean值
     */
    fun isLastSubject(subject: SubjectEntityNew): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any?>(subject), this, changeQuickRedirect, false, 3361, arrayOf<Class<*>>(SubjectEntityNew::class.java), Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Same rule as isFirstSubject, applied to the last entry.
        return subjectList.value?.lastOrNull() == subject
    }

    /**
     * 选中某一个课程包
     * @param pkg 课程包实例对象
     */
    fun selectPackage(pkg: CoursePackageEntityNew) {
        if (PatchProxy.proxy(arrayOf<Any?>(pkg), this, changeQuickRedirect, false, 3357, arrayOf<Class<*>>(CoursePackageEntityNew::class.java), Void.TYPE).isSupported) {
            return
        }
        // Picking the package that is already selected does nothing, so no reload is started.
        if (pkg == selectedPackage.get()) {
            return
        }

        selectedPackage.set(pkg)
    }

    /**
     * 选中某一个科目
     * @param subject 科目实例对象
     */
    fun selectSubject(subject: SubjectEntityNew) {
        if (PatchProxy.proxy(arrayOf<Any?>(subject), this, changeQuickRedirect, false, 3358, arrayOf<Class<*>>(SubjectEntityNew::class.java), Void.TYPE).isSupported) {
            return
        }
        // The subject is stored locally first, because the parent's currentSubject is later copied
        // from selectedSubject.
        selectedSubject.set(subject)

        selectionMade.value = true

        // The parent's isAutoLoadDisabled flag stays true while its package, subject list and
        // subject are rewritten, and is set back to false before selectedIndex is reset to 0.
        userViewModel.isAutoLoadDisabled = true
        userViewModel.currentPackage.set(selectedPackage.get())
        userViewModel.subjectList.clear()
        // This expects subjectList to hold a value, which the constructor, a cache hit or a
        // request reply provides.
        userViewModel.subjectList.addAll(subjectList.value!!)
        userViewModel.currentSubject.set(selectedSubject.get())
        userViewModel.isAutoLoadDisabled = false
        userViewModel.selectedIndex.set(0)
    }
}
