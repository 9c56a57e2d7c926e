/*
 * Empty handle type that HierarchyBaseline extends, adding no members to SimpleItemHandle.
 */
package com.ibm.team.scm.common.internal;

import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface HierarchyBaselineHandle extends SimpleItemHandle{
}
