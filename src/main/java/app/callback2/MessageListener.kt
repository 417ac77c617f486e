/*
 * Contract with two callbacks: dismiss, and showError carrying a message string.
 */
package app.callback2

interface MessageListener {
    fun dismiss()
    fun showError(message: String)
}
