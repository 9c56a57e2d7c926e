package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IVersionableHandle;

/**
 * A selected state of a {@link #getItem() versionable item}.
 * See {@link #isOverride()}.
 */
public interface StateSelection extends Helper {
	/**
	 * Returns the IVersionableHandle value of the 'Item' attribute.
	 * @return                 the value of the Item attribute
	 */
	IVersionableHandle getItem();

	/**
	 * Sets the IVersionableHandle value of the 'Item' attribute.
	 * @param value                  The new value
	 */
	void setItem(IVersionableHandle value);

	/**
	 * Unsets the IVersionableHandle value of the 'Item' attribute.
	 */
	void unsetItem();

	/**
	 * Returns whether the value of the 'Item' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetItem();

	/**
	 * Returns the UUID value of the 'State' attribute.
	 * @return                 the value of the State attribute
	 */
	UUID getState();

	/**
	 * Sets the UUID value of the 'State' attribute.
	 * @param value                  The new value
	 */
	void setState(UUID value);

	/**
	 * Unsets the UUID value of the 'State' attribute.
	 */
	void unsetState();

	/**
	 * Returns whether the value of the 'State' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetState();

	/**
	 * Returns the UUID value of the 'Parent' attribute.
	 * @return                 the value of the Parent attribute
	 */
	UUID getParent();

	/**
	 * Sets the UUID value of the 'Parent' attribute.
	 * @param value                  The new value
	 */
	void setParent(UUID value);

	/**
	 * Unsets the UUID value of the 'Parent' attribute.
	 */
	void unsetParent();

	/**
	 * Returns whether the value of the 'Parent' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetParent();

	/**
	 * Returns the String value of the 'Name' attribute.
	 * @return                 the value of the Name attribute
	 */
	String getName();

	/**
	 * Sets the String value of the 'Name' attribute.
	 * @param value                  The new value
	 */
	void setName(String value);

	/**
	 * Unsets the String value of the 'Name' attribute.
	 */
	void unsetName();

	/**
	 * Returns whether the value of the 'Name' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetName();

	/**
	 * Returns the boolean value of the 'Override' attribute.
	 * @return                 the value of the Override attribute
	 */
	boolean isOverride();

	/**
	 * Sets the boolean value of the 'Override' attribute.
	 * @param value                  The new value
	 */
	void setOverride(boolean value);

	/**
	 * Unsets the boolean value of the 'Override' attribute.
	 */
	void unsetOverride();

	/**
	 * Returns whether the value of the 'Override' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetOverride();

	/**
	 * Returns the UUID value of the 'Locked By' attribute.
	 * @return                 the value of the Locked By attribute
	 */
	UUID getLockedBy();

	/**
	 * Sets the UUID value of the 'Locked By' attribute.
	 * @param value                  The new value
	 */
	void setLockedBy(UUID value);

	/**
	 * Unsets the UUID value of the 'Locked By' attribute.
	 */
	void unsetLockedBy();

	/**
	 * Returns whether the value of the 'Locked By' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetLockedBy();
}
