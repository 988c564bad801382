package app.bitmappool;

import app.hash.BitmapUtils;
import app.text.StringDecoder;

import com.almetix.aimingmaster.MainApplication;

import java.util.Queue;

/**
 * A bounded pool of reusable objects; at most {@code capacity} released objects are kept.
 *
 * @param <T> The type of object to keep in the pool.
 */
public abstract class ObjectPool<T extends Poolable> {
    private static final int capacity = 20;
    private final Queue<T> queue = BitmapUtils.createQueue(capacity);

    public abstract T create();

    public T acquire() {
        if (MainApplication.getInstance().getMode() > 0) {
            RecycleTracker.getInstance().log(StringDecoder.decode("2972be346287ae39c30c86d749fb1a8e2dd466be5c46e848a1d905c417098566"));
        }
        // poll() returns null when the queue is empty, and then a fresh object is created.
        T result = queue.poll();
        return result == null ? create() : result;
    }

    public void release(T object) {
        if (MainApplication.getInstance().getMode() > 0) {
            BudgetTracker.getInstance().log(StringDecoder.decode("1f56ee61e94000a64c9388081f3ba909baa233267d88cdd4fb05672bd99b7f7e2e093e9837242a0ab50906ec95b741de650a2e07b5a0e58ae3ab1945023a3e4a09cdbb1121942d7ce5ce8e6c30621ebab796f7fc439973ea6ab0ed53689fc3ba0ba5d3c873425d4d"));
        }
        // Objects beyond capacity are dropped and left to the garbage collector, so the queue
        // never holds more than 20.
        if (queue.size() < capacity) {
            queue.offer(object);
        }
    }
}
