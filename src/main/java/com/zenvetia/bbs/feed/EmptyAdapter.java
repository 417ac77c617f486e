/*
 * Shows a single placeholder row in a RecyclerView for a list with no content. It keeps one
 * EmptyViewModel whose picture and note are bound into the inflated AdapterEmptyBinding layout.
 * The constructors create the model and inflater, and the setters write the model's observable
 * fields, so a row that is already bound picks up changes through data binding. Each overridden
 * hook first offers the call to PatchProxy and runs its own body only when no patch reports it as
 * handled.
 */
package com.zenvetia.bbs.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.AdapterEmptyBinding;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

public class EmptyAdapter extends BaseRecyclerAdapter<EmptyAdapter.EmptyViewHolder> {
    /**
     * Static hook that PatchProxy.proxy reads to look up a patch for this class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context context;
    /**
     * One model is shared by every bind, so the setters change what the placeholder row shows
     * without rebinding.
     */
    private EmptyViewModel viewModel;
    private LayoutInflater inflater;

    public EmptyAdapter(Context context) {
        super();
        this.context = context;
        this.viewModel = new EmptyViewModel();
        this.inflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {
        // If a patch handles the call, its returned holder is used and no layout is inflated.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect,
                false, 9206, new Class[]{ViewGroup.class, int.class}, RecyclerView.ViewHolder.class);
        if (result.isSupported) {
            return (RecyclerView.ViewHolder) result.result;
        }
        // attachToParent is false because RecyclerView attaches the item view itself.
        return new EmptyViewHolder(AdapterEmptyBinding.inflate(inflater, parent, false));
    }

    @Override
    public void _onBindViewHolder(EmptyViewHolder holder, int position) {
        if (PatchProxy.proxy(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 9207,
                new Class[]{EmptyViewHolder.class, int.class}, void.class).isSupported) {
            return;
        }
        holder.bindModel(viewModel);
    }

    public void setEmptyDrawableRes(int drawableRes) {
        if (PatchProxy.proxy(new Object[]{new Integer(drawableRes)}, this, changeQuickRedirect, false, 9204,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        // The theme is null, so theme attributes in the drawable are not resolved; an invalid
        // resource id makes getDrawable throw Resources.NotFoundException.
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableRes, null);
        this.viewModel.emptyDrawable.set(drawable);
    }

    public void setEmptyNote(String note) {
        if (PatchProxy.proxy(new Object[]{note}, this, changeQuickRedirect, false, 9205, new Class[]{String.class},
                void.class).isSupported) {
            return;
        }
        this.viewModel.emptyNote.set(note);
    }

    /**
     * this(context) must run first so context and viewModel exist before the two setters use them.
     */
    public EmptyAdapter(Context context, int drawableRes, String note) {
        this(context);
        setEmptyDrawableRes(drawableRes);
        setEmptyNote(note);
    }

    @Override
    public int _getItemCount() {
        // The count is fixed at one, so the adapter shows only the placeholder whatever the data
        // is.
        return 1;
    }

    public static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private AdapterEmptyBinding binding;

        public EmptyViewHolder(AdapterEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindModel(EmptyViewModel viewModel) {
            if (PatchProxy.proxy(new Object[]{viewModel}, this, changeQuickRedirect, false, 9208,
                    new Class[]{EmptyViewModel.class}, void.class).isSupported) {
                return;
            }
            // Hands the shared model to the layout's vmodel variable; later field changes reach
            // the view through the observables.
            binding.setVmodel(viewModel);
        }
    }
}
