package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class PermissionRequester {

    public static void requestStoragePermissions(Activity activity) {
        Context context = activity.getApplicationContext();
        int readStoragePermission;
        int writeStoragePermission = Build.VERSION.SDK_INT >= 33 ? ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_IMAGES") :
                ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= 33) {
            readStoragePermission = ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_AUDIO");
        } else {
            readStoragePermission = ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
        }
        ArrayList permissionsToRequest = new ArrayList();
        if (readStoragePermission != 0) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionsToRequest.add("android.permission.READ_MEDIA_AUDIO");
            } else {
                permissionsToRequest.add("android.permission.WRITE_EXTERNAL_STORAGE");
            }
        }
        if (writeStoragePermission != 0) {
            if (Build.VERSION.SDK_INT >= 33) {
                permissionsToRequest.add("android.permission.READ_MEDIA_IMAGES");
            } else {
                permissionsToRequest.add("android.permission.READ_EXTERNAL_STORAGE");
            }
        }
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(context, "android.permission.READ_MEDIA_VIDEO") != 0) {
            permissionsToRequest.add("android.permission.READ_MEDIA_VIDEO");
        }
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(activity, (String[])permissionsToRequest.toArray(new String[0]), 1);
        }
    }
}
