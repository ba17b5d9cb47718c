package app.article;

import app.notes.u_2;
import app.notes.y_2;

public final class UpdateContentStatement extends y_2 {
    public UpdateContentStatement(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Five placeholders in order: content, summary, count, updateTime, id.
        final String _query = "UPDATE article SET content = ?, summary = ?, count = ?, updateTime = ? WHERE id = ?";
        return _query;
    }
}
