/*
 * Checks that a data-collection flag stored in device-protected preferences, keyed by the app key,
 * overrides the default of enabled.
 */
package app.datacollection;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import androidx.core.content.ContextCompat;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataCollectionConfigTest {
    @Test
    public void aStoredPreferenceWinsElseCollectionIsOn() {
        Context context = RuntimeEnvironment.getApplication();
        // With nothing stored and a null third argument, collection defaults to enabled.
        assertTrue(new DataCollectionConfig(context, "key", null).dataCollectionEnabled);
        // The preference file name ends with the app key, and commit writes synchronously, so the
        // next construction already reads false.
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:key", 0)
                .edit().putBoolean("firebase_data_collection_default_enabled", false).commit();
        assertFalse(new DataCollectionConfig(context, "key", null).dataCollectionEnabled);
        // A different key reads a different file, so it keeps the default.
        assertTrue(new DataCollectionConfig(context, "other", null).dataCollectionEnabled);
    }
}
