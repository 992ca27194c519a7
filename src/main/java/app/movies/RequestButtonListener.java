package app.movies;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.loren.drive.movies.R;

import app.movies.dialog.RequestCloseListener;
import app.movies.dialog.RequestContext;
import app.movies.dialog.RequestSubmitListener;

// Lớp xử lý sự kiện của nút Request trên màn hình About
public class RequestButtonListener implements View.OnClickListener {
    public final AboutFragment host;

    // Hàm khởi tạo đối tượng RequestButtonListener
    public RequestButtonListener(AboutFragment host) {
        this.host = host;
    }

    // Hàm xử lý sự kiện khi người dùng click vào nút Request
    @Override
    public void onClick(View v) {
        // One RequestContext is shared by the submit and close listeners of this dialog.
        RequestContext requestContext = new RequestContext();  // Khởi tạo đối tượng RequestContext
        FragmentActivity act = host.getActivity(); // Lấy Activity mà nút Request được đặt
        // Any failure while building or showing the request dialog is swallowed, so the click then
        // does nothing.
        try {
            Dialog dialog = new Dialog(act); // Khởi tạo hộp thoại Dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Ẩn thanh tiêu đề của hộp thoại
            dialog.setCancelable(false); // Đặt không cho phép đóng hộp thoại bằng cách click ngoài
            dialog.setContentView(R.layout.layout_request); // Đặt nội dung của hộp thoại là layout_request
            Button btMain = dialog.findViewById(R.id.btn_dialog); // Lấy nút "Gửi yêu cầu" trên hộp thoại
            TextView btClose = dialog.findViewById(R.id.btnClose); // Lấy nút đóng hộp thoại
            EditText txEmail = dialog.findViewById(R.id.tvEmail); // Lấy trường email trên hộp thoại
            EditText txName = dialog.findViewById(R.id.tvName);   // Lấy trường tên trên hộp thoại

            // Thiết lập lắng nghe sự kiện cho nút "Gửi yêu cầu" và nút đóng hộp thoại
            btMain.setOnClickListener(new RequestSubmitListener(requestContext, txEmail, act, txName, dialog));
            btClose.setOnClickListener(new RequestCloseListener(requestContext, dialog));

            dialog.show(); // Hiển thị hộp thoại

        } catch (Exception ex) {

        }
    }
}
