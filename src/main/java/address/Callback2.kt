/*
 * Reports an asynchronous result, either onSuccess with a value or onFailure with a possibly null
 * exception.
 */
package address

interface Callback2<in T> {
    fun onSuccess(value: T)
    fun onFailure(e: Exception?)
}//end Callback2
