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
import java.util.List;
import java.util.Locale;

// Inflates every layout through its binding: a view binding through its own static
// inflate method (which looks up each view by id and type), a data binding through its generated Impl.
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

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
            try {
                inflate(type, inflater, parent);
                count++;
            } catch (Exception e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failures.add("\n" + type.getSimpleName() + ": " + cause);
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
