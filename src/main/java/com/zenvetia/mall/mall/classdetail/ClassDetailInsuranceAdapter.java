/*
 * Shows one row per insurance entry on a class detail screen, each row displaying the insurance
 * name and opening more information when its detail area is tapped. The adapter keeps the context,
 * list, class title and source type given at construction. onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the entry at that position plus those shared values to the holder's
 * bindInsurance, which sets the text and the click handler. Each method first asks the patch proxy
 * whether a replacement handles the call and, if it does, returns that result instead.
 */
package com.zenvetia.mall.mall.classdetail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.mall.databinding.ItemClassTypeDetailInsuranceBinding;
import com.zenvetia.mall.entity.InsuranceShowInfo;
import com.zenvetia.mall.insurance.InsuranceInfoActivity;

import java.util.List;

import app.router.ZenvetiaRouter;

public class ClassDetailInsuranceAdapter extends RecyclerView.Adapter<ClassDetailInsuranceAdapter.ViewHolder> {

    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; when it handles a call, the
     * normal body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<InsuranceShowInfo> insuranceList;
    private String classTitle;
    private int sourceType;

    /**
     * classTitle and sourceType are passed unchanged to every row and only matter when a tap opens
     * InsuranceInfoActivity.
     */
    ClassDetailInsuranceAdapter(Context context, List<InsuranceShowInfo> insuranceList, String classTitle, int sourceType){
        this.context = context;
        this.insuranceList = insuranceList;
        this.classTitle = classTitle;
        this.sourceType = sourceType;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassDetailInsuranceAdapter.ViewHolder viewHolder, int i) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(i)}, this, changeQuickRedirect, false, 32609, new Class[]{ViewHolder.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Position i is in range because getItemCount reports the list's size.
        InsuranceShowInfo show = insuranceList.get(i);
        viewHolder.bindInsurance(context, show, classTitle, sourceType);
    }

    @NonNull
    @Override
    public ClassDetailInsuranceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 32608, new Class[]{ViewGroup.class, Integer.TYPE}, ViewHolder.class);
        if (result.isSupported) {
            return (ViewHolder) result.result;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the root's layout params are resolved against it.
        ItemClassTypeDetailInsuranceBinding binding = ItemClassTypeDetailInsuranceBinding.inflate(inflater, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(binding);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32610, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // A null list counts as empty, so no row is bound and onBindViewHolder never reads from
        // it.
        return null != insuranceList ? insuranceList.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ItemClassTypeDetailInsuranceBinding binding;

        ViewHolder(ItemClassTypeDetailInsuranceBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public static ChangeQuickRedirect changeQuickRedirect;

        void bindInsurance(Context context, InsuranceShowInfo show, String classTitle, int sourceType){
            if (PatchProxy.proxy(new Object[]{context, show, classTitle, new Integer(sourceType)}, this, changeQuickRedirect, false, 32611, new Class[]{Context.class, InsuranceShowInfo.class, String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Kept in a final local so the click listener can reuse the same name as the web page
            // title.
            final String insuranceName = show.getInsuranceName();
            binding.insuranceNameView.setText(insuranceName);
            binding.detailLayout.setOnClickListener(new View.OnClickListener() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 32612, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // The code is read at click time from the entry bound to this row.
                    String no = show.getInsuranceNo();
                    // Only an entry whose code equals this fixed literal is logged and opened in
                    // the native insurance screen; every other code opens its notice URL in a
                    // titled web page.
                    if (no.equals("BGTFX")) {
                        UserActionLogger.logAction(context, "Click_insurance", "productdetail_page");
                        InsuranceInfoActivity.launch(context, classTitle,sourceType, no);
                    } else {
                        ZenvetiaRouter.openWebPageTitled(show.getNoticeUrl(), insuranceName);
                    }
                }
            });
        }
    }
}
