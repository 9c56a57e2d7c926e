/*
 * Exposes a line delimiter handling directive as a LineDelimiterHandlingEnum value.
 */
package com.ibm.team.scm.common.dto;

import com.ibm.team.scm.common.LineDelimiterHandlingEnum;

public interface ILineDelimiterHandling
{
    LineDelimiterHandlingEnum getDirective();
}
