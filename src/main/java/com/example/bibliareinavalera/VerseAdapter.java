/*
 * Binds each Verse to an item_verse row, showing its verse number and text. A long press on a row
 * passes the verse id with true to DatabaseHelper.toggleFavorite and shows a short toast.
 * Returning true consumes the long click.
 */
package com.example.bibliareinavalera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class VerseAdapter extends RecyclerView.Adapter<VerseAdapter.VerseViewHolder> {
    private final List<Verse> verseList;

    public VerseAdapter(List<Verse> verseList) {
        this.verseList = verseList;
    }

    @NonNull
    @Override
    public VerseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verse, parent, false);
        return new VerseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VerseViewHolder holder, int position) {
        Verse verse = verseList.get(position);
        // The number is converted to a String first, because passing a bare int to setText would
        // be read as a resource id.
        holder.tvNumber.setText(String.valueOf(verse.getVerseNumber()));
        holder.tvText.setText(verse.getText());

        holder.itemView.setOnLongClickListener(v -> {
            // A DatabaseHelper is created from the row's context on each long press. The verse
            // captured at bind time supplies the id.
            DatabaseHelper dbHelper = new DatabaseHelper(v.getContext());
            dbHelper.toggleFavorite(verse.getId(), true);
            Toast.makeText(v.getContext(), "Versículo añadido a Favoritos", Toast.LENGTH_SHORT).show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return verseList.size();
    }

    static class VerseViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber;
        TextView tvText;

        VerseViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_verse_number);
            tvText = itemView.findViewById(R.id.tv_verse_text);
        }
    }
}
