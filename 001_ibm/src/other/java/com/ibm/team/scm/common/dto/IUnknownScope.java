/*
 * Adds no members of its own; it only marks a read scope sub-type.
 */
package com.ibm.team.scm.common.dto;

public interface IUnknownScope extends IReadScope {

}
