package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.UnmanagedItem;
import com.ibm.team.scm.common.IVersionable;

import java.util.Map;

/**
 * A versionable is an item under source control, such as a folder or a file.
 */
public interface Versionable extends UnmanagedItem, VersionableHandle, IVersionable {
	/**
	 * Returns the String value of the 'Name' attribute.
	 * @return                 the value of the Name attribute
	 */
	@Override
	String getName();

	/**
	 * Sets the String value of the 'Name' attribute.
	 * @param value                  The new value
	 */
	@Override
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
	 * Returns the UUID value of the 'Parent Id' attribute.
	 * @return                 the value of the Parent Id attribute
	 */
	UUID getParentId();

	/**
	 * Sets the UUID value of the 'Parent Id' attribute.
	 * @param value                  The new value
	 */
	void setParentId(UUID value);

	/**
	 * Unsets the UUID value of the 'Parent Id' attribute.
	 */
	void unsetParentId();

	/**
	 * Returns whether the value of the 'Parent Id' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetParentId();

	/**
	 * Returns the Map value of the 'Properties' attribute.
	 * @return                 the Map of Properties attribute
	 */
	Map getProperties();

	/**
	 * Unsets the Map value of the 'Properties' attribute.
	 */
	void unsetProperties();

	/**
	 * Returns whether the value of the 'Properties' attribute is set.
	 * @return                 true if the value is set
	 */
	boolean isSetProperties();
}
