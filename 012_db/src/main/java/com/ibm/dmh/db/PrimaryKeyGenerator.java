package com.ibm.dmh.db;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

/**
 * Generates sequential, possibly scattered ids for a single table.
 * Hands out multiple ids at a time for a particular table without needing to go to the database.
 */
public class PrimaryKeyGenerator
{
    /**
     * nextId 0 means no range is held yet; ids are handed out from nextId up to limitId inclusive.
     */
    private int nextId;
    private int limitId;
    private String table;
    private String idColumn;
    /**
     * Range starts already used in scattered mode, so the same gap is not reused after restarting
     * the search.
     */
    Set<Integer> rangeStarts = new HashSet<Integer>();
    boolean hasScatteredIds = false;
    
    protected PrimaryKeyGenerator(String table, String idColumn) throws SQLRuntimeException
    {
        this.table = table;
        this.idColumn = idColumn;
    }

    /**
     * Find an open range within the table.
     * Starts from max(id)+1 if that is below 1,000,000,000.
     * Otherwise starts from the open range around a random non-negative int.
     * @throws SQLRuntimeException
     */
    private void findOpenRange() throws SQLRuntimeException
    {
        if (!hasScatteredIds) {
            // try starting at max(id)+1
            nextId = DbAdmin.query("select value(max("+idColumn+")+1, 1) from $(SCHEMA)."+table).toSingleInt();
            
            // set range limit
            if (nextId < 1000000000) {
                limitId = Integer.MAX_VALUE;
            }
            else {
                hasScatteredIds = true;
            }
        }
    
        if (hasScatteredIds) {
            // id range is scattered higher, so just find a random range
            limitId = -1;
            // Retries with new random pivots until the gap below the pivot is non-empty and
            // unused.
            while (nextId > limitId || rangeStarts.contains(nextId)) {
                int rand = Math.abs(new Random().nextInt());
                nextId = DbAdmin.query("select value(max("+idColumn+")+1, 1) from $(SCHEMA)."+table+" where "+idColumn+"<"+rand).toSingleInt();
                limitId = DbAdmin.query("select value(min("+idColumn+")-1, "+Integer.MAX_VALUE+") from $(SCHEMA)."+table+" where "+idColumn+">="+rand).toSingleInt();
            }
            
            rangeStarts.add(nextId);
        }
    }

    /**
     * Return the next available key id for the table.  Thread safe.
     * @return new key
     * @throws SQLRuntimeException
     */
    public synchronized int getKey() throws SQLRuntimeException
    {
        // The table lock is taken before the range check so the database read and key hand-out see
        // consistent ids.
        DbAdmin.lockTable(new String[] { table });
        if (nextId == 0 || nextId > limitId) {
            findOpenRange();
        }
        return nextId++;
    }

    /**
     * Forces the next getKey to query the database again; hasScatteredIds stays as it was.
     */
    public synchronized void reset()
    {
        nextId = 0;
        rangeStarts.clear();
    }
}
