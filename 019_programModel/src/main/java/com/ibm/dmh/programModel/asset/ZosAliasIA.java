package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.DmhSourceFile;
import com.ibm.dmh.programModel.DmhSourceReference;
import com.ibm.dmh.programModel.DmhSourceStatement;
import com.ibm.dmh.programModel.statement.DmhPhraseType;
import com.ibm.dmh.programModel.statement.DmhStatement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ZosAliasIA extends DmhImpactAsset {

    private static final String copyright =
        "Licensed Material - Property of Example Vendor\n" + //
        "5724-V27\n" + //
        "Copyright Example Vendor Corp. 2004, 2018\n" + //
        "The source code for this program is not published or otherwise\n" + //
        "divested of its trade secrets, irrespective of what has been\n" + //
        "deposited with the U.S. Copyright Office.";

    private Map<AssetKey, List<DmhSourceStatement>> _dosIModify = null;

    private Map<AssetKey, List<DmhSourceStatement>> _dosIReference = null;

    private Map<AssetKey, List<DmhSourceStatement>> _dosThatModifyMe = null;

    private Map<DmhSourceStatement, List<AssetKey>> _stmtsThatModifyMe = null;

    private Map<DmhSourceStatement, List<AssetKey>> _stmtsWhereIReference = null;

    private Map<DmhSourceStatement, List<AssetKey>> _stmtsWhereIModify = null;

    protected ZosAliasIA(AssetKey assetKey) {
        super(assetKey);
    }

    @Override
    public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel progModel, Impact impact) {
        /*
         * Intentionally does nothing: aliases and literals do not "use" anything, they are only used with other
         * assets. Their impacts are gathered through the statements they appear on.
         */
    }

    /**
     * This alias has no physical layout, so its type code is UNKN and its offset and length are 0.
     * Subclasses can override these values, and the fit and length arithmetic depend on them.
     */
    public String getDataTypeCode(DmhProgramModel progModel) {
        return "UNKN";
    }

    public int getPhysicalLength(DmhProgramModel dmhProgramModel) {
        return 0;
    }

    public int getPhysicalOffset(DmhProgramModel dmhProgramModel) {
        return 0;
    }


    private void executeBackwardTrace(DmhProgramModel progModel, Impact impact) {
        // Get Data Objects directly modifying me.
        List<AssetKey> modifyingDOs = getModifyingAliases(progModel, false);

        for (AssetKey modifyingDO : modifyingDOs) {
            // Determine the relationships between the data elements and me.
            List<DmhSourceStatement> stmts = getStmtsThatModifyMeWith(progModel, modifyingDO, false);
            if (stmts == null) {
                continue;
            }
            for (DmhSourceStatement statement : stmts) {
                TraceDirection nextTraceDirection;
                Integer usageImpactType;
                // An asset of type 14 that modifies me is treated as an input I/O record and
                // forces a backward trace. Other types keep the impact's own direction.
                switch (modifyingDO.getAssetTypeId()) {
                case 14:
                    usageImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT;
                    nextTraceDirection = TraceDirection.BACKWARD;
                    break;
                default:
                    usageImpactType = ImpactTypeId.MODIFIES_DATA_ELEMENT;
                    nextTraceDirection = impact.getTraceDirection();
                }

                // add the impact if it fits
                getUsageRelatedAliasImpacts(progModel, impact, modifyingDO, statement, usageImpactType,
                                            nextTraceDirection);

            }
        }
    }

    private void executeBothWaysTrace(DmhProgramModel progModel, Impact impact) {
        // Get related Data Objects that are referenced together with me - not including DEs that I modify or that
        // modify me.
        List<AssetKey> relatedDOs = getUsedWithAliases(progModel, false);

        for (AssetKey relatedDO : relatedDOs) {
            // Determine the relationships between the data elements and me.
            List<DmhSourceStatement> stmts = getStmtsWhereImRefdWith(progModel, relatedDO, false);
            if (stmts == null) {
                continue;
            }
            for (DmhSourceStatement statement : stmts) {
                // These statement types do not produce reference impacts. This list must stay in
                // step with the calculation list in getUsageRelatedToDataElement.
                switch (statement.getStmtTypeId()) {
                case 4001:
                case 4610:
                case 4005:
                case 4007:
                case 4012:
                case 4021:
                case 4612:
                    break;
                // the above statement types are not turned into reference impacts.
                default:

                    // add the impact if it fits
                    getUsageRelatedAliasImpacts(progModel, impact, relatedDO, statement, ImpactTypeId.REF_ASSET,
                                                impact.getTraceDirection());
                }
            }
        }
    }


    private void executeForwardTrace(DmhProgramModel progModel, Impact impact) {
        List<AssetKey> modifiedDOs = getModifiedAliases(progModel, false);
        for (AssetKey modifiedDO : modifiedDOs) {
            // Determine the relationships between the data elements and me.
            List<DmhSourceStatement> stmts = getStmtsWhereIModify(progModel, modifiedDO, false);
            if (stmts == null) {
                continue;
            }

            for (DmhSourceStatement statement : stmts) {
                Integer usageImpactType;
                TraceDirection nextTraceDirection;
                switch (modifiedDO.getAssetTypeId()) {
                case 14:
                    usageImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
                    nextTraceDirection = TraceDirection.FORWARD;
                    break;
                default:
                    usageImpactType = ImpactTypeId.MODIFIED_BY_DATA_ELEMENT;
                    nextTraceDirection = impact.getTraceDirection();
                }

                // add the impact if it fits
                getUsageRelatedAliasImpacts(progModel, impact, modifiedDO, statement, usageImpactType,
                                            nextTraceDirection);
            }
        }
    }

    public List<AssetKey> getModifiedAliases(DmhProgramModel progModel, boolean branchRelevantModsOnly) {
        // Data Objects I modify, limited to data elements, literals and SQL column references.
        List<AssetKey> dosIModify = new LinkedList<>();
        Set<AssetKey> usedDOs = getDOsIModify(progModel, branchRelevantModsOnly);
        Iterator<AssetKey> iterator = usedDOs.iterator();
        while (iterator.hasNext()) {
            AssetKey usedDO = iterator.next();
            // Only asset types 2, 12 and 14 are kept, which matches the types that
            // getUsageRelatedAliasImpacts can route.
            switch (usedDO.getAssetTypeId()) {
            case 2:
            case 12:
            case 14:
                dosIModify.add(usedDO);
                break;
            }
        }
        return dosIModify;
    }

    private List<AssetKey> getModifyingAliases(DmhProgramModel progModel, boolean branchRelevantModsOnly) {
        // Data Objects that modify me, limited to data elements, literals and SQL column references.

        List<AssetKey> modifyingDOs = new LinkedList<>();
        Set<AssetKey> usedDOs = getDOsThatModifyMe(progModel, branchRelevantModsOnly);
        Iterator<AssetKey> iterator = usedDOs.iterator();
        while (iterator.hasNext()) {
            AssetKey usedDO = iterator.next();
            switch (usedDO.getAssetTypeId()) {
            case 2:
            case 12:
            case 14:
                modifyingDOs.add(usedDO);
                break;
            }
        }

        return modifyingDOs;
    }

    /**
     * Returns null when the asset is not among those that modify me, and callers skip on null. The
     * loop forces the cache to load before _dosThatModifyMe is read, so the lookup must come after
     * getDOsThatModifyMe.
     */
    public List<DmhSourceStatement> getStmtsThatModifyMeWith(DmhProgramModel progModel, AssetKey modifyingDO,
                                                             boolean branchRelevantModsOnly) {
        List<DmhSourceStatement> stmts = null;
        Set<AssetKey> dosThatModifyMe = getDOsThatModifyMe(progModel, branchRelevantModsOnly);
        Iterator<AssetKey> iterator = dosThatModifyMe.iterator();
        while (iterator.hasNext()) {
            AssetKey usedDO = iterator.next();
            if (usedDO.equals(modifyingDO)) {
                stmts = _dosThatModifyMe.get(usedDO);
                break;
            }
        }
        return stmts;
    }

    public List<DmhSourceStatement> getStmtsWhereIModify(DmhProgramModel progModel, AssetKey modifiedDO,
                                                         boolean branchRelevantModsOnly) {
        List<DmhSourceStatement> stmts = null;
        Set<AssetKey> dosIModify = getDOsIModify(progModel, branchRelevantModsOnly);
        Iterator<AssetKey> iterator = dosIModify.iterator();
        while (iterator.hasNext()) {
            AssetKey usedDO = iterator.next();
            if (usedDO.equals(modifiedDO)) {
                stmts = _dosIModify.get(usedDO);
                break;
            }
        }
        return stmts;
    }

    /**
     * Returns null when the asset is not referenced with me. The call to getDOsIReference loads
     * _dosIReference first.
     */
    public List<DmhSourceStatement> getStmtsWhereImRefdWith(DmhProgramModel progModel, AssetKey refdDO,
                                                            boolean branchRelevantModsOnly) {
        List<DmhSourceStatement> stmts = null;
        Set<AssetKey> dosIReference = getDOsIReference(progModel, branchRelevantModsOnly);
        Iterator<AssetKey> iterator = dosIReference.iterator();
        while (iterator.hasNext()) {
            AssetKey usedDO = iterator.next();
            if (usedDO.equals(refdDO)) {
                stmts = _dosIReference.get(usedDO);
                break;
            }
        }
        return stmts;
    }

    /**
     * Get impacts on an alias/literal related with this one on a statement, routed by the related asset's type.
     */
    private void getUsageRelatedAliasImpacts(DmhProgramModel progModel, Impact impact, AssetKey relatedAliasAssetKey,
                                             DmhSourceStatement statement, Integer usageImpactType,
                                             TraceDirection traceDirection) {
        // based on the type of asset that is related on a single statement,
        // route to different processing to see if we have an impact to gather or not.
        switch (relatedAliasAssetKey.getAssetTypeId()) {
        case 2:
            getUsageRelatedToDataElement(progModel, impact, relatedAliasAssetKey, statement, usageImpactType);
            break;
        case 12:
            getUsageRelatedToLiteral(progModel, impact, relatedAliasAssetKey, statement, usageImpactType);
            break;
        case 14:
            getUsageRelatedToSqlColumnRef(progModel,
                                          impact,
                                          relatedAliasAssetKey,
                                          statement,
                                          usageImpactType,
                                          traceDirection);
            break;
        }
    }

    protected void getUsageRelatedByStatements(IaRunMode iaRunMode, DmhProgramModel progModel, Impact impact) {
        // Trace the statement relationships in the direction(s) the impact is being traced.

        boolean traceBack, traceForward;
        // When tracing both ways, the backward and forward passes are both forced on. Reference
        // tracing runs unless the direction is NEITHER.
        if (impact.tracingBoth()) {
            traceBack = (true);
            traceForward = (true);
        } else {
            traceBack = impact.tracingBackward();
            traceForward = impact.tracingForward();
        }
        boolean traceRefs = !impact.tracingNeither();
        traceStatementRelationships(iaRunMode, progModel, impact, traceBack, traceRefs, traceForward);
    }

    private void getUsageRelatedToDataElement(DmhProgramModel progModel, Impact impact,
                                              AssetKey relatedAliasAssetKey, DmhSourceStatement statement,
                                              int impactType) {

        DmhDataElement usageRelatedDataElement = progModel.getDataElement(relatedAliasAssetKey);
        String usageAssetDataTypeCd = usageRelatedDataElement.getDataTypeCd();

        // no impact on entry or unknown data elements
        if (usageAssetDataTypeCd.equals("ENTR") || //
                usageAssetDataTypeCd.equals("UNKN")) {
            return;
        }
        // Work out where the impact starts on the usage-related data element and whether it fits on it.

        boolean impactFits = true;

        int startOfImpact;
        int lengthOfUsage = 0;
        int impactedLength;
        int usageRelatedDEOffsetEnd = 0;

        // FD, RD and SD elements carry no stored offsets, so my own location is used instead. A data
        // element has its own offset and length; the other aliases report offset 0 and length 0,
        // which gives an end of -1.
        if (usageAssetDataTypeCd.equals("FD") //
                || usageAssetDataTypeCd.equals("RD")
                || usageAssetDataTypeCd.equals("SD")) {
            // no stored offsets on these asset-types - use my own location
            startOfImpact = this.getPhysicalOffset(progModel);
            lengthOfUsage = this.getPhysicalLength(progModel);
            impactedLength = this.getPhysicalLength(progModel);
            usageRelatedDEOffsetEnd = this.getPhysicalOffset(progModel) + this.getPhysicalLength(progModel) - 1;

        } else
        // for an SQL column reference the whole usage-related data element is impacted
        if (this instanceof DmhSqlColumnRef) {
            startOfImpact = usageRelatedDataElement.getPhysicalOffset();
            lengthOfUsage = usageRelatedDataElement.getPhysicalLength();
            impactedLength = usageRelatedDataElement.getPhysicalLength();
            usageRelatedDEOffsetEnd = usageRelatedDataElement.getPhysicalOffset() + usageRelatedDataElement
                    .getPhysicalLength() - 1;

        } else {
            startOfImpact = usageRelatedDataElement.getPhysicalOffset();
            lengthOfUsage = impact.getLength();
            impactedLength = impact.getImpactedLength();

            // For any impact other than a plain reference, the start moves by the impact's offset
            // inside its own asset. For example, a related offset of 100, an impacted offset of 12
            // and an impact offset of 10 give a start of 102.
            if (impactType != ImpactTypeId.REF_ASSET) {
                // shift the start by the impact's offset within its own asset
                startOfImpact = usageRelatedDataElement.getPhysicalOffset() + (impact.getImpactedOffset() - impact
                        .getOffset());
                usageRelatedDEOffsetEnd = usageRelatedDataElement.getPhysicalOffset() + usageRelatedDataElement
                        .getPhysicalLength() - 1;

                // The impact fits only if it starts inside the element. Starting exactly on the
                // last byte fits only when the element is one byte long.
                if (startOfImpact > usageRelatedDEOffsetEnd) {
                    impactFits = false;
                } else if (startOfImpact == usageRelatedDEOffsetEnd) {
                    // starting on the last byte only fits a one-byte element
                    if (usageRelatedDataElement.getPhysicalLength() != 1) {
                        impactFits = false;
                    }
                } else {
                    // Numeric-to-numeric usage always fits. Otherwise only the two width
                    // mismatches below can reject the impact, and each depends on the trace
                    // direction.
                    if (usageAssetDataTypeCd.equals("NUMB")
                            && getDataTypeCode(progModel).equals("NUMB")) {
                        // numeric to numeric - the impact always fits
                    } else {
                        if (impactType == ImpactTypeId.MODIFIED_BY_DATA_ELEMENT
                                && impact.getImpactedLength() > usageRelatedDataElement.getPhysicalLength()) {
                            // the impact is wider than the element; drop it when tracing backward
                            if (impact.tracingBackward()) {
                                impactFits = false;
                            }
                        } else if (impactType == ImpactTypeId.MODIFIES_DATA_ELEMENT
                                && usageRelatedDataElement.getPhysicalLength() > impact.getImpactedLength()) {
                            // the element is wider than the impact; keep it only when tracing backward
                            if (impact.tracingBoth() || impact.tracingBackward()) {
                                // the impact stands
                            } else {
                                impactFits = false;
                            }
                        }
                    }
                }
            }
        }

        if (impactFits) {
            boolean usageModifiedByRel = false;
            boolean usageModifiesRel = false;
            int usageImpactType = impactType;

            if (usageImpactType == ImpactTypeId.MODIFIES_DATA_ELEMENT) {
                usageModifiesRel = true; // preset for later use

            } else if (usageImpactType == ImpactTypeId.MODIFIED_BY_DATA_ELEMENT) {
                usageModifiedByRel = true; // preset for later use

            } else if (usageImpactType == ImpactTypeId.REF_ASSET) {
                // a plain reference is either a use in a calculation or a use in a comparison

                switch (statement.getStmtTypeId()) {
                case 4001:
                case 4610:
                case 4005:
                case 4007:
                case 4012:
                case 4021:
                case 4612:
                    usageImpactType = ImpactTypeId.DATA_ELEMENT_USED_IN_CALCULATION;
                    break;
                default:
                    usageImpactType = ImpactTypeId.DATA_ELEMENT_USED_IN_COMPARISON;
                }

            } else {
                usageImpactType = ImpactTypeId.DATA_ELEMENT_USED_IN_COMPARISON;
            }

            /*
             * Work out the impacted length on the usage-related data element from the usage length, the impacted
             * length and the element's own length.
             */

            int tempLength = 0;

            // This derives the impacted length on the related element, called tempLength, from the
            // usage length compared with the element length. Numeric pairs are not truncated.
            if (lengthOfUsage == usageRelatedDataElement.getPhysicalLength()) {
                tempLength = impactedLength;

            } else if (lengthOfUsage < usageRelatedDataElement.getPhysicalLength()) {

                if (usageModifiesRel) {
                    if (getDataTypeCode(progModel).equals("NUMB")
                            && usageAssetDataTypeCd.equals("NUMB")) {
                        // do not cut off numeric impacts
                        tempLength = usageRelatedDataElement.getPhysicalLength();

                    } else if (lengthOfUsage < impactedLength) {
                        tempLength = lengthOfUsage;
                    } else if (usageRelatedDataElement.getPhysicalLength() < impactedLength) {
                        // the part of the element from the start of the impact to its end
                        tempLength = usageRelatedDataElement.getPhysicalLength()
                                - (startOfImpact - usageRelatedDataElement.getPhysicalOffset());
                    } else {
                        tempLength = impactedLength;
                    }
                } else if (usageModifiedByRel) {
                    if (usageAssetDataTypeCd.equals("NUMB")) {
                        if (getDataTypeCode(progModel).equals("NUMB")) {
                            // do not cut off numeric impacts
                            tempLength = usageRelatedDataElement.getPhysicalLength();
                        } else if (getDataTypeCode(progModel).equals("CHAR")) {
                            tempLength = usageRelatedDataElement.getPhysicalLength();
                        } else if (getPhysicalLength(progModel) < impactedLength) {
                            // force a full impact
                            tempLength = usageRelatedDataElement.getPhysicalLength();
                        } else {
                            tempLength = impactedLength;
                        }

                    } else if (usageRelatedDataElement.getPhysicalLength() < impactedLength) {
                        tempLength = usageRelatedDataElement.getPhysicalLength();
                    } else {
                        tempLength = impactedLength;
                    }
                } else {
                    if (lengthOfUsage < impactedLength) {
                        tempLength = lengthOfUsage;
                    } else {
                        tempLength = impactedLength;
                    }
                }
            } else {
                if (usageModifiesRel) {
                    if (getDataTypeCode(progModel).equals("NUMB")
                            && usageAssetDataTypeCd.equals("NUMB")) {
                        tempLength = usageRelatedDataElement.getPhysicalLength();
                    } else if (impactedLength > usageRelatedDataElement.getPhysicalLength()) {
                        tempLength = usageRelatedDataElement.getPhysicalLength();
                    } else {
                        tempLength = impactedLength;
                    }
                } else if (usageModifiedByRel) {
                    if (lengthOfUsage < impactedLength) {
                        tempLength = lengthOfUsage;
                    } else if (usageRelatedDataElement.getPhysicalLength() < impactedLength) {
                        if (getDataTypeCode(progModel).equals("NUMB")
                                && usageAssetDataTypeCd.equals("NUMB")) {
                            tempLength = usageRelatedDataElement.getPhysicalLength();
                        } else {
                            tempLength = usageRelatedDataElement.getPhysicalLength()
                                    - (startOfImpact - usageRelatedDataElement.getPhysicalOffset());
                        }
                    } else {
                        tempLength = impactedLength;
                    }
                } else {
                    if (usageRelatedDataElement.getPhysicalLength() < impactedLength) {
                        tempLength = usageRelatedDataElement.getPhysicalLength();
                    } else {
                        tempLength = impactedLength;
                    }
                }
            }

            // If the impact runs past the element's last byte, it is cut to end there: an element
            // ending at 109 with a start of 105 and a length of 8 gives 109-105+1, which is 5. An
            // end that was not computed stays at 0 and cuts nothing.
            int impactedOffsetEnd = startOfImpact + tempLength - 1;
            if (usageRelatedDEOffsetEnd > 0 && impactedOffsetEnd > usageRelatedDEOffsetEnd) {
                tempLength = usageRelatedDEOffsetEnd - startOfImpact + 1;
            }

            // This only writes a diagnostic to stderr. The impact is still recorded.
            if (startOfImpact < usageRelatedDataElement.getPhysicalOffset()) {
                System.err
                        .println("self test failed - impact begins before field starts for asset "
                                + relatedAliasAssetKey.toString()
                                + "; startOfImpact=" + String.valueOf(startOfImpact)
                                + " but usage related asset has Physical Offset="
                                + String.valueOf(usageRelatedDataElement.getPhysicalOffset()));
                System.err.println("   relatedAlias:" + this + "; usageAlias:" + usageRelatedDataElement
                        .getName());
            }

            // The next direction follows the relationship. Modifying me traces backward, being
            // modified by me traces forward, a plain reference keeps the current direction, and
            // anything else stops the trace.
            TraceDirection nextTraceDirection;
            if (usageModifiesRel) {
                nextTraceDirection = TraceDirection.BACKWARD;
            } else if (usageModifiedByRel) {
                nextTraceDirection = TraceDirection.FORWARD;
            } else if (impactType == ImpactTypeId.REF_ASSET) {
                // no change to the direction
                nextTraceDirection = impact.getTraceDirection();
            } else {
                nextTraceDirection = TraceDirection.NEITHER;
            }

            ImpactInfo iInfo = new ImpactInfo(relatedAliasAssetKey, usageRelatedDataElement.getName(),
                    impact, usageImpactType, impact.getDirectImpact());
            iInfo.setOffset(usageRelatedDataElement.getPhysicalOffset());
            iInfo.setLength(usageRelatedDataElement.getPhysicalLength());
            iInfo.setImpactedOffset(startOfImpact);
            iInfo.setImpactedLength(tempLength);
            iInfo.setTraceDirection(nextTraceDirection);
            iInfo.setAssetMemberId(usageRelatedDataElement.getFileId());
            iInfo.setStatementId(statement.getAssetKey().getId());

            this.addImpactInfo(iInfo);
        }

    }

    private void getUsageRelatedToLiteral(DmhProgramModel progModel, Impact impact, AssetKey relatedAliasAssetKey,
                                          DmhSourceStatement statement, int usageImpactType) {
        // Literal impacts are recorded only when this alias is a data element.
        if (!(this instanceof DmhDataElement)) {
            return;
        }

        String litAliasId = relatedAliasAssetKey.getId();
        String litValue = progModel.getLiteral(litAliasId);

        // a quoted literal shorter than the impact's offset into this element is not impacted
        if (litValue != null
                && (litValue.startsWith("'") || litValue.startsWith("\""))) { // test for char-literal

            // Subtracting 2 accounts for the enclosing quotes, so 'ABC' has a length of 3. If the
            // impact starts at or beyond that many bytes into this element, the literal is not
            // impacted.
            int tempLitLength = litValue.length() - 2; // -2 because of quotes on char literals
            int tempOffsetDiff = impact.getImpactedOffset() - this.getPhysicalOffset(progModel);
            if (tempLitLength <= tempOffsetDiff) {
                return;
            }
        }

        ImpactInfo iInfo = new ImpactInfo(relatedAliasAssetKey, litValue, impact, usageImpactType,
                impact.getDirectImpact());
        iInfo.setAssetMemberId(statement.getFileId());
        iInfo.setStatementId(statement.getAssetKey().getId());
        this.addImpactInfo(iInfo);
    }

    private void getUsageRelatedToSqlColumnRef(DmhProgramModel progModel, Impact impact,
                                               AssetKey relatedAliasAssetKey, DmhSourceStatement statement,
                                               int usageImpactType, TraceDirection nextTraceDirection) {
        DmhSqlColumnRef usageRelatedSqlColRef = progModel.getSqlColumnRef(relatedAliasAssetKey);

        // No impact is recorded when the program model has no column reference for this key.
        if (usageRelatedSqlColRef != null) {
            ImpactInfo iInfo = new ImpactInfo(relatedAliasAssetKey, usageRelatedSqlColRef.getName(),
                    impact, usageImpactType, impact.getDirectImpact());
            iInfo.setStatementId(statement.getAssetKey().getId());
            // keep the trace direction passed in
            iInfo.setTraceDirection(nextTraceDirection);
            this.addImpactInfo(iInfo);
        }
    }

    /**
     * Get related Data Objects that are referenced together with me - not including DEs that I modify or that modify
     * me. Only data elements, SQL column references and literals are returned.
     */
    public List<AssetKey> getUsedWithAliases(DmhProgramModel dmhProgramModel, boolean branchRelevantModsOnly) {
        List<AssetKey> refdDOs = new LinkedList<>();
        Set<AssetKey> usedWithAssets = this.getDOsIReference(dmhProgramModel, branchRelevantModsOnly);
        Iterator<AssetKey> usedWithAssetI = usedWithAssets.iterator();
        while (usedWithAssetI.hasNext()) {
            AssetKey usedDO = usedWithAssetI.next();
            switch (usedDO.getAssetTypeId()) {
            case 2:
            case 14:
                refdDOs.add(usedDO);
                break;
            case 12:
                // look the literal up in the program model
                @SuppressWarnings("unused")
                String litValue = dmhProgramModel.getLiteral(usedDO.getId());
                refdDOs.add(usedDO);
                break;
            }
        }
        return refdDOs;
    }

    /**
     * Trace the statement relationships backward, by reference and forward, as requested.
     */
    private void traceStatementRelationships(IaRunMode iaRunMode, DmhProgramModel progModel, Impact impact,
                                             boolean followStatementBranchesBackward,
                                             boolean traceOutAtMyLevelOnly,
                                             boolean followStatementLeadsForward) {
        // data objects that modify me
        if (followStatementBranchesBackward) {
        	executeBackwardTrace(progModel, impact);
        }
        // references are only traced in a full impact analysis
        if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS && traceOutAtMyLevelOnly) {
        	executeBothWaysTrace(progModel, impact);
        }
        // data objects that I modify
        if (followStatementLeadsForward) {
        	executeForwardTrace(progModel, impact);
        }

    }

    private Set<AssetKey> getDOsIModify(DmhProgramModel progModel, boolean branchRelevantModsOnly) {
        if (_dosIModify == null) {
            _dosIModify = new HashMap<>();
            _stmtsWhereIModify = new HashMap<>();
            ZosAliasIA.loadStmts(progModel, _dosIModify, _stmtsWhereIModify, assetKey, "F", "T",
                    branchRelevantModsOnly);
        }
        return _dosIModify.keySet();
    }

    /**
     * The first call fills this cache from pairs where neither side is modified, and every later
     * call reuses it.
     */
    private Set<AssetKey> getDOsIReference(DmhProgramModel progModel, boolean branchRelevantModsOnly) {
        // Data Objects referenced together with me, where neither is modified.
        if (_dosIReference == null) {
            _dosIReference = new HashMap<AssetKey, List<DmhSourceStatement>>();
            _stmtsWhereIReference = new HashMap<DmhSourceStatement, List<AssetKey>>();
            ZosAliasIA.loadStmts(progModel, _dosIReference, _stmtsWhereIReference, assetKey, "F", "F",
                    branchRelevantModsOnly);
        }
        return _dosIReference.keySet();
    }

    public Set<AssetKey> getDOsThatModifyMe(DmhProgramModel progModel, boolean branchRelevantModsOnly) {
        // Data Objects that modify me on a statement where both are referenced.

        if (_dosThatModifyMe == null) {
            _dosThatModifyMe = new HashMap<AssetKey, List<DmhSourceStatement>>();
            _stmtsThatModifyMe = new HashMap<DmhSourceStatement, List<AssetKey>>();
            ZosAliasIA.loadStmts(progModel, _dosThatModifyMe, _stmtsThatModifyMe, assetKey, "T", "F",
                    branchRelevantModsOnly);
        }
        return _dosThatModifyMe.keySet();
    }

    /**
     * Builds both indexes for one relationship kind in a single pass. modifiedFlag1 selects
     * whether my own reference must be modified ("T") or not ("F"), and modifiedFlag2 does the
     * same for the partner asset. The results are written into the two caller-supplied maps, and
     * an early return leaves them empty, so later calls still see an initialised cache.
     */
    private static void loadStmts(DmhProgramModel progModel, Map<AssetKey, List<DmhSourceStatement>> assets2Stmts,
                                  Map<DmhSourceStatement, List<AssetKey>> stmts2Assets, AssetKey assetKey,
                                  String modifiedFlag1, String modifiedFlag2, boolean branchRelevantModsOnly) {

        DmhStatement[] allStatements = progModel.getStatements();

        // Filter 1: statements that reference me with the requested modified flag (index 0 is skipped)
        List<DmhStatement> filter_1_Statements = new LinkedList<>();
        // Scanning starts at index 1 and stops at the first null entry. Statements after a null
        // slot are therefore never considered.
        statements: for (int ix = 1; ix < allStatements.length; ix++) {
            DmhStatement aStatement = allStatements[ix];
            if (aStatement == null) {
                break statements;
            }
            List<DmhSourceReference> usedAssets = aStatement.getReferences();
            if (usedAssets != null) {

                used_assets: for (DmhSourceReference use1 : usedAssets) {

                    if (!(use1.getAssetKey().equals(assetKey))) {
                        continue used_assets;
                    }

                    if (use1.getIsModified() && modifiedFlag1.equals("T")
                            || !use1.getIsModified() && modifiedFlag1.equals("F")) {
                        filter_1_Statements.add(aStatement);
                        break;
                    }
                }
            }
        }

        if (filter_1_Statements.size() == 0) {
            return;
        }

        // Filter 2: for branch-relevant modifications keep only the listed statement types; otherwise drop the
        // listed statement types.
        List<DmhStatement> filter_2_Statements = new LinkedList<>();
        // In branch-relevant mode only the listed statement types are kept. Otherwise the listed
        // types are excluded and every other type passes.
        if (branchRelevantModsOnly) {
            for (DmhStatement filter_1_Statement : filter_1_Statements) {
                boolean foundIt = false;
                switch (filter_1_Statement.getStmtTypeId()) {
                case 4011:
                case 5041:
                case 7011:
                case 7030:
                case 7043:
                case 7048:
                case 7057:
                case 7069:
                    foundIt = true;
                }
                if (foundIt) {
                    filter_2_Statements.add(filter_1_Statement);
                }
            }

        } else {
            for (DmhStatement filter_1_Statement : filter_1_Statements) {
                switch (filter_1_Statement.getStmtTypeId()) {
                case 4002:
                case 4003:
                case 4004:
                case 4006:
                case 4008:
                case 4013:
                case 4019:
                case 4022:
                case 4601:
                case 4602:
                case 4603:
                case 4605:
                case 4609:
                    break;

                default:
                    filter_2_Statements.add(filter_1_Statement);
                }
            }
        }
        if (filter_2_Statements.size() == 0) {
            return;
        }

        // Filter 3: pair my reference with every other asset in the same expression that has the second modified
        // flag.
        List<Map<String, Object>> filter_3_Statements = new LinkedList<>();
        for (DmhStatement filter_2_Statement : filter_2_Statements) {

            // a statement that references only me has nothing to pair with
            List<DmhSourceReference> usedAssets = filter_2_Statement.getReferences();
            // This calls size() without a null check, unlike Filter 1. That works because every
            // statement that reaches this point has already shown a non-null reference list.
            if (usedAssets.size() == 1) {
                continue;
            }

            for (int uIx1 = 0; uIx1 < usedAssets.size(); uIx1++) {
                DmhSourceReference use1 = usedAssets.get(uIx1);
                if (!use1.getAssetKey().equals(assetKey)) {
                    continue;
                }

                if (use1.getIsModified() && modifiedFlag1.equals("T")
                        || !use1.getIsModified() && modifiedFlag1.equals("F")) {
                    for (int uIx2 = 0; uIx2 < usedAssets.size(); uIx2++) {
                        DmhSourceReference use2 = usedAssets.get(uIx2);
                        AssetKey use2AssetKey = use2.getAssetKey();

                        // Pairs are formed only within the same expression number, and my own key
                        // is skipped. A statement with two expressions therefore never links
                        // assets across them.
                        if (use2AssetKey.equals(use1.getAssetKey()) || use2.getExpressionNo() != use1
                                .getExpressionNo()) {
                            continue;
                        }

                        if (use2.getIsModified() && modifiedFlag2.equals("T")
                                || !use2.getIsModified() && modifiedFlag2.equals("F")) {

                            Map<String, Object> lastFilter = new HashMap<>();
                            lastFilter.put("CMPNT_TYPE_ID", new Integer(use2AssetKey.getAssetTypeId()));
                            lastFilter.put("RELATED_ID", use2AssetKey.getId());
                            lastFilter.put("PHRASE_TYPE_ID", new Integer(use2.getPhraseTypeId()));
                            lastFilter.put("STMT_TYPE_ID", new Integer(filter_2_Statement.getStmtTypeId()));
                            lastFilter.put("MEMBER_ID", new Integer(use2.getFileId()));
                            lastFilter.put("SOURCE_LINE_NO", new Integer(filter_2_Statement.getSourceLineNo()));
                            lastFilter.put("VERB_COLUMN_NO", new Integer(filter_2_Statement.getVerbColumnNo()));

                            filter_3_Statements.add(lastFilter);
                        }
                    }
                }
            }
        }

        if (filter_3_Statements.size() == 0) {
            return;
        }

        // Map each related asset to the statements it shares with me, and each statement to its related assets.
        Iterator<Map<String, Object>> filter3Statements = filter_3_Statements.iterator();
        while (filter3Statements.hasNext()) {
            Map<String, Object> lastFilter = filter3Statements.next();
            int statementTypeId = ((Integer) lastFilter.get("STMT_TYPE_ID")).intValue();

            // on condition statements drop reference-only pairs, and pairs on condition phrases where I am modified
            if (!branchRelevantModsOnly
                    && (statementTypeId == 4020
                            || statementTypeId == 4023)) {

                if (modifiedFlag1.equals("F") && modifiedFlag2.equals("F")) {
                    continue;
                }

                if (modifiedFlag1.equals("T") && modifiedFlag2.equals("F")) {
                    int phraseTypeId = ((Integer) lastFilter.get("PHRASE_TYPE_ID")).intValue();
                    if (phraseTypeId == DmhPhraseType.PHRASE_DELIMITED) {
                        continue;
                    }
                }
            }

            int assetMemberId = ((Integer) lastFilter.get("MEMBER_ID")).intValue();
            int linkedSrcLineNo = ((Integer) lastFilter.get("SOURCE_LINE_NO")).intValue();
            int verbColNo = ((Integer) lastFilter.get("VERB_COLUMN_NO")).intValue();

            DmhSourceStatement thisMatchIfAny = null;
            List<AssetKey> thisMatchInStatementMap = null;
            // see if we already have a matching statement - if so, then add to the same group on it...
            statements: for (DmhSourceStatement keyStmt : stmts2Assets.keySet()) {

                if (keyStmt.getSourceLineNo() == linkedSrcLineNo) {
                    if (keyStmt.getVerbColumnNo() == verbColNo
                            && keyStmt.getStmtTypeId() == statementTypeId) {
                        thisMatchIfAny = keyStmt;
                        thisMatchInStatementMap = stmts2Assets.get(keyStmt);
                        break statements;
                    }
                }
            }

            if (thisMatchIfAny == null || thisMatchInStatementMap == null) {

                // A new statement key is created from my id1 plus the line and verb column, with a
                // source file that carries only the member id read from the reference, for getFileId.
                // Callers must not rely on the rest of the source file of these synthetic statements.
                AssetKey stmtAssetKey = new AssetKey(17, assetKey.getId1(), linkedSrcLineNo, verbColNo);
                DmhSourceFile sourceFile = new DmhSourceFile(0, assetMemberId, null, null, null);
                thisMatchIfAny =
                        new DmhSourceStatement(stmtAssetKey, statementTypeId, 0, sourceFile);
                thisMatchInStatementMap = new LinkedList<AssetKey>();
                stmts2Assets.put(thisMatchIfAny, thisMatchInStatementMap);
            }

            AssetKey relatedDO = null;
            int intAssetTypeId = ((Integer) lastFilter.get("CMPNT_TYPE_ID")).intValue();
            String assetId = (String) lastFilter.get("RELATED_ID");

            if (intAssetTypeId == 2
                    || intAssetTypeId == 12) {
                relatedDO = new AssetKey(intAssetTypeId, assetId);
            } else if (intAssetTypeId == 14) {
                relatedDO = new AssetKey(intAssetTypeId, assetId);
            } else {
                // any other partner type, such as an SQL table reference, is passed over
                continue;
            }

            // see if we already have the related asset in the map and if so, use it, otherwise add the key
            AssetKey thisMatchIfAnyRelatedId = null;
            List<DmhSourceStatement> thisMatchInAssetMap = null;

            related: for (AssetKey relatedAssetKey : assets2Stmts.keySet()) {

                if (relatedAssetKey.equals(relatedDO)) {
                    thisMatchIfAnyRelatedId = relatedAssetKey;
                    thisMatchInAssetMap = assets2Stmts.get(thisMatchIfAnyRelatedId);
                    break related;
                }
            }
            if (thisMatchIfAnyRelatedId == null || thisMatchInAssetMap == null) {
                thisMatchIfAnyRelatedId = relatedDO;
                thisMatchInAssetMap = new LinkedList<DmhSourceStatement>();
                assets2Stmts.put(thisMatchIfAnyRelatedId, thisMatchInAssetMap);
            }

            // link the statement and the related asset both ways
            thisMatchInStatementMap.add(thisMatchIfAnyRelatedId);
            // The link is added in both directions. The same asset and statement can be added
            // again if two references produce identical pairs, so the lists may hold duplicates.
            thisMatchInAssetMap.add(thisMatchIfAny);
        }
    }

}
