/*
 * Shows one movie passed as the "movie" extra and puts its link behind a rewarded ad. Watch opens
 * AdsDialog through AdsHandler. Once the reward arrives, AdWatchCallback reads the movie back
 * through its owner and opens its link. The movie field is set in onCreate and read later, at
 * reward time.
 */
package com.loren.drivemovies.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.loren.drive.movies.R;

import app.config.Movie;
import app.movies.dialog.AdsDialog;

// A movie's title and description; Watch opens its link after a rewarded ad.
public class DetailActivity extends FragmentActivity {
    public Movie movie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Without this extra, movie is null and the next line throws NullPointerException.
        movie = (Movie) getIntent().getSerializableExtra("movie");
        ((TextView) findViewById(R.id.tvTitle)).setText(movie.title);
        ((TextView) findViewById(R.id.tvDescription)).setText(movie.description);
        findViewById(R.id.btnWatch).setOnClickListener(new AdsHandler(this));
    }

    public static class AdsHandler implements View.OnClickListener {
        public final DetailActivity detailActivity;

        public AdsHandler(DetailActivity detailActivity) {
            this.detailActivity = detailActivity;
        }

        @Override
        public void onClick(View v) {
            new AdsDialog().showAdsDialog(detailActivity, new AdWatchCallback(detailActivity, this));
        }

        /**
         * Static, with its owner passed in explicitly, so RewardAdCallback can reach both the
         * context and the movie through it.
         */
        public static class AdWatchCallback implements AdsDialog.AdCallback {
            public final Context context;
            public final AdsHandler owner;

            public AdWatchCallback(Context context, AdsHandler owner) {
                this.context = context;
                this.owner = owner;
            }

            @Override
            public void onRewarded() {
                // The link must parse to a URI that some installed app can view, or startActivity
                // throws ActivityNotFoundException.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(owner.detailActivity.movie.link)));
            }
        }
    }
}
