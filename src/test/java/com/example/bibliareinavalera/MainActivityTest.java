/*
 * Drives the screens under Robolectric. It checks the starting book list and menu swaps, tapping a
 * book to open its verses, and saving a verse by long press so that it appears on the saved screen
 * after resume. The list helper forces layout so that rows exist as child views, and text reads
 * one TextView from a row.
 */
package com.example.bibliareinavalera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static RecyclerView list(Activity activity, int id) {
        RecyclerView recyclerView = activity.findViewById(id);
        // A RecyclerView creates no child views until it is measured and laid out. The 1000 by
        // 2000 box is tall enough that the few rows here all become children, so getChildAt(row)
        // can reach them.
        recyclerView.measure(0, 0);
        recyclerView.layout(0, 0, 1000, 2000);
        return recyclerView;
    }

    private static String text(RecyclerView recyclerView, int row, int id) {
        return ((TextView) recyclerView.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void startListsBooksAndMenuSwapsScreens() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        RecyclerView books = list(activity, R.id.recycler_books);
        assertEquals(3, books.getAdapter().getItemCount());
        assertEquals("Génesis", text(books, 0, R.id.tv_book_name));
        assertEquals("Levítico", text(books, 2, R.id.tv_book_name));
        // The PopupMenu only supplies an empty Menu for the activity to inflate its items into.
        Menu menu = new PopupMenu(activity, books).getMenu();
        assertTrue(activity.onCreateOptionsMenu(menu));
        assertEquals("Guardados", menu.findItem(R.id.nav_saved).getTitle());

        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.nav_saved)));
        // The fragment replace commits asynchronously, so the main looper is idled before the
        // current fragment is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(currentFragment(activity) instanceof SavedVersesFragment);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.nav_books)));
        shadowOf(activity.getMainLooper()).idle();
        assertTrue(currentFragment(activity) instanceof BooksFragment);
    }

    @Test
    public void tappingBookOpensItsVerses() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Row 1 is the second book, so book number 2 is sent, which gives the title Éxodo and
        // three verses below.
        list(main, R.id.recycler_books).getChildAt(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ReadingActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is used to build the ReadingActivity, so the extras that
        // BooksFragment set are what reach it.
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
        assertEquals("Éxodo", reading.getTitle().toString());
        RecyclerView verses = list(reading, R.id.recycler_verses);
        assertEquals(3, verses.getAdapter().getItemCount());
        assertEquals("1", text(verses, 0, R.id.tv_verse_number));
        assertTrue(text(verses, 0, R.id.tv_verse_text).startsWith("ESTOS son los nombres"));
    }

    @Test
    public void longPressSavesVerseAndSavedScreenShowsItOnResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        shadowOf(main).clickMenuItem(R.id.nav_saved);
        shadowOf(main.getMainLooper()).idle();
        // With nothing saved yet, the saved screen is expected to keep a list with this id hidden.
        assertEquals(View.GONE, main.findViewById(R.id.recycler_books).getVisibility());

        Intent intent = new Intent(main, ReadingActivity.class)
                .putExtra(ReadingActivity.EXTRA_BOOK_NUMBER, 1).putExtra(ReadingActivity.EXTRA_BOOK_NAME, "Génesis");
        ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class, intent).setup().get();
        // Row 2 of Génesis is its third verse, which is the text later expected on the saved
        // screen. performLongClick returning true means a handler consumed the press.
        assertTrue(list(reading, R.id.recycler_verses).getChildAt(2).performLongClick());
        assertEquals("Versículo añadido a Favoritos", ShadowToast.getTextOfLatestToast());

        // The saved list is expected to pick up the new favourite only once the main activity is
        // paused and resumed.
        controller.pause().resume();
        // The saved screen's list is looked up by the same id as the book list, matching the
        // visibility check above.
        RecyclerView saved = list(main, R.id.recycler_books);
        assertEquals(View.VISIBLE, saved.getVisibility());
        assertEquals(1, saved.getAdapter().getItemCount());
        assertEquals("Y dijo Dios: Sea la luz: y fué la luz.", text(saved, 0, R.id.tv_verse_text));
    }

    private static Fragment currentFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
