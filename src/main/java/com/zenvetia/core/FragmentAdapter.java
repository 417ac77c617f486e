/*
 * Supplies a FragmentPagerAdapter with pages taken from a list of fragments in insertion order,
 * with optional titles matched to pages by index. Fragments come from the varargs constructor or
 * addFragments, which notifies the adapter, or from a ready list given with titles. getCount and
 * getItem both read that same list.
 */
package com.zenvetia.core;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<Fragment> fragments = new ArrayList<Fragment>();
  private List<String> titles;

  public FragmentAdapter(FragmentManager fm, Fragment... fragments) {
    super(fm);
    // This constructor leaves titles null, so getPageTitle returns "" for every page.
    addFragments(fragments);
  }

  public FragmentAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
    super(fm);
    // Titles are kept by reference, so later edits to the caller's list show up in getPageTitle.
    // Fragments, by contrast, are copied into the adapter's own list.
    this.titles = titles;
    this.fragments.clear();
    this.fragments.addAll(fragments);
  }

  public void addFragments(Fragment... fragments) {
    if (PatchProxy.proxy(new Object[]{fragments}, this, changeQuickRedirect, false, 12791, new Class[]{Fragment[].class}, Void.TYPE).isSupported) {
      return;
    }
    // Appends the pages in argument order after any existing ones, then notifies so the pager sees
    // the new count.
    this.fragments.addAll(Arrays.asList(fragments));
    notifyDataSetChanged();
  }

  public void clearFragments() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12794, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Unlike addFragments, this does not call notifyDataSetChanged.
    this.fragments.clear();
  }

  @Override
  public int getCount() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12793, new Class[0], Integer.TYPE);
    if (result.isSupported) {
      return (Integer) result.result;
    }
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12792, new Class[]{Integer.TYPE}, Fragment.class);
    if (result.isSupported) {
      return (Fragment) result.result;
    }
    // position must be in 0 to getCount()-1; otherwise List.get throws IndexOutOfBoundsException.
    return fragments.get(position);
  }

  @Nullable
  @Override
  public CharSequence getPageTitle(int position) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 12795, new Class[]{Integer.TYPE}, CharSequence.class);
    if (result.isSupported) {
      return (CharSequence) result.result;
    }
    // A missing title gives an empty string: with two titles, position 1 gives the second title
    // and position 2 gives "".
    return titles != null && position < titles.size() ? titles.get(position) : "";
  }
}
