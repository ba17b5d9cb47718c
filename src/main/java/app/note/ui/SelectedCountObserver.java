package app.note.ui;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.evlato.note.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves two interfaces. The field names fit the observer role only. As a merge consumer, the same
 * two fields hold a formatter and a node repository.
 */
public final class SelectedCountObserver implements Observer {
    public final Object countView;
    public final Object fragment;

    public SelectedCountObserver(Object obj, Object obj2) {
        this.countView = obj;
        this.fragment = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TextView textView = (TextView) this.countView;
        DocumentFragment documentFragment = (DocumentFragment) this.fragment;
        Integer selectedCount = (Integer) obj;
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        // The count goes into the d_selected format string. A null count is passed through to the
        // formatter as null.
        String string = documentFragment.requireContext().getResources().getString(R.string.d_selected, selectedCount);
        textView.setText(string);
    }
}
