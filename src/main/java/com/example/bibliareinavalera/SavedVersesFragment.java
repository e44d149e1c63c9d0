/*
 * Lists the verses returned by DatabaseHelper.getSavedVerses in a vertical list, reusing the
 * fragment_books layout and its recycler_books view. The list is loaded when the view is created
 * and again on every resume, so verses saved elsewhere appear when the user comes back.
 */
package com.example.bibliareinavalera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SavedVersesFragment extends Fragment {
    private RecyclerView recyclerView;
    private DatabaseHelper dbHelper;
    private TextView tvEmptyMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books, container, false);
        recyclerView = view.findViewById(R.id.recycler_books);
        // The LinearLayoutManager is set before any adapter, giving a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        dbHelper = new DatabaseHelper(getContext());
        loadSavedVerses();

        return view;
    }

    private void loadSavedVerses() {
        List<Verse> savedVerses = dbHelper.getSavedVerses();
        if (savedVerses.isEmpty()) {
            // Sin versículos guardados: ocultar la lista
            recyclerView.setVisibility(View.GONE);
        } else {
            // Each non-empty load builds a new adapter, replacing the previous one rather than
            // updating it.
            VerseAdapter adapter = new VerseAdapter(savedVerses);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadSavedVerses();
    }
}
