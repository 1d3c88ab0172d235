/*
 * Decides once, in the constructor, whether data collection is on by default. It keeps that flag
 * and the given publisher in two final fields for callers to read. A boolean saved in a
 * device-protected shared-preferences file, named from the given string, comes first. If there is
 * none, a boolean from the app's manifest metadata is used, and if that is absent too, the flag
 * stays true.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import eventbus.EventPublisher;

public final class DataCollectionConfig {

    public final boolean dataCollectionEnabled;

    public final EventPublisher listener;

    public DataCollectionConfig(Context context, String str, EventPublisher publisher) {
        Context storageContext = ContextCompat.createDeviceProtectedStorageContext(context);
        SharedPreferences sharedPreferences =
                storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + str, Context.MODE_PRIVATE);
        this.listener = publisher;
        boolean z = true;
        // The stored preference wins whenever its key exists. The manifest is then never read, so
        // a saved false overrides a manifest true.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            z = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                if (packageManager != null) {
                    // Without GET_META_DATA, metaData comes back null.
                    ApplicationInfo applicationInfo =
                            packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    // The manifest value is read only when the metadata bundle exists and has the
                    // key. For example, no saved preference and a manifest entry of false gives
                    // false.
                    if (!(applicationInfo == null
                            || applicationInfo.metaData == null
                            || !applicationInfo.metaData.containsKey(
                                    "firebase_data_collection_default_enabled"))) {
                        z = applicationInfo.metaData.getBoolean(
                                "firebase_data_collection_default_enabled");
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        this.dataCollectionEnabled = z;
    }
}
