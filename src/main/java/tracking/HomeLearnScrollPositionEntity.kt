/*
 * Data class carrying a scroll position that defaults to zero.
 */
package tracking

data class HomeLearnScrollPositionEntity(val pos: Int = 0)
