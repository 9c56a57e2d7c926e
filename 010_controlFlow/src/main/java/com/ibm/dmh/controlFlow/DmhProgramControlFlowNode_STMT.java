package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.statement.DmhStatement;

/*****************************************************************/
/*                                                               */
/* Classname:   Program Control Flow Graph Statement Node        */
/*                                                               */
/*        A node for one statement (a label, or a statement in  */
/*        statement flow mode); its label is the statement's    */
/*        label for the node.                                    */
/*                                                               */
/*****************************************************************/
public class DmhProgramControlFlowNode_STMT extends DmhProgramControlFlowNode
{
    private DmhStatement statement;

    protected DmhProgramControlFlowNode_STMT(int assetTypeId, String assetId,
        DmhStatement statement, boolean isExitNode)
    {
        // The statement must not be null, since it is dereferenced here for the label and source
        // file before it is stored.
        super(assetTypeId, assetId, statement.getLabelForNode(),
            statement.getSourceFile(), isExitNode);
        this.statement = statement;
    } //  DmhProgramControlFlowNode_STMT

    /**
     * Line number, statement type and virtual flag are read from the wrapped statement on each
     * call rather than copied onto the node.
     */
    @Override
    public int getFileLineNo()
    {
        return this.statement.getFileLineNo();
    } //  getFileLineNo

    public DmhStatement getStatement()
    {
        return this.statement;
    } //  getStatement

    @Override
    public int getStmtTypeId()
    {
        return this.statement.getStmtTypeId();
    } //  getStmtTypeId

    @Override
    public boolean hasReferences()
    {
        // The reference test is the static one in DmhProgramControlFlow, applied to this node's
        // statement.
        return DmhProgramControlFlow.hasReferences(this.statement);
    } //  hasReferences

    @Override
    public boolean isVirtual()
    {
        return this.statement.isVirtual();
    } //  isVirtual

} //  DmhProgramControlFlowNode_STMT
