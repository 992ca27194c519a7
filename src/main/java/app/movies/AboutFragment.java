package app.movies;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loren.drive.movies.R;

// The About screen: Like, Themes and Request a movie.
public class AboutFragment extends a.b.i.a.h {

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.btnLike).setOnClickListener(new LikeClickListener(this, g().getString(R.string.like_page)));
        view.findViewById(R.id.btnThemes).setOnClickListener(new OpenThemesListener(this));
        view.findViewById(R.id.btnRequest).setOnClickListener(new RequestButtonListener(this));
        return view;
    }
}
