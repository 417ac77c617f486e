/*
 * Retrofit service for the study-tab capture lists. Each suspend POST sends a Gson JsonObject body
 * and returns a RespJavaBean wrapping either the capture unit records or the tag screenshots.
 */
package app.api2

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJavaBean
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsEntity
import com.zenvetia.course.ui.video.fragvideo.entity.ImportantRecordsScreenshotsEntity
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface CaptureApi {
    /**
     * Retrofit adds this fixed header to both calls.
     */
    @Headers("common_params: version_info")
    @POST("/course/studyTab/getCaptureUnitList")
    suspend fun getCaptureUnits(
        @Body body: JsonObject): RespJavaBean<ImportantRecordsEntity>

    @Headers("common_params: version_info")
    @POST("/course/studyTab/getCaptureTagList")
    suspend fun getCaptureTags(
        @Body body: JsonObject): RespJavaBean<ImportantRecordsScreenshotsEntity>
}
