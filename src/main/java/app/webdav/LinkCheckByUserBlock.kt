package app.webdav

import kotlinx.coroutines.CoroutineScope

/** The user's WebDAV link check in the class form ClickHandler launches in the view model's scope. */
class WebDAVLinkCheckByUserCoroutine(private val viewModel: WebDavSettingsViewModel, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.webDAVLinkCheckByUserCoroutine()
}
