package com.welvavik.pressure.bp.ui.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.welvavik.pressure.bp.beans.InfoCateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class InfoCategoriesTest {

    /** Each article opens as question/answer pairs taken from two arrays of the same length. */
    @Test
    public void everyArticlePairsEachQuestionWithAnAnswer() {
        Context context = RuntimeEnvironment.getApplication();
        for (InfoCateModel model : InfoCategories.getAllCategories()) {
            String[] questions = context.getResources().getStringArray(model.getSubTitleArr());
            String[] answers = context.getResources().getStringArray(model.getSubDescArr());
            assertTrue(questions.length > 0);
            assertEquals(questions.length, answers.length);
            assertNotNull(context.getDrawable(model.getInfoCover()));
        }
    }

    /** Recommended articles: repeated ids collapse and the catalogue order is kept. */
    @Test
    public void recommendationsDropRepeatsAndKeepCatalogueOrder() {
        ArrayList<InfoCateModel> list = InfoCategories.getRecommendList();
        assertEquals(22, list.size());
        assertEquals(1003, list.get(0).getInfoId());
        assertEquals(1004, list.get(1).getInfoId());
        assertEquals(4004, list.get(list.size() - 1).getInfoId());
    }
}
