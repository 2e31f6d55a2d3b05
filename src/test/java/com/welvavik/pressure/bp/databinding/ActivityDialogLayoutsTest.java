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
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// Inflates every activity_* and dialog_* layout through its binding: a view binding through its own static
// inflate method (which looks up each view by id and type), a data binding through its generated Impl.
@RunWith(RobolectricTestRunner.class)
public class ActivityDialogLayoutsTest {

    @Test
    public void everyActivityAndDialogLayoutInflatesThroughItsBinding() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);

        File dir = new File(ActivityDialogLayoutsTest.class.getResource("").toURI());
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String file : dir.list()) {
            if (!file.matches("(Activity|Dialog)\\w*Binding\\.class")) continue;
            Class<?> type = Class.forName(getClass().getPackage().getName() + "." + file.replace(".class", ""));
            try {
                inflate(type, inflater, parent);
                count++;
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            } catch (Exception e) {
                failures.add(type.getSimpleName() + ": " + e);
            }
        }
        assertTrue(failures.toString(), failures.isEmpty());
        assertTrue("bindings found: " + count, count > 90);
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
            if (Modifier.isStatic(m.getModifiers()) && m.getName().startsWith("inflate")
                    && m.getParameterTypes().length == 3) {
                m.invoke(null, inflater, parent, false);
                return;
            }
        }
        throw new AssertionError("no inflate(LayoutInflater, ViewGroup, boolean)");
    }
}
