/*
 * Handles one page of movies fetched for MoviesFragment2. It decodes the reply, fills the
 * fragment's movies and page list, then rebuilds the grid and pager on the UI thread. The reply is
 * AES-decrypted first when the "encode" preference is "1". Any error is printed and leaves the
 * screen as it was, and onFailure does nothing, so the loading layout then stays visible.
 */
package app.movies;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.movies.adapter.MovieGridAdapter;
import app.ads.AesCrypto;
import app.ads.ApiClient;
import app.ads.MovieParser;
import app.config.AppConfig;
import app.config.Page;

import com.loren.drive.movies.R;

import org.json.JSONObject;

public class MoviePageCallback implements ApiClient.ResponseCallback {

    public final MoviesFragment2 owner;
    public final int page;

    public MoviePageCallback(MoviesFragment2 owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onResponse(String str) {
        try {
            String encode = owner.getContext().getSharedPreferences("xxx", Context.MODE_PRIVATE).getString("encode", "0");

            if (encode.equals("1")) {
                // A failed decrypt leaves data null, so the JSONObject below throws and the outer
                // catch ends the handling.
                AesCrypto decrypted = AesCrypto.decrypt(AppConfig.AES_KEY, str);
                str = decrypted.data;
            }

            JSONObject jsonObject = new JSONObject(str);
            int count = jsonObject.getInt("count");
            int pages = jsonObject.getInt("pages");

            // A count of zero skips everything, so an empty result never hides the loading layout.
            if (count > 0) {
                owner.movies = new MovieParser(str).parse();

                // Pages are added only while the list is empty, so later replies add no
                // duplicates; pages = 3 gives entries "1", "2" and "3". Inside the loop, the local
                // Page named page hides the int field, which the label below still uses.
                if(owner.pages.size()==0) {
                    for (Integer i = 0; i < pages; i++) {
                        Page page = new Page();
                        page.number = String.valueOf(i + 1);
                        page.label = String.valueOf(i + 1);
                        owner.pages.add(page);
                    }

                }

                if (owner.movies != null) {
                    try {
                        // This callback arrives off the main thread, so the view changes are
                        // posted here. If the fragment is detached, getActivity() is null and the
                        // exception is caught below.
                        owner.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                owner.loadingLayout.setVisibility(View.GONE);

                                // GRID HOME
                                GridLayoutManager mLayoutManager = new GridLayoutManager(owner.getContext(), 3);
                                owner.movieList.setLayoutManager(mLayoutManager);

                                // Each reply sets a fresh three-column layout manager and adapter,
                                // replacing the previous page's items.
                                RecyclerView.Adapter movieAdp = new MovieGridAdapter(owner.getContext(), owner.movies, R.layout.layout_items_full);
                                owner.movieList.setAdapter(movieAdp);

                                movieAdp.notifyDataSetChanged();
                                owner.movieList.setHasFixedSize(false);
                                owner.movieList.setNestedScrollingEnabled(false);

                                //PAGES LIST
                                LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(owner.getContext(), RecyclerView.HORIZONTAL, false);
                                owner.pagerView.setLayoutManager(mLayoutManager2);

                                movieAdp.notifyDataSetChanged();
                                owner.pagerView.setAdapter(owner.pagerAdapter);

                                // For page 2 of 5, this reads "Pages (2/5)".
                                owner.pageLabel.setText(new StringBuilder("Pages (").append(page).append("/").append(pages).append(")").toString());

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

    @Override
    public void onFailure() {
    }
}
