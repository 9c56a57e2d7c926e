/*
 * Declares the record that links a component handle to an owning auditable handle. It also holds a
 * custom context UUID, an integer read permission mode and a properties map, and each scalar has
 * get, set, unset and isSet.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.dto.IReadScope;

import java.util.Map;

public interface ComponentOwner extends SimpleItem, ComponentOwnerHandle {

	public IAuditableHandle getOwner();

	public void setOwner(IAuditableHandle owner);

	public void unsetOwner();

	public boolean isSetOwner();

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	public UUID getCustomContext();

	public void setCustomContext(UUID customContext);

	public void unsetCustomContext();

	public boolean isSetCustomContext();

	public int getReadPermissionMode();
	
	public void setReadPermissionMode(int mode);
	
	public void unsetReadPermissionMode();
	
	public boolean isSetReadPermissionMode();

	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();
	
	/**
	 * Read-only in this contract: no setter, unset or isSet is declared for the read scope.
	 */
	public IReadScope getReadScope();

}
