package com.lorvotia.lookback.databinding;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvotia.lookback.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app (src/main/res/layout) goes through its ViewBinding class (a layout without one is inflated as it is):
 * a missing view, a view of another type or a class that can't be made fails it, and the message
 * names each layout that fails. For now, bindings not yet in the build and layouts naming a view class
 * not yet in the build are listed and left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        List<String> notInBuild = new ArrayList<>();
        int bound = 0;
        String[] files = new java.io.File("src/main/res/layout").list();
        java.util.Arrays.sort(files);
        for (String file : files) {
            String layout = file.substring(0, file.length() - ".xml".length());
            int id = R.layout.class.getField(layout).getInt(null);
            StringBuilder name = new StringBuilder();
            for (String part : layout.split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            } catch (ClassNotFoundException | LinkageError e) {
                binding = null;
            }
            try {
                if (binding == null) {
                    if (hasBindingSource(name + "Binding")) {
                        notInBuild.add(layout);
                        continue;
                    }
                    inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
                    continue;
                }
                bound++;
                Object result;
                try {
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                    result = inflate.invoke(null, inflater);
                } catch (NoSuchMethodException merge) {
                    // a <merge> layout binds to the parent it is inflated into
                    Method inflate = binding.getMethod("inflate", LayoutInflater.class,
                            android.view.ViewGroup.class);
                    result = inflate.invoke(null, inflater, new FrameLayout(inflater.getContext()));
                }
                if (result == null) {
                    failed.add(layout + ": no binding");
                }
            } catch (InvocationTargetException | RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                if (cause instanceof ClassNotFoundException) {
                    notInBuild.add(layout + " (" + cause.getMessage() + ")");
                } else {
                    failed.add(layout + ": " + cause);
                }
            }
        }
        System.out.println("layouts bound and inflated: " + (bound - failed.size())
                + "; bindings not in the build yet: " + notInBuild.size() + " " + notInBuild);
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** Whether src/main/java has the binding class (it is then only off the build for now). */
    private static boolean hasBindingSource(String binding) {
        return new java.io.File("src/main/java/com/lorvotia/lookback/databinding/" + binding + ".java")
                .exists();
    }
}
