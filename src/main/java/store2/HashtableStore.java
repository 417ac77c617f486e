package store2;

import persistence.ClientPersistence;
import persistence.Persistable;
import persistence.PersistenceException;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * In-memory store; nothing survives close or process exit.
 */
public class HashtableStore implements ClientPersistence {
    private Hashtable table;

    @Override
    public void put(String id, Persistable rec) throws PersistenceException {
        // Hashtable rejects null ids and records with a NullPointerException.
        this.table.put(id, rec);
    }

    @Override
    public void open(String storeName, String password) throws PersistenceException {
        // open must be called before any other method, since it creates the table; name and
        // password are not used.
        this.table = new Hashtable();
    }

    @Override
    public boolean contains(String id) throws PersistenceException {
        return this.table.containsKey(id);
    }

    @Override
    public void clear() throws PersistenceException {
        this.table.clear();
    }

    @Override
    public void close() throws PersistenceException {
        // Closing discards all entries, the same as clear.
        this.table.clear();
    }

    @Override
    public Persistable get(String id) throws PersistenceException {
        return (Persistable) this.table.get(id);
    }

    @Override
    public Enumeration keys() throws PersistenceException {
        return this.table.keys();
    }

    @Override
    public void remove(String id) throws PersistenceException {
        this.table.remove(id);
    }
}
