/*
 * Toggles EditFragment views in two roles, chosen by the constructor used. As a LiveData observer
 * it swaps the note scroll view against a placeholder. As a SoftInput listener it shows or hides
 * the placeholder and the Markdown button. The two constructors differ only in parameter order.
 */
package app.note.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import keyboard.SoftInput;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollVisibilityObserver implements SoftInput.Listener, Observer {
    public final View placeholderView;
    public final EditFragment editFragment;

    @Override
    public final void onChanged(Object obj) {
        EditFragment fragment = this.editFragment;
        View placeholderView = this.placeholderView;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View scrollView = fragment.scrollView;
        if (scrollView != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            // true shows the note and hides the placeholder, and false does the reverse. A null
            // value fails the not-null check and throws.
            scrollView.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            placeholderView.setVisibility(it.booleanValue() ? View.GONE : View.VISIBLE);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
        throw null;
    }

    /**
     * The keyboard callback (built with the toolbar): the toolbar and the Markdown button show while
     * the keyboard is up for the note view, and hide otherwise.
     */
    @Override
    public final void onSoftInputChanged(int height) {
        EditFragment fragment = this.editFragment;
        // This reads noteView and markdownButton directly, so it relies on onViewCreated having
        // assigned both.
        int visibility = height > 0 && fragment.noteView.hasFocus() ? View.VISIBLE : View.GONE;
        placeholderView.setVisibility(visibility);
        fragment.markdownButton.setVisibility(visibility);
    }

    /**
     * EditFragment uses this form with the welcome view as the observer of isArticleLoadedLive.
     */
    public ScrollVisibilityObserver(EditFragment editFragment, View placeholderView) {
        this.editFragment = editFragment;
        this.placeholderView = placeholderView;
    }

    /**
     * EditFragment uses this form with the toolbar as the keyboard callback.
     */
    public ScrollVisibilityObserver(LinearLayout placeholderView, EditFragment editFragment) {
        this.placeholderView = placeholderView;
        this.editFragment = editFragment;
    }
}
