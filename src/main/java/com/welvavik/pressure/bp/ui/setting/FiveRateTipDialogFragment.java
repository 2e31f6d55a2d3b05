/*
 * Shows a bottom-sheet rating prompt with five stars, then routes the user's choice to analytics,
 * a chooser built by shareApp, or the market page. A touch on the star row sets rating and calls
 * showRating, which repaints the stars, the caption and the top image and switches between the
 * rateFirst and rateToStore layouts. Those visibilities are the only state the two buttons read to
 * decide which RateListener callback to fire. The listener is built in onViewCreated just before
 * setupViews wires the buttons, and every callback ends by dismissing the dialog with state loss
 * allowed; releasing the back key or cancelling the dialog also dismisses it.
 */
package com.welvavik.pressure.bp.ui.setting;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecoder;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.FiveRateTipDialogBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.health.sleep.metric.well.R;

public class FiveRateTipDialogFragment extends BaseBottomSheetDialogFragment {
    private FiveRateTipDialogBinding binding;
    /**
     * Last x of a touch on the star row, in that row's own coordinates; it is only read by the
     * comparisons in the touch handler.
     */
    private float touchX;

    public interface RateListener {
        void onRated(int i);
        void onLater();
        void onFeedbackRequested();
        void onSendFeedback();
        void onClose();
    }

    /**
     * Assigned in onViewCreated; the button handlers check it for null, so a click before then
     * only disables the button.
     */
    private RateListener listener;
    /**
     * Star count chosen by the last touch, 1 to 5, and 0 until a star is hit; btnOk stays disabled
     * until showRating runs, so the OK button never reports 0.
     */
    private int rating = 0;

    /**
     * Handles only the release of the back key: it dismisses and then forwards to onCancel, and
     * returning true consumes the event so the dialog does not also handle it; the key press and
     * every other key return false and keep default handling.
     */
    private boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        dismissAllowingStateLoss();
        onCancel(dialog);
        return true;
    }

    /**
     * Cancels from outside the key path, for example a tap outside the sheet, also close the
     * fragment.
     */
    private void onDialogCancel(DialogInterface dialog) {
        dismissAllowingStateLoss();
    }

    /**
     * Lights stars 1..starNum and turns the rest off, with the matching caption and top image; for
     * 3, stars 1-3 are on and 4-5 off. A value outside 1-5 changes none of these but still takes
     * the non-five branch below.
     */
    private void showRating(int starNum) {
        switch (starNum) {
            case 1:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_1_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image1);
                break;
            case 2:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_2_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image2);
                break;
            case 3:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_3_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image3);
                break;
            case 4:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_off);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_4_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image4);
                break;
            case 5:
                binding.rateDialogStar1.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar2.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar3.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar4.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateDialogStar5.setImageResource(R.drawable.rate_dialog_star_on);
                binding.rateResult.setText(getContext().getResources().getText(R.string.rate_dialog_5_stars_txt));
                binding.ivTop.setImageResource(R.drawable.rate_dialog_top_image5);
                break;
        }
        // Five stars shows the store layout and labels btnOk with ok, which makes OK call
        // onSendFeedback; any lower rating shows rateFirst, hides rateTitle and shows the caption,
        // so OK calls onRated and Cancel calls onFeedbackRequested.
        if (starNum == 5) {
            binding.btnOk.setText(R.string.ok);
            binding.rateFirst.setVisibility(View.INVISIBLE);
            binding.rateToStore.setVisibility(View.VISIBLE);
        } else {
            binding.btnOk.setText(R.string.feedback);
            binding.rateToStore.setVisibility(View.INVISIBLE);
            binding.rateFirst.setVisibility(View.VISIBLE);
            binding.rateTitle.setVisibility(View.INVISIBLE);
            binding.rateResult.setVisibility(View.VISIBLE);
        }
        // This is what unlocks btnOk after setupViews disabled it, so a touch that hits a star is
        // required before OK does anything.
        binding.btnOk.setEnabled(true);
    }

    /**
     * Creates a fresh dialog with the transparent bottom-sheet style, which onCreateDialog later
     * reads through getTheme(), and shows it with an empty tag; a failure such as showing after
     * the host saved its state is printed and swallowed, so callers get no signal.
     */
    public static void show(FragmentManager fragmentManager) {
        try {
            FiveRateTipDialogFragment dialog = new FiveRateTipDialogFragment();
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setupViews() {

        // The title string is parsed as HTML, so markup in the resource is rendered rather than
        // shown as text.
        binding.rateTitle.setText(Html.fromHtml(getContext().getResources().getString(R.string.rate_title)));

        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignoring clicks on a hidden button, and disabling it on the first accepted one,
                // keeps a repeated tap from firing a second callback while the dismiss is pending.
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (FiveRateTipDialogFragment.this.listener != null) {
                    // The callback depends on the layout state left by showRating: rateTitle
                    // visible gives onClose; after a rating of 1-4 rateFirst is visible and gives
                    // onFeedbackRequested; picking 5 after a lower rating leaves both hidden and
                    // gives onLater.
                    if (binding.rateTitle.getVisibility() == View.VISIBLE) {
                        FiveRateTipDialogFragment.this.listener.onClose();
                    } else if (binding.rateFirst.getVisibility() == View.VISIBLE) {
                        FiveRateTipDialogFragment.this.listener.onFeedbackRequested();
                    } else {
                        FiveRateTipDialogFragment.this.listener.onLater();
                    }
                }
            }
        });

        // Disabled until a star is chosen; showRating enables it.
        binding.btnOk.setEnabled(false);
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getVisibility() != View.VISIBLE) {
                    return;
                }
                v.setEnabled(false);
                if (FiveRateTipDialogFragment.this.listener != null) {
                    // The store layout is only shown after five stars, so OK then goes to the
                    // market; otherwise it reports the stored rating through onRated.
                    if (binding.rateToStore.getVisibility() == View.VISIBLE) {
                        FiveRateTipDialogFragment.this.listener.onSendFeedback();
                    } else {
                        FiveRateTipDialogFragment.this.listener.onRated(FiveRateTipDialogFragment.this.rating);
                    }
                }
            }
        });

        // Selects the star whose horizontal bounds contain the touch position.
        binding.rateDialogStarLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Runs for every event on the row, down and move alike, so dragging across the
                // stars updates the choice live; x is in the row's coordinates, which matches
                // getLeft and getRight only while the stars are direct children of the row.
                FiveRateTipDialogFragment.this.touchX = event.getX();
                StringDecoder.decode("", "");
                new StringBuilder().append(StringDecoder.decode("", "")).append(FiveRateTipDialogFragment.this.touchX);
                // Bounds are strict, so a touch exactly on a star's edge or in a gap between stars
                // leaves rating and the display unchanged; for a star spanning 100 to 180, x = 100
                // misses and x = 101 selects it.
                if (FiveRateTipDialogFragment.this.touchX > binding.rateDialogStar1.getLeft() && FiveRateTipDialogFragment.this.touchX < binding.rateDialogStar1.getRight()) {
                    FiveRateTipDialogFragment.this.showRating(1);
                    FiveRateTipDialogFragment.this.rating = 1;
                } else if (FiveRateTipDialogFragment.this.touchX > binding.rateDialogStar2.getLeft() && FiveRateTipDialogFragment.this.touchX < binding.rateDialogStar2.getRight()) {
                    FiveRateTipDialogFragment.this.showRating(2);
                    FiveRateTipDialogFragment.this.rating = 2;
                } else if (FiveRateTipDialogFragment.this.touchX > binding.rateDialogStar3.getLeft() && FiveRateTipDialogFragment.this.touchX < binding.rateDialogStar3.getRight()) {
                    FiveRateTipDialogFragment.this.showRating(3);
                    FiveRateTipDialogFragment.this.rating = 3;
                } else if (FiveRateTipDialogFragment.this.touchX > binding.rateDialogStar4.getLeft() && FiveRateTipDialogFragment.this.touchX < binding.rateDialogStar4.getRight()) {
                    FiveRateTipDialogFragment.this.showRating(4);
                    FiveRateTipDialogFragment.this.rating = 4;
                } else if (FiveRateTipDialogFragment.this.touchX > binding.rateDialogStar5.getLeft() && FiveRateTipDialogFragment.this.touchX < binding.rateDialogStar5.getRight()) {
                    FiveRateTipDialogFragment.this.showRating(5);
                    FiveRateTipDialogFragment.this.rating = 5;
                }
                // Consumes every event so the row keeps receiving the rest of the gesture.
                return true;
            }
        });
    }

    /**
     * Builds an intent from decoded strings, adding an array extra, a string extra that ends with
     * the app name and an empty string extra, then opens it through a chooser; any exception on
     * the way is printed and ignored.
     */
    public void shareApp() {
        try {
            Intent intent = new Intent(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", "")});
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", "") + getString(R.string.app_name));
            intent.putExtra(StringDecoder.decode("", ""), "");
            intent.setType(StringDecoder.decode("", ""));
            getContext().startActivity(Intent.createChooser(intent, StringDecoder.decode("", "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded on each creation, which includes recreation of the fragment, not only the first
        // display.
        AppSettings.GuideChancePrefs.markGuideShownA(getContext());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // getTheme() returns the style set in show(), so the sheet gets the transparent theme; the
        // key and cancel listeners go on the dialog itself because it receives those events.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> FiveRateTipDialogFragment.this.onKey(dialogInterface, keyCode, event));
        dialog.setOnCancelListener(dialogInterface -> FiveRateTipDialogFragment.this.onDialogCancel(dialogInterface));
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FiveRateTipDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here, before setupViews, so the button handlers find it set; each callback logs
        // an analytics event and then dismisses, and those that use getContext() do so before
        // dismissAllowingStateLoss.
        this.listener = new RateListener() {
            @Override
            public void onRated(int rate) {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Opens the chooser from shareApp and records guide flag C before dismissing.
                FiveRateTipDialogFragment.this.shareApp();
                AppSettings.GuideChancePrefs.markGuideShownC(FiveRateTipDialogFragment.this.getContext());
                FiveRateTipDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onLater() {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FiveRateTipDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onFeedbackRequested() {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FiveRateTipDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onSendFeedback() {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // Opens the market page directly and records guide flag B; this path is reached
                // only from the five-star layout.
                SystemUtils.openMarketDirect(FiveRateTipDialogFragment.this.getContext(), StringDecoder.decode("", ""));
                AppSettings.GuideChancePrefs.markGuideShownB(FiveRateTipDialogFragment.this.getContext());
                FiveRateTipDialogFragment.this.dismissAllowingStateLoss();
            }

            @Override
            public void onClose() {
                AnalyticsLogger.logFirebaseEventWithParam(StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                FiveRateTipDialogFragment.this.dismissAllowingStateLoss();
            }
        };
        setupViews();
    }

}
