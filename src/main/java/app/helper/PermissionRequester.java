package app.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import app.activity.ActivityUtils;
import app.content.PermissionUtils;

import java.util.ArrayList;

public final class PermissionRequester {

    public static void requestStoragePermissions(Activity activity) {
        Context context = activity.getApplicationContext();
        int readStoragePermission;
        int writeStoragePermission = Build.VERSION.SDK_INT >= 33 ? PermissionUtils.checkPermission(context, "android.permission.READ_MEDIA_IMAGES") :
                PermissionUtils.checkPermission(context, "android.permission.READ_EXTERNAL_STORAGE");
        if (Build.VERSION.SDK_INT >= 33) {
            readStoragePermission = PermissionUtils.checkPermission(context, "android.permission.READ_MEDIA_AUDIO");
        } else {
            readStoragePermission = PermissionUtils.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE");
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
        if (Build.VERSION.SDK_INT >= 33 && PermissionUtils.checkPermission(context, "android.permission.READ_MEDIA_VIDEO") != 0) {
            permissionsToRequest.add("android.permission.READ_MEDIA_VIDEO");
        }
        if (!permissionsToRequest.isEmpty()) {
            ActivityUtils.requestPermissions(activity, (String[])permissionsToRequest.toArray(new String[0]), 1);
        }
    }
}
