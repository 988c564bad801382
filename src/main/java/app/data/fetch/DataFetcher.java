/*
 * Asynchronous loading contract: loadData takes a priority and reports the outcome through
 * DataCallback's onDataReady or onLoadFailed; cancel and cleanup end the load.
 */
package app.data.fetch;

import au.au.ae;
import au.au.bm;

import app.cache.pages2.DataSource;
import app.imaging.Priority;

public interface DataFetcher<T> {

    void loadData(@ae Priority priority, @ae DataFetcher.DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    @ae
    Class<T> getDataClass();

    @ae
    DataSource getDataSource();

    public interface DataCallback<T> {

        void onDataReady(@bm T data);

        void onLoadFailed(@ae Exception e);
    }
}
