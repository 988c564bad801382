package com.almetix.aimingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.almetix.aimingmasterv2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void manifestApplicationStartsWithItsResources() {
        SeUndecobstKitabilyPatabums app = SeUndecobstKitabilyPatabums.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertEquals("app_name", app.getString(R.string.app_name));
    }
}
