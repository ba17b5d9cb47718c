/*
 * Supplies the concrete Room implementation of AppDatabase. It builds the SQLite open helper that
 * creates, migrates and validates the Article table at schema version 2. It reports Article as the
 * only table the invalidation tracker watches, and it lazily creates one ArticleDaoImpl. Room
 * calls the delegate's hooks while opening the file: createAllTables on a new file, onPreMigrate,
 * the registered migration and onValidateSchema on an older one, and onOpen each time it opens.
 */
package com.evlato.note.data;

import android.content.Context;

import app.article.ArticleDao;
import app.article.ArticleDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {

    public volatile ArticleDaoImpl articleDao;

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 2 is the schema version; a file at version 1 goes through AppDatabase.migration1To2.
        RoomOpenHelper.Delegate callback = new RoomOpenHelper.Delegate(2) {
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Article`");
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores the handle and starts the invalidation tracker before the callbacks run,
                // so callbacks can already query through this database.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = AppDatabase_Impl.this.mCallbacks;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Any change to these columns must also be made in the validation map in onValidateSchema() and
                // in a migration, or opening an existing file fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Article` (`id` TEXT NOT NULL, `pid` TEXT NOT NULL, `folder` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `summary` TEXT NOT NULL, `order` INTEGER NOT NULL, `count` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Writes the identity hash that the open helper compares on each open; it must
                // equal the first hash passed to RoomOpenHelper below, or Room rejects the file.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'dfaeb5876f1a19c5f3df6d3e1d8d6945')");
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {}

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes the triggers Room keeps for full-text-search tables before migrations
                // run; this schema declares none.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Describes the expected Article table: each Column gives name, type affinity,
                // not-null flag and primary-key position, so only id is the key (position 1) and
                // every column is NOT NULL with no declared default.
                HashMap columns = new HashMap<>(11);
                columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                columns.put("pid", new TableInfo.Column("pid", "TEXT", true, 0, null, 1));
                columns.put("folder", new TableInfo.Column("folder", "INTEGER", true, 0, null, 1));
                columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                columns.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                columns.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, 1));
                columns.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
                columns.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, 1));
                columns.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                columns.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                columns.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
                HashSet foreignKeys = new HashSet<>(0);
                HashSet indices = new HashSet<>(0);
                TableInfo expected = new TableInfo("Article", columns, foreignKeys, indices);
                TableInfo existing = TableInfo.read(db, "Article");
                // Any difference from the table read from disk, such as a missing deleted column,
                // yields an invalid result carrying both descriptions, and Room then refuses to
                // open the database.
                if (!expected.equals(existing)) {
                    return new RoomOpenHelper.ValidationResult(false, "Article(com.evlato.note.data.entry.Article).\n Expected:\n" + expected
                            + "\n Found:\n" + existing);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The first hash must match the one written by createAllTables; the second is accepted as
        // a legacy identity hash.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(config, callback,
                "dfaeb5876f1a19c5f3df6d3e1d8d6945", "bd678ed1b1c45e15085784a982390035");
        final Context _context = config.context;
        final String _name = config.name;
        // Room's configuration must carry a context; without one no open helper can be built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags keep the file in the normal database directory and disallow data
        // loss during corruption recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        // ArticleDao declares no required type converters.
        map.put(ArticleDao.class, Collections.emptyList());
        return map;
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Only Article is observed; there are no full-text-search shadow tables or views to map.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "Article");
    }

    @Override
    public void clearAllTables() {
        // Calling this always throws, so tables cannot be emptied through Room's clearAllTables().
        throw new UnsupportedOperationException("clearAllTables() has not been overridden");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // There are no auto-migrations; upgrades rely on the manual migration added in
        // AppDatabase.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final ArticleDao articleDao() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and the
        // second null check inside the lock stops two threads from each creating a DAO.
        if (articleDao != null) {
            return articleDao;
        } else {
            synchronized (this) {
                if (articleDao == null) {
                    articleDao = new ArticleDaoImpl(this);
                }
                return articleDao;
            }
        }
    }

}
