/*
 * Carries a loaded history list and its grid manager to the UI thread and sets both on the
 * fragment's history list. The adapter is built at run time from the fragment's context, so the
 * fragment must still be attached. A null list gives an empty grid through FavoriteAdapter.
 */
package app.movies;

import android.support.v7.widget.GridLayoutManager;

import java.util.ArrayList;

import app.config.Movie;
import app.movies.adapter.FavoriteAdapter;

// Sets the history grid and its adapter on the UI thread.
public class HistoryLayoutTask implements Runnable {
    public final FavoritesFragment fragment;
    public final ArrayList<Movie> movies;
    public final GridLayoutManager grid;

    public HistoryLayoutTask(FavoritesFragment fragment, ArrayList<Movie> movies, GridLayoutManager grid) {
        this.fragment = fragment;
        this.movies = movies;
        this.grid = grid;
    }

    @Override
    public void run() {
        fragment.historyRecycler.setLayoutManager(grid);
        fragment.historyRecycler.setAdapter(new FavoriteAdapter(fragment.getContext(), movies));
    }
}
