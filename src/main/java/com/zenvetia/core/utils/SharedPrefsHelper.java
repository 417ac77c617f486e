/*
 * Wraps a single private SharedPreferences file behind typed getters and setters, a put that picks
 * the type from the value, and a string list kept as JSON. getInstance creates the shared instance
 * on its first call, and later calls return that same instance. Subclasses can either open the
 * file themselves or reuse another helper's preferences object. Every write goes through an editor
 * and apply(), so the in-memory values change at once and the disk write happens in the
 * background.
 */
package com.zenvetia.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one SharedPreferences file ("zenvetia_prefs"); UserPrefs and AccountUtils read and
 * write their fields through it.
 */
public class SharedPrefsHelper {

    public static final String FILE_NAME = "zenvetia_prefs";

    /**
     * Created lazily by getInstance; the context passed on that first call is the one used.
     */
    private static SharedPrefsHelper instance;

    protected final SharedPreferences sp;

    protected SharedPrefsHelper(Context context) {
        // Keeps the application context so the process-long instance does not hold on to an
        // Activity, and falls back to the given context when it has none.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sp = app.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Another face of the same preferences object (PreferenceUtils), so every reader sees one store. */
    protected SharedPrefsHelper(SharedPrefsHelper shared) {
        sp = shared.sp;
    }

    public static synchronized SharedPrefsHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPrefsHelper(context);
        }
        return instance;
    }

    public String getString(String key, String def) { return sp.getString(key, def); }
    public int getInt(String key, int def) { return sp.getInt(key, def); }
    public long getLong(String key, long def) { return sp.getLong(key, def); }
    public float getFloat(String key, float def) { return sp.getFloat(key, def); }
    public boolean getBoolean(String key, boolean def) { return sp.getBoolean(key, def); }

    public void putString(String key, String value) { sp.edit().putString(key, value).apply(); }
    public void saveString(String key, String value) { putString(key, value); }
    public void putInt(String key, int value) { sp.edit().putInt(key, value).apply(); }
    public void putLong(String key, long value) { sp.edit().putLong(key, value).apply(); }
    public void putFloat(String key, float value) { sp.edit().putFloat(key, value).apply(); }
    public void putBoolean(String key, boolean value) { sp.edit().putBoolean(key, value).apply(); }

    /** Stores a String, Integer, Long, Float or Boolean under its own type; anything else as text. */
    public void put(String key, Object value) {
        SharedPreferences.Editor e = sp.edit();
        // A Double, Short or any other unlisted type lands in the else branch as its toString
        // text, so it must be read back with getString; for example, 2.5d is stored as "2.5".
        if (value instanceof Boolean) {
            e.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            e.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            e.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            e.putFloat(key, (Float) value);
        } else {
            e.putString(key, value == null ? null : value.toString());
        }
        e.apply();
    }

    /** The list is kept as a JSON array text. */
    public void putStringList(String key, List<String> list) {
        // A null list is stored as "[]", so getStringList reads it back as empty.
        putString(key, new JSONArray(list == null ? new ArrayList<String>() : list).toString());
    }

    public List<String> getStringList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]" and so gives an empty list.
            JSONArray arr = new JSONArray(sp.getString(key, "[]"));
            for (int i = 0; i < arr.length(); i++) {
                list.add(arr.getString(i));
            }
        } catch (Exception ignored) {
            // a damaged value reads as an empty list
        }
        return list;
    }

    public void remove(String key) { sp.edit().remove(key).apply(); }

    /**
     * Empties the whole file, which includes the per-user flags that UserUtils keeps here.
     */
    public void clear() { sp.edit().clear().apply(); }
}
