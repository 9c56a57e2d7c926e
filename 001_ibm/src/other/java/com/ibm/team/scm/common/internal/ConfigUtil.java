package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.scm.common.IChange;
import com.ibm.team.scm.common.IChangeSetHandle;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Provides utilities to work effectively with ChangeSets, and to present their
 * effect on the workspace state.
 * 
 */
public final class ConfigUtil {

    // private constructor on a pure-static class
    private ConfigUtil() { /* empty */}

    /**
     * Retain only those handles in <code>items</code> which have the same id as
     * one of the handles in <code>itemsToRetain</code>. We require that there
     * not be more than one ItemHandle in 'items' with the same id; duplicate
     * ids in 'itemsToRetain' are tolerated.
     * 
     * @param items
     * @param itemsToRetain
     * @return a new list containing the 'items' that are being retained...if
     *         none are being retained, then the result will be an empty
     *         list...
     * 
     * @throws IllegalArgumentException
     *             if either list is <code>null</code>, if 'items' contains two
     *             ItemHandles with the same id, or if 'itemsToRetain' contains
     *             a <code>null</code> handle.
     */
    public static List<? extends IItemHandle> retainAll(List<? extends IItemHandle> items, List<? extends IItemHandle> itemsToRetain) {
        // Both arguments are checked before any work so a null list fails fast with
        // IllegalArgumentException rather than a NullPointerException later.
        if (items == null || itemsToRetain == null) {
            throw new IllegalArgumentException();
        }

        // Building the table first is what enforces unique ids in items; a duplicate id makes
        // tableForItems throw before anything is retained.
        Map<UUID, IItemHandle> resultMap = tableForItems(items);
        // getItemIds also throws on a null handle in itemsToRetain, and duplicate ids there
        // collapse in the set, so they are tolerated.
        resultMap.keySet().retainAll(getItemIds(itemsToRetain));

        List<IItemHandle> result = new ArrayList<IItemHandle>(resultMap.size());
        // The result is rebuilt by walking items rather than the map so the retained handles keep
        // their original order; for items A, B, C with B and C retained, the result is [B, C].
        for (IItemHandle item : items) {
            UUID itemId = item.getItemId();
            if (resultMap.containsKey(itemId)) {
                result.add(resultMap.get(itemId));
            }
        }
        return result;
    }

    public static Map<UUID, IChange> changeSetToMap(ChangeSet changeSet) {
        // we have a hash map and we want 75% fill, so sized = size/0.75
        // we want an initial capacity as an int, so size = (int)(size/0.75)
        Map<UUID, IChange> result = new HashMap<UUID, IChange>((int) (changeSet.changes().size() / 0.75));
        // A later change for the same item id replaces an earlier one, so the map holds the last
        // change seen for each item.
        for (Iterator iter = changeSet.changes().iterator(); iter.hasNext();) {
            Change change = (Change) iter.next();
            result.put(change.getItem().getItemId(), change);
        }
        return result;
    }

    public static Set affectedItemIds(ChangeSet changeSet) {
        // we have a hash set and we want 75% fill, so sized = size/0.75
        // we want an initial capacity as an int, so size = (int)(size/0.75)
        Set result = new HashSet((int) (changeSet.changes().size() / 0.75));
        // Capacity is size/0.75 so no rehash happens while filling; 6 changes give an initial
        // capacity of 8.
        for (Iterator it = changeSet.changes().iterator(); it.hasNext();) {
            Change change = (Change) it.next();
            result.add(change.getItem().getItemId());
        }
        return result;
    }

    /**
     * Ids touched by several change sets appear once; an empty collection yields an empty set.
     */
    public static Set affectedItemIds(Collection changeSets) {
        Set result = new HashSet();
        for (Iterator it = changeSets.iterator(); it.hasNext();) {
            ChangeSet changeSet = (ChangeSet) it.next();
            for (Iterator it1 = changeSet.changes().iterator(); it1.hasNext();) {
                Change change = (Change) it1.next();
                result.add(change.getItem().getItemId());
            }
        }
        return result;
    }

    /**
     * When several change sets touch the same item, the handle from the last one iterated is kept.
     */
    public static Map affectedItemsMap(Collection changeSets) {
        Map result = new HashMap();
        for (Iterator it = changeSets.iterator(); it.hasNext();) {
            ChangeSet changeSet = (ChangeSet) it.next();
            for (Iterator it1 = changeSet.changes().iterator(); it1.hasNext();) {
                Change change = (Change) it1.next();
                VersionableHandle itemHandle = (VersionableHandle) change.getItem();
                result.put(itemHandle.getItemId(), itemHandle);
            }
        }
        return result;
    }

    /**
     * A null collection or a null element is rejected with IllegalArgumentException instead of
     * being added to the set.
     */
    public static Set<UUID> getItemIds(Collection itemHandles) {
        if (itemHandles == null) {
            throw new IllegalArgumentException();
        }
        // we want an initial capacity of size/.75
        Set result = new HashSet((int) (itemHandles.size() / 0.75));
        for (Iterator it = itemHandles.iterator(); it.hasNext();) {
            ItemHandle itemHandle = (ItemHandle) it.next();
            if (itemHandle == null) {
                throw new IllegalArgumentException();
            }
            result.add(itemHandle.getItemId());
        }
        return result;
    }

    /**
     * Returns a Map from <code>UUID</code> to <code>T</code>.
     * The ids of the items will be used as keys in the returned map.
     * 
     * @param itemHandles
     *  each id must be unique (an exception is thrown if not)
     */
    @SuppressWarnings("unchecked")
    public static Map tableForItems(Collection itemHandles) {
        // The collection itself must not be null; null elements are not checked here and fail when
        // their id is read.
        if (itemHandles == null) {
            throw new IllegalArgumentException();
        }
        /*
         * A HashMap grows only when its size exceeds capacity*load factor. By
         * default that is the size of the map exceeds .75 * capacity. We would
         * like to allocate enough space for the HashMap to hold the contents of
         * our collection. If we set the initial capacity as the size/.75 then
         * we are reserving enough room for all elements to be added without
         * causing a resize. But, the initial capacity argument is an int so we must
         * truncate. The size/.75 results in a decimal value so when the
         * truncation occurs we lose precision. What's the longest that this
         * result could be?? If the size is 3 the truncation yields 3/.75 = 4.
         * If the size is 6 the truncation yields 6/.75 = 8, ... It seems size *
         * 4/3 should never get truncated to size less than initialCapacity.
         */
        final Map result = new HashMap(itemHandles.size() * 4 / 3);
        for (final Iterator it = itemHandles.iterator(); it.hasNext();) {
            final ItemHandle itemHandle = (ItemHandle) it.next();
            // put returns the previous mapping, so a non-null result means a second handle with
            // the same id, which is rejected.
            if (result.put(itemHandle.getItemId(), itemHandle) != null) {
                throw new IllegalArgumentException();
            }
        }
        return result;
    }
    
    /**
     * Acts as {@link #tableForItems} but will tolerate
     * multiple objects with the same object id. In case
     * of duplicates, the last item will be in the returned
     * map. 
     * @param itemHandles
     * @return a new map from the collection
     */
    public static Map tableForItemsTolerateDuplicates(Collection itemHandles) {
        // Unlike tableForItems, duplicates are not an error here; each put overwrites, so the last
        // handle with a given id wins.
        if (itemHandles == null) {
            throw new IllegalArgumentException();
        }
        final Map result = new HashMap(itemHandles.size() * 4 / 3);
        for (final Iterator it = itemHandles.iterator(); it.hasNext();) {
            final ItemHandle itemHandle = (ItemHandle) it.next();
            result.put(itemHandle.getItemId(), itemHandle);
        }
        return result;
    }

    /**
     * @return <code>true</code> if there is an overlap between the item ids of
     *         change set 1 and change set 2.
     */
    public static boolean overlappingChangeSets(ChangeSet changeSet1, ChangeSet changeSet2) {
        // Only change set 1 is turned into a map; change set 2 is scanned and the scan stops at
        // the first shared item id.
        Map changeSet1Map = changeSetToMap(changeSet1);
        for (Iterator iter = changeSet2.changes().iterator(); iter.hasNext();) {
            Change change = (Change) iter.next();
            if (changeSet1Map.containsKey(change.getItem().getItemId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the keys of the two maps are compared; the values are ignored.
     */
    public static boolean overlappingChangeSets(Map changeSet1, Map changeSet2) {
        for (Iterator iter = changeSet2.entrySet().iterator(); iter.hasNext();) {
            Map.Entry entry = (Map.Entry) iter.next();
            if (changeSet1.containsKey(entry.getKey())) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param changeSets
     * @return a list of partition of changeSets (a list of lists of
     *         ChangeSets). Two ChangeSets are considered to be in the same
     *         partition if they touch a common item. A partition may contain
     *         one member (when a ChangeSet modifies no item for which a
     *         different ChangeSet also has changes.
     */
    public static List<List<ChangeSet>> partitionChangeSets(List changeSets) {
        // initially, each ChangeSet is in a singleton partition (the equiv
        // array).
        int[] equiv = new int[changeSets.size()];
        // Each slot holds the index of its parent in a union-find forest, and -1 marks a root, so
        // every change set starts in its own partition.
        for (int i = 0; i < equiv.length; i++) {
            equiv[i] = -1;
        }
        // make a map from each item to the position of the ChangeSet that
        // modifies it.
        // if an item appears in two ChangeSets, merge the ChangeSets (add an
        // edge
        // between them in the partition graph)
        Map<UUID, Integer> itemToChangeSetPosition = new HashMap<UUID, Integer>();
        int changeSetPosition = 0;
        for (Iterator it = changeSets.iterator(); it.hasNext();) {
            ChangeSet changeSet = (ChangeSet) it.next();
            for (Iterator it2 = changeSet.changes().iterator(); it2.hasNext();) {
                Change change = (Change) it2.next();
                UUID itemId = change.getItem().getItemId();
                Integer owningChangeSetPosition = itemToChangeSetPosition.get(itemId);
                // The first change set seen for an item becomes its owner; later ones are merged
                // with that owner rather than recorded.
                if (owningChangeSetPosition == null) {
                    itemToChangeSetPosition.put(itemId, Integer.valueOf(changeSetPosition));
                } else {
                    // find the representative of the ChangeSet position
                    int position = owningChangeSetPosition.intValue();
                    int i = position;
                    // Both root searches follow parent links until a negative entry; no path
                    // compression is done, so chains can grow long.
                    while (equiv[i] >= 0) {
                        i = equiv[i];
                    }
                    // find the representative of this item's ChangeSet
                    int j = changeSetPosition;
                    while (equiv[j] >= 0) {
                        j = equiv[j];
                    }
                    // merge them by shortening the path at this one
                    if (i != j) {
                        // Attaching this change set's root under the owner's root joins the two
                        // partitions; if the roots are already equal nothing changes.
                        equiv[j] = i;
                    }
                }
            }
            changeSetPosition++;
        }

        // do FIND to sort each ChangeSet into its Partition
        @SuppressWarnings("unchecked")
        List[] sparsePartitions = new List[changeSets.size()];
        int partitionCount = 0;
        // Change sets are grouped by root index, so each partition lists its members in input
        // order.
        for (int i = 0; i < equiv.length; i++) {
            int j = i;
            while (equiv[j] >= 0) {
                j = equiv[j];
            }
            List partition = sparsePartitions[j];
            if (partition == null) {
                partition = new ArrayList();
                sparsePartitions[j] = partition;
                partitionCount++;
            }
            partition.add(changeSets.get(i));
        }

        // make a dense array giving just the list of partitions
        List<List<ChangeSet>> result = new ArrayList<List<ChangeSet>>(partitionCount);
        // Partitions are emitted in order of their root index, dropping empty slots; an empty
        // input yields an empty list.
        for (int i = 0; i < sparsePartitions.length; i++) {
            if (sparsePartitions[i] != null) {
                result.add(sparsePartitions[i]);
            }
        }

        return result;
    }

    /**
     * Takes a list of IItemHandles with state ids.
     * Returns a map from state id to state handle.
     */
    public static <T extends IItemHandle> Map<UUID,T> tableForItemStates(List<T> stateHandles) {
        Map<UUID,T> result = new HashMap<UUID, T>();
        for (T stateHandle : stateHandles) {
            // Every handle must carry a state id, otherwise IllegalArgumentException is thrown;
            // two handles with the same state id leave only the last.
            if (!stateHandle.hasStateId()) {
                throw new IllegalArgumentException();
            }
            result.put(stateHandle.getStateId(), stateHandle);
        }
        return result;
    }

    public static Change findChange(ChangeSet cs, IVersionableHandle item) {
        for (Iterator iterator = cs.changes().iterator(); iterator.hasNext();) {
            Change change = (Change) iterator.next();
            // Only the item id is compared, so the first change for that item is returned whatever
            // its state; null means the change set does not touch it.
            if (change.item().sameItemId(item)) {
                return change;
            }
        }
        return null;
    }
    
    /**
     * This folds state id hash codes in iteration order (result = 31 * result + hash), so the
     * value depends on the order of the collection; an empty collection gives 0.
     */
    public static long calculateActiveState(Collection<? extends IChangeSetHandle> activeChangeSets) {
        long result = 0;
        for (IChangeSetHandle cs : activeChangeSets) {
            result = 31 * result + cs.getStateId().hashCode();
        }
        return result;
    }
}
