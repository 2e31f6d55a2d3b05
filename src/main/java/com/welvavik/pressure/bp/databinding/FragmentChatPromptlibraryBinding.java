/*
 * Wraps the prompt library layout, a LinearLayoutCompat root holding one MaxHeightRecyclerView, in
 * a ViewBinding. The inflate overloads end in bind, which finds the list by the id
 * recycler_vertical_task and throws NullPointerException naming that id if it is absent.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.MaxHeightRecyclerView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class FragmentChatPromptlibraryBinding implements ViewBinding {

    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    /**
     * The parameter named recyclerVerticalTask is stored as recyclerView; only bind calls this,
     * after the lookup has succeeded.
     */
    private FragmentChatPromptlibraryBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaxHeightRecyclerView recyclerVerticalTask) {
        this.rootView = rootView;
        this.recyclerView = recyclerVerticalTask;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChatPromptlibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root to parent only when asked; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat_promptlibrary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChatPromptlibraryBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.recycler_vertical_task;
            MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat and throws
            // ClassCastException otherwise.
            return new FragmentChatPromptlibraryBinding((LinearLayoutCompat) rootView,
                    recyclerView);
        }
        // The unfound id is turned into its resource name and appended to the decoded prefix to
        // form the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("",
                "").concat(missingId));
    }
}
