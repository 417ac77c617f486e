/*
 * Integer codes 1 to 3 for the destinations a share can go to.
 */
package app.course2

enum class ShareTarget(val value: Int) {
    WE_CHAT(1),
    H5(2),
    APP(3)
}
