/*
 * Maps the three callbacks of c onto the app. The plain a calls a on rewardAd, and a with an error
 * code shows a toast on the callback's context. b hands over to AdWatchCallback, which opens the
 * movie link.
 */
package app.movies.ads;

import android.widget.Toast;

import com.loren.drivemovies.activity.DetailActivity;

import b.f.b.b.a.r.b_2;
import b.f.b.b.a.r.c;

// Listens to the rewarded ad: shows it once loaded and hands the reward on.
public class RewardAdCallback implements c {
    public final DetailActivity.AdsHandler.AdWatchCallback callback;
    public final b_2 rewardAd;

    public RewardAdCallback(DetailActivity.AdsHandler.AdWatchCallback callback, b_2 rewardAd) {
        this.callback = callback;
        this.rewardAd = rewardAd;
    }

    @Override
    public void a() {
        rewardAd.a();
    }

    @Override
    public void a(int errorCode) {
        // The error code is neither shown nor kept, so every failure gives the same message.
        Toast.makeText(callback.context, "Ads not available, please try again later", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void b() {
        callback.onRewarded();
    }
}
