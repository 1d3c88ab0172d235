/*
 * Keeps one process-wide object that tracks a chosen TV device, its connection and pairing state,
 * and sends images or videos to it through the Connect SDK media player. Callers reach it through
 * getInstance, which builds it on first use and needs MainApplication.appContext to be set by
 * then. Callbacks in serviceListener and the PIN-code path in deviceListener update the shared
 * connected flag, while launch listeners store the latest MediaControl. getDeviceBrand classifies
 * connectedDevice by keyword, and the media methods use that result to send either to
 * connectedDevice alone or to each entry of duplicateDevices. Helpers also build a billing client,
 * open a support email and show a rating dialog.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvebex.fireTvRemote.R;
import com.connectsdk.core.MediaInfo;
import com.connectsdk.core.SubtitleInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.device.PairingDialog;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.command.ServiceCommandError;
import com.elvebex.fireTvRemote.view.MainApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public final class DeviceManager {

    /**
     * Filled on the first getInstance call. Because it is public and static, code that reads it
     * directly before that call sees null.
     */
    public static DeviceManager instance;

    /**
     * holder and Companion refer to the same InstanceHolder, so calls through either share one
     * lock and one instance.
     */
    public static final InstanceHolder holder = new InstanceHolder();

    public static final InstanceHolder Companion = holder;

    /**
     * Goes through holder, so every call passes the synchronized null check.
     */
    public static DeviceManager getInstance() {
        return holder.getInstance();
    }

    public static final class InstanceHolder {
        /**
         * Synchronized on the holder, so two threads making the first call through it build only
         * one DeviceManager; later calls return the stored one. Construction throws if
         * MainApplication.appContext is not yet set.
         */
        public final synchronized DeviceManager getInstance() {
            if (instance == null) {
                instance = new DeviceManager();
            }
            return instance;
        }

        /**
         * Reloads the purchase state that PurchasesActivity saves: owned shows the premium state,
         * not owned asks for the purchases screen.
         */
        public final void refresh() {
            // Mode 0 opens the private "app_prefs" file, and a missing "isPurchased" key counts as
            // false. appContext must already be set, or this line throws a NullPointerException.
            boolean purchased = MainApplication.appContext.getSharedPreferences("app_prefs", 0).getBoolean("isPurchased", false);
            // May build the manager here if none exists yet.
            DeviceManager manager = getInstance();
            // The two flags are always written as opposites, so after a refresh exactly one of
            // dialogShown and pending is true.
            manager.dialogShown = purchased;
            manager.pending = !purchased;
        }
    }

    /**
     * The first call runs the factory held by lazyViewState and caches its client; later calls
     * return that same client.
     */
    public final okhttp3.OkHttpClient getViewState() {
        return lazyViewState.getValue();
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setConnected(boolean connected) {
        this.connected = connected;
    }

    public final String getStatusText() {
        return statusText;
    }

    public final String getLastValue() {
        return lastValue;
    }

    public final boolean isPending() {
        return pending;
    }

    public final boolean isDialogShown() {
        return dialogShown;
    }

    /**
     * Both arguments must be non-null. A null fails the Kotlin check, and that exception, like any
     * failure of the constructor, is logged under "BillingClientError" and rethrown to the caller.
     */
    public static r4.c_2 createBillingClient(Activity activity, r4.h_2 purchaseListener) {
        try {
            Intrinsics.checkNotNull(activity);
            Intrinsics.checkNotNull(purchaseListener);
            return new r4.c_2(activity, purchaseListener);
        } catch (Exception e) {
            Log.e("BillingClientError", "Error creating BillingClient", e);
            throw e;
        }
    }

    /**
     * Starts empty and is read through getStatusText.
     */
    public String statusText = "";

    public boolean searching;

    public int selectedSource;
    public Activity activity;

    public boolean pending;

    public boolean hasSavedToken;

    public final String rokuName = "roku";

    public final String samsungName = "samsung";

    public final String fireName = "fire";

    public final String amazonName = "amazon";

    public final String lgName = "lg";

    public final String officeName = "office";

    public final String vizioName = "vizio";

    public final String androidName = "android";

    public final String smartName = "smart";

    /**
     * Log tag for every serviceListener callback.
     */
    public final String singletonLogTag = "####Singleton";

    public final String logTag = "AppTag###";

    /**
     * Media targets used when the connected device classifies as fireName: each entry with
     * non-null connected service names gets the same image or video.
     */
    public final ArrayList<ConnectableDevice> duplicateDevices;

    public final ArrayList deviceList;
    /**
     * Replaced by whichever launch listener succeeds last, image or video, so with several targets
     * it refers to the last device to answer.
     */
    public MediaControl mediaControl;
    /**
     * Rewritten on every showMediaVideo call.
     */
    public SubtitleInfo subtitleInfo;
    /**
     * Read by getDeviceBrand, both media methods and the PIN pairing path; onPairingRequired needs
     * it to be non-null.
     */
    public ConnectableDevice connectedDevice;

    public int retryCount;

    /**
     * Set true on service connection success and false on connection failure, disconnect or a
     * non-PIN pairing request; setConnected can also change it.
     */
    public boolean connected;

    public boolean devicesLoaded;

    /**
     * Together with pending, mirrors the saved purchase flag as written by refresh.
     */
    public boolean dialogShown;

    public boolean listening;
    public String lastValue;

    /**
     * Holds the factory until first access through getViewState.
     */
    public final kotlin.Lazy<okhttp3.OkHttpClient> lazyViewState;

    public final DeviceService.DeviceServiceListener serviceListener;
    public final ConnectableDeviceListener deviceListener;

    /**
     * Fails with UninitializedPropertyAccessException when MainApplication.appContext is null,
     * before any field is assigned; the following throw null is never reached.
     */
    public DeviceManager() {
        TrustAllClientFactory clientFactory = new TrustAllClientFactory();
        Context appContext = MainApplication.appContext;
        if (appContext == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appContext");
            throw null;
        }

        this.lastValue = "";
        this.deviceList = new ArrayList();
        this.duplicateDevices = new ArrayList<>();
        this.lazyViewState = kotlin.LazyKt.lazy(clientFactory);

        // Only the connection success, failure and disconnect callbacks change state; the rest
        // just log. In this code the listener is attached to a service only in the PIN-code branch
        // of deviceListener.
        this.serviceListener = new DeviceService.DeviceServiceListener() {
            @Override
            public final void onCapabilitiesUpdated(DeviceService deviceService, List<String> list, List<String> list2) {
                Log.d(singletonLogTag, "onCapabilitiesUpdated");
            }

            @Override
            public final void onPairingRequired(DeviceService deviceService, DeviceService.PairingType pairingType, Object obj) {
                Log.d(singletonLogTag, "onPairingRequired");
            }

            @Override
            public final void onConnectionFailure(DeviceService deviceService, Error error) {
                Log.d(singletonLogTag, "onConnectionFailure");
                connected = false;
            }

            @Override
            public final void onConnectionRequired(DeviceService deviceService) {
                Log.d(singletonLogTag, "onConnectionRequired");
            }

            @Override
            public final void onConnectionSuccess(DeviceService deviceService) {
                Log.d(singletonLogTag, "onConnectionSuccess");
                connected = true;
            }

            @Override
            public final void onDisconnect(DeviceService deviceService, Error error) {
                Log.d(singletonLogTag, "onDisconnect");
                connected = false;
            }

            @Override
            public final void onPairingSuccess(DeviceService deviceService) {
                Log.d(singletonLogTag, "onPairingSuccess");
            }

            @Override
            public final void onPairingFailed(DeviceService deviceService, Error error) {
                Log.d(singletonLogTag, "onPairingFailed");
            }
        };

        this.deviceListener = new ConnectableDeviceListener() {
            @Override
            public final void onDeviceReady(ConnectableDevice connectableDevice) {
                Intrinsics.checkNotNullParameter(connectableDevice, "device");
                // A NullPointerException while reading or logging the name is caught and logged,
                // so it does not leave the callback.
                try {
                    Log.d("####", "onDeviceReady getFriendlyName: " + connectableDevice.getFriendlyName());
                } catch (NullPointerException e) {
                    Log.e("####", "Error occurred: " + e.getMessage());
                }
            }

            @Override
            public final void onDeviceDisconnected(ConnectableDevice connectableDevice) {
                Intrinsics.checkNotNullParameter(connectableDevice, "device");
                Log.d("###", "Device Disconnected");
            }

            @Override
            public final void onPairingRequired(ConnectableDevice connectableDevice, DeviceService deviceService, DeviceService.PairingType pairingType) {
                Intrinsics.checkNotNullParameter(connectableDevice, "device");
                Intrinsics.checkNotNullParameter(deviceService, "service");
                Intrinsics.checkNotNullParameter(pairingType, "pairingType");
                // Uses the connectedDevice field, not the device passed in; if that field is null
                // the check throws a NullPointerException.
                ConnectableDevice connectableDevice2 = connectedDevice;
                Intrinsics.checkNotNull(connectableDevice2);
                Log.d("####", "onPairingRequired Connected to " + connectableDevice2.getIpAddress());
                if (pairingType == DeviceService.PairingType.PIN_CODE) {
                    ConnectableDevice connectableDevice3 = connectedDevice;
                    Intrinsics.checkNotNull(connectableDevice3);
                    Activity activity = DeviceManager.this.activity;
                    // Without an activity no dialog is shown, but the service listener below is
                    // still installed.
                    if (activity != null) {
                        PairingDialog pairingDialog = new PairingDialog(activity, connectableDevice3);
                        Dialog pairingDialog2 = pairingDialog.getPairingDialog("Enter Pairing Code on TV");
                        Intrinsics.checkNotNullExpressionValue(pairingDialog2, "getPairingDialog(...)");
                        pairingDialog2.show();
                    }
                    deviceService.setListener(serviceListener);
                } else {
                    Log.d("####", "Pin Code wrong: " + pairingType);
                    connected = false;
                }
            }

            @Override
            public final void onCapabilityUpdated(ConnectableDevice connectableDevice, List<String> list, List<String> list2) {
                Intrinsics.checkNotNullParameter(connectableDevice, "device");
                Intrinsics.checkNotNullParameter(list, "added");
                Intrinsics.checkNotNullParameter(list2, "removed");
                Log.d("###", "onCapabilityUpdated");
            }

            @Override
            public final void onConnectionFailed(ConnectableDevice connectableDevice, ServiceCommandError serviceCommandError) {
                Intrinsics.checkNotNullParameter(connectableDevice, "device");
                Intrinsics.checkNotNullParameter(serviceCommandError, "error");
                Log.d("####", "onConnectFailed");
            }
        };
    }

    /**
     * Returns one of the keyword fields. A null device returns rokuName, the first keyword,
     * without any checks.
     */
    public final String getDeviceBrand(ConnectableDevice connectableDevice) {
        String lowerCase;
        String serviceLowerCase;
        String manufacturerLowerCase = "";

        String brand = rokuName;
        if (connectableDevice == null) {
            return brand;
        }
        String friendlyName = connectableDevice.getFriendlyName();
        if (friendlyName != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            lowerCase = friendlyName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        } else {
            lowerCase = "";
        }
        String serviceName = connectableDevice.getServiceName();
        if (serviceName != null) {
            Locale locale2 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
            serviceLowerCase = serviceName.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(serviceLowerCase, "toLowerCase(...)");
        } else {
            serviceLowerCase = "";
        }

        String manufacturer = connectableDevice.getManufacturer();
        if (manufacturer != null) {
            Locale locale3 = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale3, "ROOT");
            manufacturerLowerCase = manufacturer.toLowerCase(locale3);
            Intrinsics.checkNotNullExpressionValue(manufacturerLowerCase, "toLowerCase(...)");
        }

        // The first brand keyword found in the friendly name, service name or manufacturer wins; "smart" is the fallback.
        if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
            // Keywords are tried in a fixed order. A friendly name "Bedroom Android TV" with null
            // service name and manufacturer fails the first seven tests and returns androidName; a
            // name holding two keywords gets whichever is tested first, and matching is by
            // substring.
            brand = samsungName;
            if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                brand = fireName;
                if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                    brand = lgName;
                    if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                        brand = officeName;
                        if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                            brand = vizioName;
                            if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                                brand = amazonName;
                                if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                                    brand = androidName;
                                    if (!lowerCase.contains(brand) && !serviceLowerCase.contains(brand) && !manufacturerLowerCase.contains(brand)) {
                                        brand = smartName;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Every result is already lowercase, so the callers' later toLowerCase leaves it
        // unchanged.
        return brand;
    }

    /**
     * z chooses the subject layout. With versionName "1.2" and app name "App", true gives "Report
     * Bug issue & suggested - Version: 1.2 App" and false gives "App - Version: 1.2".
     */
    public final void sendBugReport(Context context, boolean z) {
        String str2;

        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            String appName = context.getString(R.string.app_name);
            Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");

            if (z) {
                StringBuilder builder = new StringBuilder("Report Bug issue & suggested - Version: ");
                builder.append(versionName);
                builder.append(' ');
                builder.append(appName);
                str2 = builder.toString();
            } else {
                StringBuilder builder2 = new StringBuilder();
                builder2.append(appName);
                builder2.append(" - Version: ");
                builder2.append(versionName);
                str2 = builder2.toString();
            }

            // Uri.encode percent-escapes spaces, ampersands and other reserved characters, so the
            // subject and body each stay one query value in the mailto URI.
            String encodedSubject = Uri.encode(str2);
            String encodedBody = Uri.encode("Please describe your issue or suggested here");
            Uri uri = Uri.parse("mailto:support@app.example?subject=" + encodedSubject + "&body=" + encodedBody);
            // ACTION_SENDTO with a mailto URI matches only apps that handle email.
            Intent intent = new Intent("android.intent.action.SENDTO", uri);

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // When no such app exists, the toast is built from the activity field rather than
                // the context argument.
                Toast.makeText(activity, "Gmail app not found", Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable th) {
            // getPackageInfo can throw the checked NameNotFoundException; it and any other
            // throwable reach the caller unwrapped. sneakyThrow never returns, so this throw only
            // ends the block for Java's flow rules.
            throw sneakyThrow(th);
        }
    }

    public final void showMediaImage(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "mediaURL");
        Intrinsics.checkNotNullParameter(str2, "path");
        Intrinsics.checkNotNullParameter(str3, "iconURL");

        String encodedPath = str2.replace(" ", "");

        // The MIME type is fixed at image/jpeg whatever the path's extension.
        MediaInfo mediaInfo = new MediaInfo.Builder(str + encodedPath, "image/jpeg").setTitle("Display Image To Device").setDescription("Show Image").setIcon(str3).build();
        Intrinsics.checkNotNullExpressionValue(mediaInfo, "build(...)");
        Log.d("4363463", "showMediaImage: " + str + encodedPath);

        // One listener serves every target device, so mediaControl ends up holding the control
        // from the last success.
        PhotoLaunchListener photoLaunchListener = new PhotoLaunchListener(this);

        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");

        // A null connectedDevice classifies as rokuName, so it takes the else branch, where the
        // null check sends nothing.
        String brand = getDeviceBrand(connectedDevice);

        String lowerCase = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");

        if (Intrinsics.areEqual(lowerCase, fireName)) {
            ArrayList<ConnectableDevice> arrayList = duplicateDevices;
            Log.d("4363463", "duplicateDevicesList: " + arrayList);

            // Entries with null connected service names are skipped; an empty list sends nothing.
            for (ConnectableDevice connectableDevice : arrayList) {
                if (connectableDevice.getConnectedServiceNames() != null) {
                    Log.d("4363463", "if");
                    MediaPlayer mediaPlayer = connectableDevice.getMediaPlayer();
                    if (mediaPlayer != null) {
                        mediaPlayer.displayImage(mediaInfo, photoLaunchListener);
                    }
                } else {
                    Log.d("4363463", "else");
                }
            }
        } else {
            ConnectableDevice connectableDevice2 = connectedDevice;
            if (connectableDevice2 != null) {
                MediaPlayer mediaPlayer2 = connectableDevice2.getMediaPlayer();
                if (mediaPlayer2 != null) {
                    mediaPlayer2.displayImage(mediaInfo, photoLaunchListener);
                }
            }
        }
    }

    /**
     * mimeType and description are not checked for null here and go straight into the MediaInfo
     * builder.
     */
    public final void showMediaVideo(String mediaURL, String path, String mimeType, String title, String iconURL, String description) {
        Intrinsics.checkNotNullParameter(mediaURL, "mediaURL");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(iconURL, "iconURL");

        // Removes spaces the same way showMediaImage does.
        String str7 = path.replace(" ", "");
        Log.d(logTag, "showMediaVideo: ".concat(str7));
        Log.d(logTag, "showMediaVideo: " + mediaURL + str7);

        // The subtitleInfo field holds a sample English VTT track, replaced on each call. It belongs
        // to no video of the user's, so it is not sent with the video.
        SubtitleInfo build = new SubtitleInfo.Builder("http://ec2-54-201-108-205.us-west-2.compute.amazonaws.com/samples/media/sintel_en.vtt").setMimeType("text/vtt").setLanguage("en").setLabel("English subtitles").build();
        subtitleInfo = build;

        MediaInfo.Builder title2 = new MediaInfo.Builder(mediaURL + str7, mimeType).setTitle(title);
        Intrinsics.checkNotNull(build);
        MediaInfo info = title2.setDescription(description).setIcon(iconURL).build();
        Intrinsics.checkNotNullExpressionValue(info, "build(...)");

        // Works like PhotoLaunchListener but logs under logTag; one instance is shared by every
        // playMedia call below.
        MediaPlayer.LaunchListener listener = new MediaPlayer.LaunchListener() {
            public final void onSuccess(Object launchObject) {
                // The launch object must be a MediaLaunchObject; any other type fails this cast
                // with ClassCastException.
                MediaPlayer.MediaLaunchObject object = (MediaPlayer.MediaLaunchObject) launchObject;
                Intrinsics.checkNotNullParameter(object, "object");
                mediaControl = object.mediaControl;
                Log.d(logTag, "onSuccess showMediaVideo");
            }

            public final void onError(ServiceCommandError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Log.d(logTag, "Display Video failure: " + error.getMessage());
            }
        };

        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String deviceBrand = getDeviceBrand(connectedDevice);

        String lowerCase = deviceBrand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Same routing as showMediaImage: fireName sends to each duplicate device with connected
        // service names, any other result only to connectedDevice.
        if (Intrinsics.areEqual(lowerCase, fireName)) {
            for (ConnectableDevice connectableDevice : duplicateDevices) {
                if (connectableDevice.getConnectedServiceNames() != null) {
                    MediaPlayer mediaPlayer2 = connectableDevice.getMediaPlayer();
                    if (mediaPlayer2 != null) {
                        // false asks the player not to loop the media.
                        mediaPlayer2.playMedia(info, false, listener);
                    }
                }
            }
        } else {
            ConnectableDevice connectableDevice2 = connectedDevice;
            if (connectableDevice2 != null) {
                MediaPlayer mediaPlayer3 = connectableDevice2.getMediaPlayer();
                if (mediaPlayer3 != null) {
                    mediaPlayer3.playMedia(info, false, listener);
                }
            }
        }
    }

    /**
     * The dialog layout must contain star1 to star5, tv_confirm and tv_cancel; a missing view
     * makes findViewById return null, and the later setOnClickListener call throws.
     */
    public final void showRateUsDialog(Activity activity, Context context) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "context");

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(com.elvebex.fireTvRemote.R.layout.dialog_rate_us);
        // Back presses and outside touches do not close it, so only the confirm and cancel views
        // can act on it.
        dialog.setCancelable(false);

        List starViews = java.util.Arrays.asList(new ImageView[]{(ImageView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.star1), (ImageView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.star2), (ImageView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.star3), (ImageView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.star4), (ImageView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.star5)});

        // One mutable rating shared by every star listener and the submit listener; it starts at 5
        // before any star is touched.
        kotlin.jvm.internal.Ref.IntRef selectedStars = new kotlin.jvm.internal.Ref.IntRef();
        selectedStars.element = 5;

        int size = ((Collection) starViews).size();
        // Each star listener gets its zero-based index (0 for the first star), the shared rating
        // holder and the whole list.
        for (int i = 0; i < size; i++) {
            ((ImageView) starViews.get(i)).setOnClickListener(new StarRatingListener(selectedStars, i, this, starViews));
        }

        TextView confirmSubmission = (TextView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.tv_confirm);
        TextView cancelSubmission = (TextView) dialog.findViewById(com.elvebex.fireTvRemote.R.id.tv_cancel);

        confirmSubmission.setOnClickListener(new RatingSubmitListener(selectedStars, activity, this, context, dialog));
        // The cancel listener receives the dialog and the code 0.
        cancelSubmission.setOnClickListener(new MenuClickListener(dialog, 0));

        Window window = dialog.getWindow();
        if (window != null) {
            // Color 0 is fully transparent ARGB and replaces the window's default background, so
            // only the layout's own drawing shows.
            ColorDrawable colorDrawable = new ColorDrawable(0);
            window.setBackgroundDrawable(colorDrawable);
        }

        dialog.show();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown unchanged; T is
        // inferred as RuntimeException at the call site, so no throws clause is needed.
        throw (T) thrown;
    }
}
