/*
 * Edits a user profile of sex, nickname and age in a dialog and stores it through
 * AppSettings.UserProfilePrefs. onCreateView inflates the layout, calls markProfileCompleted and
 * wires every button. If a profile is already filled, it also loads the stored values and shows
 * them. Name and age are edited in child dialogs whose callbacks update the field, the label and
 * the save button state; sex is picked with two buttons. Save writes all three values, closes the
 * dialog and notifies the optional callback; cancel only calls markProfileFilled and closes.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class UserProfileDialogFragment extends BaseDialogFragment {

    /**
     * Values handled by selectSex and saved as the sex; any other value would change the field but
     * no views.
     */
    private static final int SEX_MALE = 0;
    private static final int SEX_FEMALE = 1;

    private DialogUserProfileBinding binding;

    private int sex = SEX_MALE;

    /**
     * Null or empty name together with age 0 keeps save disabled.
     */
    private String name = null;

    /**
     * 0 means unset: it is not shown on load and counts as empty for the save button.
     */
    private int age = 0;

    /**
     * Set only by showWithCallback; show leaves it null.
     */
    private OnProfileSavedListener callback;

    private void bindListeners() {
        UserProfileDialogFragment dialog = this;
        binding.maleButton.setOnClickListener(v -> dialog.onMaleClick(v));
        binding.femaleButton.setOnClickListener(v -> dialog.onFemaleClick(v));
        binding.nameRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editName();
            }
        });
        binding.ageRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editAge();
            }
        });
        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves the current fields even if one of them is unset, for example a null name
                // with age 25, because updateSaveButton enables save when either is present.
                AppSettings.UserProfilePrefs.saveProfile(getContext(), sex, name, age);
                dismissAllowingStateLoss();
                if (callback != null) {
                    callback.onProfileSaved();
                }
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel stores none of the edited values and does not call the callback.
                AppSettings.UserProfilePrefs.markProfileFilled(getContext());
                dismissAllowingStateLoss();
            }
        });
    }

    private void onMaleClick(View view) {
        selectSex(SEX_MALE);
    }

    private void onFemaleClick(View view) {
        selectSex(SEX_FEMALE);
    }

    /**
     * Stores and shows the name, closes the child dialog, then recomputes the save button from the
     * new value.
     */
    private void onNameSet(SetNameDialog dialog, String newName) {
        showName(newName);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    private void onAgeSet(SetAgeDialog dialog, int newAge) {
        showAge(newAge);
        dialog.dismissAllowingStateLoss();
        updateSaveButton();
    }

    /**
     * Both loading and editing go through here, so the field and the label always match.
     */
    private void showAge(int selAge) {
        this.age = selAge;
        binding.ageText.setText(String.valueOf(selAge));
    }

    private void showName(String nameStr) {
        this.name = nameStr;
        binding.nameText.setText(nameStr);
    }

    /**
     * Shown without a callback, so save only stores the profile and closes.
     */
    public static void show(FragmentManager fragmentManager) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.show(fragmentManager, "");
    }

    public static void showWithCallback(FragmentManager fragmentManager, OnProfileSavedListener callback) {
        UserProfileDialogFragment dialog = new UserProfileDialogFragment();
        dialog.callback = callback;
        dialog.show(fragmentManager, "");
    }

    private void editName() {
        // The callback is attached after showDialog returns and captures the child dialog so that
        // onNameSet can dismiss it.
        SetNameDialog dialog = SetNameDialog.showDialog(getChildFragmentManager(), name);
        UserProfileDialogFragment dialogFragment = this;
        dialog.setCallback(new_name -> dialogFragment.onNameSet(dialog, new_name));
    }

    private void editAge() {
        // Starts the age dialog from the current age, which is 0 when unset; onAgeSet then
        // dismisses it the same way.
        SetAgeDialog dialog = SetAgeDialog.show(getChildFragmentManager(), age);
        UserProfileDialogFragment dialogFragment = this;
        dialog.setCallback(new_age -> dialogFragment.onAgeSet(dialog, new_age));
    }

    /**
     * Swaps the image resources of both icons and shows the matching check mark; other values
     * leave the views untouched.
     */
    private void selectSex(int selSex) {
        sex = selSex;
        switch(selSex) {
            case SEX_MALE:
                binding.femaleIcon.setImageResource(2131231512);
                binding.maleIcon.setImageResource(2131231439);
                binding.maleCheck.setVisibility(View.VISIBLE);
                binding.femaleCheck.setVisibility(View.GONE);
                break;
            case SEX_FEMALE:
                binding.femaleIcon.setImageResource(2131231511);
                binding.maleIcon.setImageResource(2131231440);
                binding.maleCheck.setVisibility(View.GONE);
                binding.femaleCheck.setVisibility(View.VISIBLE);
                break;
        }
    }

    // saving is allowed once at least a name or an age is set
    private void updateSaveButton() {
        if (age == 0 && TextUtils.isEmpty(name)) {
            binding.saveButton.setEnabled(false);
        } else {
            binding.saveButton.setEnabled(true);
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogUserProfileBinding.inflate(inflater, container, false);
        // Called on every view creation, before the stored profile is checked.
        AppSettings.UserProfilePrefs.markProfileCompleted(getContext());
        // Listeners need the binding inflated above, and the loading below calls selectSex,
        // showName and showAge, which also write to that binding.
        bindListeners();

        // Without a filled profile nothing is loaded: sex stays SEX_MALE while the icons keep the
        // layout's initial look, and save starts disabled.
        if (AppSettings.UserProfilePrefs.isProfileFilled(getContext())) {
            sex = AppSettings.UserProfilePrefs.getSex(getContext());
            selectSex(sex);
            name = AppSettings.UserProfilePrefs.getNickName(getContext());
            if (!TextUtils.isEmpty(name)) {
                showName(name);
            }
            age = AppSettings.UserProfilePrefs.getAge(getContext());
            // A stored age of 0 or less is kept in the field but not shown.
            if (age > 0) {
                showAge(age);
            }
        }
        updateSaveButton();
        return binding.getRoot();
    }

    public interface OnProfileSavedListener {
        void onProfileSaved();
    }

}
