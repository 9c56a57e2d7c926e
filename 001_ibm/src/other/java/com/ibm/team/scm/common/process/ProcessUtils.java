/*
 * Finds the project area that owns a process item: it tests the item against process area,
 * development line and iteration in that order, and asks the first match for its project area.
 */
package com.ibm.team.scm.common.process;

import com.ibm.team.process.common.IDevelopmentLine;
import com.ibm.team.process.common.IIteration;
import com.ibm.team.process.common.IIterationType;
import com.ibm.team.process.common.IProcessArea;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public abstract class ProcessUtils {

	public static IProjectAreaHandle findProcessAreaForProcessItem(IProcessItem procItem) throws TeamRepositoryException {
		
			if (procItem instanceof IProcessArea )
				return ((IProcessArea)procItem).getProjectArea();
			
			if (procItem instanceof IDevelopmentLine)
				return ((IDevelopmentLine)procItem).getProjectArea();
			
			if (procItem instanceof IIteration)
				return ((IIteration)procItem).getProjectArea();
		
			// Any other type, and null, ends up here; the message embeds the item's string form.
			throw new TeamRepositoryException("Unable to find type for " +  procItem); //$NON-NLS-1$
	}
	
	
}
