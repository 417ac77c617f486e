/*
 * Declares loading agreements for an order and type, and detaching.
 */
package agreement

interface AgreementPresenter {
  fun loadAgreement(orderNo: String, agreementType: Int)
  fun detach()
}
