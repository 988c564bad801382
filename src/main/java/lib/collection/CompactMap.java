// Array-backed map for small key sets (see HashCache).
package lib.collection;

import app.hash.HashCache;

public class CompactMap<K, V> extends HashCache<K, V> {
}
