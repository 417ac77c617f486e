/*
 * Loads one insurance product's details from the detail endpoint when constructed and exposes them
 * as observable fields for data binding. The response is parsed into InsuranceDetailEntity; the
 * premium, then the first region's name, cover amounts and subjects are written, and addView is
 * set last to tell the activity the subjects are ready.
 */
package com.zenvetia.mall.insurance

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.http.JsonObjectCallback
import app.http.RequestBuilderFactory
import com.zenvetia.core.IViewModel
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.JsonUtils
import com.zenvetia.mall.entity.InsuranceDetailEntity
import com.zenvetia.mall.entity.SubjectResultEntity
import org.json.JSONObject

class InsuranceInfoViewModel(
    var context: Context,
    itemNo: String?,
    regionId: Int,
    insuranceNo: String
) : IViewModel {

    /**
     * Kotlin runs initializers in declaration order, so this request starts before the fields
     * below exist; handleResponse needs the callback to arrive after construction ends.
     */
    init {
        getInsuranceInfo(itemNo, regionId, insuranceNo)
    }

    //保费
    val premium = ObservableField<String>("¥ ")
    //保障覆盖地区
    val region = ObservableField<String>("")
    //保险保额
    val coverage = ObservableField<String>("¥ ")
    //最高可领金额
    val maxCoverage = ObservableField<String>("¥ ")
    //保险科目
    val subjectList = ObservableArrayList<SubjectResultEntity>()
    //科目提示
    val subjectLabel = ObservableField<String>("")

    val addView = ObservableBoolean(false)


    private fun getInsuranceInfo(itemNo: String?, regionId: Int, insuranceNo: String) {
        val callback = object : JsonObjectCallback() {
            override fun onResponse(response: JSONObject?, requestId: Int) {
                handleResponse(response)
            }
        }
        RequestBuilderFactory.factory
            .apiBuilder()
            .setUrlPath(NetEnv.getZenvetiaApi(), "/product/api/insurance/detail/info")
            .addParam("itemNo", itemNo ?: "")
            .addParam("regionId", regionId)
            .addParam("insuranceNo", insuranceNo)
            .withChannelAppId()
            .markUnsafe()
            .build()
            .execute(callback)
    }

    private fun getPrice(price: Double): String {
        // toInt truncates toward zero, so 199.9 becomes "¥ 199".
        return "¥ ${price.toInt()}"
    }

    fun handleResponse(response: JSONObject?) {
        //保险查询
        var insuranceData: InsuranceDetailEntity? = null

        val infoJson = response?.optJSONObject("returnInsuranceInfo")

        if (infoJson != null) {
            insuranceData = JsonUtils.jsonToBean<InsuranceDetailEntity>(infoJson.toString(), InsuranceDetailEntity::class.java)
        }
        // A null response, a missing returnInsuranceInfo or a null result from jsonToBean leaves
        // every field untouched and addView false.
        insuranceData ?: return

        //设置保费
        premium.set(getPrice(insuranceData.premium))

        val list = insuranceData.retrunInsuranceInfoByRegionList

        // With no regions only the premium is shown and the activity never gets its signal.
        if (CollectionUtils2.isEmptyCollection(list)) return

        val infoByRegion = list[0]
        region.set(infoByRegion.regionName)
        coverage.set(getPrice(infoByRegion.coverage))
        maxCoverage.set(getPrice(infoByRegion.maxCoverage))

        val subjectResList = infoByRegion.subjectInfoList

        // Subjects are appended, not replaced, and the label counts the whole list, so three
        // subjects give a count of 3.
        if (subjectResList != null) {
            subjectList.addAll(subjectResList)
            subjectLabel.set("投保科目(${subjectList.size})：")
        }

        addView.set(true)

    }
}
