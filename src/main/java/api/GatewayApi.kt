package api

import com.zenvetia.core.netretrofit.bean.RespBaseGatewayObj
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The signed gateway form posts (merCode, timestamp, signType, version, bizContent, sign) of the
 * course downloads: the attachment operation report that CoursewareDialog also sends.
 */
interface GatewayApi {

    @FormUrlEncoded
    @POST("academic/evaluate/attachmentOpDot")
    suspend fun queryGateway(@FieldMap params: Map<String, String>): RespBaseGatewayObj

    @FormUrlEncoded
    @POST("academic/evaluate/attachmentOpDot")
    suspend fun reportAttachmentOp(@FieldMap params: Map<String, String>): RespBaseGatewayObj
}
