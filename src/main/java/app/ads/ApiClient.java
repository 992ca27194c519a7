/*
 * Sends form-encoded requests asynchronously with OkHttp and reports each outcome to a
 * ResponseCallback. postData posts an empty form, putData puts a single field, and both build
 * their body with form(). Each call creates its own OkHttpClient. Callbacks run on OkHttp's
 * background thread, so UI work done in them has to be posted to the main thread.
 */
package app.ads;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApiClient {

    /**
     * onResponse receives the body text of any HTTP response, including error statuses; onFailure
     * covers network errors and errors while reading the body.
     */
    public interface ResponseCallback {
        void onResponse(String body);
        void onFailure();
    }

    public void postData(String url, final ResponseCallback callback) {
        OkHttpClient client = new OkHttpClient();

        // Both lists stay empty, so the POST carries an empty form body.
        ArrayList<String> names = new ArrayList<String>();
        ArrayList<String> values = new ArrayList<String>();
        FormBody body = form(names,values);
        Request request = new Request.Builder().url(url).method("POST", body).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Exceptions while reading the body, or thrown by onResponse, end in onFailure.
                try {
                    callback.onResponse(response.body().string());
                } catch (Exception e) {
                    callback.onFailure();
                }
            }
        });
    }

    public void putData(String url, String json, final ResponseCallback callback) {
        OkHttpClient client = new OkHttpClient();

        List<String> names = new ArrayList<String>();
        List<String> values = new ArrayList<String>();
        // Key and value are form-encoded alike by form(). The body carries one field,
        // "package_id_app_pro", holding json.
        names.add("package_id_app_pro");
        values.add(json);
        FormBody body = form(names,values);
        Request request = new Request.Builder().url(url).method("PUT", body).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onResponse(response.body().string());
                } catch (Exception e) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Pairs names.get(i) with values.get(i). A values list shorter than names throws
     * IndexOutOfBoundsException, extra values are ignored, and empty lists give an empty form.
     */
    public static FormBody form(List<String> names, List<String> values) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            form.add(names.get(i), values.get(i));
        }
        return form.build();
    }
}
