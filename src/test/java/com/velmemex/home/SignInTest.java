/*
 * Exercises QR sign-in end to end: a code is pushed straight into the scan screen's private
 * barcode callback, the confirm screen reads a faked GPS fix, and the result screen's first line
 * is returned for checking. Robolectric only records started activities, so each step takes the
 * next intent with awaitStarted, checks its target and builds that activity by hand. The test
 * covers an unreadable code, a code whose CourseId is 0, and three sign-ins to one course: out of
 * range, in range, then a repeat.
 */
package com.velmemex.home;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.activity.SweepCodeActivity;
import com.velmemex.home.activity.SweepCodeAlertActivity;
import com.velmemex.home.activity.SweepCodeResultActivity;
import com.velmemex.main.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR sign-in from the home menu: scan, confirm with the location, the result. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /** Hands the text to the scan screen as its barcode scanner does. */
    private static void scan(SweepCodeActivity scanner, String text) throws Exception {
        // Robolectric on Java 17 cannot close the beep sound's file descriptor: scan silently.
        Field beep = SweepCodeActivity.class.getDeclaredField("beepManager");
        // Neither the beeper nor the callback is exposed by the scanner, so both private fields
        // are opened by reflection.
        beep.setAccessible(true);
        ((BeepManager) beep.get(scanner)).setBeepEnabled(false);
        // The callback is the object the camera decoder would call, so invoking it runs the
        // screen's real result handling with the given text as a QR code.
        Field field = SweepCodeActivity.class.getDeclaredField("barcodeCallback");
        field.setAccessible(true);
        ((BarcodeCallback) field.get(scanner)).barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
    }

    /**
     * Depth-first search in child order for the first Button that is not the tips button, taken as
     * the confirm screen's submit; gives null when the tree holds no such button.
     */
    private static Button submit(View view) {
        if (view instanceof Button && view.getId() != R.id.tips_button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = submit(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Scans the code, confirms at the given place and returns the result screen's first line. */
    private static String signIn(MainActivity main, String code, double lat, double lon) throws Exception {
        // Each call opens a fresh scan screen from the menu, so one sign-in leaves nothing behind
        // for the next.
        Intent scan = HomeSteps.menu(main, "扫码签到");
        assertTrue(starts(scan, SweepCodeActivity.class));
        SweepCodeActivity scanner = Robolectric.buildActivity(SweepCodeActivity.class, scan).setup().get();
        scan(scanner, code);
        // A readable code makes the scan screen start the confirm screen; awaitStarted waits for
        // that intent.
        Intent alert = awaitStarted();
        assertTrue(starts(alert, SweepCodeAlertActivity.class));
        // The fix is stamped with the current time and set as the GPS provider's last-known
        // location before the confirm screen is built, so the screen finds it when it is created.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lon);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The provider is switched on as well, since a last-known fix alone leaves GPS reported as
        // disabled.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SweepCodeAlertActivity confirm = Robolectric.buildActivity(SweepCodeAlertActivity.class, alert).setup().get();
        View dialog = confirm.findViewById(android.R.id.content);
        // The confirm screen must show details of the scanned course before anything is submitted.
        text(dialog, "2024春季电工班");
        text(dialog, "电工基础：串并联电路");
        text(dialog, "实训楼302");
        submit(dialog).performClick();
        Intent result = awaitStarted();
        assertTrue(starts(result, SweepCodeResultActivity.class));
        SweepCodeResultActivity shown = Robolectric.buildActivity(SweepCodeResultActivity.class, result).setup().get();
        // Only the first line is read; the caller compares it with the outcome message it expects.
        return ((TextView) shown.findViewById(R.id.first_line_tips)).getText().toString();
    }

    @Test
    public void aScannedCodeSignsInOnceAtThePlaceAndAnUnreadableCodeIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and both location permissions are granted first, so neither the scan nor the
        // confirm screen stops at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        Intent scan = HomeSteps.menu(main, "扫码签到");
        SweepCodeActivity scanner = Robolectric.buildActivity(SweepCodeActivity.class, scan).setup().get();
        // A link instead of the sign-in JSON must be refused with a toast.
        scan(scanner, "http://example.com/not-a-sign-in-code");
        awaitToast("无法识别的二维码");
        // Well-formed JSON with CourseId 0 must start no screen; getNextStartedActivity returning
        // null shows nothing was started.
        scan(scanner, "{\"ClassId\":101,\"CourseId\":0}");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // This scanner is closed because every signIn call opens its own.
        scanner.finish();

        // Several kilometres away (WGS-84; the app sends BD-09), then at the training building.
        assertEquals("您不在签到范围内", signIn(main, "{\"ClassId\":101,\"CourseId\":11}", 39.99, 116.3975));
        assertEquals("签到成功", signIn(main, "{\"ClassId\":101,\"CourseId\":11}", 39.9087, 116.3975));
        assertEquals("您已经签到过了", signIn(main, "{\"ClassId\":101,\"CourseId\":11}", 39.9087, 116.3975));
    }
}
