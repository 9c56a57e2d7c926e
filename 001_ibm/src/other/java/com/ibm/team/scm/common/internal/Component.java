/*
 * Declares the internal contract for a component, an Auditable item with a name, a root folder
 * handle, an initial baseline handle, a normalized name and a properties map. Each scalar has get,
 * set, unset and isSet.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.scm.common.IBaselineHandle;
import com.ibm.team.scm.common.IFolderHandle;

import java.util.Map;

public interface Component extends Auditable, ComponentHandle, com.ibm.team.scm.common.IComponent {
	public String getName();

	public void setName(String name);

	/**
	 * A second name setter besides setName, declared like the ones on Baseline and BaselineSet.
	 */
	public void setRealName(String name);

	public void unsetName();

	public boolean isSetName();

	public IFolderHandle getRootFolder();

	public void setRootFolder(IFolderHandle rootFolder);

	public void unsetRootFolder();

	public boolean isSetRootFolder();

	public IBaselineHandle getInitialBaseline();

	public void setInitialBaseline(IBaselineHandle initialBaseline);

	public void unsetInitialBaseline();

	public boolean isSetInitialBaseline();

	public String getNormalizedName();

	public void setNormalizedName(String normalizedName);

	public void unsetNormalizedName();

	public boolean isSetNormalizedName();

	public Map getProperties();

	public void unsetProperties();

	public boolean isSetProperties();
}
