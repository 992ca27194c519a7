/*
 * Backs movie grids in a RecyclerView. It inflates the given item layout for each row and binds
 * title, quality and rate from the Movie at that position. The list is held by reference, so the
 * owner's changes appear once the adapter is notified. Every item layout must contain tvTitle,
 * tvQuality and tvRate.
 */
package app.movies.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loren.drive.movies.R;
import com.loren.drivemovies.activity.DetailActivity;

import java.util.ArrayList;

import app.config.Movie;

// One item a movie: its title, quality and rate. A tap opens DetailActivity with the movie.
public class MovieGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<Movie> movies;
    public final int itemLayout;

    public MovieGridAdapter(Context context, ArrayList<Movie> movies, int itemLayout) {
        this.context = context;
        this.movies = movies;
        this.itemLayout = itemLayout;
    }

    @Override
    public int getItemCount() {
        return movies.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An anonymous holder is enough because the views are looked up again on every bind.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(itemLayout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Movie movie = movies.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tvTitle)).setText(movie.title);
        ((TextView) item.findViewById(R.id.tvQuality)).setText(movie.quality);
        ((TextView) item.findViewById(R.id.tvRate)).setText(movie.rate);
        // A new listener on each bind captures the current movie, so a recycled view opens the
        // movie it now shows.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                // Sent as a Serializable under "movie", the key DetailActivity reads back.
                intent.putExtra("movie", movie);
                context.startActivity(intent);
            }
        });
    }
}
