/*
 * Defines string keys for the kinds of read scope, plus a factory with one method per scope
 * sub-type. Each factory method forwards to the shared ScmDtoFactory.eINSTANCE and returns its
 * result. Nothing here links a key constant to a factory method, so callers that pair a key with a
 * created scope must keep that mapping themselves.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.internal.dto.ScmDtoFactory;

public interface IReadScope {

	public static final String READSCOPE_PUBLIC = "public_scope"; //$NON-NLS-1$

	public static final String READSCOPE_CONTRIBUTOR_DEFERRING = "contributor_deferring_scope"; //$NON-NLS-1$

	public static final String READSCOPE_PRIVATE = "private_scope"; //$NON-NLS-1$

	public static final String READSCOPE_PROCESS_AREA = "process_area_scope"; //$NON-NLS-1$

	public static final String READSCOPE_TEAM_AREA_PRIVATE = "team_area_private_scope"; //$NON-NLS-1$

	public static final String READSCOPE_ACCESS_GROUP = "access_group_scope"; //$NON-NLS-1$

	public static final String READSCOPE_UNKNOWN = "unknown_scope"; //$NON-NLS-1$

	public static interface IReadScopeFactory {

		public IContributorDeferringScope createContributorDeferringScope();

		public IPrivateScope createPrivateScope();

		public IProcessAreaScope createProcessAreaScope();

		public IPublicScope createPublicScope();

		public ITeamAreaPrivateScope createTeamAreaPrivateScope();

		public IAccessGroupScope createAccessGroupScope();

		public IUnknownScope createUnknownScope();

	}

	/**
	 * A stateless anonymous implementation. Each call hands back exactly what
	 * ScmDtoFactory.eINSTANCE returns, so whether a call yields a fresh object is decided there,
	 * not here.
	 */
	public static final IReadScopeFactory FACTORY = new IReadScopeFactory() {

		public IContributorDeferringScope createContributorDeferringScope() {
			return ScmDtoFactory.eINSTANCE.createContributorDeferringScope();
		}

		public IPrivateScope createPrivateScope() {
			return ScmDtoFactory.eINSTANCE.createPrivateScope();
		}

		public IProcessAreaScope createProcessAreaScope() {
			return ScmDtoFactory.eINSTANCE.createProcessAreaScope();
		}

		public IPublicScope createPublicScope() {
			return ScmDtoFactory.eINSTANCE.createPublicScope();
		}

		public ITeamAreaPrivateScope createTeamAreaPrivateScope() {
			return ScmDtoFactory.eINSTANCE.createTeamAreaPrivateScope();
		}

		public IUnknownScope createUnknownScope() {
			return ScmDtoFactory.eINSTANCE.createUnknownScope();
		}

		public IAccessGroupScope createAccessGroupScope() {
			return ScmDtoFactory.eINSTANCE.createAccessGroupScope();
		}

	};

}
