package app.article;

import app.notes.u_2;
import app.notes.y_2;

/**
 * One statement both re-parents the row and clears its trash flag.
 */
public final class RestorePidStatement extends y_2 {
    public RestorePidStatement(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        final String _query = "UPDATE article SET pid = ?, deleted = 0 WHERE id = ?";
        return _query;
    }
}
