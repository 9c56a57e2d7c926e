/*
 * Declares a change history as a SimpleItem that is also its own handle type. It links backward
 * through getPrevious to an earlier history handle, and holds a component, an integer active count
 * and two raw lists.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.scm.common.IComponentHandle;

import java.util.List;

public interface ChangeHistory extends SimpleItem, ChangeHistoryHandle {

	public ChangeHistoryHandle getPrevious();

	public void setPrevious(ChangeHistoryHandle previous);

	public void unsetPrevious();

	public boolean isSetPrevious();

	public int getActiveCount();

	public void setActiveCount(int activeCount);

	public void unsetActiveCount();

	public boolean isSetActiveCount();

	public List getRecentEntries();
	
	public void unsetRecentEntries();
	
	public boolean isSetRecentEntries();

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	/**
	 * Like the recent entries list, this list has no setter.
	 */
	public List getCachedAllPrevious();
	
	public void unsetCachedAllPrevious();
	
	public boolean isSetCachedAllPrevious();

}
