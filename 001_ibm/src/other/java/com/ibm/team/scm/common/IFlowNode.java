package com.ibm.team.scm.common;

import com.ibm.team.repository.common.ISimpleItem;

/**
 * An {@link IProcessArea} maintains a collection of flow targets and flow sources.
 * The flow targets and flow sources are of type IFlowNode.
 *
 */
public interface IFlowNode extends ISimpleItem {
}
