package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.RecipeModel;
import com.health.sleep.metric.well.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The healthy recipes of the wellness pages: heart-friendly and stress-relief dishes, then breakfast, lunch and
 * dinner ideas, each with its nutrition per serving, ingredients and steps.
 */
public class RecipeDataProvider {

    private static ArrayList<RecipeModel> recipes;

    private static RecipeModel recipe(int id, String name, int type, String desc, int minutes, int kcal, float star,
                                      int serving, int carbs, int protein, int fat, String[] ingredients, String[] steps) {
        return new RecipeModel(id, name, App.context().getString(type), App.context().getString(R.string.healthy_diet), desc,
                R.drawable.bg_test_green20_gradient, minutes, kcal * serving, star, serving, kcal, carbs, protein, fat,
                new ArrayList<>(Arrays.asList(ingredients)), new ArrayList<>(Arrays.asList(steps)));
    }

    public static ArrayList<RecipeModel> getRecipes() {
        if (recipes == null) {
            recipes = new ArrayList<>();
            recipes.add(recipe(1, "Salmon with greens", R.string.good_for_heart, "Oily fish and leafy greens for the heart.",
                    25, 420, 4.8f, 2, 12, 34, 24,
                    new String[]{"2 salmon fillets", "200 g spinach", "1 lemon", "1 tbsp olive oil"},
                    new String[]{"Season the salmon with lemon.", "Pan-fry 4 minutes a side in olive oil.", "Wilt the spinach in the same pan."}));
            recipes.add(recipe(2, "Oat and berry bowl", R.string.stress_relief_diet, "Slow carbs and berries for a calm mind.",
                    10, 310, 4.6f, 1, 52, 10, 7,
                    new String[]{"50 g rolled oats", "200 ml milk", "1 handful blueberries", "1 tsp honey"},
                    new String[]{"Simmer the oats in milk for 5 minutes.", "Top with blueberries and honey."}));
            recipes.add(recipe(3, "Veggie omelette", R.string.breakfast, "A protein-rich start to the day.",
                    12, 280, 4.5f, 1, 6, 20, 19,
                    new String[]{"2 eggs", "1 tomato", "1 handful spinach", "1 tsp olive oil"},
                    new String[]{"Beat the eggs.", "Cook the vegetables briefly in oil.", "Pour in the eggs and fold when set."}));
            recipes.add(recipe(4, "Chickpea salad", R.string.lunch, "Fibre and plant protein that keep you full.",
                    15, 390, 4.4f, 2, 45, 15, 14,
                    new String[]{"400 g chickpeas", "1 cucumber", "1 red onion", "2 tbsp olive oil", "1 lemon"},
                    new String[]{"Rinse the chickpeas.", "Chop the vegetables.", "Toss everything with oil and lemon juice."}));
            recipes.add(recipe(5, "Chicken and vegetable stir-fry", R.string.dinner, "Lean protein with plenty of vegetables.",
                    20, 450, 4.7f, 2, 30, 38, 16,
                    new String[]{"300 g chicken breast", "1 broccoli", "1 bell pepper", "1 tbsp soy sauce", "1 tsp sesame oil"},
                    new String[]{"Slice the chicken and vegetables.", "Stir-fry the chicken until cooked.", "Add the vegetables and soy sauce for 3 minutes."}));
        }
        return recipes;
    }

    public static ArrayList<RecipeModel> getRecipeList() {
        return getRecipes();
    }
}
