/*
 * Tests of the navigation drawer's outward actions. Share, mail, phone and rate each start another
 * app through an intent, and save-image writes a picture of the Fare page to Downloads and opens
 * it. tapDrawer opens the drawer and clicks the visible menu row, so NavigationView's own click
 * path runs rather than a direct item call. chosen unwraps the intent that share and mail send
 * through a chooser. startWith from CalcDialogTest sets the station pair these actions describe.
 */
package com.telrilia.android.rapidkl;

import static com.telrilia.android.rapidkl.CalcDialogTest.startWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    /** Opens the drawer and taps the row of the item. */
    private static void tapDrawer(MainActivity a, int v_item) {
        ((DrawerLayout) a.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        ShadowLooper.idleMainLooper();
        NavigationView nav = a.findViewById(R.id.nav_view);
        ArrayList<View> rows = new ArrayList<>();
        // The first view showing the item's title is the row's label, so clicking its parent
        // clicks the whole row.
        nav.findViewsWithText(rows, nav.getMenu().findItem(v_item).getTitle(), View.FIND_VIEWS_WITH_TEXT);
        ((View) rows.get(0).getParent()).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent chosen(MainActivity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share and mail are wrapped in ACTION_CHOOSER, and the real intent travels as its
        // EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void shareMailPhoneAndRateStartTheirApps() {
        MainActivity a = startWith("KJ10", "AG1SP11");

        tapDrawer(a, R.id.miShare);
        Intent share = chosen(a);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String fare = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(fare, fare.startsWith("KLCC To Chan Sow Lin\n"));
        // The share text opens with the pair and has a Token line that shows RM 1.60 twice.
        assertTrue(fare, fare.contains("\nToken RM 1.60 RM 1.60\n"));

        tapDrawer(a, R.id.miMail);
        Intent mail = chosen(a);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        // The mail subject is the app_version string.
        assertEquals(a.getString(R.string.app_version), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tapDrawer(a, R.id.miPhone);
        View numbers = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("KTM Komuter\n+60322671200", ((TextView) numbers.findViewById(R.id.phoneKtm_text)).getText().toString());
        // Tapping the KTM row fills the dialer with its number; ACTION_DIAL does not place the
        // call itself.
        numbers.findViewById(R.id.phoneKtm).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+60322671200", dial.getDataString());

        tapDrawer(a, R.id.miRate);
        // The market: URI is used while activity checks are off, so it needs no store app here.
        assertEquals("market://details?id=com.telrilia.android.rapidkl", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveImageStoresFareRouteAndMapInDownloadsAndOpensIt() throws Exception {
        // as on a phone, the public Downloads folder lies in external storage
        Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // WRITE_EXTERNAL_STORAGE is granted before the save, which writes to the public Downloads
        // folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity a = startWith("KJ10", "AG1SP11");

        tapDrawer(a, R.id.miSaveImage);

        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("image/*", view.getType());
        // The image goes out through the app's FileProvider authority with a read grant, since a
        // file: URI can't be handed to other apps on newer Android.
        assertEquals("com.telrilia.android.rapidkl.provider", view.getData().getAuthority());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File[] saved = storage.resolve(Environment.DIRECTORY_DOWNLOADS).toFile().listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        // The opened URI names the file that was just written.
        assertEquals(saved[0].getName(), view.getData().getLastPathSegment());
        try (InputStream in = new FileInputStream(saved[0])) {
            Bitmap image = BitmapFactory.decodeStream(in);
            // The saved image stacks the fare view, route fragment and map one above the other, so
            // its height is the sum of theirs.
            int parts = a.findViewById(R.id.fare_view).getHeight() + a.findViewById(R.id.route_fragment).getHeight()
                    + a.findViewById(R.id.map_container).getHeight();
            assertEquals(parts, image.getHeight());
        }
    }

    @Test
    public void nothingToShareWithoutStationsAndRateFallsBackToTheWeb() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapDrawer(a, R.id.miShare);
        // With no stations there is nothing to share: no intent starts and only a snackbar shows.
        assertNull(shadowOf(a).getNextStartedActivity());
        TextView bar = a.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(a.getString(R.string.share_nothing), bar.getText().toString());

        // no store app, only a browser
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addDataScheme("http");
        // The DEFAULT category is needed because an implicit startActivity only matches filters
        // that declare it.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(browser);
        pm.addIntentFilterForActivity(browser, web);
        tapDrawer(a, R.id.miRate);
        assertEquals("http://play.google.com/store/apps/details?id=com.telrilia.android.rapidkl", shadowOf(a).getNextStartedActivity().getDataString());
    }
}
