/*
 * Formats each emitted Integer with the d_selected string resource and writes the result into the
 * given TextView.
 */
package app.note.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evlato.note.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the number of checked rows in the multi-select toolbar's count view.
 */
public final class SelectedCountObserver implements Observer {
    public final TextView countView;
    public final DocumentFragment fragment;

    public SelectedCountObserver(TextView countView, DocumentFragment fragment) {
        this.countView = countView;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextView textView = this.countView;
        DocumentFragment documentFragment = this.fragment;
        Integer selectedCount = (Integer) obj;
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        // The count is the format argument, so an emission of 3 shows d_selected filled with 3;
        // requireContext throws IllegalStateException if the fragment is not attached.
        String string = documentFragment.requireContext().getResources().getString(R.string.d_selected, selectedCount);
        textView.setText(string);
    }
}
