package com.melsanor.sdjg.lite.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvetia.app.databinding.ActivityLisenceBinding

/**
 * One of the company's licences from the about page: 0 business licence, 1 network culture
 * licence, 2 performance licence. The toolbar shows its name and the picture its scan.
 */
class LicenseActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLisenceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLisenceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = intent.getIntExtra(EXTRA_TYPE, 0).coerceIn(0, TITLES.size - 1)
        binding.toolbar.toolbar.title = TITLES[type]
        binding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.sdLicense.setImageURI("https://static.example/user_center/license/license_$type.png")
    }

    companion object {
        private const val EXTRA_TYPE = "license_type"
        private val TITLES = arrayOf("营业执照", "网络文化经营许可证", "营业性演出许可证")

        fun newIntent(context: Context, type: Int): Intent =
            Intent(context, LicenseActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}
