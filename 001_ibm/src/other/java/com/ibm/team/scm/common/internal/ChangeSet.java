/*
 * Declares the internal contract for a change set, an Auditable item that is also its own handle
 * and the public IChangeSet. It holds the changes list, an active flag, the component, comment,
 * owner, last-updated date, a cross-component link and a properties map. It also holds two source
 * pairs, each made of a UUID and an integer type. Scalars carry get, set, unset and isSet, while
 * the changes list and properties map have no setters.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.scm.common.IChangeSet;
import com.ibm.team.scm.common.IComponentHandle;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface ChangeSet extends Auditable, ChangeSetHandle, IChangeSet {

	public List getChanges();

	public void unsetChanges();

	public boolean isSetChanges();

	/**
	 * The boolean getter uses the is prefix: isActive reads the value, while isSetActive reports
	 * whether it was assigned.
	 */
	public boolean isActive();

	public void setActive(boolean active);

	public void unsetActive();

	public boolean isSetActive();

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	public String getComment();

	public void setComment(String comment);

	public void unsetComment();

	public boolean isSetComment();

	public IContributorHandle getOwner();

	public void setOwner(IContributorHandle owner);

	public void unsetOwner();

	public boolean isSetOwner();

	public Timestamp getLastUpdatedDate();

	public void setLastUpdatedDate(Timestamp lastUpdatedDate);

	public void unsetLastUpdatedDate();

	public boolean isSetLastUpdatedDate();

	public CrossComponentLink getXComponentLink();

	public void setXComponentLink(CrossComponentLink xComponentLink);

	public void unsetXComponentLink();

	public boolean isSetXComponentLink();

	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();

	public UUID getSourceId();

	public void setSourceId(UUID sourceId);

	public void unsetSourceId();

	public boolean isSetSourceId();

	public int getSourceType();

	public void setSourceType(int sourceType);

	public void unsetSourceType();

	public boolean isSetSourceType();

	/**
	 * A second UUID and type pair, kept apart from getSourceId and getSourceType.
	 */
	public UUID getOriginalSourceId();

	public void setOriginalSourceId(UUID originalSourceId);

	public void unsetOriginalSourceId();

	public boolean isSetOriginalSourceId();

	public int getOriginalSourceType();

	public void setOriginalSourceType(int originalSourceType);

	public void unsetOriginalSourceType();

	public boolean isSetOriginalSourceType();

}
