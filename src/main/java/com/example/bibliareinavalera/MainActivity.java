/*
 * Hosts one fragment at a time in fragment_container, starting with the book list. The options
 * menu swaps between the book list and the saved-verses screen.
 */
package com.example.bibliareinavalera;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the previous fragment, so adding one again
        // here would place a second fragment over it.
        if (savedInstanceState == null) {
            showFragment(new BooksFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.drawer_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_books) {
            showFragment(new BooksFragment());
            return true;
        } else if (id == R.id.nav_saved) {
            showFragment(new SavedVersesFragment());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showFragment(Fragment fragment) {
        // replace discards the current fragment, so each menu choice builds a fresh one. The
        // commit runs asynchronously, not before this call returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }
}
