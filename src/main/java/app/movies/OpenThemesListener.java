package app.movies;

import android.content.Intent;
import android.view.View;

import com.loren.drivemovies.activity.SelectThemes;

// Lớp lắng nghe sự kiện nút "Open Themes"
public class OpenThemesListener implements View.OnClickListener {
    public final AboutFragment host;

    // Constructor của lớp, nhận đối tượng phần tử cha từ AboutFragment
    public OpenThemesListener(AboutFragment h1) {
        this.host = h1;
    }

    // Xử lý sự kiện khi người dùng nhấn nút
    @Override
    public void onClick(View v) {
        // Starts SelectThemes and then finishes the host activity, so Back does not return to it.
        Intent intent = new Intent(host.getContext(), SelectThemes.class);
        host.startActivity(intent);
        host.getActivity().finish();
    }
}
