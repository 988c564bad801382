package app.layout.measure;

import android.os.Build;
import android.view.View;

import app.text.StringDecoder;

import com.almetix.aimingmaster.AimingApplication;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Utility class for generating view IDs.
 * <p>
 * This class provides a thread-safe mechanism to generate
 * unique view IDs, supporting both {@code View.generateViewId()}
 * (API 17+) and a custom fallback for earlier APIs.
 * </p>
 */
public class ViewIdGenerator {

    /**
     * Counter used to generate incrementing IDs.
     * <p>
     * Values start at {@code 1} and increment each time a new ID is generated.
     * The maximum value is capped at {@code 0x00FFFFFF} (24 bits), after which
     * the counter wraps back to 1.
     * </p>
     */
    private static final AtomicInteger idCounter = new AtomicInteger(1);

    /**
     * Generates a unique view ID.
     * <p>
     * Uses {@code View.generateViewId()} if the API level is 17 or higher.
     * Otherwise, falls back to a custom counter to produce compatible IDs.
     * </p>
     *
     * @return a unique view ID
     */
    public static int generateId() {
        if(AimingApplication.get().getLevel() > 0) {
            (DebugLogger.getInstance()).log(StringDecoder.decode("708c3fefdf932057a433fbcca0ed06598549b0c2ce639b4fa63b9db052104c7ce76eead8b8c19682e70eb050eb7a872d172cdfcd6ea855387e95c4fe67cad5287a536e308bf69ce0"));
        }
        // Below API 17 View.generateViewId is unavailable. The counter path does not share state
        // with the platform generator.
        return (Build.VERSION.SDK_INT < 17)
                ? nextCounterId()
                : View.generateViewId();
    }
    /**
     * Increments the internal ID counter and returns the next ID.
     * <p>
     * The operation is atomic to ensure thread safety. If the counter exceeds
     * the 24-bit limit, it resets to {@code 1}.
     * </p>
     *
     * @return the next available unique view ID
     */
    private static int nextCounterId() {
        if((AimingApplication.get().getFlags() & 32) != 0) {
            (DebugLogger.getInstance()).log(StringDecoder.decode("38aad62fc6d51e3205be7018b753ee4892a59e9c05491ed2ee954996055df6da710528b0731375e221383bcf59155d5aed7bc9bc915a4b5e9f01e70116102badf6212a28d63e84ddb40001808a21a9c4"));
        }
        int current;
        int next;
        // If another thread moves the counter between get and compareAndSet, the loop retries.
        // Because of this, two callers never receive the same value within one cycle.
        do {
            current = idCounter.get();
            next = current + 1;
            // Keeps ids within 1..0x00FFFFFF. After 0x00FFFFFF is returned the next id is 1, so
            // values repeat after 16,777,215 calls.
            if (next > 0x00FFFFFF) { // wrap after 24 bits
                next = 1;
            }
        } while (!idCounter.compareAndSet(current, next));

        // Returns the value before the increment, so the first call yields 1.
        return current;
    }
}
