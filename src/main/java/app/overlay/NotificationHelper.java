package app.overlay;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import app.text.StringDecoder;

import com.ralvonex.SeAnchanizeOunfernArtay;
import com.almetix.aimingmaster.SeEogenterFacedDionber;
import com.almetix.aimingmaster.SeUndecobstKitabilyPatabums;
import com.almetix.aimingmasterv2.R;

/**
 * Lazily created singleton that builds the overlay notifications. On Android O and later,
 * createChannel must run before buildNotification so that the channel ID used by createBuilder
 * exists.
 */
public class NotificationHelper {
    private NotificationManagerCompat manager;
    private NotificationChannel channel;

    public static final String EXTRA_KEY = LookupStrings.decode("637715b850392cb8c599c84978199e2cbd5716b5847c94b68ad089e79e22099b");

    private static volatile NotificationHelper instance;

    public NotificationHelper() {
        if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("57ffcd179d2e1e046a7f07680906dc38a6d84303f2b68ad53681896865e18e6e0ffaa26b06f7efed19f4fe7ce25478a7ba01b330e4bdc68ae71f11d77d3122613eb531a332238dcb"));
        }
    }

    /**
     * Registers a low-importance channel under the same ID that createBuilder passes. Below O
     * nothing is registered. Any exception is printed and swallowed, so a failure here leaves
     * channel unset without telling the caller.
     */
    public static void createChannel() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            ErrorLog.getInstance().log(StringDecoder.decode("5860abefd9d3e5655aa0966b16d8a57418c45dcfae84b7dc"));
        }

        NotificationHelper helper = getInstance();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String description = LookupStrings.getStringById(R.string.on_redia_bely_py);
                // This ID must match the literal in createBuilder. IMPORTANCE_LOW shows the
                // notification without sound.
                helper.channel = new NotificationChannel("com.example.overlay", description, NotificationManager.IMPORTANCE_LOW);
                helper.getManager().createNotificationChannel(helper.channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking. Because instance is volatile, another thread never sees a partly
     * constructed helper.
     */
    public static NotificationHelper getInstance() {
        if (Build.VERSION.SDK_INT == 10) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("034e6e2589bd6b08650c18620dc39b26"));
        }
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper();
                }
            }
        }
        return instance;
    }

    private NotificationManagerCompat getManager() {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            DebugLog.getInstance().log(StringDecoder.decode("2edadf66ac3d0d933b010f97c08b103511c691c56a29f178288da1ac007d8f624ea23f9974b6f12cd89bd336886006722c408d353998b1a2be5940afe531b3f252e429095dde962fc07e84b710988ce85aa1af9d4540d1259a2f7c81f317c4a4fd7b0f9084f856a378fc7e66dd754978fc7927f2eed8a341"));
        }
        // The manager is created on first use and then reused for the life of the helper.
        if (manager == null) {
            manager = NotificationManagerCompat.from(SeUndecobstKitabilyPatabums.getInstance());
        }
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("665542cac6b46398d01f228aa218b4e709c8acfd216d28bfc49111b393b99735ad905fcb7372200e"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        return manager;
    }

    /**
     * Request code 0 and FLAG_UPDATE_CURRENT apply to every call. Intents built here differ only
     * in their extra, so they all share one PendingIntent. Each call replaces the extra, and a tap
     * delivers only the latest value to the receiver.
     */
    private static PendingIntent createPendingIntent(Context context, String value) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(2)) {
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        Intent intent = new Intent(context, SeEogenterFacedDionber.class);
        intent.putExtra(EXTRA_KEY, value);

        if (SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1) == 4) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("73ee08309f47b5528dd86d12b33b08769ee5668b7b486aca"));
        }
        // From S (API 31) a mutability flag is mandatory, so FLAG_IMMUTABLE is added there. Older
        // versions reject nothing and get only FLAG_UPDATE_CURRENT.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

    }

    /**
     * Inflates the custom layout and fills its two text views. The catch retries the same
     * constructor once, so a second failure propagates to the caller.
     */
    private RemoteViews createContentView(String title, String content) {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(1)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("0bbbf3cc391088b4d2bd79f32b1c3fec1239aef51e15178a6b2e6fa44f28e5c023f2cbcd36f9ed31cdc6b824c4dc53a1696fc2381227cc2fe0a4d6b3ddece7bbf69f243068a11b30"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        RemoteViews remoteViews;
        try {
            remoteViews = new RemoteViews(SeUndecobstKitabilyPatabums.getInstance().getPackageName(), R.layout.on_kanion_ted_per);
        } catch (Exception e) {
            e.printStackTrace();
            remoteViews = new RemoteViews(SeUndecobstKitabilyPatabums.getInstance().getPackageName(), R.layout.on_kanion_ted_per);
        }

        if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugLog.getInstance().log(StringDecoder.decode("7bd6db527aeff33fdc0255846822515148a70b6fc1f599e83c014e88e9a0d52b2790a810dadd5981fce2b46e67fbb5eac721abbd249fc12ee9dd3c1ca380fafa4b6e12a0fb96ec11b25be10d97c00c0a3ba94a8b65a402c4"));
        }
        remoteViews.setTextViewText(R.id.bla_bid_an, title);
        remoteViews.setTextViewText(R.id.croon_ner_kinder, content);

        return remoteViews;
    }

    /**
     * On O and later the framework builder is bound to the channel. Below O the compat builder is
     * used and priority stands in for channel importance. A null value leaves contentIntent unset,
     * so tapping the notification sends nothing.
     */
    public Notification buildNotification(String title, String message, int icon, String value) {
        if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("5d18b459341870b7e4bd4b7ab9ff0470b75c0bddcff3d4d6d5160994559ccfbec7dc4fa89f8ebf00bda2021bbe08164201ec7b8e0b7ca94e9993d3d057ed37a22423ec35b98d0b2df2612d54dc1f837a585bb18898092f600ac862ebd9e75530b0246fc754385e1911a768e15b407ee4"));
        }

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notification = createBuilder(title, message, icon).build();
            if (value != null) {
                notification.contentIntent = createPendingIntent(SeUndecobstKitabilyPatabums.getInstance(), value);
            }

            if (SeUndecobstKitabilyPatabums.getInstance().getMode() > 0) {
                InfoLogger.getInstance().log(StringDecoder.decode("0a2628b120214b515479b59957338783dfa951527009ae4e5f0c6bb69dcf25db815bd36833c879d376e8de936ff70071290b72d4e47023f7b1adfdc0c1ad7cef93c782b15d89a49e8141df9542c0fd9936cbd4f99ca278c4c9061c476c57e5a4263ecc71b4524a742cf45f7a5b9a0453"));
            }
        } else {
            notification = createCompatBuilder(title, message, icon).build();
            if (value != null) {
                notification.contentIntent = createPendingIntent(SeUndecobstKitabilyPatabums.getInstance(), value);
            }
            // Plain assignment replaces every flag the builder set, including the one from
            // setOnlyAlertOnce.
            notification.flags = Notification.FLAG_SHOW_LIGHTS;

            if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
                ErrorLog.getInstance().log(StringDecoder.decode("29481ddb5b1f70dbe2636488a2b62d7dfc3f53cb1cff9f78bdef7fa6e56071a1b5e57651c6bff2c6bc9b591dde8031801ba5d3e07d2f44332ffacabd94b7efe5c93029fdce2e2bd33388efce598d0e1d"));
            }
            notification.priority = Notification.PRIORITY_LOW;
        }
        return notification;
    }

    /**
     * DecoratedCustomViewStyle keeps the system header around the custom view.
     * setAutoCancel(false) keeps the notification posted after a tap.
     */
    public NotificationCompat.Builder createCompatBuilder(String title, String content, int icon) {
        if (FeatureFlags.getInstance().isSameSession(3L)) {
            Telemetry.dispatchReport(5);
        }
        return new NotificationCompat.Builder(SeUndecobstKitabilyPatabums.getInstance())
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setContentText(content)
                .setSmallIcon(icon)
                .setCustomContentView(createContentView(title, content))
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setAutoCancel(false);
    }

    /**
     * Builds a fresh manager instead of using the cached one, and reports the user's app-level
     * notification switch.
     */
    public boolean areNotificationsEnabled() {
        if (SeAnchanizeOunfernArtay.astdencenSporsLite() < SeAnchanizeOunfernArtay.astfrarmTraffBlatic(0)) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4b613a0a99f6f44a101597a08391a9bf4a32651c946afdd89e75a119bae309d6"));
            SeAnchanizeOunfernArtay.astforiesesSphtiessHytorid();
        }
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(SeUndecobstKitabilyPatabums.getInstance());
        if (ContextQuery.getSavedKey(SeUndecobstKitabilyPatabums.getInstance().getApplicationContext()).isEmpty()) {
            DebugReporter.getInstance().log(StringDecoder.decode("05e9e2215b92962444a343def2d03d195e8826946e4361f53709fe415f777156048b7b3c10ab135ac3b46a1466b48187434db934076f12d003c9f194007ea7885fe85ed5a513784d5212dbba13711a6747b3e72b44f9ffd122014aa9623bf2f45b6bae7edfb2127d3a3056d6c3494f42"));
        }
        return notificationManagerCompat.areNotificationsEnabled();
    }

    /**
     * The channel-aware constructor needs API 26. buildNotification only calls this under its own
     * SDK check.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder createBuilder(String title, String content, int icon) {
        if ((SeUndecobstKitabilyPatabums.getInstance().getSessionCount() & 32) != 0) {
            InfoLogger.getInstance().log(StringDecoder.decode("1113865190dbfcd89896d51fca7f4d8a5c2cdd56f0ef0ef4eac0812a91f90346cc518451511f28d2"));
        }
        return new Notification.Builder(SeUndecobstKitabilyPatabums.getInstance(), "com.example.overlay")
                .setContentTitle(title)
                .setOnlyAlertOnce(true)
                .setContentText(content)
                .setSmallIcon(icon)
                .setCustomContentView(createContentView(title, content))
                .setStyle(new Notification.DecoratedCustomViewStyle())
                .setAutoCancel(false);
    }
}
