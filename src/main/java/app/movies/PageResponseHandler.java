package app.movies;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.loren.drive.movies.R;

import org.json.JSONObject;

import app.movies.adapter.MovieGridAdapter;
import app.config.AppConfig;
import app.config.Page;
import app.ads.ApiClient;
import app.ads.AesCrypto;
import app.ads.MovieParser;

// Lớp xử lý phản hồi sau khi gửi yêu cầu tải trang
public class PageResponseHandler implements ApiClient.ResponseCallback {
    /**
     * Handles one page response for MoviesFragment. It rebuilds the movie grid and fills the pager
     * list once.
     */
    public final MoviesFragment fragment;
    public final int page;

    public PageResponseHandler(MoviesFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onResponse(String response) {
        try {
            SharedPreferences preferences = fragment.getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE);
            // The body is decrypted with AppConfig.AES_KEY only when the "encode" preference
            // equals "1". The default "0" means it is parsed as plain JSON.
            if (preferences.getString("encode", "0").equals("1")) { // Kiểm tra xem dữ liệu có được mã hóa không
                response = AesCrypto.decrypt(AppConfig.AES_KEY, response).data; // Giải mã dữ liệu nếu có
            }

            // Phân tích dữ liệu được trả về từ API
            JSONObject jsonObject = new JSONObject(response);

            // Missing "count" or "pages", or malformed JSON, throws and is caught below. The
            // screen is then left unchanged.
            int count = jsonObject.getInt("count"); // Số lượng phim
            final int pages = jsonObject.getInt("pages"); // Tổng số trang

            // Nếu có phim được tải, tiếp tục thực hiện các bước xử lý tiếp theo
            if (count > 0) {
                fragment.movies = new MovieParser(response).parse(); // Phân tích dữ liệu phim từ JSON

                // Khởi tạo danh sách trang
                if (fragment.pageList.size() == 0) {
                    for (int i = 0; i < pages; i++) {
                        Page page = new Page();
                        page.label = String.valueOf(i + 1);
                        page.number = String.valueOf(i + 1);
                        fragment.pageList.add(page);
                    }
                }

                // Views may only be touched on the UI thread, so the grid and pager are rebuilt
                // inside runOnUiThread.
                if (fragment.movies != null) {
                    try {
                        // Hiển thị danh sách phim trên giao diện người dùng
                        fragment.getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                fragment.loadLayout.setVisibility(View.GONE);
                                GridLayoutManager layoutManager = new GridLayoutManager(fragment.getContext(), 3);
                                fragment.moviesRecycler.setLayoutManager(layoutManager);
                                MovieGridAdapter adapter = new MovieGridAdapter(fragment.getContext(), fragment.movies, R.layout.layout_items_full);
                                fragment.moviesRecycler.setAdapter(adapter);
                                adapter.notifyDataSetChanged();

                                fragment.moviesRecycler.setHasFixedSize(false);
                                fragment.moviesRecycler.setNestedScrollingEnabled(false);

                                LinearLayoutManager centerLayout = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
                                fragment.pagerRecycler.setLayoutManager(centerLayout);
                                adapter.notifyDataSetChanged();
                                fragment.pagerRecycler.setAdapter(fragment.pagerAdapter);
                                // For example, page 2 of 5 shows "Pages (2/5)".
                                fragment.pagerText.setText(new StringBuilder().append("Pages (").append(page).append("/").append(pages).append(")").toString());
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
