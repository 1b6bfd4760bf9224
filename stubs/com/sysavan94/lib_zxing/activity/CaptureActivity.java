// Stand-in for the QR scanner module com.sysavan94.lib_zxing: instead of the camera, a text box
// takes the code's text, and "scan" hands it back the way the scanner does
// (extras result_type 1 = decoded, 2 = failed; result_string = the text).
package com.sysavan94.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class CaptureActivity extends Activity {
    public static final String RESULT_TYPE = "result_type";
    public static final String RESULT_STRING = "result_string";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText text = new EditText(this);
        text.setHint("二维码内容");
        Button scan = new Button(this);
        scan.setText("扫描");
        scan.setOnClickListener(v -> {
            String s = text.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putInt(RESULT_TYPE, s.trim().isEmpty() ? 2 : 1);
            bundle.putString(RESULT_STRING, s);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        root.addView(text);
        root.addView(scan);
        setContentView(root);
    }
}
