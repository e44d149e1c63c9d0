/*
 * Shows the verses of one book, using the name extra as the title and loading the list for the
 * number extra from DatabaseHelper.
 */
package com.example.bibliareinavalera;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ReadingActivity extends Activity {
    public static final String EXTRA_BOOK_NUMBER = "book_number";
    public static final String EXTRA_BOOK_NAME = "book_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reading);
        setTitle(getIntent().getStringExtra(EXTRA_BOOK_NAME));

        RecyclerView recyclerView = findViewById(R.id.recycler_verses);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DatabaseHelper dbHelper = new DatabaseHelper(this);
        // Without a number extra this falls back to book 1. Without a name extra the title is
        // null.
        recyclerView.setAdapter(new VerseAdapter(dbHelper.getVerses(getIntent().getIntExtra(EXTRA_BOOK_NUMBER, 1))));
    }
}
