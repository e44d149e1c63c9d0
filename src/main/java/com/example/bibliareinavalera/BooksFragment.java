/*
 * Lists the books read from DatabaseHelper and, when a row is tapped, starts ReadingActivity with
 * that book's number and name as extras. ReadingActivity then loads the verses for that number and
 * uses the name as its title.
 */
package com.example.bibliareinavalera;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BooksFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_books);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DatabaseHelper dbHelper = new DatabaseHelper(getContext());
        // BookAdapter reports one-based positions, which are the book numbers.
        recyclerView.setAdapter(new BookAdapter(dbHelper.getBookNames(), (bookName, position) -> {
            Intent intent = new Intent(getContext(), ReadingActivity.class);
            // The position equals book_number only while book numbers run from 1 with no gaps,
            // since getBookNames returns one name per number in ascending order.
            intent.putExtra(ReadingActivity.EXTRA_BOOK_NUMBER, position);
            intent.putExtra(ReadingActivity.EXTRA_BOOK_NAME, bookName);
            startActivity(intent);
        }));
        return view;
    }
}
