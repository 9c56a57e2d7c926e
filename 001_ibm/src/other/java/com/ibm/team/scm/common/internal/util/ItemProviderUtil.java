/*
 * Fetches items and change-set link data through the provider factory and returns them as maps
 * keyed by ItemId. resolveLinks chains the other two methods: it gets link summaries for the
 * change sets, fetches every referenced link in one call, and then keeps the links of the
 * requested type whose targets are auditable handles, grouping those targets by change set.
 * Progress is split evenly between the summary fetch and the link fetch.
 */
package com.ibm.team.scm.common.internal.util;

import com.ibm.team.links.common.ILink;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.dto.IChangeSetLinkSummary;
import com.ibm.team.scm.common.providers.ItemProvider;
import com.ibm.team.scm.common.providers.ProviderFactory;
import com.ibm.team.scm.common.providers.ScmProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubMonitor;

public class ItemProviderUtil {

    /**
     * Creates the list on first use of a key, so every list in the map holds at least one value.
     */
    private static <K,V> void addToMapOfLists(Map<K,List<V>> map, K key, V value) {
        List<V> currentList = map.get(key);
        if (currentList == null) {
            currentList = NewCollection.arrayList();
            map.put(key, currentList);
        }
        currentList.add(value);
    }
	
    public static <T extends IItem> Map<ItemId<T>, T> fetchCurrents(ProviderFactory itemProvider, Collection<ItemId<T>>items, IProgressMonitor monitor)
    		throws TeamRepositoryException {
    	return ItemProviderUtil.fetchCurrents(itemProvider.getItemProvider(), items, monitor);
    }
    
	public static <T extends IItem> Map<ItemId<T>, T> fetchCurrents(ItemProvider itemProvider, Collection<ItemId<T>> items,
			IProgressMonitor monitor) throws TeamRepositoryException {
		// Skips the provider call entirely. The returned empty map is immutable, so callers must
		// not add to it.
		if (items.isEmpty())
			return Collections.emptyMap();
		Map<ItemId<T>, T> result = NewCollection.hashMap();
		// Null ids are dropped by idsToHandles before the fetch, so they never appear in the
		// result.
		List<IManagedItem> fetched = itemProvider.fetchItems(ItemLists.idsToHandles(items), monitor);
		for (Iterator iter = fetched.iterator(); iter.hasNext();) {
		    IItem next = (IItem)iter.next();
		    // Null entries in the fetched list are skipped, so any requested id can be absent from
		    // the map; the key is built from the item actually returned.
		    if (next != null)
		    	((Map) result).put(ItemId.forItem(next), next);
		}
		return result;
	}
	
	public static Map<ItemId<IChangeSet>, IChangeSetLinkSummary> getChangeSetLinkSummaries(ProviderFactory factory, Collection<ItemId<IChangeSet>> changeSets, IProgressMonitor monitor) throws TeamRepositoryException {
		Map<ItemId<IChangeSet>, IChangeSetLinkSummary> result = NewCollection.hashMap();
        ScmProvider scmProvider = factory.getScmProvider();
        // An empty request avoids the provider round trip.
        List<IChangeSetLinkSummary> linkSummaries = !changeSets.isEmpty() ? scmProvider.getChangeSetLinkSummary(ItemLists.idsToHandles(changeSets), monitor) : Collections.<IChangeSetLinkSummary>emptyList();
        for (Iterator iterator = linkSummaries.iterator(); iterator.hasNext();) {
			IChangeSetLinkSummary changeSetLinkSummary = (IChangeSetLinkSummary)iterator.next();
			// Keyed by the change set each summary names. If two summaries name the same change
			// set, the later one replaces the earlier.
			ItemId<IChangeSet> csid = ItemId.create(changeSetLinkSummary.getChangeSet());
			result.put(csid, changeSetLinkSummary);
		}
        return result;
		
	}
	
	/**
	 * @throws TeamRepositoryException 
	 */
	public static Map<ItemId<IChangeSet>, List<ItemId<IAuditable>>> resolveLinks(ProviderFactory providerFactory, List<ItemId<IChangeSet>> handles, String linkTypeId, IProgressMonitor monitor)
			throws TeamRepositoryException {
		// 100 units: 50 for fetching summaries, 50 for fetching links.
		SubMonitor progress = SubMonitor.convert(monitor, 100);
		Map<ItemId<IAuditable>, List<ItemId<ILink>>> result = new HashMap<ItemId<IAuditable>, List<ItemId<ILink>>>();
		ScmProvider scmProvider = providerFactory.getScmProvider();
		ItemProvider itemProvider = providerFactory.getItemProvider();
		List<ItemId<ILink>> linksToResolve = new ArrayList<ItemId<ILink>>();
		List<IChangeSetLinkSummary> linkSummaries = new ArrayList<IChangeSetLinkSummary>();
		//Fetch the link summaries for these change sets
		Map<ItemId<IChangeSet>, IChangeSetLinkSummary> summaries  = getChangeSetLinkSummaries(providerFactory, handles, progress.newChild(50));

		for (IChangeSetLinkSummary changeSetLinkSummary : summaries.values()) {
			// Links from all summaries are gathered so that they are fetched in a single call
			// rather than one call per change set.
			linksToResolve.addAll(ItemLists.handlesToIds(changeSetLinkSummary.getLinks()));
		}
		Map<ItemId<ILink>, ILink> cachedLinks = fetchCurrents(itemProvider, linksToResolve, progress.newChild(50));
		
		Map<ItemId<IChangeSet>, List<ItemId<IAuditable>>> resultMap = NewCollection.hashMap();

		//Reduce the links to the set we care about
		for (Map.Entry<ItemId<IChangeSet>, IChangeSetLinkSummary> next : summaries.entrySet()) {
			ItemId<IChangeSet> cs = next.getKey();
			IChangeSetLinkSummary linkSummary = next.getValue();
			List<ItemId<ILink>> linkHandles = ItemLists.handlesToIds(linkSummary.getLinks());
			for (ItemId<ILink> nextLinkHandle : linkHandles) {
				// Null for a link that was not fetched, for example a null handle whose null id
				// was never requested.
				ILink nextLink = cachedLinks.get(nextLinkHandle);
				if (nextLink != null && nextLink.getLinkTypeId().equals(linkTypeId)) {
					Object linkTarget = nextLink.getTargetRef().resolve();
					// Targets that are not auditable handles are ignored. A change set with no
					// matching link gets no entry at all, so callers should expect missing keys
					// rather than empty lists.
					if (linkTarget instanceof IAuditableHandle) {
						IAuditableHandle targetAuditable = (IAuditableHandle) linkTarget;
						addToMapOfLists(resultMap, cs, ItemId.create(targetAuditable));
					}
				}
			}
		}
		return resultMap;
	}
	
	
}
