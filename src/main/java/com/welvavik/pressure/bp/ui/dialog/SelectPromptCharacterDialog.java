/*
 * Bottom sheet that hosts a prompt library page in a tabbed ViewPager2 and passes a chosen
 * question on through a callback. showWithTab creates and shows the dialog with a starting tab,
 * and setDoctor supplies the doctor and callback. Both values are read in onCreateView, which
 * hands them to PromptLibraryFragment.newInstance. The pager cannot be swiped, a mediator labels
 * its tabs from tabTitles, and when the dialog shows, the sheet's peek height is set to its
 * current height and hiding is turned off.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.DialogBottomSelectPromptCharacterBinding;
import com.welvavik.pressure.bp.ui.aidoctor.PromptLibraryFragment;
import com.welvavik.pressure.bp.StringDecoder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class SelectPromptCharacterDialog extends BottomSheetDialogFragment {

    /**
     * Tab keys compared with selectedTab in onCreateView to pick the starting page.
     */
    public static final String TAB_DOCTOR = StringDecoder.decode("", "");
    public static final String TAB_CHARACTER = StringDecoder.decode("", "");
    private DialogBottomSelectPromptCharacterBinding binding;
    private PromptLibraryFragment promptLibraryFragment;
    private QuestionSelectedCallback callback;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] tabTitles = {StringDecoder.decode("", ""), StringDecoder.decode("", "")};
    private String selectedTab = StringDecoder.decode("", "");
    private AiDoctorResponse.AiDoctor selectedDoctor;

    private void setUp() {

    }

    /**
     * Setting the peek height to the sheet's height at show time makes the resting state show the
     * whole sheet, and the layout request on the coordinator's parent applies the change; the cast
     * relies on BottomSheetDialogFragment creating a BottomSheetDialog.
     */
    private static void configureBottomSheet(DialogInterface di) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) di;
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout parentCoordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();

        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(bottomSheet.getHeight());
        behavior.setHideable(false);
        parentCoordinatorLayout.getParent().requestLayout();
    }

    /**
     * The dialog is returned even if show threw, so the caller can still call setDoctor on it;
     * exceptions are printed and swallowed.
     */
    public static SelectPromptCharacterDialog showWithTab(FragmentManager fragmentManager, String tab) {
        SelectPromptCharacterDialog dialog = new SelectPromptCharacterDialog();
        try {
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.selectedTab = tab;
            dialog.show(fragmentManager, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return dialog;
    }

    /**
     * Values are read once in onCreateView, so setting them after the view exists has no effect on
     * the page.
     */
    public void setDoctor(AiDoctorResponse.AiDoctor doctor, QuestionSelectedCallback callback) {
        this.selectedDoctor = doctor;
        this.callback = callback;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSelectPromptCharacterBinding.inflate(inflater, container, false);
        setUp();
        // The listener is set before the dialog appears, so the sheet is configured on its first
        // show.
        getDialog().setOnShowListener(dialog -> {
            configureBottomSheet(dialog);
        });

        // fragments

        promptLibraryFragment = PromptLibraryFragment.newInstance(callback, selectedDoctor);


        // The pager serves these pre-built instances, so each position always gets the same
        // fragment object.
        fragments.add(promptLibraryFragment);
        // With swiping off, pages change only through tab taps or setCurrentItem.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Tab titles are indexed by pager position.
                tab.setText(tabTitles[position]);
            }
        }).attach();

        // Only TAB_CHARACTER moves the pager, to index 1 with a smooth scroll; any other value
        // keeps the first page.
        if (TAB_CHARACTER.equals(selectedTab)) {
            binding.viewPager.setCurrentItem(1, true);
        }

        return binding.getRoot();
    }

    public interface QuestionSelectedCallback {
        void onQuestionSelected(AiQuestionResponse.AiQuestion question);
    }

}
