/*
 * Tests the cast tab of MainActivity end to end. Photos and videos are found under DCIM and songs
 * come from a stubbed media store, and each is sent to a TV reached through DeviceActivity. Next,
 * previous, slideshow and play/pause are checked against what the TV fetched from the phone's file
 * server. castTab registers MediaRows and opens the third tab, tap lays a list out at a fixed size
 * and clicks a row, and fetched and unchangedAfter inspect the MediaPlayer that connect() returns.
 * The After method calls stop on DLNAHttpServer and clears the shared audio rows, so each test
 * starts with none.
 */
package com.elvebex.fireTvRemote.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.upnp.DLNAHttpServer;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.TvTestBase;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.MainActivity;
import com.elvebex.fireTvRemote.view.PlayImageActivity;
import com.elvebex.fireTvRemote.view.PlayVideoActivity;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.helper.DeviceManager;
import app.helper.MediaUtils;
import app.model.ImageFolder;
import app.model.VideoFolder;
import app.ui.ImageFolderAdapter;
import app.ui.VideoAdapter;
import app.ui.VideoFolderAdapter;

/** Casting the phone's photos, videos and audio to the TV, from the cast tab. */
public class CastTest extends TvTestBase {

    /**
     * The public DCIM directory in Robolectric's file system. The tests create their photo and
     * video files beneath it.
     */
    private final File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

    /**
     * The audio rows are static, so without clearing them songs from one test would show up in the
     * next.
     */
    @After
    public void stopFileServer() {
        new DLNAHttpServer().stop();
        MediaRows.rows.clear();
    }

    @Test
    public void aTappedPhotoIsShownOnTheTvAndNextAndPreviousStepThroughItsFolder() throws Exception {
        // The sizes differ so fetched can tell the files apart by byte count as well as by path.
        File first = file(dcim, "Camera/a.jpg", 300);
        File second = file(dcim, "Camera/b.png", 500);
        MainActivity main = castTab();
        MediaPlayer tvPlayer = connect().getMediaPlayer();
        // Opens the photo section (row 0), then the first folder, then its first image, which
        // starts PlayImageActivity.
        tap(main, R.id.recycler_cast, 0);
        tap(main, R.id.recycler_photo, 0);
        tap(main, R.id.recycler_photos, 0);
        // Robolectric records a started activity without launching it, so the recorded intent is
        // replayed into an activity built here.
        Activity viewer = Robolectric.buildActivity(PlayImageActivity.class, started(PlayImageActivity.class)).setup().get();
        fetched(tvPlayer, first);
        // On the first photo, Previous has nowhere to go, so no new fetch thread may appear.
        unchangedAfter(tvPlayer, viewer.findViewById(R.id.btn_previous));
        viewer.findViewById(R.id.btn_next).performClick();
        fetched(tvPlayer, second);
        unchangedAfter(tvPlayer, viewer.findViewById(R.id.btn_next));
        viewer.findViewById(R.id.btn_previous).performClick();
        fetched(tvPlayer, first);
        viewer.findViewById(R.id.btn_slideshow).performClick();
        // Moving the main looper's clock forward by one slide interval lets the slideshow advance
        // from the first photo to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlayImageActivity.SLIDE_MILLIS));
        fetched(tvPlayer, second);
    }

    @Test
    public void aTappedVideoPlaysOnTheTvAndNextAndPreviousStepThroughItsFolder() throws Exception {
        File[] videos = {file(dcim, "Movies/one.mp4", 700), file(dcim, "Movies/two.mkv", 900)};
        // Rows for videos without a frame get no click listener, as the rebound-row test shows, so
        // each video needs a frame registered before it can be tapped.
        for (File video : videos) {
            ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1, Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888));
        }
        MainActivity main = castTab();
        MediaPlayer tvPlayer = connect().getMediaPlayer();
        tap(main, R.id.recycler_cast, 1);
        tap(main, R.id.recycler_video, 0);
        // Reads the adapter's own file list, so the expected order is whatever order the screen
        // shows, not an order assumed here.
        List<File> shown = ((VideoAdapter) ((RecyclerView) main.findViewById(R.id.recycler_video)).getAdapter()).files;
        assertEquals(2, shown.size());
        // The first tap opened the folder in this same list. This second tap on position 0 picks
        // its first video.
        tap(main, R.id.recycler_video, 0);
        Activity player = Robolectric.buildActivity(PlayVideoActivity.class, started(PlayVideoActivity.class)).setup().get();
        fetched(tvPlayer, shown.get(0));
        // No subtitle is sent with the video.
        assertNull(tvPlayer.media.subtitleInfo);
        unchangedAfter(tvPlayer, player.findViewById(R.id.btn_previous));
        player.findViewById(R.id.btn_next).performClick();
        fetched(tvPlayer, shown.get(1));
        unchangedAfter(tvPlayer, player.findViewById(R.id.btn_next));
        player.findViewById(R.id.btn_previous).performClick();
        fetched(tvPlayer, shown.get(0));
    }

    @Test
    public void aTappedSongPlaysOnTheTvWithPlayPauseNextAndPrevious() throws Exception {
        File first = file(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "one.mp3", 400);
        File second = file(first.getParentFile(), "two.mp3", 600);
        // The audio list comes only from MediaRows, not from the files on disk, so each song needs
        // a row whose DATA column holds its path.
        song("One", first);
        song("Two", second);
        MainActivity main = castTab();
        ConnectableDevice tv = connect();
        tap(main, R.id.recycler_cast, 2);
        tap(main, R.id.recycler_audio, 0);
        fetched(tv.getMediaPlayer(), first);
        // Two clicks toggle playback. The TV's media control must record pause first and then
        // play.
        main.findViewById(R.id.img_play_pause).performClick();
        main.findViewById(R.id.img_play_pause).performClick();
        assertEquals(Arrays.asList("pause", "play"), tv.getMediaControl().commands);
        unchangedAfter(tv.getMediaPlayer(), main.findViewById(R.id.btn_previous));
        main.findViewById(R.id.btn_next).performClick();
        fetched(tv.getMediaPlayer(), second);
        unchangedAfter(tv.getMediaPlayer(), main.findViewById(R.id.btn_next));
        main.findViewById(R.id.btn_previous).performClick();
        fetched(tv.getMediaPlayer(), first);
    }

    /**
     * Photos: each DCIM folder and its direct subfolders, even without images, by name; videos: the
     * same folders that hold videos. Files in DCIM itself and deeper folders are left out.
     */
    @Test
    public void foldersListTheirOwnKindOfMediaAndEmptyOnesShowEmptyLists() throws Exception {
        // Creates media in several places: directly in DCIM, one level down, two levels down, with
        // mixed-case extensions, with a non-media file, and with extensionless names in Blank.
        for (String name : new String[]{"loose.jpg", "Camera/a.jpg", "Camera/b.JPEG", "Camera/c.png", "Camera/d.gif",
                "Camera/e.mp4", "Camera/f.MKV", "Camera/notes.txt", "Camera/Trips/g.avi", "Camera/Trips/h.jpg",
                "Camera/Trips/Deep/i.mp4", "Blank/mp4", "Blank/jpg"}) {
            file(dcim, name, 10);
        }
        // An empty folder still gets a row in the photo list, with count 0.
        new File(dcim, "Empty").mkdirs();
        paired();
        MainActivity main = castTab();
        tap(main, R.id.recycler_cast, 0);
        // Rows are sorted by name. Camera counts a.jpg, b.JPEG and c.png but not d.gif, Trips
        // counts only h.jpg, and Blank's extensionless files count as no images.
        assertEquals("[Blank 0, Camera 3, Empty 0, Trips 1]", rows(main, R.id.recycler_photo));
        // Position 2 is Empty, and opening it gives an adapter with no items.
        tap(main, R.id.recycler_photo, 2);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_photos)).getAdapter().getItemCount());
        // The two back buttons in turn return to the cast menu, so row 1 can be tapped next.
        back(main, R.id.btn_back);
        back(main, R.id.img_back);
        tap(main, R.id.recycler_cast, 1);
        // Camera holds e.mp4 and f.MKV and Trips holds g.avi. Deep/i.mp4 is too deep, and Blank
        // and Empty hold no videos, so they are left out.
        assertEquals("[Camera 2, Trips 1]", rows(main, R.id.recycler_video));
        // The names are sorted before comparing, so the check does not depend on directory order.
        assertEquals(Arrays.asList("e.mp4", "f.MKV"), names(MediaUtils.listVideoFiles(new File(dcim, "Camera").getPath())));
        // Leaves the video list through the back dispatcher before the audio row is opened.
        main.getOnBackPressedDispatcher().onBackPressed();
        tap(main, R.id.recycler_cast, 2);
        // No rows were added to MediaRows, so the audio list is empty.
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.recycler_audio)).getAdapter().getItemCount());
    }

    /** A row bound again for another video or folder keeps nothing of the one it showed before. */
    @Test
    public void aReboundRowShowsOnlyItsOwnVideoOrFolder() throws Exception {
        // framed has a registered frame, plain has none, and broken makes the retriever throw. One
        // holder covers all three bind outcomes.
        File framed = file(dcim, "Movies/one.mp4", 700);
        File plain = file(dcim, "Movies/two.mp4", 700);
        File broken = file(dcim, "Movies/three.mp4", 5);
        ShadowMediaMetadataRetriever.addFrame(framed.getAbsolutePath(), 1, Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(broken.getAbsolutePath()), new IllegalArgumentException());
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        VideoAdapter videos = new VideoAdapter(new ArrayList<>(Arrays.asList(framed, plain, broken)));
        // One holder is bound to each position in turn, the way RecyclerView reuses a row.
        VideoAdapter.VideoViewHolder video = (VideoAdapter.VideoViewHolder) videos.onCreateViewHolder(parent, 0);
        videos.onBindViewHolder(video, 0);
        assertEquals(View.VISIBLE, video.playIcon.getVisibility());
        for (int position = 1; position < 3; position++) {
            videos.onBindViewHolder(video, position);
            // Without a frame, the play icon, the click listener and the image left from the
            // framed video must all be cleared.
            assertFalse(video.playIcon.getVisibility() == View.VISIBLE || video.itemView.hasOnClickListeners());
            assertNull(video.imageView.getDrawable());
        }

        List<File> three = Arrays.asList(file(dcim, "A/a.png", 9), file(dcim, "A/b.png", 9), file(dcim, "A/c.png", 9));
        ImageFolderAdapter images = new ImageFolderAdapter(parent.getContext(), Arrays.asList(
                new ImageFolder("A", three, 3, ""), new ImageFolder("B", three.subList(0, 1), 1, "")));
        ImageFolderAdapter.ImageFolderViewHolder photo = (ImageFolderAdapter.ImageFolderViewHolder) images.onCreateViewHolder(parent, 0);
        // Measured and laid out before binding, so its image views have a nonzero size when the
        // previews load.
        photo.itemView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        photo.itemView.layout(0, 0, 480, 200);
        images.onBindViewHolder(photo, 0);
        // Folder A has three images, so both extra previews get a drawable. The await covers
        // loading that finishes later on the looper.
        await(() -> photo.secondImage.getDrawable() != null && photo.thirdImage.getDrawable() != null);
        // Folder B has one image, so rebinding must leave the second and third previews empty,
        // even after pending loads on the looper have run.
        images.onBindViewHolder(photo, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(photo.secondImage.getDrawable());
        assertNull(photo.thirdImage.getDrawable());

        // Empty is bound first and Movies second. Whatever Empty did to the previews, Movies with
        // three videos must show both extra previews.
        VideoFolderAdapter folders = new VideoFolderAdapter(parent.getContext(), Arrays.asList(
                new VideoFolder("Empty", new ArrayList<>(), 0, ""), new VideoFolder("Movies", Arrays.asList(framed, plain, broken), 3, "")));
        VideoFolderAdapter.ViewHolder folder = (VideoFolderAdapter.ViewHolder) folders.onCreateViewHolder(parent, 0);
        folders.onBindViewHolder(folder, 0);
        folders.onBindViewHolder(folder, 1);
        assertEquals(View.VISIBLE, folder.secondImage.getVisibility());
        assertEquals(View.VISIBLE, folder.thirdImage.getVisibility());
    }

    @Test
    public void theCastButtonDisconnectsAndThenTapsOpenTheDeviceScreen() {
        paired();
        MainActivity main = castTab();
        // While connected, the cast button opens a dialog. Its disconnect button must close the
        // dialog and clear the connected flag.
        main.findViewById(R.id.btn_cast).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDisconnect).performClick();
        assertFalse(dialog.isShowing() || DeviceManager.getInstance().connected);
        // Once disconnected, both a cast row and the cast button must start DeviceActivity.
        tap(main, R.id.recycler_cast, 0);
        started(DeviceActivity.class);
        main.findViewById(R.id.btn_cast).performClick();
        started(DeviceActivity.class);
    }

    private static void back(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity castTab() {
        // Registering MediaRows under the media authority before the activity starts makes
        // MediaStore queries reach it.
        Robolectric.buildContentProvider(MediaRows.class).create("media");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Connects as the device screen does: it reconnects to the paired TV and keeps its cast endpoint. */
    private ConnectableDevice connect() throws Exception {
        // Only the side effects of building DeviceActivity are used. The wait ends when the
        // manager has a connected device and at least one entry in duplicateDevices, and the first
        // entry is returned.
        paired();
        Robolectric.buildActivity(DeviceActivity.class).setup();
        DeviceManager manager = DeviceManager.getInstance();
        await(() -> manager.connectedDevice != null && !manager.duplicateDevices.isEmpty());
        return manager.duplicateDevices.get(0);
    }

    private static void tap(Activity activity, int listId, int position) {
        // Idles before layout so pending adapter updates apply. Idles after the click so anything
        // the click posted has run.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = laidOut(activity, listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView laidOut(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A 4000-pixel-tall layout binds every row the tests reach, so
        // findViewHolderForAdapterPosition does not return null for rows further down.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** The name and count each row of a folder list shows. */
    private static String rows(Activity activity, int listId) {
        // Each entry joins the folder name and the count with a space, as in "Camera 3". The
        // list's toString gives the bracketed, comma-separated text the tests compare against.
        RecyclerView list = laidOut(activity, listId);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            rows.add(((TextView) row.findViewById(R.id.tv_nameFolder)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_quantity_img)).getText());
        }
        return rows.toString();
    }

    private static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) {
            names.add(file.getName());
        }
        // A null comparator sorts the names in natural String order.
        names.sort(null);
        return names;
    }

    private static Intent started(Class<?> type) {
        Intent intent;
        // Skips recorded starts of other classes, such as the main activity's own, until a start
        // of the wanted class turns up, and returns that intent.
        do {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!intent.getComponent().getClassName().equals(type.getName()));
        return intent;
    }

    /** The TV fetched from the phone's file server all the bytes of file, under its path. */
    private static void fetched(MediaPlayer tvPlayer, File file) throws Exception {
        // Requires the URL to end with the file's path and the fetched byte count to equal the
        // file length, so a partly read file does not count.
        await(() -> tvPlayer.media != null && tvPlayer.media.url.endsWith(file.getPath()) && tvPlayer.fetchedBytes == file.length());
        // The URL must be plain HTTP, served from the phone's file server.
        assertEquals("http://", tvPlayer.media.url.substring(0, 7));
    }

    /** A click on button (at either end of the list) asks the TV for nothing new. */
    private static void unchangedAfter(MediaPlayer tvPlayer, View button) {
        // The fetch thread is compared by identity, because a new request would replace it.
        Thread fetch = tvPlayer.fetch;
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(fetch, tvPlayer.fetch);
    }

    private static File file(File folder, String name, int size) throws Exception {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            byte[] bytes = new byte[size];
            // Each file is filled with a byte taken from its name's hash, so files with different
            // names usually differ in content as well as size.
            Arrays.fill(bytes, (byte) name.hashCode());
            out.write(bytes);
        }
        return file;
    }

    private static void song(String title, File file) {
        // Builds one audio row with a fixed artist, duration and album id. DATA holds the path the
        // TV should fetch.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Audio.Media.TITLE, title);
        row.put(MediaStore.Audio.Media.ARTIST, "Band");
        row.put(MediaStore.Audio.Media.DURATION, 125999L);
        row.put(MediaStore.Audio.Media.ALBUM_ID, 1L);
        row.put(MediaStore.Audio.Media.DATA, file.getPath());
        MediaRows.rows.add(row);
    }

    /** The phone's media store, which Robolectric lacks: the audio rows a test gives, and no album art. */
    public static class MediaRows extends ContentProvider {
        /**
         * Static, so rows that song() adds before the provider is built are visible to the
         * instance Robolectric creates. stopFileServer clears it after each test.
         */
        static final List<ContentValues> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Columns follow the caller's projection, and each value is looked up by column name,
            // so columns a row lacks come back null. Any URI other than external audio gets an
            // empty cursor, which is why there is no album art.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
                for (ContentValues row : rows) {
                    Object[] values = new Object[projection.length];
                    for (int i = 0; i < projection.length; i++) {
                        values[i] = row.get(projection[i]);
                    }
                    cursor.addRow(values);
                }
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded. It has no other state to set up.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are ignored and return null or 0. Tests add rows through song instead.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
