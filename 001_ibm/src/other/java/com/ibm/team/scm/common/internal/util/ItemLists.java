/*
 * Static conversions among items, handles, ItemIds, StateIds and component-scoped ids, plus
 * reordering of fetched results to match a requested order. The converters keep input order and
 * produce one entry per input, except where a null id or a null handle is dropped. The reorder
 * methods build a hash map from the input, keyed by StateId or ItemId, and then walk the order
 * list. Items that are neither IAuditable nor IVersionable are rejected with
 * IllegalArgumentException wherever a StateId must be built from them.
 */
package com.ibm.team.scm.common.internal.util;

import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IVersionable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Basic functions for creating lists of States & IDs, and converting
 * between them.
 */
public class ItemLists {

	/**
	 * Only static methods; no instances.
	 */
	private ItemLists() { super(); }
	
	/**
	 * Duplicate states yield duplicate ids; order is preserved.
	 */
	public static <T extends IItem> List<ItemId<T>> statesToIds(Collection<StateId<T>> ids) {
		ArrayList<ItemId<T>> result = new ArrayList<ItemId<T>>();
		for (Iterator iter = ids.iterator(); iter.hasNext();) {
			StateId<T> next = (StateId)iter.next();
			result.add(next.getItemId());
		}
		return result;
	}
	
	/**
	 * Reorder the collection of input items to match the order specified by the
	 * order list. States in the order list that have no matching input item
	 * yield null entries; input items not in the order list are dropped.
	 * 
	 * Requires that the items in the input list be Auditable or Versionable.
	 */
	public static <T extends IItem> List<T> reorderByState(Collection<T> input, List<StateId<T>> order) {
		List<T> result = new ArrayList<T>();
		// Keyed by state, so if two inputs share a state the later one wins. IVersionable is
		// tested before IAuditable here, so an object that is both is keyed by its versionable
		// state.
		HashMap<StateId<T>, T> mapStatesOntoItems = new HashMap<StateId<T>, T>();
		for (Iterator iter = input.iterator(); iter.hasNext();) {
			T next = (T) iter.next();
			if (next instanceof IVersionable) {
				mapStatesOntoItems.put(new StateId<T>((IVersionable)next), next);
			} else if (next instanceof IAuditable) {
				mapStatesOntoItems.put(new StateId<T>((IAuditable)next), next);
			} else {
				throw new IllegalArgumentException("Only IAuditable & IVersionable supported");
			}
		}
		for (Iterator iter = order.iterator(); iter.hasNext();) {
			StateId<T> next = (StateId<T>) iter.next();
			result.add(mapStatesOntoItems.get(next));
		}
		return result;
	} 
	
	
	/**
	 * Reorder the collection of input items against the order of the ids.  Input items
	 * that are not in order are dropped, and ids without a matching item yield null entries.
	 */
	public static <T extends IItem> List<T> reorderById(Collection<T> input, List<ItemId<T>> order) {
		// Example: input [A, B], order [B, C, A] gives [B, null, A]. Null inputs are skipped;
		// inputs with the same UUID keep the last one.
		List<T> result = NewCollection.arrayList();
		HashMap<ItemId<T>, T> mapIdsOntoItems = NewCollection.hashMap();
		for (Iterator iter = input.iterator(); iter.hasNext();) {
			T next = (T) iter.next();
			if (next != null) {
				ItemId<T> nextKey = new ItemId<T>(next);
				mapIdsOntoItems.put(nextKey, next);
			}
		}
		for (Iterator iter = order.iterator(); iter.hasNext();) {
			ItemId<T> next = (ItemId<T>) iter.next();
			result.add(mapIdsOntoItems.get(next));
		}
		return result;
	} 

	/**
	 * Unlike reorderById, an id missing from the input does not yield null but a StateId marked
	 * STATE_DELETED. For example, input states for [A] with order [A, B] give [A's state, B
	 * deleted].
	 */
	public static <T extends IItem>  List<StateId<T>> reorderStatesById(Collection<StateId<T>> input, List<ItemId<T>> order) {
		List<StateId<T>> result = new ArrayList<StateId<T>>();
		HashMap<ItemId<T>, StateId<T>> mapStatesOntoItems = new HashMap<ItemId<T>, StateId<T>>();
		for (Iterator iter = input.iterator(); iter.hasNext();) {
			StateId<T> next = (StateId<T>) iter.next();
			ItemId<T> nextKey = next.getItemId();
			mapStatesOntoItems.put(nextKey, next);
		}
		for (Iterator iter = order.iterator(); iter.hasNext();) {
			ItemId<T> next = (ItemId<T>) iter.next();
			StateId<T> nextState = mapStatesOntoItems.get(next);
			if (nextState == null)
				result.add(new StateId<T>(next, StateId.STATE_DELETED));
			else
				result.add(nextState);
		}
		return result;
	}
	
	/**
	 * @param map - map of UUIDs onto items
	 * @param items - list of items to add to the map
	 */
	public static <ItemType extends IItem> void updateIdMap(Map<ItemId<ItemType>,ItemType> map, Collection<ItemType> items) {
		// Existing entries with the same UUID are overwritten by the new item.
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			ItemType element = (ItemType)iter.next();
			map.put(ItemId.forItem(element), element);
		}
	}
	
	/**
	 * Null ids are dropped because toHandle returns null for them, so the result can be shorter
	 * than the input and positions may shift.
	 */
	public static <T extends IItem> List idsToHandles(Collection<ItemId<T>> itemIds) {
		ArrayList result = new ArrayList(itemIds.size());
		for (Iterator iter = itemIds.iterator(); iter.hasNext();) {
			ItemId next = (ItemId) iter.next();
			IItemHandle nextHandle = next.toHandle();
			if (nextHandle != null)
				result.add(nextHandle);
		}
		return result;
	}
	
	public static <T extends IItem> List idsToHandles(Collection<ItemId<T>> itemIds, Object origin) {
		ArrayList result = new ArrayList();
		for (Iterator iter = itemIds.iterator(); iter.hasNext();) {
			ItemId next = (ItemId) iter.next();
			IItemHandle nextHandle = next.toHandle(origin);
			if (nextHandle != null)
				result.add(nextHandle);
		}
		return result;
	}
	
	/**
	 * Converts handles to ids.  If a null handle is passed in, a null item is returned.
	 */
	public static <T extends IItemHandle> List handlesToIds(Collection<T> itemHandles) {
		// A null handle becomes a null id rather than being skipped, so positions line up with the
		// input. Passing the result to idsToHandles drops those entries again.
		ArrayList<ItemId> result = NewCollection.arrayList();
		for (Iterator iter = itemHandles.iterator(); iter.hasNext();) {
			T next = (T) iter.next();
			if (next == null)
				result.add(ItemId.getNullItem(ItemId.getNullItemType()));
			else
				result.add(new ItemId(next));
		}
		return result;
	}
	
	/**
	 * Null items are not skipped here, unlike in reorderById.
	 */
	public static <T extends IItem> List<ItemId<T>> itemsToIds(Collection<T> itemHandles) {
		ArrayList<ItemId<T>> result = NewCollection.arrayList();
		for (Iterator iter = itemHandles.iterator(); iter.hasNext();) {
			T next = (T) iter.next();
			result.add(ItemId.forItem(next));
		}
		return result;
	}
	
	public static <T extends IItem> List<StateId<T>> itemsToStates(Collection<T> items) {
		ArrayList<StateId<T>> result = new ArrayList<StateId<T>>();
		for (Iterator iter = items.iterator(); iter.hasNext();) {
			IItem next = (IItem)iter.next();
			// IAuditable is tested first here, the reverse of reorderByState, so an object that is
			// both gets its auditable state.
			if (next instanceof IAuditable)
				result.add(new StateId((IAuditable)next));
			else if (next instanceof IVersionable)
				result.add(new StateId((IVersionable)next));
			else
				throw new IllegalArgumentException("Only IAuditable and IVersionable supported");
		}
		return result;
	}
	
	public static List<StateId> handlesToStates(Collection<IItemHandle> itemHandles) {
		ArrayList<StateId> result = new ArrayList<StateId>();
		for (Iterator iter = itemHandles.iterator(); iter.hasNext();) {
			IItemHandle next = (IItemHandle) iter.next();
			// A null element is neither IAuditable nor IVersionable, so it also raises
			// IllegalArgumentException.
			if (next instanceof IAuditable)
				result.add(new StateId((IAuditable)next));
			else if (next instanceof IVersionable)
				result.add(new StateId((IVersionable)next));
			else
				throw new IllegalArgumentException("Only IAuditable and IVersionable supported");
		}
		return result;
	}

	public static <K, V extends IItem> Map<K,ItemId<V>> mapOfHandlesToMapOfIds(Map<K,? extends IItemHandle> input) {
		// Keys are carried over unchanged; each handle value is replaced by its ItemId.
		Map<K,ItemId<V>> ids = NewCollection.hashMap(); 
		for (Iterator iter = input.entrySet().iterator(); iter.hasNext();) {
			Map.Entry<K,? extends IItemHandle> next = (Map.Entry) iter.next();
			ids.put(next.getKey(), new ItemId<V>((IItemHandle) next.getValue()));
		}
		return ids;
	}

	public static List<IItemHandle> statesToHandles(Collection<StateId> itemStates) {
		ArrayList<IItemHandle> result = NewCollection.arrayList();
		for (Iterator iter = itemStates.iterator(); iter.hasNext();) {
			StateId<?> next = (StateId<?>) iter.next();
			// States whose toHandle returns null are left out, so the result can be shorter than
			// the input.
			IItemHandle nextHandle = next.toHandle();
			if (nextHandle != null)
				result.add(nextHandle);
		}
		return result;
	}

	public static List statesToHandles(List<StateId> itemStates,
			Object origin) {
		ArrayList result = new ArrayList();
		for (Iterator iter = itemStates.iterator(); iter.hasNext();) {
			StateId next = (StateId) iter.next();
			// Same filtering as the single-argument form, with handles bound to the given origin.
			IItemHandle nextHandle = next.toHandle(origin);
			if (nextHandle != null)
				result.add(nextHandle);
		}
		return result;
	}
	
    /**
     * Pairs every id with the same component, one siloed id per input, in input order.
     */
    public static List<SiloedItemId<IVersionable>> makeSiloed(Collection<ItemId<IVersionable>> unsiloed, ItemId<IComponent> component) {
    	List<SiloedItemId<IVersionable>> result = new ArrayList();
    	for (Iterator iter = unsiloed.iterator(); iter.hasNext();) {
			ItemId<IVersionable> next = (ItemId) iter.next();
			result.add(SiloedItemId.create(next, component));
		}
    	return result;
    }
	
    public static List<ItemId<IVersionable>> unSilo(Collection<SiloedItemId<IVersionable>> siloed, ItemId<IComponent> component) {
    	List<ItemId<IVersionable>> result = new ArrayList<ItemId<IVersionable>>();
    	for (Iterator iter = siloed.iterator(); iter.hasNext();) {
			SiloedItemId<IVersionable> next = (SiloedItemId<IVersionable>) iter.next();
			// Ids siloed under any other component are dropped instead of being unwrapped.
			if (next.getComponent().equals(component)) {
				result.add(next.getItemId());
			}
		}
    	return result;
    }
}
