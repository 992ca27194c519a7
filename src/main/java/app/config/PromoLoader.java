/*
 * Posts an empty form to AppConfig.URL through ApiClient and reports to a PromoListener. It calls
 * onOpened after launching AdActivity, and onFallback for a network failure, a short reply, or any
 * parse or launch error.
 */
package app.config;

import android.content.Context;
import android.content.Intent;

import app.ads.ApiClient;

import com.loren.drivemovies.activity.AdActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches a promo list from AppConfig.URL and opens AdActivity for its first entry.
 */
public class PromoLoader {

    public interface PromoListener {
        void onOpened();
        void onFallback();
    }

    public void loadPromo(final Context context, final PromoListener listener) {
        ApiClient api = new ApiClient();
        api.postData(AppConfig.URL, new ApiClient.ResponseCallback() {
            @Override
            public void onResponse(String str) {
                try {
                    // Replies of 100 characters or fewer are treated as holding no promo, and JSON
                    // parsing is skipped.
                    if (str.length() > 100) {
                        JSONObject json = new JSONObject(str);
                        JSONArray data = json.getJSONArray("data");
                        // Only index 0 passes the i < 1 check, so at most one activity starts; an
                        // empty data array calls neither listener method.
                        for (int i = 0; i < data.length(); i++) {
                            if (i < 1) {
                                JSONObject obj = new JSONObject(String.valueOf(data.get(i)));
                                Intent intent = new Intent(context, AdActivity.class);
                                intent.putExtra("banner", obj.getString("banner"));
                                intent.putExtra("package", obj.getString("packagename"));
                                intent.putExtra("title", obj.getString("title"));
                                // The icon is optional, but a missing banner, packagename, title
                                // or description throws and ends in onFallback before any launch.
                                try {
                                    intent.putExtra("icon", obj.getString("icon"));
                                }catch (Exception e) {}

                                intent.putExtra("description", obj.getString("description"));
                                context.startActivity(intent);

                                listener.onOpened();
                            }
                        }
                    } else {
                        listener.onFallback();
                    }
                } catch (Exception e) {
                    listener.onFallback();
                }
            }

            @Override
            public void onFailure() {
                listener.onFallback();
            }
        });
    }
}
