/*
 * Declares a contract with no behavior of its own, for storage addressed by long offsets, where a
 * Session is passed when registering records, adding or removing nodes, and reading, writing or
 * removing pages.
 */
package app.storage.journal;

import app.core.db.storage.session.Node;
import app.core.db.storage.session.RecordLocation;
import app.core.db.storage.session.Session;
import app.core.db.storage.page.Page;
import app.core.db.storage.page.Region;

import java.util.List;
import java.util.Set;

/**
 * No method declares a throws clause, so an implementation can report failure only through
 * unchecked exceptions.
 */
public interface JournalStore
{
    void register(Session session,
                  Record record);

    void apply(ChangeSet changeSet);

    void markFlushed(long offset);

    void markApplied(long offset);

    void sync();

    List<ChangeSet> listChangeSets();

    void addNode(Session session,
                 Node node,
                 long offset);

    void releaseBefore(long offset);

    Page getPage(Session session);

    void putPage(Session session,
                 Page page);

    long getLastOffset();

    /**
     * A single call carries one long position together with both the added and the removed
     * regions.
     */
    void reconcile(long lsn,
                   Set<Region> added,
                   Set<Region> removed);

    void close();

    void flush();

    void writePage(Session session,
                   Page page,
                   long offset);

    void evictBefore(long offset,
                     Set<Region> regions);

    void checkpoint();

    /**
     * Returns one Set for all requested offsets, so equal regions from different offsets appear
     * once.
     */
    Set<Region> loadAll(Set<Long> offsets);

    List<RecordLocation> listRecords();

    void reset();

    Set<Region> loadPages(long offset);

    void removeNode(Session session,
                    Node node);

    void removePage(Session session,
                    Page page);
}
