package com.hd.macro.wallpaper.bestmacrowallpaper;

import android.app.Activity;

/**
 * The screen that the rate button opens once the app was rated.
 */
public class indirectly extends Activity {
}
