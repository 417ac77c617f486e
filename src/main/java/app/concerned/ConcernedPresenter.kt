/*
 * Presenter contract: loadAlbums fetches and displays the albums, and detach releases the view.
 */
package app.concerned

interface ConcernedPresenter {

    fun loadAlbums()

    fun detach()
}
