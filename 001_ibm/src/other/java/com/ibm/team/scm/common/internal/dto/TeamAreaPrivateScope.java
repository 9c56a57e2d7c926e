package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.scm.common.dto.ITeamAreaPrivateScope;

public interface TeamAreaPrivateScope  extends ITeamAreaPrivateScope {
    /**
     * Returns the value of the '<em><b>Team Area</b></em>' reference.
     * @return the value of the '<em>Team Area</em>' reference.
     * @see #isSetTeamArea()
     * @see #unsetTeamArea()
     * @see #setTeamArea(IAuditableHandle)
     * @generated
     */
    @Override
    IAuditableHandle getTeamArea();

    /**
     * Sets the value of the '{@link com.ibm.team.scm.common.internal.dto.TeamAreaPrivateScope#getTeamArea <em>Team Area</em>}' reference.
     * @param teamArea the new value of the '<em>Team Area</em>' reference.
     * @see #isSetTeamArea()
     * @see #unsetTeamArea()
     * @see #getTeamArea()
     * @generated
     */
    void setTeamArea(IAuditableHandle teamArea);


    /**
     * Unsets the value of the '{@link com.ibm.team.scm.common.internal.dto.TeamAreaPrivateScope#getTeamArea <em>Team Area</em>}' reference.
     * @see #isSetTeamArea()
     * @see #getTeamArea()
     * @see #setTeamArea(IAuditableHandle)
     * @generated
     */
    void unsetTeamArea();

    /**
     * Returns whether the value of the '{@link com.ibm.team.scm.common.internal.dto.TeamAreaPrivateScope#getTeamArea <em>Team Area</em>}' reference is set.
     * @return whether the value of the '<em>Team Area</em>' reference is set.
     * @see #unsetTeamArea()
     * @see #getTeamArea()
     * @see #setTeamArea(IAuditableHandle)
     * @generated
     */
    boolean isSetTeamArea();


}
