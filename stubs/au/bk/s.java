// Stand-in for the support library's SimpleArrayMap (obfuscated name); not served under this name.
package au.bk;

import android.util.ArrayMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the library's SimpleArrayMap, this class is a java.util.Map through AbstractMap.
 */
public class s<K, V> extends AbstractMap<K, V> {
    final ArrayMap<K, V> map = new ArrayMap<>();

    // removeAt
    public V al(int index) {
        return map.removeAt(index);
    }

    // setValueAt
    public V cc(int index, V value) {
        return map.setValueAt(index, value);
    }

    // putAll
    public void cq(s<? extends K, ? extends V> other) {
        map.putAll(other.map);
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public V put(K key, V value) {
        return map.put(key, value);
    }

    @Override
    public void clear() {
        map.clear();
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
