/*
 * Shows a modal, untitled confirm dialog and reports the choice through ExitCallback: OK calls
 * onConfirm, and Cancel calls onCancel and then dismisses.
 */
package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.loren.drive.movies.R;

public class ExitDialog {

    public void showExitDialog(final Activity activity, final ExitCallback callback) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps are ignored, so one of the two buttons must be used.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.exit_dialog);
        Button okBtn = dialog.findViewById(R.id.btn_dialog);
        Button cancleBtn = dialog.findViewById(R.id.btnCancle);

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is left showing here; closing it is up to onConfirm.
                callback.onConfirm();
            }
        });
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    public interface ExitCallback {
        void onConfirm();

        void onCancel();
    }
}
