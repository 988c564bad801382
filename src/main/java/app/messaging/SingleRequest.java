// One load into one target: waits for the target's size, runs the load on the engine, then hands
// the result or the failure to the listeners and, unless a listener handled it, to the target.
package app.messaging;

import android.graphics.drawable.Drawable;

import app.cache.pages2.DataSource;
import app.cache.pages2.engine.Resource;
import app.core.overlay.cache.pages2.engine.LoadException;
import app.drawable.loader.DrawableLoader;
import app.image.target.SizeListener;
import app.image.target.z;
import app.imaging.ImageContext;
import app.imaging.Priority;
import app.imaging.load.engine.Engine;
import app.view.render.Loader;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class SingleRequest<R> implements Request, SizeListener, LoadCallback {

    private enum Status {
        PENDING, WAITING_FOR_SIZE, RUNNING, COMPLETE, FAILED, CLEARED
    }

    /**
     * getValue hands this same object out, so a caller can synchronize on the monitor that guards
     * status.
     */
    private final Object requestLock = new Object();
    private final ImageContext context;
    private final Engine engine;
    private final Object model;
    private final Class<R> transcodeClass;
    private final BaseOptions<?> requestOptions;
    private final z<R> target;
    private final List<au_2<R>> requestListeners;
    private final Loader<? super R> animationFactory;
    private final Executor callbackExecutor;
    private Resource<?> resource;
    private Engine.LoadJob<R> loadJob;
    private Status status = Status.PENDING;

    public SingleRequest(ImageContext context, Object model, Class<R> transcodeClass, BaseOptions<?> requestOptions,
                         z<R> target, List<au_2<R>> requestListeners, Loader<? super R> animationFactory,
                         Executor callbackExecutor) {
        this.context = context;
        // The image context returns the engine under its pool type, so it is cast back here.
        this.engine = (Engine) context.getPool();
        this.model = model;
        this.transcodeClass = transcodeClass;
        this.requestOptions = requestOptions;
        this.target = target;
        this.requestListeners = requestListeners;
        this.animationFactory = animationFactory;
        this.callbackExecutor = callbackExecutor;
    }

    @Override
    public void begin() {
        // begin can run again after clear or a failure, and each run starts from WAITING_FOR_SIZE.
        synchronized (requestLock) {
            // A null model fails at once, without waiting for a size; listeners and the target are
            // told the usual way through onDone.
            if (model == null) {
                onDone(new LoadException("Received null model", Collections.<Throwable>emptyList()));
                return;
            }
            // A request that already completed hands back its stored resource as a memory-cache
            // hit and starts no new load.
            if (status == Status.COMPLETE) {
                onReady(resource, DataSource.MEMORY_CACHE, false);
                return;
            }
            // This must be set before asking for a size, or onSizeChanged would ignore a size
            // reported at once.
            status = Status.WAITING_FOR_SIZE;
            // Both sides must be positive. An override of 300x0, for example, still asks the
            // target for its size.
            if (requestOptions.overrideWidth > 0 && requestOptions.overrideHeight > 0) {
                onSizeChanged(requestOptions.overrideWidth, requestOptions.overrideHeight);
            } else {
                // The targets of this loader report their size through removeCallback.
                target.removeCallback(this);
            }
            // The engine may already have finished synchronously and set COMPLETE or FAILED; in
            // that case no placeholder is shown over the result.
            if (status == Status.RUNNING || status == Status.WAITING_FOR_SIZE) {
                target.onLoadStarted(getDrawable(requestOptions.placeholderDrawable, requestOptions.placeholderId));
            }
        }
    }

    @Override
    public void onSizeChanged(int width, int height) {
        synchronized (requestLock) {
            // This ignores repeated or late size reports, such as one that arrives after clear or
            // after the load has started.
            if (status != Status.WAITING_FOR_SIZE) {
                return;
            }
            status = Status.RUNNING;
            float sizeMultiplier = requestOptions.sizeMultiplier;
            // The priority is converted by constant name, so LoadStrategy and Priority must share
            // names, or valueOf throws IllegalArgumentException.
            loadJob = engine.load(context, model, requestOptions.signature, scale(width, sizeMultiplier),
                    scale(height, sizeMultiplier), requestOptions.resourceClass, transcodeClass,
                    Priority.valueOf(requestOptions.priority.name()), requestOptions.transformations,
                    requestOptions.isCacheable, requestOptions.options, this, callbackExecutor);
            // A synchronous onReady or onDone inside engine.load has already changed status, so a
            // finished job is not kept.
            if (status != Status.RUNNING) {
                loadJob = null;
            }
        }
    }

    private static int scale(int size, float sizeMultiplier) {
        // Integer.MIN_VALUE passes through unscaled. Otherwise the result is rounded; for example,
        // 333 * 0.5 = 166.5 gives 167.
        return size == Integer.MIN_VALUE ? size : Math.round(sizeMultiplier * size);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onReady(Resource<?> resource, DataSource dataSource, boolean flag) {
        synchronized (requestLock) {
            loadJob = null;
            Object received = resource.get();
            // A null or wrongly typed result is given back to the engine before the request fails,
            // so it is not held on to.
            if (received == null || !transcodeClass.isAssignableFrom(received.getClass())) {
                engine.release(resource);
                onDone(new LoadException("Expected to receive an object of " + transcodeClass
                        + " but instead got " + received, Collections.<Throwable>emptyList()));
                return;
            }
            status = Status.COMPLETE;
            // The resource is kept so that clear can release it and begin can hand it back again.
            this.resource = resource;
            R result = (R) received;
            boolean handled = false;
            for (au_2<R> listener : requestListeners) {
                // Using |= still calls every listener after one has returned true.
                handled |= listener.bi(result, model, target, dataSource, true);
            }
            if (!handled) {
                target.onResourceReady(result, animationFactory.build(dataSource, true));
            }
        }
    }

    @Override
    public void onDone(LoadException result) {
        synchronized (requestLock) {
            loadJob = null;
            status = Status.FAILED;
            boolean handled = false;
            for (au_2<R> listener : requestListeners) {
                // As on success, each listener is called; the error drawable goes to the target
                // only if none of them returned true.
                handled |= listener.cm(result, model, target, true);
            }
            if (!handled) {
                target.onLoadFailed(getDrawable(requestOptions.errorDrawable, requestOptions.errorId));
            }
        }
    }

    @Override
    public Object getValue() {
        return requestLock;
    }

    @Override
    public void clear() {
        // The resource is released outside the lock, after the state has been reset under it.
        Resource<?> toRelease;
        synchronized (requestLock) {
            if (status == Status.CLEARED) {
                return;
            }
            // Cancels a load that is still running, so its callback does not arrive for a cleared
            // request.
            if (loadJob != null) {
                loadJob.cancel();
                loadJob = null;
            }
            // Withdraws a pending size request (see begin).
            target.getSize(this);
            toRelease = resource;
            resource = null;
            target.onLoadCleared(getDrawable(requestOptions.placeholderDrawable, requestOptions.placeholderId));
            status = Status.CLEARED;
        }
        if (toRelease != null) {
            engine.release(toRelease);
        }
    }

    @Override
    public void pause() {
        synchronized (requestLock) {
            // clear takes requestLock again, which works because Java monitors are reentrant.
            if (isRunning()) {
                clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (requestLock) {
            return status == Status.RUNNING || status == Status.WAITING_FOR_SIZE;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (requestLock) {
            return status == Status.COMPLETE;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (requestLock) {
            return status == Status.CLEARED;
        }
    }

    @Override
    public boolean isFailed() {
        synchronized (requestLock) {
            return status == Status.FAILED;
        }
    }

    @Override
    public boolean isEquivalentTo(Request other) {
        // Requests are compared by model and class, and by identity of the options object, so
        // equal but separate options are not equivalent.
        if (!(other instanceof SingleRequest)) {
            return false;
        }
        SingleRequest<?> that = (SingleRequest<?>) other;
        return (model == null ? that.model == null : model.equals(that.model))
                && transcodeClass.equals(that.transcodeClass)
                && requestOptions == that.requestOptions;
    }

    private Drawable getDrawable(Drawable drawable, int resourceId) {
        // A drawable takes precedence; an id is loaded only when it is positive and no drawable
        // was given.
        if (drawable == null && resourceId > 0) {
            return DrawableLoader.loadDrawableCompat(context, resourceId, null);
        }
        return drawable;
    }
}
