/*
 * Builds MainActivity, renders it into a bitmap with Robolectric's native graphics, prints the
 * visible texts and writes a PNG under target/start. The qualifier 360 by 640 dp at xhdpi, a scale
 * of 2, gives exactly 720 by 1280 pixels, which matches the measure, layout and bitmap sizes.
 */
package com.telrilia.android.rapidkl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way its host would: builds MainActivity, prints the texts on screen and saves
 * a picture of it (README: "Start the app").
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        View v = a.getWindow().getDecorView();
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        printTexts(v);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        // Drawing into a real bitmap needs the NATIVE graphics mode declared on the class.
        v.draw(new Canvas(b));
        File f = new File("target/start/main.png");
        // mkdirs creates target/start on a first run; its result is ignored because the directory
        // may already exist.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) {
            // PNG is lossless, so the quality of 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("Screen saved to " + f.getAbsolutePath());
    }

    private static void printTexts(View v) {
        // Pages beside the current one are laid out off screen.
        if (!v.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // Only non-empty TextViews print, and a TextView is never descended into; a Button is a
        // TextView, so its label prints too.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                printTexts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
