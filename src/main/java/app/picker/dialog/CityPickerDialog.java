/*
 * Shows a bottom-anchored, title-less dialog with three linked wheels for choosing a province, a
 * city and a county. The constructor copies the given provinces, builds the wheels and their
 * adapters in initWheels, then places the starting selection through setSelection. The three
 * adapters read the provinces, cities and counties lists at call time. The province and city
 * change listeners post a delayed message, and its handler refills the lower lists and redraws
 * those wheels. Done reads each wheel's current item from those lists and hands the three areas to
 * the listener; cancel only dismisses.
 */
package app.picker.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.customView.pickerViewWheel.WheelView;
import com.zenvetia.core.utils.CollectionUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.router.IdRes2;
import app.router.LayoutRes2;
import app.router.StyleIds;
import wheel.WheelAdapter;
import ui.wheel.WheelChangeListener;
import ui.wheel.WheelScrollListener;

public class CityPickerDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Message codes for the handler; each message carries the new wheel index in arg1.
     */
    private static final int MSG_PROVINCE_UPDATED = 0x0b;
    private static final int MSG_CITY_UPDATED = 0x0c;

    /**
     * Each adapter takes its count and labels from the matching list below at call time, so
     * refilling a list and invalidating its wheel is what changes the wheel's items.
     */
    WheelAdapter provinceAdapter, cityAdapter, countyAdapter;

    WheelView provinceWheel, cityWheel, countyWheel;

    private ArrayList<Province> provinces = new ArrayList<>();
    /**
     * The cities and counties lists are refilled by setSelection and by the handler when the
     * province or city changes; provinces only gains the constructor's items.
     */
    private ArrayList<City> cities = new ArrayList<>();
    private ArrayList<County> counties = new ArrayList<>();
    private Activity activity;
    // Refreshes the dependent wheels once a wheel change has been posted with a short delay
    private Handler handler = new Handler() {
        // A weak reference to the dialog; messages that arrive once it is gone or no longer
        // showing are dropped by the check in handleMessage.
        WeakReference<Dialog> dialogRef = new WeakReference<Dialog>(CityPickerDialog.this);

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(final Message msg) {
            if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 15952, new Class[]{Message.class}, Void.TYPE).isSupported) {
                return;
            }

            if (dialogRef.get() == null || !dialogRef.get().isShowing()) {
                return;
            }

            switch (msg.what) {
                case MSG_PROVINCE_UPDATED:
                    // A new province index in arg1: its cities replace the city list, and the city
                    // wheel is redrawn and moved to its first entry.
                    cities.clear();
                    cities.addAll(provinces.get(msg.arg1).getCities());
                    cityWheel.invalidateWheel(true);
                    cityWheel.setCurrentItem(0);
                    // Counties are cleared first. If the province has no cities, the county
                    // wheel is redrawn empty and the method returns.
                    counties.clear();
                    if (cities.isEmpty()) {
                        countyWheel.invalidateWheel(true);
                        return;
                    }

                    // With cities present, the county wheel follows the first city, in step with
                    // the city wheel's reset to item 0; a null first city leaves counties empty
                    // without a redraw.
                    City selectCity = cities.get(0);
                    if (selectCity == null) {
                        return;
                    }

                    counties.addAll(selectCity.getCounties());
                    countyWheel.invalidateWheel(true);
                    countyWheel.setCurrentItem(0);
                    break;
                case MSG_CITY_UPDATED:
                    // Counties are cleared first; an index outside 0..size-1 then returns before
                    // the redraw, e.g. with 3 cities an arg1 of 3 stops here.
                    counties.clear();
                    if (msg.arg1 < 0 || msg.arg1 > cities.size() - 1) {
                        return;
                    }
                    counties.addAll(cities.get(msg.arg1).getCounties());
                    countyWheel.invalidateWheel(true);
                    countyWheel.setCurrentItem(0);
                    break;
            }
        }
    };

    public interface OnAreaSelectedListener {
        public void onAreaSelected(Province p, City c, County d);
    }

    public CityPickerDialog(Activity activity, List<Province> items, Province defaultProvince, City defaultCity,
                            County defaultCounty, final OnAreaSelectedListener listener) {
        super(activity);

        this.activity = activity;
        // requestFeature is called before any content is set, as Android requires for window
        // features.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setGravity(Gravity.BOTTOM);
        // A fully transparent background, so only the inflated layout is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        getWindow().setWindowAnimations(StyleIds.AnimBottom);
        View root = getLayoutInflater().inflate(LayoutRes2.dialog_city_picker, null);
        // The content width is the full display width and the height fills the parent, so the
        // dialog spans the screen at the bottom.
        final int cFullFillWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        super.setContentView(root, new ViewGroup.LayoutParams(cFullFillWidth, ViewGroup
                .LayoutParams.MATCH_PARENT));

        // Provinces are copied only when CollectionUtils2 does not report items as empty;
        // otherwise the list stays empty, and setSelection with a null province returns early.
        if (!CollectionUtils2.isEmptyCollection(items)) {
            provinces.addAll(items);
        }

        // initWheels must run first: it assigns the wheel fields that setSelection moves, and
        // setSelection fills the cities and counties lists that the adapters read.
        initWheels();
        setSelection(defaultProvince, defaultCity, defaultCounty);

        findViewById(IdRes2.done).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15953, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                if (listener != null) {
                    // Each pick is null when its list is empty, otherwise the entry at the wheel's
                    // current item; the empty City or County entries that setSelection may add are
                    // passed on as they are.
                    Province sp = provinces.size() > 0 ? provinces.get(provinceWheel.getCurrentItem()) : null;
                    City sc = cities.size() > 0 ? cities.get(cityWheel.getCurrentItem()) : null;
                    County sd = counties.size() > 0 ? counties.get(countyWheel.getCurrentItem()) : null;
                    listener.onAreaSelected(sp, sc, sd);
                }

                dismiss();
            }
        });

        findViewById(IdRes2.cancel).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 15954, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                dismiss();
            }
        });
    }

    /**
     * Looks up the three wheels and gives each an adapter over its list. It makes them non-cyclic
     * with five visible rows and wires the scroll and change listeners.
     */
    private void initWheels() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15951, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        provinceWheel = (WheelView) findViewById(IdRes2.provinceWheel);
        cityWheel = (WheelView) findViewById(IdRes2.citiesWheel);
        countyWheel = (WheelView) findViewById(IdRes2.countiesWheel);
        provinceAdapter = new WheelAdapter(activity, LayoutRes2.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                // A supported redirect supplies the count as a boxed Integer, which is unboxed and
                // returned instead of the list size.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15955, new Class[0], Integer.TYPE);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }

                return provinces.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 15956, new Class[]{Integer.TYPE}, CharSequence.class);
                if (proxyResult.isSupported) {
                    return (CharSequence) proxyResult.result;
                }

                return provinces.get(i).getAreaName();
            }
        };
        cityAdapter = new WheelAdapter(activity, LayoutRes2.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15957, new Class[0], Integer.TYPE);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }

                return cities.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 15958, new Class[]{Integer.TYPE}, CharSequence.class);
                if (proxyResult.isSupported) {
                    return (CharSequence) proxyResult.result;
                }

                return cities.get(i).getAreaName();
            }
        };
        countyAdapter = new WheelAdapter(activity, LayoutRes2.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15959, new Class[0], Integer.TYPE);
                if (proxyResult.isSupported) {
                    return ((Integer) proxyResult.result).intValue();
                }

                return counties.size();
            }

            @Override
            public CharSequence getItemText(int i) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 15960, new Class[]{Integer.TYPE}, CharSequence.class);
                if (proxyResult.isSupported) {
                    return (CharSequence) proxyResult.result;
                }

                return counties.get(i).getAreaName();
            }
        };
        provinceWheel.setViewAdapter(provinceAdapter);
        provinceWheel.setCyclic(false);
        provinceWheel.setVisibleItems(5);
        cityWheel.setViewAdapter(cityAdapter);
        cityWheel.setCyclic(false);
        cityWheel.setVisibleItems(5);
        countyWheel.setViewAdapter(countyAdapter);
        countyWheel.setCyclic(false);
        countyWheel.setVisibleItems(5);
        // Shared by all three wheels: when the reported position differs from the wheel's current
        // item, the wheel is asked to scroll to that position with animation.
        WheelScrollListener scrollListener = new WheelScrollListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onScrollingProgress(WheelView wheel, int position) {
                if (PatchProxy.proxy(new Object[]{wheel, new Integer(position)}, this, changeQuickRedirect, false, 15961, new Class[]{WheelView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                if (position != wheel.getCurrentItem()) {
                    wheel.scrollToItem(position, true, 500);
                }
            }
        };
        provinceWheel.addScrollListener(scrollListener);
        cityWheel.addScrollListener(scrollListener);
        countyWheel.addScrollListener(scrollListener);
        provinceWheel.addChangingListener(new WheelChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)}, this, changeQuickRedirect, false, 15962, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // Removing any pending province message before posting a new one with a 50 ms
                // delay turns a quick run of changes into one refresh. Example: changes to index 2
                // then 3 within 50 ms leave only the message with arg1 3 to be handled.
                handler.removeMessages(MSG_PROVINCE_UPDATED);
                Message message = Message.obtain();
                message.what = MSG_PROVINCE_UPDATED;
                message.arg1 = newValue;
                handler.sendMessageDelayed(message, 50);
            }
        });
        cityWheel.addChangingListener(new WheelChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (PatchProxy.proxy(new Object[]{wheel, new Integer(oldValue), new Integer(newValue)}, this, changeQuickRedirect, false, 15963, new Class[]{WheelView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // The same debounce for the city wheel; only the county list depends on it.
                handler.removeMessages(MSG_CITY_UPDATED);
                Message message = Message.obtain();
                message.what = MSG_CITY_UPDATED;
                message.arg1 = newValue;
                handler.sendMessageDelayed(message, 50);
            }
        });
    }

    /**
     * Moves the three wheels to the given areas, rebuilding the cities and counties lists along
     * the way. Each index starts at 0 and becomes the first entry that matches, so an unknown or
     * null area selects the first entry.
     */
    public void setSelection(Province p, City c, County d) {
        if (PatchProxy.proxy(new Object[]{p, c, d}, this, changeQuickRedirect, false, 15950, new Class[]{Province.class, City.class, County.class}, Void.TYPE).isSupported) {
            return;
        }

        int spIndex = 0;
        int scIndex = 0;
        int sdIndex = 0;
        if (p != null) {
            for (int i = 0; i < provinces.size(); i++) {
                // A province matches on equal area id or equal area name, whichever hits first in
                // list order.
                if (provinces.get(i).getAreaId().equals(p.getAreaId()) || provinces.get(i).getAreaName().equals(p.getAreaName())) {
                    spIndex = i;
                    break;
                }
            }
            // p is swapped for the list's own entry, so the cities used next come from the list,
            // not from the caller's object.
            if (!provinces.isEmpty()) {
                p = provinces.get(spIndex);
            }
        } else if (provinces.isEmpty()) {
            return;
        } else {
            p = provinces.get(spIndex);
        }

        cities.clear();
        cities.addAll(p.getCities());
        // A province without cities gets one empty City so the city wheel shows a single row; c
        // becomes null so no counties are taken from it.
        if (cities.size() == 0) {
            cities.add(new City());
            c = null;
        } else if (c != null) {
            for (int i = 0; i < cities.size(); i++) {
                if (cities.get(i).getAreaId().equals(c.getAreaId()) || cities.get(i).getAreaName().equals(c.getAreaName())) {
                    scIndex = i;
                    break;
                }
            }
            c = cities.get(scIndex);
        } else {
            c = cities.get(scIndex);
        }

        counties.clear();
        if (c != null) {
            counties.addAll(c.getCounties());
        }
        // An empty county list gets one empty County for the same reason. Counties match on area
        // id only, unlike provinces and cities, which also match on name.
        if (counties.size() == 0) {
            counties.add(new County());
        } else if (d != null) {
            for (int i = 0; i < counties.size(); i++) {
                if (counties.get(i).getAreaId().equals(d.getAreaId())) {
                    sdIndex = i;
                    break;
                }
            }
        } else {
            d = counties.get(sdIndex);
        }

        // The wheels are moved only after both lists are rebuilt. Example: a default city that is
        // second in its province's list gives scIndex 1.
        provinceWheel.setCurrentItem(spIndex);
        cityWheel.setCurrentItem(scIndex);
        countyWheel.setCurrentItem(sdIndex);
    }
}
