// Builds one load: the model, options and listeners, then into(...) (also gg/ek) starts it on a
// target and dr() loads it without showing it.
package app.imaging;

import android.widget.ImageView;

import app.core.overlay.cache.pages2.engine.CachePolicy;
import app.hash.BitmapUtils;
import app.hash.ThreadPools;
import app.image.target.aw;
import app.image.target.z;
import app.messaging.BaseOptions;
import app.messaging.ResultCallback;
import app.messaging.SingleRequest;
import app.messaging.au_2;
import app.view.render.bi_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Setters return this, so one instance gathers the model, options and listeners. Each into call
 * makes a new SingleRequest from the current state.
 */
public class cs_2<TranscodeType> extends BaseOptions<cs_2<TranscodeType>> {

    private final ImageContext context;
    private final RequestManager requestManager;
    private final Class<TranscodeType> transcodeClass;
    private Object model;
    /**
     * Starts as the loader's default listeners from context.getDecoders, cast unchecked to this
     * transcode type.
     */
    private List<au_2<TranscodeType>> requestListeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    cs_2(ImageContext context, RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.context = context;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        for (ResultCallback<Object> listener : context.getDecoders()) {
            requestListeners.add((au_2<TranscodeType>) (au_2<?>) listener);
        }
    }

    cs_2<TranscodeType> load(Object model) {
        // Replaces any earlier model; without a load call the request gets a null model.
        this.model = model;
        return this;
    }

    public cs_2<TranscodeType> br(CachePolicy strategy) {
        return cachePolicy(strategy);
    }

    // Replaces the listeners, the loader's default ones included.
    public cs_2<TranscodeType> dd(au_2<TranscodeType> listener) {
        // Keeps only this listener; calling dd again keeps only the newest.
        requestListeners = new ArrayList<>();
        requestListeners.add(listener);
        return this;
    }

    public <Y extends z<TranscodeType>> Y gg(Y target) {
        return into(target);
    }

    public z<TranscodeType> ek(ImageView view) {
        return into(view);
    }

    public z<TranscodeType> into(ImageView view) {
        // The target comes from context.buildViewTarget; ImageLoader gives ImageContext a
        // ViewTargetFactory.
        return into(context.buildViewTarget(view, transcodeClass));
    }

    public <Y extends z<TranscodeType>> Y into(Y target) {
        // track clears any request the target already holds before beginning this one. The
        // transformation is looked up for the transcode class, and the main executor from
        // ThreadPools is handed to the request.
        requestManager.track(target, new SingleRequest<>(context, model, transcodeClass, this, target,
                requestListeners, context.getFactory(transcodeClass).getTransformation(),
                ThreadPools.getMainExecutor()));
        return target;
    }

    // Loads into the caches without showing the result; the request is cleared once it is ready.
    public z<TranscodeType> dr() {
        // The aw target reports SIZE_ORIGINAL, so the resource is loaded at its original size.
        return into(new aw<TranscodeType>() {
            @Override
            public void cs(TranscodeType resource, bi_2<? super TranscodeType> transition) {
                final aw<TranscodeType> target = this;
                // Clearing is handed to BitmapUtils.runOnMain rather than done directly in this
                // callback.
                BitmapUtils.runOnMain(new Runnable() {
                    @Override
                    public void run() {
                        requestManager.clear(target);
                    }
                });
            }
        });
    }
}
