/*
 * Holds one element of an impact path: the impacted asset's key and name, the parent impact it was
 * reached from, an impact type id, a direct/indirect flag and a trace direction. Source positions,
 * a related asset key and a statement id start empty and are filled through setters after
 * construction. TraceDirection.determineTraceDirection reads the parent, the asset type, the two
 * offset/length pairs and the stored direction to choose the effective direction for this element.
 * Equality and hashing use only the asset key.
 */
package com.ibm.dmh.core.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;

public class ImpactInfo {

    /**
     * Same as the six-argument constructor, with the trace direction fixed at BOTH.
     */
    public ImpactInfo(
        AssetKey assetKey,
        String name,
        Impact parentImpact,
        Integer impactTypeId,
        boolean directImpact) {
        this(assetKey, name, parentImpact, impactTypeId, TraceDirection.BOTH, directImpact);
    }

    public ImpactInfo(
        AssetKey assetKey,
        String name,
        Impact parentImpact,
        Integer impactTypeId,
        TraceDirection traceDirection,
        boolean directImpact) {
        this.assetKey = assetKey;
        this.directImpact = directImpact;
        this.impactTypeId = impactTypeId;
        this.name = name;
        this.parentImpact = parentImpact;
        this.traceDirection = traceDirection;
        // Every position field starts at 0 and the two optional references at null, and a 0 offset
        // also keeps toString from printing the position block.
        assetMemberId = 0;
        endRange = 0;
        impactedLength = 0;
        impactedOffset = 0;
        length = 0;
        offset = 0;
        parameterSequence = 0;
        relatedAssetKey = null;
        startRange = 0;
        statementId = null;
    }

    // These get initialized in the constructor above.
    private int assetMemberId;
    private int endRange;
    private int impactedLength;
    private int impactedOffset;
    private int length;
    private int offset;
    private int parameterSequence;
    private int startRange;
    private AssetKey assetKey;
    private AssetKey relatedAssetKey;
    private boolean directImpact;
    private Impact parentImpact;
    private Integer impactTypeId;
    private String name;
    private String statementId;
    private TraceDirection traceDirection;

    public AssetKey getAssetKey() {
        return assetKey;
    }

    public int getAssetMemberId() {
        return assetMemberId;
    }

    /**
     * Reads through the asset key, so the key passed to the constructor must not be null for this,
     * getAssetId, equals, hashCode or toString.
     */
    public int getAssetTypeId() {
        return assetKey.getAssetTypeId();
    }

    public String getAssetId() {
        return assetKey.getId();
    }

    public boolean getDirectImpact() {
        return directImpact;
    }

    public int getEndRange() {
        return endRange;
    }

    public int getImpactedLength() {
        return impactedLength;
    }

    public int getImpactedOffset() {
        return impactedOffset;
    }

    public int getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getOffset() {
        return offset;
    }

    public int getStartRange() {
        return startRange;
    }

    public AssetKey getRelatedAssetKey() {
        return relatedAssetKey;
    }

    public String getStatementId() {
        return statementId;
    }

    public TraceDirection getTraceDirection() {
        return traceDirection;
    }

    @Override
    public boolean equals(Object o) {

        // A null argument fails the instanceof test and returns false here.
        if (!(o instanceof ImpactInfo)) {
            return false;
        }

        final ImpactInfo impactInfo = (ImpactInfo) o;

        // Only the asset key is compared, so two infos for the same asset with different parents,
        // types or directions are equal and collapse to one entry in a set or as a map key.
        return getAssetKey().equals(impactInfo.getAssetKey());
    }

    @Override
    public int hashCode() {
        return getAssetKey().hashCode();
    }

    /**
     * determineTraceDirection treats a null parent as the seed of the path and returns this
     * element's stored direction unchanged.
     */
    public Impact getParentImpact() {
        return parentImpact;
    }

    public Integer getImpactTypeId() {
        return impactTypeId;
    }

    public void setAssetMemberId(int setting) {
        assetMemberId = setting;
    }

    public void setEndRange(int setting) {
        endRange = setting;
    }

    public void setRelatedAssetKey(AssetKey setting) {
        relatedAssetKey = setting;
    }

    public void setTraceDirection(TraceDirection setting) {
        traceDirection = setting;
    }

    /**
     * Length and offset are compared with the impacted length and offset in
     * determineTraceDirection: with implied seeds traced, a data element with offset 4, length 8,
     * impacted offset 4 and impacted length 8 is traced BOTH even when only one way was allowed.
     */
    public void setLength(int setting) {
        length = setting;
    }

    public void setOffset(int setting) {
        offset = setting;
    }

    public void setImpactedLength(int setting) {
        impactedLength = setting;
    }

    public void setImpactedOffset(int setting) {
        impactedOffset = setting;
    }

    public int getParameterSequence() {
        return parameterSequence;
    }

    public void setParameterSequence(int setting) {
        parameterSequence = setting;
    }

    public void setStartRange(int setting) {
        startRange = setting;
    }

    public void setStatementId(String setting) {
        statementId = setting;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("ImpactInfo: ");
        // impactTypeId must be non-null here, since toString is called on it directly.
        sb.append(" impactType(").append(impactTypeId.toString()).append(")");
        sb.append(" assetKey[").append(assetKey.toString()).append("]");
        sb.append((getDirectImpact()) ? " direct" : " indirect");
        // The position block, including parameter sequence and member id, is printed only for a
        // nonzero offset, so offset 0 with length 5 prints none of them.
        if (offset != 0) {
            sb.append(" [");
            sb.append(Integer.toString(offset));
            sb.append(", ").append(Integer.toString(length));
            sb.append(", ").append(Integer.toString(impactedOffset));
            sb.append(", ").append(Integer.toString(impactedLength));
            if (parameterSequence != 0) {
                sb.append(" [").append(Integer.toString(parameterSequence)).append("]");
            }
            sb.append(" assetMemberId=").append(assetMemberId);
            sb.append("]");
        }
        sb.append(" [").append(traceDirection.name()).append("]");

        return sb.toString();
    }
}
