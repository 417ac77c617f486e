/*
 * Feeds a sectioned address-book list in which each AddrBookEntity in entries becomes one section
 * with a header, its contacts as items, and a footer. replaceEntries or appendEntries fill entries
 * and rebuild the sections. The SectioningAdapter base then asks for counts and view holders, and
 * the bind methods read the contacts list stored under the section's ContactType. Header taps
 * collapse or expand a section unless its friend or group list is empty, and item taps pass
 * friends, groups and teachers to the ContactsView host. The friend footer shows only while
 * footerVisible is true, and most methods first hand the call to PatchProxy, returning its result
 * when the redirect reports it as supported.
 */
package com.zenvetia.message.ui.addrbook;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.TeacherEntity;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ItemAddrBookHeaderBinding;
import com.zenvetia.message.databinding.ItemAddrItemViewBinding;
import com.zenvetia.message.entity.AddrBookEntity;
import com.zenvetia.message.entity.ContactType;
import com.zenvetia.message.widget.SectioningAdapter;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import contact.ContactsView;
import app.res2.DrawableRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

import java.util.ArrayList;
import java.util.List;

/**
 * Section order follows the order of entries: section index i always reads entries.get(i), so
 * entries and the base adapter's section data are kept in step by calling refreshSections() after
 * every change to entries.
 */
public class AddrBookAdapter extends SectioningAdapter {
    /**
     * Static redirect passed to each PatchProxy.proxy call in the outer class; each nested holder
     * class has its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Backing data, one AddrBookEntity per section; changed only through replaceEntries and
     * appendEntries, which both rebuild sections afterwards.
     */
    private List<AddrBookEntity> entries = new ArrayList();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Host callbacks for item and footer taps; it stays null unless the Context passed in
     * implements ContactsView, which is why every use below is null-checked.
     */
    private ContactsView listener;
    /**
     * Read only when a FRIEND footer is bound, so a change shows up on the next footer bind rather
     * than at once.
     */
    private boolean footerVisible = false;

    public AddrBookAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        if (context instanceof ContactsView) {
            this.listener = (ContactsView) context;
        }
    }

    /**
     * Shows content as a toast through ToastUtils2; header taps on empty friend or group sections
     * use it.
     */
    private void showToast(Context context, String content) {
        if (PatchProxy.proxy(new Object[]{context, content}, this, changeQuickRedirect, false, 35396, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showToast(context, content);
    }

    /**
     * Adds entities as new sections after the current ones; a null or empty list is ignored and
     * triggers no refresh.
     */
    public void appendEntries(List<AddrBookEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 35386, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(entities)) {
            return;
        }
        entries.addAll(entities);
        refreshSections();
    }

    /**
     * Entries is cleared when it has content, then list is copied in and sections are rebuilt; an
     * empty list leaves zero sections.
     */
    public void replaceEntries(List<AddrBookEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 35385, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils2.isNotEmptyCollection(entries)) {
            entries.clear();
        }
        entries.addAll(list);
        refreshSections();
    }

    /**
     * Only stores the flag and does not rebind anything; the friend footer changes once it is
     * bound again, for example after replaceEntries.
     */
    public void setFooterVisible(boolean visible) {
        footerVisible = visible;
    }

    /**
     * Every section gets a header, even one whose contacts list is empty, so empty sections still
     * show a tappable title.
     */
    @Override
    public boolean hasHeaderInSection(int sectionIndex) {
        return true;
    }

    /**
     * Every section gets a footer holder; onBindFooterViewHolder shrinks it to zero height except
     * for a FRIEND footer while footerVisible is true.
     */
    @Override
    public boolean hasFooterInSection(int sectionIndex) {
        return true;
    }

    @Override
    public int getItemCountInSection(int sectionIndex) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(sectionIndex)}, this, changeQuickRedirect, false, 35389, new Class[]{int.class}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }

        // Item count comes from the SparseArray keyed by ContactType ordinal: a TEACHER section
        // reads contacts.get(TEACHER.ordinal()). A null map, an empty map, a missing key or an
        // empty list all give 0 items.
        AddrBookEntity entity = entries.get(sectionIndex);
        SparseArray contacts = entity.getContactsList();
        if (contacts != null && contacts.size() > 0) {

            int type = entity.getHeaderType().ordinal();
            List items = (List) contacts.get(type);

            if (!CollectionUtils.isEmpty(items)) {
                return items.size();
            }
        }

        return 0;
    }

    @Override
    public int getSectionCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35388, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // One section per entry, so an empty entries list shows nothing at all, not even headers.
        return entries.size();
    }

    @Override
    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(headerUserType)}, this, changeQuickRedirect, false, 35390, new Class[]{ViewGroup.class, Integer.TYPE}, HeaderViewHolder.class);
        if (result.isSupported) {
            return (HeaderViewHolder) result.result;
        }

        // The header binding is inflated without attaching to parent; the RecyclerView attaches
        // the root view itself.
        return new HeaderViewHolder(ItemAddrBookHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int itemUserType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(itemUserType)}, this, changeQuickRedirect, false, 35391, new Class[]{ViewGroup.class, Integer.TYPE}, FooterViewHolder.class);
        if (result.isSupported) {
            return (FooterViewHolder) result.result;
        }

        // Inflating with parent but not attaching still gives the view layout params from parent,
        // and updateFooterVisibility edits those params in place.
        View view = inflater.inflate(LayoutRes2.layout_footer_my_contacts, parent, false);
        return new MyFooterViewHolder(view);
    }

    @Override
    public AddrBookAdapter.ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent, new Integer(itemUserType)}, this, changeQuickRedirect, false, 35392, new Class[]{ViewGroup.class, Integer.TYPE}, AddrBookAdapter.ItemViewHolder.class);
        if (result.isSupported) {
            return (AddrBookAdapter.ItemViewHolder) result.result;
        }

        return new ItemViewHolder(ItemAddrItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }


    /**
     * The arrow and divider are reset from the base adapter's collapsed flag on every bind,
     * because a recycled holder may still show another section's state.
     */
    @Override
    public void onBindHeaderViewHolder(SectioningAdapter.HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(sectionIndex), new Integer(headerUserType)}, this, changeQuickRedirect, false, 35393, new Class[]{SectioningAdapter.HeaderViewHolder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddrBookEntity entity = entries.get(sectionIndex);
        AddrBookAdapter.HeaderViewHolder holder = (AddrBookAdapter.HeaderViewHolder) viewHolder;
        holder.updateCollapsedState(isSectionCollapsed(sectionIndex));
        holder.binding.headerText.setText(entity.getHeaderName());
    }

    @Override
    public void onBindItemViewHolder(SectioningAdapter.ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(sectionIndex), new Integer(itemIndex), new Integer(itemUserType)}, this, changeQuickRedirect, false, 35395, new Class[]{SectioningAdapter.ItemViewHolder.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddrBookEntity entity = entries.get(sectionIndex);
        AddrBookAdapter.ItemViewHolder holder = (AddrBookAdapter.ItemViewHolder) viewHolder;

        String avatarUrl = "";
        String title = "";
        String subTitle = "";
        // 1 marks a VIP friend, 2 a teacher
        int vipOrMaster = 0;

        int type = entity.getHeaderType().ordinal();

        // Each branch casts the list elements to the type its header implies: MyfriendEntity for
        // FRIEND, TeacherEntity for TEACHER and GroupEntity for GROUP; a list holding another type
        // throws ClassCastException.
        switch (entity.getHeaderType()) {
            case FRIEND: {
                MyfriendEntity user = (MyfriendEntity) ((List) entity.getContactsList().get(type)).get(itemIndex);
                // Friend avatars are built from the user id through UserPrefs rather than read
                // from a stored URL.
                avatarUrl = UserPrefs.getUriById(user.getUserId()).toString();
                title = user.getUserNickName();
                vipOrMaster = user.getIsVip();
                break;
            }

            case TEACHER: {
                List<TeacherEntity> list = (List<TeacherEntity>) entity.getContactsList().get(type);
                // The teacher title is the name, three spaces and a fixed suffix; teachers keep an
                // empty avatar URL and always get the teacher badge.
                title = list.get(itemIndex).getName() + "   \u73ed\u4e3b\u4efb";
                subTitle = list.get(itemIndex).getPackageName();
                vipOrMaster = 2;
                break;
            }

            case GROUP: {
                // Groups set no subtitle and no badge value, so both are hidden further down.
                GroupEntity gruop = (GroupEntity) ((List) entity.getContactsList().get(type)).get(itemIndex);
                avatarUrl = gruop.getHeaderImage();
                title = gruop.getGroupName();
                break;
            }
        }

        // Always set, even to an empty string, so a recycled row does not keep the previous row's
        // avatar or name.
        holder.binding.userAvatar.setImageURI(avatarUrl);
        holder.binding.userName.setText(title);

        // The subtitle row shows only for non-empty text, and only the TEACHER branch sets one.
        if (!TextUtils.isEmpty(subTitle)) {
            holder.binding.userPackage.setVisibility(View.VISIBLE);
            holder.binding.userPackage.setText(subTitle);
        } else {
            holder.binding.userPackage.setVisibility(View.GONE);
        }

        // Both badges are set in every branch so a recycled row cannot keep a stale badge; for
        // example a friend whose getIsVip() is 1 shows only the VIP icon, while 0 hides both
        // icons.
        if (vipOrMaster == 1) {
            holder.binding.iconVip.setVisibility(View.VISIBLE);
            holder.binding.iconTeacher.setVisibility(View.GONE);
        } else if (vipOrMaster == 2) {
            holder.binding.iconTeacher.setVisibility(View.VISIBLE);
            holder.binding.iconVip.setVisibility(View.GONE);
        } else {
            holder.binding.iconVip.setVisibility(View.GONE);
            holder.binding.iconTeacher.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int itemUserType) {
        if (PatchProxy.proxy(new Object[]{viewHolder, new Integer(sectionIndex), new Integer(itemUserType)}, this, changeQuickRedirect, false, 35394, new Class[]{FooterViewHolder.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        AddrBookEntity entity = entries.get(sectionIndex);
        MyFooterViewHolder holder = (MyFooterViewHolder) viewHolder;

        // Only FRIEND footers follow footerVisible; teacher and group footers are always shrunk to
        // zero height and GONE.
        switch (entity.getHeaderType()) {
            case FRIEND:
                holder.updateFooterVisibility(footerVisible);
                break;
            default:
                holder.updateFooterVisibility(false);
                break;
        }
    }

    /**
     * Flips the base adapter's collapsed flag for one section; callers redraw the header arrow
     * themselves, as HeaderViewHolder.onClick does right after this call.
     */
    void toggleSection(int sectionIndex) {
        if (PatchProxy.proxy(new Object[]{new Integer(sectionIndex)}, this, changeQuickRedirect, false, 35387, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setSectionCollapsed(sectionIndex, !isSectionCollapsed(sectionIndex));
    }

    /**
     * Only headerText is clickable; as an inner class the holder reads the adapter's entries and
     * context directly.
     */
    public class HeaderViewHolder extends SectioningAdapter.HeaderViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemAddrBookHeaderBinding binding;

        public HeaderViewHolder(ItemAddrBookHeaderBinding view) {
            super(view.getRoot());
            binding = view;
            binding.headerText.setOnClickListener(this);
        }


        /**
         * Collapsed shows the closed icon and the divider line, expanded shows the opened icon and
         * hides the line; both states use an 8dp drawable padding converted with the adapter's
         * context.
         */
        void updateCollapsedState(boolean collapsed) {
            if (PatchProxy.proxy(new Object[]{new Byte(collapsed ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35397, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (collapsed) {
                binding.headerText.setCompoundDrawablePadding((int) DensityUtils.dpToPx(context, 8f));
                binding.headerText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.ic_addr_header_closed, 0, 0, 0);
                binding.headerLine.setVisibility(View.VISIBLE);
            } else {
                binding.headerText.setCompoundDrawablePadding((int) DensityUtils.dpToPx(context, 8f));
                binding.headerText.setCompoundDrawablesWithIntrinsicBounds(DrawableRes2.ic_addr_header_opened, 0, 0, 0);
                binding.headerLine.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35398, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (view == binding.headerText) {
                // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the holder is
                // not bound to a current position, and sectionFor needs a real position.
                int adapterPosition = this.getAdapterPosition();
                if (adapterPosition < 0) {
                    return;
                }
                // sectionFor maps the flat list position to its section index, which is also the
                // index into entries.
                int sectionIndex = sectionFor(adapterPosition);
                AddrBookEntity entity = entries.get(sectionIndex);
                int type = entity.getHeaderType().ordinal();
                // empty friend or group sections are not toggled
                boolean emptyCheck = true;
                String itemName = "";
                switch (entity.getHeaderType()) {
                    case FRIEND: {
                        itemName = "Address_friend_fold";
                        List list = (List) entity.getContactsList().get(type);
                        if (CollectionUtils.isEmpty(list)) {
                            showToast(view.getContext(), view.getContext().getResources().getString(StringRes2.txt_no_friends));
                            emptyCheck = false;
                        }
                        break;
                    }

                    // Teacher sections are toggled without any check for an empty list.
                    case TEACHER:
                        itemName = "Address_teacher_fold";
                        break;

                    case GROUP:
                        itemName = "Address_group_fold";
                        List list = (List) entity.getContactsList().get(type);
                        if (CollectionUtils.isEmpty(list)) {
                            showToast(view.getContext(), view.getContext().getResources().getString(StringRes2.txt_no_groups));
                            emptyCheck = false;
                        }
                        break;
                }
                // When a section does toggle, the header is redrawn at once from the new flag
                // rather than waiting for a rebind.
                if (emptyCheck) {
                    toggleSection(sectionIndex);
                    updateCollapsedState(isSectionCollapsed(sectionIndex));
                }
                // The analytics event is sent on every header tap, including taps on empty
                // sections that were not toggled.
                AnalyticsSender.trackEvent(binding.headerText.getContext(), itemName, "Address_book");
            }
        }
    }

    public class MyFooterViewHolder extends SectioningAdapter.FooterViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Footer height in pixels for 60dp, computed once per holder; for example at a display
         * density of 2.0 this is 120px.
         */
        private int maxHeight = 0;

        public MyFooterViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            maxHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60f,
                    view.getContext().getResources().getDisplayMetrics());
        }

        /**
         * Visible restores both the layout height and the minimum height to maxHeight; hidden sets
         * height 0 and GONE so the footer takes no space in the list.
         */
        public void updateFooterVisibility(boolean visible) {
            if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35400, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            if (visible) {
                itemView.setVisibility(View.VISIBLE);
                itemView.getLayoutParams().height = maxHeight;
                itemView.setMinimumHeight(maxHeight);
            } else {
                itemView.getLayoutParams().height = 0;
                itemView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 35401, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            int adapterPosition = this.getAdapterPosition();
            // Like the header and item handlers, a negative adapter position drops the click.
            if (adapterPosition < 0) {
                return;
            }
            int sectionIndex = sectionFor(adapterPosition);
            AddrBookEntity entity = entries.get(sectionIndex);

            // Only the friend footer reacts, by asking the host to show its empty state; group and
            // teacher footers ignore taps.
            switch (entity.getHeaderType()) {
                case FRIEND:
                    if (listener != null) {
                        listener.showEmpty();
                    }
                    break;

                case GROUP:
                    break;

                case TEACHER:
                    break;
            }
        }
    }

    /**
     * Both the row container and the avatar are wired to onClick, but the listener methods are
     * called only for container taps.
     */
    public class ItemViewHolder extends SectioningAdapter.ItemViewHolder implements View.OnClickListener {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ItemAddrItemViewBinding binding;

        public ItemViewHolder(ItemAddrItemViewBinding view) {
            super(view.getRoot());
            binding = view;
            binding.container.setOnClickListener(this);
            binding.userAvatar.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 35399, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            int adapterPosition = this.getAdapterPosition();
            if (adapterPosition < 0) {
                return;
            }
            int sectionIndex = sectionFor(adapterPosition);
            // positionInSection turns the flat position into the index within that section's
            // contacts list, the same itemIndex used when the row was bound.
            int itemIndex = positionInSection(sectionIndex, adapterPosition);
            AddrBookEntity entity = entries.get(sectionIndex);

            int type = entity.getHeaderType().ordinal();
            // userId stays 0 for groups; for teachers it takes getPackageId(), though showCount
            // below is reached only for friends.
            int userId = 0;
            switch (entity.getHeaderType()) {
                case FRIEND:
                    MyfriendEntity user = (MyfriendEntity) ((List) entity.getContactsList().get(type)).get(itemIndex);
                    userId = user.getUserId();
                    if (view == binding.container) {
                        if (listener != null) {
                            listener.showFriend(user);
                        }
                    }
                    break;

                case GROUP:
                    GroupEntity group = (GroupEntity) ((List) entity.getContactsList().get(type)).get(itemIndex);
                    if (view == binding.container) {
                        if (listener != null) {
                            listener.showGroup(group);
                        }
                    }
                    break;

                case TEACHER:
                    TeacherEntity master = (TeacherEntity) ((List) entity.getContactsList().get(type)).get(itemIndex);
                    userId = master.getPackageId();
                    if (view == binding.container) {
                        if (listener != null) {
                            listener.showTeacher(master);
                        }
                    }
                    break;
            }
            // showCount runs only for a container tap on a friend with a positive id; for example
            // a friend with id 0 still opens through showFriend but skips showCount.
            if (view == binding.container) {
                if (entity.getHeaderType() == ContactType.FRIEND) {
                    if (userId > 0) {
                        if (listener != null) {
                            listener.showCount(userId);
                        }
                    }
                }
            }
        }
    }
}
