/*
 * Declares a single change entry as both a Helper and an IChange. It holds an integer kind, the
 * affected versionable item handle, and before and after UUIDs.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.List;

public interface Change extends Helper, com.ibm.team.scm.common.IChange {

	public int getKind();
	
	public void setKind(int kind);

	public void unsetKind();

	public boolean isSetKind();

	public IVersionableHandle getItem();

	public void setItem(IVersionableHandle item);

	public void unsetItem();

	public boolean isSetItem();

	public UUID getBefore();

	public void setBefore(UUID before);

	public void unsetBefore();

	public boolean isSetBefore();

	public UUID getAfter();

	public void setAfter(UUID after);

	public void unsetAfter();

	public boolean isSetAfter();

	/**
	 * The merges list is raw-typed and has no setter.
	 */
	public List getMerges();
	
	public void unsetMerges();
	
	public boolean isSetMerges();

}
