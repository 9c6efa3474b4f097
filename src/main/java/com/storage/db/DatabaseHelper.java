/*
 * SQLiteOpenHelper subclass: the file is created on first open, which is when onCreate builds the
 * table. With version 1 passed to super, onUpgrade runs only after that number is raised.
 */
package com.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the app's database, whose one table tbl_student holds the saved results: save writes a
 * row, save1 lists them, deletepage deletes one by id.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(Context context) {
        // A null factory makes SQLite use its default cursors.
        super(context, "student.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column besides id is text, so values are stored as strings. AUTOINCREMENT stops
        // the ids of deleted rows from being reused.
        db.execSQL("create table tbl_student (id integer primary key autoincrement, name text, email text, sgpa text, percentage text)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
