// Stand-in for the OAID helper over the MSA device-identifier SDK (not served): its answer.
package oaid

interface OaidCallback {
    fun onResult(result: String)

    fun onError(error: Exception)
}
