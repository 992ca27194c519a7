/*
 * Dismisses the Like dialog it was built with and starts nothing. AboutTest checks this by finding
 * no started activity after Cancel.
 */
package app.movies.dialog;

import android.app.Dialog;
import android.view.View;

// Cancel on the Like dialog: closes it.
public class LikeCancelListener implements View.OnClickListener {
    public final LikeContext data;
    public final Dialog dialog;

    public LikeCancelListener(LikeContext data, Dialog dialog) {
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
