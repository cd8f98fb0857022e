/*
 * Checks that each generated view binding can inflate its layout under the app's theme. It lists
 * the compiled binding class files, loads each class and calls its static inflate through
 * reflection, collecting the innermost cause of each failure so one run reports every broken
 * layout instead of stopping at the first.
 */
package com.jalvovio.zgdunjia_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Inflates the layout of every compiled binding class through the binding, as the screens do. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.Theme_main_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Reads the compiled classes directory relative to the working directory, so the test
        // needs a build that wrote target/classes; if the directory is missing, dir.list() returns
        // null.
        File dir = new File("target/classes/com/jalvovio/zgdunjia_app/databinding");
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            // Strips the suffix, e.g. MainContentForumReplyItemBinding.class becomes the class
            // name com.jalvovio.zgdunjia_app.databinding.MainContentForumReplyItemBinding.
            Class<?> type = Class.forName("com.jalvovio.zgdunjia_app.databinding." + name.replace(".class", ""));
            try {
                ViewBinding binding = inflate(type, inflater, new FrameLayout(context));
                assertTrue(binding.getRoot() != null);
                inflated++;
            } catch (InvocationTargetException e) {
                // Reflection wraps the inflation error; walking to the innermost cause reports the
                // real error rather than the wrapper.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(type.getSimpleName() + ": " + cause);
            }
        }
        // The failure list is the message, so a red run names every binding and its cause.
        assertEquals(failures.toString(), 0, failures.size());
        // Keeps an empty or wrong directory from passing with zero failures.
        assertTrue(inflated > 100);
    }

    private static ViewBinding inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) throws Exception {
        try {
            Method m = type.getMethod("inflate", LayoutInflater.class);
            return (ViewBinding) m.invoke(null, inflater);
        } catch (NoSuchMethodException mergeLayout) {
            Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
            return (ViewBinding) m.invoke(null, inflater, parent);
        }
    }
}
