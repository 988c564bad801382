// Makes the transition for a resource, given where it came from.
package app.view.render;

import app.cache.pages2.DataSource;

public interface Loader<R> {

    Listener<R> build(DataSource dataSource, boolean isFirstResource);
}
