package com.maning.pswedittextlibrary;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MNPasswordEditTextTest {

    @Test
    public void completeOnlyWhenEveryBoxIsFilled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MNPasswordEditText code = new MNPasswordEditText(activity);
        List<String> changes = new ArrayList<>();
        code.setOnTextChangeListener((text, isComplete) -> changes.add(text + ":" + isComplete));
        code.setText("12345");
        code.append("6");
        code.append("7");
        assertEquals(Arrays.asList("12345:false", "123456:true"), changes);
    }
}
