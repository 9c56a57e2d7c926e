package com.ibm.dmh.impactAnalysis;

import com.ibm.dmh.core.asset.AssetKey;
import com.ibm.dmh.core.asset.AssetTypeName;
import com.ibm.dmh.core.impactAnalysis.Impact;
import com.ibm.dmh.core.impactAnalysis.ImpactInfo;
import com.ibm.dmh.core.impactAnalysis.ImpactTypeId;
import com.ibm.dmh.core.impactAnalysis.RunMode;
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

	@SuppressWarnings("unused")
	private static final String copyright =
              "Licensed Material - Property of Example Corp\n"
			+ "5655-W57, 5724-V27\n"
			+ "Copyright Example Corp. 2016\n"
	    	+ "The source code for this program is not published or otherwise\n"
			+ "divested of its trade secrets, irrespective of what has been\n"
			+ "deposited with the U.S. Copyright Office.";

	private boolean                                 debug;
	private boolean                                 traceImpliedSeeds;
	private DataFlowGraph                           graph;
	private DmhProgramModel                         programModel;
	private int                                     currentImpactId;	
	private List<AssetKey>                          seedAssetKeys;
	private Map<Integer, DmhImpactRecord>           allImpacts;
	private RunMode                                 runMode;
	private TraceDirection                          traceDirection;


	/**
	 * Constructs an instance of a <code>DataFlowAnalysis</code> object.
	 * This constructor provides a default implementation that:
	 * <ol>
	 * <li> Has an internal run mode of RunMode.DATA_FLOW_ANALYSIS </li>
	 * <li> Is assigned with one seed asset, which is a data element </li>
	 * <li> Traces in both directions </li>
	 * </ol>
	 * 
	 * 
	 * @param programModel <code>DmhProgramModel</code> instance.
	 * @param seedAssetKey <code>AssetKey</code>, which is a data element.
	 */
	public DataFlowAnalysis(DmhProgramModel programModel, AssetKey seedAssetKey) {
		super();
		init(RunMode.DATA_FLOW_ANALYSIS, programModel, seedAssetKey, TraceDirection.BOTH);
	}
	
	/**
	 * Constructs an instance of a <code>DataFlowAnalysis</code> object.
	 * 
	 * @param runMode  <code>RunMode</code>.
	 * @param programModel <code>DmhProgramModel</code> instance.
	 * @param seedAssetKey <code>AssetKey</code>, which is a data element.
	 * @param traceDirection <code>TraceDirection</code>.
	 */
	public DataFlowAnalysis(
		RunMode runMode, 
		DmhProgramModel programModel, 
		AssetKey seedAssetKey,
		TraceDirection traceDirection) 
	{
		super();
		init(runMode, programModel, seedAssetKey, traceDirection);
	}
	
	/**
	 * Constructs an instance of a <code>DataFlowAnalysis</code> object.
	 * 
	 * @param runMode  <code>RunMode</code>.
	 * @param programModel <code>DmhProgramModel</code> instance.
	 * @param seedAssetKeys <code>List&lt;AssetKey&gt;</code>, where each entry is a data element.
	 * @param traceDirection <code>TraceDirection</code>.
	 */
	public DataFlowAnalysis(
		RunMode runMode, 
		DmhProgramModel programModel, 
		List<AssetKey> seedAssetKeys,
		TraceDirection traceDirection) 
	{
		super();
		init(runMode, programModel, seedAssetKeys, traceDirection);
	}
	
	/**
	 * Connects the graph nodes of the included impact records with arcs, each record being linked to
	 * the node of its nearest ancestor record that has a graph node.
	 * 
	 * @param allImpacts <code>Map&lt;Integer, DmhImpactRecord&gt;</code> of impact records.
	 * @param graph      <code>DataFlowGraph</code> to which the arcs are added.
	 * @param logger     <code>Logger</code> for debug output; may be null.
	 * @param debug      if true, each added relationship is logged.
	 */
	public static void connectGraphNodesWithArcs(Map<Integer, DmhImpactRecord> allImpacts, 
		DataFlowGraph graph, Logger logger, boolean debug)
	{		
		// Process each dmhImpactRecord
		List<Integer> impactIds = new LinkedList<>(allImpacts.keySet());
		// Only records flagged as included take part. createGraphNodesFromImpactRecords sets this
		// flag on every record before this runs.
		for (Integer impactId : impactIds) {
			DmhImpactRecord ir = allImpacts.get(impactId);
			if (!ir.isIncluded()) {
				continue;
			}
			
			String key = ir.getKey();
			// The record's own node is looked up by key. If no node exists for it, the getNodeId
			// calls below throw a NullPointerException.
			DataFlowNode graphNode = graph.getNode(key);
			
			// determine a parent graph node
			DataFlowNode parentGraphNode = null;
			DmhImpactRecord parentRec = ir.getParentRecord();
			// Walks up the ancestor chain until an ancestor with a graph node is found. After the
			// loop, parentRec is that ancestor or null.
			while (parentRec != null && parentGraphNode == null) {
				String parentKey = parentRec.getKey();
				parentGraphNode = graph.getNode(parentKey);
				if (parentGraphNode == null) {
					parentRec = parentRec.getParentRecord();
				}
			}
			
			// Records with no ancestor node, such as seeds whose origin id is 0, produce no arc.
			if (parentGraphNode == null) {
				continue; // for
			}
			
			String arrows;
			// A modification reverses the flow, so the arc runs from this record's node to the
			// parent's node.
			if (ir.getImpactTypeId().equals(ImpactTypeId.MODIFIES_DATA_ELEMENT)) {
				graph.matchArc(graphNode.getNodeId(), 1, parentGraphNode.getNodeId(), 2, ir.getStatementId());
				if (debug && logger != null) logger.log(Level.INFO, "Adding rel:\n  src(ir)=" + ir + "\n  trg(par)=" +
						parentRec);
				continue;
			} else if (ir.getImpactTypeId().equals(ImpactTypeId.GROUP_ITEM_CONTAINING_DATA_ELEMENT) && ir.isUsedOnlyByGroupRecords()) {
				graph.matchArc(graphNode.getNodeId(), 1, parentGraphNode.getNodeId(), 1, ir.getStatementId());
				arrows = "";
			} else {
				DmhImpactRecord ioRec = ir.getIORecord();
				if (ioRec == null) {
					// When parent and child share an asset key they map to the same node. Skipping
					// this case avoids a self-loop arc.
					if (parentGraphNode.getAssetKey().equals(graphNode.getAssetKey())) {
						continue;
					}
					graph.matchArc(parentGraphNode.getNodeId(), 1, graphNode.getNodeId(), 2, ir.getStatementId());
					arrows = "->";
				} else {
					int ioRecImpactTypeId = ioRec.getImpactTypeId();
					// The I/O record's type picks the end types: 2/2 for input and output, 2/1 for
					// input, and 1/2 for anything else.
					if(ioRecImpactTypeId == ImpactTypeId.IO_RECORD_FOR_INPUT_AND_OUTPUT) {
						graph.matchArc(parentGraphNode.getNodeId(), 2, graphNode.getNodeId(), 2, ir.getStatementId());
						arrows = "<->";
					} else if(ioRecImpactTypeId == ImpactTypeId.IO_RECORD_FOR_INPUT) {
						graph.matchArc(parentGraphNode.getNodeId(), 2, graphNode.getNodeId(), 1, ir.getStatementId());
						arrows = "<-";
					} else {
						graph.matchArc(parentGraphNode.getNodeId(), 1, graphNode.getNodeId(), 2, ir.getStatementId());
						arrows = "->";
					}
				}
				
			}
			if (debug && logger != null) logger.log(Level.INFO, "Adding rel: " + arrows + "\n  src(par)=" + parentRec + "\n  trg(ir)=" +
					ir);
		}		
	}
	
	/**
	 * Create a DataFlowGraphNode for each DmhImpactRecord.  Nodes for data stores get their data store type.
	 */
	private void createGraphNodesFromImpactRecords() {
		List<Integer> impactIds = new LinkedList<>(allImpacts.keySet());
		for (Integer impactId : impactIds) {
			DmhImpactRecord ir = allImpacts.get(impactId);
			// Marks every record as included before the graph is built; connectGraphNodesWithArcs
			// skips any record not so marked.
			ir.setInclude(true);
			
			String key = ir.getKey();
			DataFlowNode graphNode = graph.getNode(key);
			
			// a node already exists, so skip this record
			if (graphNode != null) {
				continue;
			}
			
			Integer graphNodeId = graph.matchNode(ir.getAssetKey(), ir.getName());
			graphNode = graph.getNode(graphNodeId);
			// Component type 3 is a data store, and its extraText1 becomes the node's data store
			// type.
			if (ir.getComponentTypeId() == 3) {  // data store
				graphNode.setDataStoreType(ir.getExtraText1());
			}
		}	  
	}

	public Map<Integer, DmhImpactRecord> getAllImpacts() {
		return allImpacts;
	}

	public DataFlowGraph getGraph() {
		return graph;
	}
	
	/**
	 * Pre-increments the counter, so the first impact id is 1. Id 0 is left free to mean "no
	 * origin" in recordQueueEntryImpact.
	 */
	private int getNextImpactId() {
		currentImpactId++;
		return currentImpactId;
	}
		
	/**
	 * Instance initializer.  For the initialized instance, the instance variable, seedAssetKeys, is 
	 * assigned the passed in seedAssetKey.  Furthermore, this method invokes the instance initializer, init,
	 * which takes in a list of AssetKeys (refer to that method). 
	 *  
	 * @param runMode        <code>RunMode</code>.
	 * @param programModel   <code>DmhProgramModel</code> object containing the compiled application program.
	 * @param seedAssetKey   <code>AssetKey</code> of the asset being thrust into the impact queue for  
	 *                       processing.   
	 * @param traceDirection indicates if we want to do a forward or backward trace.
	 */
	private void init(RunMode runMode, DmhProgramModel programModel, AssetKey seedAssetKey, TraceDirection traceDirection) {
		// A null seed key gives an empty seed list, and run() then records no impacts.
		List<AssetKey> seedAssetKeys = new LinkedList<>();
		if (seedAssetKey != null) {
			seedAssetKeys.add(seedAssetKey);
		}
		init(runMode, programModel, seedAssetKeys, traceDirection);
	}
	
	
	/**
	 * Instance initializer.
	 * 
	 * @param runMode       <code>RunMode</code>.
	 * @param programModel  <code>DmhProgramModel</code> object containing the compiled application program.
	 * @param seedAssetKeys <code>List&lt;AssetKey&gt;</code> assets being thrust into the impact queue for  
	 *                      processing.   
	 * @param traceDirection indicates if we want to do a forward or backward trace.
	 */
	private void init(
		RunMode runMode, 
		DmhProgramModel programModel, 
		List<AssetKey> seedAssetKeys, 
		TraceDirection traceDirection) 
	{
		this.programModel   = programModel;
		// Any run mode other than the two supported ones falls back to DATA_FLOW_ANALYSIS.
		if (runMode != RunMode.DATA_FLOW_ANALYSIS && runMode != RunMode.IMPACT_ANALYSIS) {
			this.runMode = RunMode.DATA_FLOW_ANALYSIS;  // default if bogus run mode is passed in
		} else {
			this.runMode = runMode;
		}
		if(seedAssetKeys == null) {
			this.seedAssetKeys = new LinkedList<>();
		} else {
			// The caller's list is kept as is, not copied.
			this.seedAssetKeys  = seedAssetKeys;
		}
		this.traceDirection = traceDirection;
		this.allImpacts     = new LinkedHashMap<Integer, DmhImpactRecord>();
		this.currentImpactId = 0;
		this.debug          = false;
		this.graph          = new DataFlowGraph();
		this.traceImpliedSeeds = false;
	}
	
	
	/**
	 * Maps an asset type id to an impact asset. Some types are built fresh from the key, others
	 * are fetched from the program model.
	 */
	private static DmhImpactAsset makeImpactAsset(DmhProgramModel programModel, AssetKey assetKey) {
		int assetTypeId = assetKey.getAssetTypeId();
		DmhImpactAsset o;
		switch(assetTypeId) {
		case 1:   o = new DmhProgram(assetKey);  break;                      // program
		case 2:   o = programModel.getDataElement(assetKey); break;          // data element
		case 3:   o = programModel.getDataStore(assetKey); break;            // data store
		case 4:   o = new DmhDataSet(assetKey);  break;                      // data set
		case 9:   o = new DmhFile(assetKey); break;                          // file
		case 10:  o = programModel.getControlTransfer(assetKey);  break;     // control transfer
		case 12:  o = new DmhLiteral(assetKey);  break;                      // literal
		case 16:  o = programModel.getEntryPoint(assetKey); break;           // entry point
		case 14:  o = new DmhSqlColumnRef(assetKey); break;                  // SQL column reference
		// Unknown type ids give null. processQueueEntry calls methods on the result without a null
		// check.
		default:  o = null;
		}
		return o;
	}
	
	/**
	 * Runs breadth-first: items are removed from the head and new ones appended at the tail, so
	 * levels are processed in order. Returns the deepest level reached.
	 */
	private int processImpactQueue(RunMode runMode, DmhProgramModel programModel, ProjectImpacts projectImpacts, 
		LinkedList<ImpactQueueItem> impactQueue) 
	{
		int maxIaLevel = 0;
		while (!impactQueue.isEmpty()) {
			ImpactQueueItem impactQueueItem = impactQueue.remove();
			int iaLevel = impactQueueItem.getIaLevel();
			Impact parentImpact = impactQueueItem.getImpact();
			iaLevel = processQueueEntry(runMode, programModel, projectImpacts, impactQueue, parentImpact, iaLevel);
			if (iaLevel > maxIaLevel) {
				maxIaLevel = iaLevel;
			}
		}
		return maxIaLevel;
	}

	/**
	 * Processes one queue entry: gathers the next level of impacts for the parent impact and queues them.
	 * 
	 * @param runMode        <code>RunMode</code>.
	 * @param programModel   <code>DmhProgramModel</code> object containing the compiled application program.
	 * @param projectImpacts <code>ProjectImpacts</code> object holding the impacts for the current application.
	 * @param impactQueue    queue receiving the newly recorded impacts.
	 * @param parentImpact   <code>Impact</code> object for the current entry being processed.
	 * @param iaLevel        level of the parent impact.
	 * @return the level of the newly queued impacts, or the passed in level if there are none.
	 */
	private int processQueueEntry(RunMode runMode, DmhProgramModel programModel, ProjectImpacts projectImpacts, 
			List<ImpactQueueItem> impactQueue, Impact parentImpact, int iaLevel) 
	{
		// Process the next nested level of impacts for the parentImpact.
		
		// Instantiate a DmhImpactAsset so that we can access specific methods and access fields, depending
		// on the assetType which the impactAsset represents.
		DmhImpactAsset parentImpactAsset = makeImpactAsset(programModel, parentImpact.getAssetKey());
		
		// Note that all impacts on the queue correspond to the level at which they were created.
		Impact.reportImpact(currentImpactId, iaLevel, parentImpact, true, true, debug);

		// Get the list of the ImpactInfo objects for the next level. 
		List<ImpactInfo> iImpactInfos = parentImpactAsset.gatherImpactInfo(runMode, programModel, parentImpact);

		// No next level of impacts to record?  Return.  Otherwise advance the level.
		if (iImpactInfos == null || iImpactInfos.size() == 0) {
			return iaLevel;
		} else {
			// New impacts are one level below their parent, so seeds queued at level 0 produce
			// level 1 children.
			iaLevel++;
		}

		putImpactInfosOnQueueForProcessing(projectImpacts, impactQueue, iaLevel, iImpactInfos);
		
		return iaLevel;
	}

	
	private void putImpactInfosOnQueueForProcessing(ProjectImpacts projectImpacts, 
			List<ImpactQueueItem> impactQueue, int iaLevel, List<ImpactInfo> iImpactInfos) 
	{
		for (ImpactInfo impactInfo : iImpactInfos) {
			// A null result means the impact was already recorded or must not be traced, and
			// nothing is queued for it.
			ImpactQueueItem impactQueueItem = recordQueueEntryImpact(projectImpacts, iaLevel, impactInfo);
			if (impactQueueItem == null) {
				continue;
			}
			impactQueue.add(impactQueueItem);
		}
	}


	private ImpactQueueItem recordQueueEntryImpact(ProjectImpacts projectImpacts, int iaLevel, 
			ImpactInfo impactInfo) 
	{
		// Note that all impacts on the queue correspond to the level at which they were created.
		ImpactInfo.reportImpactInfo(iaLevel, impactInfo, debug);
		
		// Deduplicates against impacts already recorded. This keeps the breadth-first walk from
		// looping on cycles in the data flow.
		Impact impact = projectImpacts.contains(impactInfo);
		
		// If the impact already exists, return null to discontinue further processing.
		if (impact != null) {
			return null;
		}
		
		// Create a new impact for the list and add it.
		Impact parentImpact = impactInfo.getParentImpact();
		// The label built in this block is never used afterwards.
		if (parentImpact != null) {
			AssetKey parentImpactAssetKey = parentImpact.getAssetKey();
			int parentImpactAssetTypeId = parentImpactAssetKey.getAssetTypeId();
			String label = AssetTypeName.lookup(parentImpactAssetTypeId) + " " + "assetId(" + parentImpactAssetKey.getId() +
					") name(" + parentImpact.getName() + ")";
			AssetKey impactAssetKey = impactInfo.getAssetKey();
			int impactAssetTypeId = impactAssetKey.getAssetTypeId();
			label = AssetTypeName.lookup(impactAssetTypeId) + " " + "assetId(" + impactAssetKey.getId() + ") name(" + 
					impactInfo.getName() + ")";
		}
		
		int nextImpactId = getNextImpactId();  // Impact ids are sequential.
		TraceDirection traceDirection = TraceDirection.determineTraceDirection(impactInfo, 
				this.traceDirection, this.traceImpliedSeeds);
		// The impact is registered before its record is created and before the NEITHER check. A
		// non-traced impact is therefore still recorded and still blocks later duplicates.
		impact = Impact.createImpact(nextImpactId, impactInfo, traceDirection);
		projectImpacts.addImpact(impact);

		// Use the incoming parentImpact fields, along with the impactInfo, create a DmhImpactRecord and add it.
		 Integer impactTypeId = impactInfo.getImpactTypeId();
		 int originImpactId;
		 if (parentImpact == null) {
			 // Seeds have no parent, so their origin id is 0, which no impact id ever takes.
			 originImpactId = 0;
		 } else {
			 originImpactId = parentImpact.getImpactId();	 
		 }
		 AssetKey assetKey   = impactInfo.getAssetKey();
		 String name         = impactInfo.getName();
		 int extraId1        = 0;
		 int extraId2        = 0;
		 String extraText1   = "";
		 boolean isInScope   = true;
		 int reportDet       = debug ? 1 : 0;
		 DmhImpactRecord iRec = new DmhImpactRecord(allImpacts, nextImpactId, impactTypeId, originImpactId, assetKey, 
				 name, extraId1, extraId2, extraText1, isInScope, impactInfo.getStatementId(), reportDet);
		 
		 allImpacts.put(nextImpactId, iRec);
		 
		 // If we are being asked not to trace with this impact, do not put it on the queue.
		 if (impact.getTraceDirection() == TraceDirection.NEITHER) {
			return null;
		 }
		 
		 Impact.reportImpact(currentImpactId, iaLevel, impact, false, true, debug);
		 ImpactQueueItem impactQueueItem = new ImpactQueueItem(iaLevel, impact);
		 return impactQueueItem;
	}
	
	/**
	 * Execute the run control for doing a data flow analysis.
	 * 
	 */
	public void run() {
		Impact parentImpact = null;
		List<ImpactInfo> impactInfos = new ArrayList<>(seedAssetKeys.size());
		for(AssetKey seedAssetKey : seedAssetKeys) {
			int assetTypeId = seedAssetKey.getAssetTypeId();
			switch(assetTypeId) {
			// Only data element seeds (type 2) are used. Seeds of any other type are silently
			// skipped.
			case 2:  // data element
				DmhDataElement dataElement = programModel.getDataElement(seedAssetKey);
				ImpactInfo impactInfo = new ImpactInfo(seedAssetKey, 
						dataElement.getName(), parentImpact, ImpactTypeId.UNKNOWN, true);
				impactInfo.setTraceDirection(traceDirection);
				impactInfo.setOffset(dataElement.getPhysicalOffset());
				impactInfo.setLength(dataElement.getPhysicalLength());
				impactInfo.setImpactedOffset(dataElement.getPhysicalOffset());
				impactInfo.setImpactedLength(dataElement.getPhysicalLength());
				impactInfos.add(impactInfo);
				break;
			}
		}
		ProjectImpacts projectImpacts = new ProjectImpacts();
		int iaLevel = 0;
		LinkedList<ImpactQueueItem> impactQueue = new LinkedList<>();
		// Seeds go through the same recording path as found impacts, so they get ids and records
		// too.
		putImpactInfosOnQueueForProcessing(projectImpacts, impactQueue, iaLevel, impactInfos);
		processImpactQueue(runMode, programModel, projectImpacts, impactQueue);

		// build the graph of data flows
		createGraphNodesFromImpactRecords();
		connectGraphNodesWithArcs(allImpacts, graph, null, debug);
		// The graph is only pruned when debug is off, so debug runs keep every node.
		if(!debug) {
			graph.adjustGraphByRemovingSuperfluousNodes();
		}
	}

	
	public void setDebug(boolean setting) {
		this.debug = setting;
	}
}
