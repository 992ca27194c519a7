/*
 * Builds a title-less dialog from ads_dialog. Its button gets a RewardClickListener holding this
 * object, the caller's callback and the dialog.
 */
package app.movies.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.Button;

import com.loren.drive.movies.R;

// Offers a rewarded ad; its button starts loading one through RewardClickListener.
public class AdsDialog {

    public interface AdCallback {
        void onRewarded();
    }

    public void showAdsDialog(Activity activity, AdCallback callback) {
        Dialog dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or Android throws
        // AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ads_dialog);
        Button rewardBtn = dialog.findViewById(R.id.btn_dialog);
        rewardBtn.setOnClickListener(new RewardClickListener(this, callback, dialog));
        dialog.show();
    }
}
