/*
 * Shows a paged movie list. onCreateView binds the views, requests page 1, then builds the pager
 * adapter whose taps request other pages. Each request goes through ApiClient, and
 * MoviePageCallback receives the reply together with this fragment and the page number, so it can
 * fill movies and pages and update the views held in these fields.
 */
package app.movies;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loren.drive.movies.R;

import java.util.ArrayList;

import app.ads.ApiClient;
import app.ads.FullAdManager;
import app.config.AppConfig;
import app.config.Movie;
import app.config.Page;
import app.movies.adapter.PageAdapter;

// The "Movies" tab: MoviesFragment's screen, with its pages handled by MoviePageCallback.
public class MoviesFragment2 extends Fragment {

    public RecyclerView movieList;
    public LinearLayout loadingLayout;
    public TextView pageLabel;
    public RecyclerView pagerView;
    public PageAdapter pagerAdapter;
    /**
     * Shared with MoviePageCallback. pagerAdapter is built over this same pages list, so refilling
     * it in place changes what the pager shows.
     */
    public ApiClient movieApi = new ApiClient();
    public ArrayList<Movie> movies = new ArrayList<>();
    public ArrayList<Page> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mov, container, false);

        movieList = view.findViewById(R.id.rcMovies);
        loadingLayout = view.findViewById(R.id.layout_load);
        pageLabel = view.findViewById(R.id.tvPager);
        pagerView = view.findViewById(R.id.rcPager);

        // Page numbers start at 1.
        loadPage(1);

        pagerAdapter = new PageAdapter(getContext(), pages, new PageAdapter.PageClickListener() {
            @Override
            public void onPageClick(Page item) {
                Toast.makeText(getContext(), "Load movies...", Toast.LENGTH_SHORT).show();
                // Every third page shows a full-screen ad before loading, as in MoviesFragment.
                if (Integer.parseInt(item.number) % 3 == 0) {
                    Toast.makeText(getContext(), "Loadding ads...", Toast.LENGTH_SHORT).show();
                    new FullAdManager().showFullAd(getContext());
                }
                // item.number must be a decimal string: "6" gives 6 % 3 == 0 and shows the ad,
                // while "7" doesn't. An unparsable number throws NumberFormatException. The ad is
                // not awaited, and the load starts as soon as showFullAd returns.
                loadPage(Integer.parseInt(item.number));
            }
        });

        return view;
    }

    public final void loadPage(int i) {
        movieApi.postData(AppConfig.apiUrl + AppConfig.moviesPath + i, new MoviePageCallback(this, i));
    }
}
