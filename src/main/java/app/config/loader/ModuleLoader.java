/*
 * Reads the app's manifest meta-data and creates, by reflection, one instance of each class whose
 * key maps to the marker value, returning them as ModuleCallback objects. The constructor only
 * keeps the context; loadModules is the entry point and builds fresh instances on every call.
 * Missing package info, an unknown class, a failed constructor or a wrong type each end the load
 * with a RuntimeException. Missing meta-data instead gives an empty list. The SwitchTable checks
 * only add log messages and do not change the result.
 */
package app.config.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.ralvonex.SwitchTable;
import com.almetix.aimingmaster.MainApplication;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

@Deprecated
public final class ModuleLoader {
    private static final String moduleMarker = "DermoLiumTronSubled";
    private static final String TAG = "DermoStraphisKincirritBatogmers";
    private final Context context;

    public ModuleLoader(Context context) {
        if (SwitchTable.lookup(4) == 5) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("746d0b321d1fba0d9aac575426f3f37947f6918d652598ff7db4b260c2b72b616d161456656d6be413ea894a926e35429560da4846b6e645b6110e2d6346da4e29732cd1cebefb8ceaab37f2d1aac654"));
        }
        this.context = context;
    }

    /**
     * Class.forName loads and initializes the class through this class's loader.
     * getDeclaredConstructor needs a no-argument constructor; a missing one, or one that cannot be
     * accessed, is wrapped and rethrown. The empty-serial check only records an event and does not
     * stop loading.
     */
    private static ModuleCallback instantiateModule(String moduleClassName) {
        if (DeviceInfo.getSerial(MainApplication.getInstance().getApplicationContext()).isEmpty()) {
            EventRecorder.getInstance().record(StringDecoder.decode("203293f8bcacf4cee4d480f8949234f9e8567722eb0e7624211ff58370c4f8936ac02e5bfea3851a"));
        }
        Class<?> cls;
        // Starts as null because Java cannot see that throwInstantiationFailure always throws, so
        // the variable is otherwise unassigned after the catches.
        Object newInstance = null;
        try {
            cls = Class.forName(moduleClassName);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find DermoLiumTronSubled implementation", e);
        }
        try {
            newInstance = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationFailure(cls, e);
        } catch (IllegalAccessException e) {
            throwInstantiationFailure(cls, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationFailure(cls, e);
        } catch (InvocationTargetException e) {
            throwInstantiationFailure(cls, e);
        }
        // instanceof is also false for null, so a non-module class fails here with its own
        // instance in the message.
        if (!(newInstance instanceof ModuleCallback)) {
            throw new RuntimeException("Expected instanceof DermoLiumTronSubled, but found: " + newInstance);
        }
        return (ModuleCallback) newInstance;
    }

    /**
     * Always ends by throwing, keeping the cause so the original reflective error shows in the
     * stack trace.
     */
    private static void throwInstantiationFailure(Class<?> expected, Exception e) {
        if (SwitchTable.lookup(0) == 9) {
            Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("69d8cfeba81d9d2912b15391e4f5ee8f342057c75edcf997b78055f591423b1b"));
        }
        throw new RuntimeException("Unable to instantiate DermoLiumTronSubled implementation for " + expected, e);
    }

    public List<ModuleCallback> loadModules() {
        if (SwitchTable.lookup(1) == 8) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3e05f4df4f76a60712ffabb722ab42510679f2504758a0b2"));
        }
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Loading DermoRulsLizesImis modules");
        }
        if (SwitchTable.lookup(3) == 2) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("2c3df8d8a5f4105c75a3d9fe7f70753dca6df48fa905040e376b06d61208a3c8884ca0ca73a762af4ed7c70a2603b2018959e4fe4e70283513ed1d8588baeaff5cebeae3e24528d7f8685151b30ea56f742e01065b68be486f309762084e03e316e18579c7033075a938711c52857b62436f922d94d0eb2d"));
        }
        // Order follows the Bundle key set's iteration, which the platform does not guarantee to
        // match manifest order.
        ArrayList arrayList = new ArrayList();
        try {
            // Without GET_META_DATA metaData would always be null.
            ApplicationInfo applicationInfo = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData == null) {
                if (Log.isLoggable(TAG, Log.DEBUG)) {
                    Log.d(TAG, "Got null app info metadata");
                }
                // A package with no meta-data is not an error; callers get an empty, modifiable
                // list.
                return arrayList;
            }
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.v(TAG, "Got app info metadata: " + applicationInfo.metaData);
            }
            // Every meta-data key whose value is the marker names a module class
            for (String str : applicationInfo.metaData.keySet()) {
                // equals returns false for null or non-string values, so those keys are skipped.
                if (moduleMarker.equals(applicationInfo.metaData.get(str))) {
                    // An exception from any one module escapes the loop, so no partial list is
                    // returned.
                    arrayList.add(instantiateModule(str));
                    if (Log.isLoggable(TAG, Log.DEBUG)) {
                        Log.d(TAG, "Loaded DermoRulsLizesImis module: " + str);
                    }
                }
            }
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, "Finished loading DermoRulsLizesImis modules");
            }
            if (Build.VERSION.SDK_INT <= 12) {
                Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("19388f6afdcbf86ae222cabf7de91d865f98efd671751cc579a958a00cbd0f5d391d468a9ba3f0438f49ecc971038c050dbe45dfadea375250c04c879d405fc8e15dbae5fd82811db9d7803ec8d6277058c346fd1ca6883b"));
            }
            return arrayList;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse GlideModules", e);
        }
    }
}
