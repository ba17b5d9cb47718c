package editor;

/** The editor's newline clean-ups sent on "note_view_ctrl" (EditNewlineAction switches on the ordinal). */
public enum EditorAction {
    KEEP_ONE_EMPTY_LINE,
    CLEAR_EMPTY_LINE,
    CLEAR_BACKSLASH_R
}
