/*
 * Represents one node of a program control flow graph and carries an asset type id, an asset id, a
 * label, an optional source file, and two flags, for exit and superfluous. Values such as
 * container id, file id and language code come from the source file, and the getters return 0 or
 * an empty string when no file was given. Several query methods return fixed values whatever the
 * node holds. The superfluous flag starts false and only `setIsSuperfluous` changes it, setting it
 * to true with no way back. `toString` prints the inherited node id with the label.
 */
package com.ibm.dmh.controlFlow;

import com.ibm.dmh.core.graph.DmhBaseNode;
import com.ibm.dmh.programModel.DmhSourceFile;

/*****************************************************************/
/*                                                               */
/* Classname:   Program Control Flow Graph Node                  */
/*                                                               */
/*        Instances of this class are used to represent nodes in */
/*        a control flow graph that depicts        */
/*        a program's control flow.                  */
/*                                                               */
/*****************************************************************/
public class DmhProgramControlFlowNode extends DmhBaseNode 
{
    private static final String copyright =
        "Licensed Material - Property of Acme Software\n" +
            "5724-V27\n" +
            "Copyright Acme Software 2011, 2016\n" +
            "The source code for this program is not published or otherwise\n" +
            "divested of its trade secrets, irrespective of what has been\n" +
            "deposited with the U.S. Copyright Office.";

    /*****************************************************************/
    /* 
     *  private flag that that identifies the node type as a logic
     *    block exit
     */
    /*****************************************************************/
    private boolean isExitNode = false;

    /*****************************************************************/
    /* 
     *  private flag that that identifies the node as superfluous
     */
    /*****************************************************************/
    private boolean isSuperfluous = false;
    
    /*****************************************************************/
    /* 
     * private node source file reference
     */
    /*****************************************************************/
    private DmhSourceFile sourceFile = null;

    /*****************************************************************/
    /* 
     * private asset type identifier.
     */
    /*****************************************************************/
    private int assetTypeId;

    /*****************************************************************/
    /* 
     * private asset identifier.
     */
    /*****************************************************************/
    private String assetId;

    /*****************************************************************/
    /* 
     * private node label.
     */
    /*****************************************************************/
    private String label;

    /*****************************************************************/
    /*                                                               */
    /* CONSTRUCTOR DmhProgramControlFlowNode                         */
    /*                                                               */
    /*****************************************************************/
    protected DmhProgramControlFlowNode(int assetTypeId, String assetId,
        String label, DmhSourceFile sourceFile, boolean isExitNode)
    {
        // The arguments are stored as given, with no checks. `sourceFile` may be null because
        // every getter that reads from it tests for null first. `assetId` and `label` are used
        // later in the graph's `findNode` through `equals`, so node matching needs them non-null.
        this.assetId = assetId;
        this.assetTypeId = assetTypeId;
        this.isExitNode = isExitNode;
        this.label = label;
        this.sourceFile = sourceFile;
        // Each new node starts out not superfluous. The graph's reduction pass is the only place
        // shown that flips this through `setIsSuperfluous`, after it has rewired or removed the
        // node's arcs.
        this.isSuperfluous = false;
    } //  DmhProgramControlFlowNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD getAssetId                                             */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public String getAssetId()
    {
        // The graph's `findNode` compares this value with `equals` against the statement's asset
        // key id to decide whether a matching node already exists.
        return this.assetId;
    } //  getAssetId

    /*****************************************************************/
    /*                                                               */
    /* METHOD getAssetTypeId                                         */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getAssetTypeId()
    {
        // This is the same value that `getTypeId` returns. The graph's `findNode` compares it by
        // integer equality as the first of its three match keys.
        return this.assetTypeId;
    } //  getAssetTypeId

    /*****************************************************************/
    /*                                                               */
    /* METHOD getContainerId                                         */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getContainerId()
    {
        // With no source file there is no container to report, so 0 comes back instead of a null
        // dereference.
        if (sourceFile == null)
        {
            return 0;
        } //  if ...
        return sourceFile.getContainerId();
    } //  getContainerId

    /*****************************************************************/
    /*                                                               */
    /* METHOD getFileId                                              */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getFileId()
    {
        // This follows the same null rule as `getContainerId`, returning 0 when the node was built
        // without a source file.
        if (sourceFile == null)
        {
            return 0;
        } //  if ...
        return sourceFile.getFileId();
    } //  getFileId

    /*****************************************************************/
    /*                                                               */
    /* METHOD getFileLineNo                                         */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getFileLineNo()
    {
        // This always returns 0 because a plain node holds no line number of its own, even when a
        // source file is present.
        return 0;
    } //  getFileLineNo

    /*****************************************************************/
    /*                                                               */
    /* METHOD hasReferences                                           */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public boolean hasReferences()
    {
        // This always returns false. The graph's PL/I DO check stops early only when this is true,
        // so a node answering false here never blocks that reduction.
        return false;
    } //  hasReferences

    /*****************************************************************/
    /*                                                               */
    /* METHOD isExitNode                                             */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public boolean isExitNode()
    {
        // This is fixed at construction. The graph checks it only when exit nodes are excluded, in
        // which case an exit node with no out-bound arcs and one in-bound arc is dropped along
        // with that arc.
        return this.isExitNode;
    } //  isExitNode

    /*****************************************************************/
    /*                                                               */
    /* METHOD isSuperfluous                                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public boolean isSuperfluous()
    {
        // The graph's reduction pass reads this to pick which node ids to renumber around and then
        // remove.
        return this.isSuperfluous;
    } //  isSuperfluous

    /*****************************************************************/
    /*                                                               */
    /* METHOD isVirtual                                              */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public boolean isVirtual()
    {
        // This always returns false. In the graph's `checkForSuperfluousNodes`, a false value
        // sends the node to the statement-type switch instead of the generic single-in-arc check.
        return false;
    }

    /*****************************************************************/
    /*                                                               */
    /* METHOD getLanguageCd                                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public String getLanguageCd()
    {
        // An empty string rather than null comes back when there is no source file, so callers can
        // compare the result without a null test.
        if (sourceFile == null)
        {
            return "";
        } //  if ...
        return sourceFile.getLanguageCd();
    } //  getLanguageCd

    /*****************************************************************/
    /*                                                               */
    /* METHOD getLabel                                                */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public String getLabel()
    {
        // The graph's `findNode` matches on this with `equals`. The PL/I END checks also compare a
        // neighbour's label with "DO", so labels take part in both lookup and reduction decisions.
        return this.label;
    } //  getLabel

    /*****************************************************************/
    /*                                                               */
    /* METHOD getStmtTypeId                                          */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getStmtTypeId()
    {
        // This always returns 0. In the graph's statement-type switch, 0 matches no case, so a
        // node answering 0 falls to the default and is never marked superfluous by that pass.
        return 0;
    } //  getStmtTypeId

    /*****************************************************************/
    /*                                                               */
    /* METHOD getTypeId                                               */
    /*                                                               */
    /*                                                               */
    /*****************************************************************/
    public int getTypeId()
	{
		// The asset type id serves as the general type id, so both getters give the same number.
		return getAssetTypeId();
	} //  getTypeId

	/*****************************************************************/
	/*                                                               */
	/* METHOD setIsSuperfluous                                       */
	/*                                                               */
	/*                                                               */
	/*****************************************************************/
	public void setIsSuperfluous()
	{
		// This flag only goes one way. Once set, the node is treated as removable in the graph's
		// renumbering pass, which drops it and lowers higher node ids by one.
		this.isSuperfluous = true;
	} //  setIsSuperfluous

	/*****************************************************************/
	/*                                                               */
	/* METHOD toString                                               */
	/*                                                               */
	/*                                                               */
	/*****************************************************************/
	@Override
	public String toString()
	{
		// A new buffer is built on every call, so the text reflects the node id and label at the
		// time of the call, after any renumbering.
		StringBuffer sb = new StringBuffer();
		// The node id is right-aligned in four zero-padded digits after three spaces. For example,
		// node id 7 prints as "   0007" and 12345 prints in full as "   12345".
		sb.append(String.format("   %04d", nodeId));
		// The label is left-justified in an 18-character field, so "READ" gains 14 trailing
		// spaces. A longer label is printed whole, and a null label prints as "null".
		sb.append(String.format(" %-18s", label));
		return sb.toString();
	} //  toString

} //  DmhProgramControlFlowNode
