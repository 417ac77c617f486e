/*
 * Lets the user pick a country dialling code and returns the choice to the caller as an activity
 * result. onCreate starts a coroutine that reads and parses a JSON asset on the IO dispatcher.
 * Only after that finishes is the RecyclerView given its adapter. The adapter calls back into
 * onCountryCodeSelected, which packs the entry's short and tel fields into the result and
 * finishes.
 */
package com.zenvetia.app.ui.launching

import kotlinx.coroutines.Dispatchers
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.zenvetia.app.databinding.ActivityCountryCodeBinding
import com.zenvetia.core.greendao.entity.CountryCodeEntity
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.JsonUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryCodeActivity : BaseActivity(), CountryCodeAdapter.OnCountryCodeSelectedListener {

    /**
     * Stays empty until the asset has been parsed, then is replaced by the parsed list.
     */
    private var countryCodes: List<CountryCodeEntity> = mutableListOf()
    private lateinit var binding: ActivityCountryCodeBinding
    private var adapter: CountryCodeAdapter? = null

    // Reads the country code list from assets off the main thread.
    private suspend fun getCountryCodeList(): List<CountryCodeEntity> {
        // File reading and JSON parsing run on the IO dispatcher; the caller resumes on its own
        // dispatcher afterwards.
        return withContext(Dispatchers.IO) {
            val builder = StringBuilder()
            // If opening or reading fails, the error is printed and parsing still runs on whatever
            // text was read before the failure.
            try {
                val manager = assets
                val bf = BufferedReader(
                    InputStreamReader(
                        manager.open("countrycode.txt")
                    )
                )
                var line = ""
                // use closes the reader even if readLine throws; lines are joined with no
                // separator between them.
                bf.use { reader ->
                    while (reader.readLine()?.let { line = it } != null) {
                        builder.append(line)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            return@withContext JsonUtils.fromJsonList(
                builder.toString(),
                object : TypeToken<List<CountryCodeEntity>>() {})
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CountryCodeAdapter(this, countryCodes)
        binding.recyclerView.adapter = adapter
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener {
            finish()
        }
    }

    private fun init() {
        // lifecycleScope cancels this work if the activity is destroyed before loading completes.
        lifecycleScope.launch {
            countryCodes = getCountryCodeList()
            "threadName:${Thread.currentThread().name} threadId:${Thread.currentThread().id}"
            // Runs after the load returns, so the adapter is built with the parsed list rather
            // than the initial empty one.
            setupRecyclerView()
        }
    }

    override fun onCountryCodeSelected(entity: CountryCodeEntity) {
        var intent = Intent()
        // The caller reads the choice back under the keys "short" and "tel".
        intent.putExtra("short", entity.short)
        intent.putExtra("tel", entity.tel)
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // init only starts the load, so setupListeners runs before the list is shown.
        init()
        setupListeners()
    }
}
