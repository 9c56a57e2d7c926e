/*
 * Models one data store that a program reads or writes, and turns it into child impacts during
 * impact analysis. gatherImpactInfo may first add file and program reference impacts, then asks
 * getIORecordImpacts for one record impact per data element tied to each I/O instruction.
 * loadDataElements builds the instruction-to-element map lazily from the program model's data
 * records on first use and reuses it afterwards, so the first call must pass a model that holds
 * those records. makeImpactInfo is a separate static helper that builds a data-store impact from a
 * parent impact's range.
 */
package com.ibm.dmh.programModel.asset;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.statement.DmhStmtType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DmhDataStore extends DmhImpactAsset {

	private final static String copyright =
		"Licensed Material - Property of IBM\n5655-D92\nCopyright IBM Corp. 2000, 2017\nThe source code for this program is not published or otherwise\ndivested of its trade secrets, irrespective of what has been\ndeposited with the U.S. Copyright Office.";

	/**
	 * Zero means no file is known, so gatherImpactInfo adds no file reference impact.
	 */
	private int fileId;
	/**
	 * Holds the impacts registered through setJobStepImpactsCollected and stays null until the
	 * first one is added.
	 */
	private List<Impact> _jobStepImpactsCollected;

	/* collection of input/output instruction related DmhDataElements */
	private Map<String, List<DmhDataElement>> instruction_to_dataElements;
	private String dataStoreTypeCd;
	/**
	 * Compared against "TERMINAL" in gatherImpactInfo to decide whether record impacts are built.
	 */
	private String name;

	public DmhDataStore(AssetKey assetKey, String dataStoreTypeCd, String name, int fileId) {

		super(assetKey);

		this.dataStoreTypeCd = dataStoreTypeCd;
		this.fileId = fileId;
		this.name = name;
		// Left null so the map is filled lazily on first lookup, when a program model is at hand.
		this.instruction_to_dataElements = null;
		this._jobStepImpactsCollected = null;
	}

	public String getDataStoreTypeCd() {
		return dataStoreTypeCd;
	}

	public int getFileId() {
		return fileId;
	}

	public void gatherImpactInfo(IaRunMode iaRunMode, DmhProgramModel programModel, Impact parentImpact) {

		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS) {
			AssetKey fileAssetKey;
			if (fileId != 0) {
				fileAssetKey = new AssetKey(9, fileId);
			} else {
				fileAssetKey = null;
			}
			AssetKey programAssetKey = new AssetKey(1, programModel.getProgramId());
			// Adds the file reference when one is present and the program reference, both traced
			// backward, ahead of any record impacts.
			this.getProgramAndFileImpactInfos(parentImpact, fileAssetKey, programAssetKey, ImpactTypeId.REF_ASSET);
		}

		/*
		 * If this program interacts with a Terminal then there are no IO_RECORD
		 * Impacts to process
		 */
		if (this.name.equals("TERMINAL")) {
			// Returns before the instruction map is ever loaded, so no data records are read for a
			// terminal.
			return;
		}

		/*
		 * Assign impacts for those IO_RECORDS based on instruction type (read or
		 * write)
		 * and maintain direct impact or not.
		 */
		getIORecordImpacts(programModel, parentImpact, this, parentImpact.getDirectImpact());
	}

	private List<DmhDataElement> getDataElements(DmhProgramModel programModel, String instruction) {
		if (instruction_to_dataElements == null) {
			loadDataElements(programModel);
		}

		List<DmhDataElement> dataElements = instruction_to_dataElements.get(instruction);

		// An instruction with no entries yields a fresh empty list that is not stored in the map,
		// so callers can iterate without a null check.
		if (dataElements == null) {
			dataElements = new LinkedList<DmhDataElement>();
		}
		return dataElements;
	}

	private Set<String> getInstructions(DmhProgramModel programModel) {
		if (this.instruction_to_dataElements == null) {
			loadDataElements(programModel);
		}
		return this.instruction_to_dataElements.keySet();
	}

	public String getName() {
		return this.name;
	}

	private void getIORecordImpacts(DmhProgramModel programModel, Impact iParentImpact, DmhDataStore dataStore,
			boolean directIndirect) {

		int ioRecImpactType = -1;
		TraceDirection traceDirection = null;

		// Each key is an instruction string under which loadDataElements grouped elements, so only
		// instructions seen in this store's records appear.
		Set<String> instructions = dataStore.getInstructions(programModel);
		for (String instruction: instructions) {
			// assign impacts for IOs based on instruction type and
			// maintain direct impact or not

			if (DmhStmtType.getReadInstructions().contains(instruction)) {
				// Instructions in the read set produce input impacts traced forward; every other
				// instruction, including unknown ones, is treated as output and traced backward.
				ioRecImpactType = ImpactTypeId.IO_RECORD_FOR_INPUT;
				traceDirection = TraceDirection.FORWARD;
			} else {
				ioRecImpactType = ImpactTypeId.IO_RECORD_FOR_OUTPUT;
				traceDirection = TraceDirection.BACKWARD;
			}

			// see if want input or output 
			if (!iParentImpact.isRoot()) {
				TraceDirection parentTraceDirection = iParentImpact.getTraceDirection();
				// A non-root parent that is already tracing in one direction drops instructions
				// going the other way; for example, a BACKWARD parent skips read instructions. A
				// parent with any other direction keeps both kinds.
				if ((parentTraceDirection == TraceDirection.BACKWARD 
						&& traceDirection == TraceDirection.FORWARD)
					|| (parentTraceDirection == TraceDirection.FORWARD 
						&& traceDirection == TraceDirection.BACKWARD)) {
					continue;
				}
			} 

			/*
			 * There could be more than one DmhDataElement record associated with this
			 * instructions type
			 * of input (read, etc.). Make a record impact for each data element 
			 * being read or written to.
			 */
			for (Iterator<DmhDataElement> i = getDataElements(programModel, instruction).iterator(); i.hasNext();) {
				DmhDataElement dataElement = i.next();
				// calculate offset and length range
				// for both the start and end
				int workingImpactedOffset = 0;
				int workingImpactedLength = 0;
				// walk up the chain of parents to find out if any have a range set
				Impact parentImpact = iParentImpact;
				// Stops at the nearest impact, starting with the parent itself, that has a nonzero
				// offset or length, or at the topmost impact, whose range is then tested below.
				while (parentImpact.getParentImpact() != null) {
					if (parentImpact.getImpactedOffset() > 0 || parentImpact.getImpactedLength() > 0) {
						break;
					}
					parentImpact = parentImpact.getParentImpact();
				}
				// Example: an element at physical offset 10 and length 20 under an ancestor with
				// impacted offset 4 and length 6 gives impacted offset 14 and length 6; with no
				// ranged ancestor it gives 10 and 20.
				if (parentImpact.getImpactedOffset() > 0 || parentImpact.getImpactedLength() > 0) {
					// nested impact DEA - inherit the parent ranges and add to the parent offset
					workingImpactedOffset = dataElement.getPhysicalOffset() + parentImpact.getImpactedOffset();
					workingImpactedLength = parentImpact.getImpactedLength();
				} else {
					// root impact DEA
					workingImpactedOffset = dataElement.getPhysicalOffset();
					workingImpactedLength = dataElement.getPhysicalLength();
				}
				// The new impact hangs from the direct parent even when the range came from a
				// higher ancestor; offset and length keep the element's own physical values, while
				// the impacted pair carries the derived range.
				ImpactInfo impactInfo = new ImpactInfo(dataElement.getAssetKey(), dataElement.getName(), 
						iParentImpact, ioRecImpactType, directIndirect);
				impactInfo.setOffset(dataElement.getPhysicalOffset());
				impactInfo.setLength(dataElement.getPhysicalLength());
				impactInfo.setImpactedOffset(workingImpactedOffset);
				impactInfo.setImpactedLength(workingImpactedLength);
				impactInfo.setTraceDirection(traceDirection);
				this.addImpactInfo(impactInfo);
			}
		} // for instruction
	}

	private void loadDataElements(DmhProgramModel programModel) {

		// A fresh map replaces any earlier one, so calling this again rebuilds the map from
		// scratch.
		this.instruction_to_dataElements = new HashMap<String, List<DmhDataElement>>();
		List<DmhDataElement> instructionsDEs;
		int programId = this.assetKey.getId1();
		int dataStoreId = this.assetKey.getId2();

		Set<AssetKey> dataRecords = programModel.getDataRecords();

		for (Iterator<AssetKey> iterator = dataRecords.iterator(); iterator.hasNext();) {
			AssetKey dataRecord = iterator.next();
			// Only records whose second key part matches this store's second key part belong to
			// this store.
			if (dataRecord.getId2() != dataStoreId) {
				continue;
			}
			int aliasId = dataRecord.getId3();
			String instruction = dataRecord.getId4().toString();

			// Records that share an instruction append to one list in the record set's iteration
			// order, so each of them later yields its own impact.
			if (this.instruction_to_dataElements.containsKey(instruction)) {
				instructionsDEs = this.instruction_to_dataElements.get(instruction);
			} else {
				instructionsDEs = new LinkedList<DmhDataElement>();
				this.instruction_to_dataElements.put(instruction, instructionsDEs);
			}
			// The element key pairs this store's first key part, used as the program id, with the
			// record's third part as the alias id.
			AssetKey dataElementAssetKey = new AssetKey(2, programId, aliasId);
			DmhDataElement dataElement = programModel.getDataElement(dataElementAssetKey);
			int offset = dataElement.getPhysicalOffset();
			int length = dataElement.getPhysicalLength();
			instructionsDEs.add(dataElement);
		}
	}

	/**
	 * Adding appends even when the impact is already listed; removing drops only the first equal
	 * entry and does nothing when the list is null or lacks the impact.
	 */
	public void setJobStepImpactsCollected(boolean collected, Impact impact) {
		if (collected) {
			if (this._jobStepImpactsCollected == null) {
				_jobStepImpactsCollected = new ArrayList<Impact>();
			}
			this._jobStepImpactsCollected.add(impact);
		} else {
			if (this._jobStepImpactsCollected != null && this._jobStepImpactsCollected.contains(impact)) {
				this._jobStepImpactsCollected.remove(impact);
			}
		}
	}

	static public ImpactInfo makeImpactInfo(AssetKey assetKey, String name, int fileId, 
			Impact parentImpact, boolean directImpact) {
		ImpactInfo impactInfo = new ImpactInfo(assetKey, name, parentImpact, ImpactTypeId.DSTORE, directImpact);
		// calculate the impacted range relative to the parent's offset
		int offset = parentImpact.getOffset();
		int impactedOffset = parentImpact.getImpactedOffset();
		int impactedLength = parentImpact.getImpactedLength();

		// Example: parent offset 100, impacted offset 120 and length 8 give impacted offset 20 and
		// length 8; a parent offset of 0 copies the impacted offset unchanged.
		if (offset == 0) {
			impactInfo.setImpactedOffset(impactedOffset);
			impactInfo.setImpactedLength(impactedLength);
		} else {
			impactInfo.setImpactedOffset(impactedOffset - offset);
			impactInfo.setImpactedLength(impactedLength);
		}
		// The new impact keeps tracing in the parent's direction.
		impactInfo.setTraceDirection(parentImpact.getTraceDirection());
		// the fileId is passed along as the asset member id
		impactInfo.setAssetMemberId(fileId);

		return impactInfo;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Neither the name nor the collected impacts appear in this text.
		sb.append("assetKey(").append(this.assetKey).append(")");
		sb.append(" fileId(").append(fileId).append(")");
		sb.append(" dataStoreTypeCd(").append(dataStoreTypeCd).append(")");

		return sb.toString();
	}
}
