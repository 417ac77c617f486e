/*
 * Downloads a PDF from the URL passed in the launching intent and shows it in a vertically swiping
 * PDF view. onCreate checks the "fileName" and "filePath" extras, sets the title and starts an
 * asynchronous OkHttp request. The callback runs off the main thread and writes the response body
 * to downloaded.pdf in the app's external downloads directory. It then posts to the UI thread to
 * hide the progress bar and render the file, or to show a toast on failure. The in-flight Call is
 * kept in a field so onDestroy can cancel it.
 */
package com.zenvetia.app.ui.main

import android.os.Bundle
import android.os.Environment
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.databinding.ActivityOpenPdfBinding
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.ToastUtils2
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

@Route(path = "/app/OpenPdfActivity")
class OpenPdfActivity : BaseActivity() {
    private lateinit var binding: ActivityOpenPdfBinding

    /**
     * Pending download, held so onDestroy can cancel it; null before downloadPdf runs and again
     * after destroy.
     */
    private var call: Call? = null

    /**
     * Opens the file at page 0. Errors raised while rendering reach the onError lambda, and
     * exceptions thrown while building the request fall into the catch; both paths show a short
     * toast.
     */
    private fun loadPdf(file: File) {
        try {
            binding.pdfView.fromFile(file)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .onError { throwable ->
                    throwable.printStackTrace()
                    ToastUtils2.showShortToast(this, "PDF 加载错误: ${throwable.message}")
                }
                .load()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils2.showShortToast(this, "PDF 加载失败: ${e.message}")
        }
    }

    /**
     * filePath is used as an HTTP(S) URL, not as a local path.
     */
    private fun downloadPdf(filePath: String) {
        val client = OkHttpClient()
        val request = Request.Builder().url(filePath).build()
        // The progress bar is shown before the request is queued, and the result branches below
        // hide it again on the UI thread.
        binding.progressBar.visibility = View.VISIBLE
        call = client.newCall(request)
        // enqueue delivers these callbacks on an OkHttp worker thread, so all view work inside
        // them is posted through runOnUiThread.
        call?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                runOnUiThread {
                    // The activity may have been closed while the request ran, so its views are
                    // left alone in that case.
                    if (isFinishing || isDestroyed) return@runOnUiThread
                    binding.progressBar.visibility = View.GONE
                    ToastUtils2.showShortToast(this@OpenPdfActivity, "下载失败: ${e.message}")
                }
            }

            override fun onResponse(call: Call, response: Response) {
                // For a non-2xx status, the code is read and the response closed before switching
                // threads, because the UI block only needs the integer.
                if (!response.isSuccessful) {
                    val code = response.code
                    response.close()
                    runOnUiThread {
                        if (isFinishing || isDestroyed) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE
                        ToastUtils2.showShortToast(this@OpenPdfActivity, "下载失败: HTTP $code")
                    }
                    return
                }
                val body = response.body ?: return
                try {
                    // Save the download to app-specific storage, then show it on the UI thread
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "downloaded.pdf")
                    val inputStream = body.byteStream()
                    val outputStream = file.outputStream()
                    // The nested use blocks close both streams even if copyTo throws, and that
                    // IOException reaches the catch below.
                    inputStream.use {
                        outputStream.use {
                            inputStream.copyTo(outputStream)
                        }
                    }
                    // Rendering starts only after the copy has finished and the streams are
                    // closed, so the view reads a complete file.
                    runOnUiThread {
                        if (isFinishing || isDestroyed) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE
                        loadPdf(file)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        binding.progressBar.visibility = View.GONE
                        ToastUtils2.showShortToast(this@OpenPdfActivity, "文件写入失败: ${e.message}")
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityOpenPdfBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // A missing extra becomes an empty string, so one check covers both absent and empty
        // values.
        val fileName = intent.getStringExtra("fileName") ?: ""
        val filePath = intent.getStringExtra("filePath") ?: ""
        if (filePath.isNullOrEmpty() || fileName.isNullOrEmpty()) {
            ToastUtils2.showShortToast(this, "filePath: $filePath, fileName: $fileName")
            finish()
            return
        }
        setActionBarTitle(fileName)
        downloadPdf(filePath)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Cancelling a call that is still running makes OkHttp report onFailure, whose UI
            // block then returns early because the activity is destroyed.
            call?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        call = null
    }
}
