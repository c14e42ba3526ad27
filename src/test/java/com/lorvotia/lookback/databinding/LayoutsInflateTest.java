package com.lorvotia.lookback.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.lorvotia.lookback.R;
import com.lorvotia.lookback.base.BaseActivity;
import com.lorvotia.lookback.manager.UserManager;
import com.lorvotia.lookback.model.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * Every layout of the app (src/main/res/layout) goes through its ViewBinding class (a layout without one is inflated as it is):
 * a missing view, a view of another type or a class that can't be made fails it, and the message
 * names each layout that fails. Layouts are inflated in a screen of the app with a user signed in, as
 * the views that read their activity or the user expect.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflatesThroughItsBinding() throws Exception {
        UserInfo user = new UserInfo();
        user.setUid(1L);
        user.setName("user1");
        UserManager.getInstance().setUserInfo(user);
        LayoutInflater inflater = Robolectric.buildActivity(Host.class).setup().get().getLayoutInflater();
        List<String> failed = new ArrayList<>();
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
            try {
                if (!hasBindingSource(name + "Binding")) {
                    inflater.inflate(id, new FrameLayout(inflater.getContext()), false);
                    continue;
                }
                Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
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
            } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
                Throwable cause = e;
                while (cause.getCause() != null && cause.getCause() != cause) {
                    cause = cause.getCause();
                }
                failed.add(layout + ": " + cause);
            }
        }
        System.out.println("layouts bound and inflated: " + (bound - failed.size()));
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** A screen of the app to inflate in. */
    public static class Host extends BaseActivity {
        @Override
        public int getLayoutId() {
            return R.layout.item_empty;
        }

        @Override
        public void initData(android.os.Bundle savedInstanceState) {
        }
    }

    /** Whether src/main/java has a binding class for the layout. */
    private static boolean hasBindingSource(String binding) {
        return new java.io.File("src/main/java/com/lorvotia/lookback/databinding/" + binding + ".java")
                .exists();
    }
}
