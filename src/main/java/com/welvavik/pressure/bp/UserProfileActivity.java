/*
 * Screen where the user picks sex, a nickname and an age, then saves or skips. onCreate reads a
 * boolean extra, true through startOnboarding and absent through start, that decides whether the
 * title bar or the tips and Skip button show, then wires listeners and, if a profile was already
 * filled, loads stored values. Name and age come back from dialogs whose callbacks update the
 * field and view, dismiss the dialog and recheck whether Save is enabled. Save stores the profile
 * and Skip only marks it filled; with the flag false, both go on to completeSetup before the
 * screen finishes.
 */
package com.welvavik.pressure.bp;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.SystemUtils;
import com.welvavik.pressure.bp.databinding.ActivityUserProfileBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.NotiPermissionActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SetAgeDialog;
import com.welvavik.pressure.bp.ui.dialog.SetNameDialog;
import com.health.sleep.metric.well.R;

public class UserProfileActivity extends BaseActivity {
    /**
     * Assigned in onCreate and cleared in onDestroy; every method that touches views relies on
     * running between those two.
     */
    private ActivityUserProfileBinding binding;

    /**0-female, 1-male*/
    private int sex = 0;

    /**
     * Null until a name is chosen or loaded; updateSaveState treats null and empty alike.
     */
    private String userName = null;

    /**
     * Zero means no age set; a loaded age is applied to the view only when above zero.
     */
    private int age = 0;

    /**
     * Set from the intent extra in onCreate; true only when started through startOnboarding.
     */
    private boolean onboarding = false;

    private static final int sexFemale = 0;

    private static final int sexMale = 1;

    /**
     * Same key is written by startOnboarding and read by onCreate, so both sides always agree.
     */
    private static final String extraOnboarding = StringDecoder.decode("", "");

    /**
     * Shows the age as plain digits, e.g. 35 becomes "35"; no range check happens here.
     */
    private void setAge(int age) {
        this.age = age;
        binding.tvAgeText.setText(String.valueOf(age));
    }

    private void setName(String name) {
        this.userName = name;
        binding.tvNameText.setText(name);
    }
    /**
     * Opens the dialog prefilled with the current name; its callback routes the chosen text to
     * onNameSelected.
     */
    private void showNameDialog() {
        SetNameDialog dialog = SetNameDialog.showDialog(getSupportFragmentManager(), userName);
        dialog.setCallback(s -> onNameSelected(dialog, s));
    }

    /**
     * Passes the current age, 0 if none, as the dialog's starting value.
     */
    private void showAgeDialog() {
        SetAgeDialog dialog = SetAgeDialog.show(getSupportFragmentManager(), age);
        dialog.setCallback(age -> onAgeSelected(dialog, age));
    }

    /**
     * Starts without the extra, so the flag is false: tips and Skip show, and back does nothing.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, UserProfileActivity.class));
    }

    /**
     * Each branch swaps both avatar images and shows exactly one selection marker; a value other
     * than 0 or 1 updates the field but leaves the views as they were.
     */
    private void setSex(int sex) {
        this.sex = sex;
        switch (sex) {
            case sexFemale:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_shm_ss_male);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_shm_female_checked);
                binding.icAvatarFemaleSel.setVisibility(View.VISIBLE);
                binding.icAvatarMaleSel.setVisibility(View.GONE);
                break;
            case sexMale:
                binding.icMaleAvatar.setImageResource(R.drawable.ic_shm_male_checked);
                binding.icFemaleAvatar.setImageResource(R.drawable.ic_shm_ss_female);
                binding.icAvatarFemaleSel.setVisibility(View.GONE);
                binding.icAvatarMaleSel.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Save is disabled only when age is 0 and the name is null or empty; either one set enables
     * it, e.g. age 30 with an empty name enables Save.
     */
    private void updateSaveState() {
        if (age == 0) {
            if (TextUtils.isEmpty(userName)) {
                binding.btnSave.setEnabled(false);
                return;
            }
        }
        binding.btnSave.setEnabled(true);
    }

    /**
     * On API 33 and above, if the NotificationManager reports notifications disabled, it opens the
     * permission screen and returns before the tip flag is cleared or the main screen opens;
     * otherwise it clears the tip flag and opens the main screen.
     */
    private void completeSetup() {
        if (SystemUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            if (!((NotificationManager) getSystemService(StringDecoder.decode("", ""))).areNotificationsEnabled()) {
                NotiPermissionActivity.startFromSplash(this);
                return;
            }
        }

        AppSettings.clearTipShown(this);
        MainActivity.startFromLaunch(this);
    }

    /**
     * Called once from onCreate, after the binding exists and before stored values load.
     */
    private void bindClickListeners() {
        binding.titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.llFemaleAvatar.setOnClickListener((v) -> onFemaleClicked(v));
        binding.llMaleAvatar.setOnClickListener((v) -> onMaleClicked(v));
        binding.llSetName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNameDialog();
            }
        });
        binding.llSetAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAgeDialog();
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the current values even when only one of name or age is set, so an unset
                // age is stored as 0 and an unset name as null.
                AppSettings.UserProfilePrefs.saveProfile(UserProfileActivity.this, sex, userName, age);
                // Only with the flag false does the user move on to the next screen; either way
                // this screen finishes right after.
                if (!onboarding) {
                    completeSetup();
                }
                finish();
            }
        });
        binding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records only that the profile step is done, without writing sex, name or age.
                AppSettings.UserProfilePrefs.markProfileFilled(UserProfileActivity.this);
                if (!onboarding) {
                    completeSetup();
                }
                finish();
            }
        });
    }

    private void onFemaleClicked(View v) {
        setSex(sexFemale);
    }

    private void onMaleClicked(View v) {
        setSex(sexMale);
    }

    private void onNameSelected(SetNameDialog dialog, String name) {
        setName(name);
        // Dismissing with state loss allowed avoids an IllegalStateException if the callback fires
        // after the activity has saved its state.
        dialog.dismissAllowingStateLoss();
        updateSaveState();
    }

    private void onAgeSelected(SetAgeDialog dialog, int age) {
        setAge(age);
        dialog.dismissAllowingStateLoss();
        updateSaveState();
    }

    /**
     * Setting the extra to true shows the title bar, hides tips and Skip, and lets back close the
     * screen.
     */
    public static void startOnboarding(Context context) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(extraOnboarding, true);
        context.startActivity(intent);
    }

    /**
     * super.onBackPressed is never called, so without the flag the screen can be left only through
     * Save or Skip.
     */
    @Override
    public void onBackPressed() {
        // back only closes the screen when it was opened with the extra flag set
        if (onboarding) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        binding = ActivityUserProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Defaults to false when the extra is missing, as with start.
        onboarding = getIntent().getBooleanExtra(extraOnboarding, false);
        if (onboarding) {
            binding.titleLayout.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the layout space of the hidden views, so the rest
            // of the screen does not shift.
            binding.tvProfileTips.setVisibility(View.INVISIBLE);
            binding.btnSkip.setVisibility(View.INVISIBLE);
        } else {
            binding.titleLayout.setVisibility(View.GONE);
            binding.tvProfileTips.setVisibility(View.VISIBLE);
            binding.btnSkip.setVisibility(View.VISIBLE);
        }
        bindClickListeners();
        // Sex is applied whenever a profile exists, but name only when non-empty and age only when
        // above zero, so otherwise those views keep their layout defaults.
        if (AppSettings.UserProfilePrefs.isProfileFilled(this)) {
            sex = AppSettings.UserProfilePrefs.getSex(this);
            setSex(sex);
            userName = AppSettings.UserProfilePrefs.getNickName(this);
            if (!TextUtils.isEmpty(userName)) {
                setName(userName);
            }
            age = AppSettings.UserProfilePrefs.getAge(this);
            if (age > 0) {
                setAge(age);
            }
        }
        // Runs after loading so Save reflects stored values; a fresh profile with age 0 and no
        // name starts with Save disabled.
        updateSaveState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the view hierarchy; a dialog callback arriving after this would
        // find binding null.
        binding = null;
    }
}
