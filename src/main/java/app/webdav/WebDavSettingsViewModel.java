package app.webdav;

import androidx.lifecycle.p0_2;

/**
 * This adds no fields or methods of its own beyond p0_2.
 */
public final class WebDavSettingsViewModel extends p0_2 {
}
