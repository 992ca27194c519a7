package app.movies;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.loren.drive.movies.R;

import app.movies.dialog.LikeCancelListener;
import app.movies.dialog.LikeConfirmListener;
import app.movies.dialog.LikeContext;

// Đây là class triển khai giao diện OnClickListener để xử lý sự kiện khi người dùng click vào nút "Like"
public class LikeClickListener implements View.OnClickListener {
    public final AboutFragment host;
    public final String pageUrl;

    // Khởi tạo một đối tượng mới của class này
    public LikeClickListener(AboutFragment host, String pageUrl) {
        this.host = host;
        this.pageUrl = pageUrl;
    }

    // Phương thức này được gọi khi người dùng click vào nút "Like"
    @Override
    public void onClick(View v) {
        // Tạo một đối tượng LikeContext dùng chung cho các nút của hộp thoại
        LikeContext likeContext = new LikeContext();

        // Lấy Activity đang hiển thị
        FragmentActivity act = host.getActivity();

        // Khởi tạo một hộp thoại (dialog) với layout R.layout.likepage
        Dialog dialog = new Dialog(act);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.likepage);
        // Tìm các nút OK và Cancel trong layout của hộp thoại
        Button btMain = dialog.findViewById(R.id.btn_dialog);
        Button btClose = dialog.findViewById(R.id.btnCancle);

        // Xử lý sự kiện click vào nút OK
        btMain.setOnClickListener(new LikeConfirmListener(likeContext, pageUrl, act, dialog));

        // Xử lý sự kiện click vào nút Cancel
        btClose.setOnClickListener(new LikeCancelListener(likeContext, dialog));

        // Hiển thị hộp thoại
        dialog.show();
    }
}
