/*
 * Loads launch-screen data over HTTP and publishes it through LiveData: an area list, an IP-based
 * location, a province's major list and subject lists. loadAreas and loadIpLocation run
 * independently, and each ends by calling matchProvince, which does nothing until both provinces
 * and location hold a value, so whichever request finishes last performs the match. matchProvince
 * then chooses a province whose name overlaps the located province, and a selected province that
 * prefers an earlier choice or the id saved in UserPrefs. loadMajors sorts the returned lists and
 * reports the outcome through errorState. The two subjectList requests differ only in whether they
 * seed preferences or publish subjectMain.
 */
package com.zenvetia.app.ui.launching

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.RawJSONObjectCallback
import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.MajorMainEntity
import com.zenvetia.core.bean.ProvinceEntity
import com.zenvetia.core.bean.ProvinceInfoEntity
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.AppContextHolder
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.core.utils.UserPrefs
import comparators.NumberComparator
import http.Http
import okhttp3.Call
import org.json.JSONObject

class LocationViewModel : ViewModel() {
    /**
     * Stays null until loadIpLocation finishes; failures store a default Location rather than null
     * so that matchProvince can still run.
     */
    internal val location = MutableLiveData<Location>()
    /**
     * Null until loadAreas finishes; every failure path stores an empty list, which sends
     * matchProvince into its empty-result branch.
     */
    internal val provinces = MutableLiveData<List<ProvinceEntity>>()
    /**
     * The province in effect for the user; once it is non-null, later name matches in
     * matchProvince stop the scan instead of replacing it.
     */
    internal val selectedProvince = MutableLiveData<ProvinceInfoEntity>()
    /**
     * The province whose name overlaps the IP-located province, or an empty entity when there is
     * nothing to compare.
     */
    internal val matchedProvince = MutableLiveData<ProvinceInfoEntity>()
    internal val majorCategory = MutableLiveData<MajorCategory>()
    internal val majorMain = MutableLiveData<MajorMainEntity>()
    /**
     * True after a failed or unusable major-list response, false after a successful one.
     */
    internal val errorState = MutableLiveData<Boolean>()
    internal val loadingState = MutableLiveData<Boolean>()
    val cityInfo = MutableLiveData<ProvinceInfoEntity>()
    val subjectMain = MutableLiveData<MajorMainEntity>()

    fun loadAreas() {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/areaList")
            .putJsonObject(JSONObject())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    provinces.value = mutableListOf()
                    matchProvince()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // Only flag 1 together with a data.list array counts as success; anything else
                    // falls through to the empty-list path below.
                    if (response != null && response.optInt("flag") == 1) {
                        val data = response.optJSONObject("data")
                        val list = data?.optJSONArray("list")
                        if (list != null) {
                            val provinceList: List<ProvinceEntity>?
                                    = JsonUtils.fromJsonList(list.toString(), object: TypeToken<List<ProvinceEntity>>(){})
                            provinces.value = provinceList ?: mutableListOf()
                            matchProvince()
                            return
                        }
                    }
                    provinces.value = mutableListOf()
                    matchProvince()
                }
            })
    }

    /**
     * 加载IP定位信息
     */
    fun loadIpLocation(ip: String = "203.0.113.10") {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/assist/ipInfo")
            .putJsonObject(JSONObject())
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    location.value = Location()
                    matchProvince()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response == null || response.optInt("flag") != 1) {
                        location.value = Location()
                        matchProvince()
                        return
                    }
                    // A missing data object is handled like a failed request, and a null parse
                    // result also falls back to a default Location.
                    response.optJSONObject("data")?.let {
                        location.value = JsonUtils.jsonObjectToBean(it, Location::class.java) ?: Location()
                        matchProvince()
                    } ?: run {
                        location.value = Location()
                        matchProvince()
                    }
                }
        })
    }

    /**
     * 加载专业信息
     */
    fun loadMajors(context: Context, provinceId: Long) {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/majorList")
            .putLong("provinceId", provinceId)
            .setUserId(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                    errorState.value = true
                    majorCategory.value = null
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // optString turns a numeric flag into "1" as well, so the flag is accepted as
                    // either a number or a string, like the optInt check in loadAreas.
                    if (response != null && response.optString("flag") == "1") {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            val category = JsonUtils.jsonToBean(data.toString(), MajorCategory::class.java)
                                ?.also {
                                    // Sorting happens in place and is skipped for lists with zero
                                    // or one element.
                                    it.regularList?.let { ls -> if (ls.size > 1) ls.sortWith(RegularMajorComparator())}
                                    it.specialList?.let { ls -> if (ls.size >1) ls.sortWith(SpecialMajorComparator())}
                                }
                            // If parsing fails, majorCategory becomes null while errorState still
                            // reports success.
                            majorCategory.value = category
                            // The same data object is parsed a second time into MajorMainEntity,
                            // so both LiveData values come from one response.
                            majorMain.value = JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                            errorState.value = false
                            return
                        }
                    }
                    errorState.value = true
                    majorCategory.value = null
                }
            })
    }

    /**
     * Passes o2 before o1, so the lists are sorted in the reverse of compareNullable's order on
     * isHot.
     */
    private class RegularMajorComparator : Comparator<Major> {
        override fun compare(o1: Major, o2: Major): Int {
            return NumberComparator.compareNullable(o2.isHot, o1.isHot)
        }
    }

    /**
     * Gives the same ordering as RegularMajorComparator, applied to specialList.
     */
    private class SpecialMajorComparator : Comparator<Major> {
        override fun compare(o1: Major, o2: Major): Int {
            return NumberComparator.compareNullable(o2.isHot, o1.isHot)
        }
    }

    /**
     * Seeds the stored chapter subject only when none is saved yet (id 0), using the first public
     * course; errors and unusable responses leave preferences unchanged.
     */
    private class CourseCallback(private val context: Context?): RawJSONObjectCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {
            e?.printStackTrace()
        }

        override fun onResponse(response: JSONObject?, id: Int) {
            if (response != null && response.optString("flag") == "1") {
                val data = response.optJSONObject("data")
                if (data != null) {
                    val bean = JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                    if (UserPrefs.getChapterSubjectId(context) == 0L) {
                        if (!bean.publicCourses.isNullOrEmpty()) {
                            val subject = bean.publicCourses!![0]
                            UserPrefs.setChapterSubjectId(context, subject.id!!)
                            UserPrefs.setSelectSubjectName(context, subject.name!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * 加载默认课程数据
     */
    fun loadDefaultCourse(context: Context?, provinceId: Long?, majorId: Long?) {
        // Sends the same subjectList request as loadSubjectDetail but publishes nothing; its only
        // effect is through CourseCallback writing to UserPrefs.
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/subjectList")
            .putJson("provinceId", provinceId)
            .putJson("majorId", majorId)
            .setUserId(context)
            .build()
            .execute(CourseCallback(context))
    }

    fun loadSubjectDetail(context: Context?, provinceId: Long?, majorId: Long?) {
        Http.newJsonBuilder()
            .url("${NetEnv.getAppGatewayUrl()}as/proxy/fresh/applet/subjectList")
            .putJson("provinceId", provinceId)
            .putJson("majorId", majorId)
            .setUserId(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                // On failure, subjectMain keeps its previous value.
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    e?.printStackTrace()
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    if (response != null && response.optString("flag") == "1") {
                        val data = response.optJSONObject("data")
                        if (data != null) {
                            val bean = JsonUtils.jsonToBean(data.toString(), MajorMainEntity::class.java)
                            subjectMain.value = bean
                        }
                    }
                }
            })
    }

    /**
     * 匹配省份
     */
    fun matchProvince() {
        // Both inputs arrive asynchronously; returning here lets the first finished load wait for
        // the second, whose own call then completes the match.
        if (provinces.value == null || location.value == null) {
            return
        }
        // With nothing to compare, matchedProvince gets an empty entity, and selectedProvince is
        // filled only if it has no value yet.
        if (location.value!!.province.isEmpty() || provinces.value!!.isEmpty()) {
            matchedProvince.value = ProvinceInfoEntity()
            if (selectedProvince.value == null) {
                selectedProvince.value = ProvinceInfoEntity()
            }
            return
        }

        val aimProvince = location.value!!.province
        for (provinceEntity in provinces.value!!) {
            // Names are matched in both directions: a location of "Guangdong Province" matches an
            // entry "Guangdong" through the second test, and a location of "Guangdong" matches an
            // entry "Guangdong Province" through the first.
            provinceEntity.list?.forEach { provinceInfoEntity ->
                if ((provinceInfoEntity.name?.contains(aimProvince) == true
                            || provinceInfoEntity.name?.let { aimProvince.contains(it) } == true
                            )) {
                    matchedProvince.value = provinceInfoEntity
                    // 已有选中省份时结束匹配
                    if (selectedProvince.value != null) {
                        // forEach is inline, so this return leaves matchProvince entirely and ends
                        // the scan over all provinces.
                        return
                    }
                    selectedProvince.value = provinceInfoEntity
                }
                //如果用户已选取过省份，则依然要取出对应的id
                if (provinceInfoEntity.id == UserPrefs.getProvinceIdDefault(AppContextHolder.getInstance().application)) {
                    // This check runs for every entry whether or not its name matched, so the
                    // saved province replaces a selection made by an earlier name match; after
                    // that, the next name match ends the scan.
                    selectedProvince.value = provinceInfoEntity
                }
            }
        }
    }
}
