package com.welvavik.pressure.bp.databinding;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.health.sleep.metric.well.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Inflates every layout through its binding: a view binding through its own static
// inflate method (which looks up each view by id and type), a data binding through its generated Impl.
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    // Known failures that come only from hidden strings (StringDecoder.decode("", "") gives ""), each with the part
    // of its deepest cause that it must still show. They stay as the code gives them; nothing is put in their place.
    private static final String INFLATER_NULL = "\"inflater\" is null";
    private static final String INCLUDE_NULL = ".invalidateAll()\" because";
    private static final Map<String, String> HIDDEN_STRING_FAILURES = new HashMap<>();
    static {
        // The widget asks getSystemService for the hidden service name, so its LayoutInflater is null:
        // widget/BloodPressureLevelView.java:27
        HIDDEN_STRING_FAILURES.put("ActivityAddBloodPressureBinding", INFLATER_NULL);
        HIDDEN_STRING_FAILURES.put("ActivityBloodPressureResultBinding", INFLATER_NULL);
        // widget/AnxietyLevelView.java:26
        HIDDEN_STRING_FAILURES.put("ActivityAnxietyResultBinding", INFLATER_NULL);
        // widget/BloodSugarLevelView.java:31
        HIDDEN_STRING_FAILURES.put("ActivityAddBloodSugarBinding", INFLATER_NULL);
        HIDDEN_STRING_FAILURES.put("ActivityBloodSugarResultBinding", INFLATER_NULL);
        // The mapper compares the view's layout tag with a hidden tag and throws (DataBinderMapperImpl.java):
        // line 1565 (view_date_time_picker, inflated by widget/DateTimePickView)
        HIDDEN_STRING_FAILURES.put("ActivityAddHeartRateBinding", "layout/view_date_time_picker_0");
        HIDDEN_STRING_FAILURES.put("ActivityAddWeightBmiBinding", "layout/view_date_time_picker_0");
        HIDDEN_STRING_FAILURES.put("DialogTimePickerBinding", "layout/view_date_time_picker_0");
        // line 1267 (item_history_measure, bound by FragmentMeasureHomeBinding)
        HIDDEN_STRING_FAILURES.put("FragmentMeasureHomeBinding", "layout/item_history_measure_0");
        // line 1559 (ts_view_text, inflated by widget/AnimatedTextSwitcher)
        HIDDEN_STRING_FAILURES.put("FragmentMeasureHrBinding", "layout/ts_view_text_0");
        // The Impl names its <include>d layouts by hidden strings, so no include is matched and the included
        // binding stays null (the sIncludes.setIncludes names in <Name>BindingImpl.java, at the given line):
        HIDDEN_STRING_FAILURES.put("ActivityCommonTestResultBinding", INCLUDE_NULL); // :22
        HIDDEN_STRING_FAILURES.put("ActivityDepressionResultBinding", INCLUDE_NULL); // :19
        HIDDEN_STRING_FAILURES.put("ActivityHeartRateResultBinding", INCLUDE_NULL); // :17
        HIDDEN_STRING_FAILURES.put("ActivityMeasureResultBinding", INCLUDE_NULL); // :18
        HIDDEN_STRING_FAILURES.put("ActivitySleepTestDetailBinding", INCLUDE_NULL); // :29
        HIDDEN_STRING_FAILURES.put("ActivityTestDetailBinding", INCLUDE_NULL); // :19
        HIDDEN_STRING_FAILURES.put("ActivityWeightBmiResultBinding", INCLUDE_NULL); // :24
        HIDDEN_STRING_FAILURES.put("FragmentBloodPressureDetailBinding", INCLUDE_NULL); // :22
        HIDDEN_STRING_FAILURES.put("FragmentBloodSugarDetailBinding", INCLUDE_NULL); // :18
        HIDDEN_STRING_FAILURES.put("FragmentHeartRateAnalyticsBinding", INCLUDE_NULL); // :19
        HIDDEN_STRING_FAILURES.put("FragmentHeartRateDetailBinding", INCLUDE_NULL); // :19
        HIDDEN_STRING_FAILURES.put("FragmentWaterDetailBinding", INCLUDE_NULL); // :21
        HIDDEN_STRING_FAILURES.put("FragmentWeightBmiDetailBinding", INCLUDE_NULL); // :21
        HIDDEN_STRING_FAILURES.put("ViewWeekItemBinding", INCLUDE_NULL); // :23
    }

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        File dir = new File(ActivityBloodPressureResultBinding.class.getResource("ActivityBloodPressureResultBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.matches("\\w+Binding\\.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            String known = HIDDEN_STRING_FAILURES.get(type.getSimpleName());
            try {
                inflate(type, inflater, parent);
                count++;
                if (known != null) failures.add("\n" + type.getSimpleName() + ": now inflates; drop it from the known failures");
            } catch (Exception e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                if (known == null || !String.valueOf(cause).contains(known)) {
                    failures.add("\n" + type.getSimpleName() + ": " + cause);
                }
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue("bindings found: " + count, count > 250);
    }

    private static void inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        if (ViewDataBinding.class.isAssignableFrom(type)) {
            String layout = type.getSimpleName().replaceAll("Binding$", "")
                    .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
            View root = inflater.inflate(R.layout.class.getField(layout).getInt(null), parent, false);
            Class.forName(type.getName() + "Impl").getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
            return;
        }
        for (Method m : type.getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("inflate")) {
                if (m.getParameterTypes().length == 3) {
                    m.invoke(null, inflater, parent, false);
                } else {
                    m.invoke(null, inflater);
                }
                return;
            }
        }
        throw new AssertionError("no inflate method");
    }
}
