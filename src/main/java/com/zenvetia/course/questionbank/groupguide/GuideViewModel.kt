/*
 * Fetches the exercise guide for one paper and reports the outcome to observers through
 * statusLiveData. loadGuide sends a JSON request carrying the paperCode. A non-null response is
 * stored in guideEntity before 1 is posted. A null response or an error posts 0, so an observer
 * that sees 1 can safely read guideEntity.
 */
package com.zenvetia.course.questionbank.groupguide

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.net.callback.JavaBeanCallback
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.net.NetEnv
import com.zenvetia.course.entity.GroupGuideEntity
import http.Http
import okhttp3.Call

class GuideViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    // 1 once the guide has loaded, 0 when loading failed
    val statusLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Holds the last successful guide. A later failure posts 0 but does not clear it.
     */
    var guideEntity: GroupGuideEntity? = null
    fun loadGuide(paperCode: String) {
        if (PatchProxy.proxy(arrayOf(paperCode), this, changeQuickRedirect, false, 23403, arrayOf(String::class.java), Void.TYPE).isSupported) return
        // The URL is the NetEnv base followed by /common/getExerciseGuide. Every call builds and
        // runs a new request.
        Http.newJsonBuilder()
                .url(NetEnv.getTikuPageUrl() + "/common" + "/getExerciseGuide")
                .addParam("paperCode", paperCode)
                .build()
                .execute(object : JavaBeanCallback<GroupGuideEntity>() {
                    override fun onResponse(guide: GroupGuideEntity?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(guide, id), this, changeQuickRedirect, false, 23404, arrayOf(GroupGuideEntity::class.java, Int::class.java), Void.TYPE).isSupported) return
                        if (guide != null) {
                            // Assigned before the status so that the observer's !! read finds it.
                            guideEntity = guide
                            statusLiveData.value = 1
                        } else {
                            // A successful call with no body is reported as a failure, the same as
                            // an error.
                            statusLiveData.value = 0
                        }
                    }

                    override fun onError(call: Call?, e: Exception?, id: Int) {
                        if (PatchProxy.proxy(arrayOf(call, e, id), this, changeQuickRedirect, false, 23405, arrayOf(Call::class.java, Exception::class.java, Int::class.java), Void.TYPE).isSupported) return
                        // The base class handling runs first, and then the failure is reported
                        // with the same status as a null body.
                        super.onError(call, e, id)
                        statusLiveData.value = 0
                    }
                })

    }
}
