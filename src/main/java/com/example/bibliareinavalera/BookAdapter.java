/*
 * Shows a list of book names in a RecyclerView, inflating one item_book row per name and writing
 * the name into its tv_book_name view. A tap on a row is passed to the OnBookClickListener with
 * the book name and a one-based position, so the first book reports 1. With a null listener, taps
 * do nothing.
 */
package com.example.bibliareinavalera;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class BookAdapter extends RecyclerView.Adapter<BookAdapter.BookViewHolder> {
    private final List<String> bookList;
    private final OnBookClickListener listener;

    /**
     * Callback for row taps; the position it receives starts at 1, not 0.
     */
    public interface OnBookClickListener {
        void onBookClick(String bookName, int position);
    }

    public BookAdapter(List<String> bookList, OnBookClickListener listener) {
        this.bookList = bookList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public BookViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
        return new BookViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BookViewHolder holder, int position) {
        String bookName = bookList.get(position);
        holder.tvBookName.setText(bookName);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports a one-based position. The name and position are fixed when the row is
                // bound.
                listener.onBookClick(bookName, position + 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return bookList.size();
    }

    static class BookViewHolder extends RecyclerView.ViewHolder {
        TextView tvBookName;

        BookViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBookName = itemView.findViewById(R.id.tv_book_name);
        }
    }
}
