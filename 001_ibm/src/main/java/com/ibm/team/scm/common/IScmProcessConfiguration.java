/*
 * Declares shared string identifiers for SCM client and server operations, distributed operations
 * and general read access, so every caller names an operation with the same text.
 */
package com.ibm.team.scm.common;

public interface IScmProcessConfiguration {
    public static final String DELIVER_CLIENT_OPERATION_ID = "com.ibm.team.scm.client.deliver";
    public static final String DELIVER_SERVER_OPERATION_ID = "com.ibm.team.scm.server.deliver";

    public static final String MODIFY_STREAM_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifyStream";
    /**
     * Built by appending a path suffix to the modify-stream id, giving
     * "com.ibm.team.scm.server.modifyStream/modify/stream/components/replace"; changing that
     * parent constant changes this one too.
     */
    public static final String MODIFY_STREAM_COMPONENTS_SERVER_OPERATION_ID = MODIFY_STREAM_SERVER_OPERATION_ID + "/modify/stream/components/replace";

    public static final String MODIFY_CHANGESET_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifyChangeset";
    public static final String MODIFY_CHANGESET_CHANGEREQUEST_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifyChangesetChangeRequest";

    public static final String MODIFY_COMPONENT_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifyComponent";
    public static final String CREATE_PERSONAL_COMPONENT_OPERATION_ID = "com.ibm.team.scm.server.createPersonalComponent";
    public static final String MODIFY_COMPONENT_SERVER_PROCESS_ID = "com.ibm.team.scm.server.component";

    public static final String MODIFY_BASELINESET_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifySnapshot";
    public static final String MODIFY_BASELINE_SERVER_OPERATION_ID = "com.ibm.team.scm.server.modifyBaseline";

    public static final String CREATE_PERSONAL_WORSPACE_OPERATION_ID = "com.ibm.team.scm.server.createPersonalWorkspace";

    public static final String DISTRIBUTED_OPERATION_ID = "com.ibm.team.scm.server.distributed";
    
    /**
     * Read-access id, kept apart from the operation ids above.
     */
    public static final String SCM_READ_ACCESS_ID = "com.ibm.team.scm.readaccess.general";
}
