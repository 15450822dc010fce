/*
 * Tests the exam bank's list screens under Robolectric, reaching each list the way a user does. A
 * test opens the bank's container, waits for its three practice rows, taps a card and builds the
 * container activity that the tap started. Each test reads rows as pipe-joined texts through
 * ExamSteps. It changes server state by posting answers straight to the server with hand(), then
 * refreshes, pulls or resumes the screen to see the change, and checks the extras on the intents
 * that rows start. setUp must sign in first, because hand() and every list rely on the stored
 * token and the saved class 101.
 */
package com.velmemex.exam;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velmemex.base.activity.FaceRecognitionActivity;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.educationapp.AppTestSupport;
import com.velmemex.exam.activity.ExaminationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import me.goldze.mvvmhabit.base.ContainerActivity;

import static com.velmemex.educationapp.AppTestSupport.await;
import static com.velmemex.educationapp.AppTestSupport.awaitStarted;
import static com.velmemex.educationapp.AppTestSupport.awaitToast;
import static com.velmemex.educationapp.AppTestSupport.starts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The lists behind the exam bank's cards, each reached from the bank as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ExamJobsTest {

    @Before
    public void setUp() throws Exception {
        // Class 101 is saved as the selected class after login, so every screen below reads that
        // class.
        ExamSteps.signIn(101);
    }

    @After
    public void tearDown() {
        // Pairs with the startApp inside ExamSteps.signIn, so the next test's sign-in starts over.
        AppTestSupport.finishApp();
    }

    /** Opens the exam bank, taps the card and opens the list it starts. */
    private static ContainerActivity fromCard(String card) throws Exception {
        ContainerActivity bank = ExamSteps.open("/exam/Index", null).get();
        // The card is looked up only once the practice list holds its three rows, the state every
        // card test starts from.
        await(() -> ExamSteps.rows(bank.findViewById(R.id.exam_bank_practice_list)).size() == 3);
        ExamSteps.card(bank, card).performClick();
        // follow builds the container activity from the intent the card started, so the list's
        // fragment is created from that intent's extras.
        return ExamSteps.follow(awaitStarted()).get();
    }

    /**
     * Marks a paper as handed in without driving the exam page, using the signed-in token. The
     * answers are pasted into the JSON as they are, so "[true,false]" becomes
     * "Answers":[true,false]. Returns whatever post returns for the request.
     */
    private static String hand(int type, int paperId, String answers) throws Exception {
        return AppTestSupport.post("TestPaper/SubmitAnswer", "{\"Token\":\"" + UserInfoUtils.getToken()
                + "\",\"Type\":" + type + ",\"PaperId\":" + paperId + ",\"Answers\":" + answers + "}");
    }

    @Test
    public void mockPapersPageBySixRefreshShowsAHandedInPaperAndACourseWithoutPapersShowsEmpty() throws Exception {
        ContainerActivity papers = fromCard("模拟试卷");
        ViewGroup refresh = papers.findViewById(R.id.fragment_test_or_mock_refresh_layout);
        // The paper list is read as the refresh layout's first child rather than by id.
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // The first load shows six papers, and the first row reads 已做过0次 before any hand-in.
        await(() -> ExamSteps.rows(list).size() == 6);
        assertEquals("电工基础模拟卷一|已做过0次|100", ExamSteps.rows(list).get(0));

        // Pulling up (down = false) loads the next page, so the six rows become seven.
        ExamSteps.pull(refresh, false);
        await(() -> ExamSteps.rows(list).size() == 7);
        // The second pull comes 1500 ms later on the test clock; with all seven rows loaded, it
        // only brings the 没有更多了 toast.
        AppTestSupport.advance(1500);
        ExamSteps.pull(refresh, false);
        awaitToast("没有更多了");

        // Row 0 is paper 1101 with Type 1. After two answers are handed in for it, a downward pull
        // reloads the first page, so the list is back to six rows and the count reads 1 instead of
        // 0.
        list.getChildAt(0).performClick();
        Intent exam = awaitStarted();
        assertTrue(starts(exam, ExaminationActivity.class));
        assertEquals(1101, exam.getIntExtra("PaperId", 0));
        assertEquals(1, exam.getIntExtra("Type", 0));
        hand(1, 1101, "[true,false]");
        AppTestSupport.advance(1500);
        ExamSteps.pull(refresh, true);
        await(() -> ExamSteps.rows(list).size() == 6 && ExamSteps.rows(list).get(0).contains("已做过1次"));

        // A course with no papers: the list empties and the empty view shows.
        RecyclerView courses = papers.findViewById(R.id.more_course_recycler);
        // rows() is called only for its measure and layout, so the course list has child views to
        // click. The third course has no papers.
        ExamSteps.rows(courses);
        courses.getChildAt(2).performClick();
        // The empty view is the third child of the refresh layout's parent.
        View empty = ((ViewGroup) refresh.getParent()).getChildAt(2);
        await(() -> ExamSteps.rows(list).isEmpty() && empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void chapterPracticeShowsSectionsAndWhatWasDoneAndACourseWithoutChaptersShowsEmpty() throws Exception {
        ContainerActivity chapters = fromCard("章节练习");
        ViewGroup refresh = chapters.findViewById(R.id.fragment_test_or_mock_refresh_layout);
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // Five rows are laid out, but the comparison below keeps only the visible ones, after the
        // 300 ms in which the first chapter opens.
        await(() -> ExamSteps.rows(list).size() == 5);
        AppTestSupport.advance(300); // the first chapter opens
        // A list with no text at all is compared as "", so the assertion fails without reading any
        // rows.
        assertEquals("[第一章 直流电路, 电路的基本概念|已做：0/4题|开始做题, 欧姆定律|已做：0/3题|开始做题, 第二章 交流电路]",
                ExamSteps.text(list).isEmpty() ? "" : visibleRows(list));

        // Child 1 is the first section under the first chapter header. It starts paper 1111 with
        // Type 3 and is_practice set.
        list.getChildAt(1).performClick();
        Intent exam = awaitStarted();
        assertEquals(1111, exam.getIntExtra("PaperId", 0));
        assertEquals(3, exam.getIntExtra("Type", 0));
        assertTrue(exam.getBooleanExtra("is_practice", false));
        // Two answers are handed in for paper 1111, then a downward pull reloads the list.
        hand(3, 1111, "[true,false]");
        ExamSteps.pull(refresh, true);
        // Each poll advances 300 ms, because the first chapter has to open again after the reload
        // before its section can show 2/4 done and 继续做题.
        await(() -> {
            AppTestSupport.advance(300); // the first chapter opens again
            return visibleRows(list).contains("电路的基本概念|已做：2/4题|继续做题");
        });

        RecyclerView courses = chapters.findViewById(R.id.more_course_recycler);
        ExamSteps.rows(courses);
        // As with the papers, the third course has no chapters, so the list empties and the empty
        // view shows.
        courses.getChildAt(2).performClick();
        View empty = ((ViewGroup) refresh.getParent()).getChildAt(2);
        await(() -> ExamSteps.rows(list).isEmpty() && empty.getVisibility() == View.VISIBLE);
    }

    /**
     * Unlike rows(), skips children that are laid out but not VISIBLE. The rows() call is kept
     * only for its measure and layout. The result is List.toString, as in "[a, b]".
     */
    private static String visibleRows(RecyclerView list) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        ExamSteps.rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getVisibility() == View.VISIBLE) {
                rows.add(ExamSteps.text(list.getChildAt(i)));
            }
        }
        return rows.toString();
    }

    @Test
    public void wrongQuestionBookListsWhatWasAnsweredWrongPerTabAndAnEmptyTabShowsEmpty() throws Exception {
        // Both hand-ins come before the book opens, so paper 1101 (Type 1) and paper 1111 (Type 3)
        // have answers the tabs can list.
        hand(1, 1101, "[true,false,false]");
        hand(3, 1111, "[false]");
        ContainerActivity wrong = fromCard("错题本");
        com.google.android.material.tabs.TabLayout tabs = wrong.findViewById(R.id.tab_layout);
        androidx.viewpager.widget.ViewPager pager = wrong.findViewById(R.id.view_pager);
        // Each tab's list is found through data binding rather than by pager position; a page
        // whose view is not built yet reads as "" or not empty, so await keeps polling.
        tabs.getTabAt(1).select();
        await(() -> pageRows(pager, 1).equals("[电工基础模拟卷一|2]"));
        tabs.getTabAt(2).select();
        await(() -> pageEmpty(pager, 2));
        tabs.getTabAt(0).select();
        await(() -> pageRows(pager, 0).contains("电路的基本概念"));

        tabs.getTabAt(1).select();
        ((ViewGroup) pagerList(pager, 1).getChildAt(0)).getChildAt(0).performClick();
        Intent exam = awaitStarted();
        assertEquals(1101, exam.getIntExtra("PaperId", 0));
        assertEquals(2, exam.getIntExtra("ShowType", 0));
        assertEquals("错题查看", exam.getStringExtra("title"));
    }

    private static RecyclerView pagerList(androidx.viewpager.widget.ViewPager pager, int page) {
        // Takes the page's item model by index from the view model bound to the fragment root, two
        // parents above the pager.
        Object model = ((com.velmemex.exam.databinding.FragmentWrongOrCollectionQuestionsBinding) androidx.databinding.DataBindingUtil
                .getBinding((View) pager.getParent().getParent())).getWrongOrCollectionQuestionsViewModel().items.get(page);
        // The pager's child order need not match page order, so the child is matched by its bound
        // model, which must be the same instance.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (((com.velmemex.exam.databinding.ItemWrongOrCollectionViewPagerBinding) androidx.databinding.DataBindingUtil
                    .getBinding(child)).getPagerItemModel() == model) {
                return child.findViewById(R.id.item_wrong_or_collection_recycle_view);
            }
        }
        // null when no built child is bound to that page yet.
        return null;
    }

    private static String pageRows(androidx.viewpager.widget.ViewPager pager, int page) {
        RecyclerView list = pagerList(pager, page);
        return list == null ? "" : ExamSteps.rows(list).toString();
    }

    private static boolean pageEmpty(androidx.viewpager.widget.ViewPager pager, int page) {
        RecyclerView list = pagerList(pager, page);
        return list != null && ((View) list.getParent()).findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE;
    }

    @Test
    public void dailyPracticeListsTheCoursesDaysAndAHandedInDayShowsItsRate() throws Exception {
        // Handing in paper 90003 with Type 4 first makes the bank's first practice row start with
        // 再做一次. The daily list then reads 80% for it, which matches four true answers out of five.
        hand(4, 90003, "[true,true,false,true,true]");
        ContainerActivity bank = ExamSteps.open("/exam/Index", null).get();
        RecyclerView practice = bank.findViewById(R.id.exam_bank_practice_list);
        await(() -> ExamSteps.rows(practice).size() == 3 && ExamSteps.rows(practice).get(0).startsWith("再做一次"));
        practice.getChildAt(0).performClick();
        ActivityController<ContainerActivity> daily = ExamSteps.follow(awaitStarted());
        RecyclerView list = daily.get().findViewById(R.id.practice_list);
        await(() -> ExamSteps.rows(list).size() == 3);
        // substring(0, 12) keeps exactly the first twelve characters: "80%|正确率|继续加油".
        assertEquals("80%|正确率|继续加油", ExamSteps.rows(list).get(0).substring(0, 12));

        // Row 1 opens paper 90002. After five true answers are handed in, pausing and resuming the
        // daily screen is what updates the list, and that row then starts with 100%.
        list.getChildAt(1).performClick();
        Intent exam = awaitStarted();
        assertEquals(90002, exam.getIntExtra("PaperId", 0));
        hand(4, 90002, "[true,true,true,true,true]");
        daily.pause().resume();
        await(() -> ExamSteps.rows(list).size() == 3 && ExamSteps.rows(list).get(1).startsWith("100%"));

        // Pulling up on the daily list finds no further page and only toasts.
        ExamSteps.pull(daily.get().findViewById(R.id.refreshlayout), false);
        awaitToast("没有更多了");
    }

    @Test
    public void examCalendarShowsMyExamsThenAllOfTheSchoolAndASchoolWithoutExamsShowsEmpty() throws Exception {
        ContainerActivity calendar = ExamSteps.open("/exam/calendar", null).get();
        ViewGroup refresh = calendar.findViewById(R.id.calendar_fresh);
        RecyclerView list = (RecyclerView) refresh.getChildAt(0);
        // The default tab lists two exams. Tapping 全部 lists three, with the third being the 08-20
        // exam.
        await(() -> !ExamSteps.rows(list).isEmpty());
        assertEquals("[06-18|2030|电工上岗证理论考试, 07-02|2030|焊工上岗证理论考试]", ExamSteps.rows(list).toString());
        ExamSteps.find(calendar.findViewById(R.id.fragment_exam_calendar_tab_layout), "全部").performClick();
        await(() -> ExamSteps.rows(list).size() == 3);
        assertEquals("08-20|2030|叉车司机理论考试", ExamSteps.rows(list).get(2));

        // Training id 3 has no exams. After a downward pull, the list is GONE and the empty view,
        // the parent's second child, is VISIBLE.
        UserInfoUtils.setCurrentTrainingId(3);
        ExamSteps.pull(refresh, true);
        View empty = ((ViewGroup) refresh.getParent()).getChildAt(1);
        await(() -> empty.getVisibility() == View.VISIBLE && list.getVisibility() == View.GONE);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG photos
    public void onlineExamsOpenTheExamDirectlyOrThroughTheFaceCheck() throws Exception {
        // Navigating the route starts the activity's intent, which awaitStarted collects.
        // Robolectric then builds OnlineExamActivity from that intent.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/exam/examination_online").navigation();
        ActivityController<com.velmemex.exam.online.activity.OnlineExamActivity> online = org.robolectric.Robolectric
                .buildActivity(com.velmemex.exam.online.activity.OnlineExamActivity.class, awaitStarted()).setup();
        RecyclerView list = online.get().findViewById(R.id.download_recycler);
        await(() -> ExamSteps.rows(list).size() == 2);
        // The row texts join title, start time, duration, state and score. The trailing "||" comes
        // from two TextViews that are visible but empty.
        assertEquals("电工结业考试|2030-06-01 09:00|90分钟|未考|--||", ExamSteps.rows(list).get(0));

        // Row 0 opens the exam directly, with paper 5001 and ShowType 5.
        list.getChildAt(0).performClick();
        Intent exam = awaitStarted();
        assertTrue(starts(exam, ExaminationActivity.class));
        assertEquals(5001, exam.getIntExtra("PaperId", 0));
        assertEquals(5, exam.getIntExtra("ShowType", 0));

        // Row 1 goes through FaceRecognitionActivity instead, with function type 37000 and paper
        // 5002 in the nested bundle.
        list.getChildAt(1).performClick();
        Intent face = awaitStarted();
        assertTrue(starts(face, com.velmemex.base.activity.FaceRecognitionActivity.class));
        assertEquals(37000, face.getIntExtra("BUNDLE_KEY_FUNCTION_TYPE", 0));
        // The face screen reads the paper from its bundle when the check times out.
        assertEquals(5002, face.getBundleExtra("bundle_key_bundle").getInt("PaperId"));
        // Compared with the stored photo: no face is refused, a matching one enters the exam.
        FaceRecognitionActivity check = Robolectric.buildActivity(FaceRecognitionActivity.class, face).setup().get();
        // A photo without a match only toasts. A matching photo then starts ExaminationActivity
        // for paper 5002.
        check.onPhotoTaken(AppTestSupport.photo(false));
        awaitToast("人脸比对失败");
        check.onPhotoTaken(AppTestSupport.photo(true));
        Intent entered = awaitStarted();
        assertTrue(starts(entered, ExaminationActivity.class));
        assertEquals(5002, entered.getIntExtra("PaperId", 0));
    }
}
