/*
 * Supplies the INSERT text and the binding that copies an Article's fields into it.
 * ArticleDaoImpl.insert() uses it through acquire, bind and release. Booleans are written as 1 or
 * 0, and null strings as SQL NULL.
 */
package app.article;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Binds all eleven columns of an Article. Each bind index must match its position in the column
 * list of createQuery().
 */
public final class InsertArticleAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public InsertArticleAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint conflict throw and undo this statement, so the caller's
        // transaction then ends without being marked successful.
        return "INSERT OR ABORT INTO `Article` (`id`,`pid`,`folder`,`title`,`content`,`summary`,`order`,`count`,`updateTime`,`createTime`,`deleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(final SupportSQLiteStatement statement, final Object o) {
        // Because of this cast, passing anything other than an Article throws ClassCastException.
        final Article entity = (Article) o;
        if (entity.articleId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.articleId);
        }
        if (entity.parentId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.parentId);
        }
        final int _tmp;
        // true is stored as 1 and false as 0, which matches the nonzero test the DAO uses when it
        // reads rows back.
        _tmp = entity.folder ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.title == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.title);
        }
        if (entity.content == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.content);
        }
        if (entity.summary == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.summary);
        }
        statement.bindLong(7, entity.order);
        statement.bindLong(8, entity.count);
        statement.bindLong(9, entity.updateTime);
        statement.bindLong(10, entity.createTime);
        final int _tmp_1;
        _tmp_1 = entity.deleted ? 1 : 0;
        statement.bindLong(11, _tmp_1);
    }
}
