/*
 * Prepares contact-list entries for a sticky-header index by giving each group member an initial
 * letter plus a section flag and title, saving newly computed initials, sorting the list and
 * collecting its distinct flags. setItems runs assignInitialsAndSave before sorting, so the
 * comparator reads the flags just set; setData is then used to append each flag not already in an
 * index list. Role sections use TitleType's punctuation flags, which String.compareTo places
 * before capital letters, so owner, teacher, class-leader and NARUTO sections sort ahead of A–Z,
 * and unknown members ('[') sort after Z. Every method except the constructor first asks the
 * hot-patch proxy and returns the patched result when one is supported.
 */
package com.zenvetia.message.widget.stickylist;

import android.content.Context;
import android.text.TextUtils;

import app.user.role.Role;
import pinyin.PinyinHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.melsanor.internal.imsdk.utils.CollectionUtils;
import im.contact.ContactMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StickyListSorter implements IndexDataConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Only read in assignInitialsAndSave; when null, recomputed initials are not written to the
     * database.
     */
    Context context;

    public StickyListSorter(Context context) {
        this.context = context;
    }

    /**
     * 是否不是索引字符（A-Z 或 #）
     * @param string 字符
     * @return true不是 false是
     */
    private boolean isNonIndexLetter(String string) {
        // Returns true for null, empty, lowercase, multi-character or punctuation strings; e.g.
        // "a", "AB" and "!" give true, while "B" and "#" give false.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{string}, this, changeQuickRedirect, false, 37516, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return TextUtils.isEmpty(string) || !(string.matches("[A-Z]") || string.equals("#"));
    }

    private void applyGroupTitle(StickyItem item, GroupMemberEntity memberEntity, String flag) {
        // The index is always set to the letter, but the flag and title are picked by group role
        // first, so a teacher whose initial is "W" lands in the teacher section, not under W. The
        // class-leader and NARUTO checks are inclusive ranges over Role's numeric values; only
        // members outside every role case fall back to UNKNOW for "#" or empty, or to their own
        // letter.
        if (!PatchProxy.proxy(new Object[]{item, memberEntity, flag}, this, changeQuickRedirect, false, 37517, new Class[]{StickyItem.class, GroupMemberEntity.class, String.class}, Void.TYPE).isSupported) {
            item.setIndex(flag);
            if (memberEntity.getGroupRole() == Role.OWN.getRole()) {
                item.setFlag(TitleType.GROUP_OWN.getFlag());
                item.setTitle(TitleType.GROUP_OWN.getTitle());
            } else if (memberEntity.getGroupRole() == Role.TEACHER.getRole()) {
                item.setFlag(TitleType.TEACHER.getFlag());
                item.setTitle(TitleType.TEACHER.getTitle());
            } else if (memberEntity.getGroupRole() >= Role.MONITOR.getRole() && memberEntity.getGroupRole() <= Role.LEADER.getRole()) {
                item.setFlag(TitleType.CLASS_LEADER.getFlag());
                item.setTitle(TitleType.CLASS_LEADER.getTitle());
            } else if (memberEntity.getGroupRole() >= Role.SPEAK.getRole() && memberEntity.getGroupRole() <= Role.WEALTHY.getRole()) {
                item.setFlag(TitleType.NARUTO.getFlag());
                item.setTitle(TitleType.NARUTO.getTitle());
            } else if (flag.equals("#") || TextUtils.isEmpty(flag)) {
                item.setFlag(TitleType.UNKNOW.getFlag());
                item.setTitle(TitleType.UNKNOW.getTitle());
            } else {
                item.setFlag(flag);
                item.setTitle(flag);
            }
        }
    }

    @Override // IndexDataConfig
    public IndexDataConfig setItems(List<? extends StickyItem> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 37518, new Class[]{List.class}, IndexDataConfig.class);
        if (proxy.isSupported) {
            return (IndexDataConfig) proxy.result;
        }
        // An empty list is returned unchanged and nothing is sorted or saved.
        if (CollectionUtils.isEmpty(list)) {
            return this;
        }
        // Must come before the sort, because the comparator orders items by the flag and index set
        // here.
        assignInitialsAndSave(list);
        Collections.sort(list, new Comparator<StickyItem>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int compare(StickyItem stickyItem, StickyItem stickyItem2) {
                PatchProxyResult proxy2 = PatchProxy.proxy(new Object[]{stickyItem, stickyItem2}, this, changeQuickRedirect, false, 37521, new Class[]{StickyItem.class, StickyItem.class}, Integer.TYPE);
                if (proxy2.isSupported) {
                    return ((Integer) proxy2.result).intValue();
                }
                // Null items and items without a flag sort last; two such items compare equal.
                if ((stickyItem == null || TextUtils.isEmpty(stickyItem.getFlag())) && (stickyItem2 == null || TextUtils.isEmpty(stickyItem2.getFlag()))) {
                    return 0;
                }
                if (stickyItem == null || TextUtils.isEmpty(stickyItem.getFlag())) {
                    return 1;
                }
                if (stickyItem2 != null && !TextUtils.isEmpty(stickyItem2.getFlag())) {
                    // Different flags, or a flag that is an A–Z letter, compare by
                    // String.compareTo, so all of section "A" comes before "B". Only two items in
                    // the same role section (e.g. both "$") go on to the index comparison below.
                    if (!stickyItem.getFlag().equals(stickyItem2.getFlag()) || !StickyListSorter.this.isNonIndexLetter(stickyItem.getFlag()) || !StickyListSorter.this.isNonIndexLetter(stickyItem2.getFlag())) {
                        return stickyItem.getFlag().compareTo(stickyItem2.getFlag());
                    }
                    // Within a role section, items indexed A–Z come first in alphabetical order,
                    // and others follow and tie; e.g. teachers indexed "W", "#", "C" sort as "C",
                    // "W", "#".
                    if (stickyItem.getIndex().matches("[A-Z]") || stickyItem2.getIndex().matches("[A-Z]")) {
                        return !stickyItem.getIndex().matches("[A-Z]") ? 1 : !stickyItem2.getIndex().matches("[A-Z]") ? -1 : stickyItem.getIndex().compareTo(stickyItem2.getIndex());
                    }
                    return 0;
                }
                // The first item has a flag and the second does not, so the first goes before it.
                return -1;
            }
        });
        return this;
    }

    /**
     * Only ContactMember entries with a non-null member are handled. Returns null after any
     * non-empty list, so callers must not chain on its result.
     */
    public IndexDataConfig assignInitialsAndSave(List<? extends StickyItem> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 37515, new Class[]{List.class}, IndexDataConfig.class);
        if (proxy.isSupported) {
            return (IndexDataConfig) proxy.result;
        }
        if (CollectionUtils.isEmpty(list)) {
            return this;
        }
        int size = list.size();
        List<GroupMemberEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            StickyItem stickyItem = list.get(i);
            if (stickyItem instanceof ContactMember) {
                ContactMember contactMember = (ContactMember) stickyItem;
                GroupMemberEntity member = contactMember.getMember();
                boolean isEmpty = TextUtils.isEmpty(contactMember.getIndex());
                if (member != null) {
                    // A member keeps its stored initial when the item already has an index and
                    // that initial is a single A–Z letter; otherwise a new initial is derived
                    // below.
                    if (!isEmpty && !isNonIndexLetter(member.getInitial())) {
                        applyGroupTitle(stickyItem, member, member.getInitial());
                    } else {
                        if (!TextUtils.isEmpty(member.getUserGroupNickName())) {
                            // Uses the pinyin of the nickname's first character; e.g. if getPinyin
                            // returns "zhang" the initial becomes "Z", while an empty result or
                            // one starting with a digit gives "#".
                            String d = PinyinHelper.getPinyin(member.getUserGroupNickName().charAt(0));
                            StringBuilder sb = new StringBuilder();
                            sb.append("首字母拼音： ");
                            sb.append(d);
                            if (!TextUtils.isEmpty(d) && d.substring(0, 1).toUpperCase().matches("[A-Z]")) {
                                member.setInitial(d.substring(0, 1).toUpperCase());
                            } else {
                                member.setInitial("#");
                            }
                            applyGroupTitle(stickyItem, member, member.getInitial());
                        } else {
                            member.setInitial("#");
                            applyGroupTitle(stickyItem, member, member.getInitial());
                        }
                        // Only members whose initial was recomputed are collected, so members that
                        // kept theirs are not rewritten.
                        arrayList.add(member);
                    }
                }
            }
        }
        // Persists the recomputed initials only when at least one changed and a context is
        // available.
        if (!CollectionUtils.isEmpty(arrayList) && this.context != null) {
            IMDBHelper.saveMembers(this.context, arrayList);
            return null;
        }
        return null;
    }

    @Override // IndexDataConfig
    public IndexDataConfig setData(List<? extends StickyItem> datas, List<String> indexs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{datas, indexs}, this, changeQuickRedirect, false, 37520, new Class[]{List.class, List.class}, IndexDataConfig.class);
        if (proxy.isSupported) {
            return (IndexDataConfig) proxy.result;
        }
        if (CollectionUtils.isEmpty(datas)) {
            return this;
        }
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            String b = datas.get(i).getFlag();
            if (!indexs.contains(b)) {
                indexs.add(b);
            }
        }
        return this;
    }
}
