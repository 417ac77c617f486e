/*
 * Shows a paged list of mock exams in a RecyclerView, one row per entry plus an optional trailing
 * footer that reports loading or the end of the list. The adapter decides row types from loadMode
 * and the list size, then creates a MyViewHolder or a FooterViewHolder. Each MyViewHolder turns
 * its entry's paper source and status code into dates, status text, an icon and a set of visible
 * buttons for either an old or a new layout. Button clicks open either a web page with an extra
 * query parameter or a ModuleIntent screen, using the entry last bound to that holder. Callers
 * feed further pages through appendEntities and drive the footer through setFooterState, whose
 * value is shared by all adapter instances.
 */
package com.zenvetia.course.ui.vip.homework;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.CourseLayoutIds;
import com.zenvetia.course.DrawableRes;
import com.zenvetia.course.entity.CoursePackageDetailExamEntity;
import app.quiz.QuestionCache;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * Item type 0 is an exam row and -1 is the footer; getItemViewType and onCreateViewHolder must
 * agree on these values.
 */
public class CoursePackageDetailExamAdapter2
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this empty list with the caller's own list, so appendEntities adds
     * to that same list object and the caller sees the additions.
     */
    private List<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> entities = new ArrayList<>();
    private LayoutInflater inflater;

    // 1: no footer item, otherwise a footer is appended after the entries
    private int loadMode;
    // 1: footer hidden, 2: loading, 3: no more entries
    private static int footerState = 0;
    /**
     * The exam view holders are inner classes so they can post UI work through this adapter's
     * activity.
     */
    private Activity activity;

    /**
     * Keeps the caller's list by reference and builds the inflater from the activity. It resets
     * the shared footerState to 1, hiding the footer of every adapter. loadMode stays at 0, so a
     * footer row is counted until appendEntities passes 1.
     */
    public CoursePackageDetailExamAdapter2(Activity context, List<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> entities) {
        this.activity = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
        footerState = 1;
    }

    @Override
    public int getItemCount() {
        // Any loadMode other than 1, including the initial 0, adds one row for the footer, so five
        // entries give six rows. A null list gives zero rows, with no footer either.
        if (this.loadMode != 1) {
            return this.entities == null ? 0 : this.entities.size() + 1;
        } else {
            return this.entities == null ? 0 : this.entities.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (this.loadMode != 1) {
            // With a footer, only the last position is the footer: with five entries, position 5
            // gives -1 and positions 0 to 4 give 0.
            if (position + 1 == getItemCount()) {
                return -1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterViewHolder) {
            final FooterViewHolder footerViewHolder = (FooterViewHolder) holder;

            // A recycled footer may have been hidden by an earlier bind, so it is made visible
            // first, and bindFooter hides it again only when footerState is 1.
            footerViewHolder.itemView.setVisibility(View.VISIBLE);
            footerViewHolder.bindFooter(footerViewHolder.itemView);

        }else {
            ((MyViewHolder) holder).bindEntity(entities, position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // type = -1 footer , type = 0 item
        if (viewType == -1) {
            // attachToRoot is false because RecyclerView attaches the row itself; parent is still
            // passed so the layout's own layout parameters apply.
            return new FooterViewHolder(inflater.inflate(CourseLayoutIds.footer_postlist, parent, false));
        } else {
            return new MyViewHolder(inflater.inflate(CourseLayoutIds.item_course_package_exam_rv, parent, false));
        }
    }

    private void notifyItemChangedAt(int position) {
        // Only notifies for positions below the item count, so an index past the end does not
        // reach notifyItemChanged.
        if (getItemCount() > position){
            notifyItemChanged(position);
        }
    }

    /**
     * Records the new loadMode before appending, so the item count and view types seen after
     * notifyDataSetChanged already include or drop the footer. The argument list must be non-null,
     * and so must the stored list, since addAll is called on it.
     */
    public void appendEntities(List<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> entities, int loadMode){
        this.loadMode = loadMode;
        this.entities.addAll(entities);
        this.notifyDataSetChanged();
    }

    /**
     * Returns url with appendQuery added to its query and its fragment kept last. A raw query a=1
     * becomes a=1&token=exam, no query gives ?token=exam after the path, and a fragment f stays at
     * the end as #f. If url cannot be parsed or is null, the exception is printed and url is
     * returned unchanged, so the caller gets the page without the added parameter.
     */
    private static String appendQueryParam(String url, String appendQuery) {
        try {
            URI uri = new URI(url);
            String oldQuery = uri.getRawQuery();
            String newQuery = appendQuery;
            if (oldQuery != null) {
                newQuery = oldQuery + "&" + appendQuery;
            }

            // The multi-argument URI constructor quotes characters that are illegal in the
            // path. The raw query and fragment are appended as they are, keeping their encoding.
            URI newURI = new URI(uri.getScheme(), uri.getAuthority(), uri.getPath(), null, null);
            String fragment = uri.getRawFragment();

            return newURI.toString() + "?" + newQuery + (fragment == null ? "" : "#" + fragment);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * Notifies only on an actual change, and only for the last row, which is the footer whenever
     * loadMode is not 1. The field is static, so the new state also governs the footers of any
     * other adapter instance.
     */
    public void setFooterState(int footerState) {
        if (this.footerState != footerState) {
            this.footerState = footerState;

            notifyItemChangedAt(getItemCount() - 1);
        }
    }

    /**
     * Each row holds two alternative button groups: the status helpers show one of llExamOldLayout
     * and llExamNewLayout and toggle the buttons of the matching group, plain names for the old
     * group and New-suffixed names for the new one.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvTitle;
        TextView tvTime;
        ImageView ivStatus;
        TextView tvStatus;
        TextView  tvTimer;

        TextView tvScore;
        TextView tvAnalyze;
        TextView tvContinue;
        TextView tvGoExam;
        TextView tvGoExamNo;

        LinearLayout llExamOldLayout;

        LinearLayout llExamNewLayout;

        RelativeLayout tvScoreNew;
        RelativeLayout tvAnalyzeNew;
        RelativeLayout tvContinueNew;
        RelativeLayout tvGoExamNew;
        RelativeLayout tvGoExamNoNew;

        /**
         * Entry most recently bound to this holder; onClick reads it, so a recycled row acts on
         * its current entry. It is null until the first bindEntity.
         */
        private CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity entity = null;

        private MyViewHolder(View itemView) {
            super(itemView);
            // Fills every view field through the matching ViewBinding before any bind or click can
            // use them.
            ButterKnife.bind(this, itemView);
        }
        /**
         * The int argument is a button-set code, not a list position: 1 shows tvScore and
         * tvAnalyze, 2 shows tvContinue, 3 shows tvGoExam, 4 shows tvGoExamNo, and 5 shows none.
         * Each of these cases also shows the old layout and hides the new one, and other values
         * change nothing. runOnUiThread runs the work at once when already on the UI thread and
         * otherwise queues it; with no activity nothing changes.
         */
        private void setOldStatusCode(final int position) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           switch (position) {
                                               case 1:
                                                   tvScore.setVisibility(View.VISIBLE);
                                                   tvAnalyze.setVisibility(View.VISIBLE);
                                                   tvContinue.setVisibility(View.GONE);
                                                   tvGoExam.setVisibility(View.GONE);
                                                   tvGoExamNo.setVisibility(View.GONE);
                                                   llExamOldLayout.setVisibility(View.VISIBLE);
                                                   llExamNewLayout.setVisibility(View.GONE);
                                                   break;
                                               case 2:
                                                   tvScore.setVisibility(View.GONE);
                                                   tvAnalyze.setVisibility(View.GONE);
                                                   tvContinue.setVisibility(View.VISIBLE);
                                                   tvGoExam.setVisibility(View.GONE);
                                                   tvGoExamNo.setVisibility(View.GONE);
                                                   llExamOldLayout.setVisibility(View.VISIBLE);
                                                   llExamNewLayout.setVisibility(View.GONE);
                                                   break;
                                               case 3:
                                                   tvScore.setVisibility(View.GONE);
                                                   tvAnalyze.setVisibility(View.GONE);
                                                   tvContinue.setVisibility(View.GONE);
                                                   tvGoExam.setVisibility(View.VISIBLE);
                                                   tvGoExamNo.setVisibility(View.GONE);
                                                   llExamOldLayout.setVisibility(View.VISIBLE);
                                                   llExamNewLayout.setVisibility(View.GONE);
                                                   break;
                                               case 4:
                                                   tvScore.setVisibility(View.GONE);
                                                   tvAnalyze.setVisibility(View.GONE);
                                                   tvContinue.setVisibility(View.GONE);
                                                   tvGoExam.setVisibility(View.GONE);
                                                   tvGoExamNo.setVisibility(View.VISIBLE);
                                                   llExamOldLayout.setVisibility(View.VISIBLE);
                                                   llExamNewLayout.setVisibility(View.GONE);
                                                   break;
                                               case 5:
                                                   tvScore.setVisibility(View.GONE);
                                                   tvAnalyze.setVisibility(View.GONE);
                                                   tvContinue.setVisibility(View.GONE);
                                                   tvGoExam.setVisibility(View.GONE);
                                                   tvGoExamNo.setVisibility(View.GONE);
                                                   llExamOldLayout.setVisibility(View.VISIBLE);
                                                   llExamNewLayout.setVisibility(View.GONE);
                                                   break;
                                           }
                                       }
                                   }
            );
        }

        /**
         * Same scheme for the New-suffixed views, with the new layout shown and the old one
         * hidden: 1 shows tvScoreNew and tvAnalyzeNew, 2 shows tvContinueNew, 3 shows tvGoExamNew,
         * and 4 shows tvGoExamNoNew, while 5 and 6 both hide every button. Values outside 1 to 6
         * change nothing, and a missing activity skips the update.
         */
        private void setNewStatusCode(final int position) {
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    switch (position) {
                        case 1:
                            tvScoreNew.setVisibility(View.VISIBLE);
                            tvAnalyzeNew.setVisibility(View.VISIBLE);
                            tvContinueNew.setVisibility(View.GONE);
                            tvGoExamNew.setVisibility(View.GONE);
                            tvGoExamNoNew.setVisibility(View.GONE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            tvScoreNew.setVisibility(View.GONE);
                            tvAnalyzeNew.setVisibility(View.GONE);
                            tvContinueNew.setVisibility(View.VISIBLE);
                            tvGoExamNew.setVisibility(View.GONE);
                            tvGoExamNoNew.setVisibility(View.GONE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                        case 3:
                            tvScoreNew.setVisibility(View.GONE);
                            tvAnalyzeNew.setVisibility(View.GONE);
                            tvContinueNew.setVisibility(View.GONE);
                            tvGoExamNew.setVisibility(View.VISIBLE);
                            tvGoExamNoNew.setVisibility(View.GONE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            tvScoreNew.setVisibility(View.GONE);
                            tvAnalyzeNew.setVisibility(View.GONE);
                            tvContinueNew.setVisibility(View.GONE);
                            tvGoExamNew.setVisibility(View.GONE);
                            tvGoExamNoNew.setVisibility(View.VISIBLE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            tvScoreNew.setVisibility(View.GONE);
                            tvAnalyzeNew.setVisibility(View.GONE);
                            tvContinueNew.setVisibility(View.GONE);
                            tvGoExamNew.setVisibility(View.GONE);
                            tvGoExamNoNew.setVisibility(View.GONE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            tvScoreNew.setVisibility(View.GONE);
                            tvAnalyzeNew.setVisibility(View.GONE);
                            tvContinueNew.setVisibility(View.GONE);
                            tvGoExamNew.setVisibility(View.GONE);
                            tvGoExamNoNew.setVisibility(View.GONE);
                            llExamOldLayout.setVisibility(View.GONE);
                            llExamNewLayout.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
        }

        /**
         * setTextSize(float) takes sp. The new-format branch sets a bold typeface; the old-format
         * branch sets the default one.
         */
        public void setOldFormat(final boolean isOld) {
            // With no activity, the title and time keep the sizes and colors left by the previous
            // bind.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(new Runnable() {
                                       @Override
                                       public void run() {
                                           if (isOld) {
                                               tvTime.setTextSize(12);
                                               tvTitle.setTextSize(16);
                                               tvTime.setTextColor(Color.parseColor("#d3d3d3"));
                                               tvTitle.setTypeface(Typeface.DEFAULT);
                                           } else {
                                               tvTime.setTextSize(13);
                                               tvTitle.setTextSize(13);
                                               tvTime.setTextColor(Color.parseColor("#555555"));
                                               tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                                           }
                                       }
                                   }
            );
        }

        /**
         * Stores the entry for onClick and attaches this holder as listener to the seven clickable
         * views, then formats dates and status by paper source. A paper source equal to old
         * selects the old layout, any other value selects the new one, and a null source throws.
         * Listeners are reattached on every bind, and setOnClickListener replaces the previous one
         * each time.
         */
        public void bindEntity(List<CoursePackageDetailExamEntity.CoursePackageDetailMockExamList.CoursePackageDetailExamInnerEntity> entities, int position) {
            entity = entities.get(position);
            tvAnalyze.setOnClickListener(this);
            tvAnalyzeNew.setOnClickListener(this);
            tvContinue.setOnClickListener(this);
            tvContinueNew.setOnClickListener(this);
            tvGoExam.setOnClickListener(this);
            tvGoExamNew.setOnClickListener(this);
            tvScoreNew.setOnClickListener(this);

            if (entities.get(position).getPaperIdSource().equals("old")){
                String time_start = entities.get(position).getStartTimeStr();
                // Keeps the text before the first space and swaps hyphens for dots, so a value
                // shaped yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd; a value with no space makes
                // substring throw.
                String time_s = time_start.substring(0, time_start.indexOf(" "));
                time_s = time_s.replace("-", ".");

                String time_end = entities.get(position).getEndTimeStr();
                String time_e = time_end.substring(0, time_end.indexOf(" "));
                time_e = time_e.replace("-", ".");

                tvTime.setText(time_s + " - " + time_e);
                tvTitle.setText(entities.get(position).getExamName());

                // Style and button changes go through runOnUiThread; onBindViewHolder runs on the
                // UI thread, so they apply immediately and the row is complete when bindEntity
                // returns.
                setOldFormat(true);
                // Reset to visible because a recycled row may have hidden it for a NOT_START entry
                // with a small left time.
                tvStatus.setVisibility(View.VISIBLE);

                // A status code not listed here leaves the status text, icon, timer and buttons as
                // a previous bind set them, apart from the visible status view; a null code
                // throws.
                switch (entities.get(position).getStatusCode()) {
                    case "NOT_START":
                        tvStatus.setText("未开始");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_0);
                        // Above 86400 only the status text shows; at or below it, the HTML text
                        // that QuestionCache.buildCountdownText builds from the left time replaces
                        // the status text. For example, 90000 keeps the status and 3600 shows the
                        // timer.
                        if (entity.getLeftTime() > 86400) {
                            tvTimer.setVisibility(View.GONE);
                        } else {
                            tvStatus.setVisibility(View.GONE);
                            tvTimer.setVisibility(View.VISIBLE);
                            tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), false)));
                        }
                        // Code 5 leaves no old-layout button for an entry that has not started.
                        setOldStatusCode(5);
                        break;
                    case "NOT_ATTEND":
                        tvStatus.setText("已开考");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_1);
                        tvTimer.setVisibility(View.VISIBLE);
                        tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
                        setOldStatusCode(3);
                        break;
                    case "NOT_SUBMIT":
                        tvStatus.setText("未交卷");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_4);
                        tvTimer.setVisibility(View.VISIBLE);
                        tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
                        setOldStatusCode(2);
                        break;
                    case "MARKING":
                        tvStatus.setText("阅卷中");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_2);
                        tvTimer.setVisibility(View.VISIBLE);
                        // MARKING and COMPLETE both get code 1, which shows tvScore and tvAnalyze;
                        // MARKING also shows the wait-days note in the timer view.
                        setOldStatusCode(1);
                        tvTimer.setText("(" + entities.get(position).getWaitDays() + "天后可查询成绩)");
                        break;
                    case "COMPLETE":
                        tvStatus.setText(DensityUtils.formatScore(entities.get(position).getScore()) + "分");
                        tvStatus.setTextColor(Color.parseColor("#323232"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_3);
                        tvTimer.setVisibility(View.GONE);
                        setOldStatusCode(1);
                        break;
                    case "NOT_ATTEND_EXAM_END":
                        tvStatus.setText("未参考");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_0);
                        tvTimer.setVisibility(View.GONE);
                        // NOT_ATTEND_EXAM_END also uses code 1, so tvScore and tvAnalyze are shown
                        // for it as well.
                        setOldStatusCode(1);
                        break;
                    case "waitForConfigure":
                        tvStatus.setText("已开考");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_1);
                        tvTimer.setVisibility(View.GONE);
                        // waitForConfigure shows the same status text and icon as NOT_ATTEND, but
                        // with code 4, which shows tvGoExamNo instead of tvGoExam, and with no
                        // timer.
                        setOldStatusCode(4);
                        break;
                }
            }else {
                String time_start = entities.get(position).getStartTimeStr();
                // Drops the last three characters, a colon and two digits, then swaps hyphens for
                // dots, so yyyy-MM-dd HH:mm:ss shows as yyyy.MM.dd HH:mm. A value shorter than
                // three characters makes substring throw.
                String time_s = time_start.substring(0, time_start.length() - "00".length() - ":".length());
                time_s = time_s.replace("-", ".");

                String time_end = entities.get(position).getEndTimeStr();
                String time_e = time_end.substring(0, time_end.length() - "00".length() - ":".length());
                time_e = time_e.replace("-", ".");

                tvTime.setText(time_s + " - " + time_e);

                // New-source entries get the bold title and darker time; setNewStatusCode below
                // chooses the new layout's buttons.
                setOldFormat(false);
                tvStatus.setVisibility(View.VISIBLE);

                tvTitle.setText(entities.get(position).getExamName());

                switch (entities.get(position).getStatusCode()) {
                    case "NOT_START":
                        tvStatus.setText("未开始");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_0);
                        if (entity.getLeftTime() > 86400) {
                            tvTimer.setVisibility(View.GONE);
                        } else {
                            tvStatus.setVisibility(View.GONE);
                            tvTimer.setVisibility(View.VISIBLE);
                            tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), false)));
                        }
                        // Code 6, like 5, hides every new-layout button.
                        setNewStatusCode(6);
                        break;
                    case "NOT_ATTEND":
                        tvStatus.setText("已开考");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_1);
                        tvTimer.setVisibility(View.VISIBLE);
                        tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
                        setNewStatusCode(3);
                        break;
                    case "NOT_SUBMIT":
                        tvStatus.setText("未交卷");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_4);
                        tvTimer.setVisibility(View.VISIBLE);
                        tvTimer.setText(Html.fromHtml(QuestionCache.buildCountdownText(entity.getLeftTime(), true)));
                        setNewStatusCode(2);
                        break;
                    case "MARKING":
                        // Here the wait days go into the status text and the timer stays hidden,
                        // even though its text is still set below.
                        tvStatus.setText("阅卷中（" + entities.get(position).getWaitDays() + "天后可查看）");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_2);
                        tvTimer.setVisibility(View.GONE);
                        setNewStatusCode(1);
                        tvTimer.setText("(" + entities.get(position).getWaitDays() + "天后可查询成绩)");
                        break;
                    case "COMPLETE":
                        tvStatus.setText(DensityUtils.formatScore(entities.get(position).getScore()) + "分");
                        tvStatus.setTextColor(Color.parseColor("#323232"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_3);
                        tvTimer.setVisibility(View.GONE);
                        // COMPLETE maps to code 5, which hides every new-layout button including
                        // tvScoreNew, while MARKING, NOT_ATTEND_EXAM_END and MARK_FAILED use 1 and
                        // show tvScoreNew and tvAnalyzeNew.
                        setNewStatusCode(5);
                        break;
                    case "NOT_ATTEND_EXAM_END":
                        tvStatus.setText("未参考，无成绩");
                        tvStatus.setTextColor(Color.parseColor("#888888"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_0);
                        tvTimer.setVisibility(View.GONE);
                        setNewStatusCode(1);
                        break;
                    case "waitForConfigure":
                        tvStatus.setText("已开考");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_1);
                        tvTimer.setVisibility(View.GONE);
                        setNewStatusCode(4);
                        break;
                    // MARK_FAILED appears only in the new-layout switch; for old-source entries it
                    // matches no case and changes nothing.
                    case "MARK_FAILED":
                        tvStatus.setText("阅卷加急处理中，请您耐心等待");
                        tvStatus.setTextColor(Color.parseColor("#CE0000"));
                        ivStatus.setImageResource(DrawableRes.item_coure_package_exam_iv_4);
                        tvTimer.setVisibility(View.GONE);
                        setNewStatusCode(1);
                        break;
                }
            }
        }

        /**
         * Old-layout buttons open the web page with "token=exam" appended. New-layout buttons go
         * through ModuleIntent with ids from the bound entity. The old score button and both
         * unavailable-exam buttons have no listener.
         */
        @Override
        public void onClick(View v) {
            // Views are matched by identity, so only the seven views given listeners in bindEntity
            // can reach a branch, and any other view does nothing.
            if (v == tvAnalyze) {
                // The extra parameter goes through appendQueryParam, so a URL that cannot be
                // parsed is opened unchanged.
                String url = appendQueryParam(entity.getShowDetailUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM").navigation();
            } else if (v == tvContinue) {
                String url = appendQueryParam(entity.getExamUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM").navigation();
            } else if (v == tvGoExam) {
                String url = appendQueryParam(entity.getExamUrl(), "token=exam");
                ARouter.getInstance().build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withString("tokenType", "EXAM").navigation();
            } else if (v == tvAnalyzeNew) {
                ModuleIntent.intentExamAnalysis(entity.getExamName(), entity.getExerciseExamId(), entity.getPaperId(), entity.getQuestionAmount());
            } else if (v == tvContinueNew) {
                ModuleIntent.intentExam(entity.getExamName(), entity.getExerciseExamId(), entity.getPaperId(), entity.getQuestionAmount());
            } else if (v == tvGoExamNew) {
                // Unlike the other new-layout buttons, tvGoExamNew passes the exercise exam id
                // with getOrdDetailId instead of the name, paper id and question count.
                ModuleIntent.intentRalsaRia(entity.getExerciseExamId(), entity.getOrdDetailId());
            } else if (v == tvScoreNew) {
                ModuleIntent.intentExamResult(entity.getExamName(), entity.getExerciseExamId(), entity.getPaperId(), entity.getQuestionAmount());
            }
        }
    }

    /**
     * Static nested holder, so the state it shows comes from the static footerState shared by all
     * adapters rather than from one adapter.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        ProgressBar pbBar;
        TextView tvNote;

        public void bindFooter(View view) {

            // Values outside 1 to 3, such as the initial 0, leave the note and progress bar as a
            // previous bind set them.
            switch (footerState) {
                case 1:
                    view.setVisibility(View.GONE);
                    break;
                case 2:
                    // Both states with a note set the progress bar explicitly, since a recycled
                    // footer may carry the other state's visibility.
                    tvNote.setText("加载中");
                    pbBar.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tvNote.setText("已到底部，没有更多模考了");
                    pbBar.setVisibility(View.GONE);
                    break;
            }
        }

        /**
         * The constructor is private, so only this adapter's onCreateViewHolder creates footers,
         * and ButterKnife fills pbBar and tvNote before bindFooter can run.
         */
        private FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
