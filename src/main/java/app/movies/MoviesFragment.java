/*
 * Shows a paged grid of movies fetched from the network. onCreateView binds the views into public
 * fields and requests page 1. loadPage posts to a URL ending in the page number and hands the
 * reply to a PageResponseHandler, which fills movies and pageList and wires both RecyclerViews on
 * the UI thread. Tapping a pager button reloads the grid for that page.
 */
package app.movies;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.loren.drive.movies.R;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

import app.movies.adapter.PageAdapter;
import app.config.AppConfig;
import app.config.Movie;
import app.config.Page;
import app.ads.ApiClient;
import app.ads.FullAdManager;

// Lớp fragment hiển thị màn hình MoviesFragment
public class MoviesFragment extends Fragment {

    public RecyclerView moviesRecycler;
    public LinearLayout loadLayout;
    public TextView pagerText;
    public RecyclerView pagerRecycler;
    public PageAdapter pagerAdapter;
    public ApiClient movieApi = new ApiClient();
    /**
     * Replaced wholesale by the response handler with each parsed page, never appended to.
     */
    public ArrayList<Movie> movies = new ArrayList<>();
    /**
     * Shared with pagerAdapter. The response handler adds one entry per page only while this list
     * is empty, so it is built once from the first reply that has movies.
     */
    public ArrayList<Page> pageList = new ArrayList<>();

    // Phương thức khởi tạo giao diện người dùng của fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mov, container, false);

        moviesRecycler = view.findViewById(R.id.rcMovies);
        loadLayout = view.findViewById(R.id.layout_load);
        pagerText = view.findViewById(R.id.tvPager);
        pagerRecycler = view.findViewById(R.id.rcPager);
        AVLoadingIndicatorView aviLoading = view.findViewById(R.id.aviLoad);
        NestedScrollView nestScroll = view.findViewById(R.id.nestCrollView);

        // Tải trang đầu tiên
        try {
            loadPage(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Lắng nghe sự kiện click trên nút trang
        pagerAdapter = new PageAdapter(getContext(), pageList, new PageAdapter.PageClickListener() {
            // Xử lý sự kiện click trên nút trang
            @Override
            public void onPageClick(Page item) {
                Toast.makeText(getContext(), "Load movies...", Toast.LENGTH_SHORT).show();
                // Pages 3, 6, 9 and so on show a full-screen ad before loading. For example, "6"
                // gives 6 % 3 == 0 and triggers the ad, while "7" goes straight to loadPage(7).
                if (Integer.parseInt(item.number) % 3 == 0 && Integer.parseInt(item.number) > 0) {
                    Toast.makeText(getContext(), "Loadding ads...", Toast.LENGTH_SHORT).show();
                    new FullAdManager().showFullAd(getContext());
                }
                loadPage(Integer.parseInt(item.number));
            }
        });

        return view;
    }

    // Tải nội dung của trang và hiển thị lên giao diện người dùng
    public final void loadPage(int i) {
        String url = AppConfig.apiUrl + AppConfig.moviesPath + i;
        movieApi.postData(url, new PageResponseHandler(this, i));
    }
}
