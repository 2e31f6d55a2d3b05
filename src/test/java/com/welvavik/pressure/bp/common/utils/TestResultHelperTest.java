package com.welvavik.pressure.bp.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.welvavik.pressure.bp.beans.TestModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TestResultHelperTest {

    /** The self-test catalogue of Home, Wellness and the tests list: titles and covers resolve. */
    @Test
    public void catalogueListsEverySelfTestWithItsTitleAndCover() {
        Context context = RuntimeEnvironment.getApplication();
        ArrayList<TestModel> tests = TestResultHelper.loadAllTests();
        assertEquals(17, tests.size());
        for (TestModel test : tests) {
            assertFalse(context.getString(test.getTestTitle()).isEmpty());
            assertNotNull(context.getDrawable(test.getCoverResId()));
        }
    }

    /** Result screens list the other tests of the same group, without the one just taken. */
    @Test
    public void relatedTestsKeepTheGroupAndLeaveOutTheOneTaken() {
        ArrayList<TestModel> related = TestResultHelper.getTestsByGroup(4, 10);
        assertEquals(3, related.size());
        for (TestModel test : related) {
            assertEquals(4, test.getTestGroup());
            assertFalse(test.getTestId() == 10);
        }
    }

    /** Score bands of the depression and anxiety results. */
    @Test
    public void scoresFallIntoTheirLevelBands() {
        assertEquals(0, (int) TestResultHelper.getDepressionLevelPair(13).first);
        assertEquals(1, (int) TestResultHelper.getDepressionLevelPair(14).first);
        assertEquals(2, (int) TestResultHelper.getDepressionLevelPair(28).first);
        assertEquals(3, (int) TestResultHelper.getDepressionLevelPair(29).first);
        assertEquals(0, (int) TestResultHelper.getAnxietyLevelPair(4).first);
        assertEquals(1, (int) TestResultHelper.getAnxietyLevelPair(5).first);
        assertEquals(2, (int) TestResultHelper.getAnxietyLevelPair(14).first);
        assertEquals(3, (int) TestResultHelper.getAnxietyLevelPair(15).first);
    }
}
