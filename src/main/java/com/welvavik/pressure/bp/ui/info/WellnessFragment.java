/*
 * Builds a wellness hub of scrolling lists and tappable tiles that open article, test, sound,
 * recipe and dream screens. onCreateView inflates the binding, then onActivityCreated runs
 * setupViews, which installs inset padding, wires the tile clicks, creates the shared item
 * decoration and posts setupLists to run 150 ms later. setupLists depends on that order, because
 * it attaches the decoration built by initItemDecoration to the sound list. A selection index is
 * derived from Modes.currentMode. When maybeShowBanner is called and a tip flag is pending, it
 * schedules a delayed refresh.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.Modes;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SleepSoundsCatalog;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.FragmentWellnessBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.home.adpter.DreamHorAdapter;
import com.welvavik.pressure.bp.ui.home.adpter.ForYouTonightAdapter;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundListActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WellnessFragment extends BaseFragment {

    /**
     * Set in onCreateView. maybeShowBanner and setupLists return early while it is null.
     */
    private FragmentWellnessBinding binding;

    /**
     * Adds right-hand spacing between items. It stays null until setupViews calls
     * initItemDecoration, and only the sound list uses it.
     */
    private RecyclerView.ItemDecoration itemDecoration = null;

    /**
     * Starts at -1, so the first setSelectedIndex call from setupViews always changes it. Mode 0
     * maps to 0, modes 1 and 2 map to 2, and any other mode maps to 3.
     */
    private int selectedIndex = -1;


    /**
     * Runnable target for the delay scheduled in maybeShowBanner; it only delegates to reset.
     */
    private void onDelayedRefresh() {
        reset();
    }


    public static WellnessFragment newInstance() {
        return new WellnessFragment();
    }


    private void maybeShowBanner() {
        if (binding == null) {
            return;
        }

        // The pending flag is cleared before scheduling, so one pending flag leads to one refresh,
        // 3500 ms later.
        if (AppSettings.isInfoTipBubblePending(getContext())) {
            AppSettings.clearInfoTipBubblePending(getContext());
            ThreadUtils.runDelayed(this::onDelayedRefresh, 3500L);
        }
    }


    private void reset() {

    }


    private void setSelectedIndex(int index) {
        // A repeated index returns early, so the field changes only when the value differs.
        if (selectedIndex == index) {
            return;
        }
        selectedIndex = index;
    }

    /*-********************************************************************************************-*/
    /*-*** 视图处理逻辑 ***-*/
    private void bindClickListeners() {
        // Each tile opens a different destination. Dream analysis opens InfoDetailItemActivity
        // with 10, the article tile opens HealthContentActivity with 1, the test tile with 0 and
        // the recipes tile with 3, and the sound tile opens SleepSoundListActivity.
        binding.lyDreamAnalysis.setOnClickListener(this::onInfoClick);
        binding.lyHealthArticle.setOnClickListener(this::onHealthContentClick);
        binding.lyHealthTest.setOnClickListener(this::onHealthArticleClick);
        binding.lyHealthSound.setOnClickListener(this::onSleepSoundsClick);
        binding.lyHealthRecipes.setOnClickListener(this::onHealthVideoClick);
    }


    /**
     * The decoration converts 12 dp to pixels once, when it is created, so getContext() must be
     * non-null at that moment.
     */
    private void initItemDecoration() {
        itemDecoration = new RecyclerView.ItemDecoration() {
            int spacing = SystemUtils.dpToPx(getContext(), 12.f);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.right = spacing;
            }
        };
    }


    /**
     * Gives each list its layout manager, adapter and data. It returns early when the fragment has
     * no context or no binding, which matters because it runs from a delayed post.
     */
    private void setupLists() {
        if (getContext() == null || binding == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewArticle.setLayoutManager(layoutManager);
        HealthHorizonAdapter listAdapter = new HealthHorizonAdapter();
        // Category types in display order: it starts at 4 and wraps round to 0 through 3.
        List<Integer> cateTypes = Arrays.asList(4, 5, 6, 7, 8, 0, 1, 2, 3);
        listAdapter.setItems(cateTypes);
        binding.recyclerViewArticle.setAdapter(listAdapter);

        int spacing = SystemUtils.dpToPx(getContext(), 12.f);
        // Each test row gets 12 dp of space below it, reusing the pixel value computed just above.
        binding.recyclerViewTest.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                outRect.bottom = spacing;
            }
        });
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getContext());
        layoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerViewTest.setLayoutManager(layoutManager4);
        TestInfoAdapter listAdapter4 = new TestInfoAdapter();
        ArrayList testResults = TestResultHelper.loadAllTests();
        // Only the first four loaded tests are shown. subList(0, 4) requires at least four
        // entries, and copying into a new ArrayList gives the adapter its own list.
        listAdapter4.setItems(new ArrayList<>(testResults.subList(0, 4)));
        binding.recyclerViewTest.setAdapter(listAdapter4);

        // Reuses the field decoration, so initItemDecoration must already have run.
        binding.recyclerViewSound.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewSound.setLayoutManager(layoutManager2);

        SystemUtils.getScreenWidth(getContext());
        ForYouTonightAdapter listAdapter2 = new ForYouTonightAdapter();
        listAdapter2.setItems(SleepSoundsCatalog.getWrapList(5));
        binding.recyclerViewSound.setAdapter(listAdapter2);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getContext());
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerViewRecipe.setLayoutManager(layoutManager3);
        RecipeHorAdapter listAdapter3 = new RecipeHorAdapter();
        listAdapter3.setItems(RecipeDataProvider.getRecipes());
        binding.recyclerViewRecipe.setAdapter(listAdapter3);

        DreamHorAdapter dreamHorAdapter = new DreamHorAdapter();
        // The dream list is filled from InfoCategories' dream categories.
        dreamHorAdapter.setItems(InfoCategories.getDreamCategories());
        binding.recyclerViewDream.setAdapter(dreamHorAdapter);

    }


    private void setupViews() {

        // Pads the root by the left, top and right system insets but not the bottom, and returns
        // the insets without consuming them.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View view, @NonNull WindowInsets windowInsets) {
                binding.rootView.setPadding(
                        windowInsets.getSystemWindowInsetLeft(),
                        windowInsets.getSystemWindowInsetTop(),
                        windowInsets.getSystemWindowInsetRight(),
                        0
                );
                return windowInsets;
            }
        });

        binding.lyAiDoctor.setOnClickListener(this::onAiDoctorClick);
        bindClickListeners();
        initItemDecoration();
        // Posting on the root view defers list filling until after setup and runs it on the UI
        // thread.
        binding.rootView.postDelayed(this::postSetupLists, 150l);

        int mode = Modes.currentMode;
        if (mode == 0) {
            setSelectedIndex(0);
        } else if (mode == 1 || mode == 2) {
            setSelectedIndex(2);
        } else {
            setSelectedIndex(3);
        }
    }

    /*-********************************************************************************************-*/
    /*-*** 事件处理 ***-*/
    private void onInfoClick(View sender) {
        InfoDetailItemActivity.start(
                getContext(),
                10);
    }


    private void onHealthContentClick(View sender) {
        HealthContentActivity.startHealthContent(
                getContext(),
                1);

    }

    private void onHealthArticleClick(View sender) {
        HealthContentActivity.startHealthContent(
                getContext(),
                0);

    }


    private void onSleepSoundsClick(View sender) {
        SleepSoundListActivity.start(getContext());
    }


    private void onHealthVideoClick(View sender) {
        HealthContentActivity.startHealthContent(
                getContext(),
                3);
    }


    private void onAiDoctorClick(View sender) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void postSetupLists() {
        setupLists();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached to the container here; the fragment manager adds the returned
        // view itself.
        binding = FragmentWellnessBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
