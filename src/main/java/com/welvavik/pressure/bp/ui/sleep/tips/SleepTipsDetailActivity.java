/*
 * Shows one sleep tip as a series of pages. start packs the tip model into the Intent, and
 * onCreate reads it back before bindViews fills the header and loads the page titles from a
 * string-array resource. pageIndex is shared by the prev/next handlers and updatePage, which
 * redraws the page counter, the title and the description rows for the current index. updatePage
 * relies on bindViews having set pageTitles and tipModel first. Pressing Next on the last page
 * closes the screen.
 */
package com.welvavik.pressure.bp.ui.sleep.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.welvavik.pressure.bp.common.utils.AdDisplayUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepTipsDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemSleepTipsDesBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

import java.util.Locale;

/**
 * description ：安睡技巧
 */
public class SleepTipsDetailActivity extends BaseActivity {

    /**
     * Key under which start stores the tip and onCreate reads it back, so both sides must use this
     * same constant.
     */
    public static final String EXTRA_TIP_MODEL = StringDecoder.decode("", "");

    private ActivitySleepTipsDetailBinding binding;
    private SleepTipModel tipModel;

    private String[] pageTitles;
    /**
     * Zero-based index of the page on screen; prev and next only change it while it stays between
     * 0 and pageTitles.length - 1.
     */
    private int pageIndex = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepTipsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read before bindViews, which depends on it; stays null when the Intent carries no such
        // extra.
        tipModel = getIntent().getParcelableExtra(EXTRA_TIP_MODEL);

        bindViews();

        AdDisplayUtils.showAdOrFallback(this, StringDecoder.decode("", ""));
    }


    private void bindViews() {
        binding.contentLayout.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads the content by the top and bottom system-bar insets; returning the insets
                // unconsumed lets child views see them too.
                binding.contentLayout.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClick);

        SleepTipModel model = tipModel;
        // Without a model only the back button is wired; the header, the pages and prev/next stay
        // unbound.
        if (model == null) {
            return;
        }
        binding.ivBgCover.setImageResource(model.getBgCover());
        binding.tvTitle.setText(model.getTitle());

        // The length of this array sets the page count, e.g. three titles give the pages 1/3 to
        // 3/3.
        pageTitles = getResources().getStringArray(tipModel.getTipPageTitleArr());

        binding.btnPrev.setOnClickListener(this::onPrevClick);
        binding.btnNext.setOnClickListener(this::onNextClick);


        updatePage();
    }


    private void onBackClick(View v) {
        finish();
    }

    private void onPrevClick(View v) {
        if (pageIndex > 0) {
            pageIndex--;
            updatePage();
        }
    }

    private void onNextClick(View v) {
        // On the last page Next finishes instead of advancing, e.g. with 3 pages index 2 fails 2 <
        // 2 and finish runs.
        if (pageIndex < pageTitles.length - 1) {
            pageIndex++;
            updatePage();
        } else {
            finish();
        }
    }


    private void updatePage() {
        // Shows a one-based position: index 0 of 3 titles is formatted with 1 and 3 through the
        // decoded format pattern.
        binding.tvPageIndex.setText(String.format(Locale.getDefault(), StringDecoder.decode("", ""), pageIndex + 1, pageTitles.length));
        String pageTitle = pageTitles[pageIndex];
        // An empty title for a page hides the title view rather than leaving a blank gap.
        if (TextUtils.isEmpty(pageTitle)) {
            binding.tvPageTitle.setVisibility(View.GONE);
        } else {
            binding.tvPageTitle.setVisibility(View.VISIBLE);
            binding.tvPageTitle.setText(pageTitle);
        }

        // The description list runs parallel to the titles: entry pageIndex holds the string-array
        // resource id of that page's lines.
        int arrId = tipModel.getTipPageDesList().get(pageIndex);
        String[] desList = getResources().getStringArray(arrId);
        // Clears the previous page's rows first, else lines from earlier pages would pile up.
        binding.desContainer.removeAllViews();
        ItemSleepTipsDesBinding itemDesBinding;
        for (String desTxt : desList) {
            // attachToParent true adds each row straight into the container, one row per string,
            // in array order.
            itemDesBinding = ItemSleepTipsDesBinding.inflate(getLayoutInflater(), binding.desContainer, true);
            itemDesBinding.tvDes.setText(desTxt);
        }
    }




    /**
     * Puts the model in the Intent under EXTRA_TIP_MODEL for onCreate to read.
     */
    public static void start(Context context, SleepTipModel tipModel) {
        Intent intent = new Intent(context, SleepTipsDetailActivity.class);
        intent.putExtra(EXTRA_TIP_MODEL, tipModel);
        context.startActivity(intent);
    }
}
