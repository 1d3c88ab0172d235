package com.elvebex.fireTvRemote;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.connectsdk.discovery.DiscoveryManager;
import com.elvebex.fireTvRemote.view.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import tv.TvServer;

/**
 * The start: the host's part and no more. It starts the TV stand-in on this machine, names it in
 * the discovery setting, lets Robolectric create the application and launch MainActivity as
 * Android would, and saves a PNG of the screen under target/.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.setProperty(DiscoveryManager.DEVICES_PROPERTY, "127.0.0.1|Fire TV Stick|Amazon|FireTV");
        TvServer tv = new TvServer();
        tv.start();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
            System.out.println("Screen saved to " + save(activity.getWindow().getDecorView(), "start-main.png"));
        } finally {
            tv.stop();
        }
    }

    /** Draws the view into target/name as a PNG and gives its path. */
    public static String save(View view, String name) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
