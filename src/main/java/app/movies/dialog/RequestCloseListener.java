/*
 * Dismisses the request dialog without sending anything and leaves the shared RequestContext
 * untouched.
 */
package app.movies.dialog;

import android.app.Dialog;
import android.view.View;

// Close on the request dialog.
public class RequestCloseListener implements View.OnClickListener {
    public final RequestContext api;
    public final Dialog dialog;

    public RequestCloseListener(RequestContext api, Dialog dialog) {
        this.api = api;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
