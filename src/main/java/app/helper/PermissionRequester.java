/*
 * Collects the storage or media read permissions the app still lacks and asks for all of them in
 * one system prompt. The API level picks the set: on Android 13 (TIRAMISU) and later it checks
 * audio, image and video media reads, below that external storage read and write.
 */
package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class PermissionRequester {

    public static void requestStoragePermissions(Activity activity) {
        Context context = activity.getApplicationContext();
        int readStoragePermission;
        // Holds the READ_MEDIA_IMAGES result on API 33+ or READ_EXTERNAL_STORAGE below;
        // readStoragePermission next holds READ_MEDIA_AUDIO or WRITE_EXTERNAL_STORAGE.
        int writeStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") :
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            readStoragePermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO");
        } else {
            readStoragePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        ArrayList permissionsToRequest = new ArrayList();
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest.add("android.permission.READ_MEDIA_AUDIO");
            } else {
                permissionsToRequest.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToRequest.add("android.permission.READ_MEDIA_IMAGES");
            } else {
                permissionsToRequest.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        // Only checked and added on API 33+, so older devices ask for at most two permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") != PackageManager.PERMISSION_GRANTED) {
            permissionsToRequest.add("android.permission.READ_MEDIA_VIDEO");
        }
        // Nothing is requested when all are granted; request code 1 identifies the reply in the
        // activity's permission result callback, e.g. a pre-33 device with read granted but write
        // denied asks only for WRITE_EXTERNAL_STORAGE.
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, (String[])permissionsToRequest.toArray(new String[0]), 1);
        }
    }
}
