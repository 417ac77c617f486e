/*
 * Backs a ViewPager of ticket cards, one page per entry in ticketIds, starting with a single
 * placeholder page before any data arrives. updateFromModel takes the student info, the parallel
 * package and order-detail id lists and, when it is non-empty, the ticket list from a
 * TranscriptVModel, then forces every page to be rebuilt. Each page shows its ticket, masking the
 * middle when the ticket equals the student's certificate number. A tap on the page image opens
 * AdmissionTicketActivity for that index and finishes the hosting TranscriptActivity; until
 * updateFromModel has supplied packageIds, those taps do nothing.
 */
package com.zenvetia.course.ui.transcript.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.TscriptTicketItemBinding;
import com.zenvetia.course.entity.StuInfoEntity;
import com.zenvetia.course.ui.transcript.AdmissionTicketActivity;
import com.zenvetia.course.ui.transcript.TranscriptActivity;
import com.zenvetia.course.ui.transcript.vmodel.TranscriptVModel;

import app.resources.ColorRes2;

/**
 * 成绩单传递数据适配器
 */
public class TranscriptTabAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ObservableArrayList<Integer> packageIds;
    private ObservableArrayList<String> ticketIds = new ObservableArrayList<>();
    private ObservableArrayList<Integer> ordDetailIds;
    private TranscriptActivity activity;
    private StuInfoEntity stuInfo;
    /**
     * Compared against each ticket in instantiateItem; it is reset to an empty string whenever it
     * would be null, both at construction and in updateFromModel.
     */
    private String certNo; //身份证;
    /**
     * Holds only the binding of the page most recently built by instantiateItem.
     */
    private TscriptTicketItemBinding ticketBinding;

    public TranscriptTabAdapter(TranscriptActivity activity) {
        certNo = "";
        this.activity = activity;
        // Placeholder entry, so that getCount is 1 and one page exists before updateFromModel
        // runs.
        ticketIds.add("未添加");
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25727, new Class[0],
                int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return ticketIds.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Pages are keyed by their root view, because instantiateItem returns the view itself.
        return view == o;
    }

    private void bindTicketClick(View v, final int position) {
        if (PatchProxy.proxy(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 25729,
                new Class[]{View.class, int.class}, void.class).isSupported) {
            return;
        }
        // The position is stored in the view's tag and read back on click, so the listener uses
        // the index the page was built for.
        v.setTag(position);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int pos = (int) v.getTag();
                // Taps are ignored until both id lists are present and non-empty; indexing all
                // three lists by pos assumes they are parallel and at least pos + 1 long.
                if (packageIds != null && packageIds.size() != 0 && ! CollectionUtils2.isEmptyCollection(ordDetailIds))
                {
                    int curPackageId = packageIds.get(pos);
                    int curOrdDetailId = ordDetailIds.get(pos);
                    String curTicket = ticketIds.get(pos);
                    //埋点
                    UserActionLogger.logActionInternal(activity, "score_look", "scorepage",
                            UserPrefs.getCurrentUserId(activity));
                    // Opens the admission ticket screen for this index, then finishes the
                    // transcript activity so that back navigation does not return to it.
                    Intent intent = AdmissionTicketActivity.newIntentWithTicket(activity, stuInfo, curTicket, curPackageId, curOrdDetailId, 0);
                    activity.startActivity(intent);
                    activity.finish();

                }
            }
        });

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false,
                25730, new Class[]{ViewGroup.class, int.class, Object.class}, void.class).isSupported) {
            return;
        }
        // Removes exactly the view that instantiateItem added for this position.
        container.removeView((View)object);
    }

    public void updateFromModel(TranscriptVModel model) {
        if (PatchProxy.proxy(new Object[]{model}, this, changeQuickRedirect, false, 25731,
                new Class[]{TranscriptVModel.class}, void.class).isSupported) {
            return;
        }
        // Fields are reassigned rather than copied, so later changes to the model's lists are seen
        // here.
        stuInfo = model.modelStuInfo;
        packageIds = model.packageIdList;
        ordDetailIds = model.ordDetailIdList;
        ObservableArrayList<String> tempList = model.ticketIdList;
        // An empty ticket list from the model leaves the current list, such as the placeholder, in
        // place.
        if (tempList.size() != 0) {
            ticketIds = tempList;
        }
        // With zero or one ticket the activity is asked to adjust the pager width; two or more
        // tickets leave it unchanged.
        switch (ticketIds.size()) {
            case 0:
            case 1:
                activity.adjustPagerWidth();
                break;
            default:
                break;
        }
        if (model.modelStuInfo != null) {
            certNo = model.modelStuInfo.getCertNo();
        }
        // Keeps certNo non-null so that the equals call in instantiateItem cannot throw.
        if (certNo == null) {
            certNo = "";
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged, so
        // the pages reflect the new lists.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this,
                changeQuickRedirect, false, 25728, new Class[]{ViewGroup.class, int.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        ticketBinding =
                TscriptTicketItemBinding.inflate(LayoutInflater.from(activity), container, false);
        View inflatedView = ticketBinding.getRoot();
        // The page layout receives the total ticket count.
        ticketBinding.setSize(ticketIds.size());
        // Only the page at position 0 gets this explicit text color; the other pages keep the
        // layout's color.
        if (position == 0) {
            ticketBinding.tscriptTicket.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
        }
        if (ticketIds != null && ticketIds.size() != 0) {
           String ticket = ticketIds.get(position);
            String tService;
            // A ticket that equals the certificate number and is at least 15 characters long keeps
            // its first and last four characters with eight asterisks between them, so
            // ABCD0000000000WXYZ (18 characters) becomes ABCD********WXYZ; shorter or different
            // tickets are shown unchanged.
            if (certNo.equals(ticket) && ticket.length() >= 15) {
                 tService = ticket.substring(0, 4) + "********" + ticket.substring(ticket.length() - 4, ticket.length());
            } else {
                tService = ticket;
            }
            ticketBinding.setTicketNumber(tService);
        }
        // The click listener goes on the ticket image, not on the whole page.
        bindTicketClick(ticketBinding.tscriptTicketImage, position);
        container.addView(inflatedView);
        return inflatedView;
    }

}
