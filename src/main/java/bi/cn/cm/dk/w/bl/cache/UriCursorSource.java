/*
 * Declares a single operation that returns a database Cursor for a given Uri.
 */
package bi.cn.cm.dk.w.bl.cache;

import android.database.Cursor;
import android.net.Uri;

public interface UriCursorSource {
    Cursor queryCursor(Uri uri);
}
