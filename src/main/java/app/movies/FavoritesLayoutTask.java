/*
 * A Runnable that applies a prepared grid manager to the fragment's favourites list.
 * favoritesRecycler must already be set when it runs.
 */
package app.movies;

import android.support.v7.widget.GridLayoutManager;

// Sets the favourites grid on the UI thread.
public class FavoritesLayoutTask implements Runnable {
    public final FavoritesFragment fragment;
    public final GridLayoutManager grid;

    public FavoritesLayoutTask(FavoritesFragment fragment, GridLayoutManager grid) {
        this.fragment = fragment;
        this.grid = grid;
    }

    @Override
    public void run() {
        fragment.favoritesRecycler.setLayoutManager(grid);
    }
}
