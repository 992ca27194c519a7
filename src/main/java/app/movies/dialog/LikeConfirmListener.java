/*
 * Opens pageUrl with ACTION_VIEW, letting Android choose the app that handles it, then dismisses
 * the dialog.
 */
package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

// OK on the Like dialog: opens the page and closes the dialog.
public class LikeConfirmListener implements View.OnClickListener {
    public final LikeContext data;
    public final String pageUrl;
    public final Activity activity;
    public final Dialog dialog;

    public LikeConfirmListener(LikeContext data, String pageUrl, Activity activity, Dialog dialog) {
        this.data = data;
        this.pageUrl = pageUrl;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // If no installed app handles the address, startActivity throws ActivityNotFoundException
        // and the dismiss is not reached.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl)));
        dialog.dismiss();
    }
}
