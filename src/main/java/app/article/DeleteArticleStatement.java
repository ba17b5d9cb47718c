package app.article;

import app.notes.u_2;
import app.notes.y_2;

public final class DeleteArticleStatement extends y_2 {
    public DeleteArticleStatement(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // Hard delete; MarkDeletedStatement keeps the row restorable instead.
        final String _query = "DELETE FROM article WHERE id = ?";
        return _query;
    }
}
