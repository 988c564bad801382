/*
 * Provides a lazily created singleton that logs messages, with the level and side effects chosen
 * by a per-instance capacity and a string picked by the settings mode. The constructor masks
 * capacity with the settings level and sets selected. A positive capacity logs at info and, when
 * the settings mode is positive, grows capacity by an eighth and posts an empty task to the main
 * thread. A capacity of 0 or less logs at notice if selected is empty and at info otherwise.
 */
package app.logging.writers2;

import android.os.Handler;
import android.os.Looper;

import app.core.util.Logger;
import app.overlay.StringResolver;

import com.almetix.aimingmaster.AppSettings;

public class StringCache {


    private static final String TAG = StringResolver.decode("79d4d31190dedb93bb646b9868c3723c8a6134041806647e4d052f1334536aae");

    private static volatile StringCache instance = null;

    /**
     * Starts at 7579 and is public, so outside code may change it between calls.
     */
    public int capacity = 6000+1500+79;


    public StringCache() {
        Logger.logInfo(TAG, StringResolver.decode("6d383b8d39519f6bfd1ccac2e5560dd9b2eef33a044e39c359a561a96eacaaf431e536893ab66ba4542412d4491d4775"));

        // Field initializers have already run, so this masks 7579: a level of 3 gives 3, and a
        // level of 0 gives 0.
        capacity = capacity & AppSettings.getInstance().getLevel();
        // selectValue assigns selected on every branch, and the string fields it reads are
        // initialized before this body runs.
        selectValue(AppSettings.getInstance().getMode());
    }

    public String selected;
    public final String firstValue = StringResolver.decode("7bca1b03ed7b39955840916bd7463e75bed02f72bab0cb35360f273ed18114ef21e262b1a166410f46763e711deb64bd09ab12b69a46ac86c8579cbb0803781c2c87a5e77b4ece2c5ba3b15218bd5ff4b1b5399e8857ceb2e2552b81b73e6049209b3a10a48b6e4bad90c1638d3a5930c56a29e447ea15482bb7da04bcb1f182");
    public final String secondValue = StringResolver.decode("37efbfbce86a0fbe8f3dae165e122f4ece7a3010e847e8fdc856b1dfb058945622a5181b7c8b2f6704468658f6863f8aa3c33177599fc31ba7138c2afd5f4be961ee89e93e1731d80397179d81bb2dd8bf0e49c4dd4510c5");
    public final String thirdValue = StringResolver.decode("1a859cd973fbb0f57d9cf085ada4d19027663c26a9d76be6580b9ce90b6577c1e466fd8d3741f0da69c96a20fc63c0da169169e96edaa8e2913c2ace75149eea");

    /**
     * 1, 5 and 6 pick the three strings above; any other mode, 0 included, takes the fallback
     * string.
     */
    public void selectValue(int property){
        if(property == 1){
            selected = firstValue;
        }else if(property == 5){
            selected = secondValue;
        }else if(property == 6){
            selected = thirdValue;
        }else{
            selected = StringResolver.decode("27a5ddc005b9eb10fd7266896db82975");
        }
    }

    /**
     * Double-checked locking on the class, with the volatile field publishing the finished object.
     */
    public static StringCache getInstance() {
        if (instance == null) {
            synchronized (StringCache.class) {
                if (instance == null) {
                    instance = new StringCache();
                }
            }
        }
        return instance;
    }

    private Handler handler = null;

    public void logMessage(String aMessage){
        Logger.logInfo(TAG, StringResolver.decode("05a397aa72a6116584d8e5aa8eb8eddc4f7698fb085589eb85a765378231ac6d"));
        if(capacity > 0){
            if(AppSettings.getInstance().getMode() > 0){
                // Adds an eighth, capped at Integer.MAX_VALUE so it cannot wrap negative: 7579
                // becomes 8526.
                capacity = capacity + Math.min(capacity/8, Integer.MAX_VALUE - capacity);
                // The posted task does nothing, but the first post still creates the Handler on
                // the main Looper.
                postToHandler(() -> {

                });
            }
            Logger.logInfo(TAG, aMessage);
        }else{
            // Reached when capacity is 0 or less, for example after a level of 0 masks it away.
            if(selected.isEmpty()){
                Logger.logNotice(TAG, aMessage);
                return;
            }
            Logger.logInfo(TAG, aMessage);
        }
    }

    public synchronized void postToHandler(Runnable runnable) {
        // Created once under the lock and bound to the main Looper whichever thread posts first.
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        handler.post(runnable);
    }




}
