/*
 * Declares the internal model contract for a baseline item, combining the repository's Auditable
 * type, its own handle type and the public IBaseline interface. Most attributes follow one pattern
 * of get, set, unset and isSet, so a caller can tell a field that was never assigned from one that
 * holds a default value. The properties map has get, unset and isSet but no setter.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.scm.common.IComponentHandle;

import java.sql.Timestamp;
import java.util.Map;

public interface Baseline extends Auditable, BaselineHandle, com.ibm.team.scm.common.IBaseline {

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	public IAuditableHandle getOwner();

	public void setOwner(IAuditableHandle owner);

	public void unsetOwner();

	public boolean isSetOwner();

	public ChangeHistoryHandle getHistory();

	public void setHistory(ChangeHistoryHandle history);

	public void unsetHistory();

	public boolean isSetHistory();

	public String getComment();

	public void setComment(String comment);

	public void unsetComment();

	public boolean isSetComment();

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	public int getId();

	public void setId(int id);

	public void unsetId();

	public boolean isSetId();

	public IContributorHandle getCreator();

	public void setCreator(IContributorHandle creator);

	public void unsetCreator();

	public boolean isSetCreator();

	public Timestamp getCreationDate();

	public void setCreationDate(Timestamp creationDate);

	public void unsetCreationDate();

	public boolean isSetCreationDate();

	public String getNormalizedName();

	public void setNormalizedName(String normalizedName);

	public void unsetNormalizedName();

	public boolean isSetNormalizedName();

	/**
	 * No setProperties is declared, so through this interface the map can only be read or unset.
	 */
	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();

	public String getHistoryGraphNode();

	public void setHistoryGraphNode(String historyGraphNode);

	public void unsetHistoryGraphNode();

	public boolean isSetHistoryGraphNode();

	/**
	 * This is separate from both setName and setNormalizedName, even though its parameter is named
	 * normalizedName.
	 */
	public void setRealName(String normalizedName);

	public void unSetCustomAttributes();

}
