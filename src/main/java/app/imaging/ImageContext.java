/*
 * Holds the shared pieces an image-loading request needs (memory engine, view-target factory,
 * per-class request builders, decoders, bitmap pool, component registry, thread count) on top of
 * the application context. Most getters return the field given to the constructor after a side
 * check: an empty device-info collection, a session or mode test, or an integrity level below a
 * required one, which logs and calls IntegrityGuard.onCheckFailed. The request options are built
 * on first use in getRegistry under the object lock, and the load target is read through a
 * supplier wrapped by Helpers.memoize. getFactory resolves a builder by exact class, then by
 * supertype, then the default.
 */
package app.imaging;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import au.au.ad;
import au.au.ae;
import au.au.be;
import au.au.bm;

import app.bitmappool.MemoryPool;
import app.imaging.Helpers;
import app.image.target.ViewTarget;
import app.image.target.ViewTargetFactory;
import app.memory.BitmapPool;
import app.messaging.RequestOptions;
import app.messaging.ResultCallback;
import app.overlay.ConfigManager;
import app.overlay.DeviceDiagnostics;
import app.overlay.DeviceInfo;
import app.overlay.Logger;
import app.text.StringDecoder;

import com.guard.IntegrityGuard;
import com.almetix.aimingmaster.MainApplication;

import java.util.List;
import java.util.Map;

public class ImageContext extends ContextWrapper
{

	/**
	 * Fallback returned by getFactory when neither the class nor any registered supertype of it
	 * has a builder; one shared object for all instances.
	 */
	@ad
	public static final BaseRequestBuilder<?, ?>		DEFAULT_FACTORY	= new DefaultBuilder<>();

	private final ImageLoader.OptionsProvider			optionsProvider;
	private final ViewTargetFactory						viewTargetFactory;
	private final ComponentRegistry						executor;
	private final List<ResultCallback<Object>>			decoders;
	private final Map<Class<?>, BaseRequestBuilder<?, ?>>					factories;
	private final BitmapPool							pool;
	private final MemoryPool							engine;
	private final int									threadCount;
	private final Helpers.Lazy<LoadTarget>	cache;
	/**
	 * Null until the first getRegistry call, which assigns it while holding this object's lock.
	 */
	@be( "this" )
	@bm
	private RequestOptions								registry;

	public ImageContext( @ae Context context, @ae MemoryPool engine,
		@ae Helpers.Lazy<LoadTarget> factory, @ae ViewTargetFactory viewTargetFactory, @ae ImageLoader.OptionsProvider optionsProvider,
		@ae Map<Class<?>, BaseRequestBuilder<?, ?>> factories, @ae List<ResultCallback<Object>> decoders,
		@ae BitmapPool pool, @ae ComponentRegistry executor, int threadCount )
	{
		// The base context is the application context taken from the given one, not the given
		// context itself.
		super( context.getApplicationContext() );

		this.engine = engine;

		this.viewTargetFactory = viewTargetFactory;


		// The device-info collection is rebuilt on every such check, here and in the getters
		// below, and an empty result only adds a log line.
		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			Tracer.getInstance().log( StringDecoder.decode( "62b7a3a5cd80e9e9113e6e352ec15f47d5326140b1a590688eb8a41f26a37d11b531301745fd6861d1f1fa2da74411c459200968ab30bdfe1aecc4dc55790f381602da8895ebe13dc621de1631e38360534902c353bbf8f148f845e93813cc925eb98fc453a555924b46475242fc848e" ) );

		this.optionsProvider = optionsProvider;
		this.decoders = decoders;
		this.factories = factories;
		this.pool = pool;
		this.executor = executor;
		this.threadCount = threadCount;

		// below the required guard level: log and let the guard handle it
		int flag = IntegrityGuard.currentLevel();
		int rel = IntegrityGuard.requiredLevel(3);
		// When the guard's current level is below the one required for 3, a warning is logged and
		// onCheckFailed is called, before the cache wrapper is set up.
		if ( flag < rel )
		{
			Logger.logWarningNoThrow( StringDecoder.decode( "573f06e751a5454646e8b61d8f23816b" ), StringDecoder.decode( "69b0d26884bfce36a71bb7ffde5357cd" ) );
			IntegrityGuard.onCheckFailed();
		}

		cache = Helpers.memoize(factory);

	}

	@ae
	public MemoryPool getEngine()
	{

		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			DiagnosticLogger.getInstance().log( StringDecoder.decode("5fd31727ee219763d159ba1b5cb4fb651c63bc14fe2ac8a50a83879cf748a6f16a6ea86719cba2f8ad38fde28080abb29d4f87004e1ad764") );

		return engine;
	}

	public List<ResultCallback<Object>> getDecoders()
	{

		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			UiLogger.getInstance().log( StringDecoder.decode("7598c88a110ccef54a01d6538f183866a95f075cd97d6941") );

		return decoders;
	}

	public int getThreadCount()
	{

		// Here the side check is a session comparison instead of device info; a match dispatches a
		// diagnostics report before the thread count is returned.
		boolean beta = ConfigManager.getInstance().isSameSession( 22L );

		if ( beta )
			DeviceDiagnostics.dispatchReport( 18 );

		return threadCount;
	}

	@ae
	public <X> ViewTarget<ImageView, X> buildViewTarget(@ae ImageView imageView, @ae Class<X> transcodeClass)
	{
		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			BufferedLogger.getInstance().log(StringDecoder.decode("140625f91725b7f8003284d41053b8bb8210fd3b9f04948f7d02c31c54e005e29b81b0c2d378c0e4ae03f56c2065054241961285d00ddb1301ab0cbe7a607e263477e940374abe91e232252d5a7b9c2aa5fff4f196bbf93d"));

		// Passes both arguments unchanged to the injected factory.
		return viewTargetFactory.buildViewTarget(imageView, transcodeClass);
	}

	/**
	 * Returns the factory registered for the class, else one registered for a supertype of it,
	 * else {@link #DEFAULT_FACTORY}.
	 */
	@SuppressWarnings("unchecked")
	@ae
	public <T> BaseRequestBuilder<?, T> getFactory(@ae Class<T> transcodeClass)
	{


		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			DiagnosticLogger.getInstance().log(StringDecoder.decode("550945c5a7fb8a6360c2bb6dc5fdc7c24d774f85780adde1aa5688e29b26be3a2f0b12ee7fb918fe15671e620a43c24531a22bf62304c72b68925ae699697c106f24b1e94d30d80888b1edce33b1a7def2b777b9b93003386869c26f551d1ad63fbb8bd46986085a6a3890be8aa7fac73c248ba3dcfb18a4af1b7cb70ea54336"));

		// An exact class match is tried first.
		BaseRequestBuilder<?, T> result = (BaseRequestBuilder<?, T>)factories.get(transcodeClass);

		// Only logs; it has no effect on which builder is returned.
		if ( MainApplication.getInstance().getMode() > 0 )
		{
			String mem = StringDecoder.decode("58a033962290dfe11316fe4c3bafb11b54df51f33f776bf353894bde09be3748817d9e664c6cf3a3d442807c9f1ce42f17f54bc812dd6be9d818afe61ccd5c457825b53a6b0fe51f");
			Limiter.getInstance().log( mem );
		}



		if (result == null)
		{
			// The scan keeps overwriting result, so when several registered keys are supertypes of
			// the class, the last one in the map's iteration order wins; e.g. with Object and
			// Drawable both registered, asking for BitmapDrawable gives whichever is iterated
			// later.
			for (Map.Entry<Class<?>, BaseRequestBuilder<?, ?>> entry : factories.entrySet())
			{
				if (entry.getKey().isAssignableFrom(transcodeClass))
				{
					result = (BaseRequestBuilder<?, T>)entry.getValue();
				}
			}
		}

		return result == null ? (BaseRequestBuilder<?, T>)DEFAULT_FACTORY : result;
	}

	public ComponentRegistry getExecutor()
	{

		// Required level 1 here, 2 in getPool and 3 in the constructor; the same comparison is
		// made twice, once to log and once to call onCheckFailed.
		int max = IntegrityGuard.currentLevel();

		int min = IntegrityGuard.requiredLevel(1);

		if ( max < min )
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("3450cb005f98c2f95376788226407a55948d15828ae71edbdc60abb0d8538f9df7f6ba11f9772f8177796dee05e5f2e867ca7b68263e9fccd364913e1184169fed0a114fca7b88f3abeb47ebb92321a7fffbd6c8655759f1e02e6813da6681990073aa27b6a94270"));

		if ( max < min )
			IntegrityGuard.onCheckFailed();

		return executor;
	}

	public synchronized RequestOptions getRegistry()
	{


		boolean beta = DeviceInfo.collect( MainApplication.getInstance().getApplicationContext() ).isEmpty();

		if ( beta )
			Tracker.getInstance().logEvent(StringDecoder.decode("5de1389638dcc3b65df7ea63f7ba355f05de30f15265dde93d277160aff9b4a7f9981d9be44d0d685869064b3135bfab22190b8a40d87d4abbbc6599fc5b45eaa8fadff22de4690fe42369c16be553fcb6f030f23e4175b8f817b39707bafa795ad5d04b294fa04dbb2c932fc029a1a0f2bb15abebb3da3fba7a612a5fb4a12f"));

		// built lazily on first use
		if (registry == null)
		{
			// Built and locked once; later calls return the same object, and the synchronized
			// method keeps two threads from building it twice.
			registry = optionsProvider.build().lock();
		}
		return registry;
	}

	@ae
	public BitmapPool getPool()
	{

		int actual = IntegrityGuard.currentLevel();
		int expected = IntegrityGuard.requiredLevel(2);
		if ( actual < expected )
			Logger.logInfo(StringDecoder.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("6b6828b8853a11091a3c6fc4c27219564cd88bb6101e0ce595741230fb8e0b8bc1a92d4839aede467495064ad2677fbc0e859b3c2588770d6aa1e543af6fb98d1a7c9f1941ed9526bcc012364636d30fbfb66eedfc0f6a9fb2729df2afb3b5a919e947ea69669592fc7b2cda1cd05fe4"));
		if ( actual < expected )
			IntegrityGuard.onCheckFailed();


		return pool;
	}

	@ae
	public LoadTarget getCache()
	{

		// Logs only when bit 0x80 of the session count is set, e.g. counts 128 through 255; the
		// load target is returned either way.
		if ( (MainApplication.getInstance().getSessionCount() & 0x80) != 0 )
			Tracer.getInstance().log(StringDecoder.decode("7f4f6a1fad2f7679e3ff6a1929dca4a666419f2fc8a57887c9350ce82e5ec78ac335f426bf863ebcc8fb6d5716c11815ac2930ffcf1a0a62a39a9b9e46460dd7e43831656ab9a75a189331c44a4710dd954d037476619d7ecab2fd9e4a8a4e61b3c6dfb24341a3d7"));

		return cache.get();
	}
}
