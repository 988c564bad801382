// Stand-in for a storage library type (not in the repo) that JournalStore names; nothing calls a member of it.
package app.core.db.storage.page;

public interface Page {
}
