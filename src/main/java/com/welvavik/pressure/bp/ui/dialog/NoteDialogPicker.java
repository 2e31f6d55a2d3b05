/*
 * Shows a bottom sheet of selectable note tags and hands the chosen names back through a callback
 * when the save button is pressed. showPicker sets the type, a copy of the starting tags and the
 * callback, then shows the dialog. onCreateView builds the tag list for that type, drops
 * selections no longer offered, and adds one clickable view per tag to the flow layout. Each click
 * flips the view's selected state and keeps selectedTags in step, and save passes that same list
 * to the callback after dismissing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogNotePickerBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;

public class NoteDialogPicker extends BaseBottomSheetDialogFragment {

    private DialogNotePickerBinding binding;
    private TagsCallback callback;
    @MainFunctionID
    private int type = 0;
    /**
     * Names currently chosen, kept free of duplicates by updateTagSelection; showPicker replaces
     * it with a new list built from the caller's tags, so toggles here leave the caller's list as
     * it was.
     */
    private ArrayList<String> selectedTags = new ArrayList<>();

    /**
     * Inflates a fresh item with no parent so the caller attaches it; the index goes into the view
     * tag and the starting selected state mirrors selectedTags.
     */
    private View createTagView(String name, int position, boolean selected) {
        CustomTextView view = ViewNoteItemBinding.inflate(getLayoutInflater(), null, false).tvNote;
        view.setText(name);
        view.setTag(position);
        view.setSelected(selected);
        return view;
    }

    /**
     * Adds only when absent and removes only when present, so repeated toggles leave at most one
     * copy of a name.
     */
    private void updateTagSelection(boolean selected, String name) {
        if (selected) {
            if (!selectedTags.contains(name)) {
                selectedTags.add(name);
            }
        } else {
            if (selectedTags.contains(name)) {
                selectedTags.remove(name);
            }
        }
    }

    private void populateTags() {
        String[] states;
        // Type 3 gets a fixed list of eleven meal and time-of-day labels; any other type gets the
        // fasting label followed by the state_time array, so a three-entry array yields four tags
        // with fasting at index 0.
        if (type == 3) {
            states = new String[]{getString(R.string.fasting_default), getString(R.string.after_breakfast),
                    getString(R.string.before_breakfast), getString(R.string.after_lunch),
                    getString(R.string.before_lunch), getString(R.string.after_dinner),
                    getString(R.string.before_dinner), getString(R.string.habit_morning), getString(R.string.at_noon),
                    getString(R.string.evening), getString(R.string.at_night)};
        } else {
            String[] timeStates = getResources().getStringArray(R.array.state_time);
            states = new String[timeStates.length + 1];
            states[0] = getString(R.string.fasting_default);
            for (int i = 0; i < timeStates.length; i++) {
                states[i + 1] = timeStates[i];
            }
        }

        // Drop previously selected tags that are no longer offered
        ArrayList<String> remove = new ArrayList<>();
        for (String item : selectedTags) {
            boolean found = false;
            for (String state : states) {
                if (item.equals(state)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                remove.add(item);
            }
        }
        // Stale names are gathered first and removed after the loop, because removing from
        // selectedTags inside its own for-each would throw ConcurrentModificationException.
        selectedTags.removeAll(remove);
        View itemView;
        for (int i = 0, size = states.length; i < size; i++) {
            String name = states[i];
            // Selection is matched by label, so a kept name shows as selected wherever it now sits
            // in states.
            itemView = createTagView(name, i, selectedTags.contains(name));
            // Each listener captures its own name, so the list is updated by label rather than by
            // position.
            itemView.setOnClickListener(view -> onTagClicked(name, view));
            binding.flowLayout.addView(itemView);
        }
    }

    private void onTagClicked(String name, View view) {
        // The view's flag is toggled first and the list follows it, so list and view stay in
        // agreement after every click.
        view.setSelected(!view.isSelected());
        updateTagSelection(view.isSelected(), name);
    }

    private void onConfirmClicked(View view) {
        // dismissAllowingStateLoss does not throw if the host has already saved its state; the
        // callback is optional and receives the live selectedTags list.
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onTagsSelected(selectedTags);
        }
    }

    /**
     * The only way the type, tags and callback reach the picker, since they are plain fields and
     * not arguments; any exception while showing is printed and swallowed, so the caller then gets
     * no callback.
     */
    public static void showPicker(FragmentManager fragmentManager, @MainFunctionID int type, ArrayList<String> tags, TagsCallback callback) {
        NoteDialogPicker picker = new NoteDialogPicker();
        try {
            picker.type = type;
            picker.callback = callback;
            if (tags != null) {
                picker.selectedTags = new ArrayList<>(tags);
            }
            picker.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            picker.show(fragmentManager, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNotePickerBinding.inflate(inflater, container, false);
        if (callback == null) {
            // Recreated by the system: the type, tags and callback come only through showPicker, so the picker closes.
            dismissAllowingStateLoss();
            return binding.getRoot();
        }

        populateTags();

        binding.btnSave.setOnClickListener(this::onConfirmClicked);

        return binding.getRoot();
    }

    public interface TagsCallback {
        void onTagsSelected(ArrayList<String> tags);
    }

}
