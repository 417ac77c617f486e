package app.crypto

import androidx.annotation.NonNull
import hk.a_2
import ok.j_2
import ok.k_2

/** AesEncryptPlugin */
class AesEncryptPlugin: a_2, k_2.c {
  // The MethodChannel that handles the communication between Flutter and native Android
  //
  // This local reference serves to register the plugin with the Flutter Engine and unregister it
  // when the plugin is detached from the Flutter Engine
  private lateinit var channel : k_2

  override fun g(@NonNull flutterPluginBinding: a_2.b) {
    // The string "aesencrypt" must match the channel name the caller uses.
    channel = k_2(flutterPluginBinding.b(), "aesencrypt")
    channel.e(this)
  }

  override fun c(@NonNull call: j_2, @NonNull result: k_2.d_2) {
    if (call.a == "getPlatformVersion") {
      result.success("Android ${android.os.Build.VERSION.RELEASE}")
    } else if (call.a == "aesEncrypt"){
      val value: String? = call.a("content")
      val key: String? = call.a("aeskey")
      // A null reply is sent when aeskey is missing.
      key?.let {
        // The key goes in as the string's UTF-8 bytes; content may still be null.
        result.success(AesCipher.encrypt(value, it.toByteArray()))
      } ?: result.success(null)
    } else if (call.a == "aesDecrypt"){
      val value: String? = call.a("content")
      val key: String? = call.a("aeskey")
      key?.let {
        result.success(AesCipher.decrypt(value, it.toByteArray()))
      } ?: result.success(null)
    } else {
      result.b()
    }
  }

  override fun k(@NonNull binding: a_2.b) {
    channel.e(null)
  }
}
