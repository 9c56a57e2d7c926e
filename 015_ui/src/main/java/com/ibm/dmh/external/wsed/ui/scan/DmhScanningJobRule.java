/*
 * Scheduling rule that lets only one scanning job run at a time. DmhScanningJob gives each job a
 * new instance of this rule, and any two instances conflict with each other.
 */
package com.ibm.dmh.external.wsed.ui.scan;

import org.eclipse.core.runtime.jobs.ISchedulingRule;

/**
 * The rule for a scanning job.
 */
public class DmhScanningJobRule implements ISchedulingRule
{

	public static final String COPY_RIGHT = 
		"  Licensed Materials - Property of IBM, 5724-L44, " +  //$NON-NLS-1$
		"\u00A9 Copyright IBM Corp. 2004, 2007, 2008. All rights reserved.  " + //$NON-NLS-1$
		"US Government Users Restricted Rights - " +  //$NON-NLS-1$
		"Use, duplication or disclosure restricted by " + //$NON-NLS-1$
		"GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	
	/**
	 * Contains only a rule equal to itself.
	 */
	public boolean contains(ISchedulingRule rule) 
	{
		if (rule.equals(this))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	public boolean isConflicting(ISchedulingRule rule) 
	{
		if (rule.equals(this))
		{
			return true;
		}
	
		// Any other instance also conflicts, so separate scanning jobs run one after another.
		if (rule instanceof DmhScanningJobRule && !rule.equals(this))
		{
			return true;
		}
	
		return false;
	}
}
