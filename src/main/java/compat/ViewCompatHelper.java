package compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewCompatHelper {

    /** ViewCompat.isLaidOut. */
    public static final class LayoutChecks {
        public static boolean isLaidOut(View view) {
            return ViewCompat.isLaidOut(view);
        }
    }
}
