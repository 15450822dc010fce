/*
 * Checks the message centre opened from the home menu and the unread badge on its menu item. badge
 * reads the view beside the menu label and returns null while it is hidden; leave closes the
 * centre so the main screen is shown again; confirm presses the positive button of the newest
 * dialog. One test reads a reminder, then reads all, and watches the badge drop from 3 to 2 to 1.
 * The other opens and deletes system messages, then deletes a single reminder, and checks the
 * badge again.
 */
package com.velmemex.home;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.home.activity.MessageDetailActivity;
import com.velmemex.main.activity.MainActivity;
import com.velmemex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static com.velmemex.home.HomeSteps.find;
import static com.velmemex.home.HomeSteps.home;
import static com.velmemex.home.HomeSteps.tap;
import static com.velmemex.home.HomeSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre reached from the home menu; the menu badge counts what is left unread. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @After
    public void tearDown() {
        AppTestSupport.finishApp();
    }

    /** The unread badge of the message menu item, or null when it is hidden. */
    private static String badge(MainActivity main) {
        TextView label = find(home(main), "消息中心");
        // The count is the second child of the label's parent, so this depends on the menu item's
        // layout.
        TextView count = label == null ? null : (TextView) ((android.view.ViewGroup) label.getParent()).getChildAt(1);
        return count == null || !count.isShown() ? null : count.getText().toString();
    }

    /** Back from the message centre to the main screen. */
    private static void leave(ActivityController<ContainerActivity> centre) {
        // The activity is finished before the lifecycle runs to destroy, so it ends as it would
        // after a back press.
        centre.get().finish();
        centre.pause().stop().destroy();
    }

    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    @Test
    public void readingAMessageLowersTheBadgeAndReadAllClearsIt() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        // Three unread messages at sign-in for this user.
        await(() -> "3".equals(badge(main)));
        ActivityController<ContainerActivity> centre = HomeSteps.container(HomeSteps.menu(main, "消息中心"));
        View list = centre.get().findViewById(android.R.id.content);
        // Waiting for two known titles shows the reminder list has loaded before a row is tapped.
        text(list, "直播提醒");
        text(list, "考试安排");
        tap(list, "开班通知");
        Intent intent = awaitStarted();
        assertTrue(starts(intent, MessageDetailActivity.class));
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        View page = detail.findViewById(android.R.id.content);
        text(page, "2024春季电工班将于下周一开课，请准时参加。");
        Button receive = detail.findViewById(R.id.activity_info_detail_submit_btn);
        // The confirm button reads confirm received only once the message's details have loaded.
        await(() -> "确认收到".equals(receive.getText().toString()));
        receive.performClick();
        // After confirming, the button reads confirmed and is disabled, so it cannot be confirmed
        // twice.
        await(() -> "已确认".equals(receive.getText().toString()) && !receive.isEnabled());
        detail.onBackPressed();
        leave(centre);
        // The badge is read again after the centre is closed, and one read message takes it from 3
        // to 2.
        await(() -> "2".equals(badge(main)));

        centre = HomeSteps.container(HomeSteps.menu(main, "消息中心"));
        View again = centre.get().findViewById(android.R.id.content);
        text(again, "直播提醒");
        again.findViewById(R.id.read_all).performClick();
        // The baseline is taken before confirming, because the reload follows the confirmation.
        int lists = StubServer.requests("Message/GetMessageList");
        confirm();
        // Read all, then the list loads again.
        await(() -> StubServer.requests("Message/GetMessageList") == lists + 1);
        leave(centre);
        // The badge ends at 1, because read-all covered only the reminders and left one message
        // unread.
        await(() -> "1".equals(badge(main)));
        // Only reminders were read; with none left unread, read-all just says so.
        View last = HomeSteps.container(HomeSteps.menu(main, "消息中心")).get().findViewById(android.R.id.content);
        text(last, "直播提醒");
        last.findViewById(R.id.read_all).performClick();
        // The toast says there are no unread messages, so nothing is asked or sent.
        awaitToast("暂无未读消息");
    }

    @Test
    public void systemMessagesOpenAndDeleteAndRemindersDeleteOneByOne() throws Exception {
        MainActivity main = HomeSteps.signIn("13800000001", "abc12345");
        ActivityController<ContainerActivity> centre = HomeSteps.container(HomeSteps.menu(main, "消息中心"));
        View list = centre.get().findViewById(android.R.id.content);
        text(list, "考试安排");
        // The system-messages tab holds the messages listed under the reminders' own tab.
        tap(list, "系统消息");
        tap(list, "答案已更正为C。");
        Intent intent = awaitStarted();
        // System messages open the detail screen with MessageType 2.
        assertEquals(2, intent.getIntExtra("MessageType", 0));
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, intent).setup().get();
        TextView title = detail.findViewById(R.id.activity_info_detail_info_title_tv);
        await(() -> "试题纠错反馈".equals(title.getText().toString()));
        // A system message has no confirm button.
        assertFalse(detail.findViewById(R.id.activity_info_detail_submit_btn).isShown());
        detail.finish();

        list.findViewById(R.id.delete_all).performClick();
        // Delete-all needs the dialog's confirmation before anything is removed.
        confirm();
        await(() -> list.findViewById(R.id.no_data_view).isShown());
        list.findViewById(R.id.delete_all).performClick();
        // With the list empty, delete-all only shows a toast saying there are no system messages,
        // and no dialog.
        awaitToast("暂无系统消息");

        // Back on the reminders, one row is deleted and the others stay.
        tap(list, "提醒消息");
        text(list, "考试安排");
        // The row is the grandparent of its title label, and it holds that row's own delete
        // control.
        View row = (View) text(list, "考试安排").getParent().getParent();
        row.findViewById(R.id.deletelayout).performClick();
        // The row disappears from the list at once while its neighbours stay.
        await(() -> find(list, "考试安排") == null);
        text(list, "开班通知");
        leave(centre);
        // The badge settles at 2 after the deletions, with no message read in this test.
        await(() -> "2".equals(badge(main)));
    }
}
