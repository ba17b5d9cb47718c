package resources;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ContextResources {

    /** ContextCompat.getColor. */
    public static final class Colors {
        public static int getColor(Context context, int id) {
            return ContextCompat.getColor(context, id);
        }
    }
}
