/*
 * View contract: showAlbums receives the parsed album entities, showEmpty covers a failed load,
 * and MvpView supplies the loading calls.
 */
package app.concerned

import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity
import com.zenvetia.core.ui.base.MvpView

interface ConcernedView : MvpView {
    fun showAlbums(listItems: List<ConcernedAlbumsEntity>)

    fun showEmpty()
}
