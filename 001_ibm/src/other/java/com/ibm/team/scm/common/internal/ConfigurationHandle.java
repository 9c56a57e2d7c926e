package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <code><b>Configuration</b></code> is used to represent a base (on some
 * <code>HierarchyBaseline</code>) along with an ordered set of input
 * (<code>Selection</code>) with the ability to obtain information about items
 * regardless of the kind of item.
 **/
public interface ConfigurationHandle extends SimpleItemHandle {
}
