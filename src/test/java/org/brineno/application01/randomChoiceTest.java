/*
 * Calls randomChoice.choose() 100 times under Robolectric, checking that each id names an openable
 * raw resource and that more than one distinct id turns up.
 */
package org.brineno.application01;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class randomChoiceTest {
    /** Every id that choose() returns is one of the app's raw clips, and the picks vary. */
    @Test
    public void choosesTheAppsRawClips() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Set<Integer> seen = new HashSet<Integer>();
        for (int i = 0; i < 100; i++) {
            int id = randomChoice.choose();
            assertEquals("raw", resources.getResourceTypeName(id));
            // Opening and closing the stream shows that the id resolves to real raw data, beyond
            // having the raw type name.
            resources.openRawResource(id).close();
            seen.add(id);
        }
        // Seeing only one distinct id in 100 draws would mean the choice never varied.
        assertTrue(seen.size() > 1);
    }
}
