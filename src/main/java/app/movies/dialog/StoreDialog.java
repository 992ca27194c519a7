/*
 * Shows a modal dialog that offers to open the Play Store listing for the given package name. OK
 * sends an ACTION_VIEW intent for that listing and closes the dialog, while the close button only
 * closes it.
 */
package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.loren.drive.movies.R;

public class StoreDialog {

    public void showStoreDialog(final Activity activity, String app) {
        // Any exception while building or showing the dialog is swallowed, so the dialog simply
        // does not appear.
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            // For app "org.sample.player" the URL ends in "details?id=org.sample.player"; app is
            // appended without encoding.
            final String storeUrl = "https://play.google.com/store/apps/details?id=" + app;

            dialog.setContentView(R.layout.installed_layout);
            Button okBtn = dialog.findViewById(R.id.btn_dialog);
            TextView cancleBtn = dialog.findViewById(R.id.btnClose);

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(storeUrl));
                    activity.startActivity(intent);

                    try {
                        // The dialog is dismissed after launching the store page. Both buttons do
                        // the same.
                        dialog.dismiss();
                    } catch (Exception ex) {

                    }
                }
            });
            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // A failure to dismiss is ignored, as in the OK path.
                        dialog.dismiss();

                    } catch (Exception ex) {

                    }
                }
            });

            dialog.show();

        } catch (Exception ex) {

        }
    }
}
