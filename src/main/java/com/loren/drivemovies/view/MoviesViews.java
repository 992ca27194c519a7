/*
 * A TextView set up in code as a tappable list entry. setup applies fixed padding and text size,
 * and bind stores the key as the view's tag, sets the title and routes both tap kinds to one
 * listener.
 */
package com.loren.drivemovies.view;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

// One studio entry: shows its title and hands taps to the listener.
public class MoviesViews extends TextView {

    public interface MoviesViewsListener {
        void onClick();

        void onLongClick();
    }

    public MoviesViews(Context context) {
        super(context);
    }

    public void setup() {
        // Padding is in raw pixels. setTextSize(18) is in sp.
        setPadding(32, 24, 32, 24);
        setTextSize(18);
    }

    public void bind(Activity activity, String key, String title, final MoviesViewsListener listener) {
        setTag(key);
        setText(title);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick();
                // Returning true consumes the long press, so no plain click follows it.
                return true;
            }
        });
    }
}
