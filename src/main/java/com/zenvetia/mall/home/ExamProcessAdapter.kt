/*
 * Shows a fixed five-row exam timeline, one row per phase of an ExamineProcessResultEntity held in
 * an observable field of HomeExamProcessViewModel. The adapter listens to that field and rebinds
 * every row when it reports a change. onBindViewHolder hands the current result and the row
 * position to ViewHolder.bindProcess, which picks a phase binder by position. Each phase binder
 * sets the title, turns an integer status into a badge, rebuilds the tappable open links, then
 * adds either a timed stage row or a placeholder to layoutContent. Every method first lets a
 * Robust PatchProxy redirect take over, and returns early if it does.
 */
package com.zenvetia.mall.home

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.greendao.entity.ExamineProcessResultEntity
import com.zenvetia.core.greendao.entity.OpenEntity
import com.zenvetia.core.utils.TrackUtils
import com.zenvetia.mall.databinding.AdapterExamProcessBinding
import com.zenvetia.mall.databinding.ViewExamProcessContentBinding
import com.zenvetia.mall.databinding.ViewExamProcessEmptyBinding
import com.zenvetia.mall.databinding.ViewExamProcessOpenBinding

import java.util.ArrayList

import app.router.WebActivityBuilder
import app.res3.DrawableIds

/**
 * The view model must be usable at construction, because init registers the change callback right
 * away.
 */
class ExamProcessAdapter(context: Context, val viewModel: HomeExamProcessViewModel)
    : RecyclerView.Adapter<ExamProcessAdapter.ViewHolder>() {
    /**
     * Created once from the constructor context and shared by all holders to inflate item, stage,
     * placeholder and link layouts.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    init {
        // The callback sits on the same field that onBindViewHolder reads, so any property change
        // it reports triggers a full rebind of all five rows.
        viewModel.getExamineProcessResult().addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // When changeQuickRedirect holds a patch for this method, PatchProxy reports
                // isSupported and the patched code has already run, so the body is skipped; the
                // same guard opens every method below.
                if (PatchProxy.proxy(arrayOf<Any?>(sender, propertyId), this, changeQuickRedirect, false, 32034, arrayOf<Class<*>>(Observable::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                    return
                }
                notifyDataSetChanged()
            }
        })
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (PatchProxy.proxy(arrayOf<Any>(holder, position), this, changeQuickRedirect, false, 32033, arrayOf<Class<*>>(ViewHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // With no result yet, the holder is left untouched, so a recycled holder keeps the rows
        // from its last bind until the next notification.
        if (viewModel.getExamineProcessResult().get() != null) {
            holder.bindProcess(viewModel.getExamineProcessResult().get()!!, position)
        }
    }
    /**
     * On the patched path the proxy's result is cast to ViewHolder; otherwise a new item binding
     * is inflated unattached, since RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val proxy = PatchProxy.proxy(arrayOf<Any>(parent, viewType), this, changeQuickRedirect, false, 32032, arrayOf<Class<*>>(ViewGroup::class.java, Integer.TYPE), ViewHolder::class.java)
        if (proxy.isSupported) {
            return proxy.result as ExamProcessAdapter.ViewHolder
        }
        return ViewHolder(AdapterExamProcessBinding.inflate(inflater, parent, false))
    }

    /**
     * The count is fixed at five, matching positions 0 to 4 in bindProcess, and does not depend on
     * whether a result has arrived.
     */
    override fun getItemCount(): Int {
        return 5
    }
    /**
     * Inner so it can reach the adapter's inflater and viewModel; one holder type serves all five
     * phases and is refilled from scratch on each bind.
     */
    inner class ViewHolder(private val binding: AdapterExamProcessBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private fun bindAdmissionTicket(entity: ExamineProcessResultEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect, false, 32038, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.titleView.text = "准考证"
            // Stage 4. A null admissionTicket counts as status 4 for the badge.
            applyStatus(entity.admissionTicket?.status ?: 4)
            addOpenItems(entity.admissionTicket?.open)
            // The time row reads the view model's current result, which is the object
            // onBindViewHolder passed in as entity.
            val admissionTicket = viewModel.getExamineProcessResult().get()?.admissionTicket
            // A missing ticket or status 4 gets a placeholder in place of the time row. Both use stage 4.
            if (admissionTicket == null || admissionTicket.status == 4) {
                addEmptyStageView("准考证打印时间", 4)
            } else {
                addStageView("准考证打印时间", admissionTicket.time, admissionTicket.begin, admissionTicket.status, 4)
            }
        }

        /**
         * Builds one timed stage row from a phase's label, time text, begin value, status and
         * stage number, and hands all of them plus the view model to the row binding.
         */
        private fun addStageView(name: String, time: String, begin: Long, status: Int, stage: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(name, time, begin, status, stage), this, changeQuickRedirect, false, 32044, arrayOf<Class<*>>(String::class.java, String::class.java, java.lang.Long.TYPE, Integer.TYPE, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            val stageBinding = ViewExamProcessContentBinding.inflate(this@ExamProcessAdapter.inflater, this.binding.layoutContent, false)
            stageBinding.setName(name)
            stageBinding.setTime(time)
            stageBinding.setBegin(begin)
            stageBinding.setStage(stage)
            stageBinding.setStatus(status)
            stageBinding.setViewModel(viewModel)
            // A height of -2 is the platform's WRAP_CONTENT value. Weight 1 gives each row an
            // equal share when the registration phase adds two rows.
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, -2)
            params.weight = 1.0f
            params.gravity = Gravity.CENTER_VERTICAL
            stageBinding.root.layoutParams = params
            // Rows are appended in call order, so the new-student row always comes before the
            // returning-student row.
            this.binding.layoutContent.addView(stageBinding.root)
        }

        /**
         * Placeholder row carrying only a label and a stage number; unlike a timed row, it fills
         * the parent in both directions.
         */
        private fun addEmptyStageView(name: String, stage: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(name, stage), this, changeQuickRedirect, false, 32045, arrayOf<Class<*>>(String::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            val binding = ViewExamProcessEmptyBinding.inflate(this@ExamProcessAdapter.inflater, this.binding.layoutContent, false)
            binding.setName(name)
            binding.setStage(stage)
            binding.setViewModel(this@ExamProcessAdapter.viewModel)
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.weight = 1f
            binding.root.layoutParams = params
            this.binding.layoutContent.addView(binding.root)
        }

        /**
         * Stage 5, built the same way as the admission ticket, from the examination field.
         */
        private fun bindExamination(entity: ExamineProcessResultEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect, false, 32039, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.titleView.text = "考试"
            applyStatus(entity.examination?.status ?: 4)
            addOpenItems(entity.examination?.open)
            val examination = viewModel.getExamineProcessResult().get()?.examination
            // A missing examination or status 4 gets a placeholder in place of the time row. Both use stage 5.
            if (examination == null || examination.status == 4) {
                addEmptyStageView("考试时间", 5)
            } else {
                addStageView("考试时间", examination.time, examination.begin, examination.status, 5)
            }
        }

        /**
         * Stage 1. The placeholder and the timed row both use the label "新生注册".
         */
        private fun bindMajorSelection(entity: ExamineProcessResultEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect, false, 32036, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.titleView.text = "专业选择"
            applyStatus(entity.majorSelection?.status ?: 4)
            addOpenItems(entity.majorSelection?.open)
            // A null majorSelection counts as status 4 and selects the placeholder. Any other
            // status, for example 2, adds a timed row, with a missing time or begin falling back
            // to "" and 0.
            when (entity.majorSelection?.status ?: 4) {
                4 -> addEmptyStageView("新生注册", 1)
                else -> addStageView("新生注册", entity.majorSelection?.time ?: "", entity.majorSelection?.begin
                        ?: 0, entity.majorSelection?.status ?: 0, 1)
            }
        }

        /**
         * A null or empty list clears the current open views and adds nothing.
         */
        private fun addOpenItems(items: ArrayList<OpenEntity>?) {
            if (PatchProxy.proxy(arrayOf<Any?>(items), this, changeQuickRedirect, false, 32042, arrayOf<Class<*>>(ArrayList::class.java), Void.TYPE).isSupported) {
                return
            }
            // Clearing first matters because holders are recycled; without it, links from the
            // previously bound phase would stay next to the new ones.
            binding.layoutOpen.removeAllViews()
            if (items == null || items.isEmpty()) {
                return
            }
            // One link view per entry, in list order.
            items.forEach {
                binding.layoutOpen.addView(createOpenView(it))
            }
        }

        /**
         * Registration has two parallel statuses, one per student group, so both the badge and the
         * time rows combine them.
         */
        private fun bindRegisterExamination(entity: ExamineProcessResultEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect, false, 32037, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.titleView.text = "报考"
            // A missing registration counts as "not started" for both student groups
            val newbornStatus = entity.registerExamination?.newbornStatus ?: 0
            val oldStudentStatus = entity.registerExamination?.oldStudentStatus ?: 0
            // The badge takes the first match in the order 2, 1, 0, 4, else 3. For example, new 3
            // and old 2 gives 2; new 4 and old 3 gives 4; both 3 gives 3.
            applyStatus(when {
                newbornStatus == 2 || oldStudentStatus == 2 -> 2
                newbornStatus == 1 || oldStudentStatus == 1 -> 1
                newbornStatus == 0 || oldStudentStatus == 0 -> 0
                newbornStatus == 4 || oldStudentStatus == 4 -> 4
                else -> 3
            })
            addOpenItems(entity.registerExamination?.open)
            // Here a missing registration or missing status counts as 4, so a null registration
            // shows the 0 badge together with the stage 2 placeholder.
            if ((entity.registerExamination?.newbornStatus ?: 4) == 4 &&
                    (entity.registerExamination?.oldStudentStatus ?: 4) == 4) {
                addEmptyStageView("报考时间", 2)
            } else {
                // Only the new-student group is open, because old is 4. This adds one row at stage
                // 2, with status defaulting to 1 if it were missing.
                if ((viewModel.getExamineProcessResult().get()?.registerExamination?.oldStudentStatus ?: 4) == 4) {
                    val time = viewModel.getExamineProcessResult().get()?.registerExamination?.newbornTime ?: ""
                    val begin = viewModel.getExamineProcessResult().get()?.registerExamination?.begin ?: 0L
                    val status = viewModel.getExamineProcessResult().get()?.registerExamination?.newbornStatus ?: 1
                    addStageView("新生报考", time, begin, status, 2)
                } else {
                    // Only the returning-student group is open. This adds one row at stage 3,
                    // using oldStudentTime and oldBegin.
                    if ((viewModel.getExamineProcessResult().get()?.registerExamination?.newbornStatus
                                    ?: 4) == 4) {
                        val time = viewModel.getExamineProcessResult().get()?.registerExamination?.oldStudentTime ?: ""
                        val begin = viewModel.getExamineProcessResult().get()?.registerExamination?.oldBegin ?: 0L
                        val status = viewModel.getExamineProcessResult().get()?.registerExamination?.oldStudentStatus ?: 1
                        addStageView("老生报考", time, begin, status, 3)
                    } else {
                        // Both groups are open. This adds two rows: the new-student one at stage 2
                        // first, then the returning one at stage 3, each with its own time and
                        // begin.
                        var time = viewModel.getExamineProcessResult().get()?.registerExamination?.newbornTime ?: ""
                        var begin = viewModel.getExamineProcessResult().get()?.registerExamination?.begin
                                ?: 0L
                        var status = viewModel.getExamineProcessResult().get()?.registerExamination?.newbornStatus
                                ?: 1
                        addStageView("新生报考", time, begin, status, 2)
                        time = viewModel.getExamineProcessResult().get()?.registerExamination?.oldStudentTime ?: ""
                        begin = viewModel.getExamineProcessResult().get()?.registerExamination?.oldBegin
                                ?: 0L
                        status = viewModel.getExamineProcessResult().get()?.registerExamination?.oldStudentStatus
                                ?: 1
                        addStageView("老生报考", time, begin, status, 3)
                    }
                }
            }
        }

        /**
         * Stage 6, built like the admission ticket, from the scoreChecking field.
         */
        private fun bindScoreChecking(entity: ExamineProcessResultEntity) {
            if (PatchProxy.proxy(arrayOf<Any>(entity), this, changeQuickRedirect, false, 32040, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            binding.titleView.text = "查分"
            applyStatus(entity.scoreChecking?.status ?: 4)
            addOpenItems(entity.scoreChecking?.open)
            val scoreChecking = viewModel.getExamineProcessResult().get()?.scoreChecking
            // A missing score checking or status 4 gets a placeholder in place of the time row. Both use stage 6.
            if (scoreChecking == null || scoreChecking.status == 4) {
                addEmptyStageView("成绩查询时间", 6)
            } else {
                addStageView("成绩查询时间", scoreChecking.time, scoreChecking.begin, scoreChecking.status, 6)
            }
        }

        /**
         * On the patched path the proxy's result is returned as the link view.
         */
        private fun createOpenView(data: OpenEntity): View {
            val proxy = PatchProxy.proxy(arrayOf<Any>(data), this, changeQuickRedirect, false, 32043, arrayOf<Class<*>>(OpenEntity::class.java), View::class.java)
            if (proxy.isSupported) {
                return proxy.result as View
            } else {
                // Inflated against layoutOpen for its layout params but left unattached;
                // addOpenItems does the attaching.
                val binding = ViewExamProcessOpenBinding.inflate(inflater, this.binding.layoutOpen, false)
                binding.openText.text = data.name
                // The lambda captures this entry, so each link opens its own targetUrl.
                binding.root.setOnClickListener { view ->
                    onOpenClicked(data, view)
                }
                return binding.root
            }
        }

        /**
         * Maps a status to the badge text, text colour and background. Values 0 to 3 each get
         * their own look.
         */
        private fun applyStatus(status: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(status), this, changeQuickRedirect, false, 32041, arrayOf<Class<*>>(Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            when (status) {
                0 -> {
                    binding.statusView.text = "未开始"
                    binding.statusView.setTextColor(Color.parseColor("#797979"))
                    binding.statusView.setBackgroundResource(DrawableIds.adapter_exam_process_bcg_status_e7e7e7)
                }
                1 -> {
                    binding.statusView.text = "将开始"
                    binding.statusView.setTextColor(Color.parseColor("#FF3729"))
                    binding.statusView.setBackgroundResource(DrawableIds.adapter_exam_process_bcg_status_ffeeec)
                }
                2 -> {
                    binding.statusView.text = "进行中"
                    binding.statusView.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.statusView.setBackgroundResource(DrawableIds.adapter_exam_process_bcg_status_25ca53)
                }
                3 -> {
                    binding.statusView.text = "已结束"
                    binding.statusView.setTextColor(Color.parseColor("#F9F9F9"))
                    binding.statusView.setBackgroundResource(DrawableIds.adapter_exam_process_bcg_status_999999)
                }
                else -> {
                    // Every other value, 4 included, lands here. It uses the same text colour and
                    // background as 0, with its own label.
                    binding.statusView.text = "未公布"
                    binding.statusView.setTextColor(Color.parseColor("#797979"))
                    binding.statusView.setBackgroundResource(DrawableIds.adapter_exam_process_bcg_status_e7e7e7)
                }
            }
        }

        /**
         * Entry point called by onBindViewHolder. Position selects the phase: 0 major selection, 1
         * registration, 2 admission ticket, 3 examination, 4 score checking.
         */
        fun bindProcess(entity: ExamineProcessResultEntity, position: Int) {
            if (PatchProxy.proxy(arrayOf<Any>(entity, position), this, changeQuickRedirect, false, 32035, arrayOf<Class<*>>(ExamineProcessResultEntity::class.java, Integer.TYPE), Void.TYPE).isSupported) {
                return
            }
            // Stage rows are cleared here rather than in each binder. A position outside 0 to 4
            // therefore leaves an empty content area, with title, badge and links unchanged.
            binding.layoutContent.removeAllViews()
            when (position) {
                0 -> bindMajorSelection(entity)
                1 -> bindRegisterExamination(entity)
                2 -> bindAdmissionTicket(entity)
                3 -> bindExamination(entity)
                4 -> bindScoreChecking(entity)
                else -> {
                }
            }
        }

    }

    /**
     * Shared by every adapter and holder instance, so one installed patch reaches all the guarded
     * methods here.
     */
    companion object {
        // Hot-fix redirect consulted by the PatchProxy checks
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Static so click lambdas in any holder can call it. It opens the link in a web screen and
         * then records a tracking event.
         */
        @JvmStatic
        private fun onOpenClicked(data: OpenEntity, view: View) {
            // Static form of the guard: no receiver is passed and the static flag is true.
            if (PatchProxy.proxy(arrayOf<Any>(data, view), null, changeQuickRedirect, true, 32046, arrayOf<Class<*>>(OpenEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return }
            WebActivityBuilder()
                    .setUrl(data.targetUrl)
                    .navigate()
            // Tracking runs after navigation is requested, with the entity's actionKey and the
            // fixed page tag "marketpage".
            TrackUtils.trackEvent(data.actionKey, "marketpage")
        }
    }

}
