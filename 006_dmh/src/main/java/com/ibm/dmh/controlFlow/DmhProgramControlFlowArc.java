package com.ibm.dmh.controlFlow;

import com.ibm.dmh.programModel.graph.DmhProgramArc;
import com.ibm.dmh.programModel.statement.DmhStatement;
import com.ibm.dmh.programModel.utils.DmhString;

import java.util.LinkedHashSet;
import java.util.Set;

/*****************************************************************/
/*                                                               */
/* Classname:   Program Control Flow Arc                         */
/*                                                               */
/*        Instances of this class are used to represent arcs (or */
/*        edges) in a control flow graph that depicts            */
/*        a program's control flow.                              */
/*                                                               */
/*****************************************************************/
public class DmhProgramControlFlowArc extends DmhProgramArc
{
    private static final String copyright =
        "Licensed Material - Property of Acme Software\n" +
            "5724-V27\n" +
            "Copyright Acme Software 2011, 2015\n" +
            "The source code for this program is not published or otherwise\n" +
            "divested of its trade secrets, irrespective of what has been\n" +
            "deposited with the U.S. Copyright Office.";

    //
    //  A reference to the statement within the arc's statement set that is
    //    marked as able to fall into the arc's target.
    //  At most one statement in the statement set may be chosen as the
    //    "canFallInto" statement; once set, it is not replaced.
    //
    private DmhStatement canFallInto = null;
    //
    //  The set of statements corresponding to this arc.
    //
    private Set<DmhStatement> statements = new LinkedHashSet<DmhStatement>();

    /*****************************************************************/
    /*                                                               */
    /* CONSTRUCTOR DmhProgramControlFlowArc                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    protected DmhProgramControlFlowArc(Integer sourceNodeId, int sourceEnd, Integer targetNodeId, int targetEnd)
    {
        // Source and target are node ids only; the arc holds no node references, so renumbering
        // nodes means rewriting these ids on every arc.
        super(sourceNodeId, sourceEnd, targetNodeId, targetEnd);
    } //  DmhProgramControlFlowArc

    /*****************************************************************/
    /*                                                               */
    /* METHOD getCanFallInto                                         */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public DmhStatement getCanFallInto()
    {
        // Null until setCanFallInto is first called; otherwise the first statement offered with
        // canFallInto set, never a later one.
        return this.canFallInto;
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD getStatements                                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public Set<DmhStatement> getStatements()
    {
        // Returns the live set, not a copy, so callers that add to it change the arc directly.
        return this.statements;
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD getUniqueArcCount                                      */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getUniqueArcCount()
    {
        // The count is of distinct statements, because the backing set drops a statement that
        // is added twice.
        return this.statements.size();
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD addStatement                                           */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public void addStatement(DmhStatement statement)
    {
        // A statement already in the set is not added again, so the unique arc count stays the
        // same.
        this.statements.add(statement);
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD addStatementId                                         */
    /*                                                               */
    /*****************************************************************/
    public void addStatementId(String statementId, DmhStatement statement)
    {
        addStatementId(statementId);
        addStatement(statement);
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD setCanFallInto                                         */
    /*                                                               */
    /*  marks the arc's statement with this statement id             */
    /*                                                               */
    /*****************************************************************/
    public void setCanFallInto(String statementId)
    {
        for (DmhStatement statement : this.statements)
        {
            if (statement.getAssetKey().getId().equals(statementId))
            {
                setCanFallInto(statement);
                return;
            }
        }
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD setCanFallInto                                         */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public void setCanFallInto(DmhStatement statement)
    {
        // First one wins: a later call with another statement is ignored, and passing null leaves
        // the field open for a later call.
        if (this.canFallInto == null)
        {
            this.canFallInto = statement;
        }
    }
    
    /*****************************************************************/
    /*                                                               */
    /* METHOD toString                                               */
    /*                                                               */
    /*  Format                                                       */
    /*   "NNNN -> NNNN (LLLLL stmt, LLLLL*stmt, ...)"                */
    /*   where "*" marks the canFallInto statement                   */
    /*                                                               */
    /*****************************************************************/
    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append(DmhString.longToString(sourceNodeId, 4));
        sb.append(" -> ");
        sb.append(DmhString.longToString(targetNodeId, 4));
        // An arc with no statements prints only the node pair, with no parentheses.
        if (this.statements.size() != 0)
        {
            sb.append(" (");
            // The counter only decides whether a ", " separator goes before an entry; entries
            // come in the order the statements were added.
            int i = 0;
            for (DmhStatement statement : this.statements)
            {
                if (i != 0)
                {
                    sb.append(", ");
                } //  if (i != 0)
                // Line numbers are zero-padded to five digits, for example line 42 prints as
                // 00042.
                sb.append(String.format("%05d", statement.getFileLineNo()));
                // The marker column is always one character wide, "*" or a space, so the statement
                // text lines up across entries.
                if (this.canFallInto != null && statement.equals(this.canFallInto))
                {
                    sb.append("*");
                } //  if ...
                else
                {
                    sb.append(" ");
                } //  else
                sb.append(statement.toShortString());
                i++;
            } //  for ...
            sb.append(")");
        } //  if (this.statements.size() != 0)
        return sb.toString();
    } //  toString

} //  DmhProgramControlFlowArc
