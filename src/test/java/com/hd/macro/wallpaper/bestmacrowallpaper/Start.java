/*
 * Launches the activity that the package manager names as the app's launcher under Robolectric,
 * drives it to resumed, then prints its view tree, the next activity it started and a PNG of its
 * window. print walks the content view depth first and lists only views that have ids. The launch
 * intent fixes both the screen's class and the intent it gets, so whatever the manifest marks as
 * launcher is what runs. The PNG goes to target/screen.png, and FileOutputStream does not create
 * the target directory.
 */
package com.hd.macro.wallpaper.bestmacrowallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app with Robolectric as its host: opens the launcher screen, prints its views and the
 * screen it started next, and saves it to target/screen.png. Run it with mvn -B test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // getLaunchIntentForPackage returns null when no activity has a launcher filter, and the
        // next line then fails with a NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and makes the window visible, so anything
        // the screen does on opening has already happened.
        Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("Screen " + screen.getSimpleName());
        print(activity.findViewById(android.R.id.content));
        // The popped intent is null when the screen started nothing while being set up.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Started next: " + (next == null ? "nothing" : next));
        View decor = activity.getWindow().getDecorView();
        // The decor view's size comes from Robolectric's layout pass; createBitmap rejects a width
        // or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/screen.png");
    }

    private static void print(View view) {
        // Views without an id are not printed, because getResourceEntryName needs a real id, but
        // their children are still visited.
        if (view.getId() != View.NO_ID) {
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + " "
                    + view.getClass().getSimpleName()
                    + (view.getVisibility() == View.VISIBLE ? " visible" : " hidden")
                    + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
