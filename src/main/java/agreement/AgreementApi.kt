/*
 * Declares two asynchronous loads keyed by order number and agreement type: one yields agreement
 * entities, the other plain text.
 */
package agreement

import com.zenvetia.core.net.ResultCallback
import com.zenvetia.mall.entity.AgreementEntity

interface AgreementApi {
  fun loadAgreements(orderNo: String, agreementType: Int,
      callback: ResultCallback<List<AgreementEntity>>)

  fun loadAgreementText(orderNo: String, agreementType: Int, callback: ResultCallback<String>)
}
