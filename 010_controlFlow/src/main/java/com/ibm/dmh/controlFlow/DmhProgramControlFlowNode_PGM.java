package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.DmhSourceFile;

/*****************************************************************/
/*                                                               */
/* Classname:   Program Control Flow Graph Program Node          */
/*                                                               */
/*        The node that stands for the program itself: the      */
/*        graph's first node, the source of the arcs into the   */
/*        program's entry.                                       */
/*                                                               */
/*****************************************************************/
public class DmhProgramControlFlowNode_PGM extends DmhProgramControlFlowNode
{
    /**
     * Protected, so nodes are created only within this package or by subclasses.
     */
    protected DmhProgramControlFlowNode_PGM(int assetTypeId, String assetId,
        String programName, DmhSourceFile sourceFile)
    {
        // Passes false for isExitNode, so the program node is never an exit node; its label is the
        // program name rather than a statement label.
        super(assetTypeId, assetId, programName, sourceFile, false);
    } //  DmhProgramControlFlowNode_PGM

} //  DmhProgramControlFlowNode_PGM
