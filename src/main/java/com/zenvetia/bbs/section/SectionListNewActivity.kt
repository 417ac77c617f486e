/*
 * A screen that lists the user's concerned albums and opens the section the user picks. onCreate
 * sets up the layout and then creates a ConcernedPresenterImpl, which loads albums and answers
 * through the ConcernedView callbacks. showAlbums shows the list with a new SectionListAdapter.
 * showEmpty shows the no-network layout, whose refresh asks the presenter to load again. A row tap
 * returns through onAlbumSelected and leads to BbsNavigator. The presenter is detached in
 * onDestroy.
 */
package com.zenvetia.bbs.section

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.bbs.databinding.ActivitySectionListBinding
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity
import com.zenvetia.core.ui.base.BaseActivity
import app.concerned.ConcernedPresenter
import app.concerned.ConcernedPresenterImpl
import app.concerned.ConcernedView
import app.router.BbsNavigator

class SectionListNewActivity : BaseActivity(), ConcernedView, SectionListAdapter.AlbumSelectListener {
    private var presenter: ConcernedPresenter? = null
    private lateinit var binding: ActivitySectionListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 11410, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        // binding is lateinit, and showAlbums and showEmpty both use it. It must therefore be set
        // before initPresenter starts the load.
        binding = ActivitySectionListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        setActionBarTitle("选择学部")
        initPresenter()
    }

    private fun initPresenter() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11411, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        // The activity passes itself as the view, so the presenter's results arrive in showAlbums
        // or showEmpty.
        presenter = ConcernedPresenterImpl(applicationContext, this)
        presenter!!.loadAlbums()
    }

    override fun showAlbums(albums: List<ConcernedAlbumsEntity>) {
        if (PatchProxy.proxy(arrayOf<Any?>(albums), this, changeQuickRedirect, false, 11412, arrayOf<Class<*>?>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.layoutNoNet.visibility = View.GONE
        // Every showAlbums call installs a new layout manager and a new adapter. This replaces any
        // earlier list, for example one shown before a retry.
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = SectionListAdapter(this, albums)
        binding.recyclerView.adapter = adapter
        // Setting the listener after attaching the adapter is fine, because the adapter reads the
        // listener only when a row is tapped.
        adapter.setListener(this)
    }

    override fun showEmpty() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11413, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        binding.recyclerView.visibility = View.GONE
        binding.layoutNoNet.visibility = View.VISIBLE
        // A refresh reloads through the same presenter, and the outcome comes back to showAlbums
        // or showEmpty.
        binding.layoutNoNet.setOnRefreshListener { onRetry(this@SectionListNewActivity) }
    }

    public override fun onAlbumSelected(entity: ConcernedAlbumsEntity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(entity), this, changeQuickRedirect, false, 11414, arrayOf<Class<*>?>(ConcernedAlbumsEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null entity is ignored, so the tap opens nothing.
        if (entity != null) {
            // Both album ids are converted with toInt before they are passed to the navigator.
            BbsNavigator.openSection(entity.albumParentId.toInt(), entity.albumChildId.toInt())
        }
    }

    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 11415, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        // presenter stays null if onCreate returned early through the patch path. That is why it
        // is checked here.
        if (presenter != null) {
            presenter!!.detach()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onRetry(activity: SectionListNewActivity) {
            if (PatchProxy.proxy(arrayOf<Any?>(activity), null, changeQuickRedirect, true, 11416, arrayOf<Class<*>?>(SectionListNewActivity::class.java), Void.TYPE).isSupported) {
                return
            }
            // The safe call does nothing when no presenter was created.
            activity.presenter?.loadAlbums()
        }
    }
}
