package app.article;

import app.notes.u_2;
import app.notes.y_2;

public final class UpdateTitleStatement extends y_2 {
    public UpdateTitleStatement(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Placeholders: title, then updateTime, then id; callers bind in that order.
        final String _query = "UPDATE article SET title = ?, updateTime = ? WHERE id = ?";
        return _query;
    }
}
