package app.ads;

import d.b0;
import d.d_2;
import d.e_2;
import d.q;
import d.t;
import d.w;
import d.y;
import d.z;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ApiClient {

    public interface ResponseCallback {
        void onResponse(String body);
        void onFailure();
    }

    public void postData(String url, final ResponseCallback callback) {
        w client = new w();

        ArrayList<String> productkey = new ArrayList<String>();
        ArrayList<String> valuekey = new ArrayList<String>();
        // The body is built from two empty key and value lists, so no form fields are sent.
        q body = new q(productkey,valuekey);
        z.a_2 builder = new z.a_2();
        builder.a(url);
        builder.a("POST",body);

        z request = builder.a();

        d_2 call = client.a(request);
        e_2 callback2 = new e_2() {
            // Only this I/O failure path calls onFailure.
            @Override
            public void a(d_2 call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void a(d_2 call, b0 response) {
                // Exceptions while reading the body, or thrown by onResponse, are swallowed, so
                // the caller then gets neither callback.
                try {
                    callback.onResponse(response.h.k());
                } catch (Exception ignored) {
                }
            }
        };
        ((y) call).a(callback2);
    }

    public void putData(String url, String json, final ResponseCallback callback) {
        w client = new w();

        List<String> productkey = new ArrayList<String>();
        List<String> valuekey = new ArrayList<String>();
        // Key and value go through t.a with the same character set and flags. The body carries one
        // field, "package_id_app_pro", holding json.
        productkey.add(t.a("package_id_app_pro", " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        valuekey.add(t.a(json, " \"':;<=>@[]^`{}|/\\?#&!$(),~", false, false, true, true, null));
        q body = new q(productkey,valuekey);
        z.a_2 builder = new z.a_2();
        builder.a(url);
        builder.a("PUT",body);

        z request = builder.a();

        d_2 call = client.a(request);
        e_2 callback2 = new e_2() {
            @Override
            public void a(d_2 call, IOException e) {
                callback.onFailure();
            }

            @Override
            public void a(d_2 call, b0 response) {
                try {
                    callback.onResponse(response.h.k());
                } catch (Exception ignored) {
                }
            }
        };
        ((y) call).a(callback2);
    }
}
