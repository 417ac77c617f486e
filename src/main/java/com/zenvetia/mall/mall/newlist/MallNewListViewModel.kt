/*
 * Loads the mall list screen's data (banner ads, free classes, majors and paid classes) and
 * exposes each through its own read-only LiveData. Banner, free class and paid class loads run a
 * suspend request on the IO dispatcher inside viewModelScope, then publish the data back on the
 * main dispatcher only when the response passes its success check. The major list instead goes
 * through a callback-based form request. Loads share no state and may be called in any order.
 */
package com.zenvetia.mall.mall.newlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.BodyRequest
import app.http.RequestBuilderFactory
import app.net.callback.JavaBeanCallback
import com.google.gson.JsonObject
import com.zenvetia.core.net.NetEnv
import com.zenvetia.core.netretrofit.bean.RespDataJavaBean
import com.zenvetia.core.netretrofit.bean.RespDataJavaBeanError
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.mall.entity.MajorEntity
import api.MallService
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import locator.ServiceLocator

class MallNewListViewModel:ViewModel() {

    /**
     * Mutable holders stay private; the getters below hand them out as LiveData so only this
     * ViewModel can write them.
     */
    private val bannerAds = MutableLiveData<MallBannerAdBean>()
    private val majorList = MutableLiveData<List<MajorEntity>>()
    private val classList = MutableLiveData<MallClassBean>()
    private val moneyClasses = MutableLiveData<MallMoneyClassBean>()

    fun getBannerAds():LiveData<MallBannerAdBean> = bannerAds
    fun getMajorList():LiveData<List<MajorEntity>> = majorList
    fun getClassList():LiveData<MallClassBean> = classList
    fun getMoneyClasses():LiveData<MallMoneyClassBean> = moneyClasses

    fun loadBannerAds(skuId:Int){
        viewModelScope.launch{
            val banners = reqBannerAds(skuId)
            // On a response that fails the check, nothing is set, so observers keep the previous
            // value.
            if(banners.isSuccess){
                bannerAds.value = banners.data
            }
        }
    }

    fun loadFreeClass(skuId: Int){
        viewModelScope.launch {
            val classBean = reqFreeClass(skuId)
            if(classBean.isSuccess){
                classList.value = classBean.data
            }
        }
    }

    fun loadMajorList(categoryId:Int,locationId:Int){
        val request = RequestBuilderFactory.factory.formBuilder()
                .setUrlPath(NetEnv.getApiUrl(),"/bit16/ko/sunland/app/knowLedgeBaseMajorList")
                .putValue("categoryId",categoryId)
                .putValue("locationId",locationId)
                .withChannelAppId()
                .setBodyType(BodyRequest.BodyType.MultipartFormType)
                .buildWithData()
        // Runs outside viewModelScope, and whatever list arrives, null included, is published
        // unchecked.
        val callback = object :JavaBeanCallback<List<MajorEntity>>(){
            override fun onResponse(majors: List<MajorEntity>?, responseId: Int) {
                majorList.value = majors
            }
        }
        request.execute(callback)
    }

    fun loadMoneyClass(){
        viewModelScope.launch {
            // The video type is fixed at 0 for this load.
            val classBean = reqMoneyClass(0)
            // Unlike the other loaders, success here is judged by codeValue being 20000 rather
            // than by isSuccess.
            if(classBean.codeValue == 20000){
                moneyClasses.value = classBean.data
            }
        }
    }

    private suspend fun reqBannerAds(skuId:Int):RespDataJavaBean<MallBannerAdBean>{
        // The blocking service call runs on IO; the result is returned to the launching
        // coroutine's dispatcher.
        return withContext(Dispatchers.IO){
            try{
                val reqJson = JsonObject()
                reqJson.addProperty("position","APP_BINNER")
                reqJson.addProperty("skuId",skuId)
                ServiceLocator.create(MallService::class.java).fetchBannerAds(reqJson)
            }catch (e:Exception){
                RespDataJavaBeanError("网络请求异常",e)
            }
        }
    }

    private suspend fun reqFreeClass(skuId: Int): RespDataJavaBean<MallClassBean> {
        return withContext(Dispatchers.IO){
            try{
                val reqJson = JsonObject()
                reqJson.addProperty("position","APP_BINNER")
                reqJson.addProperty("skuId",skuId)
                // The user id is read from preferences each time a request is built, so it
                // reflects the user current at that moment.
                reqJson.addProperty("userId",UserPrefs.getCurrentUserId(AppInfo.getInstance().getApplication()))
                ServiceLocator.create(MallService::class.java).fetchFreeClass(reqJson)
            }catch (e:Exception){
                RespDataJavaBeanError("网络请求异常",e)
            }
        }
    }

    private suspend fun reqMoneyClass(videoType:Int): RespDataJavaBean<MallMoneyClassBean> {
        return withContext(Dispatchers.IO){
            try{
                val reqJson = JsonObject()
                // The caller's videoType is the only field sent in this request.
                reqJson.addProperty("videoType",videoType)
                ServiceLocator.create(MallService::class.java).fetchMoneyClass(reqJson)
            }catch (e:Exception){
                RespDataJavaBeanError("网络请求异常",e)
            }
        }
    }
}
