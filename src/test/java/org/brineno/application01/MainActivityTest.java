/*
 * Runs the launcher screen under Robolectric and clicks its only content view twice, collecting
 * each MediaPlayer created along the way. It then checks that each player is playing a raw
 * resource and reaches the END state once its completion listener fires.
 */
package org.brineno.application01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Each tap on the launched screen's button plays a raw clip, released once it completes. */
    @Test
    public void eachTapPlaysAChosenClip() {
        // The host's set-up: Robolectric's player knows every source, and hands each new one here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // This hook runs once for each MediaPlayer.create call, so two clicks should leave exactly
        // two players in the list.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The button is the activity's whole content view, so child 0 of android.R.id.content is
        // that button.
        content.getChildAt(0).performClick();
        content.getChildAt(0).performClick();

        assertEquals(2, players.size());
        for (MediaPlayer player : players) {
            assertTrue(player.isPlaying());
            int id = shadowOf(player).getSourceResId();
            assertEquals("raw", activity.getResources().getResourceTypeName(id));
            // Firing completion runs the release listener that the activity set, which moves the
            // player's shadow to END.
            shadowOf(player).invokeCompletionListener();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        }
    }
}
