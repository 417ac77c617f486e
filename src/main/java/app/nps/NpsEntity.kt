/*
 * Serializable survey description read by NpsDialog. The order details id and survey type id go
 * into the submit request, and surveytypeTag holds the tag groups that are picked by score.
 * evenNumber has no getter but still takes part in equality.
 */
package app.nps

import java.io.Serializable

class NpsEntity : Serializable {

    private var orderDetailsId: Int = 0  //订单id
    private var evenNumber: Int = 0
    private var surveytypeTag: MutableList<NpsTagEntity> = mutableListOf()  //标签列表
    private var surveytypeid: Int = 0

    fun getOrderDetailsId() = orderDetailsId
    fun getSurveyTypeTag() = surveytypeTag
    fun getSurveyTypeId() = surveytypeid


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NpsEntity) return false

        if (orderDetailsId != other.orderDetailsId) return false
        if (evenNumber != other.evenNumber) return false
        if (surveytypeid != other.surveytypeid) return false
        if (surveytypeTag != other.surveytypeTag) return false

        return true
    }

    /**
     * Folds all four fields with the 31 multiplier in the order equals compares them; the tag list
     * contributes its content hash.
     */
    override fun hashCode(): Int {
        var result = orderDetailsId
        result = 31 * result + evenNumber
        result = 31 * result + surveytypeid
        result = 31 * result + surveytypeTag.hashCode()
        return result
    }

    override fun toString(): String {
        return "NpsEntity(orderDetailsId=$orderDetailsId, evenNumber=$evenNumber, surveytypeid=$surveytypeid, surveytypeTag=$surveytypeTag)"
    }

}
