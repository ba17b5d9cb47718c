package app.article;

import app.notes.u_2;
import app.notes.y_2;

public final class MarkDeletedStatement extends y_2 {
    public MarkDeletedStatement(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Soft delete; updateTime and pid are left as they were.
        final String _query = "UPDATE article SET deleted = 1 WHERE id = ?";
        return _query;
    }
}
