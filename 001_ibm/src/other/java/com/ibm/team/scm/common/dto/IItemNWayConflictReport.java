/*
 * Subtype of IItemBaseReport that adds no members of its own.
 */
package com.ibm.team.scm.common.dto;

public interface IItemNWayConflictReport extends IItemBaseReport
{
}
