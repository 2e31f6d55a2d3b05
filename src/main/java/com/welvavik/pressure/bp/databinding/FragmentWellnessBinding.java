/*
 * Holds direct references to the views of the wellness fragment layout, so callers reach them as
 * fields instead of looking them up again. A caller either uses an inflate overload, which ends in
 * bind, or calls bind on a root that is already inflated. bind looks up each expected child id in
 * a fixed order and hands the views to the private constructor. The first absent view stops the
 * lookup and raises an exception naming its id. Every field is final, so a binding never changes
 * after construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.StringDecoder;
import com.health.sleep.metric.well.R;

public final class FragmentWellnessBinding implements ViewBinding {
    /**
     * The view getRoot returns; bind passes the same root object that also fills the public
     * rootView field.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CustomTextView btnAiAsk;

    @NonNull
    public final CustomTextView btnMoreAnalysis;

    @NonNull
    public final CustomTextView btnMoreArticle;

    @NonNull
    public final CustomTextView btnMoreRecipe;

    @NonNull
    public final CustomTextView btnMoreSounds;

    @NonNull
    public final CustomTextView btnMoreTest;

    @NonNull
    public final LinearLayout flexLayout;

    @NonNull
    public final FrameLayout lyAiDoctor;

    @NonNull
    public final RelativeLayout lyDreamAnalysis;

    @NonNull
    public final RelativeLayout lyHealthArticle;

    @NonNull
    public final RelativeLayout lyHealthRecipes;

    @NonNull
    public final RelativeLayout lyHealthSound;

    @NonNull
    public final RelativeLayout lyHealthTest;

    @NonNull
    public final RecyclerView recyclerViewArticle;

    @NonNull
    public final RecyclerView recyclerViewDream;

    @NonNull
    public final RecyclerView recyclerViewRecipe;

    @NonNull
    public final RecyclerView recyclerViewSound;

    @NonNull
    public final RecyclerView recyclerViewTest;

    /**
     * The same ConstraintLayout instance as rootLayout, because bind casts the one root view for
     * both arguments.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null;
     * rootView and rootView2 receive the same object.
     */
    private FragmentWellnessBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView btnAiAsk, @NonNull CustomTextView btnMoreAnalysis,
            @NonNull CustomTextView btnMoreArticle, @NonNull CustomTextView btnMoreRecipe,
            @NonNull CustomTextView btnMoreSounds, @NonNull CustomTextView btnMoreTest,
            @NonNull LinearLayout flexLayout, @NonNull FrameLayout lyAiDoctor,
            @NonNull RelativeLayout lyDreamAnalysis, @NonNull RelativeLayout lyHealthArticle,
            @NonNull RelativeLayout lyHealthRecipes, @NonNull RelativeLayout lyHealthSound,
            @NonNull RelativeLayout lyHealthTest, @NonNull RecyclerView recyclerViewArticle,
            @NonNull RecyclerView recyclerViewDream, @NonNull RecyclerView recyclerViewRecipe,
            @NonNull RecyclerView recyclerViewSound, @NonNull RecyclerView recyclerViewTest,
            @NonNull ConstraintLayout rootView2, @NonNull NestedScrollView scrollView,
            @NonNull CustomTextView tvTitle) {
        this.rootLayout = rootView;
        this.btnAiAsk = btnAiAsk;
        this.btnMoreAnalysis = btnMoreAnalysis;
        this.btnMoreArticle = btnMoreArticle;
        this.btnMoreRecipe = btnMoreRecipe;
        this.btnMoreSounds = btnMoreSounds;
        this.btnMoreTest = btnMoreTest;
        this.flexLayout = flexLayout;
        this.lyAiDoctor = lyAiDoctor;
        this.lyDreamAnalysis = lyDreamAnalysis;
        this.lyHealthArticle = lyHealthArticle;
        this.lyHealthRecipes = lyHealthRecipes;
        this.lyHealthSound = lyHealthSound;
        this.lyHealthTest = lyHealthTest;
        this.recyclerViewArticle = recyclerViewArticle;
        this.recyclerViewDream = recyclerViewDream;
        this.recyclerViewRecipe = recyclerViewRecipe;
        this.recyclerViewSound = recyclerViewSound;
        this.recyclerViewTest = recyclerViewTest;
        this.rootView = rootView2;
        this.scrollView = scrollView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWellnessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is requested: passing the parent still lets
        // the inflater give the root that parent's layout params, and the attaching is done by
        // hand below.
        View root = inflater.inflate(R.layout.fragment_wellness, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the attach, so a missing id is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Works on any inflated copy of the layout, whether or not it came from inflate. The root is
     * cast to ConstraintLayout, so a root of another class throws ClassCastException, unless an
     * earlier lookup has already failed.
     */
    @NonNull
    public static FragmentWellnessBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // id is assigned right before each search, so after a break it holds the id that failed.
        // With several views absent, only the first in this order is reported: if both
        // btn_more_test and tv_title are missing, the message names btn_more_test.
        missingId: {
            id = R.id.btn_ai_ask;
            // Returns null when no view with this id is found. The result takes the declared type,
            // so a view with the right id but a different class fails with ClassCastException
            // rather than reaching the error below.
            CustomTextView btnAiAsk = ViewBindings.findChildViewById(rootView, id);
            if (btnAiAsk == null) {
                break missingId;
            }

            id = R.id.btn_more_analysis;
            CustomTextView btnMoreAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreAnalysis == null) {
                break missingId;
            }

            id = R.id.btn_more_article;
            CustomTextView btnMoreArticle = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreArticle == null) {
                break missingId;
            }

            id = R.id.btn_more_recipe;
            CustomTextView btnMoreRecipe = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreRecipe == null) {
                break missingId;
            }

            id = R.id.btn_more_sounds;
            CustomTextView btnMoreSounds = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreSounds == null) {
                break missingId;
            }

            id = R.id.btn_more_test;
            CustomTextView btnMoreTest = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreTest == null) {
                break missingId;
            }

            id = R.id.flex_layout;
            LinearLayout flexLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexLayout == null) {
                break missingId;
            }

            id = R.id.ly_ai_doctor;
            FrameLayout lyAiDoctor = ViewBindings.findChildViewById(rootView, id);
            if (lyAiDoctor == null) {
                break missingId;
            }

            id = R.id.ly_dream_analysis;
            RelativeLayout lyDreamAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (lyDreamAnalysis == null) {
                break missingId;
            }

            id = R.id.ly_health_article;
            RelativeLayout lyHealthArticle = ViewBindings.findChildViewById(rootView, id);
            if (lyHealthArticle == null) {
                break missingId;
            }

            id = R.id.ly_health_recipes;
            RelativeLayout lyHealthRecipes = ViewBindings.findChildViewById(rootView, id);
            if (lyHealthRecipes == null) {
                break missingId;
            }

            id = R.id.ly_health_sound;
            RelativeLayout lyHealthSound = ViewBindings.findChildViewById(rootView, id);
            if (lyHealthSound == null) {
                break missingId;
            }

            id = R.id.ly_health_test;
            RelativeLayout lyHealthTest = ViewBindings.findChildViewById(rootView, id);
            if (lyHealthTest == null) {
                break missingId;
            }

            id = R.id.recycler_view_article;
            RecyclerView recyclerViewArticle = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewArticle == null) {
                break missingId;
            }

            id = R.id.recycler_view_dream;
            RecyclerView recyclerViewDream = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewDream == null) {
                break missingId;
            }

            id = R.id.recycler_view_recipe;
            RecyclerView recyclerViewRecipe = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecipe == null) {
                break missingId;
            }

            id = R.id.recycler_view_sound;
            RecyclerView recyclerViewSound = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSound == null) {
                break missingId;
            }

            id = R.id.recycler_view_test;
            RecyclerView recyclerViewTest = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTest == null) {
                break missingId;
            }

            // The root is itself the rootView field and needs no id lookup. Because this cast
            // comes before the last two lookups, a root of the wrong class fails here even when
            // scroll_view or tv_title is also missing.
            ConstraintLayout rootView2 = (ConstraintLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty child lookups returned a view.
            return new FragmentWellnessBinding((ConstraintLayout) rootView, btnAiAsk,
                    btnMoreAnalysis, btnMoreArticle, btnMoreRecipe, btnMoreSounds, btnMoreTest,
                    flexLayout, lyAiDoctor, lyDreamAnalysis, lyHealthArticle, lyHealthRecipes,
                    lyHealthSound, lyHealthTest, recyclerViewArticle, recyclerViewDream,
                    recyclerViewRecipe, recyclerViewSound, recyclerViewTest, rootView2, scrollView,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a prefix from StringDecoder followed by the resource name of the first
        // view that was not found.
        throw new NullPointerException(StringDecoder.decode("", "").concat(missingId));
    }
}
