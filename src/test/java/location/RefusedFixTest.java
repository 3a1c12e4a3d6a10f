/*
 * Plays three fixes into a ride of about 4.4 km, from 39.98 to 40.02. The remaining distance shows
 * which of the fixes the navigator took.
 */
package location;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import dart.Dart;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The GPS provider's checks between the device and the navigator (its own JVM: one ride per process). */
@RunWith(RobolectricTestRunner.class)
public class RefusedFixTest {
    @Test
    public void illegalAndMockFixesAreRefusedBeforeTheNavigator() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<Integer> remaining = LocationEngineTest.ride(app, 39.98, 40.02, 116.0);
        int atStart = LocationEngineTest.last(remaining);

        Dart.gpsFix(app, 40.0, 116.0);
        Dart.pass(1500);
        Dart.gpsFix(app, 40.01, 116.0, true);
        Dart.pass(1500);
        // The 40.0 fix lies about 2.2 km along and the flagged 40.01 fix about 3.3 km, so
        // accepting either one would cut the distance by far more than 200 m.
        assertTrue(LocationEngineTest.last(remaining) > atStart - 200);

        Dart.gpsFix(app, 40.01, 116.0);
        Dart.pass(1500);
        // The same point without the flag must be taken: about 3.3 km along, it cuts the distance
        // well past 2000 m.
        assertTrue(LocationEngineTest.last(remaining) < atStart - 2000);
    }
}
