package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.utils.DmhString;

/**
 * 
 * This class represents a control transfer, including CALL in COBOL or PL/I,
 * EXEC CICS LINK in a COBOL or PL/I program, or OPERANDS to an ASSEMBLER CALL.
 *
 */
public class DmhControlXfer extends DmhImpactAsset
{
    ////////////////////////////////////////////////////////////////////////////
    // Class constants
    ////////////////////////////////////////////////////////////////////////////

    private final static String copyright =
        "Licensed Material - Property of Example Vendor\n" +
        "5655-D92\n" +
        "Copyright Example Vendor 2009, 2017\n" +
        "The source code for this program is not published or otherwise\n"+
        "divested of its trade secrets, irrespective of what has been\n"+
        "deposited with the U.S. Copyright Office.";

    /**
     * Transfer type codes, each four characters long.
     */
    public final static String CONTROL_TRANSFER_TYPE_CALL = "CALL";
    public final static String CONTROL_TRANSFER_TYPE_INIT = "INIT";
    public final static String CONTROL_TRANSFER_TYPE_LINK = "LINK";
    public final static String CONTROL_TRANSFER_TYPE_RMAP = "RMAP";
    public final static String CONTROL_TRANSFER_TYPE_RTRN = "RTRN";
    public final static String CONTROL_TRANSFER_TYPE_SMAP = "SMAP";
    public final static String CONTROL_TRANSFER_TYPE_SQLC = "SQLC";
    public final static String CONTROL_TRANSFER_TYPE_TRAN = "TRAN";
    public final static String CONTROL_TRANSFER_TYPE_WEBS = "WEBS";
    public final static String CONTROL_TRANSFER_TYPE_XCTL = "XCTL";

    // Name for COBOL CBLTDLI IMS calls
    public final static String CALL_CBLTDLI  = "CBLTDLI";
    // Name for PL/I IMS calls
    public final static String CALL_PLITDLI  = "PLITDLI";
    // Name for ASSEMBLER IMS calls
    public final static String CALL_AERTDLI  = "AERTDLI";
    /**
     * The other DL/I entry names accepted by isImsControlTransfer.
     */
    public final static String CALL_AIBTDLI  = "AIBTDLI";
    public final static String CALL_ASMTDLI  = "ASMTDLI";
    public final static String CALL_CEETDLI  = "CEETDLI";

    ////////////////////////////////////////////////////////////////////////////
    // Instance fields
    ////////////////////////////////////////////////////////////////////////////

    private AssetKey   targetAssetKey;     // Asset key for control transfer target
    private DmhLiteral literal;            // DmhLiteral
    private int        literalId;          // Literal id, if identifier is a literal
    private String     literalText;        // Literal text, if identifier is a literal
    private String     name;
    private int        fileId;

    ////////////////////////////////////////////////////////////////////////////
    // Constructor method
    ////////////////////////////////////////////////////////////////////////////

    public DmhControlXfer(AssetKey assetKey, AssetKey targetAssetKey, String name, int fileId)
    {
        // The literal fields start as unloaded markers: -1 for the id and null for the text. The
        // getters use these markers to decide when to call load().
        super(assetKey);
        this.fileId = fileId;
        this.targetAssetKey = targetAssetKey;
        this.name = name;
        this.literal = null; // Literal object is created lazily
        this.literalId = -1; // Used to indicate lazy load of literal should be performed
        this.literalText = null; // Used to indicate lazy load of literal should be performed
    }
   
    ////////////////////////////////////////////////////////////////////////////
    // DmhImpactAsset overridden method(s)
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public void gatherImpactInfo(IaRunMode     iaRunMode,
                                 DmhProgramModel programModel,
                                 Impact        parentImpact)
    {
        // Get associated program and/or file information if FULL IA
        if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS)
        {
            // Using the asset key assigned to this control xfer object, create a
            // corresponding asset key for the file that contains this control transfer
            // and for the program model object or program objects that own the control transfer.
            AssetKey fileAssetKey =
                new AssetKey(9, fileId);
            // The program key uses id1 of this transfer's own key.
            AssetKey programAssetKey =
                new AssetKey(1, assetKey.getId1());

            // Retrieve information about the program and/or file object and add to the impacts collection.
            getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey,
                                         ImpactTypeId.PROGRAM_CONTAINING_DATA_ELEMENT);
        }

        // Both argument traces run on every call. Each one returns early unless the parent
        // impact's direction and parameter sequence match.
        processCallToEntryUsingArguments(parentImpact);

        processEntryToCallUsingArguments(parentImpact);
    }

    ////////////////////////////////////////////////////////////////////////////
    // Getter methods
    ////////////////////////////////////////////////////////////////////////////

    // Get the file id associated with the file containing this control transfer
    public int getFileId()
    {
        return fileId;
    }

    public DmhLiteral getLiteral()
    {
        // The literal is created only once, and only when the id is positive. Otherwise this
        // returns null and will try again on the next call.
        if (literal == null)
        {
            int literalId = getLiteralId();
            if (literalId > 0)
            {
                AssetKey assetKey = new AssetKey(12, literalId);
                literal =new DmhLiteral(assetKey);
            }
        }
        return literal;
    }

    public int getLiteralId()
    {
        // If literal ID has not been set yet, try to load it
        if (literalId < 0)
        {
            // If load() leaves the id negative, load() runs again on every later call.
            load();
        }
        return literalId;
    }

    public String getLiteralText()
    {
        // If literal text has not been set yet, try to load it
        if (literalText == null)
        {
            // The text uses null as its unloaded marker, so a null text triggers load() on every
            // call.
            load();
        }
        return literalText;
    }

    public String getName()
    {
        return name;
    }

    public AssetKey getTargetAssetKey()
    {
        return targetAssetKey;
    }

    ////////////////////////////////////////////////////////////////////////////
    // Other methods
    ////////////////////////////////////////////////////////////////////////////

    // True if the name is one of the IMS DL/I call interfaces
    public static boolean isImsControlTransfer(String name)
    {
        // The match is exact and case-sensitive, so the name must already have quotes and
        // apostrophes stripped. A null name throws.
        if ((name.equals(DmhControlXfer.CALL_CBLTDLI)) ||
            (name.equals(DmhControlXfer.CALL_PLITDLI)) ||
            (name.equals(DmhControlXfer.CALL_ASMTDLI)) ||
            (name.equals(DmhControlXfer.CALL_AERTDLI)) ||
            (name.equals(DmhControlXfer.CALL_AIBTDLI)) ||
            (name.equals(DmhControlXfer.CALL_CEETDLI)))
        {
            return  true;
        }

        return false;
    }

    public void load()
    {
        //
        // Query for the literal text and id of the transfer target, either through
        // a data element alias defined as a literal or directly as a literal
        //
        StringBuffer sql = new StringBuffer();
        // The two branches cover a target reached through a data element alias (component type 2)
        // and a target given directly as a literal (component type 12). Each branch takes the same
        // four parameters in the same order.
        sql.append("SELECT DISTINCT LIT.LITERAL_TEXT")
           .append(", LIT.LITERAL_ID")
           .append(", XFER.MEMBER_ID")
           .append(" FROM $(SCHEMA).DMH_CONTROL_XFER XFER")
           .append(", $(SCHEMA).DMH_DATA_ELMT_ALAS DEA")
           .append(", $(SCHEMA).DMH_LIT_FOR_DEA LFD")
           .append(", $(SCHEMA).DMH_LITERAL LIT")
           .append(" WHERE XFER.COMP_UNIT_ID = ?")
           .append(" AND XFER.XFER_ID = ?")
           .append(" AND XFER.XFER_SEQ = ?")
           .append(" AND XFER.TRANSFER_TYPE = ?")
           // Finds Controls Xfers(Data Element) Alias
           .append(" AND XFER.CMPNT_TYPE_ID = 2")
           // Finds the Alias
           .append(" AND XFER.COMP_UNIT_ID = DEA.COMP_UNIT_ID")
           .append(" AND XFER.RELATED_ID = DEA.ALIAS_ID")
           // Finds the Literal
           .append(" AND DEA.COMP_UNIT_ID = LFD.COMP_UNIT_ID")
           .append(" AND DEA.ALIAS_ID = LFD.ALIAS_ID")
           // Finds the Literal
           .append(" AND LFD.LITERAL_ID = LIT.LITERAL_ID")

           .append(" UNION ")

           .append("SELECT DISTINCT LIT.LITERAL_TEXT")
           .append(", LIT.LITERAL_ID")
           .append(", XFER.MEMBER_ID")
           .append(" FROM $(SCHEMA).DMH_CONTROL_XFER XFER")
           .append(", $(SCHEMA).DMH_LITERAL LIT")
           .append(" WHERE XFER.COMP_UNIT_ID = ?")
           .append(" AND XFER.XFER_ID  = ?")
           .append(" AND XFER.XFER_SEQ = ?")
           .append(" AND XFER.TRANSFER_TYPE = ?")
           .append(" AND XFER.CMPNT_TYPE_ID = 12")
           .append(" AND XFER.RELATED_ID = LIT.LITERAL_ID")
           .append(" ORDER BY LITERAL_TEXT");
    }

    public void processCallToEntryUsingArguments(Impact parentImpact)
    {
        int parameterSequence = parentImpact.getParameterSequence();
        // A parameter sequence of 0 means the impact did not come through an argument, so there is
        // nothing to trace.
        if (parameterSequence == 0)
        {
            return;
        }

        // Apostrophes are stripped first, then double quotes, so quoted names such as 'CBLTDLI'
        // still match the IMS list.
        String nameNoApost =  DmhString.strip(name,"\'");
        String nameNoQuote =  DmhString.strip(nameNoApost,"\"");
        // IMS DL/I calls are left out of argument tracing.
        if (isImsControlTransfer(nameNoQuote))
        {
            return;
        }

        TraceDirection traceDirection = parentImpact.getTraceDirection();
        // Tracing from a call into its entry is done only for forward traces.
        if (traceDirection != TraceDirection.FORWARD)
        {
            return;
        }

        int offset         = parentImpact.getOffset();          // offset into the caller where source identifier was impacted
        int impactedOffset = parentImpact.getImpactedOffset();  // offset into the target where target identifier was impacted
        int impactedLength = parentImpact.getImpactedLength();  // length into the target where target identifier was impacted
    }

    public void processEntryToCallUsingArguments(Impact parentImpact)

    {
        int parameterSequence = parentImpact.getParameterSequence();
        if (parameterSequence == 0)
        {
            return;
        }

        TraceDirection traceDirection = parentImpact.getTraceDirection();
        // Tracing from an entry back to its call is done only for backward traces.
        if (traceDirection != TraceDirection.BACKWARD)
        {
            return;
        }

        int offset         = parentImpact.getOffset();          // offset into the caller where source identifier was impacted
        int impactedOffset = parentImpact.getImpactedOffset();  // offset into the target where target identifier was impacted
        int impactedLength = parentImpact.getImpactedLength();  // length into the target where target identifier was impacted
    }

    public void setLiteralId(int setting)
    {
        literalId = setting;
    }

    public void setLiteralText(String setting)
    {
        literalText = setting;
    }
}
