// Groups values by key; get returns a value of the most recently used group and removeLast takes
// one from the least recently used group.
package app.bitmappool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Groups are kept in a circular doubly linked list around a sentinel: head.next is the most
 * recently used group and head.prev the least. keyToGroup finds a group by key in constant time.
 */
public class LruPool<K extends Poolable, V> {

    /**
     * Sentinel with a null key. Its prev and next point to itself when the list is empty, so links
     * never meet null.
     */
    private final Group<K, V> head = new Group<>(null);
    private final Map<K, Group<K, V>> keyToGroup = new HashMap<>();

    /**
     * A new key's group goes at the tail, the least recent end, so put alone does not make a group
     * recent. For an existing group the given key is passed to offer() and the stored key is kept.
     */
    public void put(K key, V value) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            linkAtTail(group);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        group.values.add(value);
    }

    /**
     * A missing key gets an empty group, which is moved to the head and returns null; a later put
     * then fills that group. Within a group values come back last in, first out.
     */
    public V get(K key) {
        Group<K, V> group = keyToGroup.get(key);
        if (group == null) {
            group = new Group<>(key);
            keyToGroup.put(key, group);
        } else {
            key.offer();
        }
        // A fresh group links to itself, so the unlink inside linkAtHead leaves the list
        // unchanged.
        linkAtHead(group);
        return group.removeLast();
    }

    /**
     * Walks from the least recent group. Each empty group met is unlinked, removed from the map
     * and its key passed to offer(). Returns null only when every group is empty.
     */
    public V removeLast() {
        Group<K, V> last = head.prev;
        while (!last.equals(head)) {
            V removed = last.removeLast();
            if (removed != null) {
                return removed;
            }
            unlink(last);
            keyToGroup.remove(last.key);
            last.key.offer();
            // unlink does not clear the group's own pointers, so last.prev still leads to the next
            // group to try.
            last = last.prev;
        }
        return null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
        Group<K, V> current = head.next;
        boolean hadAtLeastOneItem = false;
        while (!current.equals(head)) {
            hadAtLeastOneItem = true;
            sb.append('{').append(current.key).append(':').append(current.values.size()).append("}, ");
            current = current.next;
        }
        if (hadAtLeastOneItem) {
            // Removes the trailing ", " after the last entry, giving for example
            // "GroupedLinkedMap( {a:2}, {b:1} )".
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    private void linkAtHead(Group<K, V> group) {
        unlink(group);
        group.prev = head;
        group.next = head.next;
        group.next.prev = group;
        group.prev.next = group;
    }

    private void linkAtTail(Group<K, V> group) {
        unlink(group);
        group.prev = head.prev;
        group.next = head;
        group.next.prev = group;
        group.prev.next = group;
    }

    /**
     * Only the neighbours are relinked; the group keeps its stale prev and next until it is linked
     * again.
     */
    private static <K, V> void unlink(Group<K, V> group) {
        group.prev.next = group.next;
        group.next.prev = group.prev;
    }

    private static final class Group<K, V> {
        final K key;
        final List<V> values = new ArrayList<>();
        Group<K, V> next;
        Group<K, V> prev;

        Group(K key) {
            next = prev = this;
            this.key = key;
        }

        V removeLast() {
            int size = values.size();
            return size > 0 ? values.remove(size - 1) : null;
        }
    }
}
