/*
 * Retrofit service that saves important cards and updates tag notes on the study tab. Each call
 * posts a Gson JsonObject and returns the raw RespJsonObj response.
 */
package app.api2

import com.google.gson.JsonObject
import com.zenvetia.core.netretrofit.bean.RespJsonObj
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface ImportantCardApi {

    @Headers("common_params: version_info")
    @POST("/course/studyTab/updateTagNotes")
    suspend fun updateTagNotes(
        @Body body: JsonObject): RespJsonObj

    @Headers("common_params: version_info")
    @POST("/course/studyTab/saveImportantCard")
    suspend fun saveImportantCard(
        @Body body: JsonObject): RespJsonObj
}
