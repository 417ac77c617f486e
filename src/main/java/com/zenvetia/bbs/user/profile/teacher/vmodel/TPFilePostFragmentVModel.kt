/*
 * Drives the posts tab of a teacher's profile: loadPersonalInfo fetches the person's profile by id
 * and, once it parses into a PersonDetailEntity, starts loadDynamics for the first page of their
 * posts. Results reach the view only through LiveData, namely the empty, error and noMoreData
 * flags and the post list, each built on first access by a supplier object. pageNo is shared
 * state: loadDynamics raises it before each request and lowers it again on a network error, so
 * overlapping calls each claim their own page number. Most methods first ask PatchProxy whether a
 * patch takes over the call and return early if it does.
 */
package com.zenvetia.bbs.user.profile.teacher.vmodel

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JSONObjectCallback
import app.util.log
import app.util.setLiveValue
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.greendao.entity.MyDynamicEntity
import com.zenvetia.core.greendao.entity.PersonDetailEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.UserPrefs
import http.Http
import okhttp3.Call
import org.json.JSONException
import org.json.JSONObject

/**
 * 类描述：名师资料中帖子fragment的viewModel<br></br>
 */
class TPFilePostFragmentVModel(context: Application) : AndroidViewModel(context) {
    private val appContext: Application
    /**
     * Never written in this class; like the other Boolean flags it starts at false when first
     * read.
     */
    private val refreshing: Lazy<MutableLiveData<Boolean>> = lazy(ThirdBooleanFlagSupplier)
    /**
     * Set to true once a response reports its page index at or past the page count; nothing here
     * sets it back to false.
     */
    private val noMoreData: Lazy<MutableLiveData<Boolean>> = lazy(FourthBooleanFlagSupplier)
    // 为空时调用
    private val empty: Lazy<MutableLiveData<Boolean>> = lazy(BooleanFlagSupplier)
    /**
     * Set to true when the profile request fails or its JSON lacks a readable userInfo object; a
     * failed posts request leaves it unchanged.
     */
    private val error: Lazy<MutableLiveData<Boolean>> = lazy(SecondBooleanFlagSupplier)
    private var loading = false //正在加载动态列表
    /**
     * Holds only the most recently loaded page, not the pages loaded so far.
     */
    private val dynamicList: Lazy<MutableLiveData<List<MyDynamicEntity>>> = lazy(DynamicListSupplier)
    private var personDetail: PersonDetailEntity? = null // 个人资料
    /**
     * Last page requested; 0 means nothing has been requested yet, so the next loadDynamics asks
     * for page 1.
     */
    private var pageNo = 0

    init {
        this.appContext = context
    }

    /**
     * 获取名师的个人资料
     */
    fun loadPersonalInfo(parentId: String?) {
        // When PatchProxy reports isSupported, a patch has handled the call and the normal body is
        // skipped; every later proxy check follows the same rule.
        if (PatchProxy.proxy(arrayOf<Any?>(parentId), this, changeQuickRedirect, false, 12658, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // With no id there is nothing to look up, so the tab is shown as empty and no request is
        // made.
        if (parentId == null || parentId.isEmpty()) {
            getEmpty().setLiveValue(true)
            return
        }
        // On success this request chains into loadDynamics, so the caller needs only this one call
        // to fill the whole tab.
        Http.newJsonBuilder()
                .url("mobile_um/userManage/getPersonalInfo")
                .addParam("userId", parentId)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call, e: Exception, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, Integer.valueOf(i)), this, changeQuickRedirect, false, 12662, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        ("getUserInfo error : " + e.message).log()
                        // Only the error flag is raised; the posts request is never started.
                        getError().setLiveValue(true)
                    }

                    override fun onResponse(jsonObject: JSONObject?, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(jsonObject, Integer.valueOf(i)), this, changeQuickRedirect, false, 12663, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        // A null or empty reply ends the call silently, raising neither the error
                        // flag nor the empty flag.
                        if (jsonObject == null||jsonObject.length()==0) {
                            return
                        }
                        "getUserInfo  onResponse: $jsonObject".log()
                        try {
                            // getJSONObject throws if userInfo is missing or is not an object,
                            // which lands in the catch below and raises the error flag.
                            val userInfo = jsonObject.getJSONObject("userInfo")
                            setPersonDetail(PersonDetailEntity.parseJSONObject(userInfo))
                            // Posts are loaded only after the profile has parsed into a non-null
                            // entity; parentId is known to be non-empty here because of the check
                            // above.
                            if (getPersonDetail() != null) loadDynamics(parentId)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                            getError().setLiveValue(true)
                        }

                    }
                })
    }

    /**
     * 获取动态列表
     */
    fun loadDynamics(parentId: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(parentId), this, changeQuickRedirect, false, 12659, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        // Unlike loadPersonalInfo, an empty id here is ignored without raising the empty flag.
        if (parentId == null || parentId.isEmpty()) {
            return
        }
        // Cleared in both callbacks, so it reads true only between sending a page request and
        // receiving its answer.
        loading = true
        Http.newJsonBuilder()
                .url(ApiUrls.USER_DYNAMIC_LIST)
                .addIntParam("userId", UserPrefs.getUserId(appContext))
                .addParam("personalUserId", parentId)
                .addIntParam("pageSize", 10)
                .addIntParam("pageNo", ++pageNo)
                .addParam("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .addParam("appVersion", AppUtils.getAppVersion(appContext))
                .addParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("homeType", 1)
                .build()
                .execute(object : JSONObjectCallback() {
                    override fun onError(call: Call?, e: Exception?, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(call, e, Integer.valueOf(i)), this, changeQuickRedirect, false, 12661, arrayOf<Class<*>>(Call::class.java, Exception::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        setLoading(false)
                        // Undoes the increment made when the request was built, so retrying asks
                        // for the same page again; the guard keeps pageNo from going below 0.
                        if (pageNo > 0) pageNo--
                        super.onError(call, e, i)
                    }

                    override fun onResponse(jsonObject: JSONObject?, i: Int) {
                        if (PatchProxy.proxy(arrayOf<Any?>(jsonObject, Integer.valueOf(i)), this, changeQuickRedirect, false, 12660, arrayOf<Class<*>>(JSONObject::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                            return
                        }
                        setLoading(false)
                        // A null body still clears loading but, unlike the error path, keeps the
                        // raised pageNo.
                        if (jsonObject == null) {
                            return
                        }
                        "getDynamics : $jsonObject".log()
                        val jsonArray = jsonObject.optJSONArray("resultList")
                        val pageIndex = jsonObject.optInt("pageIndex")
                        // optInt returns 0 for a missing key, so a reply with neither field gives
                        // 0 >= 0 and marks no more data. Example: pageIndex 3 and pageCount 3 also
                        // mark the end.
                        if (pageIndex >= jsonObject.optInt("pageCount")) {
                            getNoMoreData().setLiveValue(true)
                        }
                        val list: List<MyDynamicEntity> = MyDynamicEntity.parseJSONArray(jsonArray)
                        // An empty result counts as an empty tab only on page 1; an empty later
                        // page is still posted as an empty list to the list LiveData.
                        if (list.size == 0 && getPageNo() == 1) {
                            getEmpty().setLiveValue(true)
                        } else {
                            getDynamicList().setLiveValue(list)
                        }
                    }
                })
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


    /**
     * The cast is unchecked; the patch must supply a LiveData of the right element type.
     */
    fun getRefreshing(): MutableLiveData<Boolean> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12653, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        // Reading the Lazy here builds the LiveData on first access through its supplier, so
        // observers and setters always share one instance.
        return refreshing.value
    }

    fun getNoMoreData(): MutableLiveData<Boolean> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12654, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        return noMoreData.value
    }

    fun getEmpty(): MutableLiveData<Boolean> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12655, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        return empty.value
    }

    fun getError(): MutableLiveData<Boolean> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12656, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<Boolean>
        }
        return error.value
    }

    fun getDynamicList(): MutableLiveData<List<MyDynamicEntity>> {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12657, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
        if (result.isSupported) {
            return result.result as MutableLiveData<List<MyDynamicEntity>>
        }
        return dynamicList.value
    }

    /**
     * Lets callers see whether a page request is still waiting for its answer.
     */
    fun getLoading(): Boolean {
        return this.loading
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
    }

    fun getPageNo(): Int {
        return this.pageNo
    }



    fun setPersonDetail(personDetail: PersonDetailEntity?) {
        this.personDetail = personDetail
    }

    /**
     * Setting it to 0 makes the next loadDynamics request page 1 again, for example on a refresh.
     */
    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }

    /**
     * Stays null until a profile response parses; loadPersonalInfo checks this right after setting
     * it.
     */
    fun getPersonDetail(): PersonDetailEntity? {
        return personDetail
    }

    /**
     * 布尔型TRUE值 False值 懒加载 委托
     */
    internal object FourthBooleanFlagSupplier : Function0<MutableLiveData<Boolean>> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun invoke(): MutableLiveData<Boolean> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12667, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }

            val data = MutableLiveData<Boolean>()
            // Starting the flag at false gives an observer a defined value before any request
            // finishes.
            data.setLiveValue(false)
            return data


        }

    }

    /**
     * 运行时集合
     */
    internal object DynamicListSupplier : Function0<MutableLiveData<List<MyDynamicEntity>>> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun invoke(): MutableLiveData<List<MyDynamicEntity>> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12668, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<List<MyDynamicEntity>>
            }

            // Unlike the Boolean suppliers, no initial value is set, so observers get nothing
            // until the first page arrives.
            val l = MutableLiveData<List<MyDynamicEntity>>()
            return l
        }

    }

    /**
     * Creates the refreshing flag, starting at false.
     */
    internal object ThirdBooleanFlagSupplier : Function0<MutableLiveData<Boolean>> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun invoke(): MutableLiveData<Boolean> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12666, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }

            val data = MutableLiveData<Boolean>()
            data.setLiveValue(false)
            return data

        }

    }

    /**
     * Creates the error flag, starting at false.
     */
    internal object SecondBooleanFlagSupplier : Function0<MutableLiveData<Boolean>> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun invoke(): MutableLiveData<Boolean> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12665, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }

            val data = MutableLiveData<Boolean>()
            data.setLiveValue(false)
            return data

        }

    }

    /**
     * Creates the empty flag, starting at false.
     */
    internal object BooleanFlagSupplier : Function0<MutableLiveData<Boolean>> {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        override fun invoke(): MutableLiveData<Boolean> {
            val result: PatchProxyResult = PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 12664, arrayOfNulls<Class<*>>(0), MutableLiveData::class.java)
            if (result.isSupported) {
                return result.result as MutableLiveData<Boolean>
            }

            val data = MutableLiveData<Boolean>()
            data.setLiveValue(false)
            return data
        }

    }

}
