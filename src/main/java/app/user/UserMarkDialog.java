/*
 * Centered dialog that shows a list of mark strings in a list view, with the first entry
 * highlighted. The constructor stores the context, the list and a LayoutInflater. onCreate
 * inflates the dialog binding, sets it as content, centers the window and attaches a MarkAdapter.
 * The adapter and view holder read the outer list directly, so rows show its contents at the
 * moment they are drawn. Rows are recycled through a MarkViewHolder kept in each row's tag, and
 * bind picks the star icon and text color by position.
 */
package app.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ColorRes2;
import com.zenvetia.bbs.databinding.UserMarkDialogBinding;
import com.zenvetia.bbs.databinding.UserMarkItemBinding;

import java.util.List;

public class UserMarkDialog extends Dialog {
    /**
     * Created in onCreate. setupAdapter dereferences it, so it can only run after inflation.
     */
    private UserMarkDialogBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Held by reference and shared with the adapter and holder. A null list gives an empty dialog
     * because getCount returns 0.
     */
    private List<String> marks;
    private LayoutInflater inflater;
    private Context context;

    public UserMarkDialog(Context context, int theme, List<String> marks) {
        super(context, theme);
        this.context = context;
        this.marks = marks;
        // Built from the constructor's context and reused for the dialog layout and every row.
        inflater = LayoutInflater.from(context);
    }

    private void setupAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12220, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        MarkAdapter markAdapter = new MarkAdapter();
        // Requires the binding created in onCreate, which calls this only after setContentView.
        binding.lvUserMark.setAdapter(markAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12219, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = UserMarkDialogBinding.inflate(inflater);
        setContentView(binding.getRoot());
        // Centers the dialog window once its content is set.
        getWindow().setGravity(Gravity.CENTER);
        setupAdapter();
    }

    /**
     * Inner class so that bind can read the dialog's marks and context.
     */
    public class MarkViewHolder {
        private UserMarkItemBinding binding;
        public static ChangeQuickRedirect changeQuickRedirect;

        MarkViewHolder(UserMarkItemBinding binding) {
            this.binding = binding;
        }

        /**
         * Position 0 shows the star and uses the first color resource. Every other position hides
         * the star with GONE, so it takes no space, and uses the second color.
         */
        void bind(int position) {
            if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12224, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // No null check on the list: getView is only asked for positions below getCount, which
            // is 0 for a null list.
            String mark = marks.get(position);
            // Both branches set visibility and color, so a recycled row that showed the star loses
            // it when rebound to a later position.
            if (position == 0) {
                binding.ivStar.setVisibility(View.VISIBLE);
                binding.tvUserMark.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_323232));
            } else {
                binding.ivStar.setVisibility(View.GONE);
                binding.tvUserMark.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_666666));
            }
            binding.tvUserMark.setText(mark);
        }
    }

    /**
     * Inner class whose count and items come straight from the dialog's marks field.
     */
    public class MarkAdapter extends BaseAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        MarkAdapter() {
        }

        @Override
        public int getCount() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12221, new Class[0], Integer.TYPE);
            if (proxy.isSupported) {
                return ((Integer) proxy.result).intValue();
            }
            // A null list counts as empty, so no rows are requested.
            return marks != null ? marks.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12222, new Class[]{Integer.TYPE}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // A null list returns null; an out-of-range position throws from List.get.
            return marks != null ? marks.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so ids shift if the list contents change.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MarkViewHolder viewHolder;
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 12223, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
            if (proxy.isSupported) {
                return (View) proxy.result;
            }
            // A fresh row is inflated, wrapped in a holder, and the holder is stored in the tag
            // for reuse.
            if (convertView == null) {
                UserMarkItemBinding userMarkItemBinding = UserMarkItemBinding.inflate(inflater);
                convertView = userMarkItemBinding.getRoot();
                viewHolder = new MarkViewHolder(userMarkItemBinding);
                convertView.setTag(viewHolder);
            } else {
                // A recycled row gets back the holder stored in its tag and skips inflation.
                viewHolder = (MarkViewHolder) convertView.getTag();
            }

            // Bind runs for both fresh and recycled rows, so a row's content always matches its
            // current position.
            viewHolder.bind(position);
            return convertView;
        }
    }
}
