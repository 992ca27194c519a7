/*
 * Picks the full-size item layout for the shared movie grid and swaps a null list for an empty
 * one, so getItemCount never reads null.
 */
package app.movies.adapter;

import android.content.Context;

import com.loren.drive.movies.R;

import java.util.ArrayList;

import app.config.Movie;

// The movie grid over favourites or history; a null list has no items.
public class FavoriteAdapter extends MovieGridAdapter {
    public FavoriteAdapter(Context context, ArrayList<Movie> movies) {
        super(context, movies == null ? new ArrayList<Movie>() : movies, R.layout.layout_items_full);
    }
}
