/*
 * Shows the task list below a header, plus a second list of atmosphere entries that depends on the
 * view model's title and play status. onCreate reads the extras written by start, builds the view
 * model, wires up the header and adapter, and loads the tasks. Any change to playStatus or
 * titleLive calls setupAtmosphere, which creates the atmosphere list once and stops it when the
 * play status rises above 3.
 */
package com.zenvetia.mall.ko

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.mall.databinding.ActivityFreePublicBinding
import java.util.LinkedHashMap

class FreePublicListActivity : BaseActivity() {
    private lateinit var binding: ActivityFreePublicBinding
    private lateinit var viewModel: FreePublicViewModel
    private lateinit var headerView: FreePublicHeaderView
    private lateinit var adapter: FreePublicAdapter
    private var atmosphereViewModel: AtmosphereViewModel? = null
    private lateinit var atmoAdapter: AtmosphereAdapter

    /**
     * Runs on every change of liveStatus or atmosphereId. After the first setup it returns at
     * once unless the play status is above 3, and it does nothing while the id is empty.
     */
    private fun setupAtmosphere() {
        // Once the atmosphere is set up, only a play status above 3 gets past this line. For
        // example, status 2 returns here and status 4 reaches the stop branch below.
        if (this.atmosphereViewModel != null && (viewModel.playStatus.getValue() ?: 0) <= 3) return
        val classId: String = viewModel.titleLive.getValue() ?: ""
        val count: Int = viewModel.playStatus.getValue() ?: 0
        if (TextUtils.isEmpty(classId)) return
        // After this branch hides the list, later statuses of 3 or less return at the first check,
        // so the list is not shown again.
        if (atmosphereViewModel != null && count > 3) {
            atmosphereViewModel!!.running.set(false)
            binding.recyParticulars.setVisibility(View.GONE)
            return
        }
        if (count < 3 && TextUtils.isEmpty(classId)) return
        // The factory runs only when this activity's ViewModelStore holds no AtmosphereViewModel
        // yet; otherwise the stored instance, built with its earlier id, is returned.
        this.atmosphereViewModel = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return AtmosphereViewModel(this@FreePublicListActivity, classId) as T
                }
            }).get<AtmosphereViewModel>(AtmosphereViewModel::class.java)

        // Reached only on first setup with a non-empty title, whatever the play status, so a
        // status already above 3 still shows and starts the list here.
        this.atmoAdapter = AtmosphereAdapter(this, atmosphereViewModel!!)

        binding.recyParticulars.setLayoutManager(LinearLayoutManager(this))
        binding.recyParticulars.setAdapter(atmoAdapter)
        binding.recyParticulars.setVisibility(View.VISIBLE)
        atmosphereViewModel!!.running.set(true)

        this.atmosphereViewModel!!.fetchUserActions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.binding = ActivityFreePublicBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("免费直播课")
        // Missing extras fall back to 0 for the ids and an empty string for wxId. The keys must
        // match those written by start.
        val classId = getIntent().getIntExtra("classId", 0)
        val videoId = getIntent().getIntExtra("videoId", 0)
        val wxId = getIntent().getStringExtra("wxId")
        this.viewModel = ViewModelProvider(this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return FreePublicViewModel(
                        this@FreePublicListActivity, classId,
                        videoId, if (wxId == null) "" else wxId
                    ) as T
                }
            }).get<FreePublicViewModel>(FreePublicViewModel::class.java)
        this.headerView = FreePublicHeaderView(this, viewModel)
        this.adapter = FreePublicAdapter(this, this.viewModel)
        adapter.addHeader(this.headerView)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        binding.recyclerView.setAdapter(adapter)
        this.viewModel.loadTaskInfo()
        // Both observers call setupAtmosphere, which reads both values itself, so a change to
        // either one re-evaluates the whole state.
        this.viewModel.playStatus.observe(this) { integer ->
            this.setupAtmosphere()
        }
        this.viewModel.titleLive.observe(this) { s ->
            this.setupAtmosphere()
        }
        val data = LinkedHashMap<String, String>()
        data["classid"] = classId.toString()
        data["videoid"] = videoId.toString()
        StatisticsUtils2.trackEvent("enter_public_list", "public_course_list", data)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (atmosphereViewModel != null) {
            // Clears the running flag only if an atmosphere view model was created, like the stop
            // branch in setupAtmosphere.
            atmosphereViewModel!!.running?.set(false)
        }
    }

    companion object {
        fun start(context: Context, classId: Int, videoId: Int, wxId: String) {
            val intent = Intent(context, FreePublicListActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("videoId", videoId)
            intent.putExtra("wxId", wxId)
            context.startActivity(intent)
        }
    }
}
