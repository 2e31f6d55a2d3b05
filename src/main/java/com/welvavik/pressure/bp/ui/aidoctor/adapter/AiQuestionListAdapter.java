package com.welvavik.pressure.bp.ui.aidoctor.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.beans.AiQuestionResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggested questions of the AI doctor: one row of text each; a tap asks it.
 */
public class AiQuestionListAdapter extends RecyclerView.Adapter<AiQuestionListAdapter.QuestionHolder> {

    private final List<AiQuestionResponse.AiQuestion> questions = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(AiQuestionResponse.AiQuestion question);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<AiQuestionResponse.AiQuestion> data) {
        questions.clear();
        if (data != null) {
            questions.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new QuestionHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {
        AiQuestionResponse.AiQuestion question = questions.get(position);
        holder.textView.setText(question.getQuestion());
        holder.textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(question);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    static class QuestionHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        QuestionHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }
}
