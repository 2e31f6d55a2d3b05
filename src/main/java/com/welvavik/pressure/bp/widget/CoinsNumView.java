/*
 * A horizontal layout that inflates its own binding and shows the user's credit count, read from
 * AppSettings.CreditPrefs once at construction. After the stored credits change, callers must call
 * refreshCoins, or setCoinsNumber to show a given number without reading preferences.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ViewCoinsNumBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.health.sleep.metric.well.R;

public class CoinsNumView extends LinearLayout {
    private ViewCoinsNumBinding binding = null;
    private Context context;

    public CoinsNumView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public CoinsNumView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    protected void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        // Attaches the inflated layout to this view; the binding must exist before refreshCoins
        // shows the count.
        binding = ViewCoinsNumBinding.inflate(LayoutInflater.from(context), this, true);
        refreshCoins();
    }

    public void refreshCoins() {
        int credits = AppSettings.CreditPrefs.getCredits(context);
        setCoinsNumber(credits);
    }

    /**
     * Formats the count into the home_credit_count string and does nothing while the binding is
     * null.
     */
    public void setCoinsNumber(int credits) {
        if (binding != null) {
            binding.coinsText.setText(context.getResources().getString(R.string.home_credit_count
                    , credits));
        }

    }
}
