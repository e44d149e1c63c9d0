/*
 * Immutable value for one verse row: the database id used to mark favourites, the verse number
 * within its chapter, and the text.
 */
package com.example.bibliareinavalera;

public class Verse {
    private final int id;
    private final int verseNumber;
    private final String text;

    public Verse(int id, int verseNumber, String text) {
        this.id = id;
        this.verseNumber = verseNumber;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public int getVerseNumber() {
        return verseNumber;
    }

    public String getText() {
        return text;
    }
}
