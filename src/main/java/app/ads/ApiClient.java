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

    public interface ResponseCallback {
        void onResponse(String body);
        void onFailure();
    }

    public void postData(String url, final ResponseCallback callback) {
        OkHttpClient client = new OkHttpClient();

        ArrayList<String> productkey = new ArrayList<String>();
        ArrayList<String> valuekey = new ArrayList<String>();
        // The body is built from two empty key and value lists, so no form fields are sent.
        FormBody body = form(productkey,valuekey);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("POST",body);

        Request request = builder.build();

        Call call = client.newCall(request);
        Callback callback2 = new Callback() {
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
        };
        call.enqueue(callback2);
    }

    public void putData(String url, String json, final ResponseCallback callback) {
        OkHttpClient client = new OkHttpClient();

        List<String> productkey = new ArrayList<String>();
        List<String> valuekey = new ArrayList<String>();
        // Key and value are form-encoded alike by form(). The body carries one field,
        // "package_id_app_pro", holding json.
        productkey.add("package_id_app_pro");
        valuekey.add(json);
        FormBody body = form(productkey,valuekey);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.method("PUT",body);

        Request request = builder.build();

        Call call = client.newCall(request);
        Callback callback2 = new Callback() {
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
        };
        call.enqueue(callback2);
    }

    public static FormBody form(List<String> names, List<String> values) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < names.size(); i++) {
            form.add(names.get(i), values.get(i));
        }
        return form.build();
    }
}
