package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** A recipe: name, type, cover, minutes, calories, rating, servings, macros, ingredients and steps. */
public class RecipeModel implements Parcelable {
    private int resId;
    private String name;
    private String typeName;
    private String tag;
    private String desc;
    private int coverId;
    private int duration;
    private int kCalories;
    private float star;
    private int serving;
    private int kCalPerServing;
    private int carbs;
    private int protein;
    private int fat;
    private ArrayList<String> ingredients;
    private ArrayList<String> steps;

    public RecipeModel(int resId, String name, String typeName, String tag, String desc, int coverId, int duration, int kCalories, float star, int serving, int kCalPerServing, int carbs, int protein, int fat, ArrayList<String> ingredients, ArrayList<String> steps) {
        this.resId = resId;
        this.name = name;
        this.typeName = typeName;
        this.tag = tag;
        this.desc = desc;
        this.coverId = coverId;
        this.duration = duration;
        this.kCalories = kCalories;
        this.star = star;
        this.serving = serving;
        this.kCalPerServing = kCalPerServing;
        this.carbs = carbs;
        this.protein = protein;
        this.fat = fat;
        this.ingredients = ingredients;
        this.steps = steps;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }

    public int getCoverId() {
        return coverId;
    }

    public int getDuration() {
        return duration;
    }

    public int getkCalories() {
        return kCalories;
    }

    public float getStar() {
        return star;
    }

    public int getServing() {
        return serving;
    }

    public int getkCalPerServing() {
        return kCalPerServing;
    }

    public int getCarbs() {
        return carbs;
    }

    public int getProtein() {
        return protein;
    }

    public int getFat() {
        return fat;
    }

    public ArrayList<String> getIngredients() {
        return ingredients;
    }

    public ArrayList<String> getSteps() {
        return steps;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resId);
        dest.writeString(name);
        dest.writeString(typeName);
        dest.writeString(tag);
        dest.writeString(desc);
        dest.writeInt(coverId);
        dest.writeInt(duration);
        dest.writeInt(kCalories);
        dest.writeFloat(star);
        dest.writeInt(serving);
        dest.writeInt(kCalPerServing);
        dest.writeInt(carbs);
        dest.writeInt(protein);
        dest.writeInt(fat);
        dest.writeStringList(ingredients);
        dest.writeStringList(steps);
    }

    protected RecipeModel(Parcel in) {
        resId = in.readInt();
        name = in.readString();
        typeName = in.readString();
        tag = in.readString();
        desc = in.readString();
        coverId = in.readInt();
        duration = in.readInt();
        kCalories = in.readInt();
        star = in.readFloat();
        serving = in.readInt();
        kCalPerServing = in.readInt();
        carbs = in.readInt();
        protein = in.readInt();
        fat = in.readInt();
        ingredients = in.createStringArrayList();
        steps = in.createStringArrayList();
    }

    public static final Creator<RecipeModel> CREATOR = new Creator<RecipeModel>() {
        @Override
        public RecipeModel createFromParcel(Parcel source) {
            return new RecipeModel(source);
        }

        @Override
        public RecipeModel[] newArray(int size) {
            return new RecipeModel[size];
        }
    };
}
