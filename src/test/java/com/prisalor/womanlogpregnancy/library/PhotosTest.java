/*
 * Robolectric tests of dated photos. They cover adding a photo from the gallery or the in-app
 * camera to PhotoAudio, browsing and editing in PhotoGallery, deleting from the gallery or the
 * grid, and reloading thumbnails whose soft references were cleared. CameraShadow replaces
 * Robolectric's camera so that a shot delivers a prepared JPEG. Media replaces the media store
 * with an in-memory row list registered under the "media" authority. Photos are seeded by writing
 * a real JPEG file, inserting its row, and returning that row's URI to PhotoAudio as a pick
 * result. The app's own records are then read back through photoAudio.settings.
 */
package com.prisalor.womanlogpregnancy.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import a.a.a.b_2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Dated photos: adding from the gallery or the camera, the full-size gallery, and deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhotosTest.CameraShadow.class)
public class PhotosTest {

    /** Robolectric's camera, giving the shot as a device does: no raw data, then the JPEG. */
    @Implements(Camera.class)
    public static class CameraShadow extends ShadowCamera {
        /**
         * The JPEG bytes handed to the picture callback. Tests must set it before the camera
         * shoots; takePicture passes it on unchanged.
         */
        static byte[] shot;
        @RealObject
        private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            raw.onPictureTaken(null, camera);
            jpeg.onPictureTaken(shot, camera);
        }
    }

    /** The platform's media store: a new picture gets a file under external storage. */
    public static class Media extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The values are copied, so filling in "_data" below never alters the caller's
            // ContentValues.
            ContentValues row = new ContentValues(values);
            // A row inserted without "_data" gets a path under external storage built from its
            // "title" plus ".jpg". Rows from picture() always carry "_data" and keep their path.
            if (!row.containsKey("_data")) {
                row.put("_data", new File(Environment.getExternalStorageDirectory(), row.getAsString("title") + ".jpg").getPath());
            }
            rows.add(row);
            // Ids are 1-based list positions: the first insert returns .../media/1 and the second
            // .../media/2, as the camera test expects. delete never removes a row, so ids and
            // paths stay stable.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the id in the URI is used; selection, arguments and order are ignored and
            // exactly one row is returned. An id with no row throws IndexOutOfBoundsException.
            ContentValues row = rows.get((int) ContentUris.parseId(uri) - 1);
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < values.length; i++) {
                // A requested column the row lacks comes back as null in the cursor.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deletes change nothing, so path() can still read a row after the app deletes its
            // photo.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Distinct capture times in epoch milliseconds, written as "datetaken" and expected back from
     * getPhotoTime and in the date text.
     */
    private static final long TAKEN_20 = 1700000000000L; // 2023-11-14
    private static final long TAKEN_30 = 1706000000000L; // 2024-01-23

    private Media media;
    private PhotoAudio photoAudio;

    @Before
    public void setUp() {
        // AsyncTask work runs on the calling thread at once, so background loading and saving
        // finish inside the call that starts them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Registers Media under "media", the authority of
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI, so the app's and the tests' media-store
        // calls reach the rows list.
        media = Robolectric.setupContentProvider(Media.class, "media");
        // Registers one back-facing camera, so the camera screen has a camera to open.
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
    }

    private static void idle() {
        // Runs everything posted to the main looper, such as dialog callbacks and grid refreshes,
        // before the next check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] jpeg() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 40 by 30 RGB image, all black because a new BufferedImage is zero-filled, is encoded
        // by ImageIO. This gives real JPEG bytes that the app can decode into a thumbnail.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /** A picture file in the media store, as the gallery offers it. */
    private Uri picture(String name, long taken) throws IOException {
        // The file holds real image data because the app decodes it. Its row carries both the file
        // path and the "datetaken" value the app should adopt.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        Files.write(file.toPath(), jpeg());
        ContentValues values = new ContentValues();
        values.put("_data", file.getPath());
        values.put("datetaken", taken);
        // The returned URI ends in the row's 1-based id, one more than its index in media.rows.
        return RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    private String path(int row) {
        // Takes a 0-based index into media.rows, one less than the id in the row's URI.
        return media.rows.get(row).getAsString("_data");
    }

    private PhotoAudio startPhotoAudio() {
        photoAudio = Robolectric.buildActivity(PhotoAudio.class).setup().get();
        // Idling after setup lets the grid's first load finish before any test clicks.
        idle();
        return photoAudio;
    }

    /** Add, then the dialog's capture or gallery button. */
    private AlertDialog openAdd(int button) {
        // Add opens an AlertDialog, then the chosen button inside it (pick or capture) is clicked.
        // The dialog stays open so the caller can return a result and then save it.
        photoAudio.findViewById(R.id.addPhotoButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        return dialog;
    }

    private void save(AlertDialog dialog, String caption) {
        ((EditText) dialog.findViewById(R.id.photoDescriptionText)).setText(caption);
        // The positive button saves the photo with the caption typed above. Idling lets the grid
        // refresh before anything reads it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private AlertDialog pick(Uri uri, String caption) {
        AlertDialog dialog = openAdd(R.id.photoPickButton);
        Intent request = shadowOf(photoAudio).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The URI is returned as the picker's result while the add dialog is still showing, so the
        // dialog takes the photo before save() presses OK.
        shadowOf(photoAudio).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
        save(dialog, caption);
        return dialog;
    }

    private List<String> grid() {
        GridView grid = photoAudio.photoGrid;
        List<String> cells = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            LinearLayout cell = (LinearLayout) grid.getChildAt(i);
            // Each cell is a LinearLayout with the caption at index 0, the thumbnail at 1 and the
            // date at 2, recorded as "caption|date". Only cells that exist as child views are
            // seen.
            cells.add(((TextView) cell.getChildAt(0)).getText() + "|" + ((TextView) cell.getChildAt(2)).getText());
        }
        return cells;
    }

    private long[] photoIds() {
        Cursor cursor = photoAudio.settings.getPhotoCursor();
        long[] ids = new long[cursor.getCount()];
        // The cursor starts before its first row, so moveToNext visits each row once. getPosition
        // gives the array index and column 0 the value kept.
        while (cursor.moveToNext()) {
            ids[cursor.getPosition()] = cursor.getLong(0);
        }
        cursor.close();
        return ids;
    }

    private String when(long millis) {
        b_2 time = new b_2(millis);
        // The expected date text is the time formatted with a.a.a.e.a_2.d() and then
        // a.a.a.e.a_2.b() in Locale.US, joined by a space. Tests compare the screens' date texts
        // with it.
        return time.a(a.a.a.e.a_2.d().a(Locale.US)) + " " + time.a(a.a.a.e.a_2.b().a(Locale.US));
    }

    // J22
    @Test
    public void addDatedPhotosFromGallery() throws IOException {
        startPhotoAudio();
        AlertDialog dialog = pick(picture("scan20.jpg", TAKEN_20), "20 weeks");
        // Before saving, the add dialog already shows the picked photo's "datetaken", not the time
        // of the pick.
        assertEquals(when(TAKEN_20), ((TextView) dialog.findViewById(R.id.photoDateText)).getText().toString());
        pick(picture("scan30.jpg", TAKEN_30), "Ultrasound at 30 weeks");

        long[] ids = photoIds();
        assertEquals(2, ids.length);
        // ids follow cursor order, so ids[1] is the second picked photo and its path is row 1's
        // "_data".
        assertEquals(path(1), photoAudio.settings.getPhotoPath(ids[1]));
        assertEquals("Ultrasound at 30 weeks", photoAudio.settings.getPhotoNote(ids[1]));
        assertEquals(TAKEN_20, photoAudio.settings.getPhotoTime(ids[0]).c());
        // The longer caption shows in its cell as "Ultrasound...", while the stored note keeps the
        // full text, as checked above.
        assertEquals(Arrays.asList("20 weeks|" + when(TAKEN_20), "Ultrasound...|" + when(TAKEN_30)), grid());
        assertNotNull(((ImageView) ((LinearLayout) photoAudio.photoGrid.getChildAt(0)).getChildAt(1)).getDrawable());
    }

    // J22: OK with no photo (none picked, or the pick cancelled) saves nothing
    @Test
    public void saveWithoutPhotoSavesNothing() {
        startPhotoAudio();
        AlertDialog dialog = openAdd(R.id.photoPickButton);
        // A cancelled pick returns no data, so the dialog has no photo when OK is pressed.
        shadowOf(photoAudio).receiveResult(shadowOf(photoAudio).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        save(dialog, "no photo");
        // Saving without a photo shows the photoMissing toast, stores no record and leaves the
        // grid empty.
        assertEquals(photoAudio.getString(R.string.photoMissing), ShadowToast.getTextOfLatestToast());
        assertEquals(0, photoIds().length);
        assertEquals(0, photoAudio.photoGrid.getCount());
    }

    /** Memory pressure: the collector clears the soft references of a screen's thumbnail cache. */
    private static void reclaimThumbnails(Activity screen) throws ReflectiveOperationException {
        // getDeclaredField on the runtime class finds only a field that class declares itself, so
        // PhotoAudio and AddPhoto each need their own "bitmapCache". Otherwise
        // NoSuchFieldException is thrown.
        Field cache = screen.getClass().getDeclaredField("bitmapCache");
        cache.setAccessible(true);
        // Clearing every SoftReference does what the collector would under memory pressure, while
        // the map keeps its keys.
        for (SoftReference<?> thumbnail : ((Map<?, SoftReference<?>>) cache.get(screen)).values()) {
            thumbnail.clear();
        }
    }

    private static boolean showsImage(ImageView view) {
        // The drawable is assumed to be a BitmapDrawable. A null bitmap means a cleared thumbnail
        // was shown without being reloaded.
        return ((BitmapDrawable) view.getDrawable()).getBitmap() != null;
    }

    // J22: a thumbnail the memory pressure took is loaded again, in the grid and in the stand-alone AddPhoto
    @Test
    public void reclaimedThumbnailIsLoadedAgain() throws Exception {
        startPhotoAudio();
        pick(picture("scan20.jpg", TAKEN_20), "20 weeks");
        // The first photo's cache entry is cleared. The next pick refreshes the grid, which must
        // decode that photo again rather than show an empty bitmap.
        reclaimThumbnails(photoAudio);
        pick(picture("scan30.jpg", TAKEN_30), "30 weeks");
        assertTrue(showsImage((ImageView) ((LinearLayout) photoAudio.photoGrid.getChildAt(0)).getChildAt(1)));

        ActivityController<AddPhoto> controller = Robolectric.buildActivity(AddPhoto.class).setup();
        AddPhoto addPhoto = controller.get();
        addPhoto.findViewById(R.id.select_photo_button).performClick();
        // The stand-alone AddPhoto receives the pick result directly, with no dialog in between.
        shadowOf(addPhoto).receiveResult(shadowOf(addPhoto).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(picture("scan32.jpg", TAKEN_30)));
        assertTrue(showsImage(addPhoto.photoView));
        reclaimThumbnails(addPhoto);
        // Pausing and resuming after clearing the cache makes AddPhoto show its photo again, which
        // it can do only by reloading it from the file.
        controller.pause().resume();
        assertTrue(showsImage(addPhoto.photoView));
    }

    // J23
    @Test
    public void takePictureWithInAppCamera() throws IOException {
        startPhotoAudio();
        pick(picture("scan20.jpg", TAKEN_20), "20 weeks");
        AlertDialog dialog = openAdd(R.id.photoCaptureButton);
        Intent request = shadowOf(photoAudio).getNextStartedActivity();

        // The shot is set before the camera screen exists, so any takePicture call answers with
        // these bytes.
        CameraShadow.shot = jpeg();
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
        SurfaceView surface = camera.findViewById(R.id.cameraSurfaceView);
        // Robolectric never creates a real surface, so the holder callbacks are called by hand
        // with a 480 by 800 size. This lets the camera screen start its preview before the shot.
        camera.surfaceCreated(surface.getHolder());
        camera.surfaceChanged(surface.getHolder(), PixelFormat.RGB_565, 480, 800);
        camera.findViewById(R.id.takePictureButton).performClick();
        // The button alone does not shoot. The picture is taken once the stored autofocus callback
        // reports success, and the shadow's takePicture then delivers the JPEG.
        shadowOf(camera.camera).invokeAutoFocusCallback(true, camera.camera);

        // The camera screen inserts a row and returns its URI. The id is 2 because picture() had
        // already inserted row 1.
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(camera.isFinishing());
        assertEquals(2, media.rows.size());
        assertEquals(Uri.parse("content://media/external/images/media/2"), shadowOf(camera).getResultIntent().getData());
        // The row inserted by the camera carries "orientation" 90, and its file, row 1's path,
        // receives the JPEG bytes.
        assertEquals(90, (int) media.rows.get(1).getAsInteger("orientation"));
        File shot = new File(path(1));
        assertTrue(shot.length() > 0);

        // The camera's result goes back to PhotoAudio under the capture request still pending, so
        // the open add dialog takes the new photo.
        shadowOf(photoAudio).receiveResult(request, Activity.RESULT_OK, shadowOf(camera).getResultIntent());
        save(dialog, "30 weeks");
        long[] ids = photoIds();
        assertEquals(shot.getPath(), photoAudio.settings.getPhotoPath(ids[1]));
        // The saved photo's time comes from the "datetaken" the camera wrote into its row.
        assertEquals((long) media.rows.get(1).getAsLong("datetaken"), photoAudio.settings.getPhotoTime(ids[1]).c());
        assertEquals("30 weeks", grid().get(1).split("\\|")[0]);
    }

    private PhotoGallery openGallery(int position) {
        GridView grid = photoAudio.photoGrid;
        // Clicking a grid cell starts PhotoGallery. Its intent, which holds the selected position,
        // builds the gallery.
        grid.performItemClick(grid.getChildAt(position), position, grid.getItemIdAtPosition(position));
        Intent intent = shadowOf(photoAudio).getNextStartedActivity();
        return Robolectric.buildActivity(PhotoGallery.class, intent).setup().get();
    }

    private static String note(PhotoGallery gallery) {
        return ((TextView) gallery.findViewById(R.id.galleryNoteText)).getText().toString();
    }

    private static void answer(PhotoGallery gallery, int button, int which) {
        gallery.findViewById(button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        idle();
    }

    private void seedTwoPhotos() throws IOException {
        startPhotoAudio();
        pick(picture("scan20.jpg", TAKEN_20), "20 weeks");
        pick(picture("scan30.jpg", TAKEN_30), "30 weeks");
    }

    // J24
    @Test
    public void browseEditAndDeleteInGallery() throws IOException {
        seedTwoPhotos();
        PhotoGallery gallery = openGallery(1);
        // Position 1 is the later photo. The note text is the date line, a line break, then the
        // caption.
        assertEquals(when(TAKEN_30) + "\n30 weeks", note(gallery));
        assertNotNull(((ImageView) gallery.findViewById(R.id.galleryImage)).getDrawable());
        // prevPhoto ignores its view argument here, so null is passed, and it moves the gallery to
        // position 0.
        gallery.prevPhoto(null);
        assertEquals(when(TAKEN_20) + "\n20 weeks", note(gallery));

        gallery.findViewById(R.id.galleryEditButton).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        // The edit dialog's custom frame holds the caption EditText as its first child, filled
        // with the current note.
        EditText text = (EditText) ((FrameLayout) edit.findViewById(android.R.id.custom)).getChildAt(0);
        assertEquals("20 weeks", text.getText().toString());
        text.setText("first scan");
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        long[] ids = photoIds();
        // Editing changes only the note; the taken time stays, and the gallery text updates in
        // place.
        assertEquals("first scan", photoAudio.settings.getPhotoNote(ids[0]));
        assertEquals(TAKEN_20, photoAudio.settings.getPhotoTime(ids[0]).c());
        assertEquals(when(TAKEN_20) + "\nfirst scan", note(gallery));

        // Deleting the shown first photo leaves only the second. The gallery moves to it and the
        // grid drops the deleted cell.
        answer(gallery, R.id.galleryDeleteButton, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new long[] {ids[1]}, photoIds());
        assertEquals(when(TAKEN_30) + "\n30 weeks", note(gallery));
        assertEquals(Arrays.asList("30 weeks|" + when(TAKEN_30)), grid());
    }

    // J24: deleting the last photo closes the gallery
    @Test
    public void deletingLastPhotoClosesGallery() throws IOException {
        startPhotoAudio();
        pick(picture("scan20.jpg", TAKEN_20), "20 weeks");
        PhotoGallery gallery = openGallery(0);
        // Declining keeps the photo and the gallery open.
        answer(gallery, R.id.galleryDeleteButton, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(1, photoIds().length);
        answer(gallery, R.id.galleryDeleteButton, DialogInterface.BUTTON_POSITIVE);
        assertEquals(0, photoIds().length);
        // Confirming the only photo's deletion finishes the gallery.
        assertTrue(gallery.isFinishing());
    }

    // J25
    @Test
    public void deletePhotoFromGrid() throws IOException {
        seedTwoPhotos();
        long[] ids = photoIds();
        GridView grid = photoAudio.photoGrid;
        // The long-click listener is called directly with position 0 and that photo's id.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, ids[0]);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // PhotoAudio's detailText asks the question followed by the photo's date and caption.
        assertEquals("Delete this photo?\n" + when(TAKEN_20) + "\n20 weeks", photoAudio.detailText.getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertArrayEquals(new long[] {ids[1]}, photoIds());
        assertEquals(Arrays.asList("30 weeks|" + when(TAKEN_30)), grid());
        // Deleting removes only the app's record; the picture file stays on disk, and Media.delete
        // keeps the row.
        assertTrue(new File(path(0)).exists());
    }
}
