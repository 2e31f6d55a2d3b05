package com.welvavik.pressure.bp.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A food product as the product-lookup service describes it, saved to the scan history under the
 * scanned code (_id) and the time of the scan. It travels in intents as its JSON.
 */
@Entity(tableName = "FOOD_HISTORY")
public class FoodBean implements Parcelable {
    @PrimaryKey
    @SerializedName("_id")
    private String _id;
    private long timestamps;
    private String code;
    @SerializedName("product_name")
    private String productName;
    private String quantity;
    @SerializedName("product_quantity")
    private String productQuantity;
    @SerializedName("serving_quantity")
    private String servingQuantity;
    private String brands;
    private String categories;
    private String countries;
    @SerializedName("ingredients_text")
    private String ingredientsText;
    private NutrimentsBean nutriments;
    private ImagesBean images;
    @SerializedName("nutriscore_data")
    private NutriScoreDataBean nutriScoreData;
    private List<PackageBean> packagings;

    public FoodBean() {
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public long getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(long timestamps) {
        this.timestamps = timestamps;
    }

    public String getCode() {
        return code;
    }

    public String getProductName() {
        return productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getProductQuantity() {
        return productQuantity;
    }

    public String getServingQuantity() {
        return servingQuantity;
    }

    public String getBrands() {
        return brands;
    }

    public String getCategories() {
        return categories;
    }

    public String getCountries() {
        return countries;
    }

    public String getIngredientsText() {
        return ingredientsText;
    }

    public NutrimentsBean getNutriments() {
        return nutriments;
    }

    public ImagesBean getImages() {
        return images;
    }

    public NutriScoreDataBean getNutriScoreData() {
        return nutriScoreData;
    }

    public List<PackageBean> getPackagings() {
        return packagings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<FoodBean> CREATOR = new Creator<FoodBean>() {
        @Override
        public FoodBean createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), FoodBean.class);
        }

        @Override
        public FoodBean[] newArray(int size) {
            return new FoodBean[size];
        }
    };

    /** The lookup service's answer: the product, when the code is known. */
    public static class FoodBeanWrap {
        private FoodBean product;

        public FoodBean getProduct() {
            return product;
        }
    }

    /** Energy and nutrients; the _100g values are per 100 g. */
    public static class NutrimentsBean {
        private double energy;
        @SerializedName("energy_100g")
        private double energy100g;
        @SerializedName("energy_unit")
        private String energyUnit;
        @SerializedName("energy_value")
        private double energyValue;
        @SerializedName("energy-kcal")
        private double energyKcal;
        @SerializedName("energy-kcal_100g")
        private double energyKcal100g;
        @SerializedName("energy-kcal_unit")
        private String energyKcalUnit;
        @SerializedName("energy-kcal_value")
        private double energyKcalValue;
        @SerializedName("energy-kj")
        private double energyKj;
        @SerializedName("energy-kj_100g")
        private double energyKj100g;
        @SerializedName("energy-kj_unit")
        private String energyKjUnit;
        @SerializedName("energy-kj_value")
        private double energyKjValue;
        @SerializedName("fat_100g")
        private double fat100g;
        @SerializedName("saturated-fat_100g")
        private double saturatedFat100g;
        @SerializedName("sugars_100g")
        private double sugars100g;
        @SerializedName("salt_100g")
        private double salt100g;

        public double getEnergy() {
            return energy;
        }

        public double getEnergy100g() {
            return energy100g;
        }

        public String getEnergyUnit() {
            return energyUnit;
        }

        public double getEnergyValue() {
            return energyValue;
        }

        public double getEnergyKcal() {
            return energyKcal;
        }

        public double getEnergyKcal100g() {
            return energyKcal100g;
        }

        public String getEnergyKcalUnit() {
            return energyKcalUnit;
        }

        public double getEnergyKcalValue() {
            return energyKcalValue;
        }

        public double getEnergyKj() {
            return energyKj;
        }

        public double getEnergyKj100g() {
            return energyKj100g;
        }

        public String getEnergyKjUnit() {
            return energyKjUnit;
        }

        public double getEnergyKjValue() {
            return energyKjValue;
        }

        public double getFat100g() {
            return fat100g;
        }

        public double getSaturatedFat100g() {
            return saturatedFat100g;
        }

        public double getSugars100g() {
            return sugars100g;
        }

        public double getSalt100g() {
            return salt100g;
        }
    }

    public static class ImagesBean {
        private FrontBean front;

        public FrontBean getFront() {
            return front;
        }
    }

    public static class FrontBean {
        @SerializedName("display_url")
        private String displayUrl;

        public String getDisplayUrl() {
            return displayUrl;
        }
    }

    /** The Nutri-Score grade, a to e. */
    public static class NutriScoreDataBean {
        private String grade;

        public String getGrade() {
            return grade;
        }
    }

    public static class PackageBean {
        private String material;
        private String shape;

        public String getMaterial() {
            return material;
        }

        public String getShape() {
            return shape;
        }
    }
}
