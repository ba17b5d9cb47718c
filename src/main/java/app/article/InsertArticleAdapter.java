package app.article;

import b4.e_2;

import app.notes.j_2;
import app.notes.u_2;

/**
 * Binds all eleven columns of an Article. Each bind index must match its position in the column
 * list of b().
 */
public final class InsertArticleAdapter extends j_2 {
    public InsertArticleAdapter(final u_2 database) {
        super(database);
    }

    @Override
    public String b() {
        // OR ABORT: a constraint conflict fails this statement and writes nothing.
        return "INSERT OR ABORT INTO `Article` (`id`,`pid`,`folder`,`title`,`content`,`summary`,`order`,`count`,`updateTime`,`createTime`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void d(final e_2 statement, final Object o) {
        final Article entity = (Article) o;
        if (entity.articleId == null) {
            statement.S(1);
        } else {
            statement.i(1, entity.articleId);
        }
        if (entity.parentId == null) {
            statement.S(2);
        } else {
            statement.i(2, entity.parentId);
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. Readers treat any non-zero value as true.
        _tmp = entity.folder ? 1 : 0;
        statement.t(3, _tmp);
        if (entity.title == null) {
            statement.S(4);
        } else {
            statement.i(4, entity.title);
        }
        if (entity.content == null) {
            statement.S(5);
        } else {
            statement.i(5, entity.content);
        }
        if (entity.summary == null) {
            statement.S(6);
        } else {
            statement.i(6, entity.summary);
        }
        statement.t(7, entity.order);
        statement.t(8, entity.count);
        statement.t(9, entity.updateTime);
        statement.t(10, entity.createTime);
        final int _tmp_1;
        _tmp_1 = entity.deleted ? 1 : 0;
        statement.t(11, _tmp_1);
    }
}
