/*
 * Reads one device property per method from the audio, activity or window system service obtained
 * through MainApp.getInstance(), and writes it as a debug line under a shared tag. Each reader
 * runs one or more guards before or around its query. The guards are keyed on StateCheck levels
 * and thresholds, SDK level, report count, state flags or an empty serial. A guard may log a
 * notice, info or warning, call StateCheck.fallback, or send a message to a throttled, error, info
 * or monitor logger. report forwards an integer code to dispatchReport, which maps codes 0 to 30
 * onto the readers, although most of that mapping sits behind gates.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import app.text.StringDecoder;

import com.guard.StateCheck;
import com.almetix.aimingmaster.MainApp;

/**
 * Has only static members and is never instantiated. Every method depends on MainApp.getInstance()
 * returning a usable context at call time.
 */
public class DeviceDiagnostics {
	/**
	 * Decoded once, when the class is initialized. Every Logger.logDebug call in this class passes
	 * it, so changing it moves all these diagnostic lines under a different tag.
	 */
	private static final String tag = LookupStrings.decode("53efc1ebdfc097aa4383aad24cd79463ede4659cdd708801");

	/**
	 * Logs a fixed message only when Bluetooth SCO is available off call. When it is not available
	 * nothing is written, so a missing line is the negative result.
	 */
	public static void logBluetoothScoState() {
		// No return follows the fallback call, so as shown the service query below still runs
		// after it.
		if (StateCheck.getLevel() < StateCheck.getThreshold(3)) {
			StateCheck.fallback();
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.isBluetoothScoAvailableOffCall()) {
			Logger.logDebug(tag, LookupStrings.decode("47e361149d82ea099da72d3e6fe356aca8a7bd17c6d974e9"));
		}
	}

	/**
	 * The notice fires only on API level 10 exactly. The music check runs on every level and logs
	 * only while music is active.
	 */
	public static void logMusicActiveState() {
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("3819392ccf8fe18ad515c2d21f36561cc23c7b197a97ca244cad4c682704da06"));
		}

		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.isMusicActive()) {
			Logger.logDebug(tag, LookupStrings.decode("163b8dd66ae39cbc363c957f276c7a2379354e1c98d9841d"));
		}

	}

	/**
	 * Logs how many processes the activity manager reports in an error state.
	 */
	public static void logProcessErrors() {

		// getSerial runs on every call. An empty serial only sends a message to the throttled
		// logger and does not stop the query.
		if (DeviceInfo.getSerial(
				MainApp.getInstance()
						.getApplicationContext()).isEmpty()) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("3302a03d873c2ef06c91b12ea0ed0f937a9f25b466e593934f394c81c55eceb0bebebea4e54bee170796762a2803829e03efc96b079acf6455d994fcb9ac964b"));
		}

		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		// getProcessesInErrorState gives null when no process is in an error condition. A missing
		// service is folded into the same null, so the count line appears only when at least one
		// error entry exists.
		List<ActivityManager.ProcessErrorStateInfo> errors = am != null ? am.getProcessesInErrorState() : null;
		if (errors != null) {
			// The list size is the single format argument, so two crashed processes give a count
			// of 2.
			String message = String.format(
					LookupStrings.decode("75065a08bccc887b1485b882fb9b5518fbea65e992a3dc563eb871ebb7756c2b"),
					errors.size());
			Logger.logDebug(tag, message);
		}
	}

	/**
	 * Logs the default display's width in pixels through the deprecated getWidth, after a guard
	 * against threshold 4.
	 */
	public static void logDisplayWidth() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(4)) {
			StateCheck.fallback();
		}
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int width = window.getDefaultDisplay().getWidth();
		String message = String.format("width: %d", width);
		Logger.logDebug(tag, message);
	}

	/**
	 * The warning depends only on threshold 4 equalling 7. It does not stop the read.
	 */
	public static void logVsyncOffset() {
		if (StateCheck.getThreshold(4) == 7) {
			Logger.logWarningNoThrow(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("54406182f59809e95c76b2706a5ddf69c178687d28f794b6a1ba15cf685fd71a"));
		}
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		Display display = window.getDefaultDisplay();
		// The app vsync offset is a long in nanoseconds and is passed to the format unchanged as a
		// long.
		long offset = display.getAppVsyncOffsetNanos();
		String message = String.format(
				LookupStrings.decode("7498f308c526859076d157947f4035d330a6b672a2c07f42"), offset);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the launcher's large icon density. The notice fires only when threshold 2 equals 9.
	 */
	public static void logLauncherIconDensity() {
		if (StateCheck.getThreshold(2) == 9) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("72040cbf526bfe6bf7dab32c9e1949915c9548961681decf1c92ec1f4bbb8821e99b1fc7aff209abbbec909a253298238963bb4758012497f35af3d86538eb596699de8a9c5f5f8c96ebaa9d4df1987459d9972fb7eebbc9e28910516179c3b82128078ea18036fb095634a026d322bab572011940a01445"));
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		int density = am.getLauncherLargeIconDensity();
		String message = String.format("icon density: %d", density);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the ringer mode as the raw AudioManager constant: 0 for silent, 1 for vibrate, 2 for
	 * normal.
	 */
	public static void logRingerMode() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(1)) {
			StateCheck.fallback();
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		int ringerMode = audioManager.getRingerMode();
		String message = String.format(
				LookupStrings.decode("28f377affdd5fa06bbe8fad8ab55995e3c44e775754754a1"),
				ringerMode);
		Logger.logDebug(tag, message);

	}

	/**
	 * Logs a line only when the device reports fixed volume. A positive report count adds a
	 * throttled message first but does not skip the check.
	 */
	public static void logVolumeFixed() {

		if (MainApp.getInstance().getReportCount() > 0) {
			ThrottledLogger2.getInstance()
					.log(StringDecoder
							.decode("16056469c4117f44251f440e2691146c719c777c119f08722610a835810629255e8cf5ee69bbe39466568ac6c74a8921ff1740e2d2b0aab1eaa3d309ae661cf952dab06c752cd278d93487d436c5ad02b7587492f3043444b98c30e12208ed1b"));
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.isVolumeFixed())
			Logger.logDebug(tag, "volume fixed: on");
	}

	/**
	 * Counts the AudioDeviceInfo entries that getDevices returns for a flags value of 0, and logs
	 * that count. A low level logs a warning and then calls fallback, and the count still follows.
	 */
	public static void logAudioDevices() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(4)) {
			Logger.logWarningNoThrow(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("06d2ceb72e175548dc3f6cb75c2419fc250cc153642c4ded26b44dc5f2d70c5b15d580409171c182026cb00cd5fb32a9c3a4d4227bf97bbefe86531bc5a9692c12352944c847bbeb"));
			StateCheck.fallback();
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		AudioDeviceInfo[] devices = audioManager
				.getDevices(0);
		int count = devices.length;
		String message = String.format("devices: %d", count);
		Logger.logDebug(tag, message);
	}

	/**
	 * Reads the default display's id before the serial check. An empty serial writes to ErrorLog,
	 * but the id line is logged in either case.
	 */
	public static void logDisplayId() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(4)) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("490a551618d1c9447d1fb500bf0756f0aa845eaa082f244fa7bc7c4ad4198d4a3212fb7ec0ece194b5bf83ba0140997cfe71bf4e8878596a"));
			StateCheck.fallback();
		}

		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int did = window.getDefaultDisplay().getDisplayId();
		if (DeviceInfo.getSerial(
				MainApp.getInstance()
						.getApplicationContext()).isEmpty())
			ErrorLog.getInstance().log(StringDecoder.decode("3698fbd6e41ccb596ee1945e94a38dc3707d26eb03bea08fe44953a591908fb5"));
		String message = String.format("display id: %d", did);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the whole ConfigurationInfo through its toString, rather than single fields.
	 * logGlEsVersion reads the same object but logs only the GLES version.
	 */
	public static void logDeviceConfiguration() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(4)) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("05e2a93dbfafb6510b370c5dbeefc8860dba3877127f503679a8fdbb54e8a22b"));
			StateCheck.fallback();
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		String message = String.format(
				LookupStrings.decode("0e36d59ead4ced49faa8f091a461aee22254fdf5634de013657d51eda3fe9acc"),
				info.toString());
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs only while the microphone is muted. The info line before it fires on API level 11
	 * exactly.
	 */
	public static void logMicrophoneMute() {
		if (Build.VERSION.SDK_INT == 11) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("25eb2970fa00659c902c8108448a07a8f22374a33ce774fcec29ee3bf3b0487e"));
		}

		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.isMicrophoneMute()) {
			Logger.logDebug(tag, "mute: on");
		}
	}

	/**
	 * Logs the audio mode as the raw constant, for example 0 for normal, 2 for in-call and 3 for
	 * in-communication.
	 */
	public static void logAudioMode() {
		if (Build.VERSION.SDK_INT < 11) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("44f42175ef43525181b6370eb1a5b7b0c119269ed529dffe8de36d0356096cb9f1f231647ae83fb9c2f18f9f0c80696b11776e3998608078fc78ef9a98f60a4d213dd22bab9a7b31"));
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance()
				.getSystemService(Context.AUDIO_SERVICE);
		if (MainApp.getInstance().getReportCount() > 0) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("0b07a3e1865ec8d0fc3764c72572f31aeadb50f8be6d324ddd62eb65e4c4940610c43a5a74288087b67116bee3fe0182a8611264b87859fcdeed5e920250b57a7c31ac7a44e22a6aac33a8ebbf7294860100af671f47754a869b32622d9e18002fa0091cac1dec84"));
		}

		// The mode is captured before the threshold 2 guard. Whatever fallback does, the value
		// that is logged is the one read here.
		int mode = audioManager.getMode();
		if (StateCheck.getLevel() < StateCheck.getThreshold(2)) {
			StateCheck.fallback();
		}
		String message = String.format(LookupStrings.decode("4fe7bc73c4c91dc7b0a028ab19b2393b48170928fc135c1e"), mode);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the default display's height in pixels through the deprecated getHeight. The info line
	 * fires only when threshold 2 equals 4.
	 */
	public static void logDisplayHeight() {
		if (StateCheck.getThreshold(2) == 4) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("13ce5c07f1a01e08331c9311c095bf37b9194e75f219ea280ee1bdb472c51764"));
		}
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int height = window.getDefaultDisplay().getHeight();
		String message = String.format("height: %d", height);
		Logger.logDebug(tag, message);
	}

	public static void logDisplayFlags() {
		// Tests bit 0x40 of the app's state flags. For example, flags 0x41 trigger the monitor
		// check, while 0x80 does not.
		if ((MainApp.getInstance().getStateFlags() & 0x40) != 0) {
			Monitor2.getInstance().check(StringDecoder.decode("28fafba3024e3b3a91879fc3c2619bf6dfff122a9cbaefe7e7f73aebb3ec978331b12724d92c16a0488828e16f2cda56ed30a5a3c4b18f73067f2b46118419bc"));
		}

		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		if (StateCheck.getLevel() < StateCheck.getThreshold(3)) {
			StateCheck.fallback();
		}
		// The raw Display flags bitmask is read after the level guard and passed to the format as
		// an int.
		int flags = window.getDefaultDisplay().getFlags();
		String message = String.format(LookupStrings.decode("5099c0f94546104e809f66e54ac227d340f5e855fe505f46"), flags);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the lock-task mode state: 0 for none, 1 for locked and 2 for pinned.
	 */
	public static void logActivityLockState() {
		// Both report-count gates test the same condition, so with a positive count the monitor
		// check and the throttled message both run, in that order.
		if (MainApp.getInstance().getReportCount() > 0) {
			Monitor2.getInstance()
					.check(StringDecoder
							.decode("20f3175414ddcaebd666f8a3a069c6b194f40b5b74336b9524113abf514ca8b73d4f770993ed3ca9028919cf2ee173b0f428159ab9268a8f1e81bd35600e2baeaad9bb433b419bb32cdb76a61ba08856a0c6db81f627390a3fb4b47129d41338e6045299a6d03260"));
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

		if (MainApp.getInstance().getReportCount() > 0) {
			ThrottledLogger2
					.getInstance()
					.log(StringDecoder
							.decode("373b1ac9654a2d669579b594adb12509f0f2b94dc5baff2582d4b96ca7af23defa8fd2bffa8127f64826bd635d5c03ecbebbb65085790e8a59c2d51503d1f9752e7ff9e9e4ea8d91"));
		}

		// The state is read before the threshold 0 guard, so the value logged is not re-read after
		// fallback.
		int lockState = am.getLockTaskModeState();
		if (StateCheck.getLevel() < StateCheck.getThreshold(0)) {
			Logger.logWarningNoThrow(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("2b2cd6aec66f65d46c2bff85a65b6f590a1ab61c6744953c"));
			StateCheck.fallback();
		}
		String message = String.format("lock state: %d", lockState);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs one AudioManager property looked up by a fixed key. getProperty can return null for an
	 * unsupported key, and that value is passed to the format unchanged.
	 */
	public static void logAudioProperty() {
		if (Build.VERSION.SDK_INT == 11) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("0b8613b8da982e9ecc88033dbb9d3e55764cf5f1e40ac79a"));
		}

		AudioManager am = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		String property = am
				.getProperty(LookupStrings.decode("7d173235111e359d270262187ed4772a"));
		String message = String.format(
				LookupStrings.decode("5764f4240e2865d6671ce3f1759f9147a33e35613178583186a8290a41f7a348"),
				property);
		Logger.logDebug(tag, message);
	}

	/**
	 * Runs a sequence of if/else-if chains in a fixed order. Each chain either runs its gate
	 * action or picks at most one reader by code. Codes outside 0 to 30, including negative ones,
	 * select no reader, but every gate still runs.
	 */
	public static void dispatchReport(int code) {
		if (Build.VERSION.SDK_INT == 10) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("381ea6e616ed7024ea3b734daadc43511f07f2f688f6785b992e71721b874970e8b100fb7fc968f620feb4733193d9ce4cbafd9be09c154232f200e6972ec402001ce5bdcb80333811d7dfc9b5534a33e0e51354b3cd4dcf5422c2e39f05deb23b066ff4ffe00c7fc8c9b2d8977e020c6a6930c5b2231cc4"));
		}
		// This first chain has no gate. Codes 0 to 3 always reach their display readers.
		if (code == 0) {
			logVsyncOffset();
		} else if (code == 1) {
			logDisplayId();
		} else if (code == 2) {
			logDisplayFlags();
		} else if (code == 3) {
			logDisplayName();
		}

		// From here on, each chain starts with a gate. When the gate holds, its message is sent
		// and that chain's codes are skipped. For example, code 5 with a report count of 0 runs
		// logDisplayHeight. With a count of 3, only the throttled message is sent and the height
		// is never read.
		if (MainApp.getInstance().getReportCount() > 0) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("335073cdc9e83f6e1cd6cff90c087fffb292a54651b4da0e4b2c16cd8fca3bd2614cf837f57caa8adf9e0993bfb85f0c15b8f50fed3b7ed85ed83f424247d82475f1732e12b9f17ad58e0903bca7e971c78053df3a70bdbfa662d1feeec0cfd62ccbad03fd28d55fb663eec6d7d38588380fa6ae63607e5a"));
		} else if (code == 4) {
			logDisplayWidth();
		} else if (code == 5) {
			logDisplayHeight();
		} else if (code == 6) {
			logDisplayState();
		} else if (code == 7) {
			logDisplayValid();
		}

		// On API level 11 or lower, codes 8 and 9 never reach their readers. On such devices this
		// warning is written on every call, whatever the code.
		if (Build.VERSION.SDK_INT <= 11) {
			Logger.logWarningNoThrow(StringDecoder
					.decode("573f06e751a5454646e8b61d8f23816b"), StringDecoder.decode("29b8fe3f4300482a97468e2a3acb83b0e9b9ae6379ec6340"));
		} else if (code == 8) {
			logDisplayDensity();
		} else if (code == 9) {
			logScaledDensity();
		}

		// Codes 10 to 18 need a report count of 0. A single call with a positive count writes this
		// ErrorLog entry plus the messages of the three other count gates: four messages and no
		// reader for any code from 4 to 26.
		if (MainApp.getInstance().getReportCount() > 0) {
			ErrorLog.getInstance().log(StringDecoder.decode("5e0331f8f0d18509db8d7e4a160e0c944c14e5984d77529f58bf581e30257906003b620594d783e47905996d8a72f2380d3a073f6a5997005f6beb939a4cb80236a225bb7ea2ae5d70037dbff64eb8beb150295f448757753f34c35e5c14de4adaa48ff4315099d0a97aa10a26cc2205"));
		} else if (code == 10) {
			logIconWidth();
		} else if (code == 11) {
			logTaskThumbnailSize();
		} else if (code == 12) {
			logAppTasks();
		} else if (code == 13) {
			logGlEsVersion();
		} else if (code == 14) {
			logDeviceConfiguration();
		} else if (code == 15) {
			logLargeMemoryClass();
		} else if (code == 16) {
			logLauncherIconDensity();
		} else if (code == 17) {
			logLockTaskMode();
		} else if (code == 18) {
			logRecentTasks();
		}

		// Codes 19 to 24 are the process, lock and audio readers. They are reached only when the
		// report count is 0.
		if (MainApp.getInstance().getReportCount() > 0) {
			InfoLogger.getInstance().report(StringDecoder.decode("35058038a7ca05b5b3d3d7a86bf86563566b26c8a4e05255c52af500a422ff4c7c98001802152be0e63508c418aa77b8"));
		} else if (code == 19) {
			logProcessErrors();
		} else if (code == 20) {
			logActivityLockState();
		} else if (code == 21) {
			logAudioSessionId();
		} else if (code == 22) {
			logAudioDevices();
		} else if (code == 23) {
			logAudioMode();
		} else if (code == 24) {
			logRingerMode();
		}

		// Codes 25 and 26 share the same report-count gate as the chains above.
		if (MainApp.getInstance().getReportCount() > 0) {
			InfoLogger.getInstance().report(StringDecoder.decode("6883a4d326f8e72ef5a96547cdeab548df08128808e947c91a1e5c45b11d14eb74639d3996030bc6"));
		} else if (code == 25) {
			logAudioProperty();
		} else if (code == 26) {
			logSpeakerphoneState();
		}

		// Codes 27 to 30 depend on threshold 3 not being 2, not on the report count. For example,
		// code 28 runs logMicrophoneMute whenever that threshold differs from 2.
		if (StateCheck.getThreshold(3) == 2) {
			Logger.logWarningNoThrow(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("1ef6d3519d46433f687d966f596bed8c0cfd43210ccb3af75908a0e296ef42d6ba0c6734422c6d221dfe4d525f590ac99d1f75434672e1533cd16d99b48acacff0d88e61fbaf977f8f1fe6f6a59cad45e1dd4ec39ffea75c"));
		} else if (code == 27) {
			logBluetoothScoState();
		} else if (code == 28) {
			logMicrophoneMute();
		} else if (code == 29) {
			logMusicActiveState();
		} else if (code == 30) {
			logVolumeFixed();
		}
	}

	/**
	 * Only the height of the app task thumbnail size is logged. The width of the same Size is
	 * logged by logIconWidth.
	 */
	public static void logTaskThumbnailSize() {
		if (Build.VERSION.SDK_INT < 12) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("2ecadcfc2cbc263eea31973b8ff8f9e610cf716bb1b8d6024a3d4aca181e232fb93eab3a41df96823c87e137c2f3eea7905eb27ea79c7f911925b645b7fca045a1682c910534485864261f81cd8fe7f152970a73e6932779"));
		}

		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		Size size = am.getAppTaskThumbnailSize();
		int height = size.getHeight();
		String message = String.format(
				LookupStrings.decode("72687478c312a08715cd8c934a9ee02078b266c3bc7211cb"),
				height);
		Logger.logDebug(tag, message);
	}

	public static void logRecentTasks() {
		if (MainApp.getInstance().getReportCount() > 0) {
			InfoLogger
					.getInstance()
					.report(StringDecoder
							.decode("75417ca8f1228ba893a1f1f7af0e2d14cf1266f3e37c8952d4265074d09edefc"));
		}

		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);

		// maxNum 6 caps the list and flags 0 add no filters, so the logged size is between 0 and
		// 6.
		List<ActivityManager.RecentTaskInfo> tasks = am.getRecentTasks(6, 0);
		int size = tasks.size();

		String message = String.format(
				LookupStrings.decode("006f69567101db1b447aba4728bd1029d87ea9504c4784ece3b9fd5881d695b0"),
				size);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the default display's power state as the raw Display constant, for example 1 for off
	 * and 2 for on.
	 */
	public static void logDisplayState() {
		if (MainApp.getInstance().getReportCount() > 0) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("71727259f6076d9b811a23bdaed46348bc347321922129a0"));
		}
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		int state = window.getDefaultDisplay().getState();
		String message = String.format("state: %d", state);
		Logger.logDebug(tag, message);
	}

	public static void logGlEsVersion() {
		// Bit 0x80 of the state flags sends an info report before the query. The query runs either
		// way.
		if ((MainApp.getInstance().getStateFlags() & 0x80) != 0) {
			InfoLogger.getInstance().report(StringDecoder.decode("06990592a3d6651f20e396ccb31b6e623aa80bff158bd5ee"));
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		ConfigurationInfo info = am.getDeviceConfigurationInfo();
		// getGlEsVersion renders the required GLES version as major.minor text, so 0x00030002
		// appears as 3.2.
		String message = String.format(LookupStrings.decode("6a7601fbc77118f1d1cdee3667375b0f3191b23aa1613e8e"),
				info.getGlEsVersion());
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs the default display's name. A positive report count triggers a monitor check first.
	 */
	public static void logDisplayName() {

		if (MainApp.getInstance().getReportCount() > 0) {
			Monitor2.getInstance().check(StringDecoder.decode("77f922203b8211143965b0e6ab8c0216b8f5320379fa9233f13db0d5757e8b26b38639b8fac396f7829a4ca52a268d9aaa339a1bb73da7b8baa76c6ab0af80ab62957f84e2849b6a"));
		}

		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		@SuppressWarnings("deprecation")
		String name = window.getDefaultDisplay()
				.getName();
		String message = String.format("name: %s", name);
		Logger.logDebug(tag, message);
	}

	/**
	 * Logs a fixed message only while the speakerphone is on, after a guard against threshold 3.
	 */
	public static void logSpeakerphoneState() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(3)) {
			StateCheck.fallback();
		}
		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		if (audioManager.isSpeakerphoneOn()) {
			Logger.logDebug(tag, LookupStrings.decode("38a0eabb00ae3dddf520d966bf431d314dd56c2ea568b8ef"));
		}

	}

	/**
	 * Logs the width of the app task thumbnail size under the label icon width. Neither threshold
	 * 4 test stops the read.
	 */
	public static void logIconWidth() {

		if ((MainApp.getInstance().getStateFlags() & 0x40) != 0) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("68837344b8e53fdc8f0548913251238a03c7120a74bac3f311d5af79c30476f5378fa3c8ab7a0cd1cba0c226a11d30d9c62fb29a503e47bd2e7b4c3adba467021e67a863c1a1be03"));
		}

		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		if (StateCheck.getThreshold(4) == 6) {
			Logger.logWarningNoThrow(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("000a1a0effd1e3952b28a7bbf57e341e974d171e776c8ec050f9a3cf4a75a943397f824f6f173524"));
		}
		Size size = am.getAppTaskThumbnailSize();

		if (StateCheck.getThreshold(4) == 8) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("06099f7b7fb43fc5f043c7566f5816891dd3656ae1eedaa89cd2f82c1a3aecaa3d2579075be487aa8eafd59dc7442083309072d4da9e4646"));
		}
		String message = String.format("icon width: %d", size.getWidth());
		Logger.logDebug(tag, message);
	}

	/**
	 * Writes a line only when the default display is valid. String.format is called with no
	 * arguments, so the literal text is logged as is.
	 */
	public static void logDisplayValid() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(1)) {
			StateCheck.fallback();
		}

		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);

		if (window.getDefaultDisplay().isValid()) {
			Logger.logDebug(tag, String.format("valid: yes"));
		}
	}

	/**
	 * getAppTasks lists only the calling application's tasks, so the logged count is that app's
	 * task count.
	 */
	public static void logAppTasks() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(2)) {
			StateCheck.fallback();
		}

		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.AppTask> tasks = am.getAppTasks();
		int size = tasks.size();

		String message = String.format(
				LookupStrings.decode("5fd566a69148a59c7d7db26efa2951bb1dba2261024cdc3f"), size);
		Logger.logDebug(tag, message);

	}

	/**
	 * A fresh DisplayMetrics is filled in place by getMetrics on each call. scaledDensity is
	 * density times the font scale, for example 2.0 × 1.15 = 2.3.
	 */
	public static void logScaledDensity() {
		if (StateCheck.getThreshold(2) == 9) {
			Logger.logInfo(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("45233f0a466091060186d253e0168060c1d346b825ac07b9d68e055fad1af3c3f82813e575a836046a7a836a68aadab284e78eda4c43fd7a3f19c17bd4e95cb7125c368616d76a03273917fd8f73623211d3fcd888a5fdcf7c4565790d66a0d4634b4cd1721deae3"));
		}
		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);
		window.getDefaultDisplay().getMetrics(metrics);
		String message = String.format(
				LookupStrings.decode("43ce745c8a6cae8c9eb5784609672e2d5d4023f87a2d917c4492ea4ff171d805"),
				metrics.scaledDensity);
		Logger.logDebug(tag, message);
	}

	/**
	 * getLargeMemoryClass returns the per-app heap limit in megabytes for apps that request a
	 * large heap. That int is passed to the format.
	 */
	public static void logLargeMemoryClass() {
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.GINGERBREAD_MR1) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("5f8afa0e59ce92f31c578bf3982065ee07a5eff837eac7371be5a45fe80c233f67df006b6e2d3fe85613ac7ec62b308fcd80bc26f4b79f7ef17be44c5685974ac0a5854876858f80b11468e4c84db4e297e78c6a28c312d4f8d2d2f39aa1ac0e"));
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		int size = am.getLargeMemoryClass();
		String message = String.format(
				LookupStrings.decode("388293c242c22b7ab22dad39a91f804e8686560621cd1400c6f804d61d1e6849"),
				size);
		Logger.logDebug(tag, message);
	}

	/**
	 * getSerial is called twice. When it is empty, two separate throttled messages are sent before
	 * the metrics are read.
	 */
	public static void logDisplayDensity() {
		if (DeviceInfo.getSerial(
				MainApp.getInstance()
						.getApplicationContext()).isEmpty()) {
			ThrottledLogger2.getInstance().log(StringDecoder.decode("0dc2b6d1ca561f9929a639dc1d8d77602c0ef7417d8b6b90"));
		}

		DisplayMetrics metrics = new DisplayMetrics();
		WindowManager window = (WindowManager) MainApp
				.getInstance().getSystemService(Context.WINDOW_SERVICE);

		if (DeviceInfo.getSerial(
				MainApp
						.getInstance().getApplicationContext())
				.isEmpty()) {
			ThrottledLogger2
					.getInstance()
					.log(StringDecoder
							.decode("338911fce71ea91b7d0425d124d9c0de67772ff9055bd2ddf60259ed6b2af22605210d1f8cf1cfe3e098f925d8fbab6517ed3efa03f1fc225f27dc1da0eef8d1b20b15157c40e811520a8c9665513314dbab45f207de8cae540e002f585037353f702cab359062c29f6c6537e28eb7ce"));
		}

		window.getDefaultDisplay().getMetrics(metrics);
		String message = String.format(LookupStrings.decode("136a71d051e86b302e89fca2a80e9752c7f07bfe35d6ecad"),
				metrics.density);
		Logger.logDebug(tag, message);
	}

	/**
	 * generateAudioSessionId asks the system for a new session on each call, so repeated calls log
	 * different ids.
	 */
	public static void logAudioSessionId() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(1)) {
			StateCheck.fallback();
		}

		AudioManager audioManager = (AudioManager) MainApp
				.getInstance().getSystemService(Context.AUDIO_SERVICE);
		int session = audioManager.generateAudioSessionId();
		String message = String.format(
				LookupStrings.decode("2eb9aefac48c98acce261a2345689b0d7b0b2238f5d151bca3e629ff5add2cb3"),
				session);
		Logger.logDebug(tag, message);
	}

	/**
	 * Reads the same lock-task state as logActivityLockState but behind a different guard: a level
	 * below threshold 1 logs a notice and calls fallback.
	 */
	public static void logLockTaskMode() {
		if (StateCheck.getLevel() < StateCheck.getThreshold(1)) {
			Logger.logNotice(
					StringDecoder
							.decode("573f06e751a5454646e8b61d8f23816b"),
					StringDecoder.decode("69515b450ef68446b566ef1f1ae979429d8e2ffbfa173e1ccfc599ae43b84186"));
			StateCheck.fallback();
		}
		ActivityManager am = (ActivityManager) MainApp
				.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
		String message = String.format("lock task: %d", am.getLockTaskModeState());
		Logger.logDebug(tag, message);
	}

	/**
	 * This public entry adds nothing of its own. All gating and code mapping happen in
	 * dispatchReport.
	 */
	public static void report(int code) {
		dispatchReport(code);
	}
}
