/*
 * Identifies an item by its item type and UUID without holding the item, so ids can serve as map
 * keys and set members and be turned back into handles on demand. Equality and hashing use only
 * the UUID. A fixed sentinel UUID marks a "null" id: isNull tests for it, and toHandle then yields
 * null instead of a handle.
 */
package com.ibm.team.scm.common.internal.util;

import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.RepositoryFactory;

import org.eclipse.core.runtime.Assert;

/**
 * A lightweight identifier for an item, made of its item type and UUID.
 * 
 * Allows collection operations on items w/out actually having to 
 * fetch items.
 */
public final class ItemId<T extends IItem> {
	
	private IItemType itemType;
	private UUID itemId;
	
	/**
	 * Shared type paired with the sentinel UUID when a null id is built for a null handle.
	 */
	private static final IItemType NULL_ITEM_TYPE = RepositoryFactory.eINSTANCE.createItemType();
	/**
	 * Sentinel UUID that isNull compares against; ids carrying it stand for "no item".
	 */
	private static final UUID NULL_ITEM_ID = UUID.valueOf("_IxCr0ISKEdubTOb61gISMg");
	
	/**
	 * @param itemType
	 * @param itemId
	 */
	public ItemId(IItemType itemType, UUID itemId) {
		// Eclipse Assert throws an AssertionFailedException, so neither field is ever null and
		// equals, hashCode and toString can dereference them freely.
		Assert.isNotNull(itemType);
		Assert.isNotNull(itemId);
		this.itemType = itemType;
		this.itemId = itemId;
	}
	
	public static <T extends IItem> ItemId<T> forItem(T item) {
		return new ItemId(item);
	}
	
	public static <T extends IItem> ItemId<T> create(IItemHandle item) {
		return new ItemId((IItemHandle)item);
	}
	
	public static ItemId getNullItem(IItemType type) {
		// The given type is kept, but isNull is true whatever the type is.
		return new ItemId(type, NULL_ITEM_ID);
	}
	
	public static UUID getNullItemUUID() {
		return NULL_ITEM_ID;
	}
	
	public static IItemType getNullItemType() {
		return NULL_ITEM_TYPE;
	}

	/**
	 * @param handle
	 */
	public ItemId(IItemHandle handle) {
		this(handle.getItemType(), handle.getItemId());
	}

	public <K extends IItemHandle> K toHandle() {
		// A null id maps to a null handle, never to a handle carrying the sentinel UUID.
		if (this.isNull())
			return null;
		// Unchecked cast: K is chosen by the caller, and a mismatch only surfaces later as a
		// ClassCastException where the handle is used.
		return (K) this.itemType.createItemHandle(itemId, null);
	}
	
	public <K extends IItemHandle> K toHandle(Object origin) {
		if (this.isNull())
			return null;
		return (K) this.itemType.createItemHandle(origin, itemId, null);
	}
	
	public IItemType getItemType() {
		return itemType;
	}

	public UUID getItemUUID() {
		return this.itemId;
	}
	
	/**
	 * The item type is ignored, so two ids with the same UUID but different types are equal; this
	 * matches hashCode.
	 */
	public boolean equals(Object obj) {
		if (obj instanceof ItemId) {
			ItemId id = (ItemId) obj;
			return id.itemId.equals(this.itemId);
		}
		return false;
	}
	
	public int hashCode() {
		return this.itemId.hashCode();
	}

	public boolean isNull() {
		return (this.itemId.equals(NULL_ITEM_ID));
	}
	
	public String toString() {
		return new StringBuilder("ItemId(")
			.append(itemType.getName()).append(", ")
			.append(itemId.getUuidValue()).append(")").toString();
	}
	
	/**
	 * Allow type-safe up-casting.  Since handles are really just UUIDs
	 * this should work properly.
	 */
	public static <K extends IItem, T extends K> ItemId<K> upcast(ItemId<T> toConvert) {
		// Returns the same object; only the compile-time type changes.
		return (ItemId<K>)toConvert;
	}
}
