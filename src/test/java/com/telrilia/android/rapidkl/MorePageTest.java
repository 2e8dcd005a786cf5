/*
 * Checks that the More page rows launch SocialActivity for three networks under request code 5,
 * then TransitMapActivity and PromoActivity, and that the 2net answer from a social launch is kept
 * in saved state. Also checks that TransitMapActivity keeps its map choice across recreation and
 * closes on up.
 */
package com.telrilia.android.rapidkl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MorePageTest {
    @Test
    public void rowsStartSocialTransitMapAndPromotionsAndTheSocialAnswerIsKept() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        RecyclerView more = a.findViewById(R.id.moreList);
        String[] social = {"TWITTER", "FACEBOOK", "INSTAGRAM"};
        ShadowActivity.IntentForResult r = null;
        // Rows 0 to 2 share request code 5 and differ only in the 2social extra.
        for (int i = 0; i < 3; i++) {
            more.findViewHolderForAdapterPosition(i).itemView.performClick();
            r = shadowOf(a).getNextStartedActivityForResult();
            assertEquals(SocialActivity.class.getName(), r.intent.getComponent().getClassName());
            assertEquals(social[i], r.intent.getStringExtra("2social"));
            assertEquals(5, r.requestCode);
        }
        more.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(TransitMapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        more.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(PromoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Answers the last social launch, INSTAGRAM, with 2net set to KLIA.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().putExtra("2social", "INSTAGRAM").putExtra("2net", "KLIA"));
        Bundle state = new Bundle();
        c.saveInstanceState(state);
        // The answer is saved under the same 2net key.
        assertEquals("KLIA", state.getString("2net"));
    }

    @Test
    public void transitMapSwitchesFromItsBarKeepsTheChoiceAndUpCloses() {
        ActivityController<TransitMapActivity> c = Robolectric.buildActivity(TransitMapActivity.class).setup();
        assertEquals(c.get().getString(R.string.transitmap_rapidkl), c.get().getTitle());
        shadowOf(c.get()).clickMenuItem(R.id.miGoKL);
        // The GoKL choice made from the menu survives recreation, both in the title and in the
        // drawable shown.
        c.recreate();
        TransitMapActivity a = c.get();
        assertEquals(a.getString(R.string.transitmap_gokl), a.getTitle());
        ImageView map = a.findViewById(R.id.transitmap_image);
        assertEquals(R.drawable.transitmap_gokl, shadowOf(map.getDrawable()).getCreatedFromResId());
        // Up (android.R.id.home) finishes the activity.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }
}
