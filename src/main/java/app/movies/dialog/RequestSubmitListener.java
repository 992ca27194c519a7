package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.loren.drive.movies.R;

import app.config.AppConfig;
import app.ads.ApiClient;

// Lớp xử lý sự kiện khi nút "Gửi" được nhấn
public class RequestSubmitListener implements View.OnClickListener {
    /**
     * Shared with the close listener; its url field is overwritten on every submit.
     */
    public final RequestContext api;  // Đối tượng chứa URL API
    public final EditText emailField;  // Trường email
    public final Activity activity;  // Hoạt động hiện tại
    public final EditText nameField;  // Trường tên
    public final Dialog dialog;  // Hộp thoại

    // Constructor nhận các đối tượng cần thiết
    public RequestSubmitListener(RequestContext api, EditText emailField, Activity activity, EditText nameField, Dialog dialog) {
        this.api = api;
        this.emailField = emailField;
        this.activity = activity;
        this.nameField = nameField;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Both fields must be non-empty, otherwise only a hint toast is shown and nothing is sent.
        if (!TextUtils.isEmpty(emailField.getText()) && !TextUtils.isEmpty(nameField.getText())) { // Kiểm tra trường email và tên không rỗng
            ApiClient client = new ApiClient(); // Tạo đối tượng API Client
            SharedPreferences preferences = activity.getSharedPreferences("xxx", Context.MODE_PRIVATE); // Lấy tùy chọn ứng dụng
            // Reads the base URL from the "domain" preference on every click, so a later change to
            // the preference applies to the next request.
            api.url = preferences.getString("domain", "https://films.example/"); // Lấy URL API từ tùy chọn ứng dụng

            // Xây dựng URL yêu cầu
            String url = api.url + AppConfig.requestPath + "name=" + Uri.encode(nameField.getText().toString()) + "&email=" + Uri.encode(emailField.getText().toString()) + "&app=" + activity.getPackageName() + "&appName=" + activity.getResources().getString(R.string.app_name);

            client.postData(url, new ApiClient.ResponseCallback() { // Gửi yêu cầu
                @Override
                public void onResponse(String response) { // Xử lý phản hồi
                    try {
                        activity.runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(activity, "The requested movie has been sent, please check your email after 1-7 days.", Toast.LENGTH_SHORT).show(); // Hiển thị thông báo thành công
                                // Success dismisses the dialog, while failure only hides it so the
                                // user can try again.
                                dialog.dismiss(); // Đóng hộp thoại
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure() { // Xử lý lỗi
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.hide(); // Ẩn hộp thoại
                            Toast.makeText(activity, "Request fail ! please try again !", Toast.LENGTH_SHORT).show(); // Hiển thị thông báo lỗi
                        }
                    });
                }
            });
        } else {
            Toast.makeText(activity, "Please enter email & name of movie", Toast.LENGTH_SHORT).show(); // Hiển thị thông báo yêu cầu nhập email và tên phim
        }
    }
}
