/*
 * Records a suppressed exception by calling the platform's Throwable.addSuppressed when the SDK
 * level read by reflection is at least 19, and otherwise by deferring to the parent helper.
 */
package app.compat

import app.util2.ThrowableHelper

open class ThrowableCompat : ThrowableHelper() {

  // 通过反射读取 SDK_INT；读取失败或值不大于 0 时为 null
  object SdkVersionHolder {

    @JvmField
    val sdkInt: Int? = {
      val sdk = try {
        val cls = Class.forName("android.os.Build\$VERSION")
        val v = cls.getField("SDK_INT").get(null)
        if (v is Int) v else null
      } catch (e: Throwable) {
        null
      }
      if (sdk != null && sdk > 0) sdk else null
    }()
  }

  private fun isSdkAtLeast(api: Int): Boolean {
    val sdk = SdkVersionHolder.sdkInt
    // A null level means the read failed or the value was not positive, and it counts as new
    // enough.
    return sdk == null || sdk >= api
  }

  override fun addSuppressed(cause: Throwable, exception: Throwable) {
    if (isSdkAtLeast(19)) {
      cause.addSuppressed(exception)
    } else {
      super.addSuppressed(cause, exception)
    }
  }
}
