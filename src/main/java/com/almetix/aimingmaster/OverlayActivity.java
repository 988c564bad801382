/*
 * Shows a full-width overlay window and closes it in one of three ways: a touch release or cancel
 * that reaches it, a finish request in the application's shared overlay state, or a 20 second
 * timeout. onCreate sizes the window, picks the touch mode, then calls scheduleAutoClose, which
 * enters immersive mode and, in verbose configuration, starts the tryFinish polling loop and the
 * timeout. tryFinish reposts itself every 300 ms through retryFinish until the activity ends or a
 * finish request appears. launch starts it without animation.
 */
package com.almetix.aimingmaster;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import app.overlay.ConfigManager;
import app.overlay.DeviceChecks;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.EventLogger;
import app.overlay.Logger;
import app.overlay.StatusBarStyler;
import app.overlay.StringConstants;
import app.overlay.ThrottledLogger;
import app.overlay.ThrottledLogger2;
import app.overlay.ThrottledReporter;
import app.text.StringDecoder;

import com.almetix.aimingmasterv2.R;

public class OverlayActivity extends StatusBarStyler {
   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      if (MainApplication.getInstance().getMode() > 0) {
         ThrottledReporter.getInstance().report(StringDecoder.decode("4fcb19483b4086bdf98710d8eff1f19c7f00d003e98b670a"));
      }
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_overlay);
      View root = this.getWindow().getDecorView().findViewById(android.R.id.content);
      // Called right after setContentView, so the root view handed to MainApplication already
      // holds the inflated layout.
      MainApplication.getInstance().attachContentView(root);
      if ((MainApplication.getInstance().getFlags() & 256) != 0) {
         ThrottledReporter.getInstance().report(StringDecoder.decode("434558a5016920ad7b21f75db36ad3ee328fbce9085f1582"));
      }
      WindowManager.LayoutParams params = this.getWindow().getAttributes();
      // Only the width is forced to the screen's pixel width; the height stays as the window
      // attributes already had it.
      params.width = this.getResources().getDisplayMetrics().widthPixels;
      if (ConfigManager.getInstance().isVerbose() && !DeviceChecks.isRestrictedDevice()) {
         // Touches pass through, so onTouchEvent cannot close the window, and the verbose timeout
         // does. Otherwise an outside touch does not finish it.
         params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
      } else {
         this.setFinishOnTouchOutside(false);
      }

      // The modified params only take effect once they are written back to the window here.
      this.getWindow().setAttributes(params);
      this.scheduleAutoClose();
      EventLogger.newEvent(StringConstants.Events.OVERLAY_SHOWN).send();
      // Clears the flag that tryFinish polls, so a request left in the shared overlay state does
      // not count for later polls.
      MainApplication.getInstance().getOverlayState().setFinishRequested(false);
   }

   @Override
   public void onDestroy() {
      String dsn = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
      if (dsn.isEmpty()) {
         ThrottledLogger.getInstance().log(StringDecoder.decode("029fc9bd1c905253a4712e4d2c72e5d76c254fe346c9184a6cb1ecac43ea2e3898ad074aa139ca77a74ce6cc2f063fc84904148fa4eb8cdba062b0ed0d98b525599e7c0d8c415616"));
      }
      super.onDestroy();
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      if (Build.VERSION.SDK_INT == 13) {
         Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("7e63feb8ede005f3e2d7ecbe11e4c87b5a5bf0fc7ac087f27b7a93c3ded98e8ec3aa9a1fcd00f613c349eb54a4062b75bd8ac1155c36cdc1fd9722633965c42bf4d021fbb08d452d6fe9da41f8e14f30975b71bbca78bf7c9e4e54d4cfd6f089"));
      }
      // Either one ends the overlay with no exit animation.
      if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
         this.finish();
         this.overridePendingTransition(0, 0);
      }
      return super.onTouchEvent(event);
   }

   /**
    * Immersive mode is entered on every call, but the polling loop and the 20 second timeout are
    * armed only when ConfigManager reports verbose mode, the same mode in which onCreate made the
    * window untouchable.
    */
   private void scheduleAutoClose() {
      if ((MainApplication.getInstance().getFlags() & 32) != 0) {
         ThrottledLogger2.getInstance().log(StringDecoder.decode("3d8137d2ba4ac49a5398e05e8aa521ac856705d5b2d1c1c202c5a106b46cbfe96767aaff0ee063bf0e270031de4f7b21"));
      }
      this.enterImmersiveMode();
      if (ConfigManager.getInstance().isVerbose()) {
         this.tryFinish();
         // Closes the overlay on its own after 20 seconds.
         (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
               // Skips the event and a second finish when a touch, a finish request or the system
               // has already ended the activity.
               if (!OverlayActivity.this.isFinishing() && !OverlayActivity.this.isDestroyed()) {
                  EventLogger.newEvent(StringConstants.Events.OVERLAY_TIMEOUT).send();
                  OverlayActivity.this.finish();
                  OverlayActivity.this.overridePendingTransition(0, 0);
               }

            }
         }, 20000L);
      }

   }

   /**
    * One poll: stops for good once the activity is finishing or destroyed, finishes when the
    * overlay state holds a finish request, and otherwise checks again 300 ms later. Unlike the
    * touch and timeout paths, this finish does not override the exit transition.
    */
   private void tryFinish() {
      if (ConfigManager.getInstance().isSameSession(7L)) {
         DeviceDiagnostics.dispatchReport(18);
      }
      if (!this.isFinishing() && !this.isDestroyed()) {
         if (MainApplication.getInstance().getOverlayState().isFinishRequested()) {
            this.finish();
         } else {
            (new Handler()).postDelayed(new Runnable() {
               @Override
               public void run() {
                  OverlayActivity.retryFinish(OverlayActivity.this);
               }
            }, 300L);
         }

      }
   }

   /**
    * Static bridge that the delayed runnable calls to run the next poll on the given instance.
    */
   public static void retryFinish(OverlayActivity instance) {
      instance.tryFinish();
   }

   public static void launch(Context context) {
      if (Build.VERSION.SDK_INT == 12) {
         Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("1a380da3d6a586724b91673690e0539fe75159896bf73014b11729025cc2c6f910ada0c6fc6408baef50060e100e4e0cfa9aee1abc6e8f840c1d600d6e50abe34cc489f1f784d56792cad0806168303efe0f16fac250bb1d73ac022d95b85846"));
      }
      Intent intent = new Intent(context, OverlayActivity.class);
      // setFlags replaces every flag on the intent, so FLAG_ACTIVITY_NO_ANIMATION has to be added
      // afterwards or it would be wiped.
      intent.setFlags(276824064);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      context.startActivity(intent);
   }


}
