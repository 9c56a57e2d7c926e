/*
 * Records one step of an impact analysis: the asset reached, where in it (offsets, lengths, line
 * range, parameter position), whether the effect is direct, and the direction in which tracing
 * goes on from it. Each impact points to the impact it came from, so a chain of parents leads back
 * to a root whose parent is null. The static helpers use the parent's direction to decide whether
 * a trace through record or data store I/O may continue, and reportImpact prints one debug line
 * per impact. Equality and hashing rest on the asset, the direction and the parent chain, not on
 * object identity.
 */
package com.ibm.dmh.core.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.asset.AssetTypeName;

/**************************************************
 *   Class:  Impact
 **************************************************/

public class Impact
{
	private final static String copyright =
			"Licensed Material - Property of Sample Vendor\n" +
					"5655-D92\n" +
					"Copyright Sample Vendor 2004, 2016\n" +
					"The source code for this program is not published or otherwise\n" +
					"divested of its trade secrets, irrespective of what has been\n" +
					"deposited with the U.S. Copyright Office.";

	/**
	 * The asset key, impactId and traceDirection have no setters, so they keep the values passed
	 * to the constructor.
	 */
	private AssetKey assetKey;
	private AssetKey relatedAssetKey;
	private boolean directImpact;
	private boolean inScope;
	private boolean saved;
	/**
	 * Null marks a root; isRoot and equals both depend on that.
	 */
	private Impact parentImpact;
	private int assetMemberId;
	private int endRange;
	private int impactedLength;
	private int impactedOffset;
	private int impactId;
	private int length;
	private int offset;
	private int parameterSequence;
	private int startRange;
	private Integer impactTypeId;
	private String name;
	private TraceDirection traceDirection;

	/**
	 * Starts as a direct, in-scope, unsaved root with impact type UNKNOWN and every position field
	 * zero; callers fill in the rest through the setters.
	 */
	public Impact(int impactId, AssetKey assetKey, TraceDirection traceDirection)
	{
		this.assetKey = assetKey;
		this.impactId = impactId;
		this.traceDirection = traceDirection;

		this.assetMemberId = 0;
		this.directImpact = true;
		this.endRange = 0;
		this.impactedLength = 0;
		this.impactedOffset = 0;
		this.impactTypeId = ImpactTypeId.UNKNOWN;
		this.inScope = true;
		this.length = 0;
		this.name = "";
		this.offset = 0;
		this.parentImpact = null;
		this.saved = false;
		this.parameterSequence = 0;
		this.relatedAssetKey = null;
		this.startRange = 0;
	}

	/**
	 * inScope and saved are not taken from the ImpactInfo, so the result is always in scope and
	 * unsaved, whatever the source holds.
	 */
	public static Impact createImpact(int impactId, ImpactInfo impactInfo, TraceDirection traceDirection)
	{
		Impact impact = new Impact(impactId, impactInfo.getAssetKey(), traceDirection);

		impact.setAssetMemberId(impactInfo.getAssetMemberId());
		impact.setDirectImpact(impactInfo.getDirectImpact());
		impact.setEndRange(impactInfo.getEndRange());
		impact.setImpactedLength(impactInfo.getImpactedLength());
		impact.setImpactedOffset(impactInfo.getImpactedOffset());
		impact.setImpactTypeId(impactInfo.getImpactTypeId());
		impact.setLength(impactInfo.getLength());
		impact.setName(impactInfo.getName());
		impact.setOffset(impactInfo.getOffset());
		impact.setParameterSequence(impactInfo.getParameterSequence());
		impact.setParentImpact(impactInfo.getParentImpact());
		impact.setRelatedAssetKey(impactInfo.getRelatedAssetKey());
		impact.setStartRange(impactInfo.getStartRange());

		return impact;
	}

	/**
	 * Picks the direction for tracing past an I/O record: BACKWARD for the input record type,
	 * FORWARD for any other type. It returns NEITHER instead when the parent is the same data
	 * element (data element type, same id), has the same record impact type, and was traced BOTH
	 * ways or in any direction other than the one chosen. For example, an input record whose
	 * parent is that element traced FORWARD with the same type yields NEITHER, not BACKWARD.
	 * iorecImpactType and parentImpact must not be null.
	 */
	public static TraceDirection continueTracingDataRecordIO(String assetId, Integer iorecImpactType, Impact parentImpact)
	{
		TraceDirection nextTraceDirection;

		if (iorecImpactType.equals(ImpactTypeId.IO_RECORD_FOR_INPUT))
		{
			nextTraceDirection = TraceDirection.BACKWARD;
		}
		else
		{
			nextTraceDirection = TraceDirection.FORWARD;
		}

		AssetKey parentAssetKey = parentImpact.getAssetKey();

		if (parentAssetKey.getAssetTypeId() == AssetTypeId.ID_DATA_ELEMENT && parentAssetKey.getId().equals(assetId))
		{
			TraceDirection parentTraceDirection = parentImpact.getTraceDirection();

			if (parentTraceDirection == TraceDirection.BOTH || parentTraceDirection != nextTraceDirection)
			{
				if (parentImpact.getImpactTypeId().equals(iorecImpactType))
				{
					nextTraceDirection = TraceDirection.NEITHER;
				}
			}
		}

		return nextTraceDirection;
	}

	/**
	 * Returns false only when the reference direction and the requested one are opposite single
	 * directions, FORWARD against BACKWARD or the reverse; BOTH or NEITHER on either side lets the
	 * trace go on. The reference is projectTraceDirection for a root and the parent's own
	 * direction otherwise, so a FORWARD request from a root in a BACKWARD project returns false.
	 */
	public static boolean continueTracingDataStoreIO(TraceDirection traceDirection, Impact parentImpact,
			TraceDirection projectTraceDirection)
	{
		// Cannot retrace if the direction of the data store trace changes.
		if (parentImpact.isRoot())
		{
			if ((projectTraceDirection == TraceDirection.BACKWARD && traceDirection == TraceDirection.FORWARD)
					|| (projectTraceDirection == TraceDirection.FORWARD && traceDirection == TraceDirection.BACKWARD))
			{
				return false;
			}
			else
			{
				return true;
			}
		}
		else
		{
			TraceDirection parentTraceDirection = parentImpact.getTraceDirection();

			if ((parentTraceDirection == TraceDirection.BACKWARD && traceDirection == TraceDirection.FORWARD)
					|| (parentTraceDirection == TraceDirection.FORWARD && traceDirection == TraceDirection.BACKWARD))
			{
				return false;
			}

			else
			{
				return true;
			}
		}
	}

	public AssetKey getAssetKey()
	{
		return this.assetKey;
	}

	public String getAssetId()
	{
		return this.assetKey.getId();
	}

	public int getAssetTypeId()
	{
		return this.assetKey.getAssetTypeId();
	}

	public int getImpactId()
	{
		return this.impactId;
	}

	public Integer getImpactTypeId()
	{
		return this.impactTypeId;
	}

	/**
	 * Uses Integer.equals, so type ids are compared by value and not by reference; this impact's
	 * type must not be null.
	 */
	public boolean hasImpactType(Integer iImpactTypeId)
	{
		if (this.impactTypeId.equals(iImpactTypeId))
		{
			return true;
		}

		return false;
	}

	public void setImpactTypeId(Integer setting)
	{
		this.impactTypeId = setting;
	}

	public Impact getParentImpact()
	{
		return this.parentImpact;
	}
	
	public TraceDirection getTraceDirection()
	{
		return this.traceDirection;
	}
	
	public boolean getInScope()
	{
		return this.inScope;
	}
	
	public int getEndRange()
	{
		return this.endRange;
	}
	
	public int getAssetMemberId()
	{
		return this.assetMemberId;
	}

	public int getImpactedLength()
	{
		return this.impactedLength;
	}
	
	public int getImpactedOffset()
	{
		return this.impactedOffset;
	}

	public int getLength()
	{
		return this.length;
	}
	
	public String getName()
	{
		return this.name;
	}

	public int getOffset()
	{
		return this.offset;
	}

	public int getParameterSequence()
	{
		return this.parameterSequence;
	}

	public AssetKey getRelatedAssetKey()
	{
		return this.relatedAssetKey;
	}

	public int getStartRange()
	{
		return this.startRange;
	}


	/**
	 * Prints one line to standard output, and nothing at all unless debugMessagesToConsole is
	 * true. For example, an analyzing call with level 2 and current id 12, for a direct member
	 * impact 7 of type 3 under parent 4 with range 10 to 20 and direction FORWARD, prints the
	 * level, then "[7 of 12, 3] parent[4] direct", the type name and name, then "[10-20]
	 * [FORWARD]". The impact's type id and trace direction must not be null.
	 */
	public static void reportImpact(int currentImpactId, int iaLevel, Impact impact, boolean analyzing, boolean tracing, boolean debugMessagesToConsole)
	{
		if (! debugMessagesToConsole)
		{
			return;
		}

		StringBuffer sb = new StringBuffer();

		sb.append("DEBUG - ");

		/*
		 * Start constructing string depending on whether analyzing or tracing.
		 */
		if (analyzing)
		{
			sb.append("         Analyzing: ");
		}
		else
		{
			if (tracing && impact.getTraceDirection() != TraceDirection.NEITHER)
			{
				// The blank run is as wide as "not tracing", so both kinds of line keep the level
				// in the same column.
				sb.append("           ");
			}
			else
			{
				sb.append("not tracing");
			}
			sb.append(" Impact: ");
		}

		sb.append(Integer.toString(iaLevel));

		/*
		 * Append impact Id and impact type
		 */
		sb.append(" [");

		if (analyzing)
		{
			sb.append(Integer.toString(impact.getImpactId()));
			sb.append(" of ");
			sb.append(Integer.toString(currentImpactId));
			sb.append(", ");
		}
		else
		{
			sb.append(Integer.toString(impact.getImpactId()));
			sb.append(", ");
		}
		sb.append(impact.getImpactTypeId().toString());

		sb.append("] parent[");

		Impact parentImpact = impact.getParentImpact();

		if (parentImpact == null)
		{
			sb.append("null");
		}
		else
		{
			sb.append(Integer.toString(parentImpact.getImpactId()));
		}

		sb.append("] ");

		/*
		 * Direct or Indirect?
		 */
		sb.append(impact.getDirectImpact() ? "direct" : "indirect");
		sb.append(" ");

		/*
		 * Append the impacted asset type and name
		 */
		AssetKey assetKey = impact.getAssetKey();
		sb.append(AssetTypeName.lookup(assetKey.getAssetTypeId()));
		sb.append(" " + impact.getName());

		/*
		 * Append range or offsets depending on the asset type
		 */
		int assetTypeId = impact.getAssetTypeId();
		switch(assetTypeId)
		{
		case AssetTypeId.ID_MEMBER:
			int startRange = impact.getStartRange();
			// A zero start range prints no range at all, even when endRange is set.
			if (startRange != 0)
			{
				sb.append("[");
				sb.append(Integer.toString(startRange));
				sb.append("-");
				sb.append(Integer.toString(impact.getEndRange()));
				sb.append("]");
			}
			sb.append(" [").append(impact.getTraceDirection().name()).append("]");
			break;

		case AssetTypeId.ID_DATA_ELEMENT:
		case AssetTypeId.ID_DATA_STORE:
		case AssetTypeId.ID_DATA_SET:
		case AssetTypeId.ID_CONTROL_TRANSFER:
		case AssetTypeId.ID_SQL_COLUMN_REFERENCE:
		case AssetTypeId.ID_ENTRY_POINT:
		case AssetTypeId.ID_IMS_DBD:
		case AssetTypeId.ID_DB2_COLUMN:
			// Prints offset, length, impacted offset and impacted length in that order, then the
			// parameter position only when it is non-zero.
			sb.append(" [");
			sb.append(Integer.toString(impact.getOffset()));
			sb.append(", ");
			sb.append(Integer.toString(impact.getLength()));
			sb.append(", ");
			sb.append(Integer.toString(impact.getImpactedOffset()));
			sb.append(", ");
			sb.append(Integer.toString(impact.getImpactedLength()));

			int parameterSequence = impact.getParameterSequence();
			if (parameterSequence != 0)
			{
				sb.append(" [");
				sb.append(Integer.toString(parameterSequence));
				sb.append("]");
			}

			sb.append("]");
			sb.append(" [").append(impact.getTraceDirection().name()).append("]");
			break;

		default:
			/*
			 * Append the trace state
			 */
			sb.append(" [").append(impact.getTraceDirection().name()).append("]");
			break;
		}

		// Append the out of scope condition, but only if not in scope.
		if (! impact.getInScope())
		{
			sb.append(" [outOfScope]");
		}

		System.out.println(sb.toString());
	}

	public void setEndRange(int iSetting)
	{
		this.endRange = iSetting;
	}

	public void setInScope(boolean iSetting)
	{
		this.inScope = iSetting;
	}

	public void setLength(int iSetting)
	{
		this.length = iSetting;
	}
	
	public void setName(String setting)
	{
		this.name = setting;
	}

	public void setOffset(int iSetting)
	{
		this.offset = iSetting;
	}

	public void setImpactedLength(int iSetting)
	{
		this.impactedLength = iSetting;
	}

	public void setImpactedOffset(int iSetting)
	{
		this.impactedOffset = iSetting;
	}

	public void setParameterSequence(int iSetting)
	{
		this.parameterSequence = iSetting;
	}

	public void setRelatedAssetKey(AssetKey setting)
	{
		this.relatedAssetKey = setting;
	}
	
	public void setParentImpact(Impact setting)
	{
		this.parentImpact = setting;
	}

	public void setStartRange(int iSetting)
	{
		this.startRange = iSetting;
	}

	public void setAssetMemberId(int iSetting)
	{
		this.assetMemberId = iSetting;
	}

	public boolean isRoot()
	{
		if (this.parentImpact == null)
		{
			return true;
		}
		return false;
	}
	
	public boolean getSaved()
	{
		return this.saved;
	}
	
	/**
	 * Once set, the flag cannot be cleared.
	 */
	public void setSaved()
	{
		this.saved = true;
	}
	
	/**
	 * True for any direction except NEITHER.
	 */
	public boolean tracing()
	{
		return (this.traceDirection != TraceDirection.NEITHER);
	}
	
	public boolean tracingBackward()
	{
		return (this.traceDirection == TraceDirection.BACKWARD);
	}
	
	public boolean tracingBoth()
	{
		return (this.traceDirection == TraceDirection.BOTH);
	}
	
	public boolean tracingForward()
	{
		return (this.traceDirection == TraceDirection.FORWARD);
	}
	
	public boolean tracingNeither()
	{
		return (this.traceDirection == TraceDirection.NEITHER);
	}
	
	/**
	 * Two impacts are equal if they are the same object or both have positive, matching impact
	 * ids. Otherwise they must share asset type, asset id, the direct flag and the direction, and
	 * then their parents must be equal in turn, so the test walks up both parent chains. An impact
	 * with no parent never matches this way, nor does one whose counterpart has no parent, because
	 * equals on null returns false.
	 */
	@Override
	public boolean equals(Object iObject)
	{
		if (! (iObject instanceof Impact))
		{
			return false;
		}
		
		Impact impact = (Impact)iObject;
		
		// The same object, or two saved impacts with equal impactIds,
		// are equivalent. Otherwise compare their contents.
		//
		if (this != impact && 
				(this.impactId <= 0 || impact.getImpactId() <= 0 || 
				  this.impactId != impact.getImpactId()))
		{
			// If the assets and impacts aren't equal, they're not equal.
			//
			if ((this.assetKey.getAssetTypeId() == impact.getAssetTypeId())          &&
					this.assetKey.getId().equals(impact.getAssetId())                &&
					this.directImpact == impact.getDirectImpact()                    &&
					this.traceDirection == impact.getTraceDirection())
			{
				// A top level impact never matches here. If not at the
				// top level, return the parents equivalencies.
				//
				if (this.parentImpact == null)
				{
					return false;
				}
				// The recursion ends at the first pair settled by identity, by matching ids or by
				// a field mismatch, or when this side reaches a root.
				return (this.parentImpact.equals(impact.getParentImpact()));
			}

			// Not equal
			return false;
		}

		// Equal
		return true;
	}

	public boolean getDirectImpact()
	{
		return this.directImpact;
	}

	public void setDirectImpact(boolean iSetting)
	{
		this.directImpact = iSetting;
	}
	
	@Override
	public int hashCode()
	{
		// Hashes asset type and asset id only, which equals compares when the impact ids differ.
		// Impacts with matching ids are expected to refer to the same asset.
		String assetHashValue = Integer.toString(this.assetKey.getAssetTypeId()) + "_" + this.assetKey.getId();
		// For asset type 5 with id "A1" the hashed string is "5_A1"; the direction, parent and
		// impact id play no part.
		return assetHashValue.hashCode();
	}
	
	/**
	 * Offsets, lengths, parameter position and assetMemberId are printed only when offset is
	 * non-zero, so an impact at offset zero shows just its ids, type, parent, direct flag and
	 * direction.
	 */
	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("Impact: ");
		sb.append(Integer.toString(this.impactId));
		sb.append(" ");
		sb.append(Integer.toString(this.assetKey.getAssetTypeId()));
		sb.append(" ");
		sb.append(this.assetKey.getId());
		sb.append(" impactTypeId[");
		sb.append(this.impactTypeId.toString());
		sb.append("] parent[");
		if (this.parentImpact == null)
		{
			sb.append("null");
		}
		else
		{
			sb.append(Integer.toString(this.parentImpact.getImpactId()));
		}
		sb.append("] ");
		sb.append(this.directImpact ? "direct" : "indirect");

		if (this.offset != 0)
		{
			sb.append(" [");
			sb.append(Integer.toString(this.offset));
			sb.append(", ").append(Integer.toString(this.length));
			sb.append(", ").append(Integer.toString(this.impactedOffset));
			sb.append(", ").append(Integer.toString(this.impactedLength));
			if (this.parameterSequence != 0)
			{
				sb.append(" [").append(Integer.toString(this.parameterSequence)).append("]");
			}
			sb.append(" assetMemberId=").append(Integer.toString(this.assetMemberId)).append("]");
		}

		// Append the trace state.
		sb.append(" [").append(this.traceDirection.name()).append("]");

		return sb.toString();
	}
}
