/*
 * Declares a Helper that pairs one component handle with a CurrentFlows value. Each of the two has
 * get, set, unset and isSet.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.scm.common.IComponentHandle;

public interface ComponentFlow extends Helper {

	public IComponentHandle getComponent();

	public void setComponent(IComponentHandle component);

	public void unsetComponent();

	public boolean isSetComponent();

	public CurrentFlows getCurrentFlows();

	public void setCurrentFlows(CurrentFlows currentFlows);

	public void unsetCurrentFlows();

	public boolean isSetCurrentFlows();

}
