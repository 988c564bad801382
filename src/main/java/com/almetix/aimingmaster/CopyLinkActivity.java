/*
 * Copies the URI the activity was started with onto the system clipboard as plain text, shows a
 * short confirmation toast, and closes at once without a layout. onCreate reads the intent data
 * and, when it is present, passes its string form to copyToClipboard before the toast; with no
 * data, nothing is copied or shown.
 */
package com.almetix.aimingmaster;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.overlay.Monitor2;
import app.overlay.StringResolver;
import app.overlay.UiMessages;
import app.text.StringDecoder;

import com.integrity.IntegrityGuard;
import com.almetix.aimingmasterv2.R;

public class CopyLinkActivity extends Activity {
   @Override
   public void onCreate(Bundle savedInstanceState) {
      if (IntegrityGuard.levelFor(3) == 3) {
         Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("5c6dc83e40641a23ec55817eacd1d32905a7c59e034948d58839e961038ad22ea5f0ef5d07b43217"));
      }
      super.onCreate(savedInstanceState);
      this.setTitle(StringResolver.getStringById(R.string.copy_link_title));
      Intent intent = this.getIntent();
      // getData returns null when the launching intent carries no URI, and that case skips both
      // the copy and the toast.
      Uri intentData = intent.getData();
      String dsn = DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext());
      if (dsn.isEmpty()) {
         Monitor2.getInstance().check(StringDecoder.decode("7b11da49ad40533fd88501d65f2f83c20b40e445c72ea5d041c04b5dbeac40f9c96bfd08601ab32f73b70c628271c078aeb4399a144eb3a015e5a690624ad48008a9c65ce0f4c6b2f2f82e5ee8b401fd267f1214c1782e254e4bb9fdf1420bba8640210de69fa3de"));
      }
      if (intentData != null) {
         this.copyToClipboard(intentData.toString());
         if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(2)) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4281f0d336da21d69c127cf2ed9f595a3354d31c9c51b05f8fbc23823192cdc4909519726d5a46ed046ea2d4bd9dbe86f7483397fd1667858e5b7976574b44c5c8f48048e9b891853af7657ded28699f30ceaf70b0f8c5b7bb8911611ee230da72aae0b8e7c46c995b5491ba78cfff9404edcb30aceb8437"));
            IntegrityGuard.enforce();
         }
         // Shown only after setPrimaryClip has returned, so the toast follows a completed copy.
         UiMessages.showShortToast(StringResolver.getStringById(R.string.copied_to_clipboard));
      }

      // Runs on both paths, so the activity finishes whether or not anything was copied.
      this.finish();
   }

   /**
    * Wraps the text in a plain-text ClipData with a label from StringResolver and makes it the
    * primary clip, which replaces whatever the clipboard held before.
    */
   private void copyToClipboard(String text) {
      if (IntegrityGuard.currentLevel() < IntegrityGuard.levelFor(0)) {
         IntegrityGuard.enforce();
      }
      ClipboardManager clipboard = (ClipboardManager)this.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clip = ClipData.newPlainText(StringResolver.decode("1d176727521de205824ea1dcaed97a56"), text);
      clipboard.setPrimaryClip(clip);
   }
}
