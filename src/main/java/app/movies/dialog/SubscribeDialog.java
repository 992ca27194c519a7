/*
 * Shows a modal dialog asking the user to subscribe to a YouTube channel. OK opens the channel's
 * subscribe-confirmation page in a new task, stores a true flag under the channel id in the "xxx"
 * preferences and closes the dialog. The close button only dismisses and leaves no flag.
 */
package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.loren.drive.movies.R;

public class SubscribeDialog {

    public void showSubscribeDialog(final Activity activity, final String channelID) {
        // Errors while building or showing the dialog are swallowed, and then no dialog appears.
        try {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            final String url = "https://www.youtube.com/channel/" + channelID + "/?sub_confirmation=1";
            dialog.setContentView(R.layout.sub_layout);
            Button okBtn = dialog.findViewById(R.id.btn_dialog);

            TextView cancleBtn = dialog.findViewById(R.id.btnClose);

            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top
                    // of this activity's task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);

                    // The same "xxx" file holds other settings read elsewhere, such as the encode
                    // and domain values.
                    SharedPreferences preferences = activity.getSharedPreferences("xxx", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    // Records the channel id itself as a preference key set to true once the link
                    // is opened. commit() writes the change synchronously before the dialog closes.
                    editor.putBoolean(channelID, true);
                    editor.commit();
                    try {
                        dialog.dismiss();
                    } catch (Exception ex) {

                    }
                }
            });

            cancleBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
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
