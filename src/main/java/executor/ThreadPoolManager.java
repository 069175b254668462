package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 类的作用  后台任务共用的线程池
 */
public class ThreadPoolManager {

    private static ThreadPoolManager instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() + 1);

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private ThreadPoolManager() {
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
