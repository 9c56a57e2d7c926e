/*
 * Interface for reading and setting a map of custom attributes keyed by name.
 */
package com.ibm.team.scm.common.dto;

import java.util.Map;

public interface ICustomAttributeList
{
    Map<String, Object> getCustomAttributes();

    void setCustomAttributes(Map<String, Object> attr);
}
