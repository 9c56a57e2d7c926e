package com.ibm.team.scm.common.internal.dto;

import com.ibm.team.scm.common.dto.IUnknownScope;

/**
 * 
 * IUnknownScope represents a Scope type that the java API instance cannot understand.
 * For example: A Scope whose class has been removed without deleting corresponding Scope derived Entities.
 * This can occur if scoped entities of a scope are removed without removing all Scope derived entities and
 * then removing the scope class
 * 
 */
public interface UnknownScope extends IUnknownScope {

    
}
