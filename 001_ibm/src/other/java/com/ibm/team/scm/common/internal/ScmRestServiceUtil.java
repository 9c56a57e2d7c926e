/*
 * Converts the string-based parameters of the SCM REST service into repository item handles and
 * search criteria, and item ids back into UUID strings. The two handle builders resolve an item
 * type either from a fixed keyword (createContextHandle) or from the item type registry
 * (createHandle). Both convertSearchCriteria overloads start from a fresh criteria object, copy
 * over only the input fields that are non-null, and use those builders for context and versionable
 * handles. No state is kept between calls.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.IBaseline;
import com.ibm.team.scm.common.IBaselineSet;
import com.ibm.team.scm.common.IComponent;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IContextHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.IWorkspace;
import com.ibm.team.scm.common.IWorkspaceHandle;
import com.ibm.team.scm.common.dto.IChangeSetSearchCriteria;
import com.ibm.team.scm.common.dto.ILockSearchCriteria;
import com.ibm.team.scm.common.internal.rest.IScmRestService;
import com.ibm.team.scm.common.internal.util.ItemId;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ScmRestServiceUtil {


	/**
	 * Returns a new list in the collection's iteration order, holding the UUID string of each id;
	 * an empty collection yields an empty list.
	 */
	public static<T extends IItem> List<String> getItemIdsAsStrings(Collection<ItemId<T>> itemIds) {

		ArrayList<String> result = new ArrayList<String>();
		for (ItemId<T> next : itemIds) {
			result.add(next.getItemUUID().getUuidValue());
		}

		return result;
	}

	/**
	 * Builds one ItemId per string, in array order, all with the same itemType; an empty array
	 * yields an empty list.
	 */
	public static<T extends IItem> List<ItemId<T>> createItemIds(String[] uuids, IItemType itemType) {

		ArrayList<ItemId<T>> result = new ArrayList<ItemId<T>>();
		for (int i =0; i<uuids.length; i++) {
			String next = uuids[i];
			UUID nextUUID = UUID.valueOf(next);
			result.add(new ItemId(itemType, nextUUID));
		}

		return result;
	}

	/**
	 * Handles are built with a null state id, so they name the item itself rather than one of its
	 * states. Keyword matching is exact and case-sensitive: "baselineset" gives a baseline set
	 * handle, while "BaselineSet", any other keyword or a null argument gives null.
	 */
	public static IItemHandle createContextHandle(String type, String itemId) {
		if (type == null || itemId == null) {
			return null;
		}

		UUID uuid = UUID.valueOf(itemId);

		if (type.equals("baseline")){
			IItemHandle stateHandle = IBaseline.ITEM_TYPE.createItemHandle(uuid, null);
			return stateHandle;

		} else if (type.equals("baselineset")) {
			IItemHandle setHandle = IBaselineSet.ITEM_TYPE.createItemHandle(uuid, null);
			return setHandle;

		} else if (type.equals("workspace")) {
			IItemHandle wsHandle = IWorkspace.ITEM_TYPE.createItemHandle(uuid, null);
			return wsHandle;

		} else {
			return null;
		}
	}

    /**
     * Create an IItemHandle, looking up the item type in the item type registry.
     * Returns null if any argument is null or the item type is unknown.
     */
	public static IItemHandle createHandle(String itemId, String itemTypeName, String itemTypeNamespace) {
		if (itemId == null || itemTypeName == null || itemTypeNamespace == null) {
			return null;
		}

		UUID uuid = UUID.valueOf(itemId);

		// The type is looked up by its name and namespace together; an unknown pair yields null
		// rather than an exception.
		IItemType type = IItemType.IRegistry.INSTANCE.getItemType(itemTypeName, itemTypeNamespace);
		if (type == null) {

			return null;
		}

		IItemHandle handle =  type.createItemHandle(uuid, null);

		return handle;
	}

	/**
	 * Fields left null in the input leave the matching criteria attribute untouched. Context and
	 * versionable handles are applied only if the built handle implements the expected interface,
	 * so a null handle or a handle of another kind is silently dropped.
	 */
	public static IChangeSetSearchCriteria convertSearchCriteria(IScmRestService.ParmsChangeSetSearchCriteria input) {

		IChangeSetSearchCriteria crit = IChangeSetSearchCriteria.FACTORY.newInstance();
        if (input.authorContributorItemId != null) {
            crit.setAuthor((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(input.authorContributorItemId), null));
        }
        if (input.changeType != null) {
        	int changeType = input.changeType.intValue();
        	crit.setChangeType(changeType);
        }
        if (input.componentItemId != null) {
	    	crit.setComponent((IComponentHandle)IComponent.ITEM_TYPE.createItemHandle(UUID.valueOf(input.componentItemId), null));
        }
        IItemHandle contextHandle = createContextHandle(input.contextType, input.contextHandleItemId);
        if (contextHandle instanceof IContextHandle) {
        	crit.setContext((IContextHandle)contextHandle);
        }
        if (input.modifiedAfterTimestamp != null) {
        	// The input is milliseconds since the epoch, so 0 becomes 1970-01-01 00:00:00 UTC.
        	crit.setModifiedAfter(new Timestamp(input.modifiedAfterTimestamp.longValue()));
        }
        if(input.modifiedBeforeTimestamp != null) {
        	crit.setModifiedBefore(new Timestamp(input.modifiedBeforeTimestamp.longValue()));
        }
        if (input.name != null) {
        	crit.setName(input.name);
        }
        if (input.suspendedByContributorItemId != null) {
	    	crit.setSuspendedBy((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(input.suspendedByContributorItemId), null));
        }
        IItemHandle versionable = createHandle(input.versionableItemId, input.versionableItemType, input.versionableItemTypeNamespace);
        if (versionable instanceof IVersionableHandle) {
        	crit.setItem((IVersionableHandle)versionable);
        }


		return crit;
	}

	/**
	 * Streams and components are appended to the lists the criteria object returns from its
	 * getters, one handle per id string, in array order.
	 */
	public static ILockSearchCriteria convertSearchCriteria(IScmRestService.ParmsLockSearchCriteria searchCriteria) {

		ILockSearchCriteria crit = ILockSearchCriteria.FACTORY.newInstance();
		if (searchCriteria.streamItemIds != null) {
    		for (String s : searchCriteria.streamItemIds){
    			crit.getStreams().add((IWorkspaceHandle)IWorkspace.ITEM_TYPE.createItemHandle(UUID.valueOf(s), null));
    		}
    	}
    	if (searchCriteria.componentItemIds != null) {
    		for (String s : searchCriteria.componentItemIds){
    			crit.getComponents().add((IComponentHandle)IComponent.ITEM_TYPE.createItemHandle(UUID.valueOf(s), null));
    		}
    	}

    	if (searchCriteria.versionableItemId != null) {
	    	// The id, type and namespace arrays are read in parallel: index i of each describes
	    	// one versionable, so the type and namespace arrays must be at least as long as the id
	    	// array. When createHandle returns null, casting null succeeds and null is added to
	    	// the list.
	    	for (int i=0;i<searchCriteria.versionableItemId.length; i++) {
		    	crit.getVersionables().add((IVersionableHandle)createHandle(searchCriteria.versionableItemId[i], searchCriteria.versionableItemType[i], searchCriteria.versionableItemTypeNamespace[i]));
	    	}
    	}

    	if (searchCriteria.lockedByContributorId != null) {
	    	crit.setContributor((IContributorHandle)IContributor.ITEM_TYPE.createItemHandle(UUID.valueOf(searchCriteria.lockedByContributorId), null));
    	}

		return crit;
	}
}
