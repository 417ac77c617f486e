/*
 * In-memory MQTT client persistence backed by a Hashtable, so nothing survives the process. open
 * must be called first, because it creates the table; calls made before open throw
 * NullPointerException. open ignores the store name and password and replaces any earlier table.
 * Hashtable rejects null keys and values.
 */
package store2;

import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttPersistable;
import org.eclipse.paho.client.mqttv3.MqttPersistenceException;

import java.util.Enumeration;
import java.util.Hashtable;

public class HashtableStore implements MqttClientPersistence {
    private Hashtable table;

    @Override
    public void put(String id, MqttPersistable rec) throws MqttPersistenceException {
        this.table.put(id, rec);
    }

    @Override
    public void open(String storeName, String password) throws MqttPersistenceException {
        // Reopening discards whatever an earlier table held.
        this.table = new Hashtable();
    }

    @Override
    public boolean containsKey(String id) throws MqttPersistenceException {
        return this.table.containsKey(id);
    }

    @Override
    public void clear() throws MqttPersistenceException {
        this.table.clear();
    }

    @Override
    public void close() throws MqttPersistenceException {
        // Closing only clears the entries, so a later open starts empty.
        this.table.clear();
    }

    @Override
    public MqttPersistable get(String id) throws MqttPersistenceException {
        return (MqttPersistable) this.table.get(id);
    }

    @Override
    public Enumeration keys() throws MqttPersistenceException {
        // The enumeration reads the live table.
        return this.table.keys();
    }

    @Override
    public void remove(String id) throws MqttPersistenceException {
        this.table.remove(id);
    }
}
