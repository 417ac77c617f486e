/*
 * Supplies ListView rows for a list of friend entities, each showing the user's avatar, nickname
 * and at most one of two badge icons. Rows are inflated through view binding once and then reused.
 * The binding is stored in a ViewHolder set as the row's tag and read back when a recycled view
 * arrives. The list reference passed in is kept as is, so later changes to it appear once the list
 * view redraws.
 */
package contact;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.LayoutInterestedUserListItemBinding;

import java.util.List;

public class InterestedUserAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be null; getCount then reports 0 rows and getItem returns null.
     */
    private List<MyfriendEntity> friends;
    private Context context;
    /**
     * Overwritten by each newly inflated row; getView reads the binding from the holder, so this
     * field only reflects the last inflation.
     */
    private LayoutInterestedUserListItemBinding binding;

    public InterestedUserAdapter(Context context,List<MyfriendEntity> friends) {
        this.friends = friends;
        this.context = context;
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35446, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        } else if (this.friends != null) {
            return this.friends.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 35447, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        } else if (this.friends == null) {
            return null;
        } else {
            return this.friends.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids shift whenever the list changes.
        return (long) position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 35448, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        ViewHolder viewHolder;
        if (convertView == null) {
            // attachToRoot is false so the ListView adds the row itself, while parent still
            // supplies the layout params.
            binding = LayoutInterestedUserListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

            convertView = binding.getRoot();
            viewHolder = new ViewHolder(binding);
            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries the ViewHolder created when it was inflated, so no
            // reinflation is needed.
            viewHolder = (ViewHolder) convertView.getTag();

        }

        MyfriendEntity model = friends.get(position);
        int userId = model.getUserId();
        int isVip = model.getIsVip();
        String nickName = model.getUserNickName();
        // The avatar URL is built from the user id alone.
        String imageURI = UserPrefs.buildUserUrlById(userId);
        viewHolder.binding.userHeadImage.setImageURI(imageURI);
        // isVip 1 shows only the VIP icon, 2 shows only the teacher icon, and any other value
        // hides both; both icons are set every time because a recycled row keeps the previous
        // row's visibility.
        if (isVip == 1) {
            viewHolder.binding.userVipIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.userTeacherIcon.setVisibility(View.GONE);
        } else if (isVip == 2) {
            viewHolder.binding.userTeacherIcon.setVisibility(View.VISIBLE);
            viewHolder.binding.userVipIcon.setVisibility(View.GONE);
        } else {
            viewHolder.binding.userVipIcon.setVisibility(View.GONE);
            viewHolder.binding.userTeacherIcon.setVisibility(View.GONE);
        }
        viewHolder.binding.userNameText.setText(nickName);
        return convertView;
    }

    public class ViewHolder {
        private LayoutInterestedUserListItemBinding binding;

        public ViewHolder(LayoutInterestedUserListItemBinding binding) {
            this.binding = binding;
        }

    }
}
