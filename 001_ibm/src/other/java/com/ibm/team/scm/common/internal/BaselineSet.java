/*
 * Declares the internal contract for a baseline set, which is a SimpleItem rather than an
 * Auditable and whose owner is typed as a workspace handle. Scalar attributes use the get, set,
 * unset and isSet quartet. The baselines list and the properties map have only get, unset and
 * isSet.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IWorkspaceHandle;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

public interface BaselineSet extends SimpleItem, BaselineSetHandle, com.ibm.team.scm.common.IBaselineSet {

	public String getName();

	public void setName(String name);

	public void unsetName();

	public boolean isSetName();

	public IWorkspaceHandle getOwner();

	public void setOwner(IWorkspaceHandle owner);

	public void unsetOwner();

	public boolean isSetOwner();

	public String getComment();

	public void setComment(String comment);

	public void unsetComment();

	public boolean isSetComment();

	/**
	 * Returns a raw List with no declared element type. No setter exists, so the list is never
	 * replaced through this interface.
	 */
	public List getBaselines();

	public void unsetBaselines();

	public boolean isSetBaselines();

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

	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();

	public void setRealName(String name);

}
