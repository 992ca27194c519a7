package app.movies;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.loren.drive.movies.R;

import java.sql.SQLException;
import java.util.ArrayList;

import app.movies.adapter.FavoriteAdapter;
import app.config.Movie;
import app.ads.FavoriteDatabase;

/* Lớp fragment yêu thích và lịch sử */
public class FavoritesFragment extends Fragment {

    public RecyclerView favoritesRecycler;
    public RecyclerView historyRecycler;
    public FavoriteAdapter favoritesAdapter;
    public TextView moreFavoritesText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user, container, false);

        // Ánh xạ các thành phần giao diện từ XML
        favoritesRecycler = view.findViewById(R.id.rcFavorite);
        historyRecycler = view.findViewById(R.id.rcHistory);
        favoritesRecycler.setNestedScrollingEnabled(false);
        favoritesRecycler.setHasFixedSize(true);
        historyRecycler.setHasFixedSize(true);
        historyRecycler.setNestedScrollingEnabled(false);
        NestedScrollView nestScroll = view.findViewById(R.id.nsTop);

        // Đặt sự kiện cho nút "Xem thêm"
        moreFavoritesText = view.findViewById(R.id.btnMoreFavorite);
        moreFavoritesText.setOnClickListener(new OpenFavoritesListener(this));

        TextView tvAds = view.findViewById(R.id.tvLoadAds);
        FavoriteDatabase database = new FavoriteDatabase(getContext());
        try {
            // Lấy danh sách yêu thích
            database.open();
            // Reads at most 666 favorites.
            ArrayList<Movie> movies = database.getFavorites(666);
            favoritesAdapter = new FavoriteAdapter(getContext(), movies);
            // The adapter is set even when movies is null. The grid layout is applied only for a
            // non-null list.
            favoritesRecycler.setAdapter(favoritesAdapter);    //Gán adapter cho RecyclerView
            if (movies != null) {
                GridLayoutManager grid = new GridLayoutManager(getContext(), 3);
                // An exception from getActivity() or runOnUiThread is swallowed; favorites then get no
                // layout manager.
                try {
                    getActivity().runOnUiThread(new FavoritesLayoutTask(this, grid)); //Hiển thị danh sách yêu thích
                } catch (Exception ex) {

                }
            }
            database.close();

        } catch (SQLException ex) {
            ex.printStackTrace();
        }
        try {
            //Lấy lịch sử xem phim
            database.open();
            // History is limited to the 30 most recent entries that getHistory returns.
            ArrayList<Movie> movies = database.getHistory(30);
            if (movies != null) {
                GridLayoutManager grid = new GridLayoutManager(getContext(), 3);
                try {
                    getActivity().runOnUiThread(new HistoryLayoutTask(this, movies, grid)); //Hiển thị lịch sử xem phim
                } catch (Exception ex) {

                }

            }
            database.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return view;
    }

}
