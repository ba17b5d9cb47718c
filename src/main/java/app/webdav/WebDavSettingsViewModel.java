package app.webdav;

import androidx.lifecycle.ViewModel;

/**
 * This adds no fields or methods of its own beyond ViewModel.
 */
public final class WebDavSettingsViewModel extends ViewModel {
}
