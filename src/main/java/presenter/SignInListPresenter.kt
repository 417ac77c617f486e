package presenter

/** Loads a group's sign-in records page by page (first page, then the next ones). */
interface SignInListPresenter {
    fun loadSignInList(groupId: Int)
    fun loadMoreSignInList(groupId: Int)
}
