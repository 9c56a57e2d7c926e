/*
 * Reports which versionable items and which components have gaps, as two separate collections.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.IComponentHandle;
import com.ibm.team.scm.common.IVersionableHandle;

import java.util.Collection;

public interface IGapDescription
{
    Collection<IVersionableHandle> getItemsForWhichThereAreGaps();

    Collection<IComponentHandle> getComponentsWhichHaveGaps();
}
