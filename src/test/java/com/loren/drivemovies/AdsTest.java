/*
 * Exercises the ad and promo code end to end on a Robolectric SelectThemes activity: the
 * interstitial fallback chains, the promo fetch and its screen, banners, the AES helpers, PUT
 * requests and preferences. Ads.asked records which networks and placements were asked for, in
 * order, so each chain test compares an exact sequence. Ads.fill decides whether ads succeed.
 * promoBody runs a local HttpServer and repoints AppConfig.URL at it.
 */
package com.loren.drivemovies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;

import com.loren.drivemovies.activity.AdActivity;
import com.loren.drivemovies.activity.SelectThemes;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdChainFallback;
import app.ads.AesCrypto;
import app.ads.ApiClient;
import app.ads.BannerAdLoader;
import app.ads.FullAdManager;
import app.ads.PrefsHelper;
import app.config.AppConfig;
import app.config.PromoLoader;
import standin.Ads;

public class AdsTest extends AppTestBase {
    /**
     * Entries of Ads.asked are either Facebook with its placement name or plain admob.
     */
    static final String FB = "facebook fb_full1_placement";
    static final String FB2 = "facebook fb_full2_placement";
    static final String ADMOB = "admob";

    /**
     * Every started activity, the promo's AdActivity included, lands in this activity's shadow
     * queue.
     */
    final Activity activity = Robolectric.buildActivity(SelectThemes.class).setup().get();

    Intent promoOpened() throws InterruptedException {
        // The promo opens only after network work, so the test polls and then takes the intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    void assertNothingOpens() throws InterruptedException {
        // Sleeps and then idles so that any late callback would already have started its activity.
        Thread.sleep(200);
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void facebookFirstChainEndsInThePromo() throws Exception {
        new FullAdManager().showFullAd(activity);
        Intent promo = promoOpened();
        // With nothing filling, the default chain asks Facebook twice, then AdMob, Facebook, the
        // second Facebook placement and AdMob, and only then opens the promo.
        assertEquals(Arrays.asList(FB, FB, ADMOB, FB, FB2, ADMOB), Ads.asked);
        assertEquals(AdActivity.class.getName(), promo.getComponent().getClassName());
        // The extras come from the promo served by the server: banner, package, title, icon and
        // description.
        assertEquals("https://films.example/promo/banner.png", promo.getStringExtra("banner"));
        assertEquals("com.example.notes", promo.getStringExtra("package"));
        assertEquals("Pocket Notes", promo.getStringExtra("title"));
        assertEquals("https://films.example/promo/icon.png", promo.getStringExtra("icon"));
        assertEquals("Quick notes that sync nowhere.", promo.getStringExtra("description"));
    }

    @Test
    public void adMobFirstChainEndsInThePromo() throws Exception {
        // "ads" set to "2" selects the AdMob-first chain, which starts with AdMob and makes eight
        // requests before the promo instead of six.
        prefs().edit().putString("ads", "2").commit();
        new FullAdManager().showFullAd(activity);
        promoOpened();
        assertEquals(Arrays.asList(ADMOB, FB, FB, ADMOB, ADMOB, FB, FB2, ADMOB), Ads.asked);
    }

    @Test
    public void aFilledAdEndsTheChainAndVipGetsNone() throws Exception {
        // With fill on, each chain stops at its first request: Facebook for the default chain, and
        // AdMob once "ads" is "2".
        Ads.fill = true;
        new FullAdManager().showFullAd(activity);
        prefs().edit().putString("ads", "2").commit();
        new FullAdManager().showFullAd(activity);
        assertNothingOpens();
        assertEquals(Arrays.asList(FB, ADMOB), Ads.asked);

        Ads.asked.clear();
        // vip skips everything: no ad is asked for and no request reaches the server.
        prefs().edit().putBoolean("vip", true).commit();
        new FullAdManager().showFullAd(activity);
        assertNothingOpens();
        assertTrue(Ads.asked.isEmpty());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void chainFallbackEndsInThePromo() throws Exception {
        // Calling AdChainFallback's failure by hand runs the same six steps as the Facebook-first
        // chain.
        new AdChainFallback(new FullAdManager(), activity).onFailed();
        promoOpened();
        assertEquals(Arrays.asList(FB, FB, ADMOB, FB, FB2, ADMOB), Ads.asked);
    }

    HttpServer promo;

    /** Serves one body at AppConfig.URL. */
    void promoBody(String body) throws Exception {
        // Stops the previous server, so each body is served fresh on a new port.
        if (promo != null) {
            promo.stop(0);
        }
        // Port 0 lets the system choose a free port, which is read back to build AppConfig.URL.
        promo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        promo.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        promo.start();
        AppConfig.URL = "http://127.0.0.1:" + promo.getAddress().getPort() + "/";
    }

    String promoLoad() throws Exception {
        StringBuilder outcome = new StringBuilder();
        new PromoLoader().loadPromo(activity, new PromoLoader.PromoListener() {
            @Override public void onOpened() { outcome.append("opened"); }
            @Override public void onFallback() { outcome.append("fallback"); }
        });
        // Waits until either promo callback has fired.
        waitFor(() -> outcome.length() > 0);
        return outcome.toString();
    }

    @Test
    public void promoFallsBackOnAShortBodyAMissingTitleOrNoServer() throws Exception {
        // A 100-character description, ten copies of a 10-character phrase, shared by both bodies
        // so that only the title and icon differ.
        String description = "\"description\": \"" + "long text ".repeat(10) + "\"";
        promoBody("{\"data\": [{\"banner\": \"b\", \"packagename\": \"p\", \"title\": \"t\", " + description + "}]}");
        assertEquals("opened", promoLoad());
        // The first body has a title but no icon. It still opens, and the icon extra is absent.
        assertNull(promoOpened().getStringExtra("icon"));

        promoBody("{\"data\": [{\"banner\": \"b\", \"packagename\": \"p\", \"icon\": \"i\", " + description + "}]}");
        // A missing title falls back even with an icon present, and an empty data array and a
        // stopped server fall back too.
        assertEquals("fallback", promoLoad());
        promoBody("{\"data\": []}");
        assertEquals("fallback", promoLoad());
        promo.stop(0);
        assertEquals("fallback", promoLoad());
        // None of the fallbacks may have opened an activity.
        assertNothingOpens();
    }

    @Test
    public void adActivityShowsThePromoAndOffersItsStorePage() {
        // Gives only the three extras AdActivity reads.
        Intent promo = new Intent().putExtra("title", "Pocket Notes").putExtra("description", "Quick notes.").putExtra("package", "com.example.notes");
        Activity ad = Robolectric.buildActivity(AdActivity.class, promo).setup().get();
        assertTrue(texts(ad).containsAll(Arrays.asList("Pocket Notes", "Quick notes.")));
        tap(ad.getWindow().getDecorView(), "Install");
        // The first Install is AdActivity's button, and the second is the one inside StoreDialog.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Install");
        assertEquals("https://play.google.com/store/apps/details?id=com.example.notes", shadowOf(ad).getNextStartedActivity().getDataString());
    }

    @Test
    public void bannerReplacesTheLastOneAndReportsNoFill() {
        LinearLayout container = new LinearLayout(activity);
        AtomicInteger failures = new AtomicInteger();
        BannerAdLoader.BannerAdListener listener = new BannerAdLoader.BannerAdListener() {
            @Override public void onLoaded() { }
            @Override public void onFailed() { failures.incrementAndGet(); }
            @Override public void onClosed() { }
        };
        new BannerAdLoader().loadBanner(activity, container, listener);
        new BannerAdLoader().loadBanner(activity, container, listener);
        // Two loads into one container leave a single child, so a new banner replaces the old one.
        assertEquals(1, container.getChildCount());
        idle();
        // Once idle, both loads report failure because no banner fills here.
        assertEquals(2, failures.get());
    }

    @Test
    public void aesRoundTripsAndRefusesWrongKeys() {
        String encrypted = AesCrypto.encrypt(AppConfig.AES_KEY, "{\"count\": 1}").data;
        assertEquals("{\"count\": 1}", AesCrypto.decrypt(AppConfig.AES_KEY, encrypted).data);
        // Another key of valid length decrypts to something other than the plaintext, while a key
        // of invalid length gives null data in both directions.
        assertNotEquals("{\"count\": 1}", AesCrypto.decrypt("0123456789abcdef", encrypted).data);
        assertNull(AesCrypto.decrypt("short", encrypted).data);
        assertNull(AesCrypto.encrypt("short", "text").data);
    }

    @Test
    public void putDataSendsOneFieldAndPrefsReadBack() throws Exception {
        new ApiClient().putData(base + "api/pro", "{\"id\": 7}", new ApiClient.ResponseCallback() {
            @Override public void onResponse(String body) { }
            @Override public void onFailure() { }
        });
        waitFor(() -> server.requests.size() == 1);
        assertEquals("PUT", server.requests.get(0).method());
        // The body goes out as the single form field package_id_app_pro.
        assertEquals("{\"id\": 7}", server.requests.get(0).fields().get("package_id_app_pro"));
        assertEquals(1, server.requests.get(0).fields().size());

        // PrefsHelper.putBoolean reports true here, and the value reads back through the
        // preferences prefs() opens.
        assertTrue(new PrefsHelper(context).putBoolean("vip", true));
        assertTrue(prefs().getBoolean("vip", false));
    }
}
