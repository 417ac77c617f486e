/*
 * Declares the view callbacks for agreements, a message, and empty state.
 */
package agreement

import com.zenvetia.core.ui.base.MvpView
import com.zenvetia.mall.entity.AgreementEntity

interface AgreementView : MvpView {
  fun showAgreements(agreementEntities: List<AgreementEntity>)
  fun showMessage(message: String)
  fun showEmptyState()
}
