package com.almetix.aimingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    private ClipboardManager clipboard() {
        return (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void copyEntryCopiesTheLinkAndFinishes() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CopyLinkActivity.class).setData(Uri.parse("https://example.org/app"));
        CopyLinkActivity activity = Robolectric.buildActivity(CopyLinkActivity.class, intent).create().get();
        assertEquals("https://example.org/app", clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(activity.isFinishing());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void withoutALinkItOnlyFinishes() {
        CopyLinkActivity activity = Robolectric.buildActivity(CopyLinkActivity.class).create().get();
        assertFalse(clipboard().hasPrimaryClip());
        assertTrue(activity.isFinishing());
    }
}
