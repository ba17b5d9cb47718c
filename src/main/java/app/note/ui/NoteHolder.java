package app.note.ui;

import com.drake.brv.listener.DefaultItemTouchCallback;

/**
 * Adds no fields or behavior to DefaultItemTouchCallback.
 */
public final class NoteHolder extends DefaultItemTouchCallback {}
