package com.ibm.team.scm.common.dto;

/**
 * Private scope is used to fetch an owner's private items
 */
public interface IPrivateScope extends IReadScope
{
}
