/*
 * Robolectric tests of the user info screen reached from the me tab's header, and of the edits it
 * offers: sex, birthday, avatar, phone and ID card number. setUp signs in, builds the me tab and
 * opens the info screen by clicking the header's parent, keeping both views so tests can check
 * that a change shows in each. The avatar tests answer the gallery, camera and crop intents
 * ChoosePicActivity starts for a result, writing the images those apps would write. cropAndUpload
 * then checks the upload, and every server effect is read from the stub server's stored user.
 */
package com.velmemex.user;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.stubserver.StubServer;
import com.velmemex.user.activity.ChoosePicActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Calendar;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.user.MeTabTest.content;
import static com.velmemex.user.MeTabTest.open;
import static com.velmemex.user.MeTabTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user info screen (the me tab's header) and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * The me tab, kept so tests can check that a change reaches it too.
     */
    private View me;
    /**
     * The info screen's content view, opened in setUp from the header row.
     */
    private View info;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startApp();
        me = MeTabTest.meTab();
        info = content(open((View) me.findViewById(R.id.head).getParent()));
    }

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null when
     * there is none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view shows the text once the app has the server's answer. */
    private static boolean shows(View root, String text) {
        try {
            // text throws AssertionError until the view shows the text, so a throw means the
            // answer has not arrived yet.
            text(root, text);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    @Test
    public void sexAndBirthdayAreSaved() throws Exception {
        ((View) text(info, "性别").getParent()).performClick();
        // Clicking the sex row opens a dialog, taken as the latest one shown.
        Dialog sex = ShadowDialog.getLatestDialog();
        sex.findViewById(R.id.sex_female).performClick();
        sex.findViewById(R.id.tv_select).performClick();
        // Choosing female stores Sex "1" for the user on the stub server.
        await(() -> "1".equals(StubServer.user("13800000001").Sex));
        // The screen updates only after the server answers, hence the wait.
        await(() -> shows(info, "女"));

        ((View) text(info, "年龄").getParent()).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // Calendar months are 0-based, so MARCH is 2 and the date reads 1990-03-07, as asserted
        // below.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, Calendar.MARCH, 7);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The expected age is the current year minus 1990, whatever the month and day.
        String age = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - 1990);
        await(() -> age.equals(StubServer.user("13800000001").Age));
        await(() -> shows(info, age));
        // The birthday is also saved locally in the year-month-day form.
        assertEquals("1990-03-07", UserInfoUtils.getBirthday());
    }

    @Test
    public void avatarFromTheGalleryIsCroppedAndUploadedACancelledPickSendsNothing() throws Exception {
        ((View) text(info, "头像").getParent()).performClick();
        Intent started = awaitStarted();
        assertTrue(starts(started, ChoosePicActivity.class));
        // Granted before the screen is built, so the permission holds from its first check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChoosePicActivity pic = Robolectric.buildActivity(ChoosePicActivity.class, started).setup().get();
        ShadowActivity shadow = shadowOf(pic);
        // Drains every start recorded so far, so the next one read belongs to the tap below.
        while (shadow.getNextStartedActivityForResult() != null) {
            // The starts so far (this screen's own) are not the gallery's.
        }

        pic.findViewById(R.id.local_pic).performClick();
        // The gallery start is answered with a cancel.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // After a cancel no crop is requested, so nothing further starts.
        assertNull(shadow.getNextStartedActivityForResult());

        pic.findViewById(R.id.local_pic).performClick();
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // An OK result carrying a content URI as the picked image; the screen should then request
        // the crop.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        cropAndUpload(pic, shadow);
    }

    /** The crop app asked for next writes its 150x150 result where it was asked to; it is uploaded. */
    private static void cropAndUpload(ChoosePicActivity pic, ShadowActivity shadow) throws Exception {
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop request uses the camera crop action string.
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The cropped JPEG is written to external storage, where the screen reads it after the OK
        // result.
        try (FileOutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(), "hkb_head.jpg"))) {
            Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadow.receiveResult(crop, Activity.RESULT_OK, null);
        // The screen closes once the upload has gone.
        await(pic::isFinishing);
        // The new avatar address is saved locally; only its prefix is checked.
        assertTrue(UserInfoUtils.getPicUrl().startsWith("http://127.0.0.1/head/1001_"));
        // Exactly one profile update has reached the server; in the gallery test this also shows
        // that the cancelled pick sent none.
        assertEquals(1, StubServer.requests("Setting/UpdateUserInfo"));
    }

    @Test
    public void avatarFromTheCameraIsCroppedAndUploaded() throws Exception {
        // As on a device for an app that targets 24+: a file:// URI handed to another app throws.
        ReflectionHelpers.callStaticMethod(StrictMode.class, "enableDeathOnFileUriExposure");
        try {
            ((View) text(info, "头像").getParent()).performClick();
            // Both camera and storage permissions are granted before the screen is built.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            ChoosePicActivity pic = Robolectric.buildActivity(ChoosePicActivity.class, awaitStarted()).setup().get();
            ShadowActivity shadow = shadowOf(pic);
            while (shadow.getNextStartedActivityForResult() != null) {
                // The starts so far (this screen's own) are not the camera's.
            }

            pic.findViewById(R.id.take_photo).performClick();
            Intent camera = shadow.getNextStartedActivityForResult().intent;
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
            // The camera app writes its photo through the URI it was handed.
            Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            // The photo is written through the content resolver, so the screen finds a real image
            // to crop.
            try (OutputStream out = pic.getContentResolver().openOutputStream(photo)) {
                Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // OK from the camera with no data: the picture sits at the output URI.
            shadow.receiveResult(camera, Activity.RESULT_OK, null);
            cropAndUpload(pic, shadow);
        } finally {
            // Restored in finally, so the StrictMode setting does not carry into other tests when
            // this one fails.
            ReflectionHelpers.callStaticMethod(StrictMode.class, "disableDeathOnFileUriExposure");
        }
    }

    @Test
    public void phoneChangesWithTheRightCodeOnly() throws Exception {
        AppCompatActivity change = open(info, "手机号");
        View screen = content(change);
        ((EditText) screen.findViewById(R.id.new_phone)).setText("13600000009");
        // Asks the server to send a code to the new number.
        screen.findViewById(R.id.codetv).performClick();
        awaitToast("验证码已发送");
        // The code the stub server issued for that number.
        String code = StubServer.codeFor("13600000009");
        ((EditText) screen.findViewById(R.id.code)).setText(code.equals("000000") ? "111111" : "000000");
        // The code typed is sure to differ from the issued one (111111 when that is 000000, else
        // 000000), so this tap must be refused.
        text(screen, "确定").performClick();
        awaitToast("验证码错误");
        ((EditText) screen.findViewById(R.id.code)).setText(code);
        text(screen, "确定").performClick();
        awaitToast("手机号修改成功");
        assertTrue(change.isFinishing());
        // The new number shows on the info screen and on the me tab without either being reopened.
        text(info, "13600000009");
        text(me, "13600000009");
        // The stub server now finds the user under the new number.
        assertEquals("13600000009", StubServer.user("13600000009").Phone);
    }

    @Test
    public void idCardNumberIsCheckedThenSaved() throws Exception {
        AppCompatActivity change = open(info, "身份证号");
        View screen = content(change);
        EditText number = screen.findViewById(R.id.et_id);
        number.setText("110105199003071238");
        // This number differs from the accepted one below only in its last digit, the check digit.
        text(screen, "确定").performClick();
        awaitToast("身份证号码校验位错误，不是有效的身份证号码");
        number.setText("110105199003071239");
        text(screen, "确定").performClick();
        // The corrected number is accepted and saved.
        awaitToast("身份证号修改成功");
        assertTrue(change.isFinishing());
        // The saved number shows on the info screen.
        text(info, "110105199003071239");
    }
}
