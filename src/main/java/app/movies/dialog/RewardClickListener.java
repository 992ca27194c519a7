package app.movies.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import b.f.b.b.e.a.kg;

import com.loren.drive.movies.R;
import com.loren.drivemovies.activity.DetailActivity;

import java.io.UnsupportedEncodingException;

import app.movies.ads.RewardAdCallback;

/**
 * Starts loading a rewarded ad when clicked, then closes the ads dialog without waiting for the
 * ad.
 */
public class RewardClickListener implements View.OnClickListener {
    public final AdsDialog.AdCallback adContext; // Trường lưu trữ đối tượng AdCallback
    public final Dialog dialog; // Trường lưu trữ đối tượng Dialog

    // Khởi tạo đối tượng RewardClickListener
    public RewardClickListener(AdsDialog context, AdsDialog.AdCallback adContext, Dialog dialog) {
        this.adContext = adContext;
        this.dialog = dialog;
    }

    // Xử lý sự kiện click
    @Override
    public void onClick(View v) {
        // Requires the stored callback to be an AdWatchCallback; any other AdCallback throws
        // ClassCastException here.
        DetailActivity.AdsHandler.AdWatchCallback adContext = (DetailActivity.AdsHandler.AdWatchCallback)this.adContext;
        Toast.makeText(adContext.context, "Loadding Ads...", Toast.LENGTH_SHORT).show();
        b.f.b.b.a.r.b_2 rewardAd = a.b.b.i.i.a_2.b(adContext.owner.detailActivity.getApplicationContext()); //lấy đối tượng quảng cáo có thưởng
        RewardAdCallback adCallback = new RewardAdCallback(adContext, rewardAd);
        kg adFull = (kg)rewardAd; //ép kiểu về kg
        // The listener is attached before the load request below, so no load event is missed.
        adFull.a(adCallback); //gán lắng nghe quảng cáo
        SharedPreferences preferences = adContext.owner.detailActivity.getApplicationContext().getSharedPreferences("xxx", Context.MODE_PRIVATE); //lấy tham số từ SharedPreferences
        // Giải mã Base64 hai lần để lấy khóa trong SharedPreferences
        byte[] encodedKeyBytes = Base64.decode("WVdSdGIySmZhMlY1WDNKbGQyRnlaQT09", Base64.DEFAULT);
        String encodedKey;
        try {
            encodedKey = new String(encodedKeyBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedKey = null;
        }
        byte[] prefKeyBytes = Base64.decode(encodedKey, Base64.DEFAULT);
        String prefKey;
        try {
            prefKey = new String(prefKeyBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            prefKey = null;
        }
        String adUnitId = preferences.getString(prefKey, adContext.owner.detailActivity.getApplicationContext().getResources().getString(R.string.admob_reward)); //lấy id quảng cáo
        // Falls back to R.string.admob_reward both when the key is absent and when the stored id
        // is an empty string.
        if (adUnitId.length() < 1) { //nếu chưa có id quảng cáo thì lấy id trong file strings.xml
            adUnitId = adContext.owner.detailActivity.getApplicationContext().getResources().getString(R.string.admob_reward);
        }
        adFull.a(adUnitId, new b.f.b.b.a.d_2.a_2().a().a); //gửi yêu cầu tải quảng cáo
        dialog.dismiss();
    }
}
