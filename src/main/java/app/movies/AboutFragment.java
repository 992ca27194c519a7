/*
 * Inflates the About layout and wires its three buttons to separate listener classes, each given
 * this fragment. Like also receives the page address from the like_page string resource.
 * getContext is read during onCreateView, so the fragment must be attached by then.
 */
package app.movies;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loren.drive.movies.R;

// The About screen: Like, Themes and Request a movie.
public class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        view.findViewById(R.id.btnLike).setOnClickListener(new LikeClickListener(this, getContext().getString(R.string.like_page)));
        view.findViewById(R.id.btnThemes).setOnClickListener(new OpenThemesListener(this));
        view.findViewById(R.id.btnRequest).setOnClickListener(new RequestButtonListener(this));
        return view;
    }
}
