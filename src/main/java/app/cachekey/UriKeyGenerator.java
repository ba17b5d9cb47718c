package app.cachekey;

import android.content.res.Configuration;
import android.net.Uri;

import app.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class UriKeyGenerator implements KeyGenerator {

    @Override
    public final String key(Object data, RequestOptions options) {
        Uri uri = (Uri) data;
        // Only android.resource URIs get the night bits appended, e.g. "-32" at night and "-16" by
        // day; others use the plain string.
        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
            // Include the night mode in the key, as resources may differ between day and night.
            return uri + "-" + (options.context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
        } else {
            return uri.toString();
        }
    }
}
