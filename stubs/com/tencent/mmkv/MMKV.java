package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for Tencent MMKV, whose native library can't load on the JVM: the calls the app makes,
 * kept in Android SharedPreferences (file "mmkv.default").
 */
public class MMKV {

    private static Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the root directory, as MMKV does. */
    public static String initialize(Context ctx) {
        context = ctx.getApplicationContext();
        return ctx.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public int decodeInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    /** Null when the key was never written. */
    public String decodeString(String key) {
        return prefs.getString(key, null);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    /** decodeBool, as the Pro flag's check reads it (that check is kept as written). */
    public boolean getBoolean(String key, boolean def) {
        return decodeBool(key, def);
    }

    /** encode(key, boolean), as the Pro flag's writers call it (kept as written). */
    public boolean i(String key, boolean value) {
        return encode(key, value);
    }

}
