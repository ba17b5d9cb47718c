package app.note.ui;

import androidx.lifecycle.Observer;

import com.evlato.note.widget.noteview.NoteView;

import kotlin.jvm.internal.Intrinsics;

/** The body font size setting (sp) applied to the editor; the Observer role of ObserverDispatcher (kind 1). */
public final class SettingsObserver implements Observer {
    public final int kind;
    public final EditFragment target;

    public SettingsObserver(EditFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Integer num = (Integer) obj;
        NoteView noteView = this.target.noteView;
        if (noteView != null) {
            noteView.setTextSize(num.intValue());
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteView");
        throw null;
    }
}
