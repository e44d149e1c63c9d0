/*
 * Stores every verse in one SQLite table that onCreate fills by reading the asset file line by
 * line. A version change drops and rebuilds that table, which also clears all favourites.
 * getBookNames gives one name per book number. getVerses and getSavedVerses share queryVerses,
 * which returns Verse objects in reading order. toggleFavorite sets the flag on one row by its id.
 * The table is built on the first getReadableDatabase or getWritableDatabase call, not in the
 * constructor.
 */
package com.example.bibliareinavalera;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds every verse and its favourite mark, filled on creation from the tab-separated data file
 * in assets (book number, book name, chapter, verse number, text).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "biblia.db";
    private static final int DATABASE_VERSION = 1;
    private static final String DATA_FILE = "biblia.tsv";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows start unmarked through the default of 0, and the AUTOINCREMENT id is the key that
        // toggleFavorite and Verse.getId use.
        db.execSQL("CREATE TABLE verses (id INTEGER PRIMARY KEY AUTOINCREMENT, book_number INTEGER, "
                + "book_name TEXT, chapter INTEGER, verse_number INTEGER, text TEXT, "
                + "favorite INTEGER NOT NULL DEFAULT 0)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(DATA_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                // The limit of 5 keeps any tab inside the verse text in the last field. A line
                // with fewer than five fields, or a non-numeric number field, throws and aborts
                // onCreate.
                String[] fields = line.split("\t", 5);
                ContentValues values = new ContentValues();
                values.put("book_number", Integer.parseInt(fields[0]));
                values.put("book_name", fields[1]);
                values.put("chapter", Integer.parseInt(fields[2]));
                values.put("verse_number", Integer.parseInt(fields[3]));
                values.put("text", fields[4]);
                // insertOrThrow throws on a failed insert instead of returning -1, so a bad row
                // stops creation rather than being silently dropped.
                db.insertOrThrow("verses", null, values);
            }
        } catch (IOException e) {
            // onCreate cannot declare IOException, so a missing or unreadable asset surfaces as an
            // unchecked exception.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS verses");
        onCreate(db);
    }

    public List<String> getBookNames() {
        List<String> names = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT book_name FROM verses GROUP BY book_number ORDER BY book_number", null)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }

    public List<Verse> getVerses(int bookNumber) {
        return queryVerses("book_number = ?", String.valueOf(bookNumber));
    }

    public List<Verse> getSavedVerses() {
        return queryVerses("favorite = ?", "1");
    }

    public void toggleFavorite(int id, boolean favorite) {
        ContentValues values = new ContentValues();
        values.put("favorite", favorite ? 1 : 0);
        // An id that matches no row updates nothing and raises no error.
        getWritableDatabase().update("verses", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The where clause is concatenated into the SQL while the value is bound as a parameter.
     * Sorting by book, chapter and verse keeps favourites in reading order whatever order they
     * were marked in. Chapters are not returned, so a book's verse numbers restart at each chapter
     * break.
     */
    private List<Verse> queryVerses(String where, String arg) {
        List<Verse> verses = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, verse_number, text FROM verses WHERE "
                + where + " ORDER BY book_number, chapter, verse_number", new String[]{arg})) {
            while (cursor.moveToNext()) {
                verses.add(new Verse(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
            }
        }
        return verses;
    }
}
