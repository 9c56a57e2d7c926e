/*
 * Pairs a contributor with a versionable handle. The factory passes both to a new
 * VersionableReport without checking them here, so any argument, including null, reaches that
 * constructor unchanged.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.scm.common.IVersionableHandle;
import com.ibm.team.scm.common.internal.dto.impl.VersionableReport;

public interface IVersionableLock {

	public static interface IFactory {

		public IVersionableLock createInstance(IContributorHandle contributor, IVersionableHandle versionable);

	}
	
	public static final IFactory FACTORY = new IFactory() {

		public IVersionableLock createInstance(IContributorHandle contributor, IVersionableHandle versionable) {
			return new VersionableReport(contributor,versionable);
		}
		
	};
	
	
	public IVersionableHandle getVersionable();
	
	public IContributorHandle getContributor();

}
