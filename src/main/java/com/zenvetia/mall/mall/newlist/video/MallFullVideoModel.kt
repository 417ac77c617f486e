/*
 * Loads the atmosphere entries shown over a video and submits a free class sign-up, publishing
 * each outcome through its own LiveData. Each public method launches in viewModelScope and awaits
 * a private request that runs the API call on the IO dispatcher and turns any thrown exception
 * into an error response. Callers then only check isSuccess and data.
 */
package com.zenvetia.mall.mall.newlist.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.ToastUtils2
import app.api2.MiniCourseApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import locator.ServiceLocator

class MallFullVideoModel : ViewModel() {
    // 视频氛围列表（头像、昵称、动作）
    private val atmosList = MutableLiveData<List<MallVideoAtmosBean>>()

    fun getAtmosLiveData():LiveData<List<MallVideoAtmosBean>>{
        return atmosList
    }
    // 报名结果
    private val signUpResult = MutableLiveData<Boolean>()

    fun getSignUpLiveData():LiveData<Boolean>{
        return signUpResult
    }

    // ============================= 网络请求 ==================================
    /**
     * 调用报名接口
     */
    private suspend fun reqSignUpClass(reqBody:JsonObject):RespDataJavaBean<Boolean>{
        return withContext(Dispatchers.IO){
            try {
                // Any exception here, including network failures, becomes a RespDataJavaBeanError
                // instead of escaping the coroutine.
                ServiceLocator.create(MiniCourseApi::class.java).signUpMiniCourse(reqBody)
            }catch (e : Exception){
                RespDataJavaBeanError<Boolean>("网络请求异常",e)
            }
        }
    }

    /**
     * 请求视频对应的氛围数据
     * @param itemNo 商品编号
     */
    private suspend fun reqVideoAmtos(itemNo:String):RespDataJavaBean<List<MallVideoAtmosBean>>{
        return withContext(Dispatchers.IO){
            try {
                val queryBody = JsonObject().apply {
                    addProperty("itemNo",itemNo)
                }

                ServiceLocator.create(MiniCourseApi::class.java).getVideoAds(queryBody)
            }catch (e : Exception){
                RespDataJavaBeanError<List<MallVideoAtmosBean>>("网络请求异常",e)
            }
        }
    }

    /**
     * 加载视频氛围数据
     */
    fun loadVideoAmtos(itemNo: String) {
        viewModelScope.launch{
            val it = reqVideoAmtos(itemNo)
            // isDataNonEmpty is null when data is null, so the check below compares it to true; an
            // empty list gives false and leaves the previously posted list in place.
            val isDataNonEmpty = it.data?.isNotEmpty()
            if (it.isSuccess && it.data != null && isDataNonEmpty == true) {
                // After withContext returns, the coroutine is back on viewModelScope's main
                // dispatcher, which is why value can be set directly.
                atmosList.value = it.data
            }
        }
    }

    /**
     * 免费报名
     */
    fun signUpFreeClass(itemNo: String, actId: Int) {
        val reqCoursePayBody = JsonObject().apply {
            addProperty("itemNo", itemNo)
            // The actId argument is sent under the groupId key.
            addProperty("groupId", actId)
            addProperty("channelCode","APP_BINNER")
        }
        viewModelScope.launch{
            val it = reqSignUpClass(reqCoursePayBody)
            if (it.isSuccess && it.data != null) {
                // A successful response may still carry false, and observers receive that value.
                signUpResult.value = it.data
            } else {
                // The application context is used because the ViewModel holds no Activity.
                ToastUtils2.showShortToast(AppInfo.getInstance().application,"网络错误，报名失败")
            }
        }
    }
}
