package tracking

/** The row of the learn tab's lesson list to scroll to (HomeLearnPayUserViewModel.scrollPosition). */
data class ScrollPositionEntity(val position: Int)
