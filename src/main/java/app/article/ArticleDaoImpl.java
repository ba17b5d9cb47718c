/*
 * Implements the article store on a Room database, where one article table holds both notes and
 * folders and uses the 0/1 flags folder and deleted. List and single-row queries map each cursor
 * row, field by field, into a new Article. Writes bind their arguments into reused prepared
 * statements and run them inside a transaction. The three suspending counts go through
 * CoroutinesRoom instead. Every synchronous method asserts it is off the main thread before
 * touching the database. Each write helper is built once in the constructor and reused by every
 * call.
 */
package app.article;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.coroutines.Continuation;

public final class ArticleDaoImpl implements ArticleDao {
    /**
     * The one database that every query, statement and adapter here runs against. The helpers are
     * all constructed with this same instance, so the transactions opened here cover the
     * statements those helpers execute.
     */
    public final RoomDatabase database;

    /**
     * Holds the eleven-column INSERT. insert() borrows its statement, binds one Article and
     * releases it on each call.
     */
    public final InsertArticleAdapter insertAdapter;

    /**
     * Runs one UPDATE per ArticleOrder for updateOrders(). Only the order column changes in
     * effect, because the id is written back to itself.
     */
    public final UpdateOrderAdapter updateOrderAdapter;

    /**
     * Same pattern as the order adapter. updateParents() uses it to rewrite pid for each
     * ArticlePid.
     */
    public final UpdatePidAdapter updatePidAdapter;

    /**
     * Each of these five fields holds one fixed UPDATE or DELETE text. A method acquires the
     * compiled statement, binds it, runs it and releases it, so the next call can reuse it.
     */
    public final DeleteArticleStatement deleteStatement;

    public final UpdateTitleStatement updateTitleStatement;

    public final UpdateContentStatement updateContentStatement;

    public final MarkDeletedStatement markDeletedStatement;

    public final RestorePidStatement restorePidStatement;

    /**
     * Builds each write helper once against the given database, so later calls reuse them instead
     * of creating statements per call.
     */
    public ArticleDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new InsertArticleAdapter(database);
        final AtomicBoolean _queryCoroutineRunning = new AtomicBoolean(false);
        final AtomicBoolean _transactionCoroutineRunning = new AtomicBoolean(false);
        this.updateOrderAdapter = new UpdateOrderAdapter(database);
        this.updatePidAdapter = new UpdatePidAdapter(database);
        this.deleteStatement = new DeleteArticleStatement(database);
        this.updateTitleStatement = new UpdateTitleStatement(database);
        this.updateContentStatement = new UpdateContentStatement(database);
        this.markDeletedStatement = new MarkDeletedStatement(database);
        this.restorePidStatement = new RestorePidStatement(database);
    }

    /**
     * Moves several articles in one transaction. The adapter runs its UPDATE once per ArticlePid.
     * If any of them throws, setTransactionSuccessful() is never reached and endTransaction()
     * rolls back every earlier move in the batch. An empty array changes nothing.
     */
    @Override
    public void updateParents(final ArticlePid... orders) {
        // Room throws here when called on the main thread, unless the database was built to allow
        // it, so callers must run this on a background thread.
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // handleMultiple() returns the number of updated rows, and that number is dropped
            // here, so the caller cannot tell whether any id matched.
            updatePidAdapter.handleMultiple(orders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ArrayList search(final String query) {
        // The query text is placed between the percent signs as is, so a % or _ inside it keeps
        // its LIKE meaning as a wildcard.
        final String _sql = "SELECT * FROM article WHERE deleted = 0 AND folder = 0 AND (title LIKE '%' || ? || '%' OR content LIKE '%' || ? || '%') ORDER BY updateTime DESC";
        // The two declared arguments match the two placeholders, and the same query string must be
        // bound to both, which the next two blocks do.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // A null query binds NULL. In SQLite, '%' || NULL || '%' is NULL, so neither LIKE is true
        // and the result is an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        database.assertNotMainThread();
        // From here on, the cursor must be closed and the pooled query released in finally, even
        // when a column lookup or the mapping throws.
        final Cursor _cursor = database.query(_statement);
        try {
            // Column indexes are resolved by name once, before the loop. getColumnIndexOrThrow
            // throws if the result lacks a column, so a schema mismatch fails before any row is
            // read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            // order is an SQL keyword, which is why the SQL quotes it as [order]. The cursor still
            // reports the plain name.
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            // getCount() is the exact number of result rows, so the list is sized once and never
            // has to grow.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = new Article();
                final String _tmpArticleId;
                // Text columns keep SQL NULL as Java null rather than turning it into a string.
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final int _tmp;
                // folder and deleted are stored as integers, and any nonzero value reads as true:
                // 1 maps to true and 0 to false.
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _item.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _item.setSummary(_tmpSummary);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _item.deleted = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        }finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Soft delete: only the deleted flag changes. pid, order and content stay as they were, so
     * restorePid() can bring the row back. A null or unknown id matches no row and nothing
     * changes.
     */
    @Override
    public void markDeleted(final String articleId) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = markDeletedStatement.acquire();
        int _argIndex = 1;
        if (articleId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, articleId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            // endTransaction() and the statement's release() run on every path. setTransactionSuccessful() is
            // skipped when execution throws.
            database.endTransaction();
            markDeletedStatement.release(_stmt);
        }
    }

    /**
     * Removes the row outright, unlike markDeleted(), so there is no flag left for restorePid() to
     * clear.
     */
    @Override
    public void deleteById(final String _id) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = deleteStatement.acquire();
        int _argIndex = 1;
        if (_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _id);
        }
        database.beginTransaction();
        try {
            // executeUpdateDelete() returns the number of affected rows, which is ignored, so
            // deleting an unknown id completes silently.
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            deleteStatement.release(_stmt);
        }
    }

    /**
     * Writes a new title and stamps updateTime with the given milliseconds. This moves the article
     * toward the front of the lists sorted by updateTime, such as getRecent() and search().
     */
    @Override
    public void updateTitle(final long _time_ms_, final String _id, final String _title_) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = updateTitleStatement.acquire();
        // Binding follows the placeholder order in the SQL, not the parameter order: the title
        // goes to 1, the time to 2 and the id to 3. For updateTitle(1000L, "a1", "Hi"), the
        // statement runs as SET title = 'Hi', updateTime = 1000 WHERE id = 'a1'.
        int _argIndex = 1;
        if (_title_ == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _title_);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, _time_ms_);
        _argIndex = 3;
        if (_id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, _id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateTitleStatement.release(_stmt);
        }
    }

    /**
     * Puts the row under pid and clears its deleted flag in a single UPDATE, so a restored article
     * is both visible again and placed in a folder in one step. A null pid stores NULL as the
     * parent.
     */
    @Override
    public void restorePid(String id, final String pid) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = restorePidStatement.acquire();
        // pid is bound first and id second, because pid's placeholder comes first in the SET
        // clause. This is the reverse of the parameter order.
        int _argIndex = 1;
        if (pid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pid);
        }
        _argIndex = 2;
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            restorePidStatement.release(_stmt);
        }
    }

    /**
     * Rewrites one article's text and stamps its updateTime. The arguments land by placeholder:
     * body fills content, summary fills summary, the int named sha1 fills count, the time fills
     * updateTime, and articleId selects the row.
     */
    @Override
    public void updateContent(final String articleId, final String body, final String summary,
                              final int sha1, final long _time_ms_) {
        database.assertNotMainThread();
        final SupportSQLiteStatement _stmt = updateContentStatement.acquire();
        int _argIndex = 1;
        if (body == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, body);
        }
        _argIndex = 2;
        if (summary == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, summary);
        }
        _argIndex = 3;
        // bindLong widens the int with its sign, so a value such as -5 is stored as -5.
        _stmt.bindLong(_argIndex, sha1);
        _argIndex = 4;
        // The time is bound as a long, so millisecond timestamps far beyond the int range are
        // stored unchanged.
        _stmt.bindLong(_argIndex, _time_ms_);
        _argIndex = 5;
        if (articleId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, articleId);
        }
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            updateContentStatement.release(_stmt);
        }
    }

    /**
     * Adds one article row and returns the value of executeInsert(), which is the rowid SQLite
     * assigns to the new row. With INSERT OR ABORT, a conflicting row makes the insert throw
     * instead of replacing. The outer finally then ends the transaction without marking it
     * successful.
     */
    @Override
    public long insert(final Article article) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The statement is borrowed inside the transaction and returned in the inner finally.
            // It is released even when bind or executeInsert throws, and always before
            // endTransaction runs.
            final SupportSQLiteStatement _stmt = insertAdapter.acquire();
            final long _result;
            try {
                insertAdapter.bind(_stmt, article);
                _result = _stmt.executeInsert();
            } finally {
                insertAdapter.release(_stmt);
            }
            // Success is marked only after the insert has returned, so a thrown insert leaves the
            // transaction to roll back.
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Lists the live children of a folder, notes and subfolders alike, in their stored order. pid
     * = ? never matches a NULL pid, so passing null returns an empty list, not the rows that have
     * no parent.
     */
    @Override
    public ArrayList getByPid(final String folderId) {
        // order is the only sort key, so rows with equal order values come back in no guaranteed
        // sequence.
        final String _sql = "SELECT * FROM article WHERE pid = ? AND deleted = 0 ORDER BY [order] ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = new Article();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _item.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _item.setSummary(_tmpSummary);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _item.deleted = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same transaction pattern as updateParents(): every ArticleOrder in the array is written, or
     * none are. For orders (a, 0) and (b, 1), the adapter runs its UPDATE twice, once per element,
     * inside one transaction.
     */
    @Override
    public void updateOrders(final ArticleOrder... orders) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            updateOrderAdapter.handleMultiple(orders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Looks up a single row by id regardless of the deleted and folder flags, so trashed articles
     * and folders are found too. Returns null when no row matches, including when articleId is
     * null, because id = NULL is never true.
     */
    @Override
    public Article getById(final String articleId) {
        final String _sql = "SELECT * FROM article WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (articleId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, articleId);
        }
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final Article _result;
            // Only the first row is mapped; any further rows in the cursor are skipped.
            if (_cursor.moveToFirst()) {
                _result = new Article();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _result.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _result.setParentId(_tmpParentId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _result.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _result.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _result.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _result.setSummary(_tmpSummary);
                _result.order = _cursor.getInt(_cursorIndexOfOrder);
                _result.count = _cursor.getInt(_cursorIndexOfCount);
                _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _result.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _result.deleted = _tmp_1 != 0;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only rows flagged as folders under the given parent, sorted by their order value. A
     * null folderId matches nothing and gives an empty list.
     */
    @Override
    public ArrayList getFoldersByPid(final String folderId) {
        final String _sql = "SELECT * FROM article WHERE pid = ? AND folder = 1 ORDER BY [order] ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (folderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, folderId);
        }
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = new Article();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _item.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _item.setSummary(_tmpSummary);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _item.deleted = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the trash, notes and folders together, most recently updated first. markDeleted() does
     * not touch updateTime, so a row's position reflects its last edit before trashing, not the
     * time it was deleted.
     */
    @Override
    public ArrayList getDeleted() {
        final String _sql = "SELECT * FROM article WHERE deleted = 1 ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = new Article();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _item.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _item.setSummary(_tmpSummary);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _item.deleted = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts every row in the table, including folders and trashed rows. The value is read from
     * column 0 of the single result row.
     */
    @Override
    public int getCount() {
        final String _sql = "SELECT COUNT(*) FROM article";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Suspending count of live notes, excluding folders and the trash. The returned Object follows
     * the Kotlin continuation convention: it is either the Integer itself or the suspension
     * marker, with the value delivered to the continuation later.
     */
    @Override
    public Object countNotes(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM article WHERE folder = 0 AND deleted = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The false argument means no transaction is opened around this read. The query itself
        // runs inside the Callable that CoroutinesRoom executes.
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The pooled query is acquired outside the Callable but released in its finally,
                // so it is freed on the thread that ran the query.
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    // COUNT(*) yields one row holding the count, so the result is that number, for
                    // example 3 when three live notes exist.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending count of every row flagged folder = 1, regardless of its deleted flag. It uses
     * the same threading and result handling as countNotes().
     */
    @Override
    public Object countFolders(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM article WHERE folder = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending count of the trash, notes and folders together. It counts the same rows
     * getDeleted() lists, so it can size that list without loading it.
     */
    @Override
    public Object countDeleted(Continuation<? super Integer> continuation) {
        final String _sql = "SELECT COUNT(*) FROM article WHERE deleted = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(database, false, new CancellationSignal(), new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = database.query(_statement);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns at most 15 live rows, folders included, newest updateTime first. With fewer live
     * rows it returns all of them, and with none an empty list.
     */
    @Override
    public ArrayList getRecent() {
        // Within this class, updateTime is set only by updateTitle() and updateContent(), so both
        // edits move a row up this list. restorePid() and the order and parent updates leave a
        // row's place unchanged.
        final String _sql = "SELECT * FROM article WHERE deleted = 0 ORDER BY updateTime DESC LIMIT 15";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotMainThread();
        final Cursor _cursor = database.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
            final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Article _item;
                _item = new Article();
                final String _tmpArticleId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpArticleId = null;
                } else {
                    _tmpArticleId = _cursor.getString(_cursorIndexOfId);
                }
                _item.setArticleId(_tmpArticleId);
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                }
                _item.setParentId(_tmpParentId);
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfFolder);
                _item.folder = _tmp != 0;
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                _item.setTitle(_tmpTitle);
                final String _tmpContent;
                if (_cursor.isNull(_cursorIndexOfContent)) {
                    _tmpContent = null;
                } else {
                    _tmpContent = _cursor.getString(_cursorIndexOfContent);
                }
                _item.setContent(_tmpContent);
                final String _tmpSummary;
                if (_cursor.isNull(_cursorIndexOfSummary)) {
                    _tmpSummary = null;
                } else {
                    _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
                }
                _item.setSummary(_tmpSummary);
                _item.order = _cursor.getInt(_cursorIndexOfOrder);
                _item.count = _cursor.getInt(_cursorIndexOfCount);
                _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                _item.deleted = _tmp_1 != 0;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
