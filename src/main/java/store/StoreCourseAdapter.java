/*
 * Shows store course rows, each given as a map of string fields, through a view-binding holder
 * that getView creates once per new view and keeps in the view's tag. bindItem reads the url,
 * name, des, price and number keys and fills the image, the three texts and a formatted string
 * built from the number. Methods other than getItemId first defer to an installed Robust hot patch
 * when one applies.
 */
package store;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.databinding.StoreCourseListItemBinding;

import java.util.List;
import java.util.Map;

import app.res3.StringIds;

/**
 * 商城课程列表的适配器
 */
public class StoreCourseAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private List<Map<String, String>> items;
    private LayoutInflater inflater;

    public StoreCourseAdapter(Context context, List<Map<String, String>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33444, new Class[]{}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        // A null list yields 0 rows, so the list view then requests no rows from getView.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 33445, new Class[]{int.class}, Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{position, convertView, parent}, this, changeQuickRedirect, false, 33446, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        ItemViewHolder holder;
        View ret;
        // A new holder inflates its own binding; the binding's root becomes the row and carries
        // the holder as its tag for reuse.
        if (convertView == null) {
            holder = new ItemViewHolder(inflater);
            ret = holder.binding.getRoot();
            ret.setTag(holder);
        } else {
            // A recycled view is assumed to carry an ItemViewHolder tag set by the branch above.
            holder = (ItemViewHolder) convertView.getTag();
            ret = convertView;
        }

        holder.bindItem(items.get(position));
        return ret;
    }

    /**
     * It is a non-static inner class so bindItem can use the adapter's context to format the
     * number string.
     */
    public class ItemViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private StoreCourseListItemBinding binding;

        public ItemViewHolder(LayoutInflater inflater) {
            this.binding = StoreCourseListItemBinding.inflate(inflater);
        }

        void bindItem(Map<String, String> item) {
            if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 33447, new Class[]{Map.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null map leaves the recycled row showing its previous content.
            if (item == null) {
                return;
            }

            String prodUrl = item.get("url");
            String prodName = item.get("name");
            String prodDes = item.get("des");
            String prodPrice = item.get("price");
            // A missing or non-numeric "number" makes parseInt throw NumberFormatException: "12"
            // gives 12, while null or "12a" throws.
            int prodNumber = Integer.parseInt(item.get("number"));

            // The image is set from the url, or cleared when no url is present.
            if (!TextUtils.isEmpty(prodUrl)) {
                this.binding.coursePictureView.setImageURI(Uri.parse(prodUrl));
            } else {
                this.binding.coursePictureView.setImageURI((Uri) null);
            }
            this.binding.courseNameView.setText(prodName);
            this.binding.courseDescribeView.setText(prodDes);
            this.binding.coursePriceView.setText(prodPrice);
            // The parsed number is passed as the format argument of the string resource.
            this.binding.courseNumberView.setText(context.getString(StringIds.course_attend_number, prodNumber));
        }
    }
}
