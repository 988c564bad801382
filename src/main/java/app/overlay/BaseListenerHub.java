package app.overlay;

import android.content.Context;
import android.os.Build;

import app.text.StringDecoder;

import com.guard.RuntimeGuard;
import com.almetix.aimingmaster.App;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for hubs that keep a set of listeners. Subclasses supply the name, config, state checks and
 * start/stop behaviour.
 */
public abstract class BaseListenerHub {
    public Context context = null;
    /**
     * A HashSet keeps one entry per equal listener and gives no iteration order. Callers must not
     * rely on the order in which listeners were added.
     */
    public Set<Listener> listeners = new HashSet<Listener>();

    public BaseListenerHub(Context context) {
        if (ContextQuery.query(App.getInstance().getApplicationContext()).isEmpty()) {
            ThrottledReporter.getInstance().report(StringDecoder.decode("4949ba98e0f3721273725dc8b7c534f95646fc8275a5566868c32a9282808915dd5ffb97b10b08e0"));
        }
        this.context = context;
    }

    public abstract String getName();

    public abstract void setConfig(StatusBarStyler styler);


    public abstract boolean isActive();

    public abstract boolean isEnabled();

    public abstract void start();


    public abstract void stop();

    public void clearListeners() {
        if (Build.VERSION.SDK_INT < 11) {
            Logger.logNotice(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("4b3d13a3c3c23af5da41085789ceed2965cfb2733a649aeb4996f2356711a2ecb77a1344c405275b276de88b76cc5d3512659b68dc5d0b18"));
        }
        this.listeners.clear();
    }

    public void addListener(Listener listener) {
        if (App.getInstance().getMode() > 0) {
            DebugReporter.getInstance().report(StringDecoder.decode("56793e89d1566351cb0e0248b0c5bfd3584a2112e1a5d0aa6509e0a60dc633e1a506db0abf3c6c360a66f772b0028fc0348093dc8319192f097a0a8dadee51b6fc39b9b418082848983e55e9508cf56d86202f06e596068e88f8bc638308a351f477a905084c94c5b5d6da61ef4542d4d8f50c9defbaa2cef4c609020564ceab"));
        }
        // Adding a listener that is already present leaves the set unchanged.
        this.listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        if (RuntimeGuard.threshold(1) == 1) {
            Logger.logWarningNoThrow(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("354759d2d9bdbd8d7c20ed70aa98199424f3e245242c284cea716bb1e341391e7a2e59f2a31745c4bddaba7b82d0d5c9a3773c560183db20"));
        }
        // Removing a listener that is not in the set does nothing.
        this.listeners.remove(listener);
    }
}
