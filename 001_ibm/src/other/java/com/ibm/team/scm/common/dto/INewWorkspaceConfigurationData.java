package com.ibm.team.scm.common.dto;

/**
 * Settings used to propose a new workspace.
 */
public interface INewWorkspaceConfigurationData
{
    /**
     * Placeholder inside the proposed name.
     */
    public static final String STREAM_VARIABLE = "${stream-name}";

    public static final String USER_ID_VARIABLE = "${user-id}";

    /**
     * The proposed name of the workspace.
     * The name may contain the variables {@link #STREAM_VARIABLE}
     * and {@link #USER_ID_VARIABLE}.
     */
    String getProposedName();

    /**
     * @return the read scope of the workspace
     */
    IReadScope getReadScope();
}
