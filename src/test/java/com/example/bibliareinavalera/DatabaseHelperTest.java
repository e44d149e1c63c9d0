/*
 * Tests DatabaseHelper against the real asset data under Robolectric, checking book order, each
 * book's verses, and marking and unmarking favourites.
 */
package com.example.bibliareinavalera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper dbHelper = new DatabaseHelper(RuntimeEnvironment.getApplication());

    private static List<String> texts(List<Verse> verses) {
        List<String> texts = new ArrayList<>();
        for (Verse verse : verses) {
            texts.add(verse.getVerseNumber() + " " + verse.getText());
        }
        return texts;
    }

    @Test
    public void favouritesAreMarkedUnmarkedAndReturnedInBibleOrder() {
        // The verses are marked out of book order (Levítico, Génesis, Éxodo), so the saved list
        // can only match by sorting on book. Marking Éxodo and then unmarking it checks that false
        // clears the flag.
        Verse leviticus = dbHelper.getVerses(3).get(0);
        Verse genesis = dbHelper.getVerses(1).get(3);
        Verse exodus = dbHelper.getVerses(2).get(1);
        dbHelper.toggleFavorite(leviticus.getId(), true);
        dbHelper.toggleFavorite(genesis.getId(), true);
        dbHelper.toggleFavorite(exodus.getId(), true);
        dbHelper.toggleFavorite(exodus.getId(), false);

        // Génesis comes first because book 1 sorts before book 3, even though Levítico was marked
        // first.
        assertEquals(texts(Arrays.asList(genesis, leviticus)), texts(dbHelper.getSavedVerses()));
        // Clearing both marks leaves no saved verses, which checks that getSavedVerses returns an
        // empty list and not stale rows.
        dbHelper.toggleFavorite(genesis.getId(), false);
        dbHelper.toggleFavorite(leviticus.getId(), false);
        assertTrue(dbHelper.getSavedVerses().isEmpty());
    }

    @Test
    public void booksComeInOrderAndEachWithOnlyItsVerses() {
        assertEquals(Arrays.asList("Génesis", "Éxodo", "Levítico"), dbHelper.getBookNames());
        List<String> exodus = texts(dbHelper.getVerses(2));
        assertEquals(3, exodus.size());
        // subList(1, 3) covers the second and third rows, checking each verse's number and text
        // together.
        assertEquals(Arrays.asList("2 Rubén, Simeón, Leví y Judá;", "3 Issachâr, Zabulón y Benjamín;"),
                exodus.subList(1, 3));
        List<Verse> genesis = dbHelper.getVerses(1);
        assertEquals(4, genesis.size());
        // Génesis's fourth verse is numbered 1, so the data spans more than one chapter, and
        // getVerses joins the chapters in order while the verse numbers restart.
        assertEquals("1 Y FUERON acabados los cielos y la tierra, y todo su ornamento.", texts(genesis).get(3));
    }
}
