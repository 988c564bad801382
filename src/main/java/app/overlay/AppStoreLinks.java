/*
 * Opens external pages through view intents. openStoreListing builds an intent aimed at a store
 * package from StringResolver, with a data URI made of a decoded prefix plus packageId. If
 * starting that intent throws, it falls back to openUrl with AppConstants2.PACKAGE_NAME. openUrl
 * catches its own failures, so neither method throws to the caller.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.text.StringDecoder;

import com.support.OpaqueChecks;

public class AppStoreLinks {

    /**
     * Parses url into an ACTION_VIEW intent. FLAG_ACTIVITY_NEW_TASK lets the start succeed when
     * context is not an Activity. Any exception, such as no matching handler, is only printed.
     */
    private static  void openUrl(Context context, String url) {
        if (OpaqueChecks.flag(3) == 4) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("79bab364486137be90bff64e05b7dad7"));
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static  void openStoreListing(Context context, @au.au.ae String packageId) {
        if (OpaqueChecks.flag(4) == 2) Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6ce5c3c26e75c8023116d4b02ef0b6575623838a5f0dadd03a5f6ed8f661a462be2c54230d7136042d6954fd082abfec51e01f4ec583b29a1086662c862f7cea77ac8af09a47d3c8367a299906c117e7"));
        try {
            final String storePackage = StringResolver.decode("37443fc59e7f956031c72bbf67a1f4095ccbc38c61871145dd21fe54247f6c83");
            final String storeUri = StringResolver.decode("31f60d527a7190d3a51622e695d908b02ceb73a0849f1ce9cdd7c8227e2ab561") + packageId;
            final Intent intent = new Intent(StringResolver.decode("1c68817a396009fe80bc7eb81dfcac28f0846cc5c52e6b2b26be18349e3a6aab4d9ef48a1a55f36e"));
            // setPackage limits resolution to that one package, so a missing package makes
            // startActivity throw and sends control to the catch below.
            intent.setPackage(storePackage);
            intent.setData(Uri.parse(storeUri));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            // Reached on any failure above, including when no activity in the targeted package
            // matches the intent.
            openUrl(context, AppConstants2.PACKAGE_NAME);
        }
    }

}
