/*
 * Shows a lifestyle screen with five tabs: tab 0 shows an overview of horizontal lists (tests,
 * tips, sounds, recipes and a fixed list of health keys), and tabs 1 to 4 each fill one shared
 * vertical RecyclerView with a single category. onCreateView inflates the binding.
 * onActivityCreated then runs setupViews, which wires the clicks, builds the spacing decorations
 * and group headers, fills the horizontal lists, may show a tip bubble and picks a starting tab
 * from Modes.currentMode. selectTab is the one place that swaps visibility, layout manager,
 * decorations and adapter, and it remembers selectedIndex so that selecting the current tab again
 * does nothing. onHiddenChanged and onResume restyle the status bar whenever the fragment becomes
 * visible.
 */
package com.welvavik.pressure.bp.ui.info;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.SoundsModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.HealthTipDataProvider;
import com.welvavik.pressure.bp.common.utils.Modes;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SoundDataProvider;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentLifestyleBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTipViewBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundHorViewBinding;
import com.welvavik.pressure.bp.databinding.ItemSoundViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestHoriViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class LifeStyleFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Assigned in onCreateView; apart from hideBubble and showBubbleIfNeeded, the methods below
     * use it without a null check, so they must run after the view is inflated.
     */
    private FragmentLifestyleBinding binding;

    /**
     * These five stay null until initDecorationsAndHeaders runs; selectTab adds them for indexes 2
     * to 4, so it needs that method to have run first.
     */
    private RecyclerView.ItemDecoration horizontalSpacingDecoration = null;
    private RecyclerView.ItemDecoration gridSpacingDecoration = null;
    private GroupHeadTitleView healthGroupHeader = null;
    private GroupHeadTitleView musicGroupHeader = null;
    private GroupHeadTitleView recipeGroupHeader = null;

    /**
     * Starts at -1 so the first selectTab call, even for index 0, passes the equality check and
     * does its work.
     */
    private int selectedIndex = -1;

    private void hideBubble() {
        if (binding != null) {
            binding.bubbleTip.clearAnimation();
            binding.bubbleTip.setVisibility(View.GONE);
        }
    }

    /**
     * Index 0 shows the overview; 1 to 4 show one category in categoryList, each with its own
     * layout manager, decorations and a freshly built adapter.
     */
    private void selectTab(final int index) {
        if (selectedIndex == index) return;
        selectedIndex = index;
        // Runs on every real tab change, including the first selectTab(0) from bindClickListeners,
        // but not when the same tab is tapped again.
        AdDisplayUtils.showAdOrFallback(getActivity(), StringDecoder.decode("", ""));
        // The array order defines the index mapping, so exactly the tab at position index ends up
        // selected; onClick uses the same order.
        CustomTextView[] arrayViews = new CustomTextView[5];
        arrayViews[0] = binding.tabAll;
        arrayViews[1] = binding.tabHealth;
        arrayViews[2] = binding.tabTest;
        arrayViews[3] = binding.tabSound;
        arrayViews[4] = binding.tabRecipe;
        for (int i = 0; i < arrayViews.length; i++) {
            arrayViews[i].setSelected(index == i);
        }
        // Returns before any decoration is touched, which is why bindClickListeners can call this
        // before the decorations exist.
        if (index == 0) {
            binding.overviewLayout.setVisibility(View.VISIBLE);
            binding.categoryList.setVisibility(View.GONE);
            binding.contentScroll.scrollTo(0, 0);
            return;
        }
        binding.overviewLayout.setVisibility(View.GONE);
        binding.categoryList.setVisibility(View.VISIBLE);
        // Every decoration a grid tab may add is removed first, so switching between grid tabs
        // leaves only the new tab's decorations attached instead of stacking them.
        binding.categoryList.removeItemDecoration(gridSpacingDecoration);
        binding.categoryList.removeItemDecoration(healthGroupHeader);
        binding.categoryList.removeItemDecoration(musicGroupHeader);
        binding.categoryList.removeItemDecoration(recipeGroupHeader);

        // The health tab uses a plain vertical list with no spacing or header decoration.
        if (index == 1) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            binding.categoryList.setLayoutManager(layoutManager);
            DataBoundListAdapter healthInfoAdapter = new HealthInfoAdapter();
            // Nine fixed integer keys, in the same order as the overview's health list; the
            // adapter is used as a raw type.
            healthInfoAdapter.submitList(Arrays.asList(new Integer[]{4, 5, 6, 7, 8, 0, 1, 2, 3}));
            binding.categoryList.setAdapter(healthInfoAdapter);
        } else if (index == 2) {
            // Two-column grid; this tab takes its header titles from healthGroupHeader.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.categoryList.setLayoutManager(layoutManager);
            binding.categoryList.addItemDecoration(gridSpacingDecoration);
            binding.categoryList.addItemDecoration(healthGroupHeader);
            DataBoundListAdapter<TestModel, ItemTestViewBinding> testInfoAdapter = new TestInfoAdapter();
            testInfoAdapter.submitList(TestResultHelper.loadAllTests());
            binding.categoryList.setAdapter(testInfoAdapter);
        } else if (index == 3) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.categoryList.setLayoutManager(layoutManager);
            binding.categoryList.addItemDecoration(gridSpacingDecoration);
            binding.categoryList.addItemDecoration(musicGroupHeader);
            DataBoundListAdapter<SoundsModel, ItemSoundViewBinding> soundAdapter = new SoundAdapter();
            soundAdapter.submitList(SoundDataProvider.getAllSounds());
            binding.categoryList.setAdapter(soundAdapter);
        } else if (index == 4) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            binding.categoryList.setLayoutManager(layoutManager);
            binding.categoryList.addItemDecoration(gridSpacingDecoration);
            binding.categoryList.addItemDecoration(recipeGroupHeader);
            DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> recipeAdapter = new RecipeAdapter();
            recipeAdapter.submitList(RecipeDataProvider.getRecipes());
            binding.categoryList.setAdapter(recipeAdapter);
        }
        // Every category switch starts the content scroll at the top.
        binding.contentScroll.scrollTo(0, 0);
    }

    /**
     * The selectTab(0) call here sets selectedIndex to 0, so a later selectTab(0) from setupViews
     * returns at once.
     */
    private void bindClickListeners() {
        binding.tabAll.setOnClickListener(this);
        binding.tabHealth.setOnClickListener(this);
        binding.tabTest.setOnClickListener(this);
        binding.tabSound.setOnClickListener(this);
        binding.tabRecipe.setOnClickListener(this);
        selectTab(0);
        // The "more" buttons on the overview jump straight to the matching category tab.
        binding.healthMore.setOnClickListener(v -> onHealthButtonClick(v));
        binding.testMore.setOnClickListener(v -> onTestButtonClick(v));
        binding.soundMore.setOnClickListener(v -> onSoundButtonClick(v));
        binding.recipeMore.setOnClickListener(v -> onRecipeButtonClick(v));
    }

    private void initDecorationsAndHeaders() {
        gridSpacingDecoration = new RecyclerView.ItemDecoration() {
            // Computed once, when the decoration is created in initDecorationsAndHeaders.
            final int spacing = SystemUtils.dpToPx(getContext(), 12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives a half gap above and below each item and a half gap on the inner side; if
                // dpToPx returns 36, halfSpacing is 18, so two neighbours are 36 px apart. Integer
                // division drops one pixel when spacing is odd.
                int itemPosition = parent.getChildAdapterPosition(view);
                int halfSpacing = spacing / 2;
                outRect.top = halfSpacing;
                outRect.bottom = halfSpacing;
                // With two columns and single-span cells, even positions sit in the left column
                // and get space on their right; odd positions get it on their left.
                if (itemPosition % 2 == 0) {
                    outRect.right = halfSpacing;
                } else {
                    outRect.left = halfSpacing;
                }
            }
        };

        // Each item gets the full spacing on its right; only testList and soundList use this
        // decoration.
        horizontalSpacingDecoration = new RecyclerView.ItemDecoration() {
            int spacing = SystemUtils.dpToPx(getContext(), 12.0F);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacing;
            }
        };

        // Header positions come in pairs (0/1, 4/5, 8/9, 12/13) that share one row of the
        // two-column grid, while only the odd member of each pair gets a title; other positions
        // return an empty title.
        healthGroupHeader = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {

            @Override
            public String getTitle(int adapterPosition) {
                if(adapterPosition == 1) {
                    return getString(R.string.heart_health);
                } else if(adapterPosition ==5  ) {
                    return getString(R.string.stress);
                } else if(adapterPosition ==9  ) {
                    return getString(R.string.depression);
                } else if(adapterPosition ==13  ) {
                    return getString(R.string.anxiety);
                }
                return "";

            }

            @Override
            public boolean isHiddenHeader(int adapterPosition) {
                return false;
            }

            @Override
            public boolean isHeaderPosition(int adapterPosition) {
                return adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 5 || adapterPosition == 4|| adapterPosition == 8|| adapterPosition == 9|| adapterPosition == 12|| adapterPosition == 13;
            }
        });

        // Same scheme with two groups: header pairs 0/1 and 4/5, titles at 1 and 5.
        musicGroupHeader = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {

            @Override
            public String getTitle(int adapterPosition) {
                if(adapterPosition == 1) {
                    return getString(R.string.meditation_music);
                } else if(adapterPosition ==5  ) {
                    return getString(R.string.nature);
                }
                return "";

            }

            @Override
            public boolean isHiddenHeader(int adapterPosition) {
                return false;
            }

            @Override
            public boolean isHeaderPosition(int adapterPosition) {
                return adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 5 || adapterPosition == 4;
            }
        });

        // Five groups: header pairs 0/1, 6/7, 12/13, 18/19 and 26/27, titles on the odd member;
        // the last group before position 26 spans eight positions instead of six.
        recipeGroupHeader = new GroupHeadTitleView(getContext(), new GroupHeadTitleView.TitleProvider() {

            @Override
            public String getTitle(int adapterPosition) {
                if(adapterPosition == 1) {
                    return getString(R.string.good_for_heart);
                } else if(adapterPosition ==7  ) {
                    return getString(R.string.stress_relief_diet);
                } else if(adapterPosition ==13  ) {
                    return getString(R.string.breakfast);
                } else if(adapterPosition ==19  ) {
                    return getString(R.string.lunch);
                } else if(adapterPosition ==27  ) {
                    return getString(R.string.dinner);
                }
                return "";

            }

            @Override
            public boolean isHiddenHeader(int adapterPosition) {
                return false;
            }

            @Override
            public boolean isHeaderPosition(int adapterPosition) {
                return adapterPosition == 0 || adapterPosition == 1 || adapterPosition == 6 || adapterPosition == 7|| adapterPosition == 12|| adapterPosition == 13|| adapterPosition == 18|| adapterPosition == 19|| adapterPosition == 26|| adapterPosition == 27;
            }
        });
    }

    /**
     * Fills the five overview lists, each with a horizontal LinearLayoutManager and the same data
     * sources the category tabs use.
     */
    private void setupHorizontalLists() {
        LinearLayoutManager healthInfoHorAdapterManager = new LinearLayoutManager(getContext());
        healthInfoHorAdapterManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.healthList.setLayoutManager(healthInfoHorAdapterManager);
        DataBoundListAdapter healthHorizonAdapter = new HealthHorizonAdapter();
        healthHorizonAdapter.submitList(Arrays.asList(new Integer[]{4, 5, 6, 7, 8, 0, 1, 2, 3}));
        binding.healthList.setAdapter(healthHorizonAdapter);

        // Needs horizontalSpacingDecoration to be built already, so this method has to run after
        // initDecorationsAndHeaders.
        binding.testList.addItemDecoration(horizontalSpacingDecoration);
        LinearLayoutManager testInfoHorAdapterManager = new LinearLayoutManager(getContext());
        testInfoHorAdapterManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.testList.setLayoutManager(testInfoHorAdapterManager);
        DataBoundListAdapter<TestModel, ItemTestHoriViewBinding> testInfoHorAdapter = new TestInfoHorizonAdapter();
        testInfoHorAdapter.submitList(TestResultHelper.loadAllTests());
        binding.testList.setAdapter(testInfoHorAdapter);

        LinearLayoutManager healthTipsHorAdapterManager = new LinearLayoutManager(getContext());
        healthTipsHorAdapterManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.healthTipList.setLayoutManager(healthTipsHorAdapterManager);
        DataBoundListAdapter<HealthTipsModel, ItemHealthTipViewBinding> healthHorizonTipAdapter = new HealthTipAdapter();
        healthHorizonTipAdapter.submitList(HealthTipDataProvider.getAllTips());
        binding.healthTipList.setAdapter(healthHorizonTipAdapter);

        binding.soundList.addItemDecoration(horizontalSpacingDecoration);
        LinearLayoutManager soundHorAdapterManager = new LinearLayoutManager(getContext());
        soundHorAdapterManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.soundList.setLayoutManager(soundHorAdapterManager);
        DataBoundListAdapter<SoundsModel, ItemSoundHorViewBinding> soundHorAdapter = new SoundHorAdapter();
        soundHorAdapter.submitList(SoundDataProvider.getAllSounds());
        binding.soundList.setAdapter(soundHorAdapter);

        LinearLayoutManager recipeHorAdapterManager = new LinearLayoutManager(getContext());
        recipeHorAdapterManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.recipeList.setLayoutManager(recipeHorAdapterManager);
        DataBoundListAdapter<RecipeModel, ItemRecipeHorViewBinding> recipeHorAdapter = new RecipeHorAdapter();
        recipeHorAdapter.submitList(RecipeDataProvider.getRecipes());
        binding.recipeList.setAdapter(recipeHorAdapter);
    }

    /**
     * Order matters: decorations are built before the horizontal lists and before any selectTab
     * call with an index of 2 or higher.
     */
    private void setupViews() {
        binding.aiDoctorEntry.setOnClickListener(v -> onAiDoctorClick(v));
        bindClickListeners();
        initDecorationsAndHeaders();
        setupHorizontalLists();
        showBubbleIfNeeded();
        // Mode 0 selects the overview (already selected, so this returns early), modes 1 and 2 the
        // test tab, and any other mode the sound tab.
        int mode = Modes.currentMode;
        if (mode == 0) {
            selectTab(0);
        } else if (mode == 1 || mode == 2) {
            selectTab(2);
        } else {
            selectTab(3);
        }
    }

    /**
     * Health and recipe also scroll the tab strip so the selected tab is visible; test and sound
     * do not.
     */
    private void onHealthButtonClick(View view) {
        selectTab(1);
        scrollTabIntoView(1);
    }

    private void onTestButtonClick(View view) {
        selectTab(2);
    }

    private void onSoundButtonClick(View view) {
        selectTab(3);
    }

    private void onRecipeButtonClick(View view) {
        selectTab(4);
        scrollTabIntoView(4);
    }

    /**
     * Opens the AI doctor screen and logs an analytics event for the tap.
     */
    private void onAiDoctorClick(View view) {
        AiDoctorActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecoder.decode("", ""));
    }

    private void onBubbleTimeout() {
        hideBubble();
    }

    /**
     * 点击按钮后，滚动到全部可见
     */
    private void scrollTabIntoView(int targetIndex) {
        // Distance between the target tab and the first tab in window coordinates, minus the
        // current scroll. Example: tabRecipe at x 520, tabAll at x 20, scrollX 0 gives 500. For
        // any index other than 1 or 4, both locations match, so the result is -scrollX, clamped to
        // 0.
        int[] menuLoc = new int[2];
        int[] containerLoc = new int[2];
        if(targetIndex == 1) {
            binding.tabHealth.getLocationInWindow(menuLoc);
        } else if(targetIndex == 4) {
            binding.tabRecipe.getLocationInWindow(menuLoc);
        } else {
            binding.tabAll.getLocationInWindow(menuLoc);
        }
        binding.tabAll.getLocationInWindow(containerLoc);
        int targetScrollX = menuLoc[0] - containerLoc[0] - binding.tabScroll.getScrollX();
        if(targetScrollX < 0) {
            targetScrollX = 0;
        }
        binding.tabScroll.scrollTo(targetScrollX, 0);
    }

    /**
     * Returns a new instance of this fragment.
     */
    public static LifeStyleFragment newInstance() {
        LifeStyleFragment fragment = new LifeStyleFragment();
        return fragment;
    }

    /**
     * The pending flag is cleared before the bubble is shown, so each pending flag produces at
     * most one display; a delayed call hides it after 3500 ms.
     */
    private void showBubbleIfNeeded() {
        if (binding != null && AppSettings.isInfoTipBubblePending(getContext())) {
            AppSettings.clearInfoTipBubblePending(getContext());
            binding.bubbleTip.setVisibility(View.VISIBLE);
            binding.bubbleTip.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.runDelayed(() -> onBubbleTimeout(), 3500L);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
    }

    @Override
    public void onClick(View view) {
        // Maps each tab view to the index order used in selectTab; other views are ignored.
        if (view == binding.tabAll) {
            selectTab(0);
        } else if (view == binding.tabHealth) {
            selectTab(1);
        } else if (view == binding.tabTest) {
            selectTab(2);
        } else if (view == binding.tabSound) {
            selectTab(3);
        } else if (view == binding.tabRecipe) {
            selectTab(4);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentLifestyleBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // 当 Fragment 从隐藏变为显示时，执行与 onResume 类似的操作
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true); // 设置状态栏图标颜色

            // Modes 1–2 go to the test tab and modes 3–4 to the sound tab; any other mode leaves
            // the current tab unchanged.
            if (binding != null) {
                int mode = Modes.currentMode;
                if (mode == 1 || mode == 2) {
                    selectTab(2);
                } else if (mode == 3 || mode == 4) {
                    selectTab(3);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment is skipped here; its status bar is set in onHiddenChanged when it is
        // shown.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.white);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }
}
