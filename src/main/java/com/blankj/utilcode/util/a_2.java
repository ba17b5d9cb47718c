package com.blankj.utilcode.util;

/** utilcodex AppUtils under the name the code uses: a = relaunchApp. */
public final class a_2 {
    public static void a() { AppUtils.relaunchApp(); }
}
