/*
 * Lists suggested questions for one AI doctor and hands a tapped question to a callback.
 * newInstance stores the callback and doctor in fields. onCreateView then subscribes to the
 * activity-scoped AiDoctorViewModel and loads either the default doctor's questions or the given
 * doctor's, before building the list.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.databinding.FragmentChatPromptlibraryBinding;
import com.welvavik.pressure.bp.ui.aidoctor.adapter.AiQuestionListAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SelectPromptCharacterDialog;
import com.welvavik.pressure.bp.widget.divider.LinearDividerItemDecoration;
import com.health.sleep.metric.well.R;
import com.vellaria.ad.util.DisplayUtil;

import java.util.List;

public class PromptLibraryFragment extends BaseFragment {

    private FragmentChatPromptlibraryBinding binding;

    private AiDoctorViewModel doctorViewModel;

    private AiQuestionListAdapter questionAdapter;

    /**
     * Both fields are set only by newInstance, not through the arguments bundle. A fragment that
     * the system recreates has them null: it then loads the default questions and ignores taps.
     */
    private SelectPromptCharacterDialog.QuestionSelectedCallback callback = null;

    private AiDoctorResponse.AiDoctor doctor;

    private void observeQuestions() {
        // Shared with other fragments of the same activity, so the last question load there also
        // updates this list.
        doctorViewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        doctorViewModel.getQuestions().observe(this, this::onQuestionsUpdated);

        // No doctor means the default doctor's questions, which rely on loadDoctors having run
        // earlier.
        if (null == doctor) {
            doctorViewModel.loadDefaultQuestions();
        } else {
            doctorViewModel.loadQuestionsForDoctor(doctor.getUn_id());
        }
    }

    private void showQuestions(List<AiQuestionResponse.AiQuestion> aiPromptResponse) {
        // Null lists are skipped so the adapter keeps its current data.
        if (aiPromptResponse != null) {
            questionAdapter.setData(aiPromptResponse);
        }
    }

    private void setupQuestionList() {
        LinearDividerItemDecoration decoration = new LinearDividerItemDecoration(
                getContext(), LinearLayoutManager.VERTICAL,
                (int) DisplayUtil.dpToPx(getResources(), 12),
                getResources().getColor(R.color.transparent));
        binding.recyclerView.addItemDecoration(decoration);

        questionAdapter = new AiQuestionListAdapter();
        questionAdapter.setOnItemClickListener((question) -> {
            onQuestionSelected(question);
        });
        binding.recyclerView.setAdapter(questionAdapter);
    }

    private void setupViews() {
        setupQuestionList();
    }

    private void onQuestionsUpdated(List<AiQuestionResponse.AiQuestion> questionResponse) {
        if (questionResponse != null && questionResponse.size() > 0) {
            showQuestions(questionResponse);
        }
    }

    private void onQuestionSelected(AiQuestionResponse.AiQuestion aiQuestion) {
        // Without a callback, a tapped question does nothing.
        if (null != callback) {
            callback.onQuestionSelected(aiQuestion);
        }
    }

    /**
     * Example: passing a callback and null gives a fragment that shows the default doctor's
     * questions and reports each tap to that callback.
     */
    public static PromptLibraryFragment newInstance(SelectPromptCharacterDialog.QuestionSelectedCallback callback, AiDoctorResponse.AiDoctor doctor) {
        PromptLibraryFragment fragment = new PromptLibraryFragment();
        fragment.callback = callback;
        fragment.doctor = doctor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChatPromptlibraryBinding.inflate(inflater, container, false);
        // Observers are registered before the adapter is built; LiveData delivers only after the
        // fragment starts, when setupViews has created it.
        observeQuestions();
        LinearLayoutCompat rootView = binding.getRoot();
        setupViews();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding with the view so no view outlives it.
        binding = null;
    }
}
