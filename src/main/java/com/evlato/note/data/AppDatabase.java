/*
 * Declares the Room database with one DAO and keeps a single instance per process, created lazily
 * by a shared Builder that App also locks on when closing. Version 1 files are upgraded by a
 * manual migration that adds a deleted column.
 */
package com.evlato.note.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.article.ArticleDao;

import kotlin.jvm.internal.Intrinsics;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ArticleDao articleDao();

    public static final String DB_NAME = "app_database";

    public static volatile AppDatabase instance;

    public static final class Builder {

        /**
         * Returns the cached instance without checking whether it is open, so whoever closes it
         * must also null the field; the application context keeps any Activity out of the
         * database.
         */
        public final synchronized AppDatabase build(Context context) {
            AppDatabase instance = AppDatabase.instance;
            if (instance != null) {
                return instance;
            }

            Context applicationContext = context.getApplicationContext();
            RoomDatabase.Builder<AppDatabase> databaseBuilder = Room.databaseBuilder(
                    applicationContext, AppDatabase.class, DB_NAME);
            databaseBuilder.addMigrations(migration1To2);
            AppDatabase notesDatabase = databaseBuilder.build();
            AppDatabase.instance = notesDatabase;
            return notesDatabase;
        }

    }

    public static final Builder builder;

    static {
        builder = new Builder();
    }

    public static final Migration migration1To2 = new Migration(1, 2) {

        @Override
        public final void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // DEFAULT 0 lets a NOT NULL column be added to existing rows, each of which gets 0.
            database.execSQL("ALTER TABLE Article ADD COLUMN deleted INTEGER NOT NULL DEFAULT 0");
        }

    };

}
