/*
 * Fetches the instalment options for an item and publishes them, sorted, through listLiveData.
 * checkLoansByItemNo builds a form request carrying the item number and the mobile number. Its
 * callback runs checkResult on the raw JSON before onResponse sees the parsed
 * InstalmentCouponEntity. Only responses that pass that check and report canLoan of 1 update the
 * LiveData, while errors show a short toast instead. The comparator field decides the order of the
 * published list.
 */
package com.zenvetia.mall.order.instalment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.utils.ToastUtils
import com.zenvetia.mall.order.instalment.entity.InstalMentEntity
import com.zenvetia.mall.order.instalment.entity.InstalmentCouponEntity
import app.http.BodyRequest
import app.http.GsonObjectCallback
import app.http.RequestBuilderFactory
import okhttp3.Call
import org.json.JSONObject
import app.res3.StringIds
import utils.UserInfoUtils

class InstalmentListViewModel constructor(application: Application) : AndroidViewModel(application) {
    /**
     * Set in onResponse once a loanable response arrives, and until then observers receive
     * nothing.
     */
    val listLiveData = MutableLiveData<List<InstalMentEntity>>()
    fun checkLoansByItemNo(itemNo: String, phone: String) {
        if (PatchProxy.proxy(arrayOf<Any?>(itemNo, phone), this, changeQuickRedirect, false, 33187, arrayOf<Class<*>?>(String::class.java, String::class.java), Void.TYPE).isSupported) {
            return
        }
        val build = RequestBuilderFactory.formBuilder()
                .setUrlPath(NetEnv.getZenvetiaApi(), "/loancoupon/checkLoansByMobileAndItemNo")
                .putValue("itemNo", itemNo)
                .putValue("mobile", phone)
                .withChannelAppId()
                .setBodyType(BodyRequest.BodyType.TextBodyType)
                .markUnsafe()
                .build()
        build.execute(object : GsonObjectCallback<InstalmentCouponEntity>() {
            override fun checkResult(originJson: JSONObject): Boolean {
                val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(originJson), this, changeQuickRedirect, false, 33191, arrayOf<Class<*>?>(JSONObject::class.java), Boolean::class.javaPrimitiveType)
                if (patchProxyResult.isSupported) {
                    return patchProxyResult.result as Boolean
                }
                // optInt reads a missing flag as 0, so such a response fails the check.
                return originJson.optInt("flag") == 1
            }

            override fun onResponse(response: InstalmentCouponEntity?, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(response, id), this, changeQuickRedirect, false, 33190, arrayOf<Class<*>?>(InstalmentCouponEntity::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                if (response != null && response.canLoan == 1) {
                    // A null loanInfoList becomes an empty list, which is still posted. The
                    // activity's onListLoaded then leaves its rows as they were.
                    val list = response.loanInfoList?.toList() ?: emptyList()
                    // sortedWith returns a new list and is stable, so entries the comparator ties
                    // keep the server's order.
                    listLiveData.value = list.sortedWith(comparator)
                }
            }

            override fun onError(call: Call, e: Exception, id: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(call, e, id), this, changeQuickRedirect, false, 33189, arrayOf<Class<*>?>(Call::class.java, Exception::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                super.onError(call, e, id)
                // The base onError runs first, then the toast. listLiveData is left untouched, so
                // the list keeps what it showed.
                ToastUtils.showShortToastById(getApplication<Application>(), StringIds.not_connect)
            }
        })
    }

    /**
     * Orders entries in three stages: those accepted by UserInfoUtils.isValid first, then by
     * loanAmount descending, then by a fixed channel ranking. Of the five listed codes, earlier
     * ones win, and any listed code beats an unlisted one. Two unlisted codes, or two equal codes
     * (including both null), compare as 0.
     */
    val comparator: Comparator<InstalMentEntity> = Comparator { entity1, entity2 ->
        val patchProxyResult = PatchProxy.proxy(arrayOf<Any?>(entity1, entity2), null, changeQuickRedirect, true, 33188, arrayOf<Class<*>?>(InstalMentEntity::class.java, InstalMentEntity::class.java), Int::class.javaPrimitiveType)
        if (patchProxyResult.isSupported) {
            return@Comparator patchProxyResult.result as Int
        }
        if (UserInfoUtils.isValid(entity1) != UserInfoUtils.isValid(entity2)) {
            // A valid entry against an invalid one returns -1, which puts the valid entry first
            // whatever the amounts.
            return@Comparator if (UserInfoUtils.isValid(entity1)) -1 else 1
        }
        // A null loanAmount counts as 0. For example, 3000 against 5000 gives a positive
        // result, so the 5000 entry comes first.
        if (entity1.loanAmount != entity2.loanAmount) {
            // Amounts that are equal as floats fall through to the channel ranking.
            val amountOrder = (entity2.loanAmount?.toFloat() ?: 0f).compareTo(entity1.loanAmount?.toFloat() ?: 0f)
            if (amountOrder != 0) {
                return@Comparator amountOrder
            }
        }
        if (entity1.channelCode == entity2.channelCode) {
            return@Comparator 0
        }
        if (entity1.channelCode == "FM_SECOOCREDIT") {
            return@Comparator -1
        }
        if (entity2.channelCode == "FM_SECOOCREDIT") {
            return@Comparator 1
        }
        // Example: take the third-listed code as entity1 and the second-listed as entity2. The
        // checks above return nothing, this one fails, and the next returns 1, so entity2 sorts
        // first.
        if (entity1.channelCode == "FM_JINRONG") {
            return@Comparator -1
        }
        if (entity2.channelCode == "FM_JINRONG") {
            return@Comparator 1
        }
        if (entity1.channelCode == "FM_RONG360") {
            return@Comparator -1
        }
        if (entity2.channelCode == "FM_RONG360") {
            return@Comparator 1
        }
        if (entity1.channelCode == "FM_BAIFUBAO") {
            return@Comparator -1
        }
        if (entity2.channelCode == "FM_BAIFUBAO") {
            return@Comparator 1
        }
        if (entity1.channelCode == "FM_JDBAITIAO") {
            return@Comparator -1
        }
        if (entity2.channelCode == "FM_JDBAITIAO") {
            1
        } else {
            0
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
