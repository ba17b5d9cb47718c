package app.note.ui;

import app.recycler.BaseHolder;

/**
 * Adds no fields or behavior to BaseHolder.
 */
public final class NoteHolder extends BaseHolder {}
