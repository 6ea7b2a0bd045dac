/*
 * Robolectric tests of the jobs the home's page asks for through the bridge. Each test logs in and
 * opens the home, calls a handler as the page would, drives the screens it starts, and feeds their
 * results back with receiveResult. It then reads the answer to the page's callback. The home and
 * its WebView are shared by a test's helpers, and a counter keeps callback ids unique within a
 * test. Setup must reset LocalBroadcastManager before the home is built.
 */
package com.sylanor.app.main.web;

import static com.sylanor.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.idl.face.example.FaceConstants;
import com.baidu.idl.face.example.FaceDetectActivity;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.cg.baseproject.manager.UserMgr;
import com.hl.uikit.form.UIKitFormItemText;
import com.sylanor.Backend;
import com.sylanor.R;
import com.sylanor.app.main.im.Screens;
import com.sylanor.app.main.face.FaceCollectionSuccessActivity;
import com.sylanor.app.main.face.FaceCollectionSuccessForH5Activity;
import com.sylanor.app.main.fileUpload.FileUploadActivity;
import com.sylanor.app.main.previewfile.ChangXiePreviewFileActivity;
import com.sylanor.app.main.realname.RealNameActivity;
import com.sylanor.app.main.signname.SignNameActivity;
import com.sylanor.app.main.speech.SpeechRecognitionActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import me.rosuh.filepicker.config.FilePickerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The face, real-name, location, file, speech and signature jobs as the page on the home calls
 * them, after a password login.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceFileJobsTest {

    /**
     * Replaced by theFaceFromTheMenuIsKeptWithTheUser, which logs in as a different user.
     */
    private BridgeActivity home;
    private WebView web;
    /**
     * JUnit creates a new instance for each test, so ids restart at cb1 in every test.
     */
    private int calls;

    @Before
    public void logInAndOpenTheHome() throws Exception {
        // the process-wide LocalBroadcastManager would still hold the application of an earlier test
        java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        // Clearing the static instance makes the next getInstance build a manager bound to this
        // test's application.
        broadcasts.setAccessible(true);
        broadcasts.set(null, null);
        // agreed before: the login screen starts the app's SDKs (MyApplication.init) as it opens
        home = Screens.home();
        web = home.findViewById(R.id.bridgeView);
    }

    @After
    public void closeScreens() {
        Backend.closeAll();
    }

    /** The page's call, and the app's answer to its callback once it has come. */
    private String call(String handler, String data) throws Exception {
        // The increment comes first, so the first call uses "cb1".
        String callbackId = "cb" + (++calls);
        Backend.callFromPage(web, handler, data, callbackId);
        return Backend.answerTo(web, callbackId);
    }

    /** What from started for a result last (it leaves the list of started screens too). */
    private static Intent startedForResult(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        // Without this removal, a later getNextStartedActivity would return this same intent
        // again.
        shadowOf(from).getNextStartedActivity();
        return intent;
    }

    /** An answer without the escapes of its nested JSON. */
    private static String plain(String answer) {
        // Removes every backslash, turning escaped inner quotes into plain ones so that contains
        // checks and regexes can match.
        return answer.replace("\\", "");
    }

    /** A photo as the camera app returns it (its picture in the "data" extra). */
    private static Intent photo(int shade) {
        // A 48 by 48 grey gradient whose shape depends on shade, so different shades give images
        // that do not match.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[48 * 48];
        for (int i = 0; i < pixels.length; i++) {
            // With x = i % 48 and y = i / 48, grey = (4x + y*shade) & 0xff. For example, i = 50
            // with shade 3 gives 4*2 + 1*3 = 11, and the mask keeps the value within 0 to 255.
            int grey = (i % 48 * 4 + i / 48 * shade) & 0xff;
            // Full alpha, with the same grey in red, green and blue.
            pixels[i] = 0xff000000 | grey << 16 | grey << 8 | grey;
        }
        bitmap.setPixels(pixels, 0, 48, 0, 0, 48, 48);
        return new Intent().putExtra("data", bitmap);
    }

    /** The face capture that from started, answered by the camera app with result. */
    private static void capture(Activity from, int resultCode, Intent result) throws Exception {
        // Face capture is started by action, not by class, so the action is checked before the
        // screen is opened from that intent.
        Intent start = shadowOf(from).getNextStartedActivity();
        assertEquals(FaceConstants.FACE_DETECTION_COLLECTION_ACTION, start.getAction());
        FaceDetectActivity capture = Backend.open(FaceDetectActivity.class, start);
        Intent camera = startedForResult(capture);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // Delivers the camera's answer to the capture screen as the system would, after which the
        // screen finishes.
        shadowOf(capture).receiveResult(camera, resultCode, result);
        assertTrue(capture.isFinishing());
        waitFor(() -> true);
    }

    /** The face the page asked for, captured, uploaded and confirmed; the page's answer. */
    private String collectForPage(String handler, String data, int shade, String answerHas) throws Exception {
        String callbackId = "cb" + (++calls);
        Backend.callFromPage(web, handler, data, callbackId);
        capture(home, Activity.RESULT_OK, photo(shade));
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FaceCollectionSuccessForH5Activity.class.getName(), opened.getComponent().getClassName());
        // Built with its own controller rather than through Backend, so the test can destroy it
        // after it finishes.
        ActivityController<FaceCollectionSuccessForH5Activity> screen = Robolectric.buildActivity(FaceCollectionSuccessForH5Activity.class, opened).setup();
        FaceCollectionSuccessForH5Activity confirm = screen.get();
        // confirming takes effect once the upload has answered with the face's URL
        waitFor(() -> {
            if (!confirm.isFinishing()) {
                confirm.findViewById(R.id.sure_collect).performClick();
            }
            return confirm.isFinishing();
        });
        assertTrue(confirm.isFinishing());
        // the system destroys the finished screen
        screen.pause().stop().destroy();
        String answer = Backend.answerTo(web, callbackId);
        assertTrue(answer, answer.contains(answerHas));
        return answer;
    }

    @Test
    public void aCollectedFaceGoesToThePageAndIsMatchedOnTheBackend() throws Exception {
        String collected = plain(collectForPage("startFaceCollect", "", 3, "faceUrl"));
        assertTrue(collected, collected.contains("success") && collected.contains(Backend.use().baseUrl() + "files/"));
        // Extracts the faceUrl value; (?s) lets .* cross line breaks, and when nothing matches,
        // the whole string is returned unchanged.
        String faceUrl = collected.replaceAll("(?s).*\"faceUrl\":\"([^\"]+)\".*", "$1");

        // Shade 3 repeats the collected image exactly, so the match must score 100.00.
        String same = collectForPage("startFaceMatch", "{\"faceUrl\":\"" + faceUrl + "\"}", 3, "score");
        assertTrue(same, same.contains("100.00"));
        // Shade 200 draws a different gradient, so the score must fall below 100.
        String other = plain(collectForPage("startFaceMatch", "{\"faceUrl\":\"" + faceUrl + "\"}", 200, "score"));
        String score = other.replaceAll("(?s).*\"score\":\"([0-9.]+)\".*", "$1");
        assertTrue(other, Double.parseDouble(score) < 100);
    }

    @Test
    public void theFaceFromTheMenuIsKeptWithTheUser() throws Exception {
        // another user than the other tests': the face collected stays on the backend
        home = Backend.home("13800000003", "old12345");
        Backend.menuEntry(home, R.id.llFace).performClick();
        capture(home, Activity.RESULT_OK, photo(5));
        Backend.next(home, FaceCollectionSuccessActivity.class);
        // The face URL is stored on the user's info only after the upload returns, so the test
        // waits for it.
        waitFor(() -> UserMgr.getInstance().getUserInfo().faceCollection != null);
        assertTrue(UserMgr.getInstance().getUserInfo().faceCollection.startsWith(Backend.use().baseUrl() + "files/"));
    }

    @Test
    public void aCancelledCaptureOpensNothing() throws Exception {
        Backend.callFromPage(web, "startFaceCollect", "", "face");
        capture(home, Activity.RESULT_CANCELED, null);
        // The application-wide queue is empty: a cancelled capture starts no further screen.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void thePageGetsThePositionAndANavigationSheet() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Permission is granted, but with no enabled provider and no fix the page is told that
        // locating failed.
        assertTrue(call("getLocation", "").contains("定位失败"));

        LocationManager manager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.9087);
        fix.setLongitude(116.3975);
        fix.setTime(System.currentTimeMillis());
        // Pushes a GPS fix through the shadow manager, as if from a test provider.
        shadowOf(manager).simulateLocation(fix);
        String position = plain(call("mapGetLocation", ""));
        // Only the "39.9" prefix is checked, so the number of decimals in the answer does not
        // matter.
        assertTrue(position, position.contains("success") && position.contains("\"latitude\":\"39.9"));
        // the position came from a test provider, which the app may add here: a mock location
        String virtual = plain(call("getIsVirtualPositioning", ""));
        assertTrue(virtual, virtual.contains("\"isVirtualPositioning\":1"));

        Backend.callFromPage(web, "navigationto", "{\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"address\":\"一号工地\"}", "");
        // The navigation choices appear as the latest popup window, not as a new screen.
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("高德地图", ((TextView) sheet.findViewById(R.id.gaode)).getText().toString());
        sheet.findViewById(R.id.baidu).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The Baidu map intent carries the destination as "latlng:" followed by latitude and
        // longitude.
        assertTrue(map.getDataString().contains("latlng:39.9,116.4"));
    }

    /** A file in the app's cache, as the system file picker hands it over. */
    private Uri pickable(String name, String text) throws Exception {
        // Placed in a subfolder of the cache; mkdirs creates that folder on the first call.
        File file = new File(home.getCacheDir(), "picked/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }

    /** fileUpload to uploadUrl with the files picked in the sheet's file picker; the page's answer. */
    private String upload(String uploadUrl, Uri... picked) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The page allows at most two files; the sheet opens after the storage permission has been
        // granted.
        Backend.callFromPage(web, "fileUpload", "{\"uploadurl\":\"" + uploadUrl + "\",\"maxCount\":2,\"uploaditem\":[1,2,3]}", "upload");
        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("选择文件", ((TextView) sheet.findViewById(R.id.tv_file)).getText().toString());
        sheet.findViewById(R.id.tv_file).performClick();
        waitFor(() -> true);
        // The home starts the library's picker, which in turn starts the system picker for a
        // result.
        Intent pickerStart = startedForResult(home);
        FilePickerActivity picker = Backend.open(FilePickerActivity.class, pickerStart);
        Intent system = startedForResult(picker);
        // Several files come back as one ClipData, with the first URI at creation and the rest
        // added one by one.
        ClipData clip = ClipData.newRawUri("", picked[0]);
        for (int i = 1; i < picked.length; i++) {
            clip.addItem(new ClipData.Item(picked[i]));
        }
        Intent result = new Intent();
        result.setClipData(clip);
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, result);
        waitFor(picker::isFinishing);
        // The home is told the picker finished OK with no data; FileUploadActivity must then be
        // the next screen started.
        shadowOf(home).receiveResult(pickerStart, Activity.RESULT_OK, null);
        Backend.next(home, FileUploadActivity.class);
        return Backend.answerTo(web, "upload");
    }

    @Test
    public void twoFilesAreUploadedForThePageAndOneIsDownloaded() throws Exception {
        BackendServer server = Backend.use();
        String answer = upload(server.baseUrl() + "yjy/general/p/common/resource/upload",
                pickable("日志.txt", "第一天"), pickable("plan.txt", "second"));
        assertTrue(answer, answer.contains("success"));
        // Splitting on "fileUrl" gives one more part than there are occurrences, for example three
        // parts for two files.
        assertEquals(answer, 2, answer.split("fileUrl").length - 1);
        // "第一天" is three characters of three UTF-8 bytes each, so the server logs 9 bytes.
        assertTrue(server.log().contains("upload 日志.txt (9 bytes)"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Backend.callFromPage(web, "fileDownLoadNew", "{\"downLoadUrl\":\"" + server.baseUrl() + "files/site-safety-rules.txt\"}", "");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "site-safety-rules.txt");
        // Done once the saved file has content and the last dialog has been dismissed.
        waitFor(() -> saved.length() > 0 && ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8).startsWith("工地安全须知"));
        // the same file fetched by its own address, with no base address given
        String text = com.sylanor.update.NetWork.getInstance().downFile(null, server.baseUrl() + "files/site-safety-rules.txt", null)
                .map(okhttp3.ResponseBody::string).blockingFirst();
        // blockingFirst subscribes and waits for the body, which string reads whole; a null
        // listener means no progress wrapping.
        assertTrue(text.startsWith("工地安全须知"));

        String preview = "{\"filename\":\"site-safety-rules.txt\",\"downloadurl\":\"" + server.baseUrl() + "files/site-safety-rules.txt\"}";
        // scanFile answers success and starts the preview screen for the named file.
        assertTrue(call("scanFile", preview).contains("success"));
        Backend.next(home, ChangXiePreviewFileActivity.class);
    }

    @Test
    public void aPictureThePageSavesIsWrittenAndSaidSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Backend.callFromPage(web, "saveImage", "{\"image\":\"" + Backend.use().baseUrl() + "files/u1001-idcard-front.png\"}", "");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("保存"));

        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Exactly one PNG may appear in the root of external storage.
        File[] saved = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, saved.length);
        // Decoding to a positive width shows that the written file is a readable image.
        assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).getWidth() > 0);
    }

    @Test
    public void anUploadTheServerRefusesIsReportedToThePage() throws Exception {
        // A path the server does not serve, so the upload fails and the page is sent the error
        // text.
        String answer = upload(Backend.use().baseUrl() + "yjy/absent/upload", pickable("a.txt", "a"));
        assertTrue(answer, answer.contains("上传出错"));
    }

    /** The result that a screen started for a result by the home finished with, handed back to the home. */
    private void returnToHome(Intent start, Activity screen) {
        assertTrue(screen.isFinishing());
        // Passes on the finished screen's result code and intent, as the system would when it
        // returns to the home.
        shadowOf(home).receiveResult(start, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static MotionEvent touch(int action, float x, float y) {
        // Down time, event time and meta state are all 0; only the action and position matter to
        // the views under test.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    @Test
    public void dictationAnswersThePageWithWhatWasRecognised() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Backend.callFromPage(web, "startRecord", "", "speech");
        waitFor(() -> true);
        Intent start = startedForResult(home);
        SpeechRecognitionActivity speech = Backend.open(SpeechRecognitionActivity.class, start);
        View button = speech.findViewById(R.id.recording_button);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        waitFor(() -> true);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 10, 10));
        // Advances the looper by one virtual second after the release so the screen can finish on
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        returnToHome(start, speech);
        // the speech engine is not available here: nothing was recognised
        String answer = plain(Backend.answerTo(web, "speech"));
        assertTrue(answer, answer.contains("\"status\":\"success\"") && answer.contains("\"data\":\"\""));
    }

    @Test
    public void aDrawnSignatureReachesThePageAsAPng() throws Exception {
        Backend.callFromPage(web, "startSign", "", "sign");
        Intent start = startedForResult(home);
        Activity sign = Backend.open(SignNameActivity.class, start);
        sign.findViewById(R.id.save_button).performClick();
        // Saving before anything is drawn is refused with a toast, and the screen stays open.
        assertEquals("请先签名", ShadowToast.getTextOfLatestToast());
        assertFalse(sign.isFinishing());

        View pad = sign.findViewById(R.id.signature_pad);
        // One stroke: press, move and release across the pad.
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 60));
        pad.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 120, 40));
        sign.findViewById(R.id.save_button).performClick();
        returnToHome(start, sign);
        String answer = plain(Backend.answerTo(web, "sign"));
        // A run of at least 40 base64 characters skips short words in the answer and finds the
        // image data.
        java.util.regex.Matcher base64 = java.util.regex.Pattern.compile("[A-Za-z0-9+/]{40,}=*").matcher(answer);
        assertTrue(answer, base64.find());
        byte[] png = android.util.Base64.decode(base64.group(), android.util.Base64.DEFAULT);
        // A PNG file begins with a byte followed by "PNG", so bytes 1 to 3 are checked.
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    public void theSavedRealNameInfoIsShownAndSavedAndRecognitionIsNotAvailable() throws Exception {
        Backend.menuEntry(home, R.id.llVerify).performClick();
        RealNameActivity screen = Backend.next(home, RealNameActivity.class);
        // The saved identity data loads asynchronously, so the test waits for the name before
        // checking the other fields.
        waitFor(() -> "张工".equals(String.valueOf(((UIKitFormItemText) screen.findViewById(R.id.idcard_name)).getText())));
        assertEquals("110101199001011234", String.valueOf(((UIKitFormItemText) screen.findViewById(R.id.idcard_idnumber)).getText()));
        assertEquals("2035-03-01", String.valueOf(((UIKitFormItemText) screen.findViewById(R.id.idcard_expiryDate)).getText()));
        View save = screen.findViewById(R.id.save_real_name);
        assertTrue(save.isEnabled());
        assertEquals(View.GONE, screen.findViewById(R.id.errorLayout).getVisibility());

        save.performClick();
        waitFor(() -> "实名认证成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // a front side read with nothing recognised cannot be saved
        com.baidu.ocr.sdk.model.IDCardResult unread = new com.baidu.ocr.sdk.model.IDCardResult();
        unread.setIdCardSide(com.baidu.ocr.sdk.model.IDCardParams.ID_CARD_SIDE_FRONT);
        // A front-side result with no recognised fields must show the failure text and disable
        // saving.
        screen.refreshIdCardInfo(new File(screen.getCacheDir(), "card.jpg"), unread);
        assertEquals("识别失败", String.valueOf(((UIKitFormItemText) screen.findViewById(R.id.idcard_name)).getText()));
        assertFalse(save.isEnabled());

        // a new photo of the card: the recognition service is not available here
        screen.findViewById(R.id.idcard_front_refresh).performClick();
        Intent start = startedForResult(screen);
        CameraActivity camera = Backend.open(CameraActivity.class, start);
        Intent system = startedForResult(camera);
        // The camera answers with a photo bitmap, and that result is then forwarded to the
        // real-name screen.
        shadowOf(camera).receiveResult(system, Activity.RESULT_OK, photo(7));
        assertTrue(camera.isFinishing());
        shadowOf(screen).receiveResult(start, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        // With recognition unavailable, the error layout becomes visible and shows the service's
        // text.
        waitFor(() -> screen.findViewById(R.id.errorLayout).getVisibility() == View.VISIBLE);
        assertEquals("身份证识别服务不可用", ((TextView) screen.findViewById(R.id.reset_textView)).getText().toString());
    }
}
