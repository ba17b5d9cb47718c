package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV, whose native library can't load on the JVM: the calls the app makes,
 * under the names it uses, kept in Android SharedPreferences (file "mmkv.default").
 */
public class MMKV {

    private static Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** initialize: returns the root directory, as MMKV does. */
    public static String j(Context ctx) {
        context = ctx.getApplicationContext();
        return ctx.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    /** defaultMMKV */
    public static MMKV f() {
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    /** decodeBool(key, def) */
    public boolean b(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    /** decodeInt(key, def), arguments reversed */
    public int c(int def, String key) {
        return prefs.getInt(key, def);
    }

    public int getInt(int def, String key) {
        return prefs.getInt(key, def);
    }

    /** decodeString(key): null when the key was never written */
    public String d(String key) {
        return prefs.getString(key, null);
    }

    public String e(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    /** encode(key, String) */
    public boolean h(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean putString(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean put(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    /** encode(key, boolean) */
    public boolean i(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean putBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    /** encode(key, int), arguments reversed */
    public boolean putInt(int value, String key) {
        return prefs.edit().putInt(key, value).commit();
    }

}
