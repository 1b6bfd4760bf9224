/*
 * Runs a QR scan and routes its result. onCreate makes sure camera permission is granted, then
 * starts CaptureActivity for a result after a short delay. onActivityResult accepts only decoded
 * text containing the gift portal host and passes it to GiftManager, which calls back with a link.
 * With a stored uid that link opens in BrowserActivity. Without one, the link is parked in the
 * static field and LoginActivity starts. onResume later opens the parked link with the uid
 * appended and then clears it. Most outcomes finish the activity.
 */
package com.tellerel.core.sysavan.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.sysavan94.lib_zxing.activity.CaptureActivity;
import com.sysavan94.lib_zxing.activity.ZXingLibrary;
import com.elvonex.core.dao.MMKVConsts;
import com.tellerel.core.activities.BrowserActivity;
import com.tellerel.core.activities.LoginActivity;
import com.tellerel.core.sysavan.gift.GiftManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class QrcodeActivity extends Activity {
    /**
     * Static so a pending link survives while LoginActivity is in front. It is shared by every
     * instance and reset to empty once used.
     */
    private static String link = "";
    /**
     * Matches the scanner result in onActivityResult. The permission request uses its own code,
     * 2001.
     */
    private static final int REQUEST_CODE = 1002;
    private final static String TAG = "QrcodeActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissions = new String[]{Manifest.permission.CAMERA};
        // Below API 23 there are no runtime permissions, so the scanner is started directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                // The rationale toast appears only after an earlier denial. The request is made
                // either way.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                    Toast.makeText(this, "请打开摄像头权限,否则无法使用", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this, permissions, 2001);
            } else {
                ZXingLibrary.initDisplayOpinion(this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(QrcodeActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }, 500);
            }
        } else {
            ZXingLibrary.initDisplayOpinion(this);
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(QrcodeActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }, 500);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on the first showing too, when link is empty, so it does nothing. After
        // returning from login, it needs both a uid and a link. If login left no uid, the link
        // stays pending.
        if (!TextUtils.isEmpty(MMKVConsts.INSTANCE.getUid()) && !TextUtils.isEmpty(link)) {
            Log.e("sysavan", "onResume，跳转到抽奖");
            Intent intent = new Intent(this, BrowserActivity.class);
            intent.putExtra("title", "周边抽奖");
            intent.putExtra("link", link + "&uid=" + MMKVConsts.INSTANCE.getUid());
            startActivity(intent);
            finish();

            // Clearing the static field keeps a later QrcodeActivity from opening the same link
            // again.
            link = "";
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code finishes the activity. For 2001, a denial leaves the activity
        // open without a scanner.
        if (requestCode == 2001) {
            // An empty array means the permission request was interrupted, and it is handled like
            // a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "授权结束");
                ZXingLibrary.initDisplayOpinion(this);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(QrcodeActivity.this, CaptureActivity.class);
                        startActivityForResult(intent, REQUEST_CODE);
                    }
                }, 1000);
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are ignored and the activity stays open.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // A result without extras returns without finishing.
                if (bundle == null) {
                    return;
                }
                // result_type 1 carries decoded text and 2 reports a failed decode. Any other
                // value does nothing and leaves the activity open.
                if (bundle.getInt("result_type") == 1) {
                    // Every whitespace character is removed, not only the ends, so " ab c\n"
                    // becomes "abc". A missing result_string throws NullPointerException on trim.
                    String resultString = bundle.getString("result_string").trim().replaceAll("\\s", "");

                    Log.e("sysavan", "解析结果:" + resultString);

                    // This is a plain substring test, so the host text may appear anywhere in the
                    // decoded string.
                    if (resultString.contains("gift-portal.example")) {
                        GiftManager.INSTANCE.getGift(resultString, new Function1<String, Unit>() {
                            @Override
                            public Unit invoke(String s) {
                                if (TextUtils.isEmpty(s)) {
                                    finish();
                                } else {
                                    // Without a uid, the activity stays alive instead of
                                    // finishing, so its onResume can continue with the parked link
                                    // once login returns.
                                    if (TextUtils.isEmpty(MMKVConsts.INSTANCE.getUid())) {
                                        //没有登录，跳转到登录界面
                                        link = s;
                                        Intent intent = new Intent(QrcodeActivity.this, LoginActivity.class);
                                        QrcodeActivity.this.startActivity(intent);
                                    } else {
                                        Intent intent = new Intent(QrcodeActivity.this, BrowserActivity.class);
                                        intent.putExtra("title", "周边抽奖");
                                        // The link is passed on unchanged here, while the onResume
                                        // path appends &uid itself.
                                        intent.putExtra("link", s);
                                        QrcodeActivity.this.startActivity(intent);
                                        finish();
                                    }
                                }

                                return null;
                            }
                        });


                    } else {
                        Toast.makeText(QrcodeActivity.this, "该二维码无效", Toast.LENGTH_SHORT).show();
                        finish();
                    }

                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(QrcodeActivity.this, "解析二维码失败", Toast.LENGTH_SHORT).show();
                    Log.e("sysavan", "解析二维码失败");
                    finish();
                }
            } else {
                finish();
            }
        }
    }
}
