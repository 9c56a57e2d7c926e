package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeId;
import com.ibm.dmh.core.impactAnalysis.IaRunMode;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.TraceDirection;
import com.ibm.dmh.dataFlow.DataFlowGraph;
import com.ibm.dmh.dataFlow.DataFlowNode;
import com.ibm.dmh.programModel.DmhProgramModel;
import com.ibm.dmh.programModel.asset.DmhDataElement;
import com.ibm.dmh.programModel.asset.DmhDataSet;
import com.ibm.dmh.programModel.asset.DmhFile;
import com.ibm.dmh.programModel.asset.DmhImpactAsset;
import com.ibm.dmh.programModel.asset.DmhLiteral;
import com.ibm.dmh.programModel.asset.DmhProgram;
import com.ibm.dmh.programModel.asset.DmhSqlColumnRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DataFlowAnalysis {

	private static final String copyright = "Licensed Material - Property of Example Corp\n"
			+ "5655-W57, 5724-V27\n"
			+ "Copyright Example Corp. 2016, 2017\n"
			+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	// --------------------------------------------------------------------------------------------
	private IaRunMode iaRunMode;

	private boolean debug;

	private boolean traceImpliedSeeds;

	private DmhProgramModel programModel;
	private List<AssetKey> seedAssetKeys;
	private TraceDirection traceDirection;

	private Map<Integer, DmhImpactRecord> allImpacts;
	private int currentImpactId;
	private List<ImpactInfo> seeds;

	private DataFlowGraph graph;

	// --------------------------------------------------------------------------------------------
	/**
	 * Constructor for program level data flow runs without debugging
	 * @param programModel	the generic program model
	 * @param seedAssetKey	asset key to data element (from program, file, embedded SQL) to start
	 */
	public DataFlowAnalysis(
		DmhProgramModel programModel
	,	AssetKey seedAssetKey
	) {

		this(programModel, seedAssetKey, false);
	}

	/**
	 * Constructor for program level data flow runs
	 * @param programModel	the generic program model
	 * @param seedAssetKey	asset key to data element (from program, file, embedded SQL) to start
	 * @param debug
	 */
	public DataFlowAnalysis(
		DmhProgramModel programModel
	,	AssetKey seedAssetKey
	,	boolean debug
	) {

		this(
			IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS
		,	programModel, seedAssetKey, TraceDirection.BOTH, debug);
	}

	/**
	 * Constructor with one seed data field
	 * @param iaRunMode		full impact analysis or program level data flow; any other mode
	 * 		is treated as program level data flow
	 * @param programModel	the generic program model
	 * @param seedAssetKey	asset key to data element (from program, file, embedded SQL) to start
	 * @param traceDirection	output only, input only, or both (output and input)
	 */
	public DataFlowAnalysis(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	AssetKey seedAssetKey
	,	TraceDirection traceDirection
	) {

		this(iaRunMode, programModel, seedAssetKey, traceDirection, false);
	}

	/**
	 * Constructor with one seed data field
	 * @param iaRunMode		full impact analysis or program level data flow; any other mode
	 * 		is treated as program level data flow
	 * @param programModel	the generic program model
	 * @param seedAssetKey	asset key to data element (from program, file, embedded SQL) to start
	 * @param traceDirection	output only, input only, or both (output and input)
	 * @param debug
	 */
	public DataFlowAnalysis(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	AssetKey seedAssetKey
	,	TraceDirection traceDirection
	,	boolean debug
	) {

		List<AssetKey> seedAssetKeys = new LinkedList<>();

		if (seedAssetKey != null) {
			seedAssetKeys.add(seedAssetKey);
		}

		init(
			iaRunMode
		,	programModel
		,	seedAssetKeys
		,	traceDirection
		,	debug);
	}

	/**
	 * Constructor with multiple seed data fields
	 * @param iaRunMode		full impact analysis or program level data flow; any other mode
	 * 		is treated as program level data flow
	 * @param programModel	the generic program model
	 * @param seedAssetKeys	asset keys to data element (from program, file, embedded SQL) to start
	 * @param traceDirection	output only, input only, or both (output and input)
	 */
	public DataFlowAnalysis(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	List<AssetKey> seedAssetKeys
	,	TraceDirection traceDirection
	) {

		this(iaRunMode, programModel, seedAssetKeys, traceDirection, false);
	}

	/**
	 * Constructor with multiple seed data fields
	 * @param iaRunMode		full impact analysis or program level data flow; any other mode
	 * 		is treated as program level data flow
	 * @param programModel	the generic program model
	 * @param seedAssetKeys	asset keys to data element (from program, file, embedded SQL) to start
	 * @param traceDirection	output only, input only, or both (output and input)
	 * @param debug
	 */
	public DataFlowAnalysis(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	List<AssetKey> seedAssetKeys
	,	TraceDirection traceDirection
	,	boolean debug
	) {

		init(
			iaRunMode
		,	programModel
		,	seedAssetKeys
		,	traceDirection
		,	debug);
	}

	// --------------------------------------------------------------------------------------------
	/**
	 * Add arcs to the data flow graph. Each included impact record's node is connected to the
	 * node of its nearest ancestor impact record that has a node. The reported arrows are:
	 *		"->"		output
	 * 		"<->"    input and output
	 * 		"<-"     input
	 * 		""       group item used only through its group
	 * Segment 1 and 2 are the two ends of a node that an arc can be attached to.
	 * @param impacts
	 * @param graph
	 * @param logger
	 * @param debug
	 */
	public static void connectGraphNodesWithArcs(
		Map<Integer, DmhImpactRecord> impacts
	,	DataFlowGraph graph
	,	Logger logger
	,	boolean debug
	) {

		// Only records marked included get an arc; records with no ancestor node are skipped.
		for (Integer impactId : impacts.keySet()) {
			DmhImpactRecord impactRecord = impacts.get(impactId);
			if (! impactRecord.isIncluded()) {
				continue;
			}

			String key = impactRecord.getKey();
			DataFlowNode graphNode = graph.getNode(key);
			DataFlowNode parentGraphNode = null;

			DmhImpactRecord parentImpactRecord = impactRecord.getParentImpactRecord();
			// Climbs past ancestors that have no node of their own, so a record attaches to the
			// nearest ancestor that does. If none has a node, the record stays unconnected.
			while (parentImpactRecord != null && parentGraphNode == null) {
				String parentImpactRecordKey = parentImpactRecord.getKey();
				parentGraphNode = graph.getNode(parentImpactRecordKey);
				if (parentGraphNode == null) {
					parentImpactRecord = parentImpactRecord.getParentImpactRecord();
				}
			}
			if (parentGraphNode == null) {
				continue;
			}

			Integer impactTypeId = impactRecord.getImpactTypeId();
			String stmtId = impactRecord.getStatementId();

			// A group item used only by group records gets an arc from segment 1 to segment 1,
			// which has no direction; otherwise it is handled like any other impact type.
			if (impactTypeId.equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT)) {
				if (impactRecord.isUsedOnlyByGroupRecords()) {
						// the item is used only through its group, so connect it to the
						// group without a direction
					graph.matchArc(
						graphNode.getNodeId()
					,	1
					,	parentGraphNode.getNodeId()
					,	1
					,	stmtId);

					reportArcRelationship(
						impactRecord
					,	parentImpactRecord
					,	""
					,	logger
					,	debug);

				} else {
					connectGraphNodesWithDirectedArc(
						graph
					,	impactTypeId
					,	impactRecord
					,	graphNode
					,	parentImpactRecord
					,	parentGraphNode
					,	stmtId
					,	logger
					,	debug);
				}

			} else if (impactTypeId.equals(ImpactTypeId.MODIFIES_DATA_ELEMENT)) {
				// A modification always runs from this node's segment 1 to the parent's segment 2,
				// and the I/O record is not consulted.
				graph.matchArc(
					graphNode.getNodeId()
				,	1
				,	parentGraphNode.getNodeId()
				,	2
				,	stmtId);

				String arrows = "->";			// output only
				reportArcRelationship(
					impactRecord
				,	parentImpactRecord
				,	arrows
				,	logger
				,	debug);

			} else {
				connectGraphNodesWithDirectedArc(
					graph
				,	impactTypeId
				,	impactRecord
				,	graphNode
				,	parentImpactRecord
				,	parentGraphNode
				,	stmtId
				,	logger
				,	debug);
			}
		}
	}

	/**
	 * Add a directed arc between a node and its parent node, its direction taken from the
	 * I/O record of the impact record if it has one, otherwise from the impact type.
	 */
	private static void connectGraphNodesWithDirectedArc(
		DataFlowGraph graph
	,	Integer impactTypeId
	,	DmhImpactRecord impactRecord
	,	DataFlowNode graphNode
	,	DmhImpactRecord parentImpactRecord
	,	DataFlowNode parentGraphNode
	,	String stmtId
	,	Logger logger
	,	boolean debug
	) {

		String arrows;
		// An I/O record, when present, decides the direction instead of the impact type, and the
		// same-asset check is skipped for it.
		DmhImpactRecord ioRec = impactRecord.getIORecord();
		Integer finalImpactTypeId;
		if (ioRec == null) {
			// Only when there is no I/O record is the arc dropped between two nodes of the same
			// asset.
			if (parentGraphNode.getAssetKey().equals(graphNode.getAssetKey())) {
				// no arc between nodes of the same asset
				return;
			}
			finalImpactTypeId = impactTypeId;

		} else {
			finalImpactTypeId = ioRec.getImpactTypeId();
		}

		// Segment pairs give the direction: 2-2 is both ways, parent 2 to child 1 is input, and
		// parent 1 to child 2 (the default) is output.
		if (finalImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT)) {
			graph.matchArc(
				parentGraphNode.getNodeId()
			,	2
			,	graphNode.getNodeId()
			,	2
			,	stmtId);

			arrows = "<->";			// input and output

		} else if (finalImpactTypeId.equals(ImpactTypeId.IO_RECORD_FOR_INPUT)) {
			graph.matchArc(
				parentGraphNode.getNodeId()
			,	2
			,	graphNode.getNodeId()
			,	1
			,	stmtId);

			arrows = "<-";			// input only

		} else {
			graph.matchArc(
				parentGraphNode.getNodeId()
			,	1
			,	graphNode.getNodeId()
			,	2
			,	stmtId);

			arrows = "->";			// output only
		}

		reportArcRelationship(
			impactRecord
		,	parentImpactRecord
		,	arrows
		,	logger
		,	debug);
	}

	// --------------------------------------------------------------------------------------------
	/**
	 * Create a data flow graph: 1) make nodes of the data flow graph from the set of all impact
	 * records, 2) connect those nodes with arcs, 3) unless debugging, remove superfluous nodes.
	 */
	private void createGraph() {

		// Nodes must exist before arcs, since the arc code looks nodes up by impact record key.
		createGraphNodesFromImpactRecords();
		// A null logger means nothing is reported here even when debugging.
		connectGraphNodesWithArcs(allImpacts, graph, null, debug);

		// In debug mode every node is kept so the full graph can be inspected.
		if (!debug) {
			graph.adjustGraphByRemovingSuperfluousNodes();
		}
	}

	private void createGraphNodesFromImpactRecords() {

		// Iterates over a copy of the keys, so the map can change during the loop without breaking
		// it.
		List<Integer> impactIds = new LinkedList<Integer>(allImpacts.keySet());

		for (Integer impactId : impactIds) {
			DmhImpactRecord ir = allImpacts.get(impactId);
			// Every record is marked included, which the arc pass relies on.
			ir.setInclude(true);

			String key = ir.getKey();
			DataFlowNode graphNode = graph.getNode(key);
			// Records with the same key share one node.
			if (graphNode != null) {
				continue;
			}

			String name;
			if (debug) {
				name = ir.getNameWithDebugInfo();
			} else {
				name = ir.getName();
			}

			Integer graphNodeId = graph.matchNode(ir.getAssetKey(), name);
			graphNode = graph.getNode(graphNodeId);

			// component type 3: data store
			if (ir.getComponentTypeId() == AssetTypeId.ID_DATA_STORE) {
				graphNode.setDataStoreType(ir.getExtraText1());
			}
		}
	}

	// ---------------------------------------------------------------------------------------------
	/**
	 * Traverse the data flow to gather all the "impact infos" from the starting seed, crocheting
	 * this information into a tree referred to as "impact records".
	 */
	public void gatherImpactInfos() {

		ProjectImpacts projectImpacts = new ProjectImpacts();
		LinkedList<ImpactQueueItem> impactQueue = new LinkedList<ImpactQueueItem>();

		int iaLevel = 0;
		// Seeds go on the queue at level 0, and every further level is queued breadth-first.
		putImpactInfosOnQueueForProcessing(projectImpacts, impactQueue, iaLevel, seeds);
		processImpactQueue(iaRunMode, programModel, projectImpacts, impactQueue);
	}

	// --------------------------------------------------------------------------------------------
	// --- Get Methods ---------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------

	public Map<Integer, DmhImpactRecord> getAllImpacts() {
		return allImpacts;
	}

	public DataFlowGraph getGraph() {
		return graph;
	}

	// --------------------------------------------------------------------------------------------
	// --- Other Methods -------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------
	/**
	 * Get the next unique impact id created during the process of gathering impact infos.
	 * @return the next impact id
	 */
	private int getNextImpactId() {

		currentImpactId++;
		return currentImpactId;
	}

	/**
	 * Initialize data flow analysis
	 * @param iaRunMode
	 * @param programModel
	 * @param seedAssetKeys
	 * @param traceDirection
	 * @param debug
	 */
	private void init(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	List<AssetKey> seedAssetKeys
	,	TraceDirection traceDirection
	,	boolean debug
	) {

		this.debug = debug;
		this.programModel = programModel;
		// Any run mode other than these two falls back to program level data flow.
		if (iaRunMode == IaRunMode.FULL_IMPACT_ANALYSIS ||
			iaRunMode == IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS
		) {
			this.iaRunMode = iaRunMode;
		} else {
			this.iaRunMode = IaRunMode.PROGRAM_DATA_FLOW_ANALYSIS;
		}

		// A null seed list becomes empty, so the analysis runs with no seeds.
		if (seedAssetKeys == null) {
			this.seedAssetKeys = new LinkedList<AssetKey>();
		} else {
			this.seedAssetKeys = seedAssetKeys;
		}
		this.traceDirection = traceDirection;

		this.allImpacts = new LinkedHashMap<Integer, DmhImpactRecord>();
		this.currentImpactId = 0;
		this.graph = new DataFlowGraph();
		this.traceImpliedSeeds = false;

		// Seeds must be recorded after programModel and traceDirection are set, since
		// recordSeedAssets reads both.
		seeds = new ArrayList<ImpactInfo>(this.seedAssetKeys.size());
		recordSeedAssets();
	}

	/**
	 * From an asset key, get the corresponding asset from the program model or create it,
	 * depending on the asset type. Other asset types give null.
	 * @param programModel
	 * @param assetKey
	 * @return the impact asset, or null
	 */
	private static DmhImpactAsset makeImpactAsset(DmhProgramModel programModel, AssetKey assetKey) {
		DmhImpactAsset ia;

		// Types 4, 9, 12 and 1 are built fresh from the key; the others are looked up in the
		// program model, and unlisted types give null.
		switch (assetKey.getAssetTypeId()) {
		case AssetTypeId.ID_CONTROL_TRANSFER:
			ia = programModel.getControlTransfer(assetKey);
			break;
		case AssetTypeId.ID_DATA_ELEMENT:
			ia = programModel.getDataElement(assetKey);
			break;
		case AssetTypeId.ID_DATA_SET:
			ia = new DmhDataSet(assetKey);
			break;
		case AssetTypeId.ID_DATA_STORE:
			ia = programModel.getDataStore(assetKey);
			break;
		case AssetTypeId.ID_DB2_COLUMN:
			ia = programModel.getDb2Column(assetKey);
			break;
		case AssetTypeId.ID_DB2_TABLE:
		case AssetTypeId.ID_DB2_VIEW:			// a DB2 view is kept among the DB2 tables
			ia = programModel.getDb2Table(assetKey);
			break;
		case AssetTypeId.ID_ENTRY_POINT:
			ia = programModel.getEntryPoint(assetKey);
			break;
		case AssetTypeId.ID_MEMBER:
			ia = new DmhFile(assetKey);
			break;
		case AssetTypeId.ID_LITERAL:
			ia = new DmhLiteral(assetKey);
			break;
		case AssetTypeId.ID_PROGRAM:
			ia = new DmhProgram(assetKey);
			break;
		case AssetTypeId.ID_SQL_COLUMN_REFERENCE:
			ia = programModel.getSqlColumnRef(assetKey);
			break;
		case AssetTypeId.ID_SQL_TABLE_REFERENCE:
			ia = programModel.getSqlTableRef(assetKey);
			break;
		default:
			ia = null;
		}

		return ia;
	}

	/**
	 * Traverse the data flow to gather an "impact info" about each affected asset, crocheting
	 * this information into a tree referred to as "impact records".
	 * @param iaRunMode
	 *			full impact analysis or program level data flow
	 * @param programModel
	 * @param projectImpacts	mapping of all impacted asset keys to their impacts
	 * @param impactQueue	list of all impact infos waiting to be processed
	 * @return the highest impact analysis level reached
	 */
	private int processImpactQueue(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	ProjectImpacts projectImpacts
	,	LinkedList<ImpactQueueItem> impactQueue
	) {

		int maxIaLevel = 0;

		// The queue is worked first-in first-out, so impacts are processed in level order.
		while (!impactQueue.isEmpty()) {
			ImpactQueueItem impactQueueItem = impactQueue.remove();
			int iaLevel = impactQueueItem.getIaLevel();
			Impact parentImpact = impactQueueItem.getImpact();

			iaLevel = processQueueEntry(iaRunMode, programModel, projectImpacts
				, impactQueue, parentImpact, iaLevel);

			if (iaLevel > maxIaLevel) {
				maxIaLevel = iaLevel;
			}
		}

		return maxIaLevel;
	}

	/**
	 * Process a queue entry:
	 * 		get the impact asset of the impact
	 *		report the impact
	 *		gather its impact infos and queue them one level deeper
	 * @param iaRunMode
	 *			full impact analysis or program level data flow
	 * @param programModel
	 * @param projectImpacts
	 * @param impactQueue
	 * @param parentImpact
	 * @param iaLevel
	 * @return the level of the queued impact infos, or the given level if there were none
	 */
	private int processQueueEntry(
		IaRunMode iaRunMode
	,	DmhProgramModel programModel
	,	ProjectImpacts projectImpacts
	,	List<ImpactQueueItem> impactQueue
	,	Impact parentImpact
	,	int iaLevel
	) {
		// A type that makeImpactAsset does not handle gives null here, and gatherImpactInfo then
		// throws.
		DmhImpactAsset parentImpactAsset = makeImpactAsset(programModel, parentImpact.getAssetKey());
		// currentImpactId is the highest id handed out so far, not the id of this impact.
		Impact.reportImpact(currentImpactId, iaLevel, parentImpact, true, true, debug);
		// The asset keeps the impact infos of its earlier gathers (an earlier run on the same
		// model, or an earlier visit); only those of this gather belong to parentImpact.
		List<ImpactInfo> earlierImpactInfos = parentImpactAsset.getImpactInfos();
		int earlierCount = (earlierImpactInfos == null) ? 0 : earlierImpactInfos.size();
		parentImpactAsset.gatherImpactInfo(iaRunMode, programModel, parentImpact);

		List<ImpactInfo> impactInfos = parentImpactAsset.getImpactInfos();
		if (impactInfos == null || impactInfos.size() == earlierCount) {
			return iaLevel;

		} else {
			// Children are queued one level below their parent, so with children level 2 becomes
			// 3.
			iaLevel++;
			putImpactInfosOnQueueForProcessing(projectImpacts, impactQueue, iaLevel,
				impactInfos.subList(earlierCount, impactInfos.size()));

			return iaLevel;
		}
	}

	/**
	 * For each new impact info, not already in the queue, convert it to an impact record
	 * item, and record it in the impact records tree
	 * @param projectImpacts
	 *			mapping of all impacted asset keys to their impacts
	 * @param iaLevel
	 * @param newImpactInfos
	 */
	private void putImpactInfosOnQueueForProcessing(
		ProjectImpacts projectImpacts
	,	List<ImpactQueueItem> impactQueue
	,	int iaLevel
	,	List<ImpactInfo> newImpactInfos
	) {

		for (ImpactInfo newImpactInfo : newImpactInfos) {
			ImpactQueueItem impactQueueItem = recordQueueEntryImpact(
				projectImpacts
			,	iaLevel
			,	newImpactInfo);
			if (impactQueueItem == null) {
				continue;				// nothing to queue
			}

			impactQueue.add(impactQueueItem);
		}
	}

	/**
	 * From the new impact info, record its impact record and create a queue item
	 * @param projectImpacts
	 *			mapping of all impacted asset keys to their impacts
	 * @param iaLevel
	 * @param impactInfo
	 * @return the queue item, or null for a duplicate impact or one that is not traced
	 */
	private ImpactQueueItem recordQueueEntryImpact(
		ProjectImpacts projectImpacts
	,	int iaLevel
	,	ImpactInfo impactInfo
	) {

		// An impact already in projectImpacts is neither recorded again nor queued, which keeps a
		// cyclic flow from looping forever.
		Impact impact = projectImpacts.contains(impactInfo);
		if (impact != null) {
			return null;				// duplicate impact, no need to report it
		}

		// Ids start at 1 because currentImpactId starts at 0 and is incremented first; an origin
		// id of 0 means the record has no parent.
		int nextImpactId = this.getNextImpactId();

		TraceDirection traceDirection = TraceDirection.determineTraceDirection(
			impactInfo
		,	this.traceDirection
		,	this.traceImpliedSeeds);

		impact = Impact.createImpact(nextImpactId, impactInfo, traceDirection);
		projectImpacts.addImpact(impact);

		Integer impactTypeId = impactInfo.getImpactTypeId();

		Impact parentImpact = impactInfo.getParentImpact();
		int originImpactId;
		if (parentImpact == null) {
			originImpactId = 0;
		} else {
			originImpactId = parentImpact.getImpactId();
		}

		AssetKey assetKey = impactInfo.getAssetKey();
		String name = impactInfo.getName();
		int extraId1 = 0;
		int extraId2 = 0;
		String extraText1 = "";
		boolean isInScope = true;

		DmhImpactRecord impactRecord = new DmhImpactRecord(
			allImpacts
		,	nextImpactId
		,	impactTypeId
		,	originImpactId
		,	assetKey
		,	name
		,	extraId1
		,	extraId2
		,	extraText1
		,	isInScope
		,	impactInfo.getStatementId()
		);

		// The record is stored before the NEITHER check, so untraced impacts still get graph nodes
		// even though they are never expanded.
		allImpacts.put(nextImpactId, impactRecord);
		if (impact.getTraceDirection() == TraceDirection.NEITHER) {
			return null;
		}

		Impact.reportImpact(currentImpactId, iaLevel, impact, false, true, debug);

		return new ImpactQueueItem(iaLevel, impact);
	}

	/**
	 * Convert the seed assets (and their associated information) from the assets provided by
	 * the client to an "impact info" for each seed asset.
	 */
	private void recordSeedAssets() {

		for (AssetKey seedAssetKey : seedAssetKeys) {
			int assetTypeId = seedAssetKey.getAssetTypeId();
			switch (assetTypeId) {
			// Data element seeds take their length and offset from the physical layout, so the
			// impacted range covers the whole element.
			case AssetTypeId.ID_DATA_ELEMENT:				// data element
				// A data element key missing from the model throws here, while a missing SQL
				// column ref below is simply skipped.
				DmhDataElement dataElement = programModel.getDataElement(seedAssetKey);
				ImpactInfo impactInfo = new ImpactInfo(
					seedAssetKey
				,	dataElement.getName()
				,	null
				, 	ImpactTypeId.ORIGINAL_DATA_ELEMENT
				, 	true);

				impactInfo.setImpactedLength(dataElement.getPhysicalLength());
				impactInfo.setImpactedOffset(dataElement.getPhysicalOffset());
				impactInfo.setLength(dataElement.getPhysicalLength());
				impactInfo.setAssetMemberId(dataElement.getFileId());
				impactInfo.setOffset(dataElement.getPhysicalOffset());
				impactInfo.setTraceDirection(traceDirection);

				seeds.add(impactInfo);
				break;

			case AssetTypeId.ID_SQL_COLUMN_REFERENCE:			// SQL column reference
				DmhSqlColumnRef sqlColumnRef = programModel.getSqlColumnRef(seedAssetKey);
				if (sqlColumnRef != null) {
					impactInfo = new ImpactInfo(
						seedAssetKey
					,	sqlColumnRef.getName()
					,	null
					,	ImpactTypeId.UNKNOWN
					,	true);
					impactInfo.setTraceDirection(traceDirection);
					seeds.add(impactInfo);
				}
				break;

			// Seeds of any other asset type produce no impact info and are dropped.
			default:
				// Ignore other seeds.
			}
		}
	}

	private static void reportArcRelationship(
		DmhImpactRecord ir1
	,	DmhImpactRecord ir2
	,	String arrows
	,	Logger logger
	,	boolean debug
	) {
		// Only logs when debugging and a logger is given.
		if (! debug || logger == null) {
			return;
		}
		// IR1 is the parent record and IR2 the child.
		logger.log(Level.INFO, "Adding rel: " + arrows + "\n"
			+ "  IR1=" + ir2 + "\n"
			+ "  IR2=" + ir1
		);
	}

	// --------------------------------------------------------------------------------------------
	// --- Public Methods ------------------------------------------------------------------------
	// --------------------------------------------------------------------------------------------
	public void run() {

		// The graph is built from allImpacts, so gathering must run first.
		gatherImpactInfos();
		createGraph();
	}

	public void setDebug(boolean setting) {

		this.debug = setting;
	}
}
