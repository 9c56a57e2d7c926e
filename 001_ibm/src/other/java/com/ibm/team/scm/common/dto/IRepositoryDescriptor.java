/*
 * Describes a repository by URI and UUID. The factory rejects a null for either argument with
 * IllegalArgumentException; otherwise it fills a RepositoryInfo obtained from ScmDtoFactory.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.scm.common.internal.dto.RepositoryInfo;
import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

public interface IRepositoryDescriptor {

	public static interface IFactory {

		public IRepositoryDescriptor create(String repositoryURI, UUID repositoryId);

	}

	public static final IFactory FACTORY = new IFactory() {

		public IRepositoryDescriptor create(String repositoryURI, UUID repositoryId) {
			// Checking both arguments before anything is created is what backs the non-null
			// contract stated on the getters below.
			if (repositoryURI == null || repositoryId == null) {
				throw new IllegalArgumentException();
			}
			RepositoryInfo result = ScmDtoFactory.eINSTANCE.createRepositoryInfo();
			result.setRepoId(repositoryId);
			result.setRepoURL(repositoryURI);
			return result;
		}
	};

	/**
	 * REQUIRED: non-null
	 */
	public abstract String getRepositoryURI();

	/**
	 * REQUIRED: non-null
	 */
	public abstract UUID getRepositoryId();

}
