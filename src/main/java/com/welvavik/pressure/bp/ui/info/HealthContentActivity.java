/*
 * Lists one lifestyle content section chosen by an integer type from the intent. Type 0 uses
 * TestInfoAdapter, 1 uses HealthInfoAdapter and 3 uses RecipeAdapter in a two-column grid with
 * group headers. The type also selects the page title and an analytics label. onCreate reads the
 * type, passes the label to AdDisplayUtils, then builds the views, creating the item decorations
 * before the adapter setup that attaches them. A bottom native ad is refreshed on each resume.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.LifeStyleContentType;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TestResultHelper;
import com.welvavik.pressure.bp.databinding.ActivityLifeStyleContentBinding;
import com.welvavik.pressure.bp.databinding.ItemRecipeViewBinding;
import com.welvavik.pressure.bp.databinding.ItemTestViewBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.welvavik.pressure.bp.widget.divider.GroupHeadTitleView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

import java.util.Arrays;

public class HealthContentActivity extends BaseActivity {
    /**
     * Written by startHealthContent and read in onCreate, with 0 as the default.
     */
    private static final String KEY_CONTENT_TYPE = StringDecoder.decode("",
            "");
    private ActivityLifeStyleContentBinding binding;
    @LifeStyleContentType
    private int contentType;

    /**
     * These decorations are null until initDecorations builds them. setupViews runs it before
     * setupRecyclerAdapter adds them to the list.
     */
    private RecyclerView.ItemDecoration rightSpacingDecoration = null;
    private RecyclerView.ItemDecoration bottomSpacingDecoration = null;
    private RecyclerView.ItemDecoration gridDecoration = null;

    private GroupHeadTitleView headTitleDecoration = null;

    /**
     * Types 0 to 3 each get their own label, and any other value gets a shared fallback. onCreate
     * appends the result to the string it passes to AdDisplayUtils.showAdOrFallback.
     */
    private String getAnalyticsLabel() {
        switch (contentType) {
            case 0:
                return StringDecoder.decode("",
                        "");
            case 1:
                return StringDecoder.decode("",
                        "");
            case 2:
                return StringDecoder.decode("",
                        "");
            case 3:
                return StringDecoder.decode("",
                        "");
        }
        return StringDecoder.decode("",
                "");
    }
    
    /**
     * Same mapping for the page title, with the general lifestyle title for unknown types.
     */
    private String getContentTitle() {
        switch (contentType) {
            case 0:
                return getString(R.string.health_test);
            case 1:
                return getString(R.string.health_article);
            case 2:
                return getString(R.string.relax_sound);
            case 3:
                return getString(R.string.health_recipe);
        }
        return getString(R.string.lifestyle);
    }

    public static void startHealthContent(Context context, @LifeStyleContentType int contentType) {
        Intent intent = new Intent(context, HealthContentActivity.class);
        intent.putExtra(KEY_CONTENT_TYPE, contentType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLifeStyleContentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // A missing extra gives type 0, and an exception while reading also leaves the field
            // at 0.
            contentType = getIntent().getIntExtra(KEY_CONTENT_TYPE, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("",
                "") + getAnalyticsLabel());
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The native ad is refreshed 300 ms after each resume, except when
            // AppSettings.hasMainFunctionType is true.
            if (binding != null && !AppSettings.hasMainFunctionType(this)) {
                ThreadUtils.runDelayed(this::refreshNativeAd, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupRecyclerAdapter(@LifeStyleContentType int contentType) {
        // Type 1 is a vertical list with bottom spacing, fed fixed integers in the order 4 to 8,
        // then 0 to 3.
        if (contentType == 1) {
            binding.recyclerView.addItemDecoration(bottomSpacingDecoration);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);

            DataBoundListAdapter adapter = new HealthInfoAdapter();
            adapter.submitList(Arrays.asList(4, 5, 6 , 7, 8, 0, 1, 2, 3));
            binding.recyclerView.setAdapter(adapter);
        } else if (contentType == 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(bottomSpacingDecoration);

            DataBoundListAdapter<TestModel, ItemTestViewBinding> adapter = new TestInfoAdapter();
            adapter.submitList(TestResultHelper.loadAllTests());
            binding.recyclerView.setAdapter(adapter);
        } else if (contentType == 2) {

        } else if (contentType == 3) {
            // Two columns mean even adapter positions are left cells and odd ones are right cells,
            // which both the grid spacing and the header decoration depend on.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            binding.recyclerView.addItemDecoration(gridDecoration);
            binding.recyclerView.addItemDecoration(headTitleDecoration);

            DataBoundListAdapter<RecipeModel, ItemRecipeViewBinding> adapter = new RecipeAdapter();
            adapter.submitList(RecipeDataProvider.getRecipeList());
            binding.recyclerView.setAdapter(adapter);
        }
    }

    private void initDecorations() {
        // All spacing derives from 12 dp converted to pixels for the screen's density.
        int spacingPx = SystemUtils.dpToPx(this, 12.0f);
        gridDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getAdapter() != null) {
                    int pos = parent.getChildAdapterPosition(view);
                    // Splits the column gap evenly. If 12 dp is 36 px, a left cell gets 18 px on
                    // its right and a right cell gets 18 px on its left, making a 36 px gap. Every
                    // cell also gets 36 px below.
                    if (pos % 2 == 0) {
                        outRect.right = spacingPx / 2;
                    } else {
                        outRect.left = spacingPx / 2;
                    }
                } else {
                    // With no adapter attached, the cell gets the full spacing on its right
                    // instead of half.
                    outRect.right = spacingPx;
                }
                outRect.bottom = spacingPx;
            }
        };

        rightSpacingDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = spacingPx;
            }
        };

        bottomSpacingDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = spacingPx;
            }
        };
        // Header titles are tied to fixed adapter positions. They only line up while
        // RecipeDataProvider.getRecipeList keeps the same order and group sizes.
        headTitleDecoration = new GroupHeadTitleView(this, new GroupHeadTitleView.TitleProvider() {
            @Override
            public String getGroupTitle(int position) {
                // A title is returned only for positions 1, 7, 13, 19 and 27. Every other position
                // gets an empty string.
                if (position == 1) {
                    return getString(R.string.good_for_heart);
                }
                if (position == 7) {
                    return getString(R.string.stress_relief_diet);
                }
                if (position == 13) {
                    return getString(R.string.breakfast);
                }
                if (position == 19) {
                    return getString(R.string.lunch);
                }
                if (position == 27) {
                    return getString(R.string.dinner);
                }
                return "";
            }

            @Override
            public boolean isGroupEnd(int position) {
                // No position is ever marked as a group end.
                return false;
            }

            @Override
            public boolean isGroupStart(int position) {
                // Both cells of a grid row start each group. Rows begin at 0, 6, 12, 18 and 26,
                // giving groups of 6, 6, 6 and 8 items before the last one.
                return position == 0 || position == 1 || position == 6 || position == 7
                        || position == 12 || position == 13 || position == 18
                        || position == 19 || position == 26 || position == 27;
            }
        });
    }

    private void setupViews() {
        // The native view gets a check that is true only while this activity is in the RESUMED
        // state.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.tvTitle.setText(getContentTitle());

        binding.btnBack.setOnClickListener(this::onBackClick);

        // Must run before setupRecyclerAdapter, which adds these decorations to the RecyclerView.
        initDecorations();
        setupRecyclerAdapter(contentType);
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }


    private void refreshNativeAd() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
    }
}
