/*
 * Shows the complete list of AI doctors. onCreate subscribes to an activity-scoped
 * AiDoctorViewModel and loads doctors from it, then builds a vertical list whose taps open a chat
 * with the chosen doctor.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.databinding.ActivityDoctorListBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiDoctorSeeAllAdapter;
import com.welvavik.pressure.bp.ui.chat.ChattingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.DisplayUtil;

import java.util.List;

public class AiDoctorListActivity extends BaseActivity {
    private ActivityDoctorListBinding binding;

    private AiDoctorViewModel doctorViewModel;

    private AiDoctorSeeAllAdapter doctorAdapter;

    private void observeDoctors() {
        // Scoped to this activity, so the list is loaded independently of the home screen.
        doctorViewModel = new ViewModelProvider(this).get(AiDoctorViewModel.class);
        doctorViewModel.getDoctors().observe(this, this::onDoctorsLoaded);

        // This load also records the default doctor in AiDoctorManager, and emits only the
        // non-default doctors.
        doctorViewModel.loadDoctors();
    }

    /**
     * Only non-empty lists arrive here, because loadDoctors skips setValue when nothing is left.
     */
    private void onDoctorsLoaded(List<AiDoctorResponse.AiDoctor> aiDoctorResponse) {
        doctorAdapter.setItems(aiDoctorResponse);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openDoctorChat(AiDoctorResponse.AiDoctor doctor) {
        ChattingActivity.startChatWithDoctor(this, doctor);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AiDoctorListActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDoctorListBinding.inflate(getLayoutInflater());

        // Runs before doctorAdapter exists. That is fine because LiveData delivers only after the
        // activity starts, when the adapter has been created.
        observeDoctors();

        setContentView(binding.getRoot());

        binding.titleBack.setOnClickListener(this::onBackClick);

        // The click callback is passed in through the adapter's constructor.
        doctorAdapter = new AiDoctorSeeAllAdapter(this, (doctor) -> {
            openDoctorChat(doctor);
        });
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                this, LinearLayoutManager.VERTICAL,
                (int) DisplayUtil.dpToPx(getResources(), 12),
                getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setAdapter(doctorAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
