package app.lifecycle;

/** androidx.lifecycle.ViewModelKt.getViewModelScope under the name ClickHandler calls. */
public final class ViewModelScopes {
    public static kotlinx.coroutines.CoroutineScope scopeOf(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }
}
