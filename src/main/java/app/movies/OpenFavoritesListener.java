package app.movies;

import android.content.Intent;
import android.view.View;

import com.loren.drivemovies.activity.FavoriteActivity;

// Lớp lắng nghe sự kiện nút "Open Favorites"
public class OpenFavoritesListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    public OpenFavoritesListener(FavoritesFragment f) {
        this.fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Opens FavoriteActivity with getContext() as the context. Unlike the themes listener, it does not
        // finish the host.
        Intent intent = new Intent(fragment.getContext(), FavoriteActivity.class);
        fragment.startActivity(intent);
    }
}
