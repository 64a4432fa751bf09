package com.hd.macro.wallpaper.bestmacrowallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen shown before an ad: shows the "haha" text for "beasts" milliseconds, then finishes
 * with RESULT_OK so that talank.onActivityResult shows the ad. Left earlier, it ends with RESULT_CANCELED.
 */
public class auto extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView haha = new TextView(this);
        haha.setText(getIntent().getStringExtra("haha"));
        setContentView(haha);
        haha.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getIntent().getLongExtra("beasts", 0));
    }
}
