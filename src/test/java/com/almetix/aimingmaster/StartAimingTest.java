package com.almetix.aimingmaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import app.overlay.IntentHolder;
import app.overlay.NotificationController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartAimingTest {
    private final NotificationController.Listener listener = new NotificationController.Listener() {
        @Override
        public void onShow() {
            shown[0] = true;
        }

        @Override
        public void onHide() {
        }
    };
    private final boolean[] shown = new boolean[1];

    @Test
    public void startWithoutCaptureConsentOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        IntentHolder.INSTANCE.setIntent(null);
        NotificationController.getInstance().start(listener);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SeDeplextMensTudiumn.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void consentGivenGoesOnWithTheOtherChecks() {
        NotificationController.getInstance().start(listener);
        SeDeplextMensTudiumn consent = Robolectric.buildActivity(SeDeplextMensTudiumn.class).setup().get();
        shadowOf(consent).receiveResult(shadowOf(consent).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent("consent"));
        assertNotNull(IntentHolder.INSTANCE.getIntent());
        // Overlay and notification permissions are granted here, so the checks end at the listener.
        assertTrue(shown[0]);
    }

    @Test
    public void serviceRunsInTheForegroundWithItsNotification() {
        SePresBilessPoids service = Robolectric.buildService(SePresBilessPoids.class).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertTrue(!shadowOf(service).isStoppedBySelf());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(app.overlay.FloatingBallView.getInstance(service).isAttachedToWindow());
    }

    @Test
    public void notificationTapStopsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SePresBilessPoids service = Robolectric.buildService(SePresBilessPoids.class).create().startCommand(0, 1).get();
        shadowOf(service).getLastForegroundNotification().contentIntent.send();
        Intent tap = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals(SeEogenterFacedDionber.class.getName(), tap.getComponent().getClassName());
        new SeEogenterFacedDionber().onReceive(app, tap);
        Intent stop = shadowOf(app).getNextStartedService();
        while (stop != null && !ServiceController.ACTION_STOP.equals(stop.getAction())) {
            stop = shadowOf(app).getNextStartedService();
        }
        assertNotNull(stop);
    }

    @Test
    public void aDraggedBallKeepsItsPlaceForTheNextBall() {
        SePresBilessPoids service = Robolectric.buildService(SePresBilessPoids.class).create().startCommand(0, 1).get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.overlay.FloatingBallView ball = app.overlay.FloatingBallView.getInstance(service);
        ball.layoutParams.y = 100;
        ball.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 200, 0));
        ball.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 10, 400, 0));
        ball.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 10, 400, 0));
        assertEquals(300, ball.layoutParams.y);
        assertEquals(300, new app.overlay.FloatingBallView(service).layoutParams.y, 1);
    }
}
